/*
 * Home page data read from JSON: a page id and its ordered list of sections.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

data class HomeDataModel(
    @SerializedName("pageId")
    var pageId: String? = null,
    @SerializedName("homeSections")
    var homeSections: ArrayList<HomeSectionsModel> = ArrayList()
)
