/*
 * Shows one person's monitored risks as a four-tab screen with counts, a time filter and a list of
 * risk categories. initView builds the tabs and selects the first one; each tab click goes through
 * tabSwitch, which sets itemType, and then loadDataEndView, which asks the presenter for data.
 * Results fill the header counts and either the flat list or the expandable law list. The picked
 * time filter is kept in filter1Value and sent with every later request. Tapping a category asks
 * the presenter to check access, then opens the detail screen or a purchase dialog.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskSelf

import android.app.DatePickerDialog
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.text.HtmlCompat
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemRiskSelfLevel1Binding
import com.dalvovex.ald.databinding.ItemSearchTabOptionBinding
import com.dalvovex.ald.databinding.LayoutRiskSelfListBinding
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfItem
import com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList.MonitorRiskPersonListActivity
import com.dalvovex.ald.module.search.adv.entity.EntityFilter
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionTextAdapter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.MainScope

class RiskPersonSelfListFragment : BaseFragment, RiskPersonSelfListContract.V {

    /**
     * Parsed from the JSON string that the argument constructor stored. Its personId is sent with
     * every request, and the whole object is passed on to the detail screen.
     */
    val personData: EntityMonitorListPerson.Item? by lazy { JSON.parseObject(arguments?.getString("personData"), EntityMonitorListPerson.Item::class.java) }
    /**
     * Compared with "2" and "3" in sumTotalSwitch to pick the filter row and header text, and sent
     * as-is with every request.
     */
    val functionType: String by lazy { arguments?.getString("functionType") ?: "" }
    /**
     * Read once in initView to pick the starting time filter.
     */
    val timeValue: String? by lazy { arguments?.getString("timeValue") }
    private var filterListPopup: FilterListPopup? = null

    constructor() : super()

    /**
     * The values go into arguments, so a fragment the system rebuilds with the no-argument
     * constructor still has them.
     */
    constructor(functionType: String, personData: EntityMonitorListPerson.Item?, timeValue: String?) : super() {
        arguments = Bundle().apply {
            putString("functionType", functionType)
            putString("personData", JSON.toJSONString(personData))
            putString("timeValue", timeValue)
        }
    }

    /**
     * Set in createView, so every view access in initView, the listeners and the adapters needs
     * createView to have run first.
     */
    lateinit var binding: LayoutRiskSelfListBinding
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutRiskSelfListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Built when the fragment is constructed, with this fragment as its view side. Its request
     * callbacks write straight into binding.
     */
    override val mPresenter: RiskPersonSelfListContract.P = RiskPersonSelfListPresenter(this)


    /**
     * Supplies the time choices for the year-style filter panel. This is not the local tab list
     * that initView also calls options.
     */
    private val options = DownloadOption()
    /**
     * Tab number from 1 to 4, set by tabSwitch, and read by loadDataEndView and sent with every
     * request.
     */
    private var itemType = 0
    override fun initView() {
        // Zero counts make the header and the right filter row show before the first response
        // arrives.
        sumTotalSwitch("0", "0")
        // Left null when the fragment has no activity, and onFilterOneOption then does nothing
        // with the popup.
        filterListPopup = activity?.let { FilterListPopup(it) }

        binding.llFilterYear.setOnClickListener {
            showTimeOption()
        }

        //默认展示当天
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localDateTime = LocalDateTime.now()
            binding.tvFilterDate.text = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        }
        filter1Value = timeValue.toString()
        binding.llFilterDate.setOnClickListener {
            // android.icu.util.Calendar needs API 24. The dialog opens on the current date, not on
            // the date picked last.
            val mCalendar = Calendar.getInstance()
            val dpd = activity?.let {
                DatePickerDialog(
                    it, onStartDateSetListener,
                    mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE)
                )
            }
            // Keeps the user from picking a date later than now.
            dpd?.datePicker?.maxDate = System.currentTimeMillis()
            dpd?.show()
        }
        when {
            // "day" is sent as "today", "week" and "month" as is. Any other value, null included,
            // becomes "" and means no time filter.
            timeValue == "day" -> {
                binding.tvFilterDate.text = "今天"
                binding.tvFilter1.text = "今天"
                filter1Value = "today"
            }
            timeValue == "week" -> {
                binding.tvFilterDate.text = "近一周"
                binding.tvFilter1.text = "近一周"
                filter1Value = timeValue.toString()
            }
            timeValue == "month" -> {
                binding.tvFilterDate.text = "近一月"
                binding.tvFilter1.text = "近一月"
                filter1Value = timeValue.toString()
            }
            else -> {
                binding.tvFilterDate.text = "全部"
                binding.tvFilter1.text = "全部"
                filter1Value = ""
            }
        }

        // Tab labels in tab order. The first one starts selected, so its highlight matches the
        // tabSwitch(0) call below.
        val options = ArrayList<EntityFilter>()
        options.add(EntityFilter("经营风险", isSelect = true))
        options.add(EntityFilter("法律风险"))
        options.add(EntityFilter("财务风险"))
        options.add(EntityFilter("舆情风险"))
        // A new view gets a new binding with no adapter, so the first branch runs. The second
        // branch only swaps in the label list.
        if (binding.rlTabLayout.adapter == null) {
            binding.rlTabLayout.adapter = TabOptionAdapter(options)
        } else {
            (binding.rlTabLayout.adapter as TabOptionAdapter).options = options
        }
        //请求第一个数据
        tabSwitch(0)
    }

    /**
     * pos indexes the button labels shown by the dialog. The membership label opens the membership
     * purchase, and any other label opens the single purchase for this person. Nothing happens
     * when there is no current activity or personId is null.
     */
    fun btnHandle(pos: Int, btnStringList: List<String>) {
        AppManager.getCurrentActivity()?.let {
            when (btnStringList[pos]) {
                "购买会员服务" -> AppManager.toVipBuy(it)
                else -> personData?.personId?.let { it1 ->
                    AppManager.toSingleVipBuy(
                        it, "08",
                        it1.toString(), 2, -1, personData?.personName ?: ""
                    )
                }
            }
        }
    }

    /**
     * Sent as the time filter on every request. It holds "" for no filter, a preset value, or a
     * yyyy-MM-dd date from the picker.
     */
    private var filter1Value = "1"
    /**
     * Months arrive 0-based, so a month index above 8 (October or later) already has two digits.
     * Smaller ones are zero-padded: startMonth 1 gives "02".
     */
    val onStartDateSetListener =
        DatePickerDialog.OnDateSetListener { view, startYear, startMonth, startDay ->
            val month = if (startMonth > 8) {
                ("${startMonth + 1}")
            } else {
                ("0${startMonth + 1}")
            }
            // Days below 10 get a leading zero, so startDay 5 becomes "05" and the text always has
            // the fixed yyyy-MM-dd width.
            val day = if (startDay > 9) {
                (startDay)
            } else {
                ("0$startDay")
            }

            // The picked date is shown and becomes the filter the following load sends.
            binding.tvFilterDate.text = "$startYear-$month-$day"
            filter1Value = "$startYear-$month-$day"
            loadDataEndView()
        }


    /**
     * Tab position 0 to 3 maps to itemType 1 to 4. Position 1 is the law tab, which takes its own
     * request path.
     */
    private fun tabSwitch(pos: Int) {
        itemType = pos + 1
        loadDataEndView()
    }

    /**
     * Reloads the current tab with the current filter. Tabs 1, 3 and 4 show the flat list and use
     * requestData. Tab 2 shows the expandable list and uses requestLawInfo.
     */
    private fun loadDataEndView() {
        when (itemType) {
            1 -> {
                binding.list.visibility = View.VISIBLE
                binding.expandableListView.visibility = View.GONE
                requestData()
            }
            2 -> {
                binding.list.visibility = View.GONE
                binding.expandableListView.visibility = View.VISIBLE
                //法律风险
                mPresenter.requestLawInfo(
                    personData?.personId.toString(),
                    itemType,
                    functionType,
                    filter1Value
                ) {
                    // The same header updates as in requestData, repeated here because the law
                    // response comes through a different callback.
                    sumTotalSwitch(it.totalRiskCnt.toString(), it.totalHighLevelCnt.toString())
                    binding.tvTotalRiskSum.text = TextTool.StringTreatment(it.totalRiskCnt.toString())
                    binding.tvHighRiskSum.text = TextTool.StringTreatment(it.highLevelCnt.toString())
                    binding.tvLowRiskSum.text = TextTool.StringTreatment(it.lowLevelCnt.toString())
                    binding.tvHintRiskSum.text = TextTool.StringTreatment(it.tipLevelCnt.toString())
                    //构造适配器
                    it.relevaRiskItemDtos?.forEach { bean ->
                        val adapter = activity?.let { it1 ->
                            PersonLawExpandableAdapter(
                                it1,
                                bean,
                                personData,
                                functionType,
                                filter1Value,
                                onChildClickListener
                            )
                        }
                        if (binding.expandableListView.expandableListAdapter == null) {
                            binding.expandableListView.setAdapter(adapter)
                        } else {
                            (binding.expandableListView.expandableListAdapter as PersonLawExpandableAdapter).reFreshData(bean, filter1Value)
                        }
                    }

                    // Replaced with a new adapter on every law load. It is set to null when the
                    // response has no list.
                    binding.listLaw.adapter = it.relevaRiskItemDtos?.let { list -> ResultAdapter(list) }
                }
            }
            3 -> {
                binding.list.visibility = View.VISIBLE
                binding.expandableListView.visibility = View.GONE
                requestData()
            }

            4 -> {
                binding.list.visibility = View.VISIBLE
                binding.expandableListView.visibility = View.GONE
                requestData()
            }
        }
    }

    /**
     * Bus key. Any subscriber that uses the same key gets every non-law response.
     */
    private var EVENT_PERSON_MONITOR_INFO = "EVENT_PERSON_MONITOR_INFO"
    /**
     * personId.toString() sends the text "null" when personData or its id is null.
     */
    private fun requestData() {
        mPresenter.requestInfo(personData?.personId.toString(), itemType, functionType, filter1Value) {
            // The result goes out on the bus before the views are updated, using a new main-thread
            // scope for each post.
            FlowBus.with<EntityRiskPersonSelfItem>(EVENT_PERSON_MONITOR_INFO).post(MainScope(), it)
            sumTotalSwitch(it.totalRiskCnt.toString(), it.totalHighLevelCnt.toString())
            binding.tvTotalRiskSum.text = TextTool.StringTreatment(it.totalRiskCnt.toString())
            binding.tvHighRiskSum.text = TextTool.StringTreatment(it.highLevelCnt.toString())
            binding.tvLowRiskSum.text = TextTool.StringTreatment(it.lowLevelCnt.toString())
            binding.tvHintRiskSum.text = TextTool.StringTreatment(it.tipLevelCnt.toString())
            // The first load creates the adapter only if relevaRiskItemDtos is non-null. Later
            // loads show an empty list when it is null.
            if (binding.list.adapter == null) {
                binding.list.adapter = it.relevaRiskItemDtos?.let { list -> ResultAdapter(list) }
            } else {
                (binding.list.adapter as ResultAdapter).data = it.relevaRiskItemDtos ?: listOf()
                (binding.list.adapter as ResultAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * functionType "3" shows the date-picker row. Every other value shows the year-style option
     * row. Only "2" uses the history wording for the total. Counts are wrapped in red font tags
     * and parsed as HTML.
     */
    private fun sumTotalSwitch(sumTotal: String, sumHighRisk: String) {
        if (functionType == "3") {
            binding.llFilterDate.visibility = View.VISIBLE
            binding.llFilterYear.visibility = View.GONE

            binding.tvTotal.text = HtmlCompat.fromHtml(
                "累计风险:<font color='red'> ${TextTool.StringTreatment(sumTotal)} </font>条",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.tvHighRiskNum.text = HtmlCompat.fromHtml(
                "高风险:<font color='red'> ${TextTool.StringTreatment(sumHighRisk)} </font>条",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (functionType == "2") {
            binding.llFilterDate.visibility = View.GONE
            binding.llFilterYear.visibility = View.VISIBLE
            binding.tvTotal.text = HtmlCompat.fromHtml(
                "累计历史风险:<font color='red'> ${TextTool.StringTreatment(sumTotal)} </font>条",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.tvHighRiskNum.text = HtmlCompat.fromHtml(
                "高风险:<font color='red'> ${TextTool.StringTreatment(sumHighRisk)} </font>条",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.llFilterDate.visibility = View.GONE
            binding.llFilterYear.visibility = View.VISIBLE
            binding.tvTotal.text = HtmlCompat.fromHtml(
                "累计风险:<font color='red'> ${TextTool.StringTreatment(sumTotal)} </font>条",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.tvHighRiskNum.text = HtmlCompat.fromHtml(
                "高风险:<font color='red'> ${TextTool.StringTreatment(sumHighRisk)} </font>条",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    /**
     * Only 0 and 2 are ever assigned, so showTimeOption works as a toggle.
     */
    private var stage = 0//0:隐藏 2：展示时间选项
    /**
     * Removing the adapter drops the option rows, so the next open builds them again.
     */
    private fun hideOption() {
        stage = 0
        binding.viewOptions.visibility = View.GONE
        binding.listOptions.adapter = null
    }

    /**
     * A second tap while the panel is open closes it and does not reload.
     */
    private fun showTimeOption() {
        if (stage == 2) {
            hideOption()
            return
        }
        stage = 2
        binding.viewOptions.visibility = View.VISIBLE
        val timeOption = options.timeOption
        binding.listOptions.adapter = object : OptionTextAdapter(this.requireActivity(), timeOption) {
            override fun onOptionClick(option: View, item: Pair<String, String>) {
                // An empty value clears the filter and sets the label back to grey.
                if (item.second.isNullOrEmpty()) {
                    binding.tvFilter1.text = "全部"
                    binding.tvFilter1.setTextColor(this@RiskPersonSelfListFragment.resources.getColor(R.color._666))
                    filter1Value = ""
                } else {
                    // For this marker, first holds "label&value" and is split at the first '&':
                    // "A&B" shows "A" and filters by "B". The text must contain '&', or substring
                    // gets an end index of -1.
                    if (item.second == "self-time") {
                        val first = item.first
                        val label = first.substring(0, first.indexOf("&"))
                        val value = first.substring(first.indexOf("&") + 1)
                        binding.tvFilter1.text = label
                        filter1Value = value
                    } else {
                        binding.tvFilter1.text = item.first
                        filter1Value = item.second.toString()
                    }
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_tag_blue))
                }

                // The panel closes before the reload, so the new request uses the filter value
                // just set.
                hideOption()
                loadDataEndView()
            }
        }
    }

    /**
     * The option entities are built only on the first call. Later calls reuse them, keeping their
     * state even when different options are passed in.
     */
    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        filterListPopup?.dismiss()
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                val optionEntity = FilterListPopup.OptionEntity(it.first, it.second, false)
                filterOneOptions.add(optionEntity)
            }
        }
        filterListPopup?.showSingle(binding.filterLine, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            activity?.let { it1 ->
                binding.tvFilter1.setTextColor(
                    it1.getColor(R.color.color_common_blue)
                )
            }
            // The value "全部" stands for all, so it maps to the empty filter.
            filter1Value = if (it.optionValue.toString() == "全部") {
                ""
            } else {
                it.optionValue.toString()
            }
            loadDataEndView()
        }
    }

    private var filterOneOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    /**
     * A single-choice tab bar. The isSelect flags in options are the only selection state, and
     * each bind redraws from them.
     */
    inner class TabOptionAdapter(var options: List<EntityFilter>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchTabOptionBinding.inflate(LayoutInflater.from(parent.context))
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int = options.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchTabOptionBinding.bind(holder.itemView)
            holder.itemView.isSelected = options[position].isSelect
            binding.tv.text = options[position].name
            // A click clears every flag, sets the tapped one and redraws all rows so the old
            // highlight goes away, then loads that tab.
            holder.itemView.setOnClickListener {
                options.forEach {
                    it.isSelect = false
                }
                options[position].isSelect = true
                it.isSelected = options[position].isSelect
                notifyItemRangeChanged(0, itemCount)

                tabSwitch(position)
            }
        }

    }

    /**
     * Rows can be null. A null row shows with zero counts, and its click sends an empty itemId.
     */
    inner class ResultAdapter(var data: List<EntityRiskPersonSelfItem.StatisticRiskDtosBean?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemRiskSelfLevel1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener is attached once per holder and reads bindingAdapterPosition at click
            // time, so it always gets the row's current data, even after data has been replaced.
            // Nothing happens when personId is null.
            binding.root.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
                personData?.personId?.let { personId ->
                    mPresenter.verifySingle(
                        bean?.itemId ?: "", personId, personData?.personName
                            ?: ""
                    ) { code, msg ->
                        when (code) {
                            // Access allowed: the detail screen gets the item id and name, plus
                            // the whole person as JSON.
                            200 -> {//可查可看
                                parent.context.startActivity(Intent(parent.context, MonitorRiskPersonListActivity::class.java).apply {
                                    putExtra("itemnumber", bean?.itemId.toString())
                                    putExtra("itemname", bean?.itemName)
                                    putExtra("personData", JSON.toJSONString(personData))
                                })
                            }
                            // Every user is offered the single purchase. Users whose identity is
                            // not "3" also get the membership option first, which moves the single
                            // purchase to index 1 for btnHandle.
                            702 -> {
                                val btnStringList = mutableListOf("单次购买权益")
                                if (User.data?.userIdentity != "3") {
                                    btnStringList.add(0, "购买会员服务")
                                }
                                MonitorAddInterceptDialog(requireActivity())
                                    .show("购买服务",
                                        "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                                        btnStringList, callback = { btnHandle(it, btnStringList) }
                                    )
                            }
                            // Only the membership option is offered here. Users with identity "3"
                            // get no dialog at all, and any code other than 200, 702 or 703 does
                            // nothing.
                            703 -> {
                                if (User.data?.userIdentity != "3") {
                                    val btnStringList = mutableListOf("购买会员服务")
                                    MonitorAddInterceptDialog(requireActivity())
                                        .show("购买服务",
                                            "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                                            btnStringList, callback = { btnHandle(it, btnStringList) }
                                        )
                                }
                            }
                        }
                    }
                }
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            ItemRiskSelfLevel1Binding.bind(holder.itemView).apply {
                tvName.text = TextTool.StringTreatment(bean?.itemName)
                // The total is shown as text inside the fixed "共…条" wrapper.
                tvRight.text = "共${TextTool.StringTreatment(bean?.totalCnt.toString())}条"
                // Missing counts count as 0, and each level label is shown only when its count is
                // above 0. For example, high 2, low 0 and hint 1 show the high and hint labels and
                // hide the low one.
                val highCount = bean?.highLevelCnt ?: 0
                val lowCount = bean?.lowLevelCnt ?: 0
                val hintCount = bean?.tipLevelCnt ?: 0
                if (highCount > 0) {
                    tvHighCount.visibility = View.VISIBLE
                    tvHighCount.text = "高风险(${TextTool.StringTreatment(highCount.toString())})"
                } else {
                    tvHighCount.visibility = View.GONE
                }

                if (lowCount > 0) {
                    tvLowCount.visibility = View.VISIBLE
                    tvLowCount.text = "低风险(${TextTool.StringTreatment(lowCount.toString())})"
                } else {
                    tvLowCount.visibility = View.GONE
                }

                if (hintCount > 0) {
                    tvHintCount.visibility = View.VISIBLE
                    tvHintCount.text = "提示(${TextTool.StringTreatment(hintCount.toString())})"
                } else {
                    tvHintCount.visibility = View.GONE
                }
            }
        }

    }

    /**
     * 选择法律结果返回
     */
    val onChildClickListener: PersonLawExpandableAdapter.OnChildClickListener =
        PersonLawExpandableAdapter.OnChildClickListener { groupPosition, childPosition, isLastChild, view, parent ->
        }
}
