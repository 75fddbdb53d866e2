package com.mibetia.recoverypassword.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Verify-user response of the password recovery: the code and its description, the account's
 * contacts the OTP can go to, and result with the account's ids.
 */
public class verifyUserModel {

    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("mobilePhone")
    @Expose
    public String mobilePhone;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("result")
    @Expose
    public VerifyUserResult result;
}
