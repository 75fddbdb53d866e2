/*
 * Keeps recent search titles in private SharedPreferences as one Gson-encoded JSON array under a
 * single key. Each public method decodes a fresh list, changes it in memory and writes the whole
 * array back, so nothing is cached between calls. The list runs oldest first: new or repeated
 * titles go to the end, and once the cap from AppConstant is reached the entry at index 0 is
 * dropped.
 */
package com.mibetia.casinonative.data.util

import android.content.Context
import android.content.SharedPreferences
import com.mibetia.casinonative.utils.AppConstant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchPreferenceManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        private const val PREFERENCES_STORAGE = "PREFERENCES_STORAGE"
        private const val KEY_RECENT_SEARCH = "KEY_RECENT_SEARCH"
    }

    /**
     * Opened on first use, so constructing the manager does not touch storage.
     */
    private val prefs: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(PREFERENCES_STORAGE, Context.MODE_PRIVATE)
    }

    private fun saveRecentSearchList(list: ArrayList<String>) {
        val editor: SharedPreferences.Editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(KEY_RECENT_SEARCH, json)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after a save already sees the new list.
        editor.apply()
    }

    fun getRecentSearchList(): ArrayList<String>? {
        val gson = Gson()
        val recentJson = prefs.getString(KEY_RECENT_SEARCH, null)
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // Returns null when nothing has been saved yet, because Gson yields null for a null JSON
        // string.
        return gson.fromJson(recentJson, type)
    }

    fun addSearchTitleToList(title: String) {
        if (getRecentSearchList() != null) {
            val recentSearchList = getRecentSearchList()!!
            if (recentSearchList.size < AppConstant.RECENT_SEARCH_MAX_COUNT) {
                //item is already in the list
                if (isSearchTitleAvailable(title)) {
                    recentSearchList.remove(title)
                }
                recentSearchList.add(title)
                saveRecentSearchList(recentSearchList)
            } else {
                // With a cap of 3, adding b to [a, b, c] gives [a, c, b], while adding d drops a
                // and gives [b, c, d].
                if (isSearchTitleAvailable(title)) {
                    recentSearchList.remove(title)
                    recentSearchList.add(title)
                } else {
                    recentSearchList.removeAt(0)
                    recentSearchList.add(title)
                }
                saveRecentSearchList(recentSearchList)
            }
        } else { //no list saved yet, add first item
            val recentSearchList = ArrayList<String>()
            recentSearchList.add(title)
            saveRecentSearchList(recentSearchList)
        }
    }

    fun isSearchTitleAvailable(title: String): Boolean {
        if (getRecentSearchList() != null) {
            val recentSearchList = getRecentSearchList()!!
            return recentSearchList.contains(title)
        }
        return false
    }

    fun deleteSearchTitleFromList(title: String) {
        if (getRecentSearchList() != null) {
            val recentSearchList = getRecentSearchList()!!
            recentSearchList.remove(title)
            saveRecentSearchList(recentSearchList)
        }
    }
}
