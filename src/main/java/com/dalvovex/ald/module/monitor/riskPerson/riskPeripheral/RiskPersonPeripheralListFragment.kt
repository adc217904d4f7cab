/*
 * Shows a person's related companies and their risk counts, split into five relationship tabs. The
 * person and a time value are kept in the fragment's arguments, and the presenter is asked for
 * data on resume and on each tab tap. Replies fill a tab strip and a result list. The field type
 * (1 to 5) is shared state: tab taps set it, each request carries it, and a reply is dropped if
 * type has changed since its request was sent. Tapping a nonzero risk count on a row opens a list
 * screen for that company and risk category.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskPeripheral

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemRiskPeripheralLevel1Binding
import com.dalvovex.ald.databinding.ItemSearchTabOptionPeripheralBinding
import com.dalvovex.ald.databinding.LayoutRiskPeripheralListBinding
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.entity.EntityMonitorEnt
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfItem
import com.dalvovex.ald.module.monitor.risk.riskPeripheral.activityList.MonitorRiskPeripheralListActivity
import com.dalvovex.ald.module.search.adv.entity.EntityFilter
import com.dalvovex.ald.tools.TextTool

class RiskPersonPeripheralListFragment() : BaseFragment(),
    RiskPersonPeripheralListContract.V {
    /**
     * The values go into arguments, so a fragment the system rebuilds with the no-argument
     * constructor still has them.
     */
    constructor(personData: EntityMonitorListPerson.Item?, timeValue: String) : this() {
        arguments = Bundle().apply {
            putString("personData", JSON.toJSONString(personData))
            putString("timeValue", timeValue)
        }
    }

    /**
     * Parsed from the argument JSON once, on first access, and then cached, so later changes to
     * arguments are not seen.
     */
    val personData: EntityMonitorListPerson.Item? by lazy { JSON.parseObject(arguments?.getString("personData"), EntityMonitorListPerson.Item::class.java) }
    /**
     * Falls back to an empty string when the argument is absent.
     */
    val timeValue: String by lazy { arguments?.getString("timeValue") ?: "" }
    /**
     * Assigned in createView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutRiskPeripheralListBinding

    /**
     * Built as the fragment is constructed, with this fragment passed in as the view the presenter
     * reports to.
     */
    override val mPresenter: RiskPersonPeripheralListContract.P =
        RiskPersonPeripheralListPresenter(this)

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutRiskPeripheralListBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        //关联方tab
        type = 5
        // Clearing first keeps a repeated initView from adding the five tabs twice.
        tabEntityList.clear()
        tabEntityList.add(EntityFilter(name = "法定代表人"))
        tabEntityList.add(EntityFilter(name = "最终受益人"))
        tabEntityList.add(EntityFilter(name = "董监高投资"))
        tabEntityList.add(EntityFilter(name = "股东"))
        tabEntityList.add(EntityFilter(name = "全部"))
        // Tab index is type minus one, so type 5 selects index 4, the "全部" tab.
        tabEntityList[type - 1].isSelect = true
        // The adapter holds this same list instance, so redrawing is enough to show the rebuilt
        // tabs.
        if (binding.rlTabLayout.adapter == null) {
            binding.rlTabLayout.adapter =
                TabOptionAdapter(tabEntityList)
        } else {
            binding.rlTabLayout.adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Captures the type this request is for, so a late reply can be recognised as stale.
        val requested = type
        mPresenter.requestInfo(
            personData?.personId.toString(),
            type,timeValue
        ) {
            // Example: a type-5 request is pending and the user taps the second tab, setting type
            // to 2. When the type-5 reply arrives, 5 != 2, so it is ignored and cannot overwrite
            // the second tab's list.
            if (requested != type) return@requestInfo
            // Only the "all" reply updates the header and the tab counts. Other tabs leave the
            // counts from the last "all" load in place.
            if (type == 5) {
                // Html.fromHtml renders the two totals in red inside the header sentence.
                binding.tvTopCount.text =
                    Html.fromHtml("关联企业总共<font color='red'> ${it.totalCompanyCnt} </font>家，累计风险<font color='red'> ${it.totalRiskCnt} </font>条")
                // Each tab index gets its own count field; index 4 ("全部") shows the total company
                // count.
                tabEntityList.forEachIndexed { index, c ->
                    when (index) {
                        0 -> {
                            c.value = it.legalPersonCnt.toString()
                        }
                        1 -> {
                            c.value =
                                it.finalBeneCnt.toString()
                        }
                        2 -> {
                            c.value =
                                it.directorCompanyCnt.toString()
                        }
                        3 -> {
                            c.value = it.shCompanyCnt.toString()
                        }
                        4 -> {
                            c.value = it.totalCompanyCnt.toString()
                        }
                    }
                }
                //tab数量
                if (binding.rlTabLayout.adapter == null) {
                    // initView normally creates this adapter first, so this usually just redraws
                    // the tabs with new counts.
                    binding.rlTabLayout.adapter =
                        TabOptionAdapter(tabEntityList)
                } else {
                    binding.rlTabLayout.adapter?.notifyDataSetChanged()
                }
            }
            //列表
            if (it.relevaRiskItemDtos.isNullOrEmpty()) {
                // A null or empty list hides the result list and shows the empty view instead.
                binding.list.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
            } else {
                binding.list.visibility = View.VISIBLE
                binding.viewEmpty.visibility = View.GONE
                // The first non-empty reply creates the adapter; later replies swap in the new
                // list and redraw every row.
                if (binding.list.adapter == null) {
                    binding.list.adapter =
                        it.relevaRiskItemDtos?.let { datas ->
                            ResultAdapter(
                                datas
                            )
                        }
                } else {
                    (binding.list.adapter as ResultAdapter).data = it.relevaRiskItemDtos!!
                    binding.list.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Shared with TabOptionAdapter as the same instance, so changes to isSelect and value show
     * after a notify call.
     */
    private var tabEntityList: MutableList<EntityFilter> = ArrayList()
    /**
     * Holds the selected tab as 1 to 5, always its index plus one, and is sent to the presenter as
     * the category.
     */
    private var type: Int = 5

    //1=法定代表人，2=最终受益人，3=董监高投资，4=股东，5=全部
    private fun tabSwitch(position: Int) {
        // A position outside 0..4 leaves type unchanged, but a request is still sent for it.
        when (position) {
            0 -> {
                type = 1
            }
            1 -> {
                type = 2
            }
            2 -> {
                type = 3
            }
            3 -> {
                type = 4
            }
            4 -> {
                type = 5
            }
        }
        // Same stale-reply guard as in onResume, so only the latest tab's reply is shown.
        val requested = type
        mPresenter.requestInfo(
            personData?.personId.toString(),
            type,timeValue
        ) {
            if (requested != type) return@requestInfo
            // Unlike onResume, this refreshes only the tab counts, not the header text.
            if (type == 5) {
                tabEntityList.forEachIndexed { index, c ->
                    when (index) {
                        0 -> {
                            c.value = it.legalPersonCnt.toString()
                        }
                        1 -> {
                            c.value =
                                it.finalBeneCnt.toString()
                        }
                        2 -> {
                            c.value =
                                it.directorCompanyCnt.toString()
                        }
                        3 -> {
                            c.value = it.shCompanyCnt.toString()
                        }
                        4 -> {
                            c.value = it.totalCompanyCnt.toString()
                        }
                    }
                }
                //tab数量
                if (binding.rlTabLayout.adapter == null) {
                    binding.rlTabLayout.adapter =
                        TabOptionAdapter(tabEntityList)
                } else {
                    binding.rlTabLayout.adapter?.notifyDataSetChanged()
                }
            }
            //列表
            if (it.relevaRiskItemDtos.isNullOrEmpty()) {
                binding.list.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
            } else {
                binding.list.visibility = View.VISIBLE
                binding.viewEmpty.visibility = View.GONE
                if (binding.list.adapter == null) {
                    binding.list.adapter =
                        it.relevaRiskItemDtos?.let { datas ->
                            ResultAdapter(
                                datas
                            )
                        }
                } else {
                    (binding.list.adapter as ResultAdapter).data = it.relevaRiskItemDtos!!
                    binding.list.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Draws the five tabs; each shows its name, its count and a selected state taken from
     * isSelect.
     */
    private inner class TabOptionAdapter(var options: List<EntityFilter>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated without a parent view.
            val binding = ItemSearchTabOptionPeripheralBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rebinds to the recycled item view on every bind to reach its child views.
            val binding = ItemSearchTabOptionPeripheralBinding.bind(holder.itemView)
            holder.itemView.isSelected = options[position].isSelect
            binding.tv.text = options[position].name
            binding.tvParentCompanyfiliale.text = options[position].value
            // A tap clears every tab's selection, marks this one, redraws all tabs so the old
            // highlight goes away, then loads that tab's data.
            holder.itemView.setOnClickListener { v: View ->
                for (item in options) {
                    item.isSelect = false
                }
                options[position].isSelect = true
                v.isSelected = options[position].isSelect
                notifyItemRangeChanged(0, itemCount)
                tabSwitch(position)
            }
        }
        override fun getItemCount(): Int {
            return options.size
        }
    }


    /**
     * data is a var so the fragment can replace the list and redraw without creating a new
     * adapter.
     */
    private inner class ResultAdapter(var data: List<EntityRiskPersonSelfItem.StatisticRiskDtosBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemRiskPeripheralLevel1Binding.inflate(inflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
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
            binding.tvName.text= TextTool.StringTreatment(bean.orgName)
            // Joins the company's relationship types with "、" into one label.
            binding.tvLabel.text =
                TextTool.StringTreatment(bean.orgRelaveType?.joinToString("、"))
            binding.tvRight.text = "累计风险：${TextTool.StringTreatment(bean.totalCnt.toString())}条"
            val operationRiskCount = bean.operationRiskCnt
            val lawRiskCount = bean.lawRiskCnt
            val financeRiskCount = bean.financeRiskCnt
            val opinionRiskCount = bean.opinionRiskCnt
            binding.tv1.text = TextTool.StringTreatment(operationRiskCount.toString())
            binding.tv2.text = TextTool.StringTreatment(lawRiskCount.toString())
            binding.tv3.text = TextTool.StringTreatment(financeRiskCount.toString())
            binding.tv4.text = TextTool.StringTreatment(opinionRiskCount.toString())
            // Each of the four categories follows the same rule. Example: lawRiskCnt 3 turns tv2
            // blue and makes ll2 open the list with code "2". A count of 0 or null leaves the
            // default colour.
            when {
                operationRiskCount != null && operationRiskCount > 0 -> {
                    // The colour is set only while the fragment is attached, since getColor is
                    // called on the host activity.
                    activity?.apply {
                        binding.tv1.setTextColor(getColor(R.color.color_tag_blue))
                    }
                    binding.ll1.setOnClickListener {
                        itemClick(bean, "1")
                    }
                }
                else -> {
                    // The empty listener replaces one that a recycled row may still carry from an
                    // earlier company with a nonzero count.
                    activity?.apply {
                        binding.tv1.setTextColor(getColor(R.color.color_text_default))
                    }
                    binding.ll1.setOnClickListener { }
                }
            }
            when {
                lawRiskCount != null && lawRiskCount > 0 -> {
                    activity?.apply {
                        binding.tv2.setTextColor(getColor(R.color.color_tag_blue))
                    }
                    binding.ll2.setOnClickListener {
                        itemClick(bean, "2")
                    }
                }
                else -> {
                    activity?.apply {
                        binding.tv2.setTextColor(getColor(R.color.color_text_default))
                    }
                    binding.ll2.setOnClickListener { }
                }
            }
            when {
                financeRiskCount != null && financeRiskCount > 0 -> {
                    activity?.apply {
                        binding.tv3.setTextColor(getColor(R.color.color_tag_blue))
                    }
                    binding.ll3.setOnClickListener {
                        itemClick(bean, "3")
                    }
                }
                else -> {
                    activity?.apply {
                        binding.tv3.setTextColor(getColor(R.color.color_text_default))
                    }
                    binding.ll3.setOnClickListener { }
                }
            }
            when {
                opinionRiskCount != null && opinionRiskCount > 0 -> {
                    activity?.apply {
                        binding.tv4.setTextColor(getColor(R.color.color_tag_blue))
                    }
                    binding.ll4.setOnClickListener {
                        itemClick(bean, "4")
                    }
                }
                else -> {
                    activity?.apply {
                        binding.tv4.setTextColor(getColor(R.color.color_text_default))
                    }
                    binding.ll4.setOnClickListener { }
                }
            }
        }

        /**
         * leve is the category code "1" to "4", passed on as peripheralType. The company is sent
         * as EntityMonitorEnt serialized to JSON. requireContext throws if the fragment is no
         * longer attached.
         */
        private fun itemClick(item: EntityRiskPersonSelfItem.StatisticRiskDtosBean, leve: String) {
            val intent = Intent(requireContext(), MonitorRiskPeripheralListActivity::class.java)
            intent.putExtra("peripheralType", leve)
            val ent = EntityMonitorEnt()
            ent.firmname = item.orgName
            ent.entityid = item.orgId.toString()
            // Uses the same "、" joining as the row label, so the next screen gets the same
            // relationship text.
            ent.relate = item.orgRelaveType?.joinToString("、")
            intent.putExtra("entData", JSON.toJSONString(ent))
            startActivity(intent)
        }


    }
}
