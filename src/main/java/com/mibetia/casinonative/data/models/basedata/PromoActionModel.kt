package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

/**
 * The call-to-action of a banner slide: ctaLabel is the button text, aliasUrl the promo it opens.
 */
data class PromoActionModel(
    @SerializedName("ctaLabel")
    var ctaLabel: String? = null,
    @SerializedName("aliasUrl")
    var aliasUrl: String? = null
)
