/*
 * Callback invoked with a filter's id when that filter item is deleted.
 */
package com.mibetia.casinonative.presentation.ui.home.listeners;

public interface FilterItemClickListener {

    void onItemDelete(String filterId);
}
