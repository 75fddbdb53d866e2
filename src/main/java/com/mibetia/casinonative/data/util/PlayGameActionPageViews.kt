/*
 * Map with a single "value" entry of 1, nested under "pageViews".
 */
package com.mibetia.casinonative.data.util

internal class PlayGameActionPageViews : HashMap<String, Any>() {
    init {
        put("value", 1)
    }
}
