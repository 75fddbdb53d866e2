/*
 * Builds a fixed map that names the seeAllClicked event with value 1.
 */
package com.mibetia.casinonative.data.util

class SeeAllClickedMap: HashMap<String, Any>() {
    init {
        this["name"] = "seeAllClicked"
        this["value"] = 1
    }
}
