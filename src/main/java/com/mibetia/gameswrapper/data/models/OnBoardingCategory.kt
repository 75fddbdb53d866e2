/*
 * Onboarding category name and image, with a selection flag that starts false.
 */
package com.mibetia.gameswrapper.data.models

data class OnBoardingCategory(
    var gameCategoryName:String?,
    var gameCategoryImage:String?,
    var isSelected:Boolean = false)
