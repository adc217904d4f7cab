package com.dalvovex.ald.module.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * LectureRoomViewHolder
 */
class LectureRoomViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
