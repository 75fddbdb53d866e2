/*
 * Dagger members injector that sets a MainFragment's preferencesStorage field from a held
 * provider. injectMembers fetches a PreferencesStorage on each call and assigns it through the
 * static injectPreferencesStorage, which can also be called directly with a ready value.
 */
package com.mibetia.gameswrapper.presentation.ui;

import com.mibetia.gameswrapper.data.util.PreferencesStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public MainFragment_MembersInjector(Provider<PreferencesStorage> preferencesStorageProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new MainFragment_MembersInjector(preferencesStorageProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
  }

  public static void injectPreferencesStorage(MainFragment instance,
      PreferencesStorage preferencesStorage) {
    // Direct field write, replacing any value already present.
    instance.preferencesStorage = preferencesStorage;
  }
}
