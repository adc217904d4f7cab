/*
 * A SwipeRecyclerView that turns horizontal drags into left, right and cancel signals for a
 * listener, while letting the parent take vertically dominated drags. The public isRefresh and
 * isLoadMore flags gate the left and right callbacks so each fires once, until a move with zero
 * horizontal travel resets them; callers can also reset them directly. DOWN records the start
 * point and blocks parent interception.
 */
package com.dalvovex.ald.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.math.abs

class CustomSmartRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SwipeRecyclerView(context, attrs, defStyle) {
    private var initialX = 0
    private var initialY = 0
    var isRefresh = false
    var isLoadMore = false
    var mlistener: callbacklistener? = null

    interface callbacklistener {
        fun oncallleft()
        fun oncallright()
        fun oncallcancel()
    }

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
                if (abs(dy) > abs(dx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Rightward drags from 21 to 109 px fire oncallleft once; dx of 110 or more,
                    // or from 1 to 20, matches no branch, so dx 15 does nothing.
                    if (dx > 20 && dx < 110) {
                        Log.d("wumy", "left -- isRefresh = $isRefresh,isLoadMore = $isLoadMore,dx = $dx")
                        if (!isRefresh) {
                            isRefresh = true
                            mlistener?.oncallleft()
                        }
                    } else if (dx < -20) {
                        Log.d("wumy", "right -- isRefresh = $isRefresh,isLoadMore = $isLoadMore,dx = $dx")
                        if (!isRefresh && !isLoadMore) {
                            isLoadMore = true
                            mlistener?.oncallright()
                        }
                    } else if (dx == 0) {
                        Log.d("wumy", "middle -- isRefresh = $isRefresh,isLoadMore = $isLoadMore,dx = $dx")
                        if (isRefresh || isLoadMore) {
                            isRefresh = false
                            isLoadMore = false
                        }
                        mlistener?.oncallcancel()
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    fun setListener(listener: callbacklistener) {
        mlistener = listener
    }
}
