/*
 * Contract a component implements to inject a CasinoLegendMainFragment.
 */
package com.mibetia.casinonative.presentation.ui.home;

public interface CasinoLegendMainFragment_GeneratedInjector {
  void injectCasinoLegendMainFragment(
      CasinoLegendMainFragment casinoLegendMainFragment);
}
