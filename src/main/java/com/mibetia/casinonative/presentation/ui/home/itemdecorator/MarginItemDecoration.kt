package com.mibetia.casinonative.presentation.ui.home.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a list: with orientation 0 each item gets [space] on its right (horizontal
 * carousels), with 1 it gets [space] below it (the second row of a grid carousel).
 */
class MarginItemDecoration(private val space: Int, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == 0) {
            outRect.right = space
        } else {
            outRect.bottom = space
        }
    }
}
