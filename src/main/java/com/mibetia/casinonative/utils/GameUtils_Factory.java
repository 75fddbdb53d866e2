/*
 * Builds GameUtils objects for Dagger. The factory holds eight Providers fixed at construction.
 * Each get() call creates a bare instance with the no-argument constructor, pulls one value from
 * every provider and hands it to the matching static setter in GameUtils_MembersInjector. Whether
 * two GameUtils objects share a dependency is decided by those providers, because each get() asks
 * them again. create() and the constructor take the providers in the same order.
 */
package com.mibetia.casinonative.utils;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.GamePreferenceManager;
import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;
import com.mibetia.gameswrapper.domain.models.UrlHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameUtils_Factory implements Factory<GameUtils> {
  /**
   * Each of the eight provider fields is read only inside get(), once per call.
   */
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<GameSession> gameSessionProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  private final Provider<GamePreferenceManager> gamePreferenceManagerProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<CasinoGameProvider> gameProvider;

  private final Provider<Adobe> adobeProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public GameUtils_Factory(Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<GamePreferenceManager> gamePreferenceManagerProvider,
      Provider<UrlHandler> urlHandlerProvider, Provider<CasinoGameProvider> gameProvider,
      Provider<Adobe> adobeProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.gameConfigurationProvider = gameConfigurationProvider;
    this.gamePreferenceManagerProvider = gamePreferenceManagerProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.gameProvider = gameProvider;
    this.adobeProvider = adobeProvider;
  }

  @Override
  public GameUtils get() {
    // The object exists before any field is set. Its constructor cannot use these eight
    // dependencies, because they are assigned only after it returns.
    GameUtils instance = newInstance();
    // Fields are filled in a fixed order, preferences storage first and Adobe last. If a provider
    // throws, the exception propagates, the later fields stay unset and the half-built instance is
    // not returned.
    GameUtils_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    GameUtils_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    GameUtils_MembersInjector.injectGameSession(instance, gameSessionProvider.get());
    GameUtils_MembersInjector.injectGameConfiguration(instance, gameConfigurationProvider.get());
    GameUtils_MembersInjector.injectGamePreferenceManager(instance, gamePreferenceManagerProvider.get());
    GameUtils_MembersInjector.injectUrlHandler(instance, urlHandlerProvider.get());
    GameUtils_MembersInjector.injectGameProvider(instance, gameProvider.get());
    GameUtils_MembersInjector.injectAdobe(instance, adobeProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, forwarding the eight providers in the same positional order.
   */
  public static GameUtils_Factory create(Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<GamePreferenceManager> gamePreferenceManagerProvider,
      Provider<UrlHandler> urlHandlerProvider, Provider<CasinoGameProvider> gameProvider,
      Provider<Adobe> adobeProvider) {
    return new GameUtils_Factory(preferencesStorageProvider, authenticationManagerProvider, gameSessionProvider, gameConfigurationProvider, gamePreferenceManagerProvider, urlHandlerProvider, gameProvider, adobeProvider);
  }

  /**
   * Returns an instance whose eight dependency fields are not assigned here. A caller using this
   * directly has to inject them itself, for example through GameUtils_MembersInjector's static
   * setters.
   */
  public static GameUtils newInstance() {
    return new GameUtils();
  }
}
