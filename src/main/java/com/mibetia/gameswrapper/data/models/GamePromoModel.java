package com.mibetia.gameswrapper.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the maker's other apps shown in the other-apps grid: its title, icon and store page.
 */
public class GamePromoModel {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("imgUrl")
    @Expose
    public String imgUrl;
    @SerializedName("url")
    @Expose
    public String url;
}
