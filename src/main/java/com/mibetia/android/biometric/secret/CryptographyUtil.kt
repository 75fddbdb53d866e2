/*
 * Turns a UTF-8 string into Base64 ciphertext plus the IV the cipher chose, and turns them back
 * given that IV and the same alias. Both directions get their key through getOrCreateKey. If
 * decrypt runs under an alias that has no key yet, a fresh key is made, and earlier text cannot be
 * recovered with it.
 */
package com.mibetia.android.biometric.secret

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Encrypts short texts with an AES/CBC key kept in the AndroidKeyStore under the given alias. The
 * key is made on first use and never leaves the keystore.
 */
object CryptographyUtil {
    private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    private const val TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
        KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7

    /**
     * encryptionIv holds raw bytes while encryptedString is Base64 text; decrypt needs both, with
     * the IV wrapped in an IvParameterSpec.
     */
    class EncryptedData(val encryptionIv: ByteArray, val encryptedString: String)

    fun encrypt(text: String, alias: String): EncryptedData {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        /**
         * No IV is passed here, so the cipher generates a fresh one, which is read back from
         * cipher.iv below.
         */
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias))
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        /**
         * Base64.DEFAULT breaks long output into lines; decrypt decodes with the same flag, which
         * accepts them.
         */
        return EncryptedData(cipher.iv, Base64.encodeToString(encrypted, Base64.DEFAULT))
    }

    fun decrypt(text: String, iv: IvParameterSpec, alias: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(alias), iv)
        return String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8)
    }

    private fun getOrCreateKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // load(null) must come before any lookup, even though the AndroidKeyStore reads no stream.
        keyStore.load(null)
        (keyStore.getKey(alias, null) as SecretKey?)?.let { return it }
        // Reached only when the alias has no key; the key generated below is stored in the
        // keystore under that alias.
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        // The spec limits the key to CBC with PKCS7 padding, matching TRANSFORMATION; a cipher
        // asking for another mode or padding is refused at init.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()
        )
        return keyGenerator.generateKey()
    }
}
