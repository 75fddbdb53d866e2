/*
 * Binds RPNetworkAppConfig as the NetworkConfiguration implementation, so every injection of
 * NetworkConfiguration in the installing component receives that one scoped instance.
 */
package com.mibetia.recoverypassword.domain.di

import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.mibetia.recoverypassword.data.remote.config.RPNetworkAppConfig
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class InterfaceModule {
    /**
     * The recovery RemoteServices receives the single shared RPNetworkAppConfig.
     */
    @Binds
    @Singleton
    abstract fun provideNetworkConfiguration(config: RPNetworkAppConfig): NetworkConfiguration
}
