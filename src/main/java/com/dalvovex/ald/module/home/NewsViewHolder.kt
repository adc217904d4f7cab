package com.dalvovex.ald.module.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * NewsViewHolder
 */
class NewsViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
