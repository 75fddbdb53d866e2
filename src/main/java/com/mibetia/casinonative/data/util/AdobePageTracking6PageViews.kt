/*
 * A map whose only entry is value set to 1, nested as pageViews.
 */
package com.mibetia.casinonative.data.util

class AdobePageTracking6PageViews: HashMap<String, Any?>() {
    init {
        put("value", 1)
    }
}
