/*
 * Assigns the recoveryConfiguration field of a ResetPassConfirmFragment. On every call,
 * injectMembers asks the stored Provider for a RecoveryDataConfiguration and passes it to the
 * static injectRecoveryConfiguration.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields directly, so they must stay visible to this package.
 */
public final class ResetPassConfirmFragment_MembersInjector implements MembersInjector<ResetPassConfirmFragment> {
  /**
   * Resolved lazily: nothing is fetched until injectMembers runs.
   */
  private final Provider<RecoveryDataConfiguration> recoveryConfigurationProvider;

  public ResetPassConfirmFragment_MembersInjector(
      Provider<RecoveryDataConfiguration> recoveryConfigurationProvider) {
    this.recoveryConfigurationProvider = recoveryConfigurationProvider;
  }

  public static MembersInjector<ResetPassConfirmFragment> create(
      Provider<RecoveryDataConfiguration> recoveryConfigurationProvider) {
    return new ResetPassConfirmFragment_MembersInjector(recoveryConfigurationProvider);
  }

  @Override
  public void injectMembers(ResetPassConfirmFragment instance) {
    injectRecoveryConfiguration(instance, recoveryConfigurationProvider.get());
  }

  /**
   * Static, so a component can call it with a value it already holds and no injector instance; the
   * field is simply overwritten.
   */
  public static void injectRecoveryConfiguration(ResetPassConfirmFragment instance,
      RecoveryDataConfiguration recoveryConfiguration) {
    instance.recoveryConfiguration = recoveryConfiguration;
  }
}
