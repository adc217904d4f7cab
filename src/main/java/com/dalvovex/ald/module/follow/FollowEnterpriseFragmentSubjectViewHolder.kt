package com.dalvovex.ald.module.follow

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * SubjectAdapter 列表项 ViewHolder
 */
class SubjectViewHolder(layout: FrameLayout) : RecyclerView.ViewHolder(layout)
