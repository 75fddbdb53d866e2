/*
 * Supplies RecoveryDataRepository objects to Dagger. get() builds each one through newInstance
 * with a RemoteServices value, then passes it to the static inject methods of
 * RecoveryDataRepository_MembersInjector for the configuration and the session. Each get()
 * therefore reads all three providers once. The repository is returned only after both fields are
 * set.
 */
package com.mibetia.recoverypassword.data.repo;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;
import com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RecoveryDataRepository in two phases. The constructor takes only RemoteServices, and the
 * configuration and session are written into fields afterwards.
 */
public final class RecoveryDataRepository_Factory implements Factory<RecoveryDataRepository> {
  /**
   * These fields hold providers, not values. Nothing is resolved until get() runs, and each get()
   * asks every provider again.
   */
  private final Provider<RemoteServices> serviceProvider;

  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  private final Provider<RecoverySession> recoverySessionProvider;

  public RecoveryDataRepository_Factory(Provider<RemoteServices> serviceProvider,
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    this.serviceProvider = serviceProvider;
    this.recoveryConfigProvider = recoveryConfigProvider;
    this.recoverySessionProvider = recoverySessionProvider;
  }

  @Override
  public RecoveryDataRepository get() {
    // The constructor runs before either field is written, so code in RecoveryDataRepository's
    // constructor cannot rely on recoveryConfig or recoverySession yet.
    RecoveryDataRepository instance = newInstance(serviceProvider.get());
    // The configuration is set before the session. A failure in recoveryConfigProvider.get() means
    // no instance is returned.
    RecoveryDataRepository_MembersInjector.injectRecoveryConfig(instance, recoveryConfigProvider.get());
    RecoveryDataRepository_MembersInjector.injectRecoverySession(instance, recoverySessionProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers. No dependency is requested here, so creating the factory costs
   * nothing until get() is called.
   */
  public static RecoveryDataRepository_Factory create(Provider<RemoteServices> serviceProvider,
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    return new RecoveryDataRepository_Factory(serviceProvider, recoveryConfigProvider, recoverySessionProvider);
  }

  /**
   * Sets only the service. A caller using this path directly must fill the two fields itself.
   */
  public static RecoveryDataRepository newInstance(RemoteServices service) {
    return new RecoveryDataRepository(service);
  }
}
