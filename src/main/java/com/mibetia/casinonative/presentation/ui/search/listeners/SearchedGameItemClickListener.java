/*
 * Callbacks for a found game row: open the game or show its info, each keyed by sku and product
 * code.
 */
package com.mibetia.casinonative.presentation.ui.search.listeners;

public interface SearchedGameItemClickListener {
    void onGameItemClick(String sku, String productCode);

    void onGameInfoClick(String sku, String productCode);
}
