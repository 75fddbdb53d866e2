/*
 * Public field holder for logged-in user details; gender is typed Object, so its JSON shape is
 * left open.
 */
package com.mibetia.gameswrapper.data.models;

public class UserLoginDetailsModel {

    public String name;
    public String surname;
    public String accountId;
    public String taxCode;
    public Object gender;
    public Integer messageNumber;
    public Long lastLogin;
    public Integer status;
    public String sessionId;
}
