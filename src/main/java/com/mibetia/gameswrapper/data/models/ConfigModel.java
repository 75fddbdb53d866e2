/*
 * Bean for a configuration payload: mostly string settings, several of them URLs or URL templates,
 * plus boxed numbers and flags, two lists of model objects and one raw JSON object. Only
 * notification carries @SerializedName and @Expose; the other fields bind by their own field
 * names. Getters hand back the stored references as they are, and most fields also have setters,
 * so a caller can adjust a parsed instance before passing it on.
 */
package com.mibetia.gameswrapper.data.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigModel {

    /**
     * URL settings are stored verbatim; nothing here checks that they are present or well formed.
     */
    private String marcoPoloUrl;
    private String guidaUrl;
    private String responsibleGamingUrl;
    private String bonusUrl;
    private String personalDataUrl;
    private String movementsUrl;
    private String inboxUrl;
    private String infoUrl;
    private String promoUrl;
    private String customerEmail;
    private String version;
    private String customerServiceNumber;
    private String gdprTemplateUrl;
    /**
     * Templates are stored unexpanded; this class performs no placeholder substitution.
     */
    private String gameLaunchUrlTemplate;
    private String gameHarborLaunchUrlTemplate;
    private String resetPasswordTemplateUrl;
    private String signUpUrl;
    private String paginaVersamentiUrl;
    private String paginaPrelevaUrl;
    /**
     * Version values are kept as strings, so comparing them needs parsing first: as text "10"
     * sorts before "9".
     */
    private String appActualVersion;
    private String appMinVersion;
    private String downloadUrl;

    private String completeLightRegistrationUrl;
    /**
     * Boxed Integer: stays null, not 0, when the configuration omits it.
     */
    private Integer geolock;
    private Boolean gdprEnabled;
    /**
     * Lists start null explicitly, so a payload without the array leaves the getter returning null
     * rather than an empty list.
     */
    private List<AamsUrlModel> aamsUrlList = null;
    private List<GamePromoModel> gamePromoList = null;
    /**
     * Kept as a raw Gson JsonObject, so its keys are not fixed by a model class and readers look
     * them up themselves.
     */
    @SerializedName("notification")
    @Expose
    private JsonObject notification = null;
    /**
     * No setter exists, so this private field changes only through reflection such as Gson
     * deserialization.
     */
    private Boolean useTraditionalUpdateMethod;

    public String getMarcoPoloUrl() {
        return marcoPoloUrl;
    }

    public void setMarcoPoloUrl(String marcoPoloUrl) {
        this.marcoPoloUrl = marcoPoloUrl;
    }

    public String getGuidaUrl() {
        return guidaUrl;
    }

    public void setGuidaUrl(String guidaUrl) {
        this.guidaUrl = guidaUrl;
    }

    public String getResponsibleGamingUrl() {
        return responsibleGamingUrl;
    }

    public void setResponsibleGamingUrl(String responsibleGamingUrl) {
        this.responsibleGamingUrl = responsibleGamingUrl;
    }

    public String getBonusUrl() {
        return bonusUrl;
    }

    public void setBonusUrl(String bonusUrl) {
        this.bonusUrl = bonusUrl;
    }

    public String getPersonalDataUrl() {
        return personalDataUrl;
    }

    public void setPersonalDataUrl(String personalDataUrl) {
        this.personalDataUrl = personalDataUrl;
    }

    public String getMovementsUrl() {
        return movementsUrl;
    }

    public void setMovementsUrl(String movementsUrl) {
        this.movementsUrl = movementsUrl;
    }

    public String getInboxUrl() {
        return inboxUrl;
    }

    /**
     * infoUrl has a getter but no setter, so only deserialization fills it.
     */
    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInboxUrl(String inboxUrl) {
        this.inboxUrl = inboxUrl;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) { this.customerEmail = customerEmail; }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCustomerServiceNumber() {
        return customerServiceNumber;
    }

    public void setCustomerServiceNumber(String customerServiceNumber) {
        this.customerServiceNumber = customerServiceNumber;
    }

    /**
     * Returns the boxed value; using it directly as a boolean unboxes null and throws
     * NullPointerException when the flag was absent, while Boolean.TRUE.equals treats absent as
     * false.
     */
    public Boolean getGdprEnabled() {
        return gdprEnabled;
    }

    public void setGdprEnabled(Boolean gdprEnabled) {
        this.gdprEnabled = gdprEnabled;
    }

    public String getGdprTemplateUrl() {
        return gdprTemplateUrl;
    }

    public void setGdprTemplateUrl(String gdprTemplateUrl) { this.gdprTemplateUrl = gdprTemplateUrl; }

    public String getResetPasswordTemplateUrl() {
        return resetPasswordTemplateUrl;
    }

    public void setResetPasswordTemplateUrl(String resetPasswordTemplateUrl) { this.resetPasswordTemplateUrl = resetPasswordTemplateUrl; }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public void setSignUpUrl(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public String getPaginaVersamentiUrl() { return paginaVersamentiUrl; }

    public void setPaginaVersamentiUrl(String paginaVersamentiUrl) { this.paginaVersamentiUrl = paginaVersamentiUrl; }

    public String getPaginaPrelevaUrl() {
        return paginaPrelevaUrl;
    }

    public void setPaginaPrelevaUrl(String paginaPrelevaUrl) { this.paginaPrelevaUrl = paginaPrelevaUrl; }

    public String getAppActualVersion() {
        return appActualVersion;
    }

    public void setAppActualVersion(String appActualVersion) {
        this.appActualVersion = appActualVersion;
    }

    public String getAppMinVersion() {
        return appMinVersion;
    }

    public void setAppMinVersion(String appMinVersion) {
        this.appMinVersion = appMinVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getGameLaunchUrlTemplate() {
        return gameLaunchUrlTemplate;
    }

    public void setGameLaunchUrlTemplate(String gameLaunchUrlTemplate) { this.gameLaunchUrlTemplate = gameLaunchUrlTemplate; }

    public String getcompleteLightRegistrationUrl() {
        return completeLightRegistrationUrl;
    }

    public void setcompleteLightRegistrationUrl(String completeLightRegistrationUrl) {
        this.completeLightRegistrationUrl = completeLightRegistrationUrl;
    }

    /**
     * Returns null, not 0, when geolock was not supplied.
     */
    public Integer getGeolock() { return geolock; }

    public void setGeolock(Integer geolock) {
        this.geolock = geolock;
    }

    /**
     * Returns the stored list itself, or null; changes made through it alter this configuration.
     */
    public List<AamsUrlModel> getAamsUrlList() { return aamsUrlList; }

    public void setAamsUrlList(List<AamsUrlModel>  aamsUrlList) {
        this.aamsUrlList = aamsUrlList;
    }

    public List<GamePromoModel> getGamePromoList() { return gamePromoList; }

    /**
     * Stores the passed list by reference into gamePromoList, whatever the parameter is called.
     */
    public void setGamePromoList(List<GamePromoModel>  aamsUrlList) {
        this.gamePromoList =  aamsUrlList;
    }

    public Boolean getUseTraditionalUpdateMethod() { return  useTraditionalUpdateMethod;}

    public String getGameHarborLaunchUrlTemplate() {
        return gameHarborLaunchUrlTemplate;
    }

    public void setGameHarborLaunchUrlTemplate(String gameHarborLaunchUrlTemplate) { this.gameHarborLaunchUrlTemplate = gameHarborLaunchUrlTemplate; }

    /**
     * Returns the stored object itself, so edits to it change this configuration's notification.
     */
    public JsonObject getNotification() { return notification;}

    /**
     * Replaces the whole object reference; no merge with the previous notification takes place.
     */
    public void setNotification(JsonObject notification) { this.notification = notification;}
}
