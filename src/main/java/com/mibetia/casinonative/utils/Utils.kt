/*
 * Shared helpers: random alphanumeric strings drawn from one SecureRandom, and a remaining-time
 * label plus a colour for promotion expiry. Both expiry functions use the same millisecond
 * thresholds, so a label and its colour always fall into the same band.
 */
package com.mibetia.casinonative.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.mibetia.casinonative.R
import java.security.SecureRandom

object Utils {
    const val AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
    var rnd: SecureRandom = SecureRandom()


    // function to generate a random string of length len
    fun randomString(len: Int): String {
        val sb = StringBuilder(len)
        // Each character is drawn independently and uniformly from the 62 characters of AB; len 0
        // gives an empty string.
        for (i in 0 until len) sb.append(AB[rnd.nextInt(AB.length)])
        return sb.toString()
    }

    //get correct expiry string
    fun getExpiryDiffString(timeDiff: Long, ctx: Context): String =
        if (timeDiff > 86400000L) {
            // Only the largest whole unit is shown. For example, 90,000,000 ms gives "1 day",
            // 7,500,000 ms gives "2 hours", and anything under 60,000 ms gives "0 minutes".
            val days = (timeDiff / 86400000).toInt()
            "${days} ${ctx.getString(if (days == 1) R.string.day else R.string.days)}"
        } else if (timeDiff > 3600000L) {
            val hours = (timeDiff / 3600000) % 24
            "${hours} ${ctx.getString(if (hours == 1L) R.string.hour else R.string.hours)}"
        } else {
            val minutes = (timeDiff / 60000) % 60
            "${minutes} ${ctx.getString(if (minutes == 1L) R.string.minute else R.string.minutes)}"
        }

    /**
     * Uses the same bands as getExpiryDiffString (over a day, over an hour, or less), each mapped
     * to its own colour resource.
     */
    fun getPromoExpiryColor(timeDiff: Long, ctx: Context): Int =
        if (timeDiff > 86400000L) {
            ContextCompat.getColor(ctx, R.color.submenu_arrow_color)
        } else if (timeDiff > 3600000L) {
            ContextCompat.getColor(ctx, R.color.grid_icon_selected_color)
        } else {
            ContextCompat.getColor(ctx, R.color.minutes_color)
        }
}
