/*
 * A RecyclerView that keeps the gesture while vertical distance dominates and lets the parent
 * intercept once horizontal distance is equal or greater, the reverse of the horizontal-first
 * views.
 */
package com.dalvovex.ald.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomVerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    private var initialX = 0
    private var initialY = 0

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                this.initialX = e.x.toInt()
                this.initialY = e.y.toInt()

                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x.toInt() - this.initialX
                val dy = e.y.toInt() - this.initialY
                // For example dx 10 and dy 40 keeps the gesture here; dx 40 and dy 40 is a tie and
                // releases it to the parent.
                if (abs(dy) > abs(dx)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
