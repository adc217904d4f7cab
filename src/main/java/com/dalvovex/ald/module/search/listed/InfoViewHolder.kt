/*
 * RecyclerView holder that only wraps a ConstraintLayout row, with no fields.
 */
package com.dalvovex.ald.module.search.listed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class InfoViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {

}
