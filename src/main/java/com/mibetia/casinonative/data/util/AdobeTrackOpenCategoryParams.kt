/*
 * Combines the fixed menu-click map with the category id and game section for tracking.
 */
package com.mibetia.casinonative.data.util

import com.mibetia.commonutils.utils.extention.replaceIfNullOrEmpty

class AdobeTrackOpenCategoryParams(
    categoryId: String,
    gameSection: String?
) : HashMap<String, Any>() {
    init {
        put("menuItemClick", AdobeTrackOpenCategoryMenuItem())
        put("categoryID", categoryId)
        // Only the nullable section gets an empty-string fallback.
        put("gameSection", gameSection.replaceIfNullOrEmpty(""))
    }
}
