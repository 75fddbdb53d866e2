/*
 * Holds an additional section's optional name, type and games id, each read from the matching JSON
 * key.
 */
package com.mibetia.casinonative.data.models.gamedetails

import com.google.gson.annotations.SerializedName

data class GameDetailsSectionModel (
    @SerializedName("name") var name : String? = null,
    @SerializedName("type") var type : String? = null,
    @SerializedName("gamesId") var gamesId : String? = null
)
