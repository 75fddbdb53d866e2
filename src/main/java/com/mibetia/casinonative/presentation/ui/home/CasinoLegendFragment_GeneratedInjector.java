/*
 * Contract a component implements to inject a CasinoLegendFragment's fields.
 */
package com.mibetia.casinonative.presentation.ui.home;

public interface CasinoLegendFragment_GeneratedInjector {
  void injectCasinoLegendFragment(
      CasinoLegendFragment casinoLegendFragment);
}
