/*
 * Sets a PreferredMainFragment's casinoGameProvider and adobe fields, resolving each from its
 * Provider on every injectMembers call. The static setters separate resolution from assignment, so
 * a caller holding instances can set the fields without building this injector.
 */
package com.mibetia.casinonative.presentation.ui.favorite;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.data.util.CasinoGameProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferredMainFragment_MembersInjector implements MembersInjector<PreferredMainFragment> {
  // This is a Provider of CasinoGameProvider objects, not a CasinoGameProvider itself; its get()
  // yields the value stored in the fragment field of the same name.
  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<Adobe> adobeProvider;

  public PreferredMainFragment_MembersInjector(
      Provider<CasinoGameProvider> casinoGameProvider, Provider<Adobe> adobeProvider) {
    this.casinoGameProvider = casinoGameProvider;
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<PreferredMainFragment> create(
      Provider<CasinoGameProvider> casinoGameProvider, Provider<Adobe> adobeProvider) {
    return new PreferredMainFragment_MembersInjector(casinoGameProvider, adobeProvider);
  }

  @Override
  public void injectMembers(PreferredMainFragment instance) {
    // casinoGameProvider is assigned before adobe, so an exception from the Adobe provider leaves
    // only the first field filled.
    injectCasinoGameProvider(instance, casinoGameProvider.get());
    injectAdobe(instance, adobeProvider.get());
  }

  public static void injectCasinoGameProvider(PreferredMainFragment instance,
      CasinoGameProvider casinoGameProvider) {
    instance.casinoGameProvider = casinoGameProvider;
  }

  public static void injectAdobe(PreferredMainFragment instance, Adobe adobe) {
    instance.adobe = adobe;
  }
}
