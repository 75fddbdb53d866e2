/*
 * Builds a map with one webPageDetails entry that holds the given page name.
 */
package com.mibetia.casinonative.data.util

class PromoOptinMap(pageName: String) : HashMap<String, Any>() {
    init {
        this["webPageDetails"] = PromoOptinActionWebPageDetails(
            pageName = pageName
        )
    }
}
