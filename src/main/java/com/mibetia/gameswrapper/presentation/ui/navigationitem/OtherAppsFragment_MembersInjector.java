/*
 * Gives an OtherAppsFragment its GameSession. The injector keeps the Provider handed to create.
 * injectMembers reads one value from it per call and passes that value to the static
 * injectGameSession, which writes the fragment's field.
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
public final class OtherAppsFragment_MembersInjector implements MembersInjector<OtherAppsFragment> {
  private final Provider<GameSession> gameSessionProvider;

  public OtherAppsFragment_MembersInjector(Provider<GameSession> gameSessionProvider) {
    this.gameSessionProvider = gameSessionProvider;
  }

  public static MembersInjector<OtherAppsFragment> create(
      Provider<GameSession> gameSessionProvider) {
    return new OtherAppsFragment_MembersInjector(gameSessionProvider);
  }

  @Override
  public void injectMembers(OtherAppsFragment instance) {
    // Each call asks the Provider again, so injecting the same fragment twice can replace its
    // gameSession with another instance unless the binding is scoped.
    injectGameSession(instance, gameSessionProvider.get());
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.navigationitem.OtherAppsFragment.gameSession")
  public static void injectGameSession(OtherAppsFragment instance, GameSession gameSession) {
    // Plain field assignment from outside the class, so gameSession in OtherAppsFragment must be
    // at least package-visible.
    instance.gameSession = gameSession;
  }
}
