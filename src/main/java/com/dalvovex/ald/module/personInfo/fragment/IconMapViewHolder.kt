/*
 * Wraps a ConstraintLayout row as a RecyclerView holder with no extra state.
 */
package com.dalvovex.ald.module.personInfo.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class IconMapViewHolder(layout: ConstraintLayout):RecyclerView.ViewHolder(layout)
