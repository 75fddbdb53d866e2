package com.mibetia.recoverypassword.domain.di

import com.mibetia.recaptcha.controller.RecaptchaController
import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityScoped

@Module
class RecaptchaModule {
    /**
     * One controller per activity, shared by the two recovery input screens.
     */
    @Provides
    @ActivityScoped
    fun provideRacaptchaController(): RecaptchaController {
        return RecaptchaController()
    }
}
