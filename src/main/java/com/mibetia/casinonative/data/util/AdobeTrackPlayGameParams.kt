/*
 * Nests the play-game item, keyed by game id, next to the game's name, category and section.
 */
package com.mibetia.casinonative.data.util

class AdobeTrackPlayGameParams(
    gameName: String,
    categoryId: String,
    gameSection: String,
    gameId: String
) : HashMap<String, Any>() {
    init {
        put("playGame", AdobeTrackPlayGameItem(gameId))
        put("gameFriendlyName", gameName)
        put("categoryID", categoryId)
        put("gameSection", gameSection)
    }
}
