/*
 * Writes a GameConfiguration and a GameSession into the appSession and gameSession fields of a
 * CasinoRepository. injectMembers pulls a value from each provider on every call. The static
 * setters take ready values, which is how the factory fills a repository it has just constructed.
 * Direct assignment means the target fields cannot be private.
 */
package com.mibetia.casinonative.data.repo;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two field dependencies of a CasinoRepository that has already been constructed. Its
 * static inject methods are also what CasinoRepository_Factory.get() calls.
 */
public final class CasinoRepository_MembersInjector implements MembersInjector<CasinoRepository> {
  private final Provider<GameConfiguration> appSessionProvider;

  private final Provider<GameSession> gameSessionProvider;

  public CasinoRepository_MembersInjector(Provider<GameConfiguration> appSessionProvider,
      Provider<GameSession> gameSessionProvider) {
    this.appSessionProvider = appSessionProvider;
    this.gameSessionProvider = gameSessionProvider;
  }

  public static MembersInjector<CasinoRepository> create(
      Provider<GameConfiguration> appSessionProvider, Provider<GameSession> gameSessionProvider) {
    return new CasinoRepository_MembersInjector(appSessionProvider, gameSessionProvider);
  }

  @Override
  public void injectMembers(CasinoRepository instance) {
    // Each call invokes get() on both providers, so an unscoped binding yields a new object for
    // every repository injected.
    injectAppSession(instance, appSessionProvider.get());
    injectGameSession(instance, gameSessionProvider.get());
  }

  /**
   * Plain assignment: a null is stored as is, and a second call overwrites the earlier value.
   */
  public static void injectAppSession(CasinoRepository instance, GameConfiguration appSession) {
    instance.appSession = appSession;
  }

  public static void injectGameSession(CasinoRepository instance, GameSession gameSession) {
    instance.gameSession = gameSession;
  }
}
