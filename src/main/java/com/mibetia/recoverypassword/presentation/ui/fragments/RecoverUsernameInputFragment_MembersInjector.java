/*
 * Dagger members injector for RecoverUsernameInputFragment. injectMembers takes a value from each
 * of the two providers and assigns it through the static setters, which can also be called
 * directly with a value. Both fields are read in onCreate, so injection must finish before it.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recaptcha.controller.RecaptchaController;
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields directly, so they must stay visible to this package.
 */
public final class RecoverUsernameInputFragment_MembersInjector implements MembersInjector<RecoverUsernameInputFragment> {
  /**
   * Providers are kept, not values, so each injectMembers call asks them again; what they return
   * depends on their scope.
   */
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  private final Provider<RecaptchaController> recaptchaControllerProvider;

  public RecoverUsernameInputFragment_MembersInjector(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecaptchaController> recaptchaControllerProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
    this.recaptchaControllerProvider = recaptchaControllerProvider;
  }

  public static MembersInjector<RecoverUsernameInputFragment> create(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecaptchaController> recaptchaControllerProvider) {
    return new RecoverUsernameInputFragment_MembersInjector(recoveryConfigProvider, recaptchaControllerProvider);
  }

  @Override
  public void injectMembers(RecoverUsernameInputFragment instance) {
    // Configuration goes first, then the controller; neither setter reads the other field, so the
    // order carries no dependency.
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
    injectRecaptchaController(instance, recaptchaControllerProvider.get());
  }

  public static void injectRecoveryConfig(RecoverUsernameInputFragment instance,
      RecoveryModuleConfiguration recoveryConfig) {
    // Replaces any configuration already in the field.
    instance.recoveryConfig = recoveryConfig;
  }

  public static void injectRecaptchaController(RecoverUsernameInputFragment instance,
      RecaptchaController recaptchaController) {
    instance.recaptchaController = recaptchaController;
  }
}
