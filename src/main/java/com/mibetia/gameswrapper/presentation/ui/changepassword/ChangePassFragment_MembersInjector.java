/*
 * Dagger members injector that sets a ChangePassFragment's recoveryConfig field to a
 * RecoveryModuleConfiguration from the recovery-password package. injectMembers asks the held
 * provider once per call and writes the result through the static injectRecoveryConfig, which
 * callers may also use directly.
 */
package com.mibetia.gameswrapper.presentation.ui.changepassword;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassFragment_MembersInjector implements MembersInjector<ChangePassFragment> {
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  public ChangePassFragment_MembersInjector(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  public static MembersInjector<ChangePassFragment> create(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new ChangePassFragment_MembersInjector(recoveryConfigProvider);
  }

  @Override
  public void injectMembers(ChangePassFragment instance) {
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoveryConfig(ChangePassFragment instance,
      RecoveryModuleConfiguration recoveryConfig) {
    // Overwrites any earlier value; the field must not be private for this write to compile.
    instance.recoveryConfig = recoveryConfig;
  }
}
