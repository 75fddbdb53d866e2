/*
 * Callback contract whose implementers receive named actions with string maps, a boolean privacy
 * flag, named events with object maps, and four calls that take no parameters.
 */
package com.mibetia.gameswrapper.data.util;

import java.util.Map;

public interface EventListeners {
    void trackActionAdobe (String activityName, Map<String, String>  customParams);
    void setPrivacyStatusAdobe (boolean isAllow);
    void logEventAppsFlyer (String name,Map<String,Object> parameters);
    void trackAdobeRegistration ();
    void trackAdobeDeposit ();
    void trackAdobeBonus ();
    void trackAdobeOthersApp ();
}
