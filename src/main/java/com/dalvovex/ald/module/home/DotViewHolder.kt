package com.dalvovex.ald.module.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Dot Holder
 */
internal class DotViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
