/*
 * OkHttp interceptor that copies each outgoing request, adds an App_Version header holding the
 * app's version, and sends the copy on down the chain.
 */
package com.mibetia.casinonative.data.remote.interceptor

import android.content.Context

import com.mibetia.commonutils.utils.extention.getAppVersion

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val mContext: Context) : Interceptor {

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so any App_Version header already on the request
        // stays as well.
        val request: Request = chain.request().newBuilder()
            .addHeader("App_Version", mContext.getAppVersion())
            .build()
        return chain.proceed(request)
    }
}
