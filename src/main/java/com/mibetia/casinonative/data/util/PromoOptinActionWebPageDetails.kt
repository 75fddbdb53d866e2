/*
 * Map that holds only the page name, under the "name" key.
 */
package com.mibetia.casinonative.data.util

internal class PromoOptinActionWebPageDetails(private val pageName: String) : HashMap<String, Any>() {
    init {
        put("name", pageName)
    }
}
