/*
 * Holds one tag row whose root is a LinearLayout, adding nothing to the base holder.
 */
package com.dalvovex.ald.module.search.enterpriseList

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class TagViewHolder  (
    layout: LinearLayout
) : RecyclerView.ViewHolder(layout)
