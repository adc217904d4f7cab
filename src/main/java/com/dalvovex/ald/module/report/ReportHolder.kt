/*
 * Row holder for one report row in a nested report list; it keeps no state.
 */
package com.dalvovex.ald.module.report

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ReportHolder(layout: FrameLayout) : RecyclerView.ViewHolder(layout)
