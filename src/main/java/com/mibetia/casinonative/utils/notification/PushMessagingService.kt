/*
 * Shows a local notification for each incoming Firebase push message and registers new push tokens
 * with Adobe. The raw data map is parsed into an Adobe MessagingPushPayload, and its body, title,
 * sound, action URI, image URL and custom entries are passed to PushUtils.generateNotification,
 * which is given MainActivity and the launcher icon. If the payload has an image URL, the bitmap
 * is downloaded before the notification is built and is used as the large icon. After the
 * notification call, push tracking is switched on through the injected Adobe wrapper. A new token
 * is handed to MobileCore as the push identifier.
 */
package com.mibetia.casinonative.utils.notification

import android.util.Log
import com.adobe.marketing.mobile.MessagingPushPayload
import com.adobe.marketing.mobile.MobileCore
import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.casinonative.presentation.ui.MainActivity
import com.mibetia.gameswrapper.utils.notification.BitmapUtils
import com.mibetia.gameswrapper.utils.notification.PushUtils
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushMessagingService : Hilt_PushMessagingService() {
    @Inject lateinit var adobe: Adobe
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        sendNotification(data)
    }

    /**
     * Every payload entry is logged first. Subtitle, message id and delivery id come from the
     * payload's custom data under the keys "data", "_mId" and "_dId". The nullable cast makes a
     * missing key give null.
     */
    private fun sendNotification(payloadData: MutableMap<String, String>) {
        for (key in payloadData.keys) Log.d("PUSH", key + ":" + payloadData[key])
        val up = MessagingPushPayload(payloadData)
        val messageTxt = up.body
        val title = up.title
        val largeIconUrl = up.imageUrl
        val subTitle = up.data["data"] as String?
        val playSound = up.sound
        val mAction = up.actionUri
        val muuid = up.data["_mId"] as String?
        val duuid = up.data["_dId"] as String?
        if (largeIconUrl == null) {
            PushUtils.generateNotification(
                this@PushMessagingService, messageTxt,
                playSound,
                subTitle,  mAction,
                null, muuid, duuid, title,
                MainActivity::class.java,
                R.mipmap.ic_launcher,
                payloadData
            )
        } else {
            // Large icon is fetched from the payload's image URL
            val bitmap = BitmapUtils.downloadFromURL(largeIconUrl)
            PushUtils.generateNotification(
                this@PushMessagingService, messageTxt,
                playSound,
                subTitle,  mAction,
                bitmap, muuid, duuid, title,
                MainActivity::class.java,
                R.mipmap.ic_launcher,
                payloadData
            )
        }
        // This runs after either branch, so tracking is enabled once per received message.
        adobe.enablePushTracking().apply()
    }

    /**
     * Each refreshed token is logged and then forwarded, so Adobe always holds the latest token
     * this service has received.
     */
    override fun onNewToken(token: String) {
        Log.d("Firebase", "onNewToken = $token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        MobileCore.setPushIdentifier(token)
    }

    companion object {
        private const val TAG = "PushMsgService"
        private const val count = 0
    }
}
