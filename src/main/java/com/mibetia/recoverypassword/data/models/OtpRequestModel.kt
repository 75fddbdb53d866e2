package com.mibetia.recoverypassword.data.models

/**
 * OTP generate and verify response: code 1 means the code was sent or accepted, otherwise
 * description says why.
 */
data class OtpRequestModel(
    val code: Int? = null,
    val description: String? = null
)
