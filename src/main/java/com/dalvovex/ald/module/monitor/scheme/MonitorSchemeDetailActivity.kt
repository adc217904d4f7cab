/*
 * Shows one monitoring scheme's settings on two tabs: risk types with their items, and opinion
 * items with three sentiment toggles. The scheme arrives as a JSON string extra, and onCreate asks
 * the presenter for the norm lists and, when a scheme number is known, for the scheme's config.
 * The lists are built once the presenter calls back onConfigInfo. Every tap writes straight into
 * the presenter's entities (type status, item selected flag, opinion flags), so the adapters and
 * refreshCount all read the same state. Confirm hands off to requestApply, and onApplyCallback
 * closes the screen.
 */
package com.dalvovex.ald.module.monitor.scheme

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemMonitorSchemeItemBinding
import com.dalvovex.ald.databinding.ItemMonitorSchemeTypeBinding
import com.dalvovex.ald.databinding.LayoutMonitorSchemeDetailBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.monitor.entity.EntityMonitorScheme
import com.dalvovex.ald.module.monitor.entity.EntitySchemeNorm
import com.dalvovex.ald.module.monitor.entity.EntitySchemeType
import com.dalvovex.ald.widget.BuyVipPopup

class MonitorSchemeDetailActivity : BaseActivity(), MonitorSchemeDetailContract.V {

    override val mPresenter: MonitorSchemeDetailContract.P = MonitorSchemeDetailPresenter(this)

    private lateinit var binding: LayoutMonitorSchemeDetailBinding

    private var scheme: EntityMonitorScheme? = null

    override fun initView() {
        binding = LayoutMonitorSchemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { onBack() }

        val data = intent.getStringExtra("scheme")
        if (data != null) {
            scheme = JSON.parseObject(data, EntityMonitorScheme::class.java)
        }
        // finish only schedules closing, so the rest of initView still runs after a missing or
        // unparsable scheme.
        if (scheme == null) {
            finish()
            showToast("方案数据异常")
        }

        binding.tab1.setOnClickListener { setTab(it) }
        binding.tab2.setOnClickListener { setTab(it) }
        // Starts on the risk tab, which also fills the count line through refreshCount.
        setTab(binding.tab1)

        binding.btnSentiment1.setOnClickListener { onPositive() }
        binding.btnSentiment2.setOnClickListener { onNeutral() }
        binding.btnSentiment3.setOnClickListener { onNegative() }
        binding.btnConfirm.setOnClickListener { onConfirm() }
    }

    override fun onApplyCallback() {
        showToast("方案更新成功")
        finish()
    }

    private fun onConfirm() {
        mPresenter.requestApply()
    }

    private fun onPositive() {
        // selected is the state after this tap; the check below only applies when the tap would
        // turn the button off.
        var selected = !binding.btnSentiment1.isSelected
        // At least one sentiment must stay selected
        if (!selected) {
            if (!binding.btnSentiment2.isSelected) {
                if (!binding.btnSentiment3.isSelected) {
                    showToast("请至少选择一项")
                    return
                }
            }
        }
        binding.btnSentiment1.isSelected = selected
        // Opinion flags are stored as 1 or 0; if config or opinion is null the button still
        // toggles but nothing is stored.
        mPresenter.config?.opinion?.positive = if (selected) 1 else 0
    }

    private fun onNeutral() {
        // Same rule as onPositive, checked against the positive and negative buttons.
        var selected = !binding.btnSentiment2.isSelected
        if (!selected) {
            if (!binding.btnSentiment1.isSelected) {
                if (!binding.btnSentiment3.isSelected) {
                    showToast("请至少选择一项")
                    return
                }
            }
        }
        binding.btnSentiment2.isSelected = selected
        mPresenter.config?.opinion?.neutral = if (selected) 1 else 0
    }

