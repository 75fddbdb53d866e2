/*
 * Top-level games payload that bundles home page data, the game categories, the full game list and
 * a list of tag strings under closeGameTagLists.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

data class GamesDataModel(
    @SerializedName("home")
    var home: HomeDataModel? = HomeDataModel(),
    @SerializedName("gameCategories")
    var gameCategories: ArrayList<CategoryDataModel> = ArrayList(),
    @SerializedName("gameList")
    var gameList: ArrayList<GameListModel> = ArrayList(),
    @SerializedName("closeGameTagLists")
    var closeGameTagLists: ArrayList<String> = ArrayList()
)
