/*
 * Contract a component implements to inject a DetailsFragment's fields.
 */
package com.mibetia.casinonative.presentation.ui.home;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
