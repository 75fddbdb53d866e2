package com.mibetia.gameswrapper.utils.notification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.net.URL

object BitmapUtils {

    /**
     * @param remoteUrl The url of the remote image
     * @return A [Bitmap] created from a given [remoteUrl], or null if it could not be loaded.
     */

    @JvmStatic
    fun downloadFromURL(remoteUrl: String): Bitmap? {
        var bm: Bitmap? = null
        try {
            val url = URL(remoteUrl)
            val connection = url.openConnection()
            // Blocking network read that must run off the main thread. Any failure, including a
            // malformed URL or the main-thread network ban, is logged and returns null.
            bm = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            Log.i("BITMAP", if (bm != null) "ISONOTNULL" else "ISNULL")
        } catch (e: Exception) {
            Log.e("Error", "", e)
        }
        return bm
    }
}
