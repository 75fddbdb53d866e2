package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a RecoveryPasswordFragment.
 */
public interface RecoveryPasswordFragment_GeneratedInjector {
  void injectRecoveryPasswordFragment(RecoveryPasswordFragment recoveryPasswordFragment);
}
