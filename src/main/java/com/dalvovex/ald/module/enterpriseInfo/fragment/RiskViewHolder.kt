/*
 * RecyclerView holder wrapping a ConstraintLayout row; it adds no fields or binding.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class RiskViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
