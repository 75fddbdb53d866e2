/*
 * Dagger module that binds the NetworkConfiguration interface to the NetworkAppConfig
 * implementation.
 */
package com.mibetia.gameswrapper.domain.di

import com.mibetia.gameswrapper.data.remote.config.NetworkAppConfig
import com.mibetia.mobile.android.module.network.NetworkConfiguration

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class InterfaceModule {
    /**
     * Singleton scope makes every injection of NetworkConfiguration in the component share one
     * NetworkAppConfig instance.
     */
    @Binds
    @Singleton
    abstract fun provideNetworkConfiguration(config: NetworkAppConfig): NetworkConfiguration
}
