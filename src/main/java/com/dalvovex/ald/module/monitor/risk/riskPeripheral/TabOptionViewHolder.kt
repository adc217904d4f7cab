/*
 * Plain view holder wrapping a ConstraintLayout tab cell for the fragment's tab row.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class TabOptionViewHolder(layout: ConstraintLayout):RecyclerView.ViewHolder(layout)
