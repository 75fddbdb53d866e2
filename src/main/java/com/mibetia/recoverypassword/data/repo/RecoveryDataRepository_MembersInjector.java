/*
 * Writes the configuration and session fields of a RecoveryDataRepository that already exists.
 * injectMembers reads one value from each provider and hands it to the matching static method.
 * Those static methods can also be called directly with values the caller already has, as the
 * factory's get() does.
 */
package com.mibetia.recoverypassword.data.repo;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two field dependencies of a RecoveryDataRepository that has already been
 * constructed. Its static inject methods are also what RecoveryDataRepository_Factory.get() calls.
 */
public final class RecoveryDataRepository_MembersInjector implements MembersInjector<RecoveryDataRepository> {
  /**
   * Read only inside injectMembers, once per call, so two calls on different repositories may
   * receive different objects if the providers are unscoped.
   */
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  private final Provider<RecoverySession> recoverySessionProvider;

  public RecoveryDataRepository_MembersInjector(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
    this.recoverySessionProvider = recoverySessionProvider;
  }

  public static MembersInjector<RecoveryDataRepository> create(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    return new RecoveryDataRepository_MembersInjector(recoveryConfigProvider, recoverySessionProvider);
  }

  /**
   * Sets the configuration first, then the session. A repository passed here twice gets both
   * fields replaced with fresh provider values.
   */
  @Override
  public void injectMembers(RecoveryDataRepository instance) {
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
    injectRecoverySession(instance, recoverySessionProvider.get());
  }

  /**
   * Assigns the field directly, so RecoveryDataRepository must keep it visible to this package.
   */
  public static void injectRecoveryConfig(RecoveryDataRepository instance,
      RecoveryModuleConfiguration recoveryConfig) {
    instance.recoveryConfig = recoveryConfig;
  }

  /**
   * Plain assignment with no null check. Whatever the caller passes, null included, replaces the
   * current session.
   */
  public static void injectRecoverySession(RecoveryDataRepository instance,
      RecoverySession recoverySession) {
    instance.recoverySession = recoverySession;
  }
}
