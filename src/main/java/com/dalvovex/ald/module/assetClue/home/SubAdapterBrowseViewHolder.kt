package com.dalvovex.ald.module.assetClue.home

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * subAdapterbrowse 列表项的 ViewHolder
 */
class SubAdapterBrowseViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
