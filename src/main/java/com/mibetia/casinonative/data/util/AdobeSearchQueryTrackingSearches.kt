/*
 * A map whose only entry is value 1, added when a search is made.
 */
package com.mibetia.casinonative.data.util

class AdobeSearchQueryTrackingSearches: HashMap<String, Any?>() {
    init {
        put("value", 1)
    }
}
