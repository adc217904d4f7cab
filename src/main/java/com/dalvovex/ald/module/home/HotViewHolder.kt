package com.dalvovex.ald.module.home

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * HotListViewHolder
 */
class HotViewHolder(view: TextView) : RecyclerView.ViewHolder(view)
