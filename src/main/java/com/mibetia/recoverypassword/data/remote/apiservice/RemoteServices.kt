package com.mibetia.recoverypassword.data.remote.apiservice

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
     * Built once when this singleton is created, so the whole module shares one Services client.
     */
    val api = Network(context, config).createServiceAPI(Services::class)
}
