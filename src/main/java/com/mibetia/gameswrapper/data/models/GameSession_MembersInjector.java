/*
 * Dagger MembersInjector that fills the preferencesStorage and gameConfiguration fields of a
 * GameSession that already exists. injectMembers reads both providers on every call, while the
 * static inject methods each assign a single field and are the ones GameSession_Factory calls
 * after construction. Because the fields are assigned directly from this class, GameSession must
 * keep them visible within this package.
 */
package com.mibetia.gameswrapper.data.models;

import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GameSession_MembersInjector implements MembersInjector<GameSession> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  public GameSession_MembersInjector(Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameConfiguration> gameConfigurationProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.gameConfigurationProvider = gameConfigurationProvider;
  }

  public static MembersInjector<GameSession> create(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameConfiguration> gameConfigurationProvider) {
    return new GameSession_MembersInjector(preferencesStorageProvider, gameConfigurationProvider);
  }

  @Override
  public void injectMembers(GameSession instance) {
    // Same order as the factory: storage first, then configuration.
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectGameConfiguration(instance, gameConfigurationProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null leaves the field null.
   */
  public static void injectPreferencesStorage(GameSession instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  /**
   * Overwrites any value already set, so injecting twice keeps only the last configuration.
   */
  public static void injectGameConfiguration(GameSession instance,
      GameConfiguration gameConfiguration) {
    instance.gameConfiguration = gameConfiguration;
  }
}
