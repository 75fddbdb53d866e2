/*
 * Fills the five dependency fields of a WebFragment from Dagger providers. The constructor, or the
 * static create factory, stores one provider per field. injectMembers then asks each provider for
 * a value and hands it to the matching static setter, which writes straight into the fragment's
 * field. The static setters can also be called alone to set one field without a provider. Because
 * they assign fields directly, those WebFragment fields cannot be private.
 */
package com.mibetia.gameswrapper.presentation.ui.web.fragment;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.util.EventListeners;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.UrlHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<EventListeners> eventsManagerProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<GameSession> gameSessionProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public WebFragment_MembersInjector(Provider<EventListeners> eventsManagerProvider,
      Provider<UrlHandler> urlHandlerProvider, Provider<GameSession> gameSessionProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.eventsManagerProvider = eventsManagerProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<EventListeners> eventsManagerProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new WebFragment_MembersInjector(eventsManagerProvider, urlHandlerProvider, gameSessionProvider, authenticationManagerProvider, preferencesStorageProvider);
  }

  /**
   * Calls get() on every provider each time it runs, in the order events, URL handler, session,
   * authentication, preferences. Whether the fragment shares an instance with other objects
   * depends on how each provider's binding is scoped.
   */
  @Override
  public void injectMembers(WebFragment instance) {
    injectEventsManager(instance, eventsManagerProvider.get());
    injectUrlHandler(instance, urlHandlerProvider.get());
    injectGameSession(instance, gameSessionProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
  }

  /**
   * Each static setter overwrites the field unconditionally, and a null argument is stored as-is
   * with no check here.
   */
  public static void injectEventsManager(WebFragment instance, EventListeners eventsManager) {
    instance.eventsManager = eventsManager;
  }

  public static void injectUrlHandler(WebFragment instance, UrlHandler urlHandler) {
    instance.urlHandler = urlHandler;
  }

  public static void injectGameSession(WebFragment instance, GameSession gameSession) {
    instance.gameSession = gameSession;
  }

  public static void injectAuthenticationManager(WebFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectPreferencesStorage(WebFragment instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }
}
