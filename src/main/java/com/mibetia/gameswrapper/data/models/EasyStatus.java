/*
 * Mutable pair linking an account id to a flag recording whether the login message was displayed;
 * the constructor sets both, and setters can change either later.
 */
package com.mibetia.gameswrapper.data.models;

public class EasyStatus {

    private String accountId;
    /**
     * Primitive boolean, so it can never be null, unlike the boxed flags in the other models.
     */
    private boolean loginMessageDisplayed;

    public EasyStatus(String accountId, boolean loginMessageDisplayed) {
        this.accountId = accountId;
        this.loginMessageDisplayed = loginMessageDisplayed;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean isLoginMessageDisplayed() { return loginMessageDisplayed; }

    public void setLoginMessageDisplayed(boolean loginMessageDisplayed) { this.loginMessageDisplayed = loginMessageDisplayed; }
}
