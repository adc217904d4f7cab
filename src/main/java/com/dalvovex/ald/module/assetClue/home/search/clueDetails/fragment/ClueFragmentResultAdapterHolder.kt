/*
 * A RecyclerView holder that only wraps its ConstraintLayout row, with no fields or bind logic.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ClueFragmentResultAdapterHolder(
    layout: ConstraintLayout
) :
    RecyclerView.ViewHolder(layout)
