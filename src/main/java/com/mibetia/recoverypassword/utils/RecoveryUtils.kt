package com.mibetia.recoverypassword.utils

/**
 * The password rules shown as hints on the change and reset password screens.
 */
object RecoveryUtils {

    fun isAtLeastOneDigit(password: String): Boolean = password.any { it.isDigit() }

    fun isAtLeastOneUpperCase(password: String): Boolean = password.any { it.isUpperCase() }
}
