/*
 * Callback for game item taps: open a game by id and name, or show its info by name and tags.
 */
package com.mibetia.casinonative.presentation.ui.home.listeners;

public interface GameItemClickListener {

    void onGameItemClick(String gameId, String gameName);

    void onGameInfoClick(String gameName, String tags);
}
