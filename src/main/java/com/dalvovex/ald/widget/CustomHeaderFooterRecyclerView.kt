/*
 * A RecyclerView that negotiates touch with its parent: it claims the gesture on DOWN, hands it
 * back when a move is mostly vertical, and on leftward horizontal moves checks whether the
 * RecyclerView given to setData shows its last item, calling showfooter if so. setData must run
 * before any horizontal move reaches this code, and that list's layout manager must be a
 * LinearLayoutManager, or the cast throws.
 */
package com.dalvovex.ald.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomHeaderFooterRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * Start point of the current gesture in pixels, truncated to Int, measured from the DOWN
     * event.
     */
    private var initialX = 0
    private var initialY = 0
    private var mRv: RecyclerView? = null
    private var mCall: onScrollCallback? = null

    interface onScrollCallback {
        fun showfooter()
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                this.initialX = e.x.toInt()
                this.initialY = e.y.toInt()

                // Asks the parent not to intercept, so this view keeps receiving the move events
                // it needs to decide.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x.toInt() - this.initialX
                val dy = e.y.toInt() - this.initialY
                Log.d("wumy", "onInterceptTouchEvent---dx = $dx")
                // For example dx 30 and dy -50 counts as vertical, so the parent may take over the
                // scroll.
                if (abs(dy) > abs(dx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    //获取最后一个可见的itemPosition
                    val manager = mRv?.layoutManager as LinearLayoutManager
                    val lastItemPosition = manager.findLastVisibleItemPosition()
                    val itemCount: Int = manager.getItemCount()
                    val firstItemPosition: Int = manager.findFirstVisibleItemPosition()
                    // Only a net leftward move (dx below zero) checks for the end; dx of zero does
                    // nothing.
                    if (dx <= 0) {
                        if (dx < 0) {
                            // With 10 items and position 9 visible, 9 >= 9 calls showfooter; it
                            // fires on every qualifying move event, so one drag can call it many
                            // times.
                            if (lastItemPosition >= itemCount - 1) { //滑到底部了
                                mCall?.showfooter()
                            }
                        }
                    }
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Whether this view itself intercepts is still left to RecyclerView's own logic.
        return super.onInterceptTouchEvent(e)
    }

    fun setData(recyclerView: RecyclerView, callback: onScrollCallback) {
        this.mRv = recyclerView
        mCall = callback
    }
}
