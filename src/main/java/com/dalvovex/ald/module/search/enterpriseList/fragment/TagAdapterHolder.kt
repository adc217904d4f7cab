/*
 * RecyclerView holder wrapping a LinearLayout item view, with no extra members.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class TagAdapterHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
