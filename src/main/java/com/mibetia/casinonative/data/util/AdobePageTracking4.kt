/*
 * A map with one entry: the session ID under sessionID, which may be null.
 */
package com.mibetia.casinonative.data.util

class AdobePageTracking4(sessionId: String?): HashMap<String, Any?>() {
    init {
        put("sessionID", sessionId)
    }
}
