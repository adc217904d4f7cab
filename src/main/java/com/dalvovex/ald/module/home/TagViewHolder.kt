package com.dalvovex.ald.module.home

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Tag Holder
 */
internal class TagViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
