/*
 * The ways a call can fail; only HttpError and JsonParsingError carry data, the status code or the
 * cause.
 */
package com.mibetia.mobile.android.module.network.api

sealed class NetworkError {
    object NoInternetConnection : NetworkError()
    object NotAuthenticated : NetworkError()
    data class HttpError(val code: Int) : NetworkError()
    object Timeout : NetworkError()
    object IOError : NetworkError()
    data class JsonParsingError(val throwable: Throwable) : NetworkError()
    object Unknown : NetworkError()
}
