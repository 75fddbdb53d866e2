/*
 * Builds a map that nests a seeAllClicked entry beside category and section strings.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty

class SeeAllCarouselMap(categoryId: String?, gameSection: String?) : HashMap<String, Any>() {
    init {
        this["seeAllClicked"] = SeeAllClickedMap()
        // The empty fallback keeps values non-null, as the Any value type requires.
        this["categoryID"] = categoryId.replaceIfNullOrEmpty("")
        this["gameSection"] = gameSection.replaceIfNullOrEmpty("")
    }
}
