/*
 * Dagger factory that builds a UrlHandler through its no-argument constructor and then sets its
 * AuthenticationManager, GameConfiguration and PreferencesStorage fields through
 * UrlHandler_MembersInjector. The three providers are kept for the factory's life and each is
 * asked once per get(), so every UrlHandler receives whatever instances those providers return at
 * that moment.
 */
package com.mibetia.gameswrapper.domain.models;

import com.mibetia.gameswrapper.data.util.PreferencesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlHandler_Factory implements Factory<UrlHandler> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public UrlHandler_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.gameConfigurationProvider = gameConfigurationProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public UrlHandler get() {
    // The three fields are filled only after construction, so the handler must not be handed out
    // before the inject calls below have run.
    UrlHandler instance = newInstance();
    UrlHandler_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    UrlHandler_MembersInjector.injectGameConfiguration(instance, gameConfigurationProvider.get());
    UrlHandler_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    return instance;
  }

  public static UrlHandler_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new UrlHandler_Factory(authenticationManagerProvider, gameConfigurationProvider, preferencesStorageProvider);
  }

  public static UrlHandler newInstance() {
    return new UrlHandler();
  }
}
