/*
 * Checks that CryptographyUtil's encrypt gives text other than the plain text, and that decrypt,
 * given that text, its IV and the same alias, returns the plain text.
 */
package com.mibetia.android.biometric.secret

import com.mibetia.standin.AndroidKeyStoreStandIn
import javax.crypto.spec.IvParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CryptographyUtilTest {

    /**
     * Runs before each test so that encrypt and decrypt find a keystore under Robolectric.
     */
    @Before
    fun installKeyStore() = AndroidKeyStoreStandIn.install()

    @Test
    fun encryptedTextDecryptsWithItsIvAndAlias() {
        val data = CryptographyUtil.encrypt("secret-password", "alias")
        assertNotEquals("secret-password", data.encryptedString)
        assertEquals("secret-password", CryptographyUtil.decrypt(data.encryptedString, IvParameterSpec(data.encryptionIv), "alias"))
    }
}
