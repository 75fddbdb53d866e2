package com.mibetia.casinonative.presentation.ui.search.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item of the result grid the same offsets, in Rect order: [leftSpace] on its left,
 * [topSpace] above it and [rightSpace] on its right, so that all columns keep one width.
 */
class SearchGridItemDecoration(
    private val leftSpace: Int,
    private val topSpace: Int,
    private val rightSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftSpace
        outRect.top = topSpace
        outRect.right = rightSpace
    }
}
