/*
 * Tells Dagger which concrete class to supply for the network configuration, Adobe manager and
 * event listener interfaces, each scoped as a single shared instance.
 */
package com.mibetia.casinonative.domain.di

import com.mibetia.casinonative.data.remote.config.CasinoNetworkAppConfig
import com.mibetia.casinonative.domain.impl.AdobeManagerImpl
import com.mibetia.casinonative.domain.impl.EventsManager
import com.mibetia.gameswrapper.data.util.EventListeners
import com.mibetia.gameswrapper.domain.di.AdobeManager
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import dagger.Binds
import dagger.Module
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class InterfaceModule {

    @Binds
    @Singleton
    abstract fun provideNetworkConfiguration(config: CasinoNetworkAppConfig): NetworkConfiguration

    @Binds
    @Singleton
    abstract fun provideAdobeManager(events: AdobeManagerImpl): AdobeManager

    @Binds
    @Singleton
    abstract fun provideEventsManager(localEvents: EventsManager): EventListeners

    /**
     * Qualifier for telling apart bindings of the same type; BINARY retention keeps it in class
     * files for annotation processing without exposing it to reflection.
     */
    @Qualifier
    @Retention(value = AnnotationRetention.BINARY)
    annotation class NetworkManagerForCasinoNative
}
