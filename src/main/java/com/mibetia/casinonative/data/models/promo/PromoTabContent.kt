/*
 * One promotion tab: its id, label, carousel flag and the serializable list of promotions it
 * shows.
 */
package com.mibetia.casinonative.data.models.promo

import java.io.Serializable
import java.util.ArrayList

data class PromoTabContent(
    val promoTabContentId: Int,
    val label: String,
    val carousel: Boolean,
    val promoList: ArrayList<MobilePromo>
) : Serializable
