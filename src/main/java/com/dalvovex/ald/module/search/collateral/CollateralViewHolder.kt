/*
 * Holds one collateral result row whose root view is a FrameLayout.
 */
package com.dalvovex.ald.module.search.collateral

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

class CollateralViewHolder(layout: FrameLayout) : RecyclerView.ViewHolder(layout)
