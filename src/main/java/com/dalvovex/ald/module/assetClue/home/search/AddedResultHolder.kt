/*
 * View holder for a row of the added-relations list, rooted in a ConstraintLayout.
 */
package com.dalvovex.ald.module.assetClue.home.search

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class AddedResultHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
