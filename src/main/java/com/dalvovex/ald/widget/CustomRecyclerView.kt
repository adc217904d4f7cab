/*
 * A RecyclerView that claims the gesture on DOWN and, during moves, keeps it while horizontal
 * distance is at least vertical distance, letting the parent intercept once vertical movement
 * dominates.
 */
package com.dalvovex.ald.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    private var initialY = 0
    private var initialX = 0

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
                // Ties count as horizontal: dx 20 and dy 20, or no movement at all, keep the
                // parent blocked.
                if (abs(dy) > abs(dx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
