/*
 * Shows past search terms, given as plain strings, in the search-history row layout and sends the
 * tapped term to the callback. The listener is set once for each inflated row, and binding fills
 * the text for the current position.
 */
package com.dalvovex.ald.module.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter(

    val data: List<String>,

    val callback: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            // The index comes from the row's position at tap time, not at creation, so reused rows
            // report their current entry.
            data[holder.bindingAdapterPosition].let { it1 -> callback(it1) }
        }
        return holder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemSearchHistoryBinding.bind(holder.itemView)
        binding.tv.text = data[position]
    }

}
