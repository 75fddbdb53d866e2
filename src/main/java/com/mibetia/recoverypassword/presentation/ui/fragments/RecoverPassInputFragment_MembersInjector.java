/*
 * Dagger members injector for RecoverPassInputFragment. It holds one provider per @Inject field
 * and, in injectMembers, takes a value from each and assigns it through the static setters. The
 * setters can also be called on their own with a value, without an injector instance. Injection
 * must run before onCreate, since onCreate reads recaptchaController and recoveryConfig.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recaptcha.controller.RecaptchaController;
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields directly, so they must stay visible to this package.
 */
public final class RecoverPassInputFragment_MembersInjector implements MembersInjector<RecoverPassInputFragment> {
  /**
   * Providers are stored, not values, so each injectMembers call asks them again; whether that
   * yields a new object depends on the binding's scope.
   */
  private final Provider<RecaptchaController> recaptchaControllerProvider;

  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  private final Provider<RecoverySession> recoverySessionProvider;

  public RecoverPassInputFragment_MembersInjector(
      Provider<RecaptchaController> recaptchaControllerProvider,
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    this.recaptchaControllerProvider = recaptchaControllerProvider;
    this.recoveryConfigProvider = recoveryConfigProvider;
    this.recoverySessionProvider = recoverySessionProvider;
  }

  public static MembersInjector<RecoverPassInputFragment> create(
      Provider<RecaptchaController> recaptchaControllerProvider,
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    return new RecoverPassInputFragment_MembersInjector(recaptchaControllerProvider, recoveryConfigProvider, recoverySessionProvider);
  }

  @Override
  public void injectMembers(RecoverPassInputFragment instance) {
    // The order is recaptchaController, recoveryConfig, recoverySession; no setter reads another
    // field, so the order carries no dependency.
    injectRecaptchaController(instance, recaptchaControllerProvider.get());
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
    injectRecoverySession(instance, recoverySessionProvider.get());
  }

  public static void injectRecaptchaController(RecoverPassInputFragment instance,
      RecaptchaController recaptchaController) {
    // Overwrites any value already in the field.
    instance.recaptchaController = recaptchaController;
  }

  public static void injectRecoveryConfig(RecoverPassInputFragment instance,
      RecoveryModuleConfiguration recoveryConfig) {
    instance.recoveryConfig = recoveryConfig;
  }

  public static void injectRecoverySession(RecoverPassInputFragment instance,
      RecoverySession recoverySession) {
    instance.recoverySession = recoverySession;
  }
}
