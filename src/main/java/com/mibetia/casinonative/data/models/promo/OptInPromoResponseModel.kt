/*
 * Carries the Gson-parsed reply to a promo opt-in: a code, result text, counter and optional
 * ranking entries.
 */
package com.mibetia.casinonative.data.models.promo

import com.google.gson.annotations.SerializedName

data class OptInPromoResponseModel(
    @SerializedName("code")
    var code: Int?, val result: String, val optinCounter: Int, val rankingList: ArrayList<OptinPromoModel>? = null
)
