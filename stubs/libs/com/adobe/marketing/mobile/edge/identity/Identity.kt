// Stand-in for the Adobe AEP SDK's Edge Identity (com.adobe.marketing.mobile.edge.identity), which
// no registry here serves: it keeps the device's identity map, into which updates are merged.
package com.adobe.marketing.mobile.edge.identity

object Identity {
    val identities = IdentityMap()

    @JvmStatic
    fun updateIdentities(identityMap: IdentityMap) {
        synchronized(identities) {
            identityMap.items.forEach { (namespace, list) ->
                list.forEach { identities.addItem(it, namespace) }
            }
        }
    }
}
