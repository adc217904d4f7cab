/*
 * Binds a list of risk monitoring entries to rows that show a subject name, its initial, a risk
 * time and a monitored item, plus a nested list of title/value fields. The outer adapter inflates
 * one row layout for every entry. When an entry has fields, it puts an EventAdapter on the row's
 * inner RecyclerView, and on later binds it swaps that adapter's data instead of creating a new
 * one. Tapping a row's next button opens MonitorSubjectActivity for that subject name. ItemAdapter
 * renders EventItem text pairs in three styles chosen by itemType.
 */
package com.dalvovex.ald.module.monitor.risk

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemMonitorRiskBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskOutBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskTextBinding
import com.dalvovex.ald.module.monitor.entity.EventItem
import com.dalvovex.ald.module.monitor.risk.entity.EntityMonitorRiskItemNew
import com.dalvovex.ald.module.monitor.subject.MonitorSubjectActivity
import com.dalvovex.ald.tools.ViewTool

/**
 * The Activity is used to launch the subject screen. data is read by position on each bind, so a
 * replaced list only appears after a notify call.
 */
class MonitorRiskAdapterBak(
    val activity: Activity, var data: List<EntityMonitorRiskItemNew>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ItemAdapter(val data: List<EventItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int = data.size

        /**
         * Each branch sets the typeface and visibility of both text views again because holders
         * are recycled. A row last bound as type 2 has tv2 hidden and tv1 bold, so a later type 0
         * bind must undo both. Types 0 and 1 differ only in tv2's color, and any other itemType
         * leaves the row as its previous bind left it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val context = holder.itemView.context
            val binding = ItemMonitorRiskTextBinding.bind(holder.itemView)
            val item = data[position]
            when (item.itemType) {
                0 -> {
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.text = item.second
                    binding.tv2.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.setTextColor(context.getColor(R.color.color_text_default))
                    binding.tv2.gravity = item.gravity
                    binding.tv2.visibility = View.VISIBLE
                }

                1 -> {
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.text = item.second
                    binding.tv2.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.setTextColor(context.getColor(R.color.color_common_blue))
                    binding.tv2.gravity = item.gravity
                    binding.tv2.visibility = View.VISIBLE
                }

                // Header style shows only tv1, in bold. GONE removes tv2 from layout so it takes
                // no space.
                2 -> {
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.BOLD)
                    binding.tv2.visibility = View.GONE
                }
            }
        }

    }

    inner class EventAdapter(var data: List<EntityMonitorRiskItemNew.Items.Filed?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var name: String? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskOutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int = data.size

        /**
         * Entries in this list may be null, and a null entry leaves both text views empty instead
         * of failing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorRiskOutBinding.bind(holder.itemView)
            val filed = data[position]
            binding.tvTitle.text = filed?.title
            binding.tvValue.text = filed?.value
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMonitorRiskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun getItemCount(): Int = data.size

    /**
     * Every view of the row is reassigned on each bind so that nothing from a recycled entry shows
     * through.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemMonitorRiskBinding.bind(holder.itemView)
        val item = data[position]
        val plaintiffName = item.plaintiff_name
        // The icon shows only the first character of the subject name, so a name starting with "A"
        // yields "A". A null or empty name sets the icon text to null.
        binding.tvIcon.text = plaintiffName?.firstOrNull()?.toString()
        ViewTool.setBackcolorRandom(binding.tvIcon)
        binding.tvName.text = plaintiffName
        binding.tvRiskTime.text = item.riskTime
        // The case type view always gets this fixed literal, whatever the entry holds.
        binding.tvCaseType.text = "事件等级字段"
        binding.tvMonitoritemname.text = item.monitoritemname
        // The click listener is replaced on each bind and captures this entry's name. With a null
        // name, the tap does nothing.
        binding.btnNext.setOnClickListener {
            plaintiffName?.let {
                val intent = Intent(activity, MonitorSubjectActivity::class.java)
                    .setAction(Intent.ACTION_VIEW)
                // Passes type 0 and the subject name as extras.
                intent.putExtra("type", 0)
                intent.putExtra("name", plaintiffName)
                activity.startActivity(intent)
            }
        }
        // The list is hidden first so that a recycled row that had fields does not keep showing
        // them for an entry whose field list is null or empty.
        binding.list.visibility = View.GONE
        item.items?.fileds?.let {
            if (it.isNotEmpty()) {
                binding.list.visibility = View.VISIBLE
                // Reuse the nested adapter when the row is recycled
                if (binding.list.adapter != null) {
                    (binding.list.adapter as EventAdapter).name = plaintiffName
                    val adapter = binding.list.adapter as EventAdapter
                    // The existing adapter keeps its holders and only receives the new list, then
                    // redraws every item through notifyDataSetChanged.
                    adapter.data = item.items?.fileds!!
                    adapter.notifyDataSetChanged()
                } else {
                    val adapter = EventAdapter(item.items?.fileds!!)
                    adapter.name = plaintiffName
                    binding.list.adapter = adapter
                }
            }
        }
    }
}
