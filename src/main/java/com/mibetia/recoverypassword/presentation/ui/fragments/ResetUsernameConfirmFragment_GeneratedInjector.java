package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a ResetUsernameConfirmFragment.
 */
public interface ResetUsernameConfirmFragment_GeneratedInjector {
  void injectResetUsernameConfirmFragment(ResetUsernameConfirmFragment resetUsernameConfirmFragment);
}
