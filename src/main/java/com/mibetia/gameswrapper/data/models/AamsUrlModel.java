package com.mibetia.gameswrapper.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One footer AAMS link of the remote configuration; iconId says which footer icon opens url.
 */
public class AamsUrlModel {

    @SerializedName("iconId")
    @Expose
    public int iconId;
    @SerializedName("url")
    @Expose
    public String url;
}
