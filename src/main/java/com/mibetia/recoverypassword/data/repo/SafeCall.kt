/*
 * Turns a suspend Retrofit call into a Resource in two passes. First, runCatching and fold build a
 * NetworkResource that keeps the raw Response when there is one. Then the final when drops the
 * Response and keeps only the data or the NetworkError. Coroutine cancellation is not turned into
 * a result; it is thrown again so the calling coroutine still stops.
 */
package com.mibetia.recoverypassword.data.repo

import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.mibetia.mobile.android.module.network.util.Resource
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Runs one recovery call and maps it the way GameRepository maps its results: a 2xx body becomes
 * Success, 401 NotAuthenticated, any other code HttpError, and a thrown exception its error with
 * no response. SocketTimeoutException is an IOException, so its branch comes first.
 */
suspend fun <T> safeCall(block: suspend () -> Response<T>): Resource<T> {
    // runCatching catches every Throwable, including CancellationException. That is why the
    // failure branch must rethrow it. Its stack trace is printed before the rethrow, like every
    // other failure's.
    val apiResponse = runCatching {
        block()
    }.fold(
        onSuccess = { response ->
            if (response.isSuccessful) {
                // A 2xx response may carry a null body, for example a 204 reply. The null is kept
                // here and decided at the final when.
                NetworkResource.Success(response = response, data = response.body())
            } else {
                // Only reached for non-2xx codes. For example, 401 becomes NotAuthenticated, while
                // 403 or 500 become HttpError carrying 403 or 500.
                when (response.code()) {
                    401 -> NetworkResource.Error(response, NetworkError.NotAuthenticated)
                    else -> NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                }
            }
        },
        onFailure = { throwable ->
            throwable.printStackTrace()
            when (throwable) {
                is CancellationException -> throw throwable
                is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                is JsonParseException -> NetworkResource.Error(null, NetworkError.JsonParsingError(throwable))
                else -> NetworkResource.Error(null, NetworkError.Unknown)
            }
        }
    )

    // A Success whose data is null becomes Error(Unknown). A 204 reply therefore reaches callers
    // as an error, not as an empty success.
    return when (apiResponse) {
        is NetworkResource.Success -> apiResponse.data?.let { Resource.Success(it) }
            ?: Resource.Error(NetworkError.Unknown)
        is NetworkResource.Error -> Resource.Error(apiResponse.error!!)
    }
}
