package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

/**
 * One home carousel. type is the carousel type as a numeric string; sections flagged
 * searchCategory are shown on the explore page instead of home.
 */
data class HomeSectionsModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("gamesId")
    var gamesId: ArrayList<String> = ArrayList(),
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("searchCategory")
    var searchCategory: Boolean = false
)
