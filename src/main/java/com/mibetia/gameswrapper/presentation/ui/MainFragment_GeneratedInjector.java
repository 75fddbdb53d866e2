/*
 * Declares one method for injecting dependencies into a given MainFragment.
 */
package com.mibetia.gameswrapper.presentation.ui;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
