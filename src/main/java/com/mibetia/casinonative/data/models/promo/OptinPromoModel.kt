/*
 * Pairs a promo id with its opt-in flag and priority.
 */
package com.mibetia.casinonative.data.models.promo

data class OptinPromoModel(
    val promoId: Int, val optin: Boolean, val priority: Int
)
