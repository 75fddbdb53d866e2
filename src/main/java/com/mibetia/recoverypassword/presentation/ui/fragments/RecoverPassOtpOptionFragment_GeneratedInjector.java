package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a RecoverPassOtpOptionFragment.
 */
public interface RecoverPassOtpOptionFragment_GeneratedInjector {
  void injectRecoverPassOtpOptionFragment(RecoverPassOtpOptionFragment recoverPassOtpOptionFragment);
}
