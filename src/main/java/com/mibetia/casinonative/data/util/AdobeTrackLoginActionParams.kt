/*
 * Nests a new login-click map under "loginClicks"; it takes no inputs.
 */
package com.mibetia.casinonative.data.util

class AdobeTrackLoginActionParams : HashMap<String, Any>() {
    init {
        put("loginClicks", AdobeTrackLoginActionClicks())
    }
}
