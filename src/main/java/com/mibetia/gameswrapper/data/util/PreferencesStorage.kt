/*
 * Keeps app settings and per-account flags in one private SharedPreferences file, which is opened
 * from the application context on first use. Each typed property reads its key with a default when
 * the key is absent, and writes with apply(). Personalization values are stored per account under
 * a fixed prefix followed by the account id. EasyStatus records are kept together as one JSON
 * list: each easy-exclusion method loads the whole list, changes it in memory and writes the whole
 * string back.
 */
package com.mibetia.gameswrapper.data.util

import android.content.Context
import android.content.SharedPreferences
import com.mibetia.gameswrapper.data.models.EasyStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesStorage @Inject constructor(@ApplicationContext context: Context) {

    companion object {
        /**
         * Saved values are found only by these exact strings, so renaming one leaves old data
         * unread and the getter falls back to its default.
         */
        private const val PREFERENCES_STORAGE = "PREFERENCES_STORAGE"

        private const val KEY_USER_NAME = "KEY_USER_NAME"
        private const val KEY_SESSION_ID = "KEY_SESSION_ID"
        private const val KEY_REMEMBER_NAME_STATUS = "KEY_REMEMBER_NAME_STATUS"
        private const val KEY_IS_DEPOSIT_ACTION = "KEY_IS_DEPOSIT_ACTION"
        private const val KEY_FINGERPRINT_DIALOG_STATUS = "KEY_FINGERPRINT_DIALOG_STATUS"
        private const val KEY_FINGERPRINT_STATUS = "KEY_FINGERPRINT_STATUS"
        private const val KEY_FIRST_LAUNCH = "KEY_FIRST_LAUNCH"
        private const val KEY_FIRST_LOGIN = "KEY_FIRST_LOGIN"
        private const val KEY_LOCALE_LANGUAGE = "KEY_LOCALE_LANGUAGE"
        private const val KEY_REGISTRATION_PATH = "registration_sub_path"
        private const val KEY_SELECTED_CATEGORIES = "KEY_SELECTED_CATEGORIES"
        private const val KEY_PERSONALIZATION_ENABLED = "KEY_PERSONALIZATION_ENABLED"
        private const val KEY_PERSONALIZATION_PREF = "KEY_PERSONALIZATION_PREF"
        private const val PERMISSION_DENIED_TIME = "PERMISSION_DENIED_TIME"
        private const val CATEGORY_PREF_DENIED_TIME = "CATEGORY_PREF_DENIED_TIME"
        private const val KEY_HAS_CATEGORY_PREF = "KEY_HAS_CATEGORY_PREF"
        private const val KEY_EASY_EXCLUSION_PATH = "easy_exclusion_path"
    }

    /**
     * Lazy, so the file is opened on the first property or method call rather than when the
     * singleton is built.
     */
    private val prefs: SharedPreferences by lazy { context.applicationContext.getSharedPreferences(PREFERENCES_STORAGE, Context.MODE_PRIVATE)}


    /**
     * An empty string stands for "not set"; the elvis turns the nullable platform return into a
     * non-null String.
     */
    var sessionId: String
        get() = prefs.getString(KEY_SESSION_ID, "") ?: ""
        set(value) = prefs.edit().putString(KEY_SESSION_ID, value).apply()

    var userName: String
        get() = prefs.getString(KEY_USER_NAME, "") ?: ""
        set(value) = prefs.edit().putString(KEY_USER_NAME, value).apply()

    var isRememberChecked: Boolean
        get() = prefs.getBoolean(KEY_REMEMBER_NAME_STATUS, false)
        set(value) = prefs.edit().putBoolean(KEY_REMEMBER_NAME_STATUS, value).apply()

    var isDespositAction: Boolean
        get() = prefs.getBoolean(KEY_IS_DEPOSIT_ACTION, false)
        set(value) = prefs.edit().putBoolean(KEY_IS_DEPOSIT_ACTION, value).apply()

    var isFingerPrintDialogShown: Boolean
        get() = prefs.getBoolean(KEY_FINGERPRINT_DIALOG_STATUS, false)
        set(value) = prefs.edit().putBoolean(KEY_FINGERPRINT_DIALOG_STATUS, value).apply()


    /**
     * Defaults to true, so fingerprint counts as enabled until false is stored.
     */
    var fingerprintEnabled: Boolean
        get() = prefs.getBoolean(KEY_FINGERPRINT_STATUS, true)
        set(value) = prefs.edit().putBoolean(KEY_FINGERPRINT_STATUS, value).apply()


    /**
     * Reads true until some caller stores false; isFirstLogin below follows the same rule.
     */
    var isFirstLaunch: Boolean
        get() = prefs.getBoolean(KEY_FIRST_LAUNCH, true)
        set(value) = prefs.edit().putBoolean(KEY_FIRST_LAUNCH, value).apply()

    var isFirstLogin: Boolean
        get() = prefs.getBoolean(KEY_FIRST_LOGIN, true)
        set(value) = prefs.edit().putBoolean(KEY_FIRST_LOGIN, value).apply()

    var language:String
        get() = prefs.getString(KEY_LOCALE_LANGUAGE,"") ?: ""
        set(value) = prefs.edit().putString(KEY_LOCALE_LANGUAGE,value).apply()

    var registrationSubPath:String
        get() = prefs.getString(KEY_REGISTRATION_PATH,"") ?: ""
        set(value) = prefs.edit().putString(KEY_REGISTRATION_PATH,value).apply()

    var selectedCategories: String
        get() = prefs.getString(KEY_SELECTED_CATEGORIES, "") ?: ""
        set(value) = prefs.edit().putString(KEY_SELECTED_CATEGORIES, value).apply()

    var personalizationEnabled: Boolean
        get() = prefs.getBoolean(KEY_PERSONALIZATION_ENABLED, true)
        set(value) = prefs.edit().putBoolean(KEY_PERSONALIZATION_ENABLED, value).apply()

    /**
     * -1 means no time has been recorded yet.
     */
    var permissionDeniedTime: Long
        get() = prefs.getLong(PERMISSION_DENIED_TIME, -1)
        set(value) = prefs.edit().putLong(PERMISSION_DENIED_TIME, value).apply()

    /**
     * With no stored value, the default is the current clock, so each read returns a fresh "now"
     * until a time is saved.
     */
    var categoriesPrefTime: Long
        get() = prefs.getLong(CATEGORY_PREF_DENIED_TIME, System.currentTimeMillis())
        set(value) = prefs.edit().putLong(CATEGORY_PREF_DENIED_TIME, value).apply()

    var hasCategoryPref : Boolean
        get() = prefs.getBoolean(KEY_HAS_CATEGORY_PREF, false)
        set(value) = prefs.edit().putBoolean(KEY_HAS_CATEGORY_PREF, value).apply()

    /**
     * The caller picks the key, and the same file holds the fixed keys above, so reusing one of
     * those strings overwrites that setting.
     */
    fun putBooleanData(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * A key that was never written reads as false.
     */
    fun getBooleanData(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    /**
     * The key is the prefix with the id appended, e.g. account "42" reads
     * "KEY_PERSONALIZATION_PREF42"; an unknown account gives "".
     */
    fun getPersonalizationPref(accountId: String): String{
        return prefs.getString(KEY_PERSONALIZATION_PREF + accountId, "") ?: ""
    }

    fun setPersonalizationPref(accountId: String, value: String){
        prefs.edit().putString(KEY_PERSONALIZATION_PREF + accountId, value).apply()
    }

    /**
     * When nothing is stored yet, this returns an empty list. Each call returns a new mutable list
     * that callers change and then serialize back under the same key.
     */
    private fun getEasyExclusionData(): ArrayList<EasyStatus> {
        val json = prefs.getString(KEY_EASY_EXCLUSION_PATH, null)
        val gson = Gson()

        return if (json != null) {
            // The TypeToken gives Gson the generic element type, so the JSON is parsed into
            // EasyStatus objects.
            val type: Type = object : TypeToken<ArrayList<EasyStatus?>?>() {}.type
            gson.fromJson<ArrayList<EasyStatus>>(json, type) as ArrayList<EasyStatus>
        } else {
            ArrayList()
        }
    }

    /**
     * Only an existing entry is updated. If the account has no entry, the list is written back
     * unchanged, so createEasyExclusionEntry must run first for the flag to stick.
     */
    fun setEasyExclusionData(accountId: String, messageDisplayed: Boolean) {
        val gson = Gson()
        val statusList = getEasyExclusionData()

        for (easyStatus in statusList) {
            if (easyStatus.accountId == accountId) {
                easyStatus.isLoginMessageDisplayed = messageDisplayed
                break
            }
        }
        val json = gson.toJson(statusList)
        prefs.edit().putString(KEY_EASY_EXCLUSION_PATH, json).apply()
    }

    /**
     * An account with no entry reads as false, the same as "not yet displayed".
     */
    fun isEasyExclusionMsgAlreadyDisplayed(accountId: String): Boolean{
        val statusList = getEasyExclusionData()
        for (easyStatus in statusList) {
            if (easyStatus.accountId == accountId) {
                return easyStatus.isLoginMessageDisplayed
            }
        }
        return false
    }

    /**
     * Adds an entry only when the account is missing, so calling it again keeps the current flag
     * instead of resetting it.
     */
    fun createEasyExclusionEntry(accountId: String){
        val gson = Gson()
        val statusList = getEasyExclusionData()

        var isAlreadyExist = false

        for (easyStatus in statusList) {
            if (easyStatus.accountId == accountId) {
                isAlreadyExist = true
                break
            }
        }
        if(!isAlreadyExist){
            // A new entry starts with the message marked as not displayed.
            statusList.add(EasyStatus(accountId, false))

            val json = gson.toJson(statusList)
            prefs.edit().putString(KEY_EASY_EXCLUSION_PATH, json).apply()
        }
    }

    /**
     * Removes only the first matching entry, then writes the list back even when nothing matched.
     */
    fun removeEasyStatus(accountId: String){
        val gson = Gson()
        val statusList = getEasyExclusionData()

        val iterator = statusList.iterator()
        while (iterator.hasNext()) {
            val easyStatus = iterator.next()
            if (easyStatus.accountId == accountId) {
                iterator.remove()
                break
            }
        }

        val json = gson.toJson(statusList)
        prefs.edit().putString(KEY_EASY_EXCLUSION_PATH, json).apply()
    }

}
