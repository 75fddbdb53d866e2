/*
 * A map that nests the page details for one screen under webPageDetails.
 */
package com.mibetia.casinonative.data.util

class AdobePageTracking6(screenName: String): HashMap<String, Any?>() {
    init {
        put("webPageDetails", AdobePageTracking6WebPageDetails(screenName))
    }
}
