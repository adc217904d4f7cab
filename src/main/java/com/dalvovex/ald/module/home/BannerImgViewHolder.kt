package com.dalvovex.ald.module.home

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

/**
 * Banner Holder
 */
internal class BannerImgViewHolder(view: ImageView) : RecyclerView.ViewHolder(view)
