/*
 * Dagger Factory that builds a GameSession by calling its no-argument constructor and then setting
 * a PreferencesStorage and a GameConfiguration on its fields from the two providers. Each get()
 * call makes a new instance and asks both providers again, so any sharing of those dependencies
 * depends on how the providers behave. The static create and newInstance methods let callers
 * obtain the factory or a bare instance without the providers being used.
 */
package com.mibetia.gameswrapper.data.models;

import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GameSession_Factory implements Factory<GameSession> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  public GameSession_Factory(Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameConfiguration> gameConfigurationProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.gameConfigurationProvider = gameConfigurationProvider;
  }

  @Override
  public GameSession get() {
    GameSession instance = newInstance();
    // Fields are set only after construction, so GameSession's constructor cannot rely on them;
    // storage is assigned before configuration.
    GameSession_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    GameSession_MembersInjector.injectGameConfiguration(instance, gameConfigurationProvider.get());
    return instance;
  }

  public static GameSession_Factory create(Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameConfiguration> gameConfigurationProvider) {
    return new GameSession_Factory(preferencesStorageProvider, gameConfigurationProvider);
  }

  /**
   * Returns an instance with both injected fields still unset; a caller using it directly must
   * inject them itself.
   */
  public static GameSession newInstance() {
    return new GameSession();
  }
}
