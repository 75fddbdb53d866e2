/*
 * Supplies the shared network module with this app's settings through NetworkConfiguration. It
 * gives the base URL from GameConfiguration, a default Gson, a fixed timeout of 60, no certificate
 * pinner and no cache headers. It also gives two interceptors built from the application context
 * and AuthenticationManager.
 */
package com.mibetia.gameswrapper.data.remote.config

import android.content.Context
import com.mibetia.commonutils.utils.extention.concat
import com.mibetia.gameswrapper.data.remote.interceptor.HeaderInterceptor
import com.mibetia.gameswrapper.data.remote.interceptor.NetworkConnectionInterceptor
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.domain.models.GameConfiguration
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.CertificatePinner
import okhttp3.Interceptor

class NetworkAppConfig @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val authenticatorManager: AuthenticationManager,
    private val gameConfig: GameConfiguration,
) : NetworkConfiguration {

    /**
     * Joins "/" onto the configured base URL with concat; Retrofit requires a base URL that ends
     * in "/".
     */
    override fun baseUrl(): String {
        return gameConfig.baseUrl.concat("/")
    }

    override fun gsonConverter(): Gson {
        val builder = GsonBuilder()
        return builder.create()
    }

    override fun isDebugRelease(): Boolean {
        return false
    }

    override fun timeout(): Long {
        return 60L
    }

    override fun certificatePinner(): CertificatePinner? {
        return null
    }

    /**
     * A new list with fresh interceptor instances is built on each call, and the connectivity
     * interceptor is listed before the header one.
     */
    override fun interceptors(): List<Interceptor> {
        return listOf(
            NetworkConnectionInterceptor(appContext),
            HeaderInterceptor(appContext, authenticatorManager)
        )
    }

    override fun useCacheHeaders(): Boolean = false
}
