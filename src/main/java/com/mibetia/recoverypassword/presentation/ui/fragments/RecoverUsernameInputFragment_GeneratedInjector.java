package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a RecoverUsernameInputFragment.
 */
public interface RecoverUsernameInputFragment_GeneratedInjector {
  void injectRecoverUsernameInputFragment(RecoverUsernameInputFragment recoverUsernameInputFragment);
}
