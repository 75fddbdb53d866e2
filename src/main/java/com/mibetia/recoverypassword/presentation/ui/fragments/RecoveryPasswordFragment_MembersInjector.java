/*
 * Sets the recoveryConfig field of a RecoveryPasswordFragment for Dagger. The constructor stores a
 * Provider. Each injectMembers call takes one RecoveryModuleConfiguration from it and passes that
 * value to the static injectRecoveryConfig, which assigns the field.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields directly, so they must stay visible to this package.
 */
public final class RecoveryPasswordFragment_MembersInjector implements MembersInjector<RecoveryPasswordFragment> {
  /**
   * Kept as a Provider, so the value is fetched when a fragment is injected rather than when this
   * injector is built.
   */
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  public RecoveryPasswordFragment_MembersInjector(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  public static MembersInjector<RecoveryPasswordFragment> create(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new RecoveryPasswordFragment_MembersInjector(recoveryConfigProvider);
  }

  @Override
  public void injectMembers(RecoveryPasswordFragment instance) {
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoveryConfig(RecoveryPasswordFragment instance,
      RecoveryModuleConfiguration recoveryConfig) {
    // Overwrites any value already in the field.
    instance.recoveryConfig = recoveryConfig;
  }
}
