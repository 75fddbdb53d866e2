/*
 * Gson fills this from JSON: a code, its description, and nested carousel and games data.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

/**
 * Nested sections start as empty objects, not null.
 */
data class BaseDataModel(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("codeDescription")
    var codeDescription: String? = null,
    @SerializedName("carouselData")
    var carouselData: CarouselDataModel? = CarouselDataModel(),
    @SerializedName("getGamesData")
    var getGamesData: GamesDataModel? = GamesDataModel()
)
