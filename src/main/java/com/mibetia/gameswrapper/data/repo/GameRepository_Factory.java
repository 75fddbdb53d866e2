/*
 * Dagger factory for GameRepository that mixes constructor and field injection. RemoteServices
 * goes through the constructor, and four further dependencies are then written straight into the
 * new object's fields through the static setters of GameRepository_MembersInjector. Because the
 * setters live in that class, both classes must agree on the same field list. create() only stores
 * the five providers, and get() does all the building.
 */
package com.mibetia.gameswrapper.data.repo;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.remote.apiservice.RemoteServices;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRepository_Factory implements Factory<GameRepository> {
  private final Provider<RemoteServices> serviceProvider;

  private final Provider<GameConfiguration> appSessionProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<GameSession> gameSessionProvider;

  public GameRepository_Factory(Provider<RemoteServices> serviceProvider,
      Provider<GameConfiguration> appSessionProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameSession> gameSessionProvider) {
    this.serviceProvider = serviceProvider;
    this.appSessionProvider = appSessionProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.gameSessionProvider = gameSessionProvider;
  }

  @Override
  public GameRepository get() {
    // The constructor runs before any field is set, so inside GameRepository's constructor
    // appSession, authenticationManager, preferencesStorage and gameSession still hold their
    // default values. All four are filled only by the time get() returns.
    GameRepository instance = newInstance(serviceProvider.get());
    // Fields are set in a fixed order, appSession first and gameSession last, and each provider is
    // read exactly once per get() call.
    GameRepository_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    GameRepository_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    GameRepository_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    GameRepository_MembersInjector.injectGameSession(instance, gameSessionProvider.get());
    return instance;
  }

  public static GameRepository_Factory create(Provider<RemoteServices> serviceProvider,
      Provider<GameConfiguration> appSessionProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameSession> gameSessionProvider) {
    return new GameRepository_Factory(serviceProvider, appSessionProvider, authenticationManagerProvider, preferencesStorageProvider, gameSessionProvider);
  }

  public static GameRepository newInstance(RemoteServices service) {
    return new GameRepository(service);
  }
}
