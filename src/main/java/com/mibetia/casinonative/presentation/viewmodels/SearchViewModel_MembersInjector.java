/*
 * Assigns SearchViewModel's two injected fields after construction. injectMembers resolves each
 * provider and passes the value to a static setter, and SearchViewModel_Factory calls the same
 * setters directly. Because this class writes the fields directly, they must remain visible within
 * the package.
 */
package com.mibetia.casinonative.presentation.viewmodels;

import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.SearchPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<SearchPreferenceManager> searchPreferenceManagerProvider;

  public SearchViewModel_MembersInjector(Provider<CasinoGameProvider> casinoGameProvider,
      Provider<SearchPreferenceManager> searchPreferenceManagerProvider) {
    this.casinoGameProvider = casinoGameProvider;
    this.searchPreferenceManagerProvider = searchPreferenceManagerProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<CasinoGameProvider> casinoGameProvider,
      Provider<SearchPreferenceManager> searchPreferenceManagerProvider) {
    return new SearchViewModel_MembersInjector(casinoGameProvider, searchPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // The game provider is set before the search preference manager. If the first get throws,
    // neither field changes.
    injectCasinoGameProvider(instance, casinoGameProvider.get());
    injectSearchPreferenceManager(instance, searchPreferenceManagerProvider.get());
  }

  public static void injectCasinoGameProvider(SearchViewModel instance,
      CasinoGameProvider casinoGameProvider) {
    instance.casinoGameProvider = casinoGameProvider;
  }

  /**
   * Plain assignment with no null check, so a later call overwrites the earlier value.
   */
  public static void injectSearchPreferenceManager(SearchViewModel instance,
      SearchPreferenceManager searchPreferenceManager) {
    instance.searchPreferenceManager = searchPreferenceManager;
  }
}
