/*
 * Row holder for the staff picker list; it keeps no state of its own.
 */
package com.dalvovex.ald.module.report

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ManagerHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
