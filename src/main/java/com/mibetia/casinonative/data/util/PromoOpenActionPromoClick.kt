/*
 * Map nested under "promoClick" that holds the fixed name "promoClick", a counter value of 1 and
 * the promo id.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty

internal class PromoOpenActionPromoClick(private val promoId: String) : HashMap<String, Any>() {
    init {
        put("name", "promoClick")
        put("value", 1)
        put("id", promoId.replaceIfNullOrEmpty(""))
    }
}
