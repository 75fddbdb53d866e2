/*
 * Gson target for a login response: a code and a description wrapping a LoginResult, each bound to
 * its JSON key.
 */
package com.mibetia.gameswrapper.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("result")
    @Expose
    public LoginResult result;

}
