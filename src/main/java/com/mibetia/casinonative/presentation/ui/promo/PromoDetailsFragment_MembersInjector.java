/*
 * Fills four injected fields of a PromoDetailsFragment through Dagger's MembersInjector contract.
 * The constructor or create stores one Provider per dependency. injectMembers then calls get on
 * each provider and passes the result to a public static setter, which assigns the fragment field
 * directly. Because the setters are public and static, other code can assign a single field
 * without going through the providers.
 */
package com.mibetia.casinonative.presentation.ui.promo;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.utils.GameUtils;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoDetailsFragment_MembersInjector implements MembersInjector<PromoDetailsFragment> {

    private final Provider<Adobe> adobeProvider;

    private final Provider<AuthenticationManager> authenticationManagerProvider;

    private final Provider<GameUtils> gameUtilsProvider;

    private final Provider<PreferencesStorage> preferencesStorageProvider;

    public PromoDetailsFragment_MembersInjector(Provider<Adobe> adobeProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<GameUtils> gameUtilsProvider, Provider<PreferencesStorage> preferencesStorageProvider) {
        this.adobeProvider = adobeProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.gameUtilsProvider = gameUtilsProvider;
        this.preferencesStorageProvider = preferencesStorageProvider;
    }

    public static MembersInjector<PromoDetailsFragment> create(Provider<Adobe> adobeProvider,
            Provider<AuthenticationManager> authenticationManagerProvider,
            Provider<GameUtils> gameUtilsProvider, Provider<PreferencesStorage> preferencesStorageProvider) {
        // Same as calling the constructor. Nothing is validated here, so a null provider fails
        // only later, when injectMembers calls get on it.
        return new PromoDetailsFragment_MembersInjector(adobeProvider, authenticationManagerProvider, gameUtilsProvider, preferencesStorageProvider);
    }

    @Override
    public void injectMembers(PromoDetailsFragment instance) {
        // Each get runs once per injectMembers call, so whether the fragment receives a shared or
        // a fresh instance depends on each provider's scope. If a get throws, the fields after it
        // stay unassigned.
        injectAdobe(instance, adobeProvider.get());
        injectAuthenticationManager(instance, authenticationManagerProvider.get());
        injectGameUtils(instance, gameUtilsProvider.get());
        injectPreferencesStorage(instance, preferencesStorageProvider.get());
    }


    public static void injectAdobe(PromoDetailsFragment instance, Adobe adobe) {
        // Writing the field directly needs it to be non-private and visible from this package. A
        // later call overwrites whatever value the field already holds.
        instance.adobe = adobe;
    }


    public static void injectAuthenticationManager(PromoDetailsFragment instance,
            AuthenticationManager authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }


    public static void injectGameUtils(PromoDetailsFragment instance, GameUtils gameUtils) {
        instance.gameUtils = gameUtils;
    }


    public static void injectPreferencesStorage(PromoDetailsFragment instance,
            PreferencesStorage preferencesStorage) {
        instance.preferencesStorage = preferencesStorage;
    }
}
