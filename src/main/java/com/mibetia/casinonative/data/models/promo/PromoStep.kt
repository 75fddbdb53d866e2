/*
 * Describes one step of a promotion, with optional spin count, step type and outcome; only
 * stepName is required.
 */
package com.mibetia.casinonative.data.models.promo

data class PromoStep(
    val numSpin: Int? = null,
    val stepName: String,
    val stepType: String? = null,
    val won: String? = null
) {

    /**
     * Known values for won, which is a plain string and is never checked against them; note "IN
     * CORSO" contains a space.
     */
    companion object {
        const val WON_TYPE_PERSA = "PERSA"
        const val WON_TYPE_VINTA = "VINTA"
        const val WON_TYPE_PAGATA = "PAGATA"
        const val WON_TYPE_IN_CORSO = "IN CORSO"
        const val WON_TYPE_ATTIVA = "ATTIVA"
    }
}
