/*
 * A serializable tag on a promotion, made of three required strings.
 */
package com.mibetia.casinonative.data.models.promo

data class PromoTag(
    val mainTag: String,
    val name: String,
    val type: String
) : java.io.Serializable
