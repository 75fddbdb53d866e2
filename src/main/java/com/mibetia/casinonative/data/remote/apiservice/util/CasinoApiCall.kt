/*
 * Runs a Retrofit call and wraps the outcome in a NetworkResource. Thrown exceptions become typed
 * NetworkError values with no Response attached. Completed calls are sorted by HTTP status into
 * success or error, and both keep the Response.
 */
package com.mibetia.casinonative.data.remote.apiservice.util

import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.google.gson.JsonParseException

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.Response

suspend inline fun <T> apiCall(crossinline block: () -> Response<T>) : NetworkResource<T> {

    val response: Response<T>
    try {
        response = block()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // SocketTimeoutException is a subclass of IOException, so its branch must stay above the
        // IOException one or timeouts would be reported as IOError.
        return when (throwable) {
            is SocketTimeoutException -> NetworkResource.Error(error = NetworkError.Timeout)
            is NoConnectivityException -> NetworkResource.Error(error = NetworkError.NoInternetConnection)
            is IOException -> NetworkResource.Error(error = NetworkError.IOError)
            is JsonParseException -> NetworkResource.Error(error = NetworkError.JsonParsingError(throwable))
            else -> {
                NetworkResource.Error(error = NetworkError.Unknown)
            }
        }
    }

    // isSuccessful covers codes 200 to 299, but the body can still be null, for example on a 204,
    // and it is passed on as is.
    if (response.isSuccessful) {
        return NetworkResource.Success(
            response = response,
            data = response.body()
        )
    } else {
        // A 401 becomes NotAuthenticated, and any other failing code, say 404, becomes
        // HttpError(404).
        return NetworkResource.Error(
            response = response,
            error = if (response.code() == 401) NetworkError.NotAuthenticated else NetworkError.HttpError(response.code())
        )
    }
}
