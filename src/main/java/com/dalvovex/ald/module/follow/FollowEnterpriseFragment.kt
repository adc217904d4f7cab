package com.dalvovex.ald.module.follow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * 分组列表 ViewHolder
 */
class FollowMoveDialogGroupViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
