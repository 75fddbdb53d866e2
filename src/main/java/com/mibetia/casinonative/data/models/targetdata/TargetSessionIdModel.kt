/*
 * Holds one mutable, nullable TargetSessionID string, null by default.
 */
package com.mibetia.casinonative.data.models.targetdata

data class TargetSessionIdModel(
    var TargetSessionID: String? = null
)
