/*
 * Groups the logged-in user details, the profile flags and an EasyExclusion value.
 */
package com.mibetia.gameswrapper.data.models;

public class LoginResult {

    public UserLoginDetailsModel userLogged;
    public UserProfileModel userProfile;
    public EasyExclusion easyExclusion;
}
