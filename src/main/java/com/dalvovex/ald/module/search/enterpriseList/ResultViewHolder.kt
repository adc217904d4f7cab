/*
 * Holds one result row whose root is a LinearLayout, with no extra fields.
 */
package com.dalvovex.ald.module.search.enterpriseList

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class ResultViewHolder  (
    layout: LinearLayout
) : RecyclerView.ViewHolder(layout)
