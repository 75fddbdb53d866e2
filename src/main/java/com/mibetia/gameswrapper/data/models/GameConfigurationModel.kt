/*
 * Gson target for the configure response; each field stays null when its key is missing from the
 * JSON.
 */
package com.mibetia.gameswrapper.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GameConfigurationModel {
    @SerializedName("conf")
    @Expose
    var conf: ConfigModel? = null

    @SerializedName("codeDescription")
    @Expose
    var codeDescription: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
