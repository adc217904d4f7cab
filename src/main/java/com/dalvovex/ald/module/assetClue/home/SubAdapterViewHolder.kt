package com.dalvovex.ald.module.assetClue.home

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * subAdapter 列表项的 ViewHolder
 */
class SubAdapterViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
