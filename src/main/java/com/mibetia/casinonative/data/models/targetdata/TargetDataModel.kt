/*
 * Gson-mapped response holding a list of game id strings and an optional title, both mutable.
 */
package com.mibetia.casinonative.data.models.targetdata

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TargetDataModel(

    @SerializedName("gameids") var gameids: ArrayList<String> = arrayListOf(),
    @SerializedName("title") var title: String? = null

)
