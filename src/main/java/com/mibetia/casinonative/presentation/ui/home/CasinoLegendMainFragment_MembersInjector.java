/*
 * Fills the single adobe field of a CasinoLegendMainFragment from an Adobe Provider, fetching a
 * new value each time injectMembers runs.
 */
package com.mibetia.casinonative.presentation.ui.home;

import com.mibetia.casinonative.data.util.Adobe;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CasinoLegendMainFragment_MembersInjector implements MembersInjector<CasinoLegendMainFragment> {
  private final Provider<Adobe> adobeProvider;

  public CasinoLegendMainFragment_MembersInjector(Provider<Adobe> adobeProvider) {
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<CasinoLegendMainFragment> create(Provider<Adobe> adobeProvider) {
    return new CasinoLegendMainFragment_MembersInjector(adobeProvider);
  }

  @Override
  public void injectMembers(CasinoLegendMainFragment instance) {
    injectAdobe(instance, adobeProvider.get());
  }

  // Public and static so a caller that already has an Adobe can set the field directly; the field
  // must not be private for this write to compile.
  public static void injectAdobe(CasinoLegendMainFragment instance, Adobe adobe) {
    instance.adobe = adobe;
  }
}
