/*
 * Fixed map recording a "menuItemClick" event with a count value of 1.
 */
package com.mibetia.casinonative.data.util

class AdobeTrackOpenCategoryMenuItem : HashMap<String, Any>() {
    init {
        put("name", "menuItemClick")
        put("value", 1)
    }
}
