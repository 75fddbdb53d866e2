/*
 * Injects six dependencies into a HomeMainFragment: AuthenticationManager, CasinoGameProvider,
 * GameUtils, Adobe, PreferencesStorage and PendingActions. The providers are captured once in the
 * constructor; each injectMembers call then draws a fresh value from every provider and passes it
 * to a matching public static setter. The setters only assign the fragment field, so a component
 * can skip the providers and set instances it has already resolved.
 */
package com.mibetia.casinonative.presentation.ui.home;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.domain.impl.PendingActions;
import com.mibetia.casinonative.utils.GameUtils;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // A Provider whose get() returns CasinoGameProvider values; the field is named like the type it
  // provides, not like the other Provider fields.
  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<GameUtils> gameUtilsProvider;

  private final Provider<Adobe> adobeProvider;

  // Named preferenceStorageProvider, in the singular, to match the fragment field
  // preferenceStorage, whose type is PreferencesStorage.
  private final Provider<PreferencesStorage> preferenceStorageProvider;

  private final Provider<PendingActions> actionsProvider;

  public HomeMainFragment_MembersInjector(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CasinoGameProvider> casinoGameProvider, Provider<GameUtils> gameUtilsProvider,
      Provider<Adobe> adobeProvider, Provider<PreferencesStorage> preferenceStorageProvider,
      Provider<PendingActions> actionsProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.casinoGameProvider = casinoGameProvider;
    this.gameUtilsProvider = gameUtilsProvider;
    this.adobeProvider = adobeProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.actionsProvider = actionsProvider;
  }

  public static MembersInjector<HomeMainFragment> create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CasinoGameProvider> casinoGameProvider, Provider<GameUtils> gameUtilsProvider,
      Provider<Adobe> adobeProvider, Provider<PreferencesStorage> preferenceStorageProvider,
      Provider<PendingActions> actionsProvider) {
    return new HomeMainFragment_MembersInjector(authenticationManagerProvider, casinoGameProvider, gameUtilsProvider, adobeProvider, preferenceStorageProvider, actionsProvider);
  }

  @Override
  public void injectMembers(HomeMainFragment instance) {
    // The order follows the constructor arguments and ends with preferenceStorage and actions. A
    // provider that throws stops injection at that point, so the fields after it keep their old
    // values; nothing checks for null.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectCasinoGameProvider(instance, casinoGameProvider.get());
    injectGameUtils(instance, gameUtilsProvider.get());
    injectAdobe(instance, adobeProvider.get());
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectActions(instance, actionsProvider.get());
  }

  // Each setter is a bare assignment, so the target fields must be reachable from this package,
  // and they are replaced on every injection.
  public static void injectAuthenticationManager(HomeMainFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectCasinoGameProvider(HomeMainFragment instance,
      CasinoGameProvider casinoGameProvider) {
    instance.casinoGameProvider = casinoGameProvider;
  }

  public static void injectGameUtils(HomeMainFragment instance, GameUtils gameUtils) {
    instance.gameUtils = gameUtils;
  }

  public static void injectAdobe(HomeMainFragment instance, Adobe adobe) {
    instance.adobe = adobe;
  }

  public static void injectPreferenceStorage(HomeMainFragment instance,
      PreferencesStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectActions(HomeMainFragment instance, PendingActions actions) {
    instance.actions = actions;
  }
}
