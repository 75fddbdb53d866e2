// Stand-in for the Adobe AEP SDK's MessagingPushPayload (com.adobe.marketing.mobile), which no
// registry here serves: it reads an Adobe push message's fields from its data map, under the
// SDK's "adb_" keys.
package com.adobe.marketing.mobile

class MessagingPushPayload(val data: Map<String, String>) {
    val title: String? get() = data["adb_title"]
    val body: String? get() = data["adb_body"]
    val sound: String? get() = data["adb_sound"]
    val imageUrl: String? get() = data["adb_image"]
    val actionUri: String? get() = data["adb_uri"]
}
