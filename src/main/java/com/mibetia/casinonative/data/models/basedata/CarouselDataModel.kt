/*
 * Gson reads the slides array into a list that starts empty.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

data class CarouselDataModel(
    @SerializedName("slides")
    var slides: ArrayList<PromoDataModel> = ArrayList(),
)
