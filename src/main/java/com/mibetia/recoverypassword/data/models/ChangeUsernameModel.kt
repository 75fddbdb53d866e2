package com.mibetia.recoverypassword.data.models

/**
 * Username recovery response: code 1 means the username was sent to the contact given, otherwise
 * description says why.
 */
data class ChangeUsernameModel(
    val code: Int? = null,
    val description: String? = null
)
