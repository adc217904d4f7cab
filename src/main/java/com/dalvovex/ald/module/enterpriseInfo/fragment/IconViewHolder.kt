package com.dalvovex.ald.module.enterpriseInfo.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class IconViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
