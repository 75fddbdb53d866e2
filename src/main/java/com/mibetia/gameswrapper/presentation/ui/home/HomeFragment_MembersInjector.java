/*
 * Dagger members injector that fills nine dependency fields of an existing HomeFragment, covering
 * configuration, session, authentication, storage, reCAPTCHA and URL handling objects.
 * injectMembers fetches one value from each held provider in a fixed order and writes it through a
 * matching static setter, so the fragment holds all nine only after the call returns. The
 * constructor and create() take the providers in the same order; because each Provider has a
 * distinct type argument, passing them in the wrong positions fails to compile.
 */
package com.mibetia.gameswrapper.presentation.ui.home;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.util.EventListeners;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.di.AdobeManager;
import com.mibetia.gameswrapper.domain.models.AccountProvider;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;
import com.mibetia.gameswrapper.domain.models.UrlHandler;
import com.mibetia.recaptcha.controller.RecaptchaController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<GameConfiguration> gameConfigurationProvider;

  /**
   * Supplies EventListeners for the fragment's eventsManager field; the field name, not the type
   * name, is what injectEventsManager writes.
   */
  private final Provider<EventListeners> eventsManagerProvider;

  private final Provider<RecaptchaController> recaptchaControllerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<GameSession> gameSessionProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  /**
   * Unlike the other fields, named without the Provider suffix; it still holds a
   * Provider<AccountProvider>, and get() on it yields the AccountProvider instance.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<AdobeManager> adobeManagerProvider;

  /**
   * Every argument is stored as is, with no null checks; a null provider fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public HomeFragment_MembersInjector(Provider<GameConfiguration> gameConfigurationProvider,
      Provider<EventListeners> eventsManagerProvider,
      Provider<RecaptchaController> recaptchaControllerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AccountProvider> accountProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<AdobeManager> adobeManagerProvider) {
    this.gameConfigurationProvider = gameConfigurationProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.recaptchaControllerProvider = recaptchaControllerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.accountProvider = accountProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.adobeManagerProvider = adobeManagerProvider;
  }

  /**
   * Static entry that only forwards to the constructor, keeping the parameter order identical.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<EventListeners> eventsManagerProvider,
      Provider<RecaptchaController> recaptchaControllerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AccountProvider> accountProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<AdobeManager> adobeManagerProvider) {
    return new HomeFragment_MembersInjector(gameConfigurationProvider, eventsManagerProvider, recaptchaControllerProvider, authenticationManagerProvider, gameSessionProvider, preferencesStorageProvider, accountProvider, urlHandlerProvider, adobeManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The order of these nine calls fixes the order in which providers are asked; if two providers
    // share state, the earlier get() runs first. A provider that throws leaves the fragment with
    // only the fields set before it.
    injectGameConfiguration(instance, gameConfigurationProvider.get());
    injectEventsManager(instance, eventsManagerProvider.get());
    injectRecaptchaController(instance, recaptchaControllerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectGameSession(instance, gameSessionProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectAccountProvider(instance, accountProvider.get());
    injectUrlHandler(instance, urlHandlerProvider.get());
    injectAdobeManager(instance, adobeManagerProvider.get());
  }

  /**
   * Each static setter below writes one field directly, replacing any earlier value, and can be
   * called on its own with a ready object.
   */
  public static void injectGameConfiguration(HomeFragment instance,
      GameConfiguration gameConfiguration) {
    instance.gameConfiguration = gameConfiguration;
  }

  /**
   * Parameter and field are named eventsManager although the type is EventListeners.
   */
  public static void injectEventsManager(HomeFragment instance, EventListeners eventsManager) {
    instance.eventsManager = eventsManager;
  }

  public static void injectRecaptchaController(HomeFragment instance,
      RecaptchaController recaptchaController) {
    instance.recaptchaController = recaptchaController;
  }

  public static void injectAuthenticationManager(HomeFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectGameSession(HomeFragment instance, GameSession gameSession) {
    instance.gameSession = gameSession;
  }

  public static void injectPreferencesStorage(HomeFragment instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  /**
   * The parameter shares its name with this injector's accountProvider field, but here it is the
   * resolved AccountProvider, not a Provider.
   */
  public static void injectAccountProvider(HomeFragment instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  public static void injectUrlHandler(HomeFragment instance, UrlHandler urlHandler) {
    instance.urlHandler = urlHandler;
  }

  public static void injectAdobeManager(HomeFragment instance, AdobeManager adobeManager) {
    instance.adobeManager = adobeManager;
  }
}
