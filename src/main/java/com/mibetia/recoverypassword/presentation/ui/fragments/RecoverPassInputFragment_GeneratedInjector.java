package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a RecoverPassInputFragment.
 */
public interface RecoverPassInputFragment_GeneratedInjector {
  void injectRecoverPassInputFragment(RecoverPassInputFragment recoverPassInputFragment);
}
