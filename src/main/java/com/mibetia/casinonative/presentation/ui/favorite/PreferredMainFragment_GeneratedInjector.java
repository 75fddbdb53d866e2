/*
 * Contract a component implements to inject a PreferredMainFragment's fields.
 */
package com.mibetia.casinonative.presentation.ui.favorite;

public interface PreferredMainFragment_GeneratedInjector {
  void injectPreferredMainFragment(
      PreferredMainFragment preferredMainFragment);
}
