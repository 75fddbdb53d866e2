/*
 * Contract a component implements so it can inject a GameMainFragment instance.
 */
package com.mibetia.casinonative.presentation.ui;

public interface GameMainFragment_GeneratedInjector {
  void injectGameMainFragment(
      GameMainFragment gameMainFragment);
}
