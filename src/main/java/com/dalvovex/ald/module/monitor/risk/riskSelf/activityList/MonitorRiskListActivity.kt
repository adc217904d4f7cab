/*
 * Shows one enterprise's header (name, logo, monitor state, risk index) and a paged list of its
 * risk items of one kind, all driven by extras in the launching intent. The enterprise record is
 * stored as JSON in the "entData" extra, and getEntData parses it again on every call. initView
 * renders the header, wires pull-to-refresh and load-more to requestInfo, and fires the first
 * load. requestInfo picks the law request or the generic one, then builds or reuses an adapter
 * over the presenter's mListSelf and records the page count for load-more. The report button goes
 * through the presenter, which calls back onShowReportList to open a lazily created
 * RiskReportDialog.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf.activityList

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemRiskSelfManageLevel2Binding
import com.dalvovex.ald.databinding.LayoutMonitorRiskListActivityBinding
import com.dalvovex.ald.entity.EntityEventAddMonitor
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfL2Item
import com.dalvovex.ald.module.monitor.risk.riskSelf.activityList.adpter.RiskLawLeveTwoAdapter
import com.dalvovex.ald.module.monitor.risk.riskSelf.activityList.adpter.RiskPopularFeelingsLeveTwoAdapter
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.RiskReportDialog

/**
 * 企业风险信息列表
 */
class MonitorRiskListActivity : BaseActivity(), MonitorRiskListContract.V {
    /**
     * The presenter gets this view; its nowPage and mListSelf are read after every request to
     * drive paging and the adapters.
     */
    override val mPresenter: MonitorRiskListContract.P = MonitorRiskListPresenter(this)
    lateinit var binding: LayoutMonitorRiskListActivityBinding
    /**
     * Total page count from the last response, 0 until one arrives; load-more compares the
     * presenter's nowPage against it.
     */
    var count = 0
    /**
     * Tells requestInfo's callback whether to finish load-more or refresh, and whether to reuse
     * the current adapter or install a new one.
     */
    private var isLoadMore = false // 是否是加载更多
    /**
     * Built on the first non-empty report list and reused, together with its click handler, for
     * later lists.
     */
    private var riskreportdialog: RiskReportDialog? = null
    /**
     * Read from the "timevalue" extra, defaulting to empty, and passed to both request kinds.
     */
    private var time = ""
    private var functionType = ""
    /**
     * Parses a new object from the "entData" extra on each call, so a field set on one result is
     * not seen by the next call unless the record is written back into the intent; returns null
     * with no intent or no extra.
     */
    fun getEntData(): EntityMonitorListData.Item? {
        intent?.apply {
            getStringExtra("entData")?.let {
                return JSON.parseObject(it, EntityMonitorListData.Item::class.java)
            }
        }
        return null
    }

