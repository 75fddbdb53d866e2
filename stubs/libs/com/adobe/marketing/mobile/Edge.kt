// Stand-in for the Adobe AEP SDK's Edge extension (com.adobe.marketing.mobile), which no registry
// here serves: a plain analytics service on the device. Each event sent is kept in sentEvents and
// logged; with no Edge server there are no response handles, so the callback gets an empty list.
package com.adobe.marketing.mobile

import android.util.Log
import java.util.Collections

fun interface EdgeCallback {
    fun onComplete(handles: List<Map<String, Any?>>)
}

object Edge {
    private const val TAG = "AdobeEdge"

    val sentEvents: MutableList<ExperienceEvent> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun sendEvent(experienceEvent: ExperienceEvent, callback: EdgeCallback?) {
        sentEvents.add(experienceEvent)
        Log.d(TAG, "event ${experienceEvent.xdmSchema["eventType"]}: ${experienceEvent.xdmSchema}")
        callback?.onComplete(emptyList())
    }
}
