/*
 * createServiceAPI builds a new Retrofit and, through client, a new OkHttpClient on each call,
 * reading timeouts, interceptors, pinner, cache and logging from config every time. The disk cache
 * is the one object shared between those clients.
 */
package com.mibetia.mobile.android.module.network

import android.content.Context
import android.util.Log
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit service interfaces on one OkHttp client set up from [config].
 */
class Network(private val context: Context, private val config: NetworkConfiguration) {

    /**
     * Opened only when a client is built with useCacheHeaders true, so no cache directory is
     * touched otherwise.
     */
    private val httpCache by lazy { Cache(File(context.cacheDir, "http"), CACHE_SIZE) }

    fun <T : Any> createServiceAPI(service: KClass<T>): T =
        Retrofit.Builder()
            .baseUrl(config.baseUrl())
            .client(client())
            .addConverterFactory(GsonConverterFactory.create(config.gsonConverter()))
            .build()
            .create(service.java)

    private fun client(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.timeout(), TimeUnit.SECONDS)
            .readTimeout(config.timeout(), TimeUnit.SECONDS)
            .writeTimeout(config.timeout(), TimeUnit.SECONDS)
        // Config interceptors keep their list order, and the debug logger added below comes after
        // them, so it sees requests as they leave them.
        config.interceptors().forEach { builder.addInterceptor(it) }
        config.certificatePinner()?.let { builder.certificatePinner(it) }
        // With cache headers on, responses are kept as their Cache-Control headers allow.
        if (config.useCacheHeaders()) {
            builder.cache(httpCache)
        }
        if (config.isDebugRelease()) {
            builder.addInterceptor { chain ->
                val request = chain.request()
                val response = chain.proceed(request)
                Log.d(TAG, "${request.method} ${request.url} -> ${response.code}")
                response
            }
        }
        return builder.build()
    }

    private companion object {
        const val TAG = "Network"
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
