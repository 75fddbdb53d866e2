// Stand-in for the Adobe AEP SDK's Messaging extension (com.adobe.marketing.mobile), which no
// registry here serves: it puts the push message's tracking details into the intent that the
// notification opens, as the SDK does.
package com.adobe.marketing.mobile

import android.content.Intent

object Messaging {
    private const val MESSAGE_ID = "messageId"
    private const val ADOBE_XDM = "adobe_xdm"
    private const val XDM = "_xdm"

    /**
     * Returns false, leaving the intent as it is, when there is no message id.
     */
    @JvmStatic
    fun addPushTrackingDetails(intent: Intent, messageId: String?, data: Map<String, String>?): Boolean {
        if (messageId.isNullOrEmpty()) return false
        intent.putExtra(MESSAGE_ID, messageId)
        data?.get(XDM)?.let { intent.putExtra(ADOBE_XDM, it) }
        return true
    }
}
