package com.mibetia.gameswrapper.utils.notification

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.adobe.marketing.mobile.Messaging
import com.mibetia.gameswrapper.R

object PushUtils {

    private const val PROPERTY_REG_ID = "registration_id"
    private const val PROPERTY_APP_VERSION = "appVersion"
    private const val PUSH_PREFERENCE_FILE = "push.settings"
    private const val SP_MGP_SERVER_REGISERED = "mgp.registered"

    /**
     * @param context the context
     * @return the current version of the application
     */

    @JvmStatic
    private fun getAppVersion(context: Context): Int {
        // A missing package is treated as unrecoverable, so a RuntimeException propagates to the
        // caller.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // Should never happen
            throw RuntimeException("Could not get package name: $e")
        }
    }

    /**
     * Stores the MGP GCM registration id in the application's
     * [SharedPreferences].
     *
     * @param context the context
     * @param regId   the registration id
     */

    @JvmStatic
    fun storeRegistrationId(context: Context, regId: String) {
        Log.d("Firebase", "storeRegistrationId, token =  $regId")
        val prefs = getGcmPreferences(context);
        val appVersion = getAppVersion(context)
        Log.i(PushUtils::class.java.name, "Saving regId on app version $appVersion")
        // All three values go into one edit. apply() writes to disk asynchronously, so a read
        // straight after in the same process still sees them.
        val editor = prefs.edit()
        editor.putString(PROPERTY_REG_ID, regId)
        editor.putInt(PROPERTY_APP_VERSION, appVersion)
        editor.putBoolean(SP_MGP_SERVER_REGISERED, true)
        editor.apply()
    }

    /**
     * @param context the context
     * @return Application's [SharedPreferences].
     */

    private fun getGcmPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            PUSH_PREFERENCE_FILE, Context.MODE_PRIVATE
        )
    }

    /**
     * Method used for processing push and creating the notification.
     * This method is used to handle both simple and rich media messages.
     * @param mContext          The current application context
     * @param message           The push message (or caption used for rich media push)
     * @param soundName         The sound name of the push, if any
     * @param data              Data string containing the data section of the push
     * @param adobeDeepLink     The deeplink to be sent to Adobe
     * @param bitmap            The bitmap (if any) to be attached to the notification,
     *                          used for rich media for push
     * @param messageId         Message ID
     * @param deliveryId        Delivery ID
     * @param title             Title of the notification
     * @param destinationClass  The class to launch if the notification is clicked
     * @param logo              The small icon of the notification
     * @param payload           The unparsed payload of the received notification
     */

    @JvmStatic
    fun generateNotification(
        mContext: Context,
        message: String?,
        soundName: String?,
        data: String?,
        adobeDeepLink: String?,
        bitmap: Bitmap?,
        messageId: String?,
        deliveryId: String?,
        title: String?,
        destinationClass: Class<out Activity>,
        logo: Int,
        payload: MutableMap<String, String>? = null
    ) {

        // Get default notification service
        val notificationManager: NotificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var uri: String? = null

        // Get channelId depending on the sound of the push
        val channelId = getChannelId(mContext, soundName)

        val channelName = mContext.getString(R.string.notification_channelName)
        val channelDescription = mContext.getString(R.string.notification_description)

        // Below Android O no channel is created and the builder sets no sound, so custom sounds
        // only take effect on O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Once a channel id exists, the system keeps its original sound and importance.
            // Re-creating it only updates name and description, which is why each sound has its
            // own channel id.
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.description = channelDescription
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
            // Check if sound has a custom sound or it is the default one
            soundName?.let {
                uri =
                    String.format(
                        "android.resource://%s/raw/%s",
                        mContext.packageName,
                        soundName
                    )
                val resId =
                    mContext.resources.getIdentifier(
                        it,
                        "raw",
                        mContext.packageName
                    )
                // getIdentifier returns 0 when no raw resource has that name. The uri is then
                // dropped and the default notification sound is used.
                if (resId == 0) {
                    uri = null
                }
            }

            // Set sound to channel accordingly
            uri?.apply {
                mChannel.setSound(Uri.parse(this), audioAttributes)
            } ?: run {
                mChannel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    audioAttributes
                )
            }

            notificationManager.createNotificationChannel(mChannel)
        }

        // Build notification
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(mContext, channelId).setSmallIcon(logo)
                .setContentTitle(title).setContentText(message).setPriority(
                    NotificationCompat.PRIORITY_HIGH
                ).setAutoCancel(true).setVibrate(LongArray(0))

        if (bitmap == null) {
            // if bitmap is null, set message to be displayed in multiple lines.
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        } else {
            // adding bitmap associated with push message.
            val bigPictureStyle: NotificationCompat.BigPictureStyle =
                NotificationCompat.BigPictureStyle().bigPicture(bitmap)
            bigPictureStyle.setSummaryText(message)
            notificationBuilder.setStyle(bigPictureStyle)
        }

        // Add a deep link associated with the push to the launcher intent.
        val contentIntent = Intent(mContext, destinationClass)
        val extras = Bundle()
        adobeDeepLink?.let {
            extras.putString(ADOBE_DEEP_LINK_TAG, adobeDeepLink)
        }

        // Both ids are put even when null, so readers get null rather than a missing key.
        extras.putString("_dId", deliveryId)
        extras.putString("_mId", messageId)
        payload?.apply {
            // Tracking details are added only when the raw payload is supplied. Extras are merged
            // in afterwards by putExtras.
            Messaging.addPushTrackingDetails(contentIntent, messageId, this)
        }
        contentIntent.putExtras(extras)

        // The same id is the notification id and the PendingIntent request code. Distinct request
        // codes stop FLAG_UPDATE_CURRENT from overwriting the extras of earlier notifications.
        val id = NotificationIdGenerator.getID()
        val activity: PendingIntent

        // From Android 12, a PendingIntent must state mutability or creation throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity = PendingIntent.getActivity(
                mContext,
                id,
                contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            activity = PendingIntent.getActivity(
                mContext,
                id,
                contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        notificationBuilder.setContentIntent(activity)

        // On Android 13 and above, the notification is skipped without the POST_NOTIFICATIONS
        // grant. The channel is still created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    mContext, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                NotificationManagerCompat.from(mContext)
                    .notify(id, notificationBuilder.build())
            }
        } else {
            NotificationManagerCompat.from(mContext).notify(id, notificationBuilder.build())
        }
    }

    /**
     * Method to obtain the channel id of the push
     * @param mContext          The current application context
     * @param soundName         The sound name, it is null by default
     *
     * @return The channel id to be used for the push
     **/

    private fun getChannelId(mContext: Context, soundName: String?): String {
        // An unlisted name that matches a raw resource still uses the default channel, whose sound
        // was fixed when it was first created.
        return when (soundName) {
            "sound_fischietto1" -> "sound_fischietto1"
            "sound_fischietto2" -> "sound_fischietto2"
            "sound_champions" -> "sound_champions"
            "sound_goal" -> "sound_goal"
            else -> mContext.getString(R.string.notification_channelId)
        }
    }
}
