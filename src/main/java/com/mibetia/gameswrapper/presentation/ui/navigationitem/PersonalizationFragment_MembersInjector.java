/*
 * Injects two dependencies into a PersonalizationFragment: a PreferencesStorage and an
 * AuthenticationManager. Both Providers are captured once, through create or the constructor. Each
 * injectMembers call pulls one value from each Provider in a fixed order and passes it to the
 * matching static setter. Each setter writes one field on the fragment and does nothing else, so
 * the setters can also be called one at a time, without an injector.
 */
package com.mibetia.gameswrapper.presentation.ui.navigationitem;

import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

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
public final class PersonalizationFragment_MembersInjector implements MembersInjector<PersonalizationFragment> {
  // Source for the preferencesStorage field; it is read once per injectMembers call.
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  // Source for the authenticationManager field; it is read on each injection, after
  // preferencesStorageProvider.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public PersonalizationFragment_MembersInjector(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<PersonalizationFragment> create(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new PersonalizationFragment_MembersInjector(preferencesStorageProvider, authenticationManagerProvider);
  }

  @Override
  public void injectMembers(PersonalizationFragment instance) {
    // Storage is fetched and assigned before the authentication manager, so any side effect of
    // creating the storage happens first; the two assignments do not depend on each other.
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.navigationitem.PersonalizationFragment.preferencesStorage")
  public static void injectPreferencesStorage(PersonalizationFragment instance,
      PreferencesStorage preferencesStorage) {
    // Overwrites any value already in the field; no null check is made on the argument.
    instance.preferencesStorage = preferencesStorage;
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.navigationitem.PersonalizationFragment.authenticationManager")
  public static void injectAuthenticationManager(PersonalizationFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}
