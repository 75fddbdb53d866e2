/*
 * Stamps every outgoing request with an App_Version header holding the app's version.
 */
package com.mibetia.gameswrapper.data.remote.interceptor

import android.content.Context
import com.mibetia.commonutils.utils.extention.getAppVersion
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val mContext: Context,
    private val authenticationManager: AuthenticationManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // OkHttp requests are immutable, so a modified copy is built; addHeader appends and keeps
        // any App_Version already present.
        request = request.newBuilder().addHeader("App_Version", mContext.getAppVersion()).build()
        return chain.proceed(request)
    }
}
