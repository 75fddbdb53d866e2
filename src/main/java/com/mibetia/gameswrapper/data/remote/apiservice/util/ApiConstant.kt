/*
 * Collects the string keys the API layer shares: brace-wrapped placeholders for URL templates,
 * X-EB-* request header names, JSON body keys, game mode values, a default language and one
 * numeric error code. GameRepository writes several of these values as literals instead of reading
 * them here: the header names, "{ACCOUNT_NUMBER}", "captchaToken", "oldPw", "newPw" and the
 * feedback keys. Changing a value here therefore leaves those requests unchanged.
 */
package com.mibetia.gameswrapper.data.remote.apiservice.util

class ApiConstant {
    companion object {

        /**
         * Placeholders keep their braces, so a replace must match the whole token exactly, as
         * balance does with "{ACCOUNT_NUMBER}".
         */
        const val TAG_ACCOUNT_CODE = "{ACCOUNT_CODE}"
        const val TAG_ACCOUNT_NUMBER = "{ACCOUNT_NUMBER}"
        const val TAG_ACCOUNT_ID = "{ACCOUNT_ID}"
        /**
         * TAG_F_GAME_ID is a bare JSON key, unlike the brace-wrapped placeholders around it;
         * feedback writes gameId as a number, not a string.
         */
        const val TAG_F_GAME_ID = "gameId"

        const val TAG_LAUNCH_TYPE = "{LAUNCH_TYPE}"
        const val TAG_LANGUAGE = "{LANGUAGE}"
        const val TAG_SESSION_ID = "{SESSION_ID}"
        const val TAG_GAME_MODE = "{GAME_MODE}"
        const val TAG_PLATFORM_REPLACE_ID = "{PLATFORM_ID}"
        const val TAG_GAME_ID = "{CODICE_GIOCO}"
        /**
         * TAG_LANGUAGE_CODE differs from TAG_LANGUAGE only in case, so a case-sensitive replace
         * treats them as two separate placeholders.
         */
        const val TAG_LANGUAGE_CODE = "{language}"
        const val TAG_PLACE_PROVENIENZA = "{PLACE_PROVENIENZA}"
        const val TAG_ISO_LANGUAGE = "{isoLanguage}"

        const val TAG_AUTH_TOKEN = "X-EB-Auth-Token"
        const val TAG_PLATFORM_ID = "X-EB-PlatformId"
        const val TAG_USERNAME = "X-EB-Username"
        const val TAG_PASSWORD = "X-EB-Password"
        const val TAG_PRODUCT_ID = "X-EB-ProductId"
        const val TAG_ACCEPT_LANGUAGE = "X-EB-Accept-Language"
        const val TAG_MARKET_ID = "X-EB-MarketId"

        const val TAG_CATEGORY = "category"
        const val TAG_APP_TYPE_CASINO = "CASINO"
        const val TAG_APP_NAME = "appName"
        const val TAG_APP_VERSION = "appVersion"

        /**
         * TAG_GAME_PLAY_MODE is the four-letter string "null", not a Kotlin null.
         */
        const val TAG_GAME_PLAY_MODE = "null"
        const val TAG_GAME_TRAIL_MODE = "PFF"
        const val TAG_GAME_HARBOR_PLAY_MODE = "real"
        const val TAG_GAME_HARBOR_TRAIL_MODE = "demo"

        const val TAG_DEFAULT_BE_LANGUAGE = "en"

        // ---------------------------------------------------------------------
        // Account
        // ---------------------------------------------------------------------

        const val TAG_OLD_PASSWORD = "oldPw"
        const val TAG_NEW_PASSWORD = "newPw"
        /**
         * TAG_PASSWORD_EXPIRED_ERROR is an Int, the only non-string constant here.
         */
        const val TAG_PASSWORD_EXPIRED_ERROR = 20003

        // ---------------------------------------------------------------------
        // Casino
        // ---------------------------------------------------------------------

        const val TAG_COUNTRY_BE = "be"
        const val TAG_COUNTRY_IT = "it"

        //---------------------------------------------
        // OASIS
        //---------------------------------------------

        const val TAG_EASY_EXCLUSION = "MOH-MOBILE-APP"

        // ---------------------------------------------------------------------
        // Save Comments
        // ---------------------------------------------------------------------

        const val TAG_COMMENTS = "comments"

        // ---------------------------------------------------------------------
        // Send Review
        // ---------------------------------------------------------------------

        const val TAG_STAR_RATE = "starRate"

        // ---------------------------------------------------------------------
        // Recaptcha
        // ---------------------------------------------------------------------

        const val TAG_CAPTCHA_TOKEN = "captchaToken"
    }
}
