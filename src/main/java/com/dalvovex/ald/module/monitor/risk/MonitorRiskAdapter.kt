/*
 * Shows monitored risk subjects in a RecyclerView, one card per EntityMonitorRiskItemNew. Each
 * card shows a letter icon, the name, the risk time and the monitored item name. A button on the
 * card opens MonitorSubjectActivity for that name. Each card also holds a nested list: the inner
 * EventAdapter shows the title/value pairs from item.items.fileds. The inner ItemAdapter renders
 * EventItem rows in three styles chosen by itemType.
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

class MonitorRiskAdapter(val activity:Activity, var data:MutableList<EntityMonitorRiskItemNew>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMonitorRiskBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return object: RecyclerView.ViewHolder(binding.root){}
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = ItemMonitorRiskBinding.bind(holder.itemView)
        val item = data[position]
        val name = item.plaintiff_name
        // The icon shows the first character of the name, or no text when the name is null or
        // empty. Its background colour is set by ViewTool on each bind.
        binding.tvIcon.text = name?.firstOrNull()?.toString()
        ViewTool.setBackcolorRandom(binding.tvIcon)
        binding.tvName.text = name
        binding.tvRiskTime.text = item.riskTime
        binding.tvCaseType.text = "事件等级字段"
        binding.tvMonitoritemname.text = item.monitoritemname
        // When the name is null the click does nothing. Otherwise the activity gets extras type =
        // 0 and the name.
        binding.btnNext.setOnClickListener {
            name?.let{
                val intent = Intent(activity, MonitorSubjectActivity::class.java).setAction(Intent.ACTION_VIEW)
                intent.putExtra("type",0)
                intent.putExtra("name",it)
                activity.startActivity(intent)
            }
        }
        val fileds = item.items?.fileds
        // A null or empty field list hides the nested list, so a recycled card does not keep
        // showing a previous item's events.
        if(fileds != null && fileds.isNotEmpty()){
            binding.list.visibility = View.VISIBLE
            // Cards are recycled, so a nested list that already has an adapter is reused. It is
            // given the new name and data and refreshed instead of being replaced. The cast
            // assumes any adapter found here is an EventAdapter, which holds because this method
            // is the only place shown that sets one.
            if(binding.list.adapter != null){
                (binding.list.adapter as EventAdapter).let {
                    it.name = name
                    it.data = item.items?.fileds!!
                    it.notifyDataSetChanged()
                }
            }else{
                binding.list.adapter = EventAdapter(item.items?.fileds!!).apply {
                    this.name = name
                }
            }
        }else{
            binding.list.visibility = View.GONE
        }
    }
    /**
     * Binds each field to a title and a value row. Its data and name are replaced by the outer
     * adapter on rebinding.
     */
    inner class EventAdapter(var data:List<EntityMonitorRiskItemNew.Items.Filed?>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        var name:String? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskOutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return object : RecyclerView.ViewHolder(binding.root){}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorRiskOutBinding.bind(holder.itemView)
            // Entries may be null; a null entry binds null text to both views.
            val item = data[position]
            binding.tvTitle.text = item?.title
            binding.tvValue.text = item?.value
        }
    }
    /**
     * Renders text rows whose look depends on itemType. Values other than 0, 1 and 2 leave the
     * recycled views as they were.
     */
    inner class ItemAdapter(val data:MutableList<EventItem>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskTextBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return object : RecyclerView.ViewHolder(binding.root){}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val context = holder.itemView.context
            val binding = ItemMonitorRiskTextBinding.bind(holder.itemView)
            val item = data[position]
            // Type 2 hides tv2 and bolds tv1, so types 0 and 1 must set typeface and visibility
            // back on every bind. Otherwise a recycled row could keep the bold or hidden state.
            // Types 0 and 1 differ only in tv2's colour: the default text colour versus the common
            // blue.
            when(item.itemType){
                0 ->{
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.text = item.second
                    binding.tv2.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.setTextColor(context.getColor(R.color.color_text_default))
                    binding.tv2.gravity = item.gravity
                    binding.tv2.visibility = View.VISIBLE
                }
                1 ->{
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.text = item.second
                    binding.tv2.setTypeface(null, Typeface.NORMAL)
                    binding.tv2.setTextColor(context.getColor(R.color.color_common_blue))
                    binding.tv2.gravity = item.gravity
                    binding.tv2.visibility = View.VISIBLE
                }
                2 ->{
                    binding.tv1.text = item.first
                    binding.tv1.setTypeface(null, Typeface.BOLD)
                    binding.tv2.visibility = View.GONE
                }
            }
        }
    }
}
