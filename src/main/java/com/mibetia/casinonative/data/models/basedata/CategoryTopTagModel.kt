/*
 * Holds one category tag read from JSON: a title, its short form, a path and an integer index.
 */
package com.mibetia.casinonative.data.models.basedata

import com.google.gson.annotations.SerializedName

data class CategoryTopTagModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("shortTitle")
    var shortTitle: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("index")
    var index:Int
)
