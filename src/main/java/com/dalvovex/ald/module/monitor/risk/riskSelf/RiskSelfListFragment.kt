/*
 * Shows the risk statistics of one monitored organisation in four tabs, and reloads them whenever
 * the tab or the time filter changes. Every change goes through loadDataEndView. It reads the
 * shared itemType and filter1Value and asks the presenter for data. The presenter's callback then
 * fills the summary counts and either the flat list (tabs 1, 3 and 4) or the law view (tab 2),
 * where one entry becomes an expandable list. The time filter is set by the starting timeValue, by
 * a date picker, by an inline option list or by a popup. Tapping a list row asks the presenter to
 * check access first. It then opens a purchase dialog or the detail list activity.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf

import android.app.DatePickerDialog
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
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
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.riskSelf.activityList.MonitorRiskListActivity
import com.dalvovex.ald.module.search.adv.entity.EntityFilter
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.logger.Logger
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionTextAdapter
import kotlinx.coroutines.MainScope

/**
 * Acts as the view side of RiskSelfListContract. The presenter holds this instance and answers
 * each request through a callback that writes straight into the binding.
 */
class RiskSelfListFragment() : BaseFragment(), RiskSelfListContract.V {
    /** Keeps the values in arguments, so a fragment the system rebuilds has them too. */
    constructor(functionType: String, entData: EntityMonitorListData.Item?, timeValue: String?) : this() {
        arguments = Bundle().apply {
            putString("functionType", functionType)
            putString("entData", JSON.toJSONString(entData))
            putString("timeValue", timeValue)
        }
    }
    /**
     * Read lazily from arguments and fall back to "" when there are none. sumTotalSwitch compares
     * this against "3" and "2" to pick which filter row to show.
     */
    val functionType: String by lazy { arguments?.getString("functionType") ?: "" }
    /**
     * entData comes back from the JSON string the constructor stored. Callers read
     * entData?.orgId.toString(), so a missing organisation or id is sent as the text "null".
     */
    val entData: EntityMonitorListData.Item? by lazy { JSON.parseObject(arguments?.getString("entData"), EntityMonitorListData.Item::class.java) }
    val timeValue: String? by lazy { arguments?.getString("timeValue") }
    lateinit var binding: LayoutRiskSelfListBinding
    private var filterListPopup: FilterListPopup? = null

    /**
     * Set only by tabSwitch as tab position + 1. While it is 0, before the first tabSwitch,
     * loadDataEndView matches no branch and loads nothing.
     */
    var itemType = 0 //1经营风险  2法律风险  3财务风险  4舆情风险

    /**
     * Is 2 while the inline time option list is open and 0 otherwise. showTimeOption uses it to
     * close the list on a second tap.
     */
    private var stage = 0
    /**
     * The current time filter. It is passed to every presenter request, to LawExpandableAdapter
     * and to the detail activity. Each control that changes it calls loadDataEndView afterwards.
     */
    var filter1Value = ""

    /**
     * Created with the fragment itself, so the presenter's callbacks can reach the binding. That
     * is why they must arrive only after createView has run.
     */
    override val mPresenter: RiskSelfListContract.P = RiskSelfListPresenter(this)
    /**
     * Supplies timeOption, the pairs listed by showTimeOption.
     */
    private val options: DownloadOption = DownloadOption()
    /**
     * Key of the FlowBus channel that requestData posts each response to.
     */
    private val EVENT_MONITOR_INFO =
        "EVENT_MONITOR_INFO" // 监控信息


