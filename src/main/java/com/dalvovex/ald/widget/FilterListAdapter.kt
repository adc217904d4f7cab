/*
 * An abstract RecyclerView adapter that shows FilterListPopup.OptionEntity rows. Each row has its
 * text, plus a blue colour and a visible check icon when isSelect is true. Click handling is left
 * to subclasses through onOptionClick. This class only reads isSelect, so a subclass must change
 * the entities and notify the adapter for a new selection to appear.
 */
package com.dalvovex.ald.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemCommonOptionBinding

abstract class FilterListAdapter(
    private var optionEntityList: List<FilterListPopup.OptionEntity> = emptyList(),
    private var isSingle: Boolean = false,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder = object : RecyclerView.ViewHolder(
            ItemCommonOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {}


        // The listener is attached once per holder. It reads bindingAdapterPosition at click time,
        // so the position stays correct after rows move. If the row is no longer bound, this can
        // be RecyclerView.NO_POSITION, which is passed on unchanged.
        holder.itemView.setOnClickListener {
            onOptionClick(holder, holder.bindingAdapterPosition)
        }
        return holder
    }

    abstract fun onOptionClick(holder: RecyclerView.ViewHolder, position: Int)

    override fun getItemCount(): Int = optionEntityList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ItemCommonOptionBinding.bind(holder.itemView).apply {
            var entity = optionEntityList[position]
            // The row is made visible again on every bind, so a recycled holder never stays
            // hidden.
            root.setVisibility(View.VISIBLE)
            tv.text = entity.optionText
            if (entity.isSelect) {
                tv.setTextColor(holder.itemView.context.getColor(R.color.color_blue_547aff))
                imgSelect.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(holder.itemView.context.getColor(R.color.color_tab_defalt))
                imgSelect.setVisibility(View.GONE);
            }
        }

    }


}
