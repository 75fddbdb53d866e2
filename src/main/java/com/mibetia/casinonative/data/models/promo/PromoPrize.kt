/*
 * One Serializable promotion prize: a required integer value plus an optional name and type.
 */
package com.mibetia.casinonative.data.models.promo

data class PromoPrize(
    val prizeName: String? = null,
    val prizeType: String? = null,
    val value: Int
) : java.io.Serializable
