/*
 * Top-level map for opening a promo, holding a nested promoClick map and the promo URL as passed
 * in.
 */
package com.mibetia.casinonative.data.util

internal class PromoOpenActionData(private val url: String, private val promoId: String) : HashMap<String, Any>() {
    init {
        put("promoClick", PromoOpenActionPromoClick(promoId))
        put("promoURL", url)
    }
}
