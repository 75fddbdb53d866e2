package com.mibetia.gameswrapper.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feedback response envelope: the result code and its description.
 */
public class FeedbackModel {

    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("code")
    @Expose
    public Integer code;
}
