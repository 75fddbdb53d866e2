/*
 * Writes four dependencies into an existing GameRepository: appSession (a GameConfiguration),
 * authenticationManager, preferencesStorage and gameSession. injectMembers() reads each provider
 * and passes the result to the matching static setter. GameRepository_Factory calls those same
 * setters directly after it constructs an instance. The setters assign the fields directly, so
 * those fields in GameRepository must remain accessible from this package.
 */
package com.mibetia.gameswrapper.data.repo;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameRepository_MembersInjector implements MembersInjector<GameRepository> {
  private final Provider<GameConfiguration> appSessionProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<GameSession> gameSessionProvider;

  public GameRepository_MembersInjector(Provider<GameConfiguration> appSessionProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameSession> gameSessionProvider) {
    this.appSessionProvider = appSessionProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.gameSessionProvider = gameSessionProvider;
  }

  public static MembersInjector<GameRepository> create(
      Provider<GameConfiguration> appSessionProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameSession> gameSessionProvider) {
    return new GameRepository_MembersInjector(appSessionProvider, authenticationManagerProvider, preferencesStorageProvider, gameSessionProvider);
  }

  @Override
  public void injectMembers(GameRepository instance) {
    injectAppSession(instance, appSessionProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectGameSession(instance, gameSessionProvider.get());
  }

  /**
   * Being static, it needs no injector instance, which lets GameRepository_Factory call it with a
   * value it has already resolved. A null value is stored as is, without any check.
   */
  public static void injectAppSession(GameRepository instance, GameConfiguration appSession) {
    instance.appSession = appSession;
  }

  public static void injectAuthenticationManager(GameRepository instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectPreferencesStorage(GameRepository instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  /**
   * This is the last of the four fields in the order that injectMembers() uses.
   */
  public static void injectGameSession(GameRepository instance, GameSession gameSession) {
    instance.gameSession = gameSession;
  }
}
