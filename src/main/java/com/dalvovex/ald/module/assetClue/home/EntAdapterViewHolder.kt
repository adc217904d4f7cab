package com.dalvovex.ald.module.assetClue.home

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * EntAdapter 列表项的 ViewHolder
 */
class EntAdapterViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
