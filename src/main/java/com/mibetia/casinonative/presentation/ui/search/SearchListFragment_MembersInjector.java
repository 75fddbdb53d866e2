/*
 * Injects a SearchListFragment's SearchPreferenceManager and CasinoGameProvider. The providers are
 * kept from construction or from create. injectMembers takes one value from each provider and
 * assigns it to the fragment through a public static setter.
 */
package com.mibetia.casinonative.presentation.ui.search;

import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.SearchPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {

    private final Provider<SearchPreferenceManager> searchPreferenceManagerProvider;

    private final Provider<CasinoGameProvider> casinoGameProvider;

    public SearchListFragment_MembersInjector(
            Provider<SearchPreferenceManager> searchPreferenceManagerProvider,
            Provider<CasinoGameProvider> casinoGameProvider) {
        this.searchPreferenceManagerProvider = searchPreferenceManagerProvider;
        this.casinoGameProvider = casinoGameProvider;
    }

    public static MembersInjector<SearchListFragment> create(
            Provider<SearchPreferenceManager> searchPreferenceManagerProvider,
            Provider<CasinoGameProvider> casinoGameProvider) {
        // Only stores the providers; none is queried until injectMembers runs, so a null provider
        // fails only at that point.
        return new SearchListFragment_MembersInjector(searchPreferenceManagerProvider, casinoGameProvider);
    }

    @Override
    public void injectMembers(SearchListFragment instance) {
        // The preference manager is assigned before the game provider, so if its get throws,
        // casinoGameProvider stays unset.
        injectSearchPreferenceManager(instance, searchPreferenceManagerProvider.get());
        injectCasinoGameProvider(instance, casinoGameProvider.get());
    }


    public static void injectSearchPreferenceManager(SearchListFragment instance,
            SearchPreferenceManager searchPreferenceManager) {
        // Assigns the field directly, so repeated calls simply overwrite it with the latest
        // instance.
        instance.searchPreferenceManager = searchPreferenceManager;
    }


    public static void injectCasinoGameProvider(SearchListFragment instance,
            CasinoGameProvider casinoGameProvider) {
        instance.casinoGameProvider = casinoGameProvider;
    }
}
