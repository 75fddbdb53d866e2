// Stand-in for the maker's reCAPTCHA library (com.mibetia.recaptcha), which no registry here
// serves: the callback that receives a token or the error.
package com.mibetia.recaptcha.controller

interface RecaptchaListener {
    fun onSuccess(token: String)
    fun onError(e: Exception)
}
