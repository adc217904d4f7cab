/*
 * RecyclerView holder wrapping a LinearLayout; FollowAction and CancelFollowAction read its
 * binding position.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class ResultAdapterHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)
