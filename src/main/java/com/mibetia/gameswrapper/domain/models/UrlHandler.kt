/*
 * Builds outbound URLs from the shared GameConfiguration, the current session in
 * AuthenticationManager and query data saved in PreferencesStorage. Its three dependencies are
 * field-injected lateinit properties, so the methods work only after injection, and
 * GameConfiguration.init must run before createExternalUrl reads the language. Each method takes a
 * URL string and returns a new string, or null when it cannot build one.
 */
package com.mibetia.gameswrapper.domain.models

import android.net.Uri
import android.util.Log
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrlHandler @Inject constructor(){


    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var gameConfiguration: GameConfiguration

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    /**
     * Returns null when there is no session; otherwise every occurrence of each placeholder is
     * replaced, so "/play?lang={LANGUAGE}&sid={SESSION_ID}" with country IT and session "s1"
     * becomes "/play?lang=it&sid=s1". A null accountId throws NullPointerException.
     */
    fun createExternalUrl(url: String): String? {
        val sessionId = authenticationManager.sessionId?: return null

        return url
            .replace("{LANGUAGE}", gameConfiguration.language!!)
            .replace("{SESSION_ID}", sessionId)
            .replace("{ACCOUNT_ID}", authenticationManager.accountId!!)
    }


    fun urlAppsFlyerDecorator(basUrl: String?): String? {
        Log.d("url_decorator ", "baseUrl: $basUrl")
        if (basUrl != null) {
            // Expected to hold a JSON object of string pairs, which Gson turns into a map.
            val queryParams = preferencesStorage.registrationSubPath
            if (!queryParams.isNullOrEmpty()) {
                val gson = Gson()
                val paramsMap: HashMap<String, String> =
                    gson.fromJson(queryParams, object : TypeToken<HashMap<String, String>>() {}.type)

                // Append each query parameter to the URL
                val uriBuilder: Uri.Builder = Uri.parse(basUrl).buildUpon()

                // appendQueryParameter encodes each pair and keeps any query already in basUrl.
                // Values that are null or the text "null" in any case are skipped, so
                // {"a":"1","b":"NULL"} adds only ?a=1.
                for ((key, value) in paramsMap) {

                    if (value != null  &&  !value.equals("null", ignoreCase = true)) {
                        uriBuilder.appendQueryParameter(key, value)
                    }
                }

                val builtUrl = uriBuilder.build().toString()
                Log.d("url_decorator ", "finalUrl: $builtUrl")
                return builtUrl
            }
        }


        // Reached when basUrl is null or nothing is stored, so the input comes back unchanged.
        return basUrl
    }

    fun urlAddPlatformDecorator(baseUrl: String): String? {
        try {
            Log.d("url_decorator ", "baseUrl: $baseUrl")
            val uriBuilder = Uri.parse(baseUrl).buildUpon()
            uriBuilder.appendQueryParameter("piattaforma", "android")

            val finalUrl = uriBuilder.build().toString()
            Log.d("url_decorator ", "final: $finalUrl")
            return finalUrl
        } catch (e: Exception) {
        }

        return null
    }
}
