/*
 * Models a game details response, with status code and description, game text, image URL, one
 * section and button labels.
 */
package com.mibetia.casinonative.data.models.gamedetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor, and the nested objects
 * start non-null unless the JSON sends null.
 */
data class GameDetailsModel(
    @SerializedName("code") var code : Int? = null,
    @SerializedName("codeDescription") var codeDescription : String? = null,
    @SerializedName("gameId") var gameId : String? = null,
    @SerializedName("description") var description : String? = null,
    @SerializedName("additionalSections") var additionalSections : GameDetailsSectionModel? = GameDetailsSectionModel(),
    @SerializedName("responseButtonLabels") var responseButtonLabels : GameDetailsButtonModel? = GameDetailsButtonModel(),
    @SerializedName("imageUrl") var imageUrl : String? = null

)
