/*
 * A RecyclerView holder that only carries its ConstraintLayout row, with no extra state or
 * behaviour.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ClueFragmentEventInnerAdapterHolder
    (
    layout: ConstraintLayout
) : RecyclerView.ViewHolder(layout)
