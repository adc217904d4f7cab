package com.dalvovex.ald.module.search.listed

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView holder that only wraps a LinearLayout row, with no fields.
 */
class TagViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

}
