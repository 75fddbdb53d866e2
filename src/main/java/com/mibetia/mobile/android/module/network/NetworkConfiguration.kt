package com.mibetia.mobile.android.module.network

import com.google.gson.Gson
import okhttp3.CertificatePinner
import okhttp3.Interceptor

/**
 * What an app hands to [Network]: where its API lives and how the client talks to it.
 */
interface NetworkConfiguration {
    fun baseUrl(): String
    fun isDebugRelease(): Boolean
    fun useCacheHeaders(): Boolean

    /** Connect, read and write timeout, in seconds. */
    fun timeout(): Long
    fun gsonConverter(): Gson
    fun interceptors(): List<Interceptor>

    /** Null turns certificate pinning off. */
    fun certificatePinner(): CertificatePinner?
}
