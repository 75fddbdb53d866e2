package com.mibetia.recoverypassword.data.models

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the host app hands to the recovery module: the X-EB header values, the three base URLs,
 * the reCAPTCHA site key and the country. RecoveryPasswordFragment and RecoveryUsernameFragment
 * fill it from their arguments, ChangePassFragment from ChangePassMainFragment's; until then the
 * X-EB values are unset and reading them throws.
 */
@Singleton
class RecoveryModuleConfiguration @Inject constructor() {

    lateinit var xEbLanguage: String
    lateinit var xEbMarketId: String
    lateinit var xEbPlatformId: String
    lateinit var xEbProductId: String

    var recoveryPasswordVerifyBaseUrl: String? = null
    var recoveryPasswordProcessBaseUrl: String? = null
    var changePasswordBaseUrl: String? = null

    var recaptchaKey: String? = null

    /** "IT" switches the password rules and the username recovery to the Italian ones. */
    var country: String? = null

    /**
     * Reads the bundle the host builds (HomeFragment.getRecoveryData). The X-EB values must be in
     * it; "captchaToken" carries the site key, not a token.
     */
    fun init(arguments: Bundle) {
        recoveryPasswordVerifyBaseUrl = arguments.getString("REC_PASS_VERIFY_USER_BASE_URL")
        recoveryPasswordProcessBaseUrl = arguments.getString("REC_PASS_PROCESS_BASE_URL")
        changePasswordBaseUrl = arguments.getString("CHANGE_PASSWORD_BASE_URL")
        xEbMarketId = arguments.getString("X-EB-MarketId")!!
        xEbPlatformId = arguments.getString("X-EB-PlatformId")!!
        xEbProductId = arguments.getString("X-EB-ProductId")!!
        xEbLanguage = arguments.getString("X-EB-Accept-Language")!!
        recaptchaKey = arguments.getString("captchaToken")
        country = arguments.getString("country")
    }
}
