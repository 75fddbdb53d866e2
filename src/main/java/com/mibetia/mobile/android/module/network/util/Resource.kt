package com.mibetia.mobile.android.module.network.util

import com.mibetia.mobile.android.module.network.api.NetworkError

/**
 * What a screen observes: loading, a result, or an error.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val result: T) : Resource<T>()
    data class Error(val error: NetworkError) : Resource<Nothing>()
}
