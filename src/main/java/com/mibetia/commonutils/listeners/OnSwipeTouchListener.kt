/*
 * A touch listener that passes every event to a GestureDetector and turns flings into four
 * direction callbacks, which subclasses override. The larger of the horizontal and vertical
 * distance decides the axis. A fling counts only if its distance on that axis exceeds 100 px and
 * its velocity on that axis exceeds 100 px/s. All other gestures fall through to the detector's
 * defaults.
 */
package com.mibetia.commonutils.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(ctx: Context?) : View.OnTouchListener {
    private val gestureDetector: GestureDetector
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning false here makes the detector report ACTION_DOWN as not consumed, so onTouch
         * returns false for that event.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent,
            velocityX: Float, velocityY: Float
        ): Boolean {
            var result = false
            try {
                // If e1 is null, the !! throws. The catch below takes it and the result stays
                // false, so no callback fires.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // For example, diffX = -150, diffY = 40 and velocityX = 500 give a horizontal
                // swipe, and onSwipeLeft is called. When the two distances are equal, the vertical
                // branch is used.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // This is true only when a swipe callback has fired.
            return result
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    private companion object {
        @Deprecated("")
        private const val SWIPE_THRESHOLD = 100

        @Deprecated("")
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    init {
        // GestureListener is an inner class, so its callbacks reach this instance's overridable
        // swipe methods.
        gestureDetector = GestureDetector(ctx, GestureListener())
    }
}
