/*
 * A map with a single fixed entry that marks the platform as app.
 */
package com.mibetia.casinonative.data.util

class AdobePageTracking5: HashMap<String, Any?>() {
    init {
        put("platform", "app")
    }
}
