package com.mibetia.recoverypassword.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ids of the verified account: clientId goes in the OTP and reset URLs, userId in their bodies.
 */
public class VerifyUserResult {

    @SerializedName("clientId")
    @Expose
    public Long clientId;
    @SerializedName("userId")
    @Expose
    public String userId;
}
