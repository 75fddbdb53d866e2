/*
 * Supplies an OnBoardingFragment with its PreferencesStorage. create and the constructor both just
 * store the Provider. injectMembers then pulls one storage value on each call and passes it to
 * injectPreferencesStorage, which sets the fragment's field.
 */
package com.mibetia.gameswrapper.presentation.ui.onboarding;

import com.mibetia.gameswrapper.data.util.PreferencesStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public OnBoardingFragment_MembersInjector(
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new OnBoardingFragment_MembersInjector(preferencesStorageProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // The Provider is queried on every injectMembers call rather than once at construction, so the
    // injector itself holds no PreferencesStorage.
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.onboarding.OnBoardingFragment.preferencesStorage")
  public static void injectPreferencesStorage(OnBoardingFragment instance,
      PreferencesStorage preferencesStorage) {
    // Assigned directly, so preferencesStorage in OnBoardingFragment must not be private; an
    // earlier value is simply replaced.
    instance.preferencesStorage = preferencesStorage;
  }
}
