/*
 * Holds one promotion's ranking: ids, display titles, start and end dates kept as plain strings,
 * and its winners.
 */
package com.mibetia.casinonative.data.models.promo

import java.util.ArrayList

/**
 * Serializable along with its PromoWinner entries; winnerList is a val, but its ArrayList contents
 * can still be changed.
 */
data class PromoRankingModel(
    val bottomTitle: String,
    val endDate: String,
    val finalWinnerList: Boolean,
    val idProgressive: Int,
    val idPromo: Int,
    val promoUniqueTitle: String,
    val startDate: String,
    val tabTitle: String,
    val topTitle: String,
    val winnerList: ArrayList<PromoWinner>,
    val rankingTitle: String
) : java.io.Serializable
