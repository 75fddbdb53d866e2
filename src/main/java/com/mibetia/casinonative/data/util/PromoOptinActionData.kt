/*
 * Top-level map for a promo opt-in, in which each string argument passes through
 * replaceIfNullOrEmpty.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty

internal class PromoOptinActionData(private val promoUrl: String, private val promoId: String, private val title: String) : HashMap<String, Any>() {
    init {
        // The promo id is stored under "promocode" and the title under "promoname".
        put("promoOptin", PromoOptinActionPromoOptin())
        put("promoURL", promoUrl.replaceIfNullOrEmpty(""))
        put("promocode", promoId.replaceIfNullOrEmpty(""))
        put("promoname", title.replaceIfNullOrEmpty(""))
    }
}
