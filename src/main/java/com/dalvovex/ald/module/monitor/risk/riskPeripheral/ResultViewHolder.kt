/*
 * Plain view holder wrapping a ConstraintLayout row for the fragment's result list.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ResultViewHolder(layout: ConstraintLayout): RecyclerView.ViewHolder(layout)
