/*
 * Wraps the given screen name as a one-entry map under "name".
 */
package com.mibetia.casinonative.data.util

class AdobeSearchQueryTrackingWebPageDetails(
    screenName: String
) : HashMap<String, Any>() {
    init {
        put("name", screenName)
    }
}
