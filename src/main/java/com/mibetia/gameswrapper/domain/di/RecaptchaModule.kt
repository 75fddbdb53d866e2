/*
 * Dagger module that supplies a RecaptchaController.
 */
package com.mibetia.gameswrapper.domain.di

import com.mibetia.recaptcha.controller.RecaptchaController

import dagger.Module
import dagger.Provides

@Module
class RecaptchaModule {
  /**
   * Unscoped, so each injection builds a new RecaptchaController.
   */
  @Provides
  fun provideRacaptchaController(): RecaptchaController {
    return RecaptchaController()
  }
}