    /**
     * binding is lateinit and is set only here. Every other method touches it, so none may run
     * before this one.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutRiskSelfListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs after createView. It wires the filter controls and builds the tabs, maps timeValue onto
     * the labels and filter1Value, then loads the first tab.
     */
    override fun initView() {
        filterListPopup = activity?.let { FilterListPopup(it) }
        // Preliminary only: all four branches below overwrite filter1Value again, so a null
        // timeValue never reaches a request as "null".
        filter1Value = timeValue.toString()

        // Shows zero totals and the filter row for this functionType before any response arrives.
        sumTotalSwitch("0", "0")

        binding.llFilterYear.setOnClickListener {
            showTimeOption()
        }

        // Placeholder only: every branch of the timeValue mapping below replaces this text.
        binding.tvFilterDate.text = DateTool.currentTimeFormat(DateTool.FORM_SIMPLY)
        binding.llFilterDate.setOnClickListener {
            //显示日期选择器
            val cal: Calendar = Calendar.getInstance()
            // Without an attached activity no dialog is built, and the null-safe calls below do
            // nothing.
            val dialog: DatePickerDialog? = activity?.let {
                DatePickerDialog(
                    it,
                    onStartDateSetListener, cal[Calendar.YEAR],
                    cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
                )
            }
            val datePicker = dialog?.datePicker
            datePicker?.maxDate = System.currentTimeMillis() //不能超过今天 只能选择之前的日期
            dialog?.show()
        }

        val list: MutableList<EntityFilter> = ArrayList()
        // List position maps to itemType as position + 1: position 0 is 1, position 3 is 4. The
        // first entry starts selected to match the tabSwitch(0) call at the end of initView.
        list.add(EntityFilter("经营风险", isSelect = true))
        list.add(EntityFilter("法律风险"))
        list.add(EntityFilter("财务风险"))
        list.add(EntityFilter("舆情风险"))
        Logger.d("RiskSelfListFragment 走了")
        binding.rlTabLayout.setAdapter(TabOptionAdapter(list))

        // "day" is sent as "today", while "week" and "month" pass through unchanged. Any other
        // value, null included, clears the filter to "".
        if (timeValue == "day") {
            binding.tvFilterDate.text = "今天"
            binding.tvFilter1.text = "今天"
            filter1Value = "today"
        } else if (timeValue == "week") {
            binding.tvFilterDate.text = "近一周"
            binding.tvFilter1.text = "近一周"
            filter1Value = timeValue.toString()
        } else if (timeValue == "month") {
            binding.tvFilterDate.text = "近一月"
            binding.tvFilter1.text = "近一月"
            filter1Value = timeValue.toString()
        } else {
            binding.tvFilterDate.text = "全部"
            binding.tvFilter1.text = "全部"
            filter1Value = ""
        }


        // Position 0 sets itemType to 1, so the first load goes through requestData.
        tabSwitch(0)
    }