    private fun onNegative() {
        // Same rule as onPositive, checked against the positive and neutral buttons.
        var selected = !binding.btnSentiment3.isSelected
        if (!selected) {
            if (!binding.btnSentiment1.isSelected) {
                if (!binding.btnSentiment2.isSelected) {
                    showToast("请至少选择一项")
                    return
                }
            }
        }
        binding.btnSentiment3.isSelected = selected
        mPresenter.config?.opinion?.negative = if (selected) 1 else 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.requestNorm()
        // requestConfig is skipped when scheme or its schemenumber is null.
        scheme?.schemenumber?.let { mPresenter.requestConfig(it) }
    }

    /**
     * The selected tab view; refreshCount and ItemAdapter compare against it to know which panel
     * is showing.
     */
    private var curTab: View? = null

    private fun setTab(v: View) {
        curTab?.isSelected = false
        v.isSelected = true
        curTab = v

        // Any view other than tab2 falls through to the risk layout.
        if (v == binding.tab2) {
            binding.viewRisk.visibility = View.GONE
            binding.viewOpinion.visibility = View.VISIBLE
            binding.viewSentiment.visibility = View.VISIBLE
            binding.tvHint.text = "请选择舆情类型"
        } else {
            binding.viewRisk.visibility = View.VISIBLE
            binding.viewOpinion.visibility = View.GONE
            binding.viewSentiment.visibility = View.GONE
            binding.tvHint.text = "请选择风险类型"
        }

        refreshCount()
    }

    override fun onConfigInfo() {
        // Risk types are ordered by id, so position 0 is the type with the lowest id.
        val riskType = mPresenter.riskNormMap?.keys?.toList()?.sortedBy { it.id }
        binding.listRisk1.adapter = riskType?.let {
            // Fills the right-hand list with the first type's items, matching RiskTypeAdapter,
            // which highlights position 0 when attached.
            refreshNormByType(it[0])
            RiskTypeAdapter(it)
        }
        binding.listOpinion.adapter = mPresenter.opinionNormInfo?.let { ItemAdapter(it) }
        refreshCount()
    }

    private fun refreshNormByType(type: EntitySchemeType) {
        binding.listRisk2.adapter = mPresenter.riskNormMap?.get(type)?.let { ItemAdapter(it) }
    }

    inner class RiskTypeAdapter(val info: List<EntitySchemeType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Highlighted row, kept so that only that one row is cleared on the next selection.
         */
        var lastPos: Int? = null

        private fun selectType(pos: Int) {

            info[pos].selected = true
            notifyItemChanged(pos)

            // A second tap on the highlighted row skips clearing, so it stays selected.
            lastPos?.takeIf { it != pos }?.let {
                info[it].selected = false
                notifyItemChanged(it)
            }

            lastPos = pos
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            if (itemCount > 0) {
                selectType(0)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorSchemeTypeBinding.inflate(layoutInflater, parent, false)

            val holder = object : RecyclerView.ViewHolder(binding.root) {}

            binding.root.setOnClickListener {
                // The position is read when the click happens, so it follows the row after
                // rebinding.
                val type = info[holder.bindingAdapterPosition]

                selectType(holder.bindingAdapterPosition)

                refreshNormByType(type)
            }

            binding.btnSelect.setOnClickListener {
                val type = info[holder.bindingAdapterPosition]

                // Toggle the whole type and all of its items together
                val unselect = type.status == 2
                // Status 2 means all items chosen and 0 means none. A type at 0 or 1 becomes 2
                // with every item selected, and a type at 2 becomes 0 with every item cleared.
                type.status = if (unselect) 0 else 2

                mPresenter.riskNormMap?.get(type)?.forEach {
                    it.selected = !unselect
                }

                refreshCount()

                notifyItemChanged(holder.bindingAdapterPosition)

                // Refreshes every row of the item list, which may be showing a different type than
                // the one just toggled.
                this@MonitorSchemeDetailActivity.binding.listRisk2.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
            }

            return holder
        }

        override fun getItemCount(): Int = info.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorSchemeTypeBinding.bind(holder.itemView)
            val type = info[position]

            binding.tvName.text = type.name
            binding.root.isSelected = type.selected
            // Status 1 gets the partial-check icon; any other value leaves the background as it
            // was.
            when (type.status) {
                0 -> binding.iconSelect.setBackgroundResource(R.drawable.icon_check_off)
                1 -> binding.iconSelect.setBackgroundResource(R.mipmap.icon_scheme_check_2)
                2 -> binding.iconSelect.setBackgroundResource(R.mipmap.icon_scheme_check)
            }
        }
    }

