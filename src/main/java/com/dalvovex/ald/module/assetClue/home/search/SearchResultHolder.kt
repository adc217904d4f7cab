/*
 * View holder for a search result row, rooted in a LinearLayout.
 */
package com.dalvovex.ald.module.assetClue.home.search

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class SearchResultHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
