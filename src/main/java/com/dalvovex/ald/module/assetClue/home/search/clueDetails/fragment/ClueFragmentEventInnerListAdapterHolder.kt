/*
 * A RecyclerView holder for an inner list row that only wraps the given ConstraintLayout and adds
 * nothing.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ClueFragmentEventInnerListAdapterHolder
    (
    layout: ConstraintLayout
) : RecyclerView.ViewHolder(layout)
