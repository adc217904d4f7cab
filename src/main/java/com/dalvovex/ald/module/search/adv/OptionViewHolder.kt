/*
 * RecyclerView holder wrapping a ConstraintLayout row, with no fields or binding of its own.
 */
package com.dalvovex.ald.module.search.adv

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class OptionViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {

}
