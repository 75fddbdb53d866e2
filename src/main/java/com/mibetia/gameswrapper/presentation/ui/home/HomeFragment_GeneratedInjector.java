/*
 * Declares one method for injecting dependencies into a given HomeFragment.
 */
package com.mibetia.gameswrapper.presentation.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
