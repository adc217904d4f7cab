/*
 * Shows a list of EntitySearchHistory records as rows of text and passes a row's searchContent to
 * the callback when the row is tapped. onCreateViewHolder sets up the click once for each inflated
 * row, and onBindViewHolder writes the text for whichever position the reused row now holds.
 */
package com.dalvovex.ald.module.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemSearchHistoryBinding
import com.dalvovex.ald.module.search.entity.EntitySearchHistory

class NewSearchHistoryAdapter(

    val data: List<EntitySearchHistory>,

    val callback: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The anonymous holder keeps no reference to the binding, so onBindViewHolder binds again
        // from itemView.
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            // The position is read when the tap happens, not when the row is created, because a
            // reused row may show a different entry. A record whose searchContent is null makes
            // the tap do nothing.
            data[holder.bindingAdapterPosition].searchContent?.let { it1 -> callback(it1) }
        }
        return holder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemSearchHistoryBinding.bind(holder.itemView)
        binding.tv.text = data[position].searchContent
    }

}
