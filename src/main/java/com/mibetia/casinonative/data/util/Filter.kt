/*
 * Decides whether a game passes by checking its tagsPaths against filterPathList, and an empty
 * filter list lets every game through.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.casinonative.data.models.basedata.GameListModel

class Filter {
    var filterPathList = ArrayList<String>()
    var filterTitleList = ArrayList<String>()
    /**
     * Only the paths are cleared, and the titles stay.
     */
    fun clean() {
        filterPathList.clear()
    }

    fun addPath(path: String) {
    }

    fun removePath(path: String) {
    }

    fun match(game: Any): Boolean {
        if (filterPathList.size == 0) return true
        // A non-game argument throws ClassCastException; e.g. tagsPaths ["a/b"] with filters ["x",
        // "a/b"] gives true, and null tagsPaths gives false.
        val gameData = game as GameListModel
        val tagsPaths = gameData.tagsPaths
        return if (tagsPaths != null && tagsPaths.containsAny(filterPathList)) {
            true
        } else false
    }

    private fun <T> Collection<T>.containsAny(other: Collection<T>): Boolean {
        // Reuses the receiver if it is already a Set, otherwise copies it into a HashSet for
        // lookups.
        val set = this as? Set<T> ?: this.toHashSet()
        for (element in other) if (set.contains(element)) return true
        return false
    }

}
