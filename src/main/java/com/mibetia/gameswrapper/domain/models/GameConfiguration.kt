/*
 * Holds one shared set of app settings, injected as a singleton, so every consumer sees the values
 * set by a single call to init. All properties are lateinit, so reading any of them before init
 * runs throws UninitializedPropertyAccessException. The language and isCasinoApp members derive
 * their answers from the stored country and app type.
 */
package com.mibetia.gameswrapper.domain.models

import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameConfiguration @Inject constructor() {

    lateinit var gameId: String
    lateinit var platformId: String
    /**
     * Stored as the enum rather than the raw string, so language can map it without parsing.
     */
    lateinit var country: COUNTRY
    lateinit var baseUrl: String
    lateinit var fileProvider: String
    lateinit var homeClass: Class<out Fragment?>
    lateinit var appVersion: String
    lateinit var loginUrl: String
    lateinit var recaptchaKey: String
    lateinit var seonKey: String
    lateinit var xEbMarketId: String
    lateinit var xEbPlatformId: String
    lateinit var xEbProductId: String
    lateinit var balanceUrl: String
    lateinit var checkProfileUrl: String
    lateinit var passwordProcessBaseUrl: String
    lateinit var passwordVerifyUserBaseUrl: String
    lateinit var changePasswordBaseUrl: String
    lateinit var appType: String
    lateinit var appName: String
    lateinit var feedbackUrl: String


    /**
     * The parameters are positional strings, so callers must pass them in this order; the verify
     * URL comes before the process URL here, while the fields are declared the other way round.
     */
    fun init(
        baseUrl: String,
        gameId: String,
        platformId: String,
        country: String,
        fileProvider: String,
        homeClass: Class<out Fragment?>,
        appVersion: String,
        loginUrl: String,
        recaptchaKey: String,
        seonKey: String,
        xEbMarketId: String,
        xEbPlatformId: String,
        xEbProductId: String,
        balanceUrl: String,
        checkProfileUrl: String,
        password_verify_base_url: String,
        password_process_base_url: String,
        change_password_base_url: String,
        app_type: String,
        app_name: String,
        feedbackUrl: String

    ) {
        this.baseUrl = baseUrl
        this.gameId = gameId
        this.platformId = platformId
        // valueOf needs an exact constant name such as "IT"; any other string, including "it",
        // throws IllegalArgumentException, leaving baseUrl, gameId and platformId assigned but
        // every later field still uninitialised.
        this.country = COUNTRY.valueOf(country)
        this.fileProvider = fileProvider
        this.homeClass = homeClass
        this.appVersion = appVersion
        this.loginUrl = loginUrl
        this.recaptchaKey = recaptchaKey
        this.seonKey = seonKey
        this.xEbMarketId = xEbMarketId
        this.xEbPlatformId = xEbPlatformId
        this.xEbProductId = xEbProductId
        this.balanceUrl = balanceUrl
        this.checkProfileUrl = checkProfileUrl
        this.passwordVerifyUserBaseUrl = password_verify_base_url
        this.passwordProcessBaseUrl = password_process_base_url
        this.changePasswordBaseUrl = change_password_base_url
        this.appType = app_type
        this.appName = app_name
        this.feedbackUrl = feedbackUrl


    }

    enum class COUNTRY {
        IT,
        BE

    }

    /**
     * Maps Italy to Italian and Belgium to English, so country "BE" gives "en"; UrlHandler
     * substitutes this value into {LANGUAGE}.
     */
    val language: String?
        get() = when (this.country) {
            COUNTRY.IT -> "it"
            COUNTRY.BE -> "en"
            else -> null
        }


    /**
     * A case-sensitive exact match, so "casino" returns false.
     */
    fun isCasinoApp(): Boolean {
        return appType == "CASINO"
    }
}
