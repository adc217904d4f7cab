/*
 * Shows EntityHotBrowser.DataBean entries, each labelled with name and marked by either a logo
 * image or a letter icon, and passes the whole tapped bean to the callback. Clicks are wired at
 * inflation and resolve the bean at the row's position at tap time. Binding picks image or letter
 * by whether logo is non-empty. The letter icon uses the bean's logoColor when one is given and
 * falls back to a random background otherwise.
 */
package com.dalvovex.ald.module.search

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.databinding.ItemSearchPopularBinding
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.tools.ViewTool

class SearchPopularAdapterNew(

    val data: List<EntityHotBrowser.DataBean?>,

    val callback: (EntityHotBrowser.DataBean) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchPopularBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            // A null entry makes the tap do nothing, so the callback only ever receives a non-null
            // bean.
            data[holder.bindingAdapterPosition]?.let {
                callback(it)
            }
        }
        return holder
    }

    // Show at most five entries
    override fun getItemCount(): Int = if (data.size <= 5) data.size else 5

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemSearchPopularBinding.bind(holder.itemView)
        val newData = data[position]?.name
        val newDataLogo = data[position]?.logo ?: ""
        binding.tvName.text = newData
        // A non-empty logo shows the image and hides the letter. Both visibilities are set so that
        // a reused row drops its earlier state.
        if (newDataLogo.isNotEmpty()) {
            binding.imgIcon.visibility = View.VISIBLE
            binding.tvIcon.visibility = View.GONE
            // Glide loads the logo only when AppManager.currentActivity gives a non-null activity.
            AppManager.currentActivity?.activity?.let {
                Glide.with(it).load(newDataLogo).into(binding.imgIcon)
            }
        } else {
            binding.imgIcon.visibility = View.GONE
            binding.tvIcon.visibility = View.VISIBLE
            // The letter is the first character of name, so "News" shows "N". A null or empty name
            // clears the letter.
            if (!newData.isNullOrEmpty()) {
                binding.tvIcon.text = newData[0].toString()
            } else {
                binding.tvIcon.text = ""
            }
            // Color.parseColor takes strings such as "#FF0000" and throws IllegalArgumentException
            // on text it cannot parse. A null or empty logoColor uses ViewTool's random colour
            // instead.
            val color = data[position]?.logoColor
            if (!color.isNullOrEmpty()) {
                binding.tvIcon.setBackgroundColor(Color.parseColor(color))
            } else {
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
        }
    }

}
