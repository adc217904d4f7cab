/*
 * A RecyclerView holder that wraps a ConstraintLayout row and adds no fields or binding logic.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ClueFragmentEventAdapterHolder
    (
    layout: ConstraintLayout
) : RecyclerView.ViewHolder(layout)
