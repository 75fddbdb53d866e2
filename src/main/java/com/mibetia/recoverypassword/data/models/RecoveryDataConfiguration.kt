package com.mibetia.recoverypassword.data.models

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The module's data configuration, injected into ResetPassConfirmFragment. It holds nothing yet.
 */
@Singleton
class RecoveryDataConfiguration @Inject constructor()
