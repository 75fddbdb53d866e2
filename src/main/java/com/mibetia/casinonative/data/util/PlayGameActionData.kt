/*
 * Builds a map whose only entry, "webPageDetails", carries the given page name.
 */
package com.mibetia.casinonative.data.util

internal class PlayGameActionData(private val pageName: String) : HashMap<String, Any>() {
    init {
        put("webPageDetails", PlayGameActionWebPageDetails(pageName))
    }
}
