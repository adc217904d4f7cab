/*
 * Wraps an inflated ConstraintLayout row so the result list can hold and recycle it.
 */
package com.dalvovex.ald.module.search.investmentProject

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

internal class ResultViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
