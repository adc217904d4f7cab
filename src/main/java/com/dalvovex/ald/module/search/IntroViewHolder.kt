/*
 * RecyclerView holder wrapping a LinearLayout row, with no fields or binding of its own.
 */
package com.dalvovex.ald.module.search

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class IntroViewHolder(layout: LinearLayout):RecyclerView.ViewHolder(layout) {

}
