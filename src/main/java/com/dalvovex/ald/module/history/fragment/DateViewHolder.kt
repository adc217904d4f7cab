/*
 * Wraps an inflated LinearLayout as the holder for a date group row.
 */
package com.dalvovex.ald.module.history.fragment

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class DateViewHolder internal constructor(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
