/*
 * Populates a PromoMainFragment's four injected fields, including its PendingActions, through
 * Dagger's MembersInjector contract. The providers are stored at construction. injectMembers pulls
 * one value from each provider and routes it through a public static setter that writes the
 * fragment field directly.
 */
package com.mibetia.casinonative.presentation.ui.promo;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.domain.impl.PendingActions;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoMainFragment_MembersInjector implements MembersInjector<PromoMainFragment> {

    private final Provider<Adobe> adobeProvider;

    private final Provider<AuthenticationManager> authenticationManagerProvider;

    private final Provider<PreferencesStorage> preferencesStorageProvider;

    private final Provider<PendingActions> actionsProvider;

    public PromoMainFragment_MembersInjector(Provider<Adobe> adobeProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<PreferencesStorage> preferencesStorageProvider, Provider<PendingActions> actionsProvider) {
        this.adobeProvider = adobeProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.preferencesStorageProvider = preferencesStorageProvider;
        this.actionsProvider = actionsProvider;
    }

    public static MembersInjector<PromoMainFragment> create(Provider<Adobe> adobeProvider,
            Provider<AuthenticationManager> authenticationManagerProvider,
            Provider<PreferencesStorage> preferencesStorageProvider,
            Provider<PendingActions> actionsProvider) {
        // Equivalent to the constructor: the providers are only stored here, so a null provider
        // surfaces as an exception later, when injectMembers calls get on it.
        return new PromoMainFragment_MembersInjector(adobeProvider, authenticationManagerProvider, preferencesStorageProvider, actionsProvider);
    }

    @Override
    public void injectMembers(PromoMainFragment instance) {
        // Fields are set in this order. If any get throws, the fields after it are left unassigned
        // on the fragment.
        injectAdobe(instance, adobeProvider.get());
        injectAuthenticationManager(instance, authenticationManagerProvider.get());
        injectPreferencesStorage(instance, preferencesStorageProvider.get());
        injectActions(instance, actionsProvider.get());
    }


    public static void injectAdobe(PromoMainFragment instance, Adobe adobe) {
        instance.adobe = adobe;
    }


    public static void injectAuthenticationManager(PromoMainFragment instance,
            AuthenticationManager authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }


    public static void injectPreferencesStorage(PromoMainFragment instance,
            PreferencesStorage preferencesStorage) {
        instance.preferencesStorage = preferencesStorage;
    }


    /**
     * Writes the actions field directly, so that field must be visible within this package.
     * Calling this after injectMembers replaces the instance that injectMembers set.
     */
    public static void injectActions(PromoMainFragment instance, PendingActions actions) {
        instance.actions = actions;
    }
}
