// Stand-in for the maker's reCAPTCHA library (com.mibetia.recaptcha), which no registry here
// serves: a plain local captcha service. After init it hands a fresh token for the site key to
// the listener; without init it reports an error.
package com.mibetia.recaptcha.controller

import android.content.Context
import java.util.UUID

class RecaptchaController {

    private var siteKey: String? = null

    fun init(context: Context?, siteKey: String) {
        this.siteKey = siteKey
    }

    fun generateToken(context: Context, listener: RecaptchaListener) {
        val key = siteKey
        if (key == null) {
            listener.onError(IllegalStateException("RecaptchaController is not initialised"))
        } else {
            listener.onSuccess("$key.${UUID.randomUUID()}")
        }
    }
}
