/*
 * Builds a new CasinoViewModel each time get is called. The repository goes through the
 * constructor, and the five other dependencies are then assigned to its fields through
 * CasinoViewModel_MembersInjector's static setters. The six providers are stored at construction,
 * and each is asked for its value only inside get, so nothing is resolved until a view model is
 * requested. create and newInstance are static entry points: create wraps the providers, and
 * newInstance only constructs.
 */
package com.mibetia.casinonative.presentation.viewmodels;

import com.mibetia.casinonative.data.repo.CasinoRepository;
import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.GamePreferenceManager;
import com.mibetia.casinonative.utils.GameUtils;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasinoViewModel_Factory implements Factory<CasinoViewModel> {
  private final Provider<CasinoRepository> repositoryProvider;

  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<GamePreferenceManager> gameSharedPreferencesProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<GameUtils> gameUtilsProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public CasinoViewModel_Factory(Provider<CasinoRepository> repositoryProvider,
      Provider<CasinoGameProvider> casinoGameProvider,
      Provider<GamePreferenceManager> gameSharedPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameUtils> gameUtilsProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.casinoGameProvider = casinoGameProvider;
    this.gameSharedPreferencesProvider = gameSharedPreferencesProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.gameUtilsProvider = gameUtilsProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public CasinoViewModel get() {
    // Only the repository is a constructor argument, so the other fields are still unset while the
    // CasinoViewModel constructor runs, and that constructor cannot rely on them.
    CasinoViewModel instance = newInstance(repositoryProvider.get());
    // Field injection follows construction in a fixed order. Adding a dependency to
    // CasinoViewModel needs a provider field, a parameter in both the constructor and create, and
    // a setter call here.
    CasinoViewModel_MembersInjector.injectCasinoGameProvider(instance, casinoGameProvider.get());
    CasinoViewModel_MembersInjector.injectGameSharedPreferences(instance, gameSharedPreferencesProvider.get());
    CasinoViewModel_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    CasinoViewModel_MembersInjector.injectGameUtils(instance, gameUtilsProvider.get());
    CasinoViewModel_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor. Its parameter order must match the constructor's, because
   * all six providers are passed by position.
   */
  public static CasinoViewModel_Factory create(Provider<CasinoRepository> repositoryProvider,
      Provider<CasinoGameProvider> casinoGameProvider,
      Provider<GamePreferenceManager> gameSharedPreferencesProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<GameUtils> gameUtilsProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new CasinoViewModel_Factory(repositoryProvider, casinoGameProvider, gameSharedPreferencesProvider, authenticationManagerProvider, gameUtilsProvider, preferencesStorageProvider);
  }

  /**
   * Constructs the view model with only the repository. This method sets none of the injected
   * fields; they stay unassigned until the member setters run.
   */
  public static CasinoViewModel newInstance(CasinoRepository repository) {
    return new CasinoViewModel(repository);
  }
}
