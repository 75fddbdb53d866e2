/*
 * Stores a username and password in private shared preferences, each encrypted by CryptographyUtil
 * with the package name passed in, and keeps each IV Base64-encoded beside its ciphertext.
 * saveUserCredentials writes all four entries and commits them. getUserCredentials decrypts only
 * when Util.validateString accepts all four entries, and otherwise returns a fresh AccountDetails.
 * isAccountAvailable runs that same read and checks the result.
 */
package com.mibetia.gameswrapper.domain.models

import android.content.Context
import android.util.Base64

import com.mibetia.android.biometric.secret.CryptographyUtil
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.gameswrapper.data.models.AccountDetails

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountProvider @Inject constructor(
  @ApplicationContext context: Context
) {
  companion object {
    private const val PREFERENCES_STORAGE = "PREFERENCES_STORAGE"
    private const val KEY_USERNAME_IV = "KEY_USERNAME_IV"
    private const val KEY_USERNAME_DATA = "KEY_USERNAME_DATA"
    private const val KEY_PASSWORD_IV = "KEY_PASSWORD_IV"
    private const val KEY_PASSWORD_DATA = "KEY_PASSWORD_DATA"
  }

  private val prefs by lazy { context.applicationContext.getSharedPreferences(
    PREFERENCES_STORAGE, Context.MODE_PRIVATE) }

  private val packageName by lazy { context.packageName }
  fun saveUserCredentials(userName: String, password: String) {
    val editor = prefs.edit()
    // Each value is encrypted separately, so the username and password each carry their own IV,
    // and decrypt needs that IV back later.
    val userNameData = CryptographyUtil.encrypt(userName, packageName)
    val passwordData = CryptographyUtil.encrypt(password, packageName)
    // The IV bytes are Base64-encoded because SharedPreferences stores strings; the ciphertext is
    // already a string.
    editor.putString(KEY_USERNAME_IV, Base64.encodeToString(userNameData.encryptionIv, Base64.DEFAULT))
    editor.putString(KEY_USERNAME_DATA, userNameData.encryptedString)
    editor.putString(KEY_PASSWORD_IV, Base64.encodeToString(passwordData.encryptionIv, Base64.DEFAULT))
    editor.putString(KEY_PASSWORD_DATA, passwordData.encryptedString)
    // commit writes to disk synchronously on the calling thread, unlike apply.
    editor.commit()
  }

  fun getUserCredentials(): AccountDetails {
    val userNameData = prefs.getString(KEY_USERNAME_DATA, null)
    val passwordData = prefs.getString(KEY_PASSWORD_DATA, null)
    val userNameIv = prefs.getString(KEY_USERNAME_IV, null)
    val passwordIv = prefs.getString(KEY_PASSWORD_IV, null)

    val result = AccountDetails()
    // All four entries must pass; if any one fails, the fields of the returned AccountDetails keep
    // their default values.
    if (Util.validateString(userNameData, null) != null &&
      Util.validateString(passwordData, null) != null &&
      Util.validateString(userNameIv, null) != null &&
      Util.validateString(passwordIv, null) != null) {
      result.userName = userNameData?.let {
        CryptographyUtil.decrypt(
          it,
          IvParameterSpec(Base64.decode(userNameIv, Base64.DEFAULT)),
          packageName
        )
      }
      result.password = passwordData?.let {
        CryptographyUtil.decrypt(
          it,
          IvParameterSpec(Base64.decode(passwordIv, Base64.DEFAULT)),
          packageName
        )
      }
    }
    return result
  }

  fun isAccountAvailable(): Boolean {
    // Each call reads the preferences again and decrypts both values, because nothing is cached.
    val credentials: AccountDetails = getUserCredentials()

    return credentials.let {
      // True only when both decrypted values pass Util.isNotNullAndNotEmpty.
      Util.isNotNullAndNotEmpty(it.userName) &&
        Util.isNotNullAndNotEmpty(it.password)
    }
  }
}
