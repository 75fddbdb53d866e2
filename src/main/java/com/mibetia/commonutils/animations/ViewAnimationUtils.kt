/*
 * Small helpers that rotate a view or slide it in and out vertically. Expand starts the view one
 * full height above its place and slides it down over 100 ms. It becomes VISIBLE as soon as the
 * animation starts. Collapse slides the view up by its height over 200 ms and sets it GONE only
 * when the animation ends. TranslateAnimation moves only what is drawn, so layout changes come
 * only from these visibility changes.
 */
package com.mibetia.commonutils.animations

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object ViewAnimationUtils {
    /**
     * The rotation is absolute, not added to the current one. Calling this twice with 180f turns
     * the view once.
     */
    fun rotateViewAnimation(v: View, angle: Float) {
        v.animate().rotation(angle).start()
    }

    fun expandViewAnimation(v: View) {
        // The offset is read from v.height at call time. A view that has never been laid out has
        // height 0, so it appears in place with no slide.
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            -v.height.toFloat(),  // fromYDelta
            0f // toYDelta
        )
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                v.visibility = View.VISIBLE
            }
        })
        animate.duration = 100L
        v.startAnimation(animate)
    }

    fun collapseViewAnimation(v: View) {
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            -v.height.toFloat() // toYDelta
        )
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            // GONE is set at the end so the view stays drawn while it slides out.
            override fun onAnimationEnd(animation: Animation) {
                v.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        animate.duration = 200L
        v.startAnimation(animate)
    }
}
