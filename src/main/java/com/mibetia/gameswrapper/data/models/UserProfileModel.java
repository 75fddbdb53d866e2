/*
 * Boxed Boolean authorization flags; each is null, not false, when the source omits it.
 */
package com.mibetia.gameswrapper.data.models;

public class UserProfileModel {

    public Boolean profileAuthorized;
    public Boolean infoTermsUpdate;
    public Boolean priorityAuthorized;
    public Boolean newsletterAuthorized;
    public Boolean otherChannelAuthorized;
    public Boolean smsAuthorized;
}
