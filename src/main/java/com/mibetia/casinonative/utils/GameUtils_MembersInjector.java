/*
 * Fills the dependency fields of a GameUtils object that already exists. injectMembers() pulls one
 * value from each of eight stored Providers and passes it to a static per-field setter. Those
 * setters write straight into GameUtils' fields, so the fields must stay reachable from this
 * package. GameUtils_Factory calls the same setters after it constructs an instance. Injection
 * only assigns these eight fields and calls no method on the object.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameUtils_MembersInjector implements MembersInjector<GameUtils> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<GameSession> gameSessionProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  private final Provider<GamePreferenceManager> gamePreferenceManagerProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<CasinoGameProvider> gameProvider;

  private final Provider<Adobe> adobeProvider;

  /**
   * Keeps the providers unresolved; values are pulled only when injectMembers() runs, once per
   * call.
   */
  public GameUtils_MembersInjector(Provider<PreferencesStorage> preferencesStorageProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, forwarding the eight providers
   * positionally.
   */
  public static MembersInjector<GameUtils> create(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<GamePreferenceManager> gamePreferenceManagerProvider,
      Provider<UrlHandler> urlHandlerProvider, Provider<CasinoGameProvider> gameProvider,
      Provider<Adobe> adobeProvider) {
    return new GameUtils_MembersInjector(preferencesStorageProvider, authenticationManagerProvider, gameSessionProvider, gameConfigurationProvider, gamePreferenceManagerProvider, urlHandlerProvider, gameProvider, adobeProvider);
  }

  @Override
  public void injectMembers(GameUtils instance) {
    // The order follows the field declarations. If a provider throws, the fields before it are
    // already replaced while the ones after it keep their previous values.
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectGameSession(instance, gameSessionProvider.get());
    injectGameConfiguration(instance, gameConfigurationProvider.get());
    injectGamePreferenceManager(instance, gamePreferenceManagerProvider.get());
    injectUrlHandler(instance, urlHandlerProvider.get());
    injectGameProvider(instance, gameProvider.get());
    injectAdobe(instance, adobeProvider.get());
  }

  /**
   * The static setters store the given value as is, with no null check. GameUtils_Factory.get()
   * uses them too, so renaming a field in GameUtils means changing it here as well.
   */
  public static void injectPreferencesStorage(GameUtils instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  public static void injectAuthenticationManager(GameUtils instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectGameSession(GameUtils instance, GameSession gameSession) {
    instance.gameSession = gameSession;
  }

  public static void injectGameConfiguration(GameUtils instance,
      GameConfiguration gameConfiguration) {
    instance.gameConfiguration = gameConfiguration;
  }

  public static void injectGamePreferenceManager(GameUtils instance,
      GamePreferenceManager gamePreferenceManager) {
    instance.gamePreferenceManager = gamePreferenceManager;
  }

  public static void injectUrlHandler(GameUtils instance, UrlHandler urlHandler) {
    instance.urlHandler = urlHandler;
  }

  /**
   * The CasinoGameProvider dependency goes into the field named gameProvider, the same name this
   * class gives to its Provider wrapper.
   */
  public static void injectGameProvider(GameUtils instance, CasinoGameProvider gameProvider) {
    instance.gameProvider = gameProvider;
  }

  public static void injectAdobe(GameUtils instance, Adobe adobe) {
    instance.adobe = adobe;
  }
}
