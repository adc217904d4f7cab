/*
 * RecyclerView holder around a LinearLayout item, holding no state of its own.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class ContactViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
