/*
 * Gson target for a balance response: a code and a description wrapping the nested BalanceResult,
 * each field bound to its JSON key by @SerializedName.
 */
package com.mibetia.gameswrapper.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceModel {

    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("result")
    @Expose
    public BalanceResult result;

}
