/*
 * Checks two helpers under Robolectric: the app version read through the context, and the
 * formatting of integer cent amounts.
 */
package com.mibetia.commonutils

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.mibetia.commonutils.utils.extention.Util
import com.mibetia.commonutils.utils.extention.getAppVersion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    @Test
    fun appVersionComesFromTheManifest() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("1.0.0", context.getAppVersion())
    }

    @Test
    fun centsAreFormattedWithTwoDecimals() {
        // 123456 splits into 1234 and 56 joined by a comma; 5 becomes 0.05, padded to two decimals
        // and joined by a dot.
        assertEquals("1234,56", Util.formatLongWithComma(123456))
        assertEquals("0.05", Util.formatLognWithDot(5))
    }
}
