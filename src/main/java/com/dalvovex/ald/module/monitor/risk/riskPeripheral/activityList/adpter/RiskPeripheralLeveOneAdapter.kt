/*
 * Lists per-item risk statistics, one row per StatisticRiskDtosBean, showing the item name, a
 * total and high, low and tip counts. Tapping a row opens MonitorRiskPeripheralListActivity. The
 * intent carries that row's item id and name, the adapter's peripheralType, and entData serialized
 * to a JSON string with fastjson2. The receiving screen reads these values back by the same extra
 * keys, so the keys must stay in sync.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList.adpter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.databinding.ItemRiskSelfLevel1Binding
import com.dalvovex.ald.module.monitor.risk.entity.EntityMonitorEnt
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList.MonitorRiskPeripheralListActivity
import com.dalvovex.ald.tools.TextTool

class RiskPeripheralLeveOneAdapter(
    var data: List<EntityRiskSelfItem.StatisticRiskDtosBean>,
    var entData: EntityMonitorEnt?,
    var peripheralType: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemRiskSelfLevel1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = object : RecyclerView.ViewHolder(binding.root) {}
        binding.root.setOnClickListener {
            // The position is looked up when the click happens, so the launched screen gets the
            // item currently at that row.
            val item = data[holder.bindingAdapterPosition]


            val intent = Intent(parent.context, MonitorRiskPeripheralListActivity::class.java)
            // itemId is converted with toString, so a null id is sent as the text "null" rather
            // than as a missing extra.
            intent.putExtra("itemnumber", item?.itemId.toString())
            intent.putExtra("itemname", item?.itemName)
            intent.putExtra("peripheralItemType", peripheralType)
            // entData is passed as JSON text rather than as a parcelable, so the receiver must
            // parse it back.
            intent.putExtra("entData", JSON.toJSONString(entData))

            parent.context.startActivity(intent)

        }
        return holder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        val binding = ItemRiskSelfLevel1Binding.bind(holder.itemView)

        binding.tvName.text = TextTool.StringTreatment(item?.itemName)

        // Each count is converted with toString before StringTreatment, so a null count reaches it
        // as the text "null". For example, a totalCnt of 12 renders as 共12条.
        binding.tvRight.text = "共" + TextTool.StringTreatment(item?.totalCnt.toString()) + "条"

        // The three count labels share one pattern of label followed by the count in parentheses.
        // For example, a highLevelCnt of 3 gives 高风险(3).
        binding.tvHighCount.text =
            "高风险(${TextTool.StringTreatment(item?.highLevelCnt.toString())})"

        binding.tvLowCount.text = "低风险(${TextTool.StringTreatment(item?.lowLevelCnt.toString())})"

        binding.tvHintCount.text = "提示(${TextTool.StringTreatment(item?.tipLevelCnt.toString())})"
    }

}
