package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

/**
 * One banner slide of the home carousel: its square image and its call-to-action.
 */
data class PromoDataModel(
    @SerializedName("imageUrlSquare")
    var imageUrlSquare: String? = null,
    @SerializedName("action")
    var action: PromoActionModel? = null
)
