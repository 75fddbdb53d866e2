/*
 * One winner row in a ranking: account code, names and an integer win.
 */
package com.mibetia.casinonative.data.models.promo

data class PromoWinner (
    val account_code: String,
    val firstName: String,
    val surname: String,
    val win: Int
) : java.io.Serializable
