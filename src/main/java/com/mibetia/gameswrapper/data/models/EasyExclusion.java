package com.mibetia.gameswrapper.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Easy self-exclusion state sent with the login result. An absent isEnabled reads false.
 */
public class EasyExclusion {

    @SerializedName("isEnabled")
    @Expose
    public boolean isEnabled;
    @SerializedName("loginMessage")
    @Expose
    public String loginMessage;
    @SerializedName("betMessage")
    @Expose
    public String betMessage;
}
