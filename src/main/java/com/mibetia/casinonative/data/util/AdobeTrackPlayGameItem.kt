/*
 * Map recording a "playGame" event for one game id, with count 1.
 */
package com.mibetia.casinonative.data.util

class AdobeTrackPlayGameItem(
    gameId: String
) : HashMap<String, Any>() {
    init {
        put("name", "playGame")
        put("id", gameId)
        put("value", 1)
    }
}
