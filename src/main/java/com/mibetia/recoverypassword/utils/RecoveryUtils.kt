package com.mibetia.recoverypassword.utils

import android.content.Context
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.recoverypassword.R

/**
 * The password rules shown as hints on the change and reset password screens, and the text the
 * recovery screens show for a failed call.
 */
object RecoveryUtils {

    fun isAtLeastOneDigit(password: String): Boolean = password.any { it.isDigit() }

    fun isAtLeastOneUpperCase(password: String): Boolean = password.any { it.isUpperCase() }

    /** Only a missing connection gets its own message. */
    fun errorMessage(context: Context, error: NetworkError): String =
        context.getString(
            if (error is NetworkError.NoInternetConnection) R.string.rm_no_connection else R.string.rm_generic_error
        )
}
