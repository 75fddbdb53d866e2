/*
 * Describes one promotion with its texts, images, opt-in state and the kind of action button it
 * offers.
 */
package com.mibetia.casinonative.data.models.promo

import java.io.Serializable

/**
 * Because it implements Serializable, every non-transient field must serialize too, so PromoTag
 * must be Serializable or writing an instance throws NotSerializableException.
 */
data class MobilePromo(
    val promoId: Int,
    val title: String? = null,
    val aliasUrl: String,
    val summary: String,
    val promoDescription: String,
    val segmentationType: Int,
    val expiryDate: Long?,
    val optinCounter: String,
    val hasRanking: Boolean,
    val imageUrl: String,
    val promoImageUrlBig: String,
    val buttonType: String,
    val optin: Boolean,
    val scarcityField: String? = null,
    val tags: ArrayList<PromoTag>? = null,
    val freeBetFlag: Boolean,
    val idCampagna: Int? = null
) : Serializable {
    /**
     * String values for buttonType, kept exactly as listed, including the ampersand and capital P
     * in the bet-and-play variants.
     */
    companion object {
        const val BUTTON_TYPE_REGISTER = "register"
        const val BUTTON_TYPE_DEPOSIT = "deposit"
        const val BUTTON_TYPE_OPTIN_DEPOSIT = "optin-deposit"
        const val BUTTON_TYPE_LOGIN = "login"
        const val BUTTON_TYPE_BET = "bet"
        const val BUTTON_TYPE_OPTIN_BET_PLAY = "optin-bet&Play"
        const val BUTTON_TYPE_OPTIN_BET = "optin-bet"
        const val BUTTON_TYPE_OPTIN = "optin"
        const val BUTTON_TYPE_PLAY = "play"
        const val BUTTON_TYPE_OPTIN_PLAY = "optin-play"
        const val BUTTON_TYPE_BET_PLAY = "bet&Play"
    }
}
