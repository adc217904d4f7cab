/*
 * A base RecyclerView adapter that lists options, each a pair of display text and a value of type
 * T, and passes taps to subclasses through onOptionClick. Optional background and text styling is
 * applied once, when each row's holder is created. Each bind then only sets the label and shows
 * the check icon if the row view is already selected.
 */
package com.dalvovex.ald.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemCommonOptionBinding

abstract class OptionAdapter<T>(
    private var data: List<Pair<String, T>>,
    private var bgColor: Int? = null,
    private val bgDrawableId: Int? = null,
    private var textColor: Int? = null,
    private val textStateColorId: Int? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val binding = ItemCommonOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        // A drawable resource takes precedence over a plain colour resource. With neither, the
        // inflated layout keeps its own background. Text colour follows the same rule, with a
        // state list taking precedence over a single colour.
        if (bgDrawableId != null) {
            binding.root.background = AppCompatResources.getDrawable(context, bgDrawableId)
        } else if (bgColor != null) {
            binding.root.setBackgroundColor(context.getColor(bgColor!!))
        }
        if (textStateColorId != null) {
            binding.tv.setTextColor(AppCompatResources.getColorStateList(context, textStateColorId))
        } else if (textColor != null) {
            binding.tv.setTextColor(context.getColor(textColor!!))
        }
        // The click handler reads bindingAdapterPosition at tap time instead of capturing a
        // position, so it resolves to the row's current item even after rows have moved.
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        holder.itemView.setOnClickListener {
            onOptionClick(holder, data[holder.bindingAdapterPosition])
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemCommonOptionBinding.bind(holder.itemView)
        val item = data[position]
        binding.tv.text = item.first
        // INVISIBLE is used instead of GONE so the icon keeps its space and labels stay aligned
        // whether or not a row is selected.
        if (binding.root.isSelected) {
            binding.imgSelect.visibility = View.VISIBLE
        } else {
            binding.imgSelect.visibility = View.INVISIBLE
        }
    }

    abstract fun onOptionClick(holder: RecyclerView.ViewHolder, item: Pair<String, T>)
}
