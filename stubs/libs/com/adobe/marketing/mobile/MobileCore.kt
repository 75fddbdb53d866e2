// Stand-in for the Adobe AEP SDK's MobileCore (com.adobe.marketing.mobile), which no registry here
// serves: it keeps the push identifier that the app hands over.
package com.adobe.marketing.mobile

import android.util.Log

object MobileCore {
    @Volatile
    var pushIdentifier: String? = null
        private set

    @JvmStatic
    fun setPushIdentifier(pushIdentifier: String?) {
        this.pushIdentifier = pushIdentifier
        Log.d("AdobeMobileCore", "push identifier set")
    }
}
