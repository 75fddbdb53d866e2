/*
 * Carries a Gson-parsed promo listing with a result code, guest and logged-in category ids, and
 * optional menus.
 */
package com.mibetia.casinonative.data.models.promo

import com.google.gson.annotations.SerializedName

data class AllPromoResponseModel(
    @SerializedName("code")
    var code: Int?, val promoCategoryGuestId: Int, val promoCategoryLoggedId: Int, val promoMenus: ArrayList<PromoMenu>? = null
)
