/*
 * Caps the RecyclerView's height: when maxHeight, from the layout attribute or set in code, is
 * positive, onMeasure swaps the incoming height spec for an AT_MOST spec of that size, so the list
 * grows with its content up to the cap.
 */
package com.dalvovex.ald.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R

class AldRecyclerView : RecyclerView {
    var maxHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            initAttr(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            initAttr(it)
        }
    }

    private fun initAttr(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AldRecyclerView)
        // getLayoutDimension also accepts match_parent or wrap_content, which come back negative
        // and so leave the cap off.
        maxHeight = array.getLayoutDimension(R.styleable.AldRecyclerView_maxHeight, maxHeight)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec, if (maxHeight > 0) {
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightSpec
            }
        )
    }
}
