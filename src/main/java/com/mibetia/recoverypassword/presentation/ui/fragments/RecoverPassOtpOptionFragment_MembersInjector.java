/*
 * Dagger members injector for RecoverPassOtpOptionFragment. injectMembers takes a value from each
 * of the two providers and assigns it through the static setters, which can also be called
 * directly with a value. Injection must finish before onViewCreated, which reads
 * recoverySession.userDetails.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields directly, so they must stay visible to this package.
 */
public final class RecoverPassOtpOptionFragment_MembersInjector implements MembersInjector<RecoverPassOtpOptionFragment> {
  /**
   * Providers are kept, not values, so each injectMembers call asks them again.
   */
  private final Provider<RecoverySession> recoverySessionProvider;

  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  public RecoverPassOtpOptionFragment_MembersInjector(
      Provider<RecoverySession> recoverySessionProvider,
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoverySessionProvider = recoverySessionProvider;
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  public static MembersInjector<RecoverPassOtpOptionFragment> create(
      Provider<RecoverySession> recoverySessionProvider,
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new RecoverPassOtpOptionFragment_MembersInjector(recoverySessionProvider, recoveryConfigProvider);
  }

  @Override
  public void injectMembers(RecoverPassOtpOptionFragment instance) {
    // The session goes first, then the configuration; neither setter reads the other field.
    injectRecoverySession(instance, recoverySessionProvider.get());
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoverySession(RecoverPassOtpOptionFragment instance,
      RecoverySession recoverySession) {
    // Replaces any session already in the field.
    instance.recoverySession = recoverySession;
  }

  public static void injectRecoveryConfig(RecoverPassOtpOptionFragment instance,
      RecoveryModuleConfiguration recoveryConfig) {
    instance.recoveryConfig = recoveryConfig;
  }
}
