/*
 * A map whose only entry is value 1, added when a result is clicked.
 */
package com.mibetia.casinonative.data.util

class AdobeSearchQueryTrackingResultClick: HashMap<String, Any?>() {
    init {
        put("value", 1)
    }
}
