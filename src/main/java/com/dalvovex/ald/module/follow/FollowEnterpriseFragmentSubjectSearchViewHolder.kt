package com.dalvovex.ald.module.follow

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * SubjectAdapterSearch 列表项 ViewHolder
 */
class SubjectSearchViewHolder(layout: FrameLayout) : RecyclerView.ViewHolder(layout)
