/*
 * Wraps an inflated ConstraintLayout as the holder for one history record row.
 */
package com.dalvovex.ald.module.history.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder internal constructor(layout: ConstraintLayout) :
    RecyclerView.ViewHolder(layout)
