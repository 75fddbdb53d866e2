package com.mibetia.mobile.android.module.network.api

import retrofit2.Response

/**
 * The outcome of one call: the response with its parsed body, or the error it became.
 */
sealed class NetworkResource<out T> {
    data class Success<out T>(val response: Response<out T>, val data: T?) : NetworkResource<T>()
    data class Error(val response: Response<*>? = null, val error: NetworkError?) :
        NetworkResource<Nothing>()
}
