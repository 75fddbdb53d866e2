/*
 * Supplies the recoveryConfig field that ResetPassFragment.refreshUI reads for the country.
 * injectMembers fetches a RecoveryModuleConfiguration from the Provider, and injectRecoveryConfig
 * assigns it.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields directly, so they must stay visible to this package.
 */
public final class ResetPassFragment_MembersInjector implements MembersInjector<ResetPassFragment> {
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  public ResetPassFragment_MembersInjector(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<ResetPassFragment> create(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new ResetPassFragment_MembersInjector(recoveryConfigProvider);
  }

  @Override
  public void injectMembers(ResetPassFragment instance) {
    // One get() per injected fragment. The field must be set before onViewCreated calls refreshUI,
    // or the lateinit read throws.
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoveryConfig(ResetPassFragment instance,
      RecoveryModuleConfiguration recoveryConfig) {
    instance.recoveryConfig = recoveryConfig;
  }
}
