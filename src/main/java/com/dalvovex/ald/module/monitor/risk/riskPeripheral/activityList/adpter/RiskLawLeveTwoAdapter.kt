/*
 * Shows a list of EntityRiskSelfL2Item.Item rows. Each holder inflates its own row binding once,
 * and onBindViewHolder re-obtains that binding from the item view to fill in the row for its
 * position.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemRiskSelfLawLevel2Binding
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.tools.TextTool

class RiskLawLeveTwoAdapter(
    var data: List<EntityRiskSelfL2Item.Item>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemRiskSelfLawLevel2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            // The position is read at click time, so it reflects the row's current place in the
            // adapter rather than the place it had at creation.
            val item = data[holder.bindingAdapterPosition]

        }
        return holder
    }

    /**
     * The count reads the current data list, so assigning a new list needs an adapter notify call
     * to keep the view in step.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        val binding = ItemRiskSelfLawLevel2Binding.bind(holder.itemView)

        // Only riskTime is bound for each row, and it goes through TextTool.StringTreatment before
        // display.
        binding.tvRight.text = TextTool.StringTreatment(item?.riskTime)


    }
}
