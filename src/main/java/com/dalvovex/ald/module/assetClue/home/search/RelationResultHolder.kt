/*
 * View holder for a row of the relation-kind list, rooted in a ConstraintLayout.
 */
package com.dalvovex.ald.module.assetClue.home.search

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class RelationResultHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
