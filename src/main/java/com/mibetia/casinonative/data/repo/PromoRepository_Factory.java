/*
 * Produces a fully wired PromoRepository. get() constructs it with the remote service and then
 * hands it to the four static setters of PromoRepository_MembersInjector. Every get() asks each
 * provider again, and the factory caches nothing, so whether one repository is shared depends on
 * how the binding is scoped. create() only forwards to the constructor.
 */
package com.mibetia.casinonative.data.repo;

import com.mibetia.casinonative.data.remote.apiservice.RemoteServices;
import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PromoRepository in two phases. The constructor takes only RemoteServices, and the other
 * four dependencies are written into fields afterwards.
 */
public final class PromoRepository_Factory implements Factory<PromoRepository> {
  /**
   * Held as providers rather than values, so no dependency is resolved until get() runs.
   */
  private final Provider<RemoteServices> serviceProvider;

  private final Provider<GameConfiguration> appSessionProvider;

  private final Provider<GameSession> gameSessionProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public PromoRepository_Factory(Provider<RemoteServices> serviceProvider,
      Provider<GameConfiguration> appSessionProvider, Provider<GameSession> gameSessionProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.appSessionProvider = appSessionProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public PromoRepository get() {
    // From here until the last setter the four fields are still unset, and the constructor
    // receives only the service. The constructor therefore must not read appSession, gameSession,
    // preferencesStorage or authenticationManager.
    PromoRepository instance = newInstance(serviceProvider.get());
    PromoRepository_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    PromoRepository_MembersInjector.injectGameSession(instance, gameSessionProvider.get());
    PromoRepository_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    PromoRepository_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    // Returned only after all four setters have run, so callers of get() never receive a
    // half-filled repository.
    return instance;
  }

  public static PromoRepository_Factory create(Provider<RemoteServices> serviceProvider,
      Provider<GameConfiguration> appSessionProvider, Provider<GameSession> gameSessionProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new PromoRepository_Factory(serviceProvider, appSessionProvider, gameSessionProvider, preferencesStorageProvider, authenticationManagerProvider);
  }

  /**
   * Sets only the service. A caller using this path directly must fill the four fields itself.
   */
  public static PromoRepository newInstance(RemoteServices service) {
    return new PromoRepository(service);
  }
}
