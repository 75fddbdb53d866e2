/*
 * Injects a SearchFragment's CasinoGameProvider, GameUtils and Adobe fields. Each Provider given
 * at construction is asked for a value in injectMembers. That value is then written to the
 * matching fragment field by a public static setter.
 */
package com.mibetia.casinonative.presentation.ui.search;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.utils.GameUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {

    private final Provider<CasinoGameProvider> casinoGameProvider;

    private final Provider<GameUtils> gameUtilsProvider;

    private final Provider<Adobe> adobeProvider;

    public SearchFragment_MembersInjector(Provider<CasinoGameProvider> casinoGameProvider,
            Provider<GameUtils> gameUtilsProvider, Provider<Adobe> adobeProvider) {
        this.casinoGameProvider = casinoGameProvider;
        this.gameUtilsProvider = gameUtilsProvider;
        this.adobeProvider = adobeProvider;
    }

    public static MembersInjector<SearchFragment> create(Provider<CasinoGameProvider> casinoGameProvider,
            Provider<GameUtils> gameUtilsProvider, Provider<Adobe> adobeProvider) {
        // Only stores the providers; none is queried until injectMembers runs.
        return new SearchFragment_MembersInjector(casinoGameProvider, gameUtilsProvider, adobeProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // Assignment follows this order, so a get that throws here leaves gameUtils and adobe
        // unassigned.
        injectCasinoGameProvider(instance, casinoGameProvider.get());
        injectGameUtils(instance, gameUtilsProvider.get());
        injectAdobe(instance, adobeProvider.get());
    }


    public static void injectCasinoGameProvider(SearchFragment instance,
            CasinoGameProvider casinoGameProvider) {
        // Plain field write: repeated calls simply overwrite the field with the latest instance.
        instance.casinoGameProvider = casinoGameProvider;
    }


    public static void injectGameUtils(SearchFragment instance, GameUtils gameUtils) {
        instance.gameUtils = gameUtils;
    }


    public static void injectAdobe(SearchFragment instance, Adobe adobe) {
        instance.adobe = adobe;
    }
}