    // 处理购买弹窗中按钮的点击
    fun btnHandle(position: Int, btnStringList: List<String>) {
        AppManager.getCurrentActivity()?.let {
            if (btnStringList[position] == "购买会员服务") {
                AppManager.toVipBuy(it)
            } else {
                entData?.let { j ->
                    j.orgId?.let { i ->
                        AppManager.toSingleVipBuy(
                            it, "08", "$i", 1, -1, j.orgName ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * A negative position leaves itemType unchanged but still reloads the current tab.
     */
    private fun tabSwitch(position: Int) {
        if (position > -1) itemType = position + 1
        loadDataEndView()
    }

    /**
     * 加载指定页的数据
     */
    fun loadDataEndView() {
        when (itemType) {
            1 -> {
                binding.list.visibility = View.VISIBLE
                binding.expandableListView.visibility = View.GONE
                requestData()
            }
            2 -> {
                binding.list.visibility = View.GONE
                binding.expandableListView.visibility = View.VISIBLE
                // Unlike requestData, this path posts nothing to FlowBus. It splits the response
                // between the expandable list and listLaw.
                mPresenter.requestLawInfo(
                    entData?.orgId.toString(),
                    itemType,
                    functionType,
                    filter1Value
                ) {
                    sumTotalSwitch(
                        "${it.totalRiskCnt}", "${it.totalHighRiskCnt}"
                    )
                    binding.tvTotalRiskSum.text = TextTool.StringTreatment(
                        "${it.notRelevaRiskDto?.totalRiskCnt}"
                    )
                    binding.tvHighRiskSum.text = TextTool.StringTreatment(
                        "${it.notRelevaRiskDto?.highLevelCnt}"
                    )
                    binding.tvLowRiskSum.text = TextTool.StringTreatment(
                        "${it.notRelevaRiskDto?.lowLevelCnt}"
                    )
                    binding.tvHintRiskSum.text = TextTool.StringTreatment(
                        "${it.notRelevaRiskDto?.tipLevelCnt}"
                    )
                    // Collects every entry except itemId "201". Those entries fill listLaw, while
                    // "201" fills the header and the expandable list.
                    val listItem: MutableList<EntityRiskSelfItem.StatisticRiskDtosBean> = ArrayList()
                    it.notRelevaRiskDto?.itemDtoList?.let { list ->
                        for (bean in list) {
                            // When more than one entry has itemId "201", each one overwrites the
                            // header and adapter, so the last one stays on screen.
                            if (bean.itemId == "201") {//法律风险的嵌套列表
                                binding.llAjxx.visibility = View.VISIBLE
                                binding.tabLayout.visibility = View.VISIBLE
                                binding.tvSumCount.text =
                                    if (bean!!.itemName == null) "" else bean.itemName
                                val hightCount = bean.highLevelCnt ?: 0
                                val lowCount = bean.lowLevelCnt ?: 0
                                val hintCount = bean.tipLevelCnt ?: 0
                                // A count of 0 or null hides its label instead of showing 0.
                                if (hightCount > 0) {
                                    binding.tvHighCount.visibility = View.VISIBLE
                                    binding.tvHighCount.text = hightCount.toString()
                                } else binding.tvHighCount.visibility = View.GONE
                                if (lowCount > 0) {
                                    binding.tvLowCount.visibility = View.VISIBLE
                                    binding.tvLowCount.text = lowCount.toString()
                                } else binding.tvLowCount.visibility = View.GONE
                                if (hintCount > 0) {
                                    binding.tvHintCount.visibility = View.VISIBLE
                                    binding.tvHintCount.text = hintCount.toString()
                                } else binding.tvHintCount.visibility = View.GONE
                                // Null when no activity is attached. The setAdapter branch then
                                // receives null.
                                val adapter = activity?.let { it1 ->
                                    LawExpandableAdapter(
                                        it1,
                                        bean,
                                        entData,
                                        functionType,
                                        filter1Value,
                                        onChildClickListener
                                    )
                                }
                                // The adapter is created on the first response only. Later
                                // responses call reFreshData on it, which relies on the existing
                                // adapter being a LawExpandableAdapter.
                                if (binding.expandableListView.expandableListAdapter == null) {
                                    binding.expandableListView.setAdapter(adapter)
                                } else {
                                    val lawExpandableAdapter =
                                        binding.expandableListView.expandableListAdapter as LawExpandableAdapter
                                    lawExpandableAdapter.reFreshData(
                                        bean,
                                        entData,
                                        functionType,
                                        filter1Value,
                                        onChildClickListener
                                    )
                                }
                            } else {
                                listItem.add(bean)
                            }
                        }
                    }

                    // listItem is never null, so this always installs an adapter on the first
                    // response. Later responses swap its data and redraw the whole list.
                    if (binding.listLaw.adapter == null) {
                        binding.listLaw.adapter =
                            ResultAdapter(listItem)
                    } else {
                        (binding.listLaw.adapter as ResultAdapter).data = listItem
                        binding.listLaw.adapter?.notifyDataSetChanged()
                    }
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
     * Requests data for tabs 1, 3 and 4. Each response is first posted on EVENT_MONITOR_INFO
     * through a new MainScope for other listeners, then written into the totals and the flat list.
     */
    private fun requestData() {
        mPresenter.requestInfo(
            entData?.orgId.toString(),
            itemType,
            functionType,
            filter1Value
        ) {
            FlowBus.with<EntityRiskSelfItem>(EVENT_MONITOR_INFO).post(MainScope(), it)
            sumTotalSwitch("${it.totalRiskCnt}", "${it.totalHighRiskCnt}")
            binding.tvTotalRiskSum.text = TextTool.StringTreatment(
                "${it.notRelevaRiskDto?.totalRiskCnt}"
            )
            binding.tvHighRiskSum.text = TextTool.StringTreatment(
                "${it.notRelevaRiskDto?.highLevelCnt}"
            )
            binding.tvLowRiskSum.text = TextTool.StringTreatment(
                "${it.notRelevaRiskDto?.lowLevelCnt}"
            )
            binding.tvHintRiskSum.text = TextTool.StringTreatment(
                "${it.notRelevaRiskDto?.tipLevelCnt}"
            )

            // The adapter is created once. If itemDtoList is null on that response, the adapter
            // stays null and the next response tries again. Later responses swap the data (an empty
            // list when notRelevaRiskDto or its itemDtoList is null) and redraw the whole list.
            if (binding.list.adapter == null) {
                binding.list.adapter =
                    it.notRelevaRiskDto?.itemDtoList?.let { it1 ->
                        ResultAdapter(
                            it1
                        )
                    }
            } else {
                (binding.list.adapter as ResultAdapter).data =
                    it.notRelevaRiskDto?.itemDtoList ?: listOf()
                binding.list.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Picks the filter row by functionType. "3" shows the date picker row, "2" hides both rows and
     * labels the total as historical, and any other value shows the year option row. Both counts
     * are passed through TextTool.StringTreatment and set in red.
     */
    private fun sumTotalSwitch(sumTotal: String, sumHigh: String) {
        if (functionType == "3") {
            binding.llFilterDate.visibility = View.VISIBLE
            binding.llFilterYear.visibility = View.GONE
            binding.tvTotal.text =
                HtmlCompat.fromHtml(
                    "累计风险:<font color='red'> " + TextTool.StringTreatment(
                        sumTotal
                    ) + " </font>条", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            binding.tvHighRiskNum.text =
                HtmlCompat.fromHtml(
                    "高风险:<font color='red'> " + TextTool.StringTreatment(
                        sumHigh
                    ) + " </font>条",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        } else if (functionType == "2") {
            // 历史风险
            binding.llFilterDate.visibility = View.GONE
            binding.llFilterYear.visibility = View.GONE
            binding.tvTotal.text =
                HtmlCompat.fromHtml(
                    "累计历史风险:<font color='red'> " + TextTool.StringTreatment(
                        sumTotal
                    ) + " </font>条", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            binding.tvHighRiskNum.text =
                HtmlCompat.fromHtml(
                    "高风险:<font color='red'> " + TextTool.StringTreatment(
                        sumHigh
                    ) + " </font>条",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        } else {
            binding.llFilterDate.visibility = View.GONE
            binding.llFilterYear.visibility = View.VISIBLE
            binding.tvTotal.text =
                HtmlCompat.fromHtml(
                    "累计风险:<font color='red'> " + TextTool.StringTreatment(
                        sumTotal
                    ) + " </font>条", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            binding.tvHighRiskNum.text =
                HtmlCompat.fromHtml(
                    "高风险:<font color='red'> " + TextTool.StringTreatment(
                        sumHigh
                    ) + " </font>条",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        }
    }

    /**
     * DatePicker months are zero-based, so a monthOfYear above 8 already means October or later
     * and needs no leading zero. For example, monthOfYear 2 and dayOfMonth 5 give the suffix
     * "-03-05". The picked date is shown in tvFilterDate and becomes filter1Value for the reload.
     */
    val onStartDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // 月和日补零后拼接为 yyyy-MM-dd
            val month = if (monthOfYear > 8) {
                "${monthOfYear + 1}"
            } else {
                "0${monthOfYear + 1}"
            }
            // dayOfMonth starts at 1, so only 1 to 9 get a leading zero: 5 becomes "05" and 12
            // stays "12".
            val day = if (dayOfMonth > 9) {
                "$dayOfMonth"
            } else {
                "0$dayOfMonth"
            }
            // The year comes first with dashes between the parts. The whole string is stored as
            // filter1Value, so the request receives a single day instead of a named range.
            val monthDay = "$year-$month-$day"
            binding.tvFilterDate.text = monthDay
            filter1Value = monthDay
            loadDataEndView()
        }

    /**
     * The option list is copied only on the first call. Later calls reuse the cached entries and
     * ignore the options passed in. The popup is anchored on filterLine, and a choice sets the
     * label, turns it blue, stores optionValue and reloads.
     */
    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        filterListPopup?.dismiss()
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                filterOneOptions.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }
        filterListPopup?.showSingle(binding.filterLine, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            activity?.let { act ->
                binding.tvFilter1.setTextColor(act.getColor(R.color.color_common_blue))
            }
            filter1Value = "${it.optionValue}"
            loadDataEndView()
        }
    }

    /**
     * Filled once by onFilterOneOption and kept for the life of the fragment, so earlier choices
     * stay with the entries.
     */
    private var filterOneOptions: MutableList<FilterListPopup.OptionEntity> =
        ArrayList<FilterListPopup.OptionEntity>() //第一个过滤条件的option
    /**
     * Works as a toggle. A tap while the list is open (stage 2) closes it, and otherwise a fresh
     * adapter over options.timeOption is installed.
     */
    private fun showTimeOption() {
        if (stage == 2) return hideOption()
        stage = 2
        binding.viewOptions.visibility = View.VISIBLE
        binding.listOptions.adapter =
            object :
                OptionTextAdapter(requireActivity(), options.timeOption) {
                override fun onOptionClick(
                    view: View,
                    item: Pair<String, String>
                ) {
                    // An empty second value means no filter: the label resets to "全部" in grey and
                    // filter1Value becomes "".
                    if (item.second.isNullOrEmpty()) { //全部
                        binding.tvFilter1.text = "全部"
                        binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                        filter1Value = ""
                    } else {
                        // For "self-time", item.first must contain "&". The text before the first
                        // "&" becomes the label and the text after it becomes the filter. For
                        // example, "A&B" shows "A" and sends "B".
                        if (item.second == "self-time") { //自定义
                            val startY: String = item.first.substring(0, item.first.indexOf("&"))
                            val time: String = item.first.substring(item.first.indexOf("&") + 1)
                            binding.tvFilter1.text = startY
                            filter1Value = time
                        } else {
                            binding.tvFilter1.text = item.first
                            filter1Value = "${item.second}"
                        }
                        binding.tvFilter1.setTextColor(resources.getColor(R.color.color_tag_blue))
                    }
                    // Closes the list and resets stage before reloading, so the next tap on
                    // llFilterYear opens the list again.
                    hideOption()
                    loadDataEndView()
                }
            }
    }

    /**
     * Also removes the adapter, so showTimeOption builds a new one on the next open.
     */
    fun hideOption() {
        stage = 0
        binding.viewOptions.visibility = View.GONE
        binding.listOptions.adapter = null
    }

    /**
     * Keeps exactly one tab selected. A click clears every flag, sets the clicked one, rebinds all
     * rows and then switches the data tab to the same position.
     */
    inner class TabOptionAdapter(var options: List<EntityFilter>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchTabOptionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchTabOptionBinding.bind(holder.itemView)
            holder.itemView.isSelected = options[position].isSelect
            binding.tv.text = options[position].name
            holder.itemView.setOnClickListener {
                options.forEach { it.isSelect = false }
                options[position].isSelect = true
                it!!.isSelected = options[position].isSelect
                // Rebinds every tab row, so the previously selected tab also loses its highlight.
                notifyItemRangeChanged(0, itemCount) //更新全部
                tabSwitch(position)
            }
        }
    }

    /**
     * callers replace data and then call notifyDataSetChanged. The adapter does no diffing of its
     * own.
     */
    inner class ResultAdapter(var data: List<EntityRiskSelfItem.StatisticRiskDtosBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemRiskSelfLevel1Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )

            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // Set once per holder. It reads bindingAdapterPosition at click time, so a recycled
            // holder acts on the row it currently shows.
            binding.root.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
                // No orgId means no check and no reaction to the tap.
                entData?.orgId?.let { it1 ->
                    mPresenter.verifySingle(
                        bean?.itemId ?: "",
                        it1,
                        entData?.orgName ?: ""
                    ) { code, _ ->
                        when (code) {
                            // Access can be bought once. "单次购买权益" is always offered, and "购买会员服务"
                            // is put in front of it unless userIdentity is "3". btnHandle then
                            // matches the tapped index back to its label.
                            702 -> {
                                // 无权益，可单次购买
                                val btnList: MutableList<String> = mutableListOf("单次购买权益")
                                if (User.getData()?.userIdentity != "3") {
                                    btnList.add(0, "购买会员服务")
                                }
                                requireActivity().let {
                                    MonitorAddInterceptDialog(it).show(
                                        "购买服务",
                                        "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                                        btnList
                                    ) { pos -> btnHandle(pos, btnList) }
                                }
                            }
                            // The same dialog without the single-purchase option. When
                            // userIdentity is "3" the button list is empty.
                            703 -> {
                                // 无权益，需开通会员
                                val btnList: MutableList<String> = mutableListOf()
                                if (User.getData()?.userIdentity != "3") {
                                    btnList.add(0, "购买会员服务")
                                }
                                requireActivity().let {
                                    MonitorAddInterceptDialog(it).show(
                                        "购买服务",
                                        "您暂未获取该权益，建议开通会员套餐获得更多监控权益。",
                                        btnList
                                    ) { pos -> btnHandle(pos, btnList) }
                                }
                            }
                            // Access granted. The activity gets the row's item id and name, the
                            // tab as itemType, entData as JSON, the current filter and
                            // functionType. Any code other than 702, 703 and 200 leads to nothing.
                            200 -> {
                                val it2 = Intent(
                                    parent.context,
                                    MonitorRiskListActivity::class.java
                                )
                                it2.putExtra("itemnumber", "${bean?.itemId}")
                                it2.putExtra("itemname", bean?.itemName)
                                it2.putExtra("itemType", itemType.toString())
                                it2.putExtra("entData", JSON.toJSONString(entData))
                                it2.putExtra("timevalue", filter1Value)
                                it2.putExtra("functionType", functionType)
                                parent.context.startActivity(it2)
                            }
                        }
                    }
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        /**
         * Each risk level label shows only when its count is above 0. Null counts count as 0, so
         * such rows show just the name and total.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            val binding = ItemRiskSelfLevel1Binding.bind(holder.itemView)
            binding.tvName.text = TextTool.StringTreatment(bean?.itemName)
            binding.tvRight.text =
                "共" + TextTool.StringTreatment("${bean?.totalCnt}") + "条"
            val hightCount = bean?.highLevelCnt ?: 0
            val lowCount = bean?.lowLevelCnt ?: 0
            val hintCount = bean?.tipLevelCnt ?: 0
            if (hightCount > 0) {
                binding.tvHighCount.visibility = View.VISIBLE
                binding.tvHighCount.text =
                    "高风险(" + TextTool.StringTreatment("$hightCount") + ")"
            } else binding.tvHighCount.visibility = View.GONE
            if (lowCount > 0) {
                binding.tvLowCount.visibility = View.VISIBLE
                binding.tvLowCount.text =
                    "低风险(" + TextTool.StringTreatment("$lowCount") + ")"
            } else binding.tvLowCount.visibility = View.GONE
            if (hintCount > 0) {
                binding.tvHintCount.visibility = View.VISIBLE
                binding.tvHintCount.text =
                    "提示(" + TextTool.StringTreatment("$hintCount") + ")"
            } else binding.tvHintCount.visibility = View.GONE
        }
    }

    /**
     * Handed to every LawExpandableAdapter that tab 2 creates or refreshes. As a property
     * initializer it is already set before initView runs.
     */
    val onChildClickListener =
        LawExpandableAdapter.OnChildClickListener { groupPosition, childPosition, isLastChild, convertView, parent ->
        }
}
