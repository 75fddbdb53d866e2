/*
 * Callback that receives the position of a clicked category.
 */
package com.mibetia.gameswrapper.presentation.ui.onboarding

interface OnCategoryClickListener {
    fun onCategoryClicked(position: Int)
}
