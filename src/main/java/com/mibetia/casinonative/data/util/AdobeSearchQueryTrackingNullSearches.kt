/*
 * A map whose only entry is value 1, added for a search with no results.
 */
package com.mibetia.casinonative.data.util

class AdobeSearchQueryTrackingNullSearches: HashMap<String, Any?>() {
    init {
        put("value", 1)
    }
}
