/*
 * Injects four collaborators into a CasinoLegendFragment: an AuthenticationManager, a
 * CasinoGameProvider, GameUtils and Adobe. Each comes from its own Provider, is fetched again on
 * every injectMembers call and is written straight into the fragment's matching field by a static
 * setter. The setters are public so a component can assign values it has already resolved without
 * going through this injector's providers.
 */
package com.mibetia.casinonative.presentation.ui.home;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.utils.GameUtils;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CasinoLegendFragment_MembersInjector implements MembersInjector<CasinoLegendFragment> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // A Provider whose get() returns the CasinoGameProvider instance; unlike the other fields, its
  // name has no Provider suffix.
  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<GameUtils> gameUtilsProvider;

  private final Provider<Adobe> adobeProvider;

  public CasinoLegendFragment_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CasinoGameProvider> casinoGameProvider, Provider<GameUtils> gameUtilsProvider,
      Provider<Adobe> adobeProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.casinoGameProvider = casinoGameProvider;
    this.gameUtilsProvider = gameUtilsProvider;
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<CasinoLegendFragment> create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CasinoGameProvider> casinoGameProvider, Provider<GameUtils> gameUtilsProvider,
      Provider<Adobe> adobeProvider) {
    return new CasinoLegendFragment_MembersInjector(authenticationManagerProvider, casinoGameProvider, gameUtilsProvider, adobeProvider);
  }

  @Override
  public void injectMembers(CasinoLegendFragment instance) {
    // Runs in field order: authentication manager, game provider, game utils, then adobe. A
    // throwing provider stops the sequence and leaves the later fields untouched, and null values
    // pass through unchecked.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectCasinoGameProvider(instance, casinoGameProvider.get());
    injectGameUtils(instance, gameUtilsProvider.get());
    injectAdobe(instance, adobeProvider.get());
  }

  // These direct field writes mean the CasinoLegendFragment fields must be at least
  // package-visible, and they are overwritten on each injection.
  public static void injectAuthenticationManager(CasinoLegendFragment instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectCasinoGameProvider(CasinoLegendFragment instance,
      CasinoGameProvider casinoGameProvider) {
    instance.casinoGameProvider = casinoGameProvider;
  }

  public static void injectGameUtils(CasinoLegendFragment instance, GameUtils gameUtils) {
    instance.gameUtils = gameUtils;
  }

  public static void injectAdobe(CasinoLegendFragment instance, Adobe adobe) {
    instance.adobe = adobe;
  }
}
