/*
 * Holds four optional button label strings, each read by Gson from the JSON key of the same name.
 */
package com.mibetia.casinonative.data.models.gamedetails

import com.google.gson.annotations.SerializedName

data class GameDetailsButtonModel (
    @SerializedName("forFun") var forFun : String? = null,
    @SerializedName("forReal") var forReal : String? = null,
    @SerializedName("download") var download : String? = null,
    @SerializedName("open") var open : String? = null
)
