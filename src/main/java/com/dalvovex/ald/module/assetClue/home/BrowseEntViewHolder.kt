/*
 * A RecyclerView holder that wraps a LinearLayout row and adds no fields.
 */
package com.dalvovex.ald.module.assetClue.home

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class BrowseEntViewHolder(
    layout: LinearLayout
) : RecyclerView.ViewHolder(layout)
