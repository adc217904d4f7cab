/*
 * Animates a view opening or closing by changing its layout height frame by frame over 300 ms with
 * a fast-out-linear-in curve. expand and collapse both measure the view's wrapped height first
 * with measureHeight, then scale that height by interpolatedTime inside applyTransformation,
 * calling requestLayout so each frame takes effect. The listener's start callback runs just before
 * startAnimation, and its end callback runs on the frame where interpolatedTime reaches 1.
 */
package com.dalvovex.ald.tools

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.interpolator.view.animation.FastOutLinearInInterpolator

object AnimTool {
    interface AnimListener {
        fun onAnimStart(view: View) {}
        fun onAnimEnd(view: View) {}
    }

    /**
     * The height is set to zero and the view made visible before starting, so it grows from
     * nothing: with a measured 200 px, interpolatedTime 0.5 gives 100 px. The last frame switches
     * to WRAP_CONTENT so later content changes can still resize it.
     */
    fun expand(view: View, listener: AnimListener? = null): Animation {
        val measuredHeight = measureHeight(view)

        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val animation = object: Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1.0f) {
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    listener?.onAnimEnd(view)
                } else {
                    view.layoutParams.height = (measuredHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }
        }

        animation.duration = 300L
        animation.interpolator = FastOutLinearInInterpolator()
        listener?.onAnimStart(view)
        view.startAnimation(animation)
        return animation
    }

    /**
     * The view shrinks from its measured height, not its current one: 200 px at interpolatedTime
     * 0.25 gives 200 - 50 = 150 px. The last frame only sets GONE and leaves the height at its
     * last shrunk value.
     */
    fun collapse(view: View, listener: AnimListener? = null): Animation {
        val measuredHeight = measureHeight(view)

        val animation = object: Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1.0f) {
                    view.visibility = View.GONE
                    listener?.onAnimEnd(view)
                } else {
                    view.layoutParams.apply {
                        height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
                    }
                    view.requestLayout()
                }
            }
        }

        animation.duration = 300L
        animation.interpolator = FastOutLinearInInterpolator()
        listener?.onAnimStart(view)

        view.startAnimation(animation)
        return animation
    }

    /**
     * The view's wrapped height at its parent's width, or unbounded width while the parent has none.
     */
    private fun measureHeight(view: View): Int {
        // The width is unspecified when the parent is not a View or has not been laid out yet
        // (width 0).
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    fun translateToLocation(view: View, location: Array<Int>) {
        val size = location.size
    }
}
