/*
 * RecyclerView holder wrapping a ConstraintLayout item view; it adds no fields or binding logic.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class HistoryAdapterHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
