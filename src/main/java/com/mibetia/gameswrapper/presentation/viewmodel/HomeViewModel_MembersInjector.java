/*
 * Sets the authentication manager and preferences storage fields of an already built
 * HomeViewModel. injectMembers pulls one value from each stored provider and passes it to the
 * matching static setter. HomeViewModel_Factory calls those setters directly after construction
 * instead of going through injectMembers, so both paths assign the same two fields.
 */
package com.mibetia.gameswrapper.presentation.viewmodel;

import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public HomeViewModel_MembersInjector(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new HomeViewModel_MembersInjector(authenticationManagerProvider, preferencesStorageProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
  }

  /**
   * Plain field assignment: any earlier value is replaced and null is accepted without a check.
   */
  public static void injectAuthenticationManager(HomeViewModel instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectPreferencesStorage(HomeViewModel instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }
}
