/*
 * Dagger members injector that fills three fields of an existing UrlHandler. injectMembers pulls
 * one value from each held provider, in a fixed order, and writes it through the matching static
 * setter; UrlHandler_Factory calls those same static setters directly after building a handler.
 * The fields are assigned directly, so they must be visible from this package, and any previous
 * value is overwritten.
 */
package com.mibetia.gameswrapper.domain.models;

import com.mibetia.gameswrapper.data.util.PreferencesStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlHandler_MembersInjector implements MembersInjector<UrlHandler> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public UrlHandler_MembersInjector(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.gameConfigurationProvider = gameConfigurationProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  public static MembersInjector<UrlHandler> create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameConfiguration> gameConfigurationProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new UrlHandler_MembersInjector(authenticationManagerProvider, gameConfigurationProvider, preferencesStorageProvider);
  }

  @Override
  public void injectMembers(UrlHandler instance) {
    // Each get() may return a new or a shared object depending on how that provider is scoped; the
    // three values are fetched independently of each other.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectGameConfiguration(instance, gameConfigurationProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
  }

  /**
   * Static so it can be used without an injector instance, as UrlHandler_Factory does.
   */
  public static void injectAuthenticationManager(UrlHandler instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectGameConfiguration(UrlHandler instance,
      GameConfiguration gameConfiguration) {
    instance.gameConfiguration = gameConfiguration;
  }

  public static void injectPreferencesStorage(UrlHandler instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }
}
