/*
 * A map of the screen name, the fixed casino site section, and a nested page-view map.
 */
package com.mibetia.casinonative.data.util

class AdobePageTracking6WebPageDetails(screenName: String): HashMap<String, Any?>() {
    init {
        put("name", screenName)
        put("siteSection", "casino")
        put("pageViews", AdobePageTracking6PageViews())
    }
}
