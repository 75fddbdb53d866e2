/*
 * Maps the nullable session id to "sessionID", passed through replaceIfNullOrEmpty with an
 * empty-string fallback.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty

class AdobeTrackLoginActionSession(
    sessionId: String?
) : HashMap<String, Any>() {
    init {
        put("sessionID", sessionId.replaceIfNullOrEmpty(""))
    }
}
