/*
 * Wraps a ConstraintLayout row as a RecyclerView view holder with no fields or behaviour of its
 * own.
 */
package com.dalvovex.ald.module.assetClue.clueList

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class EventAdapterViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout) {

}
