package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Entry point a component implements to inject a RecoverPassOtpFragment.
 */
public interface RecoverPassOtpFragment_GeneratedInjector {
  void injectRecoverPassOtpFragment(RecoverPassOtpFragment recoverPassOtpFragment);
}
