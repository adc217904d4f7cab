/*
 * Shows a list of strings as rows, each with a name and a one-character icon, and hands the tapped
 * string to the callback. Clicks are set up when a row is inflated and look up the entry by the
 * row's position at tap time. Binding sets the name and icon each time a row is reused.
 */
package com.dalvovex.ald.module.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemSearchPopularBinding
import com.dalvovex.ald.tools.ViewTool

class SearchFixAdapter(

    val data: List<String>,

    val callback: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchPopularBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            // The lookup happens at tap time, so a reused row reports the entry it currently
            // shows.
            data[holder.bindingAdapterPosition].let {
                callback(it)
            }
        }
        return holder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemSearchPopularBinding.bind(holder.itemView)
        val newData = data[position]
        binding.tvName.text = newData
        // The icon shows the first character, so "Maps" shows "M", and ViewTool sets its
        // background. An empty string skips this step, because newData[0] would throw on it.
        if (newData.isNotEmpty()) {
            binding.tvIcon.text = newData[0].toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
        }
    }

}
