/*
 * Holds shared string and integer constants: action names, a deep-link scheme prefix, result and
 * status codes, and names for the app-update work.
 */
package com.mibetia.gameswrapper.data.util

class GameConfigConstant {

    companion object {

        const val ACTION_REFRESH_HEADER = "ACTION_REFRESH_HEADER"
        const val ACTION_OPEN_SIDE_BAR = "ACTION_OPEN_SIDE_BAR"
        const val ACTION_OPEN_REGISTRATION_PAGE = "ACTION_OPEN_REGISTRATION_PAGE"
        const val ACTION_AUTOLOGIN = "ACTION_AUTOLOGIN"
        const val ACTION_OPEN_DEPOSIT = "ACTION_OPEN_DEPOSIT"
        const val ACTION_OPEN_TERMS_AND_CONDTIONS_PROMO =
            "ACTION_OPEN_TERMS_AND_CONDTIONS_PROMO"
        /**
         * DEEPLINK_SCHEMA ends in "://", so a full link is this prefix followed by a path.
         */
        const val DEEPLINK_SCHEMA = "eurobet-casino://"
        const val ACTION_REFRESH_BALANCE = "ACTION_REFRESH_BALANCE"
        const val CODE_SUCCESS = 1
        const val SESSION_EXPIRED_CODE = -100

        const val LAUNCH_TYPE = "1"
        const val SEND_DOCUMENT_STATUS = 3
        const val RECAPTCHA_ERROR_CODE = -500

        //App Update
        const val TAG_VALUE = "AppUpdate"
        /**
         * UPDATE_NAME has the same value as TAG_VALUE, while UNIQUE_WORK_NAME is a separate
         * string.
         */
        const val UPDATE_NAME = "AppUpdate"
        const val UNIQUE_WORK_NAME = "AppUpdateProcess"
        const val FORCE_UPDATE_CODE = 2
        const val OPTIONAL_UPDATE_CODE = 3
    }
}
