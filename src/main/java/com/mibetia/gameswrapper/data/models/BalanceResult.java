/*
 * Gson target for the nested balance figures; every field is a boxed Integer, so a key missing
 * from the JSON reads as null rather than 0.
 */
package com.mibetia.gameswrapper.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResult {

    /**
     * Explicit no-argument constructor, which Gson uses to create the instance before filling
     * fields.
     */
    public BalanceResult() {
    }

    @SerializedName("balance")
    @Expose
    public Integer balance;
    @SerializedName("balanceWd")
    @Expose
    public Integer balanceWd;
    @SerializedName("balanceNotWd")
    @Expose
    public Integer balanceNotWd;
    @SerializedName("bonus")
    @Expose
    public Integer bonus;
    @SerializedName("bonusSport")
    @Expose
    public Integer bonusSport;
    @SerializedName("bonusCasino")
    @Expose
    public Integer bonusCasino;

}
