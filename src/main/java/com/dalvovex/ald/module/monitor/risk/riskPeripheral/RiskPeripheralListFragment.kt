/*
 * Shows the risk counts of companies related to one organisation, with a row of five relation tabs
 * above a list of per-company risk rows. The secondary constructor stores the entity as JSON and a
 * time value in the arguments, and lazy properties read them back on first use. initView builds
 * the tabs with the fifth one selected. onResume and every tab click call the presenter with the
 * organisation id, the current type and the time value. Each callback drops stale answers and
 * fills the list or the empty view. Row cells with a positive count open
 * MonitorRiskPeripheralListActivity for one risk category.
 */
package com.dalvovex.ald.module.monitor.risk.riskPeripheral

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemRiskPeripheralLevel1Binding
import com.dalvovex.ald.databinding.ItemSearchTabOptionPeripheralBinding
import com.dalvovex.ald.databinding.LayoutRiskPeripheralListBinding
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.risk.entity.EntityMonitorEnt
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPeripheralItem
import com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList.MonitorRiskPeripheralListActivity
import com.dalvovex.ald.module.search.adv.entity.EntityFilter
import com.dalvovex.ald.tools.TextTool

@SuppressLint("SetTextI18n")
class RiskPeripheralListFragment() : BaseFragment(), RiskPeripheralListContract.V {
    /** Keeps the values in arguments, so a fragment the system rebuilds has them too. */
    constructor(entData: EntityMonitorListData.Item?, timeValue: String) : this() {
        arguments = Bundle().apply {
            putString("entData", JSON.toJSONString(entData))
            putString("timeValue", timeValue)
        }
    }
    /**
     * Parsed on first access from the JSON the secondary constructor put in the arguments, so it
     * is read after the system rebuilds the fragment too.
     */
    val entData: EntityMonitorListData.Item? by lazy { JSON.parseObject(arguments?.getString("entData"), EntityMonitorListData.Item::class.java) }
    /**
     * Falls back to an empty string when the argument is absent, for example after the no-argument
     * constructor.
     */
    val timeValue: String by lazy { arguments?.getString("timeValue") ?: "" }
    override val mPresenter: RiskPeripheralListContract.P = RiskPeripheralListPresenter(this)
    lateinit var binding: LayoutRiskPeripheralListBinding
    /**
     * The most recent response rows; ResultAdapter is handed this same list on every refresh.
     */
    private var rimRiskData: List<EntityRiskPeripheralItem.StatisticRiskDtosBean> = mutableListOf()
    /**
     * Query type sent to the presenter: the tab index plus one, so 1 to 4 are the first four tabs
     * and 5 is the last.
     */
    private var type = 5
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutRiskPeripheralListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The order of these tabs must match the index branches in the response callbacks: index 0
     * shows generaCompanyCnt, and so on up to index 4, which shows totalCompanyCnt.
     */
    private var tabEntityList = mutableListOf<EntityFilter>()
    override fun initView() {
        // Reset together with the tab flags, so type and the highlighted tab agree whenever the
        // view is built again.
        type = 5
        tabEntityList.clear()
        tabEntityList.add(EntityFilter("子/母公司"))
        tabEntityList.add(EntityFilter("对外投资"))
        tabEntityList.add(EntityFilter("董监高投资"))
        tabEntityList.add(EntityFilter("股东"))
        tabEntityList.add(EntityFilter("全部"))
        // With type 5 this selects index 4, the last tab.
        tabEntityList[type - 1].isSelect = true
        // The adapter is created once per binding; if one is already attached, only a redraw is
        // requested.
        if (binding.rlTabLayout.adapter == null) {
            binding.rlTabLayout.adapter = TabOptionAdapter(tabEntityList)
        } else {
            binding.rlTabLayout.adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // The type is captured before the call so the callback can ignore an answer for a tab the
        // user has already left. For example, the resume request goes out with type 5, the user
        // taps the second tab (type 2), and then the type 5 answer arrives: 5 != 2, so it is
        // dropped.
        val requested = type
        mPresenter.requestInfo(entData?.orgId.toString(), type, timevalue = timeValue) {
            if (requested != type) return@requestInfo
            // The header and the tab counts are refreshed only from type 5 answers. After
            // switching to a narrower tab, they keep the figures from the last type 5 load.
            if (type == 5) {
                binding.tvTopCount.text =
                    Html.fromHtml("关联企业总共<font color='red'> ${it.totalCompanyCnt} </font>家，累计风险<font color='red'> ${it.totalRiskCnt} </font>条")
                tabEntityList.forEachIndexed { index, entityFilter ->
                    when (index) {
                        0 -> entityFilter.value = it.generaCompanyCnt.toString()
                        1 -> entityFilter.value = it.investCompanyCnt.toString()
                        2 -> entityFilter.value = it.directorCompanyCnt.toString()
                        3 -> entityFilter.value = it.shCompanyCnt.toString()
                        4 -> entityFilter.value = it.totalCompanyCnt.toString()
                    }
                }
                binding.rlTabLayout.adapter?.notifyDataSetChanged()
            }
            // The list is replaced, not merged, with each answer.
            rimRiskData = it.relevaRiskItemDtos
            // An empty answer hides the list and shows the empty view; the adapter keeps its old
            // data until the next non-empty answer.
            if (rimRiskData.isEmpty()) {
                binding.viewEmpty.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            } else {
                binding.viewEmpty.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                // The first non-empty answer creates the adapter; later ones swap its data and
                // redraw every row.
                if (binding.list.adapter == null) {
                    binding.list.adapter = ResultAdapter(rimRiskData)
                } else {
                    (binding.list.adapter as? ResultAdapter)?.data = rimRiskData
                    binding.list.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Maps a tab position to its type (position + 1); a position outside 0 to 4 leaves type
     * unchanged.
     */
    private fun tabSwitch(position: Int){
        when (position) {
            0 -> type = 1
            1 -> type = 2
            2 -> type = 3
            3 -> type = 4
            4 -> type = 5
        }

        val requested = type
        // Same flow as in onResume, with the same stale-answer check, except that the header text
        // is not rewritten here.
        mPresenter.requestInfo(entData?.orgId.toString(), type, timevalue = timeValue) {
            if (requested != type) return@requestInfo
            if (type == 5) {
                tabEntityList.forEachIndexed { index, entityFilter ->
                    when (index) {
                        0 -> entityFilter.value = it.generaCompanyCnt.toString()
                        1 -> entityFilter.value = it.investCompanyCnt.toString()
                        2 -> entityFilter.value = it.directorCompanyCnt.toString()
                        3 -> entityFilter.value = it.shCompanyCnt.toString()
                        4 -> entityFilter.value = it.totalCompanyCnt.toString()
                    }
                }
                binding.rlTabLayout.adapter?.notifyDataSetChanged()
            }
            rimRiskData = it.relevaRiskItemDtos
            if (rimRiskData.isEmpty()) {
                binding.viewEmpty.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            } else {
                binding.viewEmpty.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                if (binding.list.adapter == null) {
                    binding.list.adapter = ResultAdapter(rimRiskData)
                } else {
                    (binding.list.adapter as? ResultAdapter)?.data = rimRiskData
                    binding.list.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Inner class, so a click can set the fragment's type and call tabSwitch directly.
     */
    inner class TabOptionAdapter(var options: List<EntityFilter>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchTabOptionPeripheralBinding.inflate(LayoutInflater.from(parent.context))
            return TabOptionViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchTabOptionPeripheralBinding.bind(holder.itemView)
            // The selected tab is shown through the view's selected state, taken from the isSelect
            // flag on each bind.
            holder.itemView.isSelected = options[position].isSelect
            binding.tv.text = options[position].name
            binding.tvParentCompanyfiliale.text = options[position].value

            // On a click, every flag is cleared, this tab is flagged, type is set and all tabs are
            // redrawn before the data request goes out. tabSwitch then sets the same type again.
            holder.itemView.setOnClickListener {
                options.forEach { it.isSelect = false }
                options[position].isSelect = true
                type = position + 1
                it.isSelected = options[position].isSelect
                // Redraws the whole range, so the tab selected before loses its highlight.
                notifyItemRangeChanged(0, itemCount)
                tabSwitch(position)
            }
        }

        override fun getItemCount(): Int {
            return options.size
        }
    }

    /**
     * Inner class, so rows can use the fragment's activity for colours and for opening the company
     * page.
     */
    inner class ResultAdapter(var data: List<EntityRiskPeripheralItem.StatisticRiskDtosBean>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        /**
         * Set when the first holder is created. itemClick relies on it, and a row can only be
         * clicked after a holder exists.
         */
        lateinit var context:Context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            context = parent.context
            val binding = ItemRiskPeripheralLevel1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ResultViewHolder(binding.root)
            binding.root.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            val binding = ItemRiskPeripheralLevel1Binding.bind(holder.itemView)
            binding.tvName.text = TextTool.StringTreatment(bean.orgName)
            //关联类型标签
            if (bean.orgRelaveType.isNullOrEmpty()) {
                binding.tvLabel.visibility = View.GONE
            } else {
                val s = bean.orgRelaveType?.joinToString("、")
                binding.tvLabel.visibility = View.VISIBLE
                binding.tvLabel.text = s
            }
            //跳转详情
            binding.llTopCompany.setOnClickListener {
                val entityID: String = bean.orgId.toString()
                AppManager.toEntInfo(this@RiskPeripheralListFragment.requireActivity(),
                    bean.orgName?:"",entityID)
            }
            binding.tvRight.text = "累计风险：${TextTool.StringTreatment(bean.totalCnt.toString())}条"
            val operationRiskCount = bean.operationRiskCnt
            val lawRiskCount = bean.lawRiskCnt
            val financeRiskCount = bean.financeRiskCnt
            val opinionRiskCount = bean.opinionRiskCnt
            binding.tv1.text = TextTool.StringTreatment(operationRiskCount.toString())
            binding.tv2.text = TextTool.StringTreatment(lawRiskCount.toString())
            binding.tv3.text = TextTool.StringTreatment(financeRiskCount.toString())
            binding.tv4.text = TextTool.StringTreatment(opinionRiskCount.toString())
            // Each of the four counts follows the same rule. A positive count turns blue and makes
            // its cell open the detail list for that category. A null or zero count uses the
            // default colour, and an empty listener replaces any one left on a recycled row. For
            // example, operationRiskCnt = 3 makes tapping ll1 call itemClick(bean, "1"), while 0
            // makes the tap do nothing.
            if (operationRiskCount != null && operationRiskCount > 0) {
                // activity is null once the fragment is detached; the colour change is then
                // skipped.
                activity?.getColor(R.color.color_tag_blue)?.let { binding.tv1.setTextColor(it) }
                binding.ll1.setOnClickListener {
                    itemClick(bean, "1")
                }
            } else {
                activity?.getColor(R.color.color_text_default)?.let { binding.tv1.setTextColor(it) }
                binding.ll1.setOnClickListener { }
            }
            if (lawRiskCount != null && lawRiskCount > 0) {
                activity?.getColor(R.color.color_tag_blue)?.let { binding.tv2.setTextColor(it) }
                binding.ll2.setOnClickListener {
                    itemClick(bean, "2")
                }
            } else {
                activity?.getColor(R.color.color_text_default)?.let { binding.tv2.setTextColor(it) }
                binding.ll2.setOnClickListener { }
            }
            if (financeRiskCount != null && financeRiskCount > 0) {
                activity?.getColor(R.color.color_tag_blue)?.let { binding.tv3.setTextColor(it) }
                binding.ll3.setOnClickListener {
                    itemClick(bean, "3")
                }
            } else {
                activity?.getColor(R.color.color_text_default)?.let { binding.tv3.setTextColor(it) }
                binding.ll3.setOnClickListener { }
            }
            if (opinionRiskCount != null && opinionRiskCount > 0) {
                activity?.getColor(R.color.color_tag_blue)?.let { binding.tv4.setTextColor(it) }
                binding.ll4.setOnClickListener {
                    itemClick(bean, "4")
                }
            } else {
                activity?.getColor(R.color.color_text_default)?.let { binding.tv4.setTextColor(it) }
                binding.ll4.setOnClickListener { }
            }
        }

        /**
         * Packs the row's name, id and joined relation types into an EntityMonitorEnt, passed as
         * JSON. peripheralType is "1" to "4" in the order operation, law, finance, opinion, as set
         * by the cell listeners.
         */
        private fun itemClick(item: EntityRiskPeripheralItem.StatisticRiskDtosBean?, peripheralType: String) {
            val intent = Intent(context, MonitorRiskPeripheralListActivity::class.java)
            intent.putExtra("peripheralType", peripheralType)
            val ent = EntityMonitorEnt()
            ent.firmname = item?.orgName
            ent.entityid = item?.orgId.toString()
            ent.relate = item?.orgRelaveType?.joinToString("、")
            intent.putExtra("entData", JSON.toJSONString(ent))
            context.startActivity(intent)
        }
    }
}
