/*
 * Holds app-wide values in one singleton: promo type codes, negative game indexes, recent-search
 * limits, key strings and prize wheel labels; every entry is a var, so any caller can change it at
 * runtime.
 */
package com.mibetia.casinonative.utils

object AppConstant {
    var PROMO_COMMERCIAL_TYPE = "1"
    var PROMO_GAME_TYPE = "2"
    /**
     * Both game indexes are negative, so they cannot clash with a zero-based list position.
     */
    var PREFERRED_GAME_INDEX = -1
    var CL_GAME_INDEX = -2
    var APP_NAME = "casino"
    var RECENT_SEARCH_MAX_COUNT = 5
    var RECENT_SEARCH_MIN_CHAR = 1
    var POPULAR_CATEGORY_ID = "popolari"
    var KEY_CATEGORY_INDEX = "CATEGORY_INDEX"
    var KEY_CATEGORY_ID = "CATEGORY_ID"
    var KEY_PROMO_RANKINGS = "KEY_PROMO_RANKINGS"
    var KEY_PROMO_PRIZES = "KEY_PROMO_PRIZES"
    var PRIZE_WHEEL_RE_SPIN = "RESPIN"
    var PRIZE_WHEEL_BONUS_REALE = "BONUS REALE"
    var PRIZE_WHEEL_CAMPAGNA = "CAMPAGNA"
    var PROMO_STEPPER_SCROLL_DELAY = 2200f
    var DEFAULT_CL_CAT_ID = "Slot"
    var SEE_ALL = "SEE_ALL"
    var ORIGIN_PAGE_NAME = "ORIGIN_PAGE_NAME"
}
