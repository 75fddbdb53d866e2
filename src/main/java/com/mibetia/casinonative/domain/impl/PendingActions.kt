/*
 * Holds, as one app-wide instance, the single action to carry out after login, identified by one
 * of the numbered action constants and carrying optional string data.
 */
package com.mibetia.casinonative.domain.impl

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingActions @Inject constructor(
	@ApplicationContext
	private val appContext: Context,
) {
	companion object {
		const val ACTION_ID_TAG  = "actionId"
		const val START_GAME_ACTION = 1
		const val OPEN_GAME_DETAIL_ACTION = 2
		const val OPEN_PROMOS_ACTION = 3
		const val OPEN_PROMO_DETAIL_ACTION = 4
		const val OPEN_SEARCH_PAGE_ACTION = 5
		const val OPEN_GAME_CATEGORY_ACTION = 6
		const val OPEN_PROMO_DETAIL_FROM_HOME_ACTION = 7
		const val GAME_ID_TAG  = "gameId"
		const val CATEGORY_ID_TAG  = "categoryId"
		const val PROMO_ID_TAG  = "promoId"
		const val ALIAS_URL_TAG  = "aliasUrl"
		const val SESSION_ID_TAG  = "sessionId"
	}
	var postLoginAction: Action? = null

	/**
	 * Because it is inner, an Action is created through an existing PendingActions, as
	 * actions.Action().
	 */
	inner class Action {
		/**
		 * -1 matches no action constant, so when blocks that dispatch on it do nothing.
		 */
		var actionId: Int = -1
			get() = field
		var data: Map<String, String>? = null
			get() = field
	}
}
