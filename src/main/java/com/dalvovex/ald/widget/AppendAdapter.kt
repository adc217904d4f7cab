/*
 * Paged adapter that always puts one footer row after the data. When that footer is attached to
 * the window and loading hasn't ended, it calls loadMore with the next page number and blocks
 * further calls until appendData delivers a non-empty page. Subclasses create and bind the data
 * rows; the footer is inflated here and hidden once loading ends.
 */
package com.dalvovex.ald.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemLoadBinding

abstract class AppendAdapter<T>(
    val loadMore: (page: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = mutableListOf<T>()
    private var page = 1
    private var endLoad = false
    /**
     * Set on each request and cleared only by a non-empty page, so a footer reattaching while a
     * request is pending asks nothing twice.
     */
    private var loadLock = false

    fun appendData(append: List<T>?, endLoad: Boolean) {
        this.endLoad = endLoad
        // A null or empty page ends loading whatever the flag says, and rebinds the footer at
        // index data.size so it hides.
        if (append.isNullOrEmpty()) {
            this.endLoad = true
            notifyItemChanged(data.size)
        } else {
            val oldSize = data.size
            data.addAll(append)
            notifyItemRangeInserted(oldSize, append.size)
            loadLock = false
        }
    }

    abstract fun onBindNormalHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun onCreateNormalHolder(parent: ViewGroup?): RecyclerView.ViewHolder

    override fun getItemCount() = data.size + 1

    override fun getItemViewType(position: Int) = if (position == itemCount - 1) TYPE_LOADING else TYPE_NORMAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            onCreateNormalHolder(parent)
        } else {
            val binding = ItemLoadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            object : RecyclerView.ViewHolder(binding.root) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_NORMAL) {
            onBindNormalHolder(holder, position)
        } else {
            if (endLoad) {
                holder.itemView.visibility = View.GONE
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder.itemViewType == TYPE_LOADING && !endLoad && !loadLock) {
            // page starts at 1 and advances after each call, so requests go 1, 2, 3 and so on.
            loadMore(page++)
            loadLock = true
        }
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_LOADING = 1
    }
}
