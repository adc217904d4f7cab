/*
 * Shows legal-risk entries as RecyclerView rows and opens a litigation detail route when a row is
 * tapped. onCreateViewHolder inflates the row and sets one click listener per holder, which looks
 * up the item by its position at tap time. onBindViewHolder refills the same layout with title,
 * time and one level badge. Both methods read the live data list, so callers who change it must
 * notify the adapter.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf.activityList.adpter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.databinding.ItemRiskSelfLawLevel2Binding
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.tools.TextTool

/**
 * 风险详情中的法律风险
 */
class RiskLawLeveTwoAdapter(var context: Activity, var data: MutableList<EntityRiskSelfL2Item.Item>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRiskSelfLawLevel2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // An anonymous holder is enough because onBindViewHolder recreates the binding from
        // itemView instead of storing it on the holder.
        val mViewHolder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            /*跳转诉讼风险详情*/
            val position = mViewHolder.bindingAdapterPosition
            // Position is NO_POSITION while a row is being removed or before layout, and indexing
            // data with it would fail.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = data[position]
            // If riskcontent or case_id is null, the string template puts the text null into
            // dataId.
            AppManager.toFront(context, "/litigation-risk/legal-action-detail?dataId=${item?.riskcontent?.case_id}", "")
        }
        return mViewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val binding = ItemRiskSelfLawLevel2Binding.bind(holder.itemView)
        // The case title is used first; riskName is the fallback when riskcontent or case_title is
        // null.
        binding.tvName.text = TextTool.StringTreatment(item?.riskcontent?.case_title ?: item?.riskName)
        binding.tvRight.text = TextTool.StringTreatment(item?.riskTime)
        // Every branch sets all three badges, so a recycled row never keeps the previous item's
        // badge. For example, level 2 shows only tvLowCount, and null or any other value hides all
        // three.
        when (item?.riskLevel) {
            1 -> {
                binding.tvHighCount.visibility = View.VISIBLE
                binding.tvLowCount.visibility = View.GONE
                binding.tvHintCount.visibility = View.GONE
            }

            2 -> {
                binding.tvHighCount.visibility = View.GONE
                binding.tvLowCount.visibility = View.VISIBLE
                binding.tvHintCount.visibility = View.GONE
            }

            3 -> {
                binding.tvHighCount.visibility = View.GONE
                binding.tvLowCount.visibility = View.GONE
                binding.tvHintCount.visibility = View.VISIBLE
            }

            else -> {
                binding.tvHighCount.visibility = View.GONE
                binding.tvLowCount.visibility = View.GONE
                binding.tvHintCount.visibility = View.GONE
            }
        }
    }
}
