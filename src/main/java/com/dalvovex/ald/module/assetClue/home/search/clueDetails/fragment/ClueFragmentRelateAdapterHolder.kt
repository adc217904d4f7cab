/*
 * A RecyclerView holder that only wraps its ConstraintLayout row and keeps no state of its own.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ClueFragmentRelateAdapterHolder(
    layout: ConstraintLayout
) : RecyclerView.ViewHolder(layout)
