/*
 * Declares a RecyclerView holder that wraps a ConstraintLayout row as its item view.
 */
package com.dalvovex.ald.module.search.risk.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class PersonViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