    /**
     * Inflates the layout, fills the header from the enterprise record, reads the list parameters
     * from the intent, wires the listeners and starts the first load.
     */
    override fun initView() {
        binding = LayoutMonitorRiskListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonTopBackTitle.tvTitle.text = "企业风险信息"
        binding.commonTopBackTitle.btnBack.setOnClickListener { onBack() }

        //文字和图片回显初始化
        val orgName = getEntData()?.orgName.orEmpty()
        val logo = getEntData()?.logo.orEmpty()
        val logoColor = getEntData()?.logoColor.orEmpty()
        binding.apply {
            tvName.text = orgName
            // A non-empty logo URL is loaded by Glide and the text icon hidden; otherwise the text
            // icon shows the name's first character on logoColor, or on a random color when
            // logoColor is empty.
            if (logo.length > 0) {
                tvIcon.visibility = View.GONE
                imgIcon.visibility = View.VISIBLE
                Glide.with(this@MonitorRiskListActivity)
                    .load(logo).into(imgIcon)
            } else {
                tvIcon.visibility = View.VISIBLE
                imgIcon.visibility = View.GONE
                if (orgName.length > 0) {
                    // For example a name "ABC" gives the icon text "A"; an empty name leaves the
                    // text unchanged.
                    tvIcon.text = orgName.substring(0, 1)
                }
                if (logoColor.length > 0) {
                    tvIcon.setBackgroundColor(Color.parseColor(logoColor))
                } else {
                    ViewTool.setBackcolorRandom(tvIcon)
                }
            }
        }

        // 数据刷新时间显示
        binding.tvMonitorUpdateDate.text = getEntData()?.updatetime ?: ""
        // When monitored the add button is hidden and the date row appears if either date is
        // present; with only a start date it reads that date followed by "至" and nothing after.
        if (1 == getEntData()?.monitorFlag) { //监控中
            binding.bntAddMonitor.visibility = View.GONE
            if (getEntData()?.startDate.isNullOrEmpty() && getEntData()?.endDate.isNullOrEmpty()) {
                binding.llDate.visibility = View.GONE
            } else {
                binding.llDate.visibility = View.VISIBLE
                binding.tvMonitorDate.text = "${getEntData()?.startDate.orEmpty()}至${getEntData()?.endDate.orEmpty()}"
            }
            // A null group name falls back to "默认分组", while an empty string hides the label.
            val groupName = getEntData()?.groupName ?: "默认分组"
            if (groupName.isEmpty()) {
                binding.tvGroupname.visibility = View.GONE
            } else {
                binding.tvGroupname.visibility = View.VISIBLE
                binding.tvGroupname.text = TextTool.StringTreatment(groupName)
            }
        } else {
            binding.bntAddMonitor.visibility = View.VISIBLE
            binding.llDate.visibility = View.GONE
            binding.tvGroupname.visibility = View.GONE
        }
        binding.tvRiskindex.text = getEntData()?.riskindex.toString()

        // Sends nothing when the record has no orgId; otherwise the result arrives in
        // onShowReportList.
        binding.tvReport.setOnClickListener {
            getEntData()?.orgId?.let {
                mPresenter.requestReport(getActivity(), it.toString(), getEntData()?.orgName ?: "")
            }
        }

        // When parsing yields null, an empty LawEntity is used, whose null itemnumber sends
        // requestInfo to the generic request.
        val lawEntity = intent?.run {
            JSON.parseObject(getStringExtra("LawEntity"), LawEntity::class.java)
        } ?: LawEntity()
        // The names are crossed: itemType holds the "itemnumber" extra and itemnumbertype holds
        // the "itemType" extra; requestInfo takes them in that order.
        val itemType = intent?.run {
            getStringExtra("itemnumber")
        }
        val itemName = intent?.run {
            getStringExtra("itemname")
        }
        val itemnumbertype = intent?.run {
            getStringExtra("itemType")
        }
        time = intent?.run {
            getStringExtra("timevalue") ?: ""
        } ?: ""
        functionType = intent?.run {
            getStringExtra("functionType") ?: ""
        } ?: ""
        binding.tvLabel.text = itemName

        // A pull-to-refresh always starts again in first-page mode.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestInfo(isLoadMore, lawEntity, itemType, itemnumbertype)

        }
        // Loads another page only while the presenter's page is below count; otherwise load-more
        // is finished at once so the footer stops spinning.
        binding.refreshLayout.setOnLoadMoreListener {
            val nowPage = mPresenter.nowPage!!
            if (nowPage < count) {
                isLoadMore = true
                requestInfo(isLoadMore, lawEntity, itemType, itemnumbertype)
            } else {
                isLoadMore = false
                binding.refreshLayout.finishLoadMore()
            }
        }

