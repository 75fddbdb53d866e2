package com.mibetia.casinonative.utils

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun RecyclerView.smoothScrollToCenterPositionWithDelay(current: Int, scrollDelay: Float) {
    // Create a LinearSmoothScroller to handle the scrolling animation
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Spreads scrollDelay over the whole horizontal content width, so crossing it all
            // takes about scrollDelay ms; 2200 over 4400 px is 0.5 ms per pixel.
            return scrollDelay / this@smoothScrollToCenterPositionWithDelay.computeHorizontalScrollRange()
        }
        // Centres the item in the box, ignoring snapPreference; box 0..1000, view 1200..1400 gives
        // 500 - 1300 = -800.
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Calculate the amount of scrolling needed to center the view
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    // Use a coroutine to delay the smooth scrolling
    CoroutineScope(Dispatchers.Main).launch {
        // Introduce a delay (in this case, 200 milliseconds)
        delay(200)

        // Set the target position and start the smooth scrolling animation
        smoothScroller.targetPosition = current
        // Without a layout manager, nothing scrolls.
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
