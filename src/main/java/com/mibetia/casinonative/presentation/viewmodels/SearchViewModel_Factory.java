/*
 * Builds a SearchViewModel on each get with the no-argument constructor, then sets its game
 * provider and search preference manager through SearchViewModel_MembersInjector's static setters.
 * Both providers are resolved only inside get.
 */
package com.mibetia.casinonative.presentation.viewmodels;

import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.SearchPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<SearchPreferenceManager> searchPreferenceManagerProvider;

  public SearchViewModel_Factory(Provider<CasinoGameProvider> casinoGameProvider,
      Provider<SearchPreferenceManager> searchPreferenceManagerProvider) {
    this.casinoGameProvider = casinoGameProvider;
    this.searchPreferenceManagerProvider = searchPreferenceManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // The constructor takes no arguments, so every dependency is assigned afterwards, and
    // SearchViewModel's constructor cannot use either field.
    SearchViewModel instance = newInstance();
    SearchViewModel_MembersInjector.injectCasinoGameProvider(instance, casinoGameProvider.get());
    SearchViewModel_MembersInjector.injectSearchPreferenceManager(instance, searchPreferenceManagerProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(Provider<CasinoGameProvider> casinoGameProvider,
      Provider<SearchPreferenceManager> searchPreferenceManagerProvider) {
    return new SearchViewModel_Factory(casinoGameProvider, searchPreferenceManagerProvider);
  }

  /**
   * Returns an instance with neither dependency assigned. Callers must run the member setters
   * themselves.
   */
  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }
}
