/*
 * Builds a search tracking map whose "webPageDetails" entry holds the nested screen-name map.
 */
package com.mibetia.casinonative.data.util

class AdobeSearchQueryTrackingParams(
    screenName: String
) : HashMap<String, Any>() {
    init {
        put("webPageDetails", AdobeSearchQueryTrackingWebPageDetails(screenName))
    }
}
