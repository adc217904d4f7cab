/*
 * Wraps a LinearLayout row as a RecyclerView view holder, adding no behavior.
 */
package com.dalvovex.ald.module.features

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class FeatureViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
