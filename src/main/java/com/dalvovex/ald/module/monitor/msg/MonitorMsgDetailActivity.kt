/*
 * Lets the user edit three flags for each risk event: high_risk, hint and low_risk, each stored as
 * 1 or 0 on the items of the presenter's riskConfig. It then returns the whole config as JSON. A
 * RecyclerView lists the events. Tapping a row makes that item current, and refreshByType copies
 * its flags onto three toggle buttons. The buttons write back into the current item, and each
 * row's select button sets all three flags or clears them all. The items are changed in place, so
 * onConfirm serializes riskConfig with every edit and finishes with RESULT_OK and a "data" extra.
 */
package com.dalvovex.ald.module.monitor.msg

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemMonitorSchemeTypeBinding
import com.dalvovex.ald.databinding.LayoutMonitorMsgDetailBinding
import com.dalvovex.ald.module.monitor.entity.EntityMsgConfigOption

class MonitorMsgDetailActivity : BaseActivity(), MonitorMsgDetailContract.V {
    private lateinit var binding: LayoutMonitorMsgDetailBinding
    override val mPresenter: MonitorMsgDetailContract.P = MonitorMsgDetailPresenter(this)


    override fun initView() {
        binding = LayoutMonitorMsgDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnConfirm.setOnClickListener { onConfirm() }
        binding.btnHigh.setOnClickListener { onItemClick(it) }
        binding.btnHint.setOnClickListener { onItemClick(it) }
        binding.btnLow.setOnClickListener { onItemClick(it) }
    }

    /**
     * curType is the item the toggle buttons edit. curPos is its adapter position, used to redraw
     * its row after a toggle.
     */
    private var curType: EntityMsgConfigOption.Risk.Item? = null
    private var curPos: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = mPresenter.riskConfig?.itmes
        // With no items the screen closes at once. Otherwise the first item becomes current, which
        // matches the adapter's starting selectPos of 0.
        if (info.isNullOrEmpty()) return finish()
        binding.listType.adapter = TypeAdapter(info)
        refreshByType(info[0])
    }

    inner class TypeAdapter(val info: List<EntityMsgConfigOption.Risk.Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * selectPos is the highlighted row. maxCount is the number of flags each item has.
         */
        var selectPos: Int? = 0
        val maxCount: Int = 3
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorSchemeTypeBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            holder.itemView.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                curPos = pos
                refreshByType(info[pos])
                val oldPos = selectPos
                selectPos = pos
                notifyItemChanged(pos)
                // Rebinding every row clears the highlight from the previously selected row.
                notifyItemRangeChanged(0, itemCount)
                oldPos?.let { notifyItemChanged(pos) }
            }
            binding.btnSelect.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                val type = info[pos]
                // Clears every level when all are set, otherwise sets them all
                val isSelect = maxCount == getSelectCount(type)
                type.high_risk = if (isSelect) 0 else 1
                type.hint = if (isSelect) 0 else 1
                type.low_risk = if (isSelect) 0 else 1
                notifyItemChanged(pos)
                // The toggle buttons are redrawn only when the changed row is the current one.
                if (selectPos == pos) {
                    refreshByType(type)
                }
            }
            return holder
        }

        override fun getItemCount(): Int = info.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorSchemeTypeBinding.bind(holder.itemView)
            val item = info[position]
            binding.tvName.text = item.riskevent
            if (selectPos == position) {
                binding.root.setBackgroundColor(getColor(R.color._f9f9f9))
            } else {
                binding.root.setBackgroundColor(getColor(R.color.white))
            }
            // For example, high_risk 1, hint 0 and low_risk 1 count as 2, which shows the partial
            // icon. A count of 0 shows the off icon and 3 shows the full check.
            val resId = when (getSelectCount(item)) {
                0 -> R.drawable.icon_check_off
                maxCount -> R.mipmap.icon_scheme_check
                else -> R.mipmap.icon_scheme_check_2
            }
            binding.iconSelect.setBackgroundResource(resId)
        }

        /**
         * Only values equal to 1 are counted, so null and 0 are both treated as unset.
         */
        private fun getSelectCount(type: EntityMsgConfigOption.Risk.Item) = listOf(
            type.high_risk,
            type.hint,
            type.low_risk
        ).count { it != null && it == 1 }
    }

    private fun refreshByType(type: EntityMsgConfigOption.Risk.Item) {
        curType = type
        binding.btnHigh.isSelected = type.high_risk != null && type.high_risk == 1
        binding.btnHint.isSelected = type.hint != null && type.hint == 1
        binding.btnLow.isSelected = type.low_risk != null && type.low_risk == 1
    }

    private fun onItemClick(v: View) {
        val type = curType ?: return
        // The new value is the opposite of the button's selected state, which refreshByType keeps
        // in step with the item.
        val checked = !v.isSelected
        v.isSelected = checked
        when (v) {
            binding.btnHigh -> type.high_risk = if (checked) 1 else 0
            binding.btnHint -> type.hint = if (checked) 1 else 0
            binding.btnLow -> type.low_risk = if (checked) 1 else 0
            else -> {}
        }
        // Redraws the current row so its check icon follows the new count. itemCount is passed
        // only as the change payload.
        binding.listType.adapter?.notifyItemChanged(curPos, binding.listType.adapter!!.itemCount)
    }

    private fun onConfirm() {
        // Without a riskConfig, nothing is returned and the screen stays open.
        val data = mPresenter.riskConfig?.let { JSON.toJSONString(it) } ?: return
        setResult(RESULT_OK, Intent().putExtra("data", data))
        finish()
    }

}
