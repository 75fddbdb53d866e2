package com.mibetia.mobile.android.module.network.api.exception

import java.io.IOException

/**
 * Thrown by a connection interceptor when the device has no network. It is an IOException so
 * that OkHttp hands it to the caller.
 */
class NoConnectivityException : IOException("No internet connection")
