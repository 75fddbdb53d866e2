/*
 * Completes a PromoRepository after construction by assigning a GameConfiguration, a GameSession,
 * a PreferencesStorage and an AuthenticationManager to its fields. Two routes share the same four
 * static setters. injectMembers draws each value from its provider, while
 * PromoRepository_Factory.get() passes values it has already fetched. Because the setters assign
 * directly, the target fields must be non-private and writable.
 */
package com.mibetia.casinonative.data.repo;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four field dependencies of a PromoRepository that has already been constructed. Its
 * static inject methods are also what PromoRepository_Factory.get() calls.
 */
public final class PromoRepository_MembersInjector implements MembersInjector<PromoRepository> {
  /**
   * One provider per field; the constructor only stores them, so nothing is resolved until
   * injectMembers runs.
   */
  private final Provider<GameConfiguration> appSessionProvider;

  private final Provider<GameSession> gameSessionProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public PromoRepository_MembersInjector(Provider<GameConfiguration> appSessionProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.appSessionProvider = appSessionProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<PromoRepository> create(
      Provider<GameConfiguration> appSessionProvider, Provider<GameSession> gameSessionProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new PromoRepository_MembersInjector(appSessionProvider, gameSessionProvider, preferencesStorageProvider, authenticationManagerProvider);
  }

  @Override
  public void injectMembers(PromoRepository instance) {
    // Every call resolves all four providers again, so injecting the same repository twice
    // replaces each field with whatever the providers return at that moment.
    injectAppSession(instance, appSessionProvider.get());
    injectGameSession(instance, gameSessionProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  /**
   * Assigns without a null check; a null value is stored as is and overwrites any earlier one.
   */
  public static void injectAppSession(PromoRepository instance, GameConfiguration appSession) {
    instance.appSession = appSession;
  }

  public static void injectGameSession(PromoRepository instance, GameSession gameSession) {
    instance.gameSession = gameSession;
  }

  public static void injectPreferencesStorage(PromoRepository instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  /**
   * Runs last, both here and in the factory's get(), after the other three fields are set.
   */
  public static void injectAuthenticationManager(PromoRepository instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