        // After the add request, the callback updates the header and writes the changed record
        // back into the "entData" extra, because getEntData would otherwise keep returning the old
        // parsed values.
        binding.bntAddMonitor.setOnClickListener {
            MonitorManager.requestAdd(
                getEntData()?.orgId.toString(),
                "1",
                entityName = getEntData()?.orgName ?: "",
                callback = { monitorFlag, orgId, groupName, startdate, enddate ->
                    val entData = getEntData()
                    entData?.monitorFlag = monitorFlag
                    if (1 == monitorFlag) { //监控中
                        binding.tvGroupname.visibility = View.VISIBLE
                        binding.llDate.visibility = View.VISIBLE
                        binding.tvMonitorDate.text = "$startdate" + "至" + "$enddate"
                        binding.bntAddMonitor.visibility = View.GONE
                        binding.tvGroupname.text = "默认分组"
                        entData?.startDate = startdate
                        entData?.endDate = enddate
                        entData?.groupName = "默认分组"

                    } else {
                        binding.llDate.visibility = View.GONE
                        binding.bntAddMonitor.visibility = View.VISIBLE
                        binding.tvGroupname.visibility = View.GONE

                    }
                    entData?.let { intent?.putExtra("entData", JSON.toJSONString(it)) }
                }
            )
        }
        //监听 加入监控的回调
        FlowBus.with<EntityEventAddMonitor>("EVENT_ADD_MONITOR_NEW_REFRESH")
            .register(this) {
                // Handles the same status change when it is posted on the
                // "EVENT_ADD_MONITOR_NEW_REFRESH" bus key, with the activity given as the
                // registration owner; status 1 shows the dates and the default group and hides the
                // add button.
                getEntData()?.monitorFlag = it.status
                if (1 == it.status) { //监控中
                    binding.tvGroupname.visibility = View.VISIBLE
                    binding.llDate.visibility = View.VISIBLE
                    binding.tvMonitorDate.text = it.startDate.orEmpty() + "至" + it.endDate.orEmpty()
                    binding.bntAddMonitor.visibility = View.GONE
                    binding.tvGroupname.text = "默认分组"
                    getEntData()?.startDate = it.startDate
                    getEntData()?.endDate = it.endDate
                    getEntData()?.groupName = "默认分组"

                } else {
                    binding.llDate.visibility = View.GONE
                    binding.bntAddMonitor.visibility = View.VISIBLE
                    binding.tvGroupname.visibility = View.GONE

                }
            }
        // The first load runs in refresh mode, since isLoadMore is still false.
        requestInfo(isLoadMore, lawEntity, itemType, itemnumbertype)
    }

    /**
     * A LawEntity with a non-empty itemnumber selects the law request; otherwise the generic
     * request runs, but only when itemType is non-null. Both need the record's orgId, and both
     * callbacks finish the matching spinner, recompute count and refresh the list.
     */
    private fun requestInfo(
        isLoadMore: Boolean,
        lawEntity: LawEntity?,
        itemType: String?,
        itemnumbertype: String?
    ) {
        if (null != lawEntity && !lawEntity.itemnumber.isNullOrEmpty()) {
            getEntData()?.orgId?.let {
                mPresenter.requestLawInfo(isLoadMore, it.toString(), lawEntity, time) {
                    if (isLoadMore) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishRefresh()
                    }
                    // 每页20条，计算总页数
                    count =
                        if (0 < it.total ?: 0) {
                            // Rounds up at 20 items per page: total 45 gives 45 / 20 + 1 = 3
                            // pages, total 40 gives 2, and a null or non-positive total gives 0.
                            if ((it.total ?: 0) % 20 == 0) {
                                (it.total ?: 0) / 20
                            } else {
                                ((it.total ?: 0) / 20) + 1
                            }
                        } else {
                            0
                        }
                    // The adapter is built over this list, so on load-more notifying the existing
                    // adapter is enough to show the presenter's current contents.
                    val mData = mPresenter.mListSelf
                    if (null != mData && mData.isNotEmpty()) {
                        // The cast expects the RiskLawLeveTwoAdapter installed by this branch on
                        // an earlier load.
                        if (null != binding.listView.adapter && isLoadMore) {
                            (binding.listView.adapter as RiskLawLeveTwoAdapter).notifyDataSetChanged()
                        } else {
                            binding.listView.adapter = mPresenter.mListSelf?.let {
                                RiskLawLeveTwoAdapter(
                                    getActivity(),
                                    it
                                )
                            }
                        }
                    } else if (!isLoadMore) {
                        // A fresh load emptied the adapter's list; an empty first page shows it.
                        binding.listView.adapter?.notifyDataSetChanged()
                    }
                    // Shows the total item count, not the page count.
                    binding.tvCount.text = it.total.toString()
                }
            }
        } else {
            getEntData()?.orgId?.let {
                if (null != itemType) {
                    // The item type string is parsed to an Int, with a null value sent as 0.
                    mPresenter.requestInfo(
                        isLoadMore,
                        it.toString(),
                        itemType,
                        itemnumbertype?.toInt() ?: 0,
                        time, functionType
                    ) {
                        if (isLoadMore) {
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishRefresh()
                        }
                        // 每页20条，计算总页数
                        count =
                            if (0 < it.total ?: 0) {
                                if ((it.total ?: 0) % 20 == 0) {
                                    (it.total ?: 0) / 20
                                } else {
                                    ((it.total ?: 0) / 20) + 1
                                }
                            } else {
                                0
                            }
                        val mData = mPresenter.mListSelf
                        if (null != mData && mData.isNotEmpty()) {
                            // "4" selects the popular-feelings adapter; any other value, null
                            // included, uses ResultAdapter with a click-through to risk details.
                            when (itemnumbertype) {
                                "4" -> {
                                    if (null != binding.listView.adapter && isLoadMore) {
                                        (binding.listView.adapter as RiskPopularFeelingsLeveTwoAdapter).notifyDataSetChanged()
                                    } else {
                                        binding.listView.adapter = mPresenter.mListSelf?.let {
                                            RiskPopularFeelingsLeveTwoAdapter(
                                                getActivity(),
                                                it
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    if (null != binding.listView.adapter && isLoadMore) {
                                        (binding.listView.adapter as ResultAdapter).notifyDataSetChanged()
                                    } else {
                                        binding.listView.adapter = mPresenter.mListSelf?.let {
                                            ResultAdapter(
                                                it
                                            )
                                        }
                                    }
                                }
                            }
                        } else if (!isLoadMore) {
                            // A fresh load emptied the adapter's list; an empty first page shows it.
                            binding.listView.adapter?.notifyDataSetChanged()
                        }
                        // Shows the total item count from the response.
                        binding.tvCount.text = it.total.toString()
                    }
                }
            }

        }

    }

    /**
     * An empty list shows a toast and opens no dialog.
     */
    override fun onShowReportList(name: String, list: List<EntityReportList.Item>) {
        if (list.isEmpty()) {
            showToast("未获取到相应报告")
            return
        }
        if (null == riskreportdialog) {
            riskreportdialog = RiskReportDialog(getActivity()) {
                // authflag 0 means no report entitlement: types 1 and 2 open VIP purchase, type 3
                // dials the number in text_tel, and other types do nothing. authflag 1 starts
                // report processing and then opens DocumentActivity.
                when (it.authflag) {
                    0 -> { //未开通报告权益
                        when (it.reportType) {
                            1, 2 -> { //需要购买会员权益
                                AppManager.toVipBuy(getActivity())
                            }
                            3 -> { //拨打电话
                                var tel = resources.getString(R.string.text_tel)
                                AppManager.externalDial(tel)
                            }
                        }
                    }
                    1 -> { // 已开通报告权益
                        var orgName = getEntData()?.orgName ?: ""
                        var orgId = getEntData()?.orgId.toString()
                        var reportNum = it.reportnumber ?: ""
                        // The report id is sent empty and the item list holds one empty string.
                        var reportId = ""
                        var reportType = it.reportType
                        var itemList = arrayOf("")
                        // A null report type skips the request entirely.
                        reportType?.let {
                            HttpManager.requestProcess(it, orgName, orgId, reportNum, reportId, itemList) {
                                startActivity(DocumentActivity::class.java)
                            }
                        }
                    }
                }
            }
        }
        // Shows the dialog with the current name and list on every call, reusing the handler made
        // at creation.
        riskreportdialog?.show(name, list)
    }

    override fun onFilterOneOption(options: List<Pair<String, String>>) {
    }

    override fun refreshList() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Filled from the "LawEntity" JSON extra; only itemnumber is read here, and the whole object
     * goes to the presenter's law request.
     */
    class LawEntity(
        var itemnumber: String? = null,
        var casestate: String? = null,
        var casetype: String? = null,
        var caseproperty: String? = null,
        var timeValue: String? = null,
    )

    /**
     * Inner so row clicks can read the activity's intent and call getActivity.
     */
    inner class ResultAdapter(var data: List<EntityRiskSelfL2Item.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val vb = ItemRiskSelfManageLevel2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The click listener is set once per holder and reads bindingAdapterPosition when
            // clicked, so it follows the row the holder currently shows.
            return object : RecyclerView.ViewHolder(vb.root) {}.apply {
                // 点击进入风险详情
                vb.root.setOnClickListener {
                    val data = data[bindingAdapterPosition]
                    val itemType = intent?.getStringExtra("itemnumber")
                    // With itemnumber "A1" and riskId 7 the path is "/risk-detail/A1_7"; a missing
                    // extra puts "null" in its place.
                    val path =
                        "/risk-detail" + "/" + itemType + "_" + data?.riskId
                    AppManager.toFront(
                        getActivity(),
                        path,
                        ""
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Levels 1, 2 and 3 each show exactly one of the high, low and hint badges, and null or
         * any other level hides all three; every branch sets all three because recycled holders
         * keep their old visibility.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = data[position]
            ItemRiskSelfManageLevel2Binding.bind(holder.itemView).also {
                it.tvName.text = TextTool.StringTreatment(data?.riskName)
                it.tvRight.text = TextTool.StringTreatment(data?.riskTime)
                val risklevel = data?.riskLevel
                if (null != risklevel) {
                    when (risklevel) {
                        1 -> {
                            it.tvHighCount.visibility = View.VISIBLE
                            it.tvLowCount.visibility = View.GONE
                            it.tvHintCount.visibility = View.GONE
                        }
                        2 -> {
                            it.tvHighCount.visibility = View.GONE
                            it.tvLowCount.visibility = View.VISIBLE
                            it.tvHintCount.visibility = View.GONE
                        }
                        3 -> {
                            it.tvHighCount.visibility = View.GONE
                            it.tvLowCount.visibility = View.GONE
                            it.tvHintCount.visibility = View.VISIBLE
                        }
                        else -> {
                            it.tvHighCount.visibility = View.GONE
                            it.tvLowCount.visibility = View.GONE
                            it.tvHintCount.visibility = View.GONE
                        }
                    }
                } else {
                    it.tvHighCount.visibility = View.GONE
                    it.tvLowCount.visibility = View.GONE
                    it.tvHintCount.visibility = View.GONE
                }
            }
        }
    }
}
