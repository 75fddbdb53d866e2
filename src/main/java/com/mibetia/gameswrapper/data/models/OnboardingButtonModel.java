package com.mibetia.gameswrapper.data.models;

/**
 * An onboarding button of OnBoardingModel. No caller reads any of its fields.
 */
public class OnboardingButtonModel {
}