    inner class ItemAdapter(val info: List<EntitySchemeNorm>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorSchemeItemBinding.inflate(layoutInflater, parent, false)

            val holder = object : RecyclerView.ViewHolder(binding.root) {}

            binding.root.setOnClickListener {
                // The new state comes from the view's own selected flag, not from the entity.
                val selected = !it.isSelected
                val norm = info[holder.bindingAdapterPosition]
                // Selecting an item above the current combo level asks for an upgrade
                if (selected) {
                    // With no combo info the level counts as 0. For example, combo 1 and viplevel
                    // 2 opens the upgrade popup and leaves the item unselected. Clearing an item
                    // is never checked.
                    val combo = ComboManager.getComboInfo()?.combotypenumber ?: 0
                    if (combo < norm.viplevel) {
                        showBuyVip()
                        return@setOnClickListener
                    }
                }

                it.isSelected = selected
                norm.selected = selected

                if (curTab == this@MonitorSchemeDetailActivity.binding.tab1) {
                    // Only risk items ask the presenter to refresh type state; the type list is
                    // then rebound below so its check icons follow.
                    mPresenter.refreshType()
                }

                refreshCount()

                this@MonitorSchemeDetailActivity.binding.listRisk1.adapter?.let { adp -> adp.notifyItemRangeChanged(0, adp.itemCount) }
            }

            return holder
        }

        override fun getItemCount(): Int = info.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorSchemeItemBinding.bind(holder.itemView)
            val norm = info[position]

            binding.tvName.text = norm.itemname

            binding.root.isSelected = norm.selected
            // Levels 1 to 3 get their own badge; other levels use INVISIBLE, so the row keeps the
            // badge's space.
            when (norm.viplevel) {
                1 -> {
                    binding.iconVip.setImageResource(R.mipmap.icon_monitor_setting_vip_1)
                    binding.iconVip.visibility = View.VISIBLE
                }
                2 -> {
                    binding.iconVip.setImageResource(R.mipmap.icon_monitor_setting_vip_2)
                    binding.iconVip.visibility = View.VISIBLE
                }
                3 -> {
                    binding.iconVip.setImageResource(R.mipmap.icon_monitor_setting_vip_3)
                    binding.iconVip.visibility = View.VISIBLE
                }
                else -> binding.iconVip.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshCount() {
        // cnt counts types whose status is not 0, and cnt1 counts selected items across all types.
        // For example, types at status 2 and 1 with 3 and 1 selected items show 2 types and 4
        // items. Both numbers are coloured red through font tags.
        if (curTab == binding.tab1) {
            var cnt = 0
            var cnt1 = 0
            mPresenter.riskNormMap?.keys?.forEach {
                if (it.status != 0) cnt++
                mPresenter.riskNormMap!![it]?.forEach { norm ->
                    if (norm.selected) cnt1++
                }
            }
            binding.tvCount.text = HtmlCompat.fromHtml("已监控<font color='#FF0000'>$cnt</font>大类，共<font color='#FF0000'>$cnt1</font>项", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else if (curTab == binding.tab2) {
            // Counts only the opinion items; a null list shows 0.
            binding.tvCount.text = HtmlCompat.fromHtml("已监控<font color='#FF0000'>${mPresenter.opinionNormInfo?.count { it.selected } ?: 0}</font>项", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            // Cleared when no tab has been selected.
            binding.tvCount.text = null
        }
    }

    /**
     * Called from ItemAdapter when an item needs a higher level than the current combo.
     */
    private fun showBuyVip() {
        BuyVipPopup(this).show("VIP监控100家企业/100位人员\nSVIP监控500家企业/500位人员，专享监控报告")
    }
}
