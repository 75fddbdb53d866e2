package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a ResetPassConfirmFragment.
 */
public interface ResetPassConfirmFragment_GeneratedInjector {
  void injectResetPassConfirmFragment(ResetPassConfirmFragment resetPassConfirmFragment);
}
