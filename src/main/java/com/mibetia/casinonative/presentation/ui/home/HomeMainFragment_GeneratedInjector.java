/*
 * Contract a component implements to inject a HomeMainFragment's fields.
 */
package com.mibetia.casinonative.presentation.ui.home;

public interface HomeMainFragment_GeneratedInjector {
  void injectHomeMainFragment(HomeMainFragment homeMainFragment);
}
