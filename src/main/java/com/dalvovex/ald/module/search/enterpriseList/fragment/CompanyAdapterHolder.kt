/*
 * RecyclerView holder wrapping a LinearLayout item view, adding no fields or logic.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class CompanyAdapterHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
