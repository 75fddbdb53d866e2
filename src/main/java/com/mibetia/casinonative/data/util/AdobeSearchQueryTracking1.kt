/*
 * Builds a search event map that always holds the term and the result count, which may be null,
 * and then adds counter entries chosen by type.
 */
package com.mibetia.casinonative.data.util

class AdobeSearchQueryTracking1(
    searchTerm: String,
    numberOfResults: Int?,
    type: Int,
    gameName: String
    ): HashMap<String, Any?>() {
    init {
        put("searchTerm", searchTerm)
        put("noOfResults", numberOfResults)

        // type: 0 = search made, 1 = search without results, 2 = result clicked
        when (type) {
            0 -> put("searches", AdobeSearchQueryTrackingSearches())
            1 -> put("nullSearches", AdobeSearchQueryTrackingNullSearches())
            // Only here is gameName used; for any type other than 0, 1 or 2, no entry is added
            // beyond the first two.
            2 -> {
                put("searchResultClicked", gameName)
                put("searchResultClick", AdobeSearchQueryTrackingResultClick())
            }
        }
    }
}
