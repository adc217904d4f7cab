/*
 * Bare RecyclerView holder around a ConstraintLayout row, keeping no fields or binding logic.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class LeaderHeaderHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
