/*
 * Plain RecyclerView holder around a ConstraintLayout, adding no members of its own.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ContactPhoneViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
