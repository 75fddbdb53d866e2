/*
 * Map nested under "playGame" that holds a counter value of 1 and the game id.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty

internal class PromoOpenActionPlayGame(private val gameId: String) : HashMap<String, Any>() {
    init {
        put("value", 1)
        put("id", gameId.replaceIfNullOrEmpty(""))
    }
}
