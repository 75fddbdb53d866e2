/*
 * Mutable holder pairing a user name with a password; both fields start null and nothing checks
 * them.
 */
package com.mibetia.gameswrapper.data.models;

public class AccountDetails {

    public String password;
    public String userName;
}
