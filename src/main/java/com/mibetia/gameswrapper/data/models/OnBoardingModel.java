/*
 * Gson target for onboarding content: a title, a body text and a list of button models, each bound
 * to its JSON key by @SerializedName and marked @Expose.
 */
package com.mibetia.gameswrapper.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnBoardingModel {

    @SerializedName("onboardingTitle")
    @Expose
    private String onboardingTitle;
    @SerializedName("onboardingText")
    @Expose
    private String onboardingText;
    @SerializedName("onboardingButtons")
    @Expose
    private List<OnboardingButtonModel> onboardingButtons;

    public String getOnboardingTitle() {
        return onboardingTitle;
    }

    public void setOnboardingTitle(String onboardingTitle) {
        this.onboardingTitle = onboardingTitle;
    }

    public String getOnboardingText() {
        return onboardingText;
    }

    public void setOnboardingText(String onboardingText) {
        this.onboardingText = onboardingText;
    }

    /**
     * Returns the stored list itself, or null when the JSON had no onboardingButtons key.
     */
    public List<OnboardingButtonModel> getOnboardingButtons() {
        return onboardingButtons;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through the getter.
     */
    public void setOnboardingButtons(List<OnboardingButtonModel> onboardingButtons) {
        this.onboardingButtons = onboardingButtons;
    }
}
