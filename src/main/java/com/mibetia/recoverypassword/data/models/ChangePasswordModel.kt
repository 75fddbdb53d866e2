package com.mibetia.recoverypassword.data.models

/**
 * Change-password response: code 1 means the password was changed, otherwise description says why.
 */
data class ChangePasswordModel(
    val code: Int? = null,
    val description: String? = null
)
