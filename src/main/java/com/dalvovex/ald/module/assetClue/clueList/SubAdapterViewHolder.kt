/*
 * Wraps a LinearLayout as a RecyclerView view holder with no added members.
 */
package com.dalvovex.ald.module.assetClue.clueList

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class SubAdapterViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

}
