/*
 * Callbacks reporting clicks on legend, view-more, category, game, game-info, promo and plain item
 * entries, passing ids, names, tags or positions so the implementer decides what each tap opens.
 */
package com.mibetia.casinonative.presentation.ui.home.listeners;

public interface MainItemClickListener {

    void onCasinoLegendClick();

    void onGameViewMoreClick(String categoryName);

    void onCategoryItemClick(int bannerGames, String categoryId, String categoryName, Boolean viewMore);

    void onGameItemClick(String gameNameEn, String gameNameLv, String tags);

    void onGameInfoClick(String gameName, String tags);

    void onPromoItemClick(int categoryPosition);

    void onItemClick(int itemPosition);
}
