/*
 * Fixed map recording a "login" click with a count value of 1.
 */
package com.mibetia.casinonative.data.util

class AdobeTrackLoginActionClicks : HashMap<String, Any>() {
    init {
        put("name", "login")
        put("value", 1)
    }
}
