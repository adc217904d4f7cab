/*
 * Adapter for a list of nullable level-two risk items, where each row shows only the item's risk
 * time after it passes through TextTool.StringTreatment. Rows use an anonymous ViewHolder, so each
 * bind rebuilds the view binding from the holder's item view.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.databinding.ItemRiskSelfLawLevel2Binding
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.tools.TextTool

class RiskPersonLawLeveTwoAdapter (
    var data: List<EntityRiskSelfL2Item.Item?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = ItemRiskSelfLawLevel2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewHolder 直接包装布局的根视图
        val vh = object : RecyclerView.ViewHolder(root.root) {}
        root.root.setOnClickListener {
        }

        return vh
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // bind attaches a binding to the already inflated row view, because the holder does not
        // store one.
        val binding = ItemRiskSelfLawLevel2Binding.bind(holder.itemView)
        // A null item passes a null riskTime into StringTreatment.
        binding.tvRight.text = TextTool.StringTreatment(item?.riskTime)

    }

}
