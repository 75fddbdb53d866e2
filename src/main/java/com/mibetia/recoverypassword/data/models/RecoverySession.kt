package com.mibetia.recoverypassword.data.models

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The password recovery in progress. RecoverPassInputFragment fills it from the verify-user
 * response, and the OTP and reset calls read it, so userDetails must be set before them.
 */
@Singleton
class RecoverySession @Inject constructor() {

    lateinit var userDetails: verifyUserModel

    var userId: String? = null
}
