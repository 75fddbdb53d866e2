/*
 * Map nested under "webPageDetails" that holds the page name, a fixed "casino" siteSection and a
 * pageViews counter map.
 */
package com.mibetia.casinonative.data.util

internal class PlayGameActionWebPageDetails(private val pageName: String) : HashMap<String, Any>() {
    init {
        put("name", pageName)
        put("siteSection", "casino")
        put("pageViews", PlayGameActionPageViews())
    }
}
