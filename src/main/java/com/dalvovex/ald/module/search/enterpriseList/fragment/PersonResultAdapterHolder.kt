/*
 * RecyclerView holder wrapping a ConstraintLayout item view, with no fields or logic of its own.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class PersonResultAdapterHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
