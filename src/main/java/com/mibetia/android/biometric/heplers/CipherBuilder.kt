/*
 * Builds a BiometricPrompt.CryptoObject around an AES/CBC/PKCS7 cipher. The cipher's key lives in
 * the Android Keystore under a fixed alias and requires user authentication. getCryptoObject
 * returns null below API 23 or when any step throws. Otherwise createCipher generates the key, and
 * generateCipher reads it back and initialises the cipher for encryption.
 */
package com.mibetia.android.biometric.heplers

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class CipherBuilder {
    private val KEY_NAME = "KEY_GAMES_WRAPPER_SECRET"
    private val ANDROID_KEYSTORE = "AndroidKeyStore"
    private val TAG = "BIOMETRIC_MODULE"

    fun build(): BiometricPrompt.CryptoObject? {
        return getCryptoObject()
    }

    private fun getCryptoObject(): BiometricPrompt.CryptoObject? {
        // Only works on devices with API 23 or higher
        if (SDK_INT < M) {
            // The facade treats null as having no crypto object and authenticates without one.
            return null
        }
        var cryptoObject: BiometricPrompt.CryptoObject? = null
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
            val defaultCipher = createCipher(keyStore, keyGenerator)
            cryptoObject= BiometricPrompt.CryptoObject(defaultCipher)
        } catch (e: GeneralSecurityException) {
            // Security and I/O failures are only logged at debug level, and the method then
            // returns null.
            Log.d(TAG, e.toString() + "")
        } catch (e: IOException) {
            Log.d(TAG, e.toString() + "")
        }
        return cryptoObject
    }

    @RequiresApi(M)
    @Throws(GeneralSecurityException::class, IOException::class)
    private fun createCipher(keyStore: KeyStore, keyGenerator: KeyGenerator): Cipher {
        // The Android Keystore is loaded with a null parameter, since it reads no stream.
        keyStore.load(null)
        // Because user authentication is required, the key works only after the user
        // authenticates, which is why the cipher goes to the prompt.
        val spec = KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .build()
        keyGenerator.init(spec)
        // Each build generates a new key under the same alias, replacing whatever key the store
        // held there.
        keyGenerator.generateKey()
        return generateCipher(keyStore)
    }

    @RequiresApi(M)
    @Throws(GeneralSecurityException::class, IOException::class)
    private fun generateCipher(keyStore: KeyStore): Cipher {
        val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        keyStore.load(null)
        val key = keyStore.getKey(KEY_NAME, null) as SecretKey
        // In encrypt mode with no parameters given, the cipher chooses its own IV, which can be
        // read from it after init.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher
    }
}
