/*
 * Implements EventListeners by routing each call to a tracking backend: AppsFlyer events go to the
 * AppsFlyerLib singleton, and the Adobe action, registration, deposit, bonus and other-app calls
 * go to the injected Adobe helper. InterfaceModule binds it as a single shared instance.
 */
package com.mibetia.casinonative.domain.impl

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.mibetia.casinonative.data.util.Adobe
import com.mibetia.gameswrapper.data.util.EventListeners
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EventsManager @Inject constructor(
    @ApplicationContext
    private val appContext: Context,
    private val adobe: Adobe,
) : EventListeners {
    override fun logEventAppsFlyer(eventName: String?, data: Map<String, Any>?) {
        // The application context keeps the call independent of any activity; the name and data
        // are passed as given, nulls included.
        AppsFlyerLib.getInstance().logEvent(appContext,eventName,data)
    }

    override fun trackActionAdobe(eventName: String?, data: Map<String, String>?) {
        adobe.trackPlayGameAction(eventName,data)
    }

    override fun setPrivacyStatusAdobe(hasAllowTrackingDialogBeenShown: Boolean) {
       Log.d("","")
    }

    override fun trackAdobeRegistration() {
        adobe.trackRegistration()
    }

    override fun trackAdobeDeposit() {
        adobe.trackDeposit()
    }

    override fun trackAdobeBonus() {
        adobe.trackBonus()
    }

    override fun trackAdobeOthersApp() {
        adobe.trackOthersApp()
    }
}
