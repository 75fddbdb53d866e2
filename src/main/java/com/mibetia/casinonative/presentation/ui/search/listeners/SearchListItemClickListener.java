/*
 * Callback contract for a search list row: selecting its text, or removing it.
 */
package com.mibetia.casinonative.presentation.ui.search.listeners;

public interface SearchListItemClickListener {

    void onItemClick(String text);

    void onRemoveItem(String text);
}
