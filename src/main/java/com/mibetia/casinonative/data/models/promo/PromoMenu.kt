/*
 * A promotions menu entry with its tab contents; Java serialization also needs each
 * PromoTabContent to be serializable.
 */
package com.mibetia.casinonative.data.models.promo

import java.io.Serializable
import java.util.ArrayList

data class PromoMenu(
    val promoMenuId: Int,
    val label: String,
    val promoTabContents: ArrayList<PromoTabContent>
) : Serializable
