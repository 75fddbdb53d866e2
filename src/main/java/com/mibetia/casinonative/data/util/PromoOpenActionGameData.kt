/*
 * Map that pairs a nested playGame map, built from the game id, with the game's friendly name
 * after replaceIfNullOrEmpty.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty

internal class PromoOpenActionGameData(private val gameName: String, private val gameId: String) : HashMap<String, Any>() {
    init {
        put("playGame", PromoOpenActionPlayGame(gameId))
        put("gameFriendlyName", gameName.replaceIfNullOrEmpty(""))
    }
}
