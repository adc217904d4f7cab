/*
 * Row holder for one report category, wrapping a LinearLayout with no extra state.
 */
package com.dalvovex.ald.module.report

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class ReportTypeHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
