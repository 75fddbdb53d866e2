/*
 * Exposes one app-wide Services instance, built by Network from the injected application context
 * and configuration.
 */
package com.mibetia.casinonative.data.remote.apiservice

import android.content.Context

import com.mibetia.mobile.android.module.network.Network
import com.mibetia.mobile.android.module.network.NetworkConfiguration

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteServices @Inject constructor(
    @ApplicationContext val context: Context,
    config: NetworkConfiguration
) {
    /**
     * Created when Hilt constructs this singleton, so every class that injects RemoteServices
     * shares one api object.
     */
    val api: Services =
        Network(context,config).createServiceAPI(Services::class)
}
