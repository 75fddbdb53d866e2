package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a ResetPassFragment.
 */
public interface ResetPassFragment_GeneratedInjector {
  void injectResetPassFragment(ResetPassFragment resetPassFragment);
}
