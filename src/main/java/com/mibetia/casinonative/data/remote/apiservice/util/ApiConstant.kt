/*
 * Shared constants for the network layer: header names with the X-EB- prefix, brace-wrapped tokens
 * that callers swap into URL or text templates, fixed values such as the app type and country
 * codes, and the field names of the change-password request. They are const vals in a companion
 * object, so uses read them without creating an ApiConstant.
 */
package com.mibetia.casinonative.data.remote.apiservice.util

@Suppress("Spelling")
class ApiConstant {
    companion object {
        const val TAG_PASSWORD_EXPIRED_ERROR = 20003

        const val TAG_APP_TYPE_CASINO = "CASINO"
        const val TAG_USERNAME = "X-EB-Username"
        const val TAG_PASSWORD = "X-EB-Password"

        /**
         * Tokens are matched as exact text, braces and case included, so "{language}" here and
         * "{LANGUAGE}" below are different tokens.
         */
        const val TAG_LANGUAGE_CODE = "{language}"
        const val TAG_COUNTRY_IT = "it"
        const val TAG_COUNTRY_BE = "be"
        const val TAG_DEFAULT_BE_LANGUAGE = "en"

        const val TAG_PLATFORM_ID = "X-EB-PlatformId"
        const val TAG_PLATFORM_REPLACE_ID = "{PLATFORM_ID}"
        const val TAG_PRODUCT_ID = "X-EB-ProductId"
        const val TAG_GAME_TRAIL_MODE = "PFF"
        /**
         * This is the four-letter text "null", not a Kotlin null.
         */
        const val TAG_GAME_PLAY_MODE = "null"
        const val TAG_MARKET_ID = "X-EB-MarketId"

        const val TAG_GAME_ID = "{CODICE_GIOCO}"
        const val TAG_GAME_MODE = "{GAME_MODE}"
        const val TAG_LANGUAGE = "{LANGUAGE}"
        const val TAG_SESSION_ID = "{SESSION_ID}"
        const val TAG_ACCOUNT_CODE = "{ACCOUNT_CODE}"
        const val TAG_ACCOUNT_NUMBER = "{ACCOUNT_NUMBER}"
        const val TAG_ACCOUNT_ID = "{ACCOUNT_ID}"
        const val TAG_LAUNCH_TYPE = "{LAUNCH_TYPE}"
        const val TAG_ISO_LANGUAGE = "{isoLanguage}"
        const val TAG_AUTH_TOKEN = "X-EB-Auth-Token"
        const val TAG_PLACE_PROVENIENZA = "{PLACE_PROVENIENZA}"
        const val TAG_ACCEPT_LANGUAGE = "X-EB-Accept-Language"

        /**Change password */
        const val TAG_CAPTCHA_TOKEN = "captchaToken"
        const val TAG_OLD_PASSWORD = "oldPw"
        const val TAG_NEW_PASSWORD = "newPw"
    }
}
