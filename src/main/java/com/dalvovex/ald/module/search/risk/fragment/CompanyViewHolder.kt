/*
 * Declares a RecyclerView holder that wraps a LinearLayout row.
 */
package com.dalvovex.ald.module.search.risk.fragment

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class CompanyViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
