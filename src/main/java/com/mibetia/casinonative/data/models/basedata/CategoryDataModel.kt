/*
 * Maps one category from JSON: an id, a title, its game ids, two flags, an icon URL, and top and
 * filter tags.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

/**
 * Lists start empty and other fields null, so a null flag stays distinct from false.
 */
data class CategoryDataModel(

    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("gamesId")
    var gamesId: ArrayList<String> = ArrayList(),
    @SerializedName("hideNavigation")
    var hideNavigation: Boolean? = null,
    @SerializedName("downloadable")
    var downloadable: Boolean? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    @SerializedName("topTags")
    var topTags: ArrayList<CategoryTopTagModel> = ArrayList(),
    @SerializedName("filterTags")
    var filterTags: ArrayList<CategoryFilterModel> = ArrayList()
)
