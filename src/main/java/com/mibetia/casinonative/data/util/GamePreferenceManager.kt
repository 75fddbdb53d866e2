/*
 * Stores game preferences in the app's private SharedPreferences: the last game id as a plain
 * string and a preferred game id list as a JSON array through Gson. Each list operation reads the
 * whole JSON, changes it in memory and writes the whole list back with apply(), which commits to
 * memory at once and to disk asynchronously.
 */
package com.mibetia.casinonative.data.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GamePreferenceManager @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * Lazy, so the preferences file is opened on first access.
     */
    private val prefs: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(
            PREFERENCES_STORAGE,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Yields "" when nothing has been saved.
     */
    var lastGameId: String
        get() = prefs.getString(KEY_LAST_GAME_ID, "") ?: ""
        set(value) = prefs.edit().putString(KEY_LAST_GAME_ID, value).apply()

    private fun saveArrayList(list: ArrayList<String>) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(KEY_PREFERRED_GAME, json)
        editor.apply()
    }

    fun getArrayList() : ArrayList<String>? {
        val gson = Gson()
        val json = prefs.getString(KEY_PREFERRED_GAME, null)
        // The TypeToken keeps the generic type so Gson builds an ArrayList of strings, and a
        // missing key gives null json, which Gson turns into null.
        val type: Type = object : TypeToken<ArrayList<String?>?>() {}.getType()
        return gson.fromJson(json, type)
    }

    fun addGameIdToList(gameId: String){
        // No duplicate check, so adding the same id twice stores it twice.
        if (getArrayList() != null){
            val list = getArrayList()
            list!!.add(gameId)
            saveArrayList(list)
        }else{
            val list = ArrayList<String>()
            list.add(gameId)
            saveArrayList(list)
        }
    }

    fun isGameIdAvailable(gameId: String) : Boolean{
        if (getArrayList() != null){
            val list = getArrayList()
            return list!!.contains(gameId)
        }else{
            return false
        }
    }

    fun deleteGameIdFromList(gameId: String){
        if (getArrayList() != null){
            val list = getArrayList()
            // remove drops only the first occurrence of the id.
            list!!.remove(gameId)
            saveArrayList(list)
        }
    }

    companion object {
        private const val PREFERENCES_STORAGE = "PREFERENCES_STORAGE"
        private const val KEY_LAST_GAME_ID = "KEY_LAST_GAME_ID"
        private const val KEY_PREFERRED_GAME = "KEY_PREFERRED_GAME"
    }

}
