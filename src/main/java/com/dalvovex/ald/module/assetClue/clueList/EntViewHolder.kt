/*
 * Holds one list row whose item view is the given LinearLayout. It adds no fields.
 */
package com.dalvovex.ald.module.assetClue.clueList

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class EntViewHolder internal constructor(
    binding: LinearLayout
) : RecyclerView.ViewHolder(binding)
