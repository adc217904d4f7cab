/*
 * Shows public-opinion risk entries as RecyclerView rows and opens each entry's link when its row
 * is tapped. The click listener made in onCreateViewHolder resolves the item from the holder's
 * adapter position at tap time, so a reused holder acts on whatever item it currently shows.
 * onBindViewHolder fills title, source, time and a single level badge from the same live data
 * list. Callers who change that list must notify the adapter.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf.activityList.adpter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.databinding.ItemRiskSelfFeelingsLevel2Binding
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.tools.TextTool

/**
 * 风险详情中的舆情风险
 */
class RiskPopularFeelingsLeveTwoAdapter(var context: Activity, var data: MutableList<EntityRiskSelfL2Item.Item>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRiskSelfFeelingsLevel2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // No fields are kept on the holder; onBindViewHolder binds itemView again each time.
        val mViewHolder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            /*跳转舆情链接*/
            val item = data[mViewHolder.bindingAdapterPosition]
            // A tap does nothing when riskcontent or its link is null.
            item?.riskcontent?.link?.let {
                AppManager.toFront(context, it, "")
            }
        }
        return mViewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val binding = ItemRiskSelfFeelingsLevel2Binding.bind(holder.itemView)
        binding.tvName.text = TextTool.StringTreatment(item?.riskcontent?.title)
        // The source is shown after a fixed label.
        binding.tvSource.text = "来源：${TextTool.StringTreatment(item?.riskcontent?.source)}"
        binding.tvRight.text = TextTool.StringTreatment(item?.riskTime)
        // As in the legal-risk rows, 1 shows tvHighCount, 2 shows tvLowCount and 3 shows
        // tvHintCount. Any other value hides all three, and each branch sets every badge so
        // recycled rows start clean.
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
