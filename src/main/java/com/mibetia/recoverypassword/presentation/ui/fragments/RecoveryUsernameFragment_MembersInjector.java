/*
 * Fills in the recoveryConfig field of a RecoveryUsernameFragment. On each call, injectMembers
 * pulls one RecoveryModuleConfiguration from the stored Provider and hands it to the static
 * injectRecoveryConfig, which assigns it.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields directly, so they must stay visible to this package.
 */
public final class RecoveryUsernameFragment_MembersInjector implements MembersInjector<RecoveryUsernameFragment> {
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  public RecoveryUsernameFragment_MembersInjector(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RecoveryUsernameFragment> create(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new RecoveryUsernameFragment_MembersInjector(recoveryConfigProvider);
  }

  @Override
  public void injectMembers(RecoveryUsernameFragment instance) {
    // get() runs once per injection; whether it returns a shared instance depends on the binding
    // behind the Provider.
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoveryConfig(RecoveryUsernameFragment instance,
      RecoveryModuleConfiguration recoveryConfig) {
    instance.recoveryConfig = recoveryConfig;
  }
}
