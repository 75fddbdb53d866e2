/*
 * Injects the single Adobe field of a SearchMainFragment. The stored Provider is asked for an
 * instance on each injectMembers call, and the result is written directly into the fragment.
 */
package com.mibetia.casinonative.presentation.ui.search;

import com.mibetia.casinonative.data.util.Adobe;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMainFragment_MembersInjector implements MembersInjector<SearchMainFragment> {

    private final Provider<Adobe> adobeProvider;

    public SearchMainFragment_MembersInjector(Provider<Adobe> adobeProvider) {
        this.adobeProvider = adobeProvider;
    }

    public static MembersInjector<SearchMainFragment> create(Provider<Adobe> adobeProvider) {
        return new SearchMainFragment_MembersInjector(adobeProvider);
    }

    @Override
    public void injectMembers(SearchMainFragment instance) {
        // Calling injectMembers twice calls get twice and overwrites the field.
        injectAdobe(instance, adobeProvider.get());
    }


    public static void injectAdobe(SearchMainFragment instance, Adobe adobe) {
        instance.adobe = adobe;
    }
}
