/*
 * Injects a GameConfiguration and a GameSession into a SplashFragment. The constructor stores the
 * configuration Provider and then the session Provider, and create only forwards to it.
 * injectMembers reads each Provider once per call, configuration first, and hands each value to a
 * static setter that assigns one field.
 */
package com.mibetia.gameswrapper.presentation.ui.splash;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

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
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  // Source for the gameConfiguration field; it is asked for a value once on each injectMembers
  // call.
  private final Provider<GameConfiguration> gameConfigurationProvider;

  // Source for the gameSession field; it is asked for a value after the configuration on each
  // injection.
  private final Provider<GameSession> gameSessionProvider;

  public SplashFragment_MembersInjector(Provider<GameConfiguration> gameConfigurationProvider,
      Provider<GameSession> gameSessionProvider) {
    this.gameConfigurationProvider = gameConfigurationProvider;
    this.gameSessionProvider = gameSessionProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<GameSession> gameSessionProvider) {
    return new SplashFragment_MembersInjector(gameConfigurationProvider, gameSessionProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Configuration is obtained and set before the session, so a failure here leaves both fields
    // unset, while a failure on the session still leaves the configuration in place.
    injectGameConfiguration(instance, gameConfigurationProvider.get());
    injectGameSession(instance, gameSessionProvider.get());
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.splash.SplashFragment.gameConfiguration")
  public static void injectGameConfiguration(SplashFragment instance,
      GameConfiguration gameConfiguration) {
    // Replaces whatever gameConfiguration held before; the field must not be private in
    // SplashFragment.
    instance.gameConfiguration = gameConfiguration;
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.splash.SplashFragment.gameSession")
  public static void injectGameSession(SplashFragment instance, GameSession gameSession) {
    instance.gameSession = gameSession;
  }
}
