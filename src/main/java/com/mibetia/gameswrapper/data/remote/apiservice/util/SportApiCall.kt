/*
 * Runs a Retrofit call and turns its outcome into a NetworkResource instead of letting it throw. A
 * 2xx response becomes Success, carrying the Response and its possibly null body. Any other
 * response becomes Error with the Response attached. A thrown exception becomes Error with no
 * Response, and its type sets the NetworkError.
 */
package com.mibetia.gameswrapper.data.remote.apiservice.util

import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import retrofit2.Response

suspend inline fun <T : Any> apiCall(
    block: () -> Response<T?>
): NetworkResource<T?> {
    // runCatching catches every Throwable from block. SocketTimeoutException is an IOException, so
    // its branch must stay ahead of the IOException one, or timeouts would come back as IOError.
    return runCatching(block).fold(
        onSuccess = {
            if (it.isSuccessful) {
                NetworkResource.Success(it, it.body())
            } else {
                // A 401 (HTTP_UNAUTHORIZED) maps to NotAuthenticated; any other non-2xx code keeps
                // its number, so a 404 becomes HttpError(404).
                when (it.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> NetworkResource.Error(
                        it,
                        NetworkError.NotAuthenticated
                    )

                    else -> NetworkResource.Error(it, NetworkError.HttpError(it.code()))
                }
            }
        },
        onFailure = {
            it.printStackTrace()
            when (it) {
                is SocketTimeoutException -> NetworkResource.Error(
                    null,
                    NetworkError.Timeout
                )

                is NoConnectivityException -> NetworkResource.Error(
                    null,
                    NetworkError.NoInternetConnection
                )

                is IOException -> NetworkResource.Error(
                    null,
                    NetworkError.IOError
                )

                is JsonParseException -> NetworkResource.Error(
                    null,
                    NetworkError.JsonParsingError(it)
                )

                else -> NetworkResource.Error(
                    null,
                    NetworkError.Unknown
                )
            }
        }
    )
}
