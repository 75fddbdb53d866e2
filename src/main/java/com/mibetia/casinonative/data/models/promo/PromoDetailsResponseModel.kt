/*
 * Holds one promotion's details parsed from JSON with Gson: a result code and description, then
 * text, images, opt-in state and optional lists of rankings, tags, prizes and steps.
 */
package com.mibetia.casinonative.data.models.promo

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only code, codeDescription and steps can be reassigned after parsing; parsedPromoEventList is
 * typed Any, so Gson fills it with generic maps or lists.
 */
data class PromoDetailsResponseModel(
    @SerializedName("code")
    var code: Int?,
    @SerializedName("codeDescription")
    var codeDescription: String?,
    val promoId: Int,
    val title: String? = null,
    val optinCounter: Int,
    val optIn: Boolean,
    val aliasUrl: String,
    val summary: String,
    val segmentationType: String,
    val promoTermsAndConditionUrl: String? = null,
    val parsedPromoEventList: Any,
    val imageUrl: String,
    val promoImageUrlSmall: String,
    val expiryDate: Long? = null,
    val scarcityField: String? = null,
    val rankingList: ArrayList<PromoRankingModel>? = null,
    val promoDescription: String,
    val buttonType: String? = null,
    val tags: ArrayList<PromoTag>? = null,
    val freeBetFlag: Boolean,
    val idCampagna: Int? = null,
    val prizes: ArrayList<PromoPrize>? = null,
    var steps: ArrayList<PromoStep>? = null
)
