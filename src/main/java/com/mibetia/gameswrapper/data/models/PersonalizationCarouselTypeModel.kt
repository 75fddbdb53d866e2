/*
 * Pairs a carousel name with its type string; either may be null.
 */
package com.mibetia.gameswrapper.data.models

data class PersonalizationCarouselTypeModel(
    var carouselName : String?,
    var type : String?)
