/*
 * A function object that returns the private PREFERENCES_STORAGE preferences each time it is
 * invoked, looked up through the application context.
 */
package com.mibetia.casinonative.data.util

import android.content.Context
import android.content.SharedPreferences

internal class AdobePrefs2(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return context.applicationContext.getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE)
    }
}
