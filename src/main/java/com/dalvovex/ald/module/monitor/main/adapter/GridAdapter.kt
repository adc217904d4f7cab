/*
 * Fills a RecyclerView with entrance options from a fixed list of configs, showing each one's name
 * and two images. Disabled entries are greyed out and cannot be clicked. Each bind sets both the
 * enabled and the disabled look, so recycled rows never keep state left over from an earlier item.
 */
package com.dalvovex.ald.module.monitor.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemRiskMonitorEntranceOptionBinding
import com.dalvovex.ald.module.search.report.entity.RiskMonitorEentranceConfig

class GridAdapter(val data: List<RiskMonitorEentranceConfig.Config>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRiskMonitorEntranceOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder has no fields of its own, so onBindViewHolder rebuilds the binding from
        // itemView each time.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemRiskMonitorEntranceOptionBinding.bind(holder.itemView)
        val item = data[position]
        binding.apply {
            tvName.text = item.name
            imgIcon.setImageResource(item.iconRes)
            imgContent.setImageResource(item.iconItem)
            // Both branches set enabled and alpha, because a recycled view may still carry the
            // previous item's 0.3 alpha.
            if (!item.enable) {
                root.isEnabled = false
                root.alpha = 0.3f
            } else {
                root.isEnabled = true
                root.alpha = 1f
            }
        }
    }
}
