/*
 * RecyclerView holder wrapping a LinearLayout row, with no added fields.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class StockEntranceViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
