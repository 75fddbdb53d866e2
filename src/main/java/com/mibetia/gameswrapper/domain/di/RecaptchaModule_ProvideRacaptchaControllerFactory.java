/*
 * Dagger factory for RecaptchaController. Each get() calls provideRacaptchaController on the
 * RecaptchaModule passed at creation, so whether callers share one controller depends on that
 * method and on component scoping.
 */
package com.mibetia.gameswrapper.domain.di;

import com.mibetia.recaptcha.controller.RecaptchaController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecaptchaModule_ProvideRacaptchaControllerFactory implements Factory<RecaptchaController> {
  private final RecaptchaModule module;

  public RecaptchaModule_ProvideRacaptchaControllerFactory(RecaptchaModule module) {
    this.module = module;
  }

  @Override
  public RecaptchaController get() {
    return provideRacaptchaController(module);
  }

  public static RecaptchaModule_ProvideRacaptchaControllerFactory create(RecaptchaModule module) {
    return new RecaptchaModule_ProvideRacaptchaControllerFactory(module);
  }

  public static RecaptchaController provideRacaptchaController(RecaptchaModule instance) {
    // A null return from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRacaptchaController());
  }
}
