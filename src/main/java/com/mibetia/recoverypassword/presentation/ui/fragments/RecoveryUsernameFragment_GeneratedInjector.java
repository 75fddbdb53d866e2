package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a RecoveryUsernameFragment.
 */
public interface RecoveryUsernameFragment_GeneratedInjector {
  void injectRecoveryUsernameFragment(RecoveryUsernameFragment recoveryUsernameFragment);
}
