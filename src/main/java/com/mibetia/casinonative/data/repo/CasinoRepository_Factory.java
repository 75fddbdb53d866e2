package com.mibetia.casinonative.data.repo;

import com.mibetia.casinonative.data.remote.apiservice.RemoteServices;
import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CasinoRepository in two phases. The constructor takes only RemoteServices, and the other
 * two dependencies are written into fields afterwards.
 */
public final class CasinoRepository_Factory implements Factory<CasinoRepository> {
  private final Provider<RemoteServices> serviceProvider;

  private final Provider<GameConfiguration> appSessionProvider;

  private final Provider<GameSession> gameSessionProvider;

  public CasinoRepository_Factory(Provider<RemoteServices> serviceProvider,
      Provider<GameConfiguration> appSessionProvider, Provider<GameSession> gameSessionProvider) {
    this.serviceProvider = serviceProvider;
    this.appSessionProvider = appSessionProvider;
    this.gameSessionProvider = gameSessionProvider;
  }

  @Override
  public CasinoRepository get() {
    CasinoRepository instance = newInstance(serviceProvider.get());
    CasinoRepository_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    CasinoRepository_MembersInjector.injectGameSession(instance, gameSessionProvider.get());
    return instance;
  }

  public static CasinoRepository_Factory create(Provider<RemoteServices> serviceProvider,
      Provider<GameConfiguration> appSessionProvider, Provider<GameSession> gameSessionProvider) {
    return new CasinoRepository_Factory(serviceProvider, appSessionProvider, gameSessionProvider);
  }

  /**
   * Sets only the service. A caller using this path directly must fill the two fields itself.
   */
  public static CasinoRepository newInstance(RemoteServices service) {
    return new CasinoRepository(service);
  }
}
