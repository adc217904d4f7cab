/*
 * RecyclerView holder wrapping a LinearLayout row, with no fields or binding of its own.
 */
package com.dalvovex.ald.module.search.adv

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class OptionStatusViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

}
