/*
 * A child entry under a category filter, with a title, short title, path and index.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

/**
 * Index has no default, so it must be given when built.
 */
data class CategoryChildFilterModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("shortTitle")
    var shortTitle: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("index")
    var index: Int,
)
