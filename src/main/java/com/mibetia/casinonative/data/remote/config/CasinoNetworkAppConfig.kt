/*
 * Supplies the settings a NetworkConfiguration consumer reads to build the casino client. These
 * are the base URL from string resources, a fixed timeout, a default Gson, caching headers and
 * debug mode both off, no certificate pinning, and the interceptors to run.
 */
package com.mibetia.casinonative.data.remote.config

import android.content.Context

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.remote.interceptor.HeaderInterceptor
import com.mibetia.gameswrapper.data.remote.interceptor.NetworkConnectionInterceptor
import com.mibetia.commonutils.utils.extention.concat
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import okhttp3.CertificatePinner
import okhttp3.Interceptor

class CasinoNetworkAppConfig @Inject constructor(@ApplicationContext private val appContext: Context) :
    NetworkConfiguration {
    /**
     * Retrofit requires a base URL ending in "/", so one is appended to the configured value.
     */
    override fun baseUrl(): String = appContext.getString(R.string.config_casino_base_url).concat("/")

    override fun isDebugRelease(): Boolean = false

    override fun useCacheHeaders(): Boolean = false

    override fun timeout(): Long = 60

    override fun gsonConverter(): Gson {
        val gson = GsonBuilder().create()
        return gson
    }

    /**
     * Each call builds new interceptor instances: a connectivity check and the App_Version header.
     */
    override fun interceptors(): List<Interceptor> =
        listOf(
            NetworkConnectionInterceptor(appContext),
            HeaderInterceptor(appContext)
        )

    /**
     * Returning null leaves certificate pinning unset.
     */
    override fun certificatePinner(): CertificatePinner? = null
}
