/*
 * Lists function names as plain text rows and reports the tapped name through the callback. The
 * click listener is attached once, when a row is inflated, and reads the entry at the row's
 * position at tap time. Binding only writes the name into tvFunctionName.
 */
package com.dalvovex.ald.module.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemSearchFunctionBinding

class SearchFunctionAdapter(

    val data: List<String>,

    val callback: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchFunctionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            // The position is resolved on each tap, so the string matches what the reused row is
            // showing now.
            data[holder.bindingAdapterPosition].let {
                callback(it)
            }
        }
        return holder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder keeps no binding, so a new one is bound from itemView on every bind.
        val binding = ItemSearchFunctionBinding.bind(holder.itemView)
        binding.tvFunctionName.text = data[position]
    }

}
