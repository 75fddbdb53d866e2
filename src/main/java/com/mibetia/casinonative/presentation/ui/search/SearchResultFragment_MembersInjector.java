/*
 * Injects four dependencies into a SearchResultFragment: CasinoGameProvider,
 * SearchPreferenceManager, GameUtils and Adobe. The providers are captured at construction.
 * injectMembers asks each provider for a value in declaration order and passes it to a public
 * static setter that writes the fragment field. The setters can also be called alone to replace
 * one field.
 */
package com.mibetia.casinonative.presentation.ui.search;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.SearchPreferenceManager;
import com.mibetia.casinonative.utils.GameUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {

    private final Provider<CasinoGameProvider> casinoGameProvider;

    private final Provider<SearchPreferenceManager> searchPreferenceManagerProvider;

    private final Provider<GameUtils> gameUtilsProvider;

    private final Provider<Adobe> adobeProvider;

    public SearchResultFragment_MembersInjector(Provider<CasinoGameProvider> casinoGameProvider,
            Provider<SearchPreferenceManager> searchPreferenceManagerProvider,
            Provider<GameUtils> gameUtilsProvider, Provider<Adobe> adobeProvider) {
        this.casinoGameProvider = casinoGameProvider;
        this.searchPreferenceManagerProvider = searchPreferenceManagerProvider;
        this.gameUtilsProvider = gameUtilsProvider;
        this.adobeProvider = adobeProvider;
    }

    public static MembersInjector<SearchResultFragment> create(
            Provider<CasinoGameProvider> casinoGameProvider,
            Provider<SearchPreferenceManager> searchPreferenceManagerProvider,
            Provider<GameUtils> gameUtilsProvider, Provider<Adobe> adobeProvider) {
        // No checks are made here; a null provider fails only when injectMembers calls its get.
        return new SearchResultFragment_MembersInjector(casinoGameProvider, searchPreferenceManagerProvider, gameUtilsProvider, adobeProvider);
    }

    @Override
    public void injectMembers(SearchResultFragment instance) {
        // If one get throws, the fields earlier in this sequence are already set, while the fields
        // after it remain unassigned.
        injectCasinoGameProvider(instance, casinoGameProvider.get());
        injectSearchPreferenceManager(instance, searchPreferenceManagerProvider.get());
        injectGameUtils(instance, gameUtilsProvider.get());
        injectAdobe(instance, adobeProvider.get());
    }


    public static void injectCasinoGameProvider(SearchResultFragment instance,
            CasinoGameProvider casinoGameProvider) {
        instance.casinoGameProvider = casinoGameProvider;
    }


    public static void injectSearchPreferenceManager(SearchResultFragment instance,
            SearchPreferenceManager searchPreferenceManager) {
        instance.searchPreferenceManager = searchPreferenceManager;
    }


    public static void injectGameUtils(SearchResultFragment instance, GameUtils gameUtils) {
        instance.gameUtils = gameUtils;
    }


    public static void injectAdobe(SearchResultFragment instance, Adobe adobe) {
        // Direct assignment needs the adobe field to be accessible from this package. The argument
        // is stored as passed.
        instance.adobe = adobe;
    }
}
