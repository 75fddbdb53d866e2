/*
 * Map with a single "value" entry of 1, nested under "promoOptin".
 */
package com.mibetia.casinonative.data.util

internal class PromoOptinActionPromoOptin : HashMap<String, Any>() {
    init {
        put("value", 1)
    }
}
