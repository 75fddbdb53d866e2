package com.mibetia.casinonative.data.remote.interceptor

import android.content.Context
import android.net.ConnectivityManager

import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops the call with NoConnectivityException, before it is sent, when the device has no active
 * connection.
 */
class NetworkConnectionInterceptor(private val mContext: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    private fun isConnected(): Boolean {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
