/*
 * Contract a component implements to inject the fields of a MainActivity.
 */
package com.mibetia.casinonative.presentation.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
