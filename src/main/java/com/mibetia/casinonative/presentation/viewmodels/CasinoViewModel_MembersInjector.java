/*
 * Assigns CasinoViewModel's five injected fields after the view model has been constructed. An
 * injector instance holds one provider per field. In injectMembers it asks each provider for a
 * value and hands it to the matching static setter, and CasinoViewModel_Factory calls the same
 * setters directly. Because this class writes the fields directly, they must stay visible within
 * the package.
 */
package com.mibetia.casinonative.presentation.viewmodels;

import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.GamePreferenceManager;
import com.mibetia.casinonative.utils.GameUtils;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CasinoViewModel_MembersInjector implements MembersInjector<CasinoViewModel> {
  /**
   * Providers are kept unresolved, and injectMembers calls get on each one every time it runs, so
   * repeated injection fetches the values again.
   */
  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<GamePreferenceManager> gameSharedPreferencesProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<GameUtils> gameUtilsProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public CasinoViewModel_MembersInjector(Provider<CasinoGameProvider> casinoGameProvider,
      Provider<GamePreferenceManager> gameSharedPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameUtils> gameUtilsProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.casinoGameProvider = casinoGameProvider;
    this.gameSharedPreferencesProvider = gameSharedPreferencesProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.gameUtilsProvider = gameUtilsProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  /**
   * Static entry point. The provider order must match the constructor's parameters, which are
   * passed by position.
   */
  public static MembersInjector<CasinoViewModel> create(
      Provider<CasinoGameProvider> casinoGameProvider,
      Provider<GamePreferenceManager> gameSharedPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameUtils> gameUtilsProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new CasinoViewModel_MembersInjector(casinoGameProvider, gameSharedPreferencesProvider, authenticationManagerProvider, gameUtilsProvider, preferencesStorageProvider);
  }

  @Override
  public void injectMembers(CasinoViewModel instance) {
    // Fields are set one at a time in this order. If a provider's get throws, the fields already
    // assigned keep their new values, and the fields after it stay unassigned.
    injectCasinoGameProvider(instance, casinoGameProvider.get());
    injectGameSharedPreferences(instance, gameSharedPreferencesProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectGameUtils(instance, gameUtilsProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
  }

  /**
   * Each setter writes whatever it is given to the field, including null, without any check.
   * Calling a setter again replaces the earlier value.
   */
  public static void injectCasinoGameProvider(CasinoViewModel instance,
      CasinoGameProvider casinoGameProvider) {
    instance.casinoGameProvider = casinoGameProvider;
  }

  public static void injectGameSharedPreferences(CasinoViewModel instance,
      GamePreferenceManager gameSharedPreferences) {
    instance.gameSharedPreferences = gameSharedPreferences;
  }

  public static void injectAuthenticationManager(CasinoViewModel instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectGameUtils(CasinoViewModel instance, GameUtils gameUtils) {
    instance.gameUtils = gameUtils;
  }

  public static void injectPreferencesStorage(CasinoViewModel instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }
}
