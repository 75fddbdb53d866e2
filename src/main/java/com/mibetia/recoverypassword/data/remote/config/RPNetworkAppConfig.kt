package com.mibetia.recoverypassword.data.remote.config

import android.content.Context
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.remote.interceptor.NetworkConnectionInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.CertificatePinner
import okhttp3.Interceptor

/**
 * Network settings of the recovery module. Every recovery call passes its full URL, so the base
 * URL only satisfies Retrofit, which wants one ending in "/".
 */
class RPNetworkAppConfig @Inject constructor(@ApplicationContext private val appContext: Context) :
    NetworkConfiguration {

    override fun baseUrl(): String = appContext.getString(R.string.config_password_verify_base_url) + "/"

    override fun isDebugRelease(): Boolean = false

    override fun useCacheHeaders(): Boolean = false

    override fun timeout(): Long = 60

    override fun gsonConverter(): Gson = GsonBuilder().create()

    override fun interceptors(): List<Interceptor> = listOf(NetworkConnectionInterceptor(appContext))

    override fun certificatePinner(): CertificatePinner? = null
}
