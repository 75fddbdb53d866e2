/*
 * A filter tag with a title, short title, path and index, holding nested child filters.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

/**
 * The children key maps to filterChild, and index needs a value.
 */
data class CategoryFilterModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("shortTitle")
    var shortTitle: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("index")
    var index: Int,
    @SerializedName("children")
    var filterChild: ArrayList<CategoryChildFilterModel> = ArrayList()
)
