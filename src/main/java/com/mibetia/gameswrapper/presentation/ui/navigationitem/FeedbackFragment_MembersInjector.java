/*
 * Fills a FeedbackFragment's gameSession field. create wraps a GameSession Provider in a new
 * injector. Each injectMembers call takes one value from that Provider and passes it to the static
 * setter, which assigns the field directly.
 */
package com.mibetia.gameswrapper.presentation.ui.navigationitem;

import com.mibetia.gameswrapper.data.models.GameSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<GameSession> gameSessionProvider;

  public FeedbackFragment_MembersInjector(Provider<GameSession> gameSessionProvider) {
    this.gameSessionProvider = gameSessionProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<GameSession> gameSessionProvider) {
    return new FeedbackFragment_MembersInjector(gameSessionProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // get() runs again on every injection, so whether two fragments share one GameSession depends
    // on how the Provider's binding is scoped.
    injectGameSession(instance, gameSessionProvider.get());
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.navigationitem.FeedbackFragment.gameSession")
  public static void injectGameSession(FeedbackFragment instance, GameSession gameSession) {
    // This direct assignment from another class means the gameSession field in FeedbackFragment
    // cannot be private.
    instance.gameSession = gameSession;
  }
}
