/*
 * One game entry read from JSON: its id, name, image URLs, launch type, tag names and tag paths,
 * jackpot, description, category and a launcher flag.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists; Gson uses it, so keys missing
 * from the JSON keep these defaults, empty lists included.
 */
data class GameListModel(
    @SerializedName("gameId")
    var gameId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("launchType")
    var launchType: String? = null,
    @SerializedName("tags")
    var tags: ArrayList<String> = ArrayList(),
    @SerializedName("jackpot")
    var jackpot: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("tagsPaths")
    var tagsPaths: ArrayList<String> = ArrayList(),
    @SerializedName("imageUrlSquare")
    var imageUrlSquare: String? = null,
    @SerializedName("imageUrlWide")
    var imageUrlWide: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("newLauncher")
    var newLauncher: Boolean? = null
)
