/*
 * Shows the clue details of one subject, an enterprise (subject type 1) or a person (type 2): a
 * header with name, logo and monitor buttons, summary tabs, a filterable paged list of clues and a
 * strip of related subjects. The subject travels in the arguments as JSON and is parsed lazily;
 * createView splits its id into entityId or personId, and initView wires every listener, registers
 * the FlowBus events and starts the first loads. Each request goes through mPresenter with a
 * callback that posts a message to handler, whose handleMessage rebuilds views from the
 * presenter's fields. The filter fields are state shared by the popup callbacks and
 * getBusinessDetail, which turns them into a fresh request on every call.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemClueRelatedLayoutBinding
import com.dalvovex.ald.databinding.ItemClueStarBinding
import com.dalvovex.ald.databinding.ItemEvaluateBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskInnerBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskInnerTextBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskOutBinding
import com.dalvovex.ald.databinding.LayoutClueBinding
import com.dalvovex.ald.databinding.LayoutMonitorGroupEditDialogBinding
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityJsonData
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRequestClueDetail
import com.dalvovex.ald.module.assetClue.home.search.entity.EventMonitorAddRefresh
import com.dalvovex.ald.tools.CommonMethods
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.ClueMonitorGroupSelectDialog
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.MonitorSettingPopup
import com.dalvovex.ald.widget.OptionLinkageCountPopup
import com.dalvovex.ald.widget.OptionLinkagePopup

import java.lang.ref.WeakReference

class ClueFragment(): BaseFragment(), ClueContract.V {
    /**
     * The clue is kept in the arguments as JSON, so a fragment the system rebuilds reads it again.
     */
    constructor(entityClueEnt: EntityClueEntPerNew.DataBean) : this() {
        arguments = Bundle().apply { putString("itemData", JSON.toJSONString(entityClueEnt)) }
    }

    /**
     * Parsed once per instance, so later writes such as monitor = true change this cached object,
     * not the JSON in the arguments. requireArguments throws IllegalStateException if the fragment
     * was made without arguments.
     */
    val entityClueEnt: EntityClueEntPerNew.DataBean by lazy {
        JSON.parseObject(requireArguments().getString("itemData"), EntityClueEntPerNew.DataBean::class.java)
    }
    /**
     * Assigned in createView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutClueBinding

    /**
     * Message codes for MyHandler: 1000 rebuilds the clue list, 1001 and 1002 rebuild the summary
     * list of the selected tab, and 1003 opens the monitor group picker.
     */
    companion object {
        const val MSG_REFRESH_LIST = 1000
        const val MSG_REFRESH_RECOVERY_LEAD = 1001
        const val MSG_REFRESH_CONDITION_ASSESSMENT = 1002
        const val MSG_SHOW_GROUP = 1003
    }

    /**
     * Built together with the fragment. The adapters read its lists (info, infoRecoveryLead,
     * infoConditionAssessment, relatedList) directly, so those lists are shared state.
     */
    override val mPresenter: ClueContract.P = CluePresenter(this)
    /**
     * Only one of entityId and personId is set from the subject; the other stays 0.
     */
    override var entityId = 0L
    override var personId = 0L
    /**
     * Decides whether refreshDetailList finishes a load-more or a refresh and whether it keeps the
     * list adapter. Every refresh path sets it to false before calling getBusinessDetail.
     */
    override var isLoadMore = false

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutClueBinding.inflate(inflater)
        // Example: subjectType 1 with subjectId 42 gives entityId 42 and personId 0. A null
        // subjectId gives 0, and any other type leaves both ids at 0.
        entityClueEnt.subjectType?.let {
            if (it == 1) {
                entityId = entityClueEnt.subjectId ?: 0
            } else if (it == 2) {
                personId = entityClueEnt.subjectId ?: 0
            }
        }
        return binding.root
    }

    override fun finish() {
        activity?.finish()
    }

    override fun onDestroy() {
        // Dropping the pending messages keeps a late presenter result from touching binding after
        // the fragment is gone.
        val myHandler = handler
        myHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Mirrors the switch and is handed to each new ResultAdapter, so a rebuilt list keeps the
     * current choice.
     */
    private var showExplain = true
    /**
     * In getBusinessDetail, 1 sends filter3Value as assetType and 2 as clueModel; any other level
     * drops filter3Value from the request.
     */
    var filterLevel = 0
    /**
     * An empty string means no filter for filters 1 to 5.
     */
    var filter1Value = ""
    var filter2Value = ""
    var filter3Value = ""
    private var filter4Value = ""
    private var filter5Value = ""
    /**
     * Sent only when both ends are non-empty; a single end is stored but ignored by
     * getBusinessDetail.
     */
    private var timestart = ""
    private var timeend = ""

    /**
     * Default tab titles; initView narrows them to one tab for a person.
     */
    private var tabs = arrayOf("财产状况评估", "追债线索发现")

    private var objecttext = ""
    private var objectEntity = ""
    private var objectPerson = ""
    private var shareholding = ""
    private var flowDirection = ""
    /**
     * subjectType as a string, so it is "1", "2" or, for a null type, "null".
     */
    var type = ""

    private var estimateValue = ""
    private var updateTime = ""
    private var fromDate = ""
    private var toDate = ""

    /**
     * Called by GroupEditDialog's positive button with the typed group name.
     */
    private fun doAdd(text: String) {
        mPresenter.addGroup(text)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        type = entityClueEnt.subjectType.toString()
        //只有企业和人查询
        if (type == "1") {
            tabs = arrayOf("财产状况评估", "追债线索发现")
        } else if (type == "2") {
            tabs = arrayOf("追债线索发现")
        }

        // This event reloads only the first page of clues, not the summary tabs.
        FlowBus.with<String>(MSG_REFRESH_CLUE_LIST).register(
            this)  {
            isLoadMore = false
            getBusinessDetail()
        }
        val logoUrl = entityClueEnt.logoUrl ?: ""
        val subjectName = entityClueEnt.subjectName ?: ""
        // Initial monitor buttons come from the passed clue; refreshBusinessDetail and the status
        // event may flip them later.
        if (entityClueEnt.monitor == true) {
            binding.btnUnmonitor.visibility = View.VISIBLE
            binding.bntAdd.visibility = View.GONE
        } else {
            binding.btnUnmonitor.visibility = View.GONE
            binding.bntAdd.visibility = View.VISIBLE
        }

        binding.tvName.text = subjectName
        // Without a logo, the first character of the name stands in: "Acme" shows "A". logoColor
        // goes through Color.parseColor, otherwise a random background is used.
        if (logoUrl.isEmpty()) {
            binding.imgIcon.visibility = View.GONE
            binding.tvIcon.visibility = View.VISIBLE

            if (subjectName.isNotEmpty()) {
                binding.tvIcon.text = subjectName[0].toString()

                if (entityClueEnt.logoColor.isNullOrEmpty()){
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }else{
                    binding.tvIcon.setBackgroundColor(Color.parseColor(entityClueEnt.logoColor))
                }
            }
        } else {
            binding.imgIcon.visibility = View.VISIBLE
            binding.tvIcon.visibility = View.GONE
            Glide.with(this)
                .load(logoUrl)
                .into(binding.imgIcon)
        }

        // Starts checked so it matches showExplain's initial true.
        binding.switchCompat.isChecked = true
        // The flag is copied into the adapter and then every row is rebound, because
        // onBindViewHolder is where clClue's visibility is applied.
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            showExplain = isChecked
            (binding.listResult.adapter as? ResultAdapter)?.showExplain = showExplain
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        // The header opens the enterprise or person page; the person call passes empty strings for
        // its other arguments.
        binding.clTop.setOnClickListener {
            if (type == "1") {
                AppManager.toEntInfo(requireActivity(), entityClueEnt.subjectName ?: "", entityClueEnt.subjectId.toString())
            } else if (type == "2") {
                AppManager.toPersonInfo(requireActivity(), "", entityClueEnt.subjectName ?: "", "", entityClueEnt.subjectId.toString())
            }
        }

        //顶部选项卡--------------------------------------------------------------
        tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }
        // Tabs are added before this listener, so TabLayout's automatic selection of the first
        // added tab does not fire it; the first content comes from the handler messages instead.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == binding.tabLayout.getTabAt(0)) {
                    // Tab 0 shows the condition assessment (a person's only tab: the recovery
                    // leads), tab 1 the recovery leads; no adapter is built while detached.
                    binding.listEvaluate.adapter = if (activity != null) evaluateAdapter(firstTabList()) else null
                } else if (tab == binding.tabLayout.getTabAt(1)) {
                    binding.listEvaluate.adapter = if (activity != null) evaluateAdapter(mPresenter.infoRecoveryLead) else null
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Filter labels are set here, and tvFilter4 is reset to "更多" again in onFilterFourOption
        // when no option is picked.
        binding.tvFilter1.text = "线索对象"
        binding.tvFilter2.text = "财产流向"
        binding.tvFilter3.text = "线索类型"
        binding.tvFilter4.text = "更多"
        //下拉刷新加载事件
        binding.refreshLayout.run {
            // Pull-to-refresh reloads page one of the clues and both summary lists.
            setOnRefreshListener {
                isLoadMore = false
                getBusinessDetail()
                getTopClueInfo()
            }
            setOnLoadMoreListener {
                // Example: nowPage 2 of toatalPage 3 asks for the next page; at page 3 of 3 it
                // only stops the load-more spinner.
                if (mPresenter.nowPage!! < mPresenter.toatalPage!!) {
                    isLoadMore = true
                    getBusinessDetail()
                } else {
                    isLoadMore = false
                    it.finishLoadMore()
                }
            }
        }

        //执行接口 -- header 显示筛选条件 筛选请求
        binding.filter1.setOnClickListener {
            // Taps while the fragment has no activity are ignored.
            activity?.let { ic ->
                val data = EntityJsonData()
                data.entityId = entityId
                data.personId = personId
                data.entityName = entityClueEnt.subjectName ?: ""
                data.personName = entityClueEnt.subjectName ?: ""
                data.logo = entityClueEnt.logoUrl
                data.type = type
                // Falls back to 1 when the presenter has no custom relation yet.
                val relation = mPresenter.customRelation ?: 1
                // Each of the first three popups opens only once the presenter has its options;
                // before they load, a tap does nothing.
                mPresenter.filterOneOption?.let {
                    OptionLinkageCountPopup(ic).showPopup(binding.vFilterLine, it, 200f,
                        1, JSON.toJSONString(data), false,
                        customRelationFlag = relation, callback = Filter1Callback(this, ic))
                }
            }
        }
        binding.filter2.setOnClickListener {
            activity?.let { ic ->
                mPresenter.filterTwoOption?.let {
                    OptionLinkageCountPopup(ic).showPopup(binding.vFilterLine, it, 180f, callback = Filter2Callback(this, ic))
                }
            }
        }
        binding.filter3.setOnClickListener {
            activity?.let { ic ->
                mPresenter.filterThreeOption?.let {
                    OptionLinkageCountPopup(ic).showPopup(binding.vFilterLine, it, 260f, callback = InitViewFilterHandler(this, ic))
                }
            }
        }
        binding.filter4.setOnClickListener {
            // Unlike the other filters, this one first fetches its options; the presenter answers
            // through onFilterFourOption, which shows the popup.
            mPresenter.requestFilterFourOption()
        }

        //关系图谱
        binding.bntChart.setOnClickListener {
            // Example: type "1", entityId 42, name "Acme" gives entityId=42, firmname=Acme,
            // type=1; a person sends personNumber and personName instead.
            val pairs: MutableList<Pair<String, String>> = mutableListOf()
            if (type == "1") {
                pairs.add(Pair("entityId", entityId.toString()))
                val firmname = entityClueEnt.subjectName ?: ""
                pairs.add(Pair("firmname", firmname))
            } else if (type == "2") {
                pairs.add(Pair("personNumber", personId.toString()))
                pairs.add(Pair("personName", entityClueEnt.subjectName ?: ""))
            }
            pairs.add(Pair("type", type))
            AppManager.toFront(requireActivity(), "/basic-information/chart-analysis", pairs)
        }
        // These values are captured once here and reused by the monitor button handlers below.
        val subjectName2 = entityClueEnt.subjectName ?: ""
        val subjectId1 = entityClueEnt.subjectId ?: 0L
        // Stays 0 when the type is neither "1" nor "2".
        var subjectType = 0
        if (type == "1") {
            subjectType = 1
        } else if (type == "2") {
            subjectType = 2
        }
        val logoUrl2 = entityClueEnt.logoUrl ?: ""
        binding.bntAdd.setOnClickListener {
            // type is subjectType.toString(), so a null subject type yields "null" and the tap
            // does nothing.
            mPresenter.addMonitor(subjectId1, type.toIntOrNull() ?: return@setOnClickListener,
                AddMonitorResultHandler(this, subjectId1, subjectName2, logoUrl2, subjectType))
        }
        binding.btnUnmonitor.setOnClickListener {
            // Unmonitoring goes through a settings popup rather than a direct request.
            MonitorSettingPopup(requireActivity()).show(binding.btnUnmonitor, TabClickHandler(this, subjectId1))
        }

        binding.bntGenerateReport.setOnClickListener {
            // The report button only shows a toast.
            showToast("敬请期待")
        }

        // Events whose from is "ClueFragment" are skipped; a null status changes nothing. The
        // cached subject's monitor flag is kept in step with the buttons.
        FlowBus.with<EventMonitorAddRefresh>(EVENT_REFRESH_MONITOR_STATUS).register(
            this)  {
            if (it.from == "ClueFragment") return@register
            if (it.status == true) {
                binding.bntAdd.visibility = View.GONE
                binding.btnUnmonitor.visibility = View.VISIBLE
                entityClueEnt.monitor = true
            } else if (it.status == false) {
                binding.bntAdd.visibility = View.VISIBLE
                binding.btnUnmonitor.visibility = View.GONE
                entityClueEnt.monitor = false
            }
        }
        // A monitor list change reloads page one and both summary lists.
        FlowBus.with<EventMonitorAddRefresh>(EVENT_REFRESH_MONITOR_LIST).register(
            this)  {
            isLoadMore = false
            getBusinessDetail()
            getTopClueInfo()
        }

        // First load of the clue list and the summary tabs.
        getBusinessDetail()
        getTopClueInfo()

        // After a login refresh the same full reload runs as on pull-to-refresh.
        FlowBus.with<String>("Login.refresh").register(this) {
            isLoadMore = false
            getBusinessDetail()
            getTopClueInfo()
        }
    }

    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()
    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()
    private var filterThreeOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()
    /**
     * Filled from the first onFilterFourOption response only, so later taps reuse the same
     * entities and keep their selection state.
     */
    private var filterFourOptions: List<FilterListMorePopup.ItemTypeEntity> = ArrayList()

    /**
     * Event keys for FlowBus; they must match the keys the senders use.
     */
    private var EVENT_REFRESH_MONITOR_STATUS = "EVENT_REFRESH_MONITOR_STATUS"
    private var EVENT_REFRESH_MONITOR_LIST = "EVENT_REFRESH_MONITOR_LIST"


    private var MSG_REFRESH_CLUE_LIST="MSG_REFRESH_CLUE_LIST"

    /**
     * Module code passed to toSingleVipBuy in btnHandle.
     */
    var moduleId = "05"
    /**
     * A value above 0 marks filter1Value as a custom subject id of that subject type rather than a
     * condition code.
     */
    var filterCuleObjectType: Int = 0

    /**
     * Created on first use with requireActivity, so it must first be read while the fragment is
     * attached; the isAdded checks in the presenter callbacks come before that read.
     */
    val handler by lazy { MyHandler(requireActivity()) }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first reads
     * handler, and every view update posted here runs on that thread.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        /**
         * Holds the activity weakly, and handleMessage drops the message once the activity has
         * been collected.
         */
        private val mActivity: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_LIST -> {
                    refreshDetailList()
                }
                // This case and MSG_REFRESH_CONDITION_ASSESSMENT do the same thing: they rebuild
                // the list of whichever tab is selected. A result for the other tab therefore only
                // rebuilds the visible one from its current data.
                MSG_REFRESH_RECOVERY_LEAD -> {
                    binding.run{
                        when {
                            tabLayout.getTabAt(0)?.isSelected == true -> {
                                // Here activity is the local value from the weak reference, not
                                // the fragment's own activity property.
                                listEvaluate.adapter = if (activity != null) evaluateAdapter(firstTabList()) else null
                            }

                            tabLayout.getTabAt(1)?.isSelected == true -> {
                                listEvaluate.adapter = if (activity != null) evaluateAdapter(mPresenter.infoRecoveryLead) else null
                            }
                        }
                    }
                }
                MSG_REFRESH_CONDITION_ASSESSMENT -> {
                    binding.run{
                        when {
                            tabLayout.getTabAt(0)?.isSelected == true -> {
                                listEvaluate.adapter = if (activity != null) evaluateAdapter(firstTabList()) else null
                            }

                            tabLayout.getTabAt(1)?.isSelected == true -> {
                                listEvaluate.adapter = if (activity != null) evaluateAdapter(mPresenter.infoRecoveryLead) else null
                            }
                        }
                    }
                }
                // The picker opens only once the presenter's group list is loaded; msg.obj is
                // passed on as a string, and its add action opens GroupEditDialog with a null id,
                // titled "添加分组".
                MSG_SHOW_GROUP -> {
                    val maps = msg.obj.toString()
                    val groupList = mPresenter.grouplist
                    if (groupList!=null) ClueMonitorGroupSelectDialog(requireActivity(),{
                        GroupEditDialog().show(null)
                    }).show(groupList, callback = MyHandlerUpdateGroup(maps, this@ClueFragment))
                }
            }
        }
    }

    /**
     * Builds a new request from the current filter state. Example: type "1", entityId 42,
     * filter1Value "7" and filterCuleObjectType 0 give subjectId 42, subjectType 1 and
     * conditionCode "7"; with filterCuleObjectType 2 they give customEntityId 7, customSubjectType
     * 2 and conditionCode "4".
     */
    fun getBusinessDetail() {
        val mRequest = EntityRequestClueDetail()
        if(type == "1"){
            mRequest.subjectId = entityId
            mRequest.subjectType = type.toInt()
        }else if(type == "2"){
            mRequest.subjectId = personId
            mRequest.subjectType = type.toInt()
        }
        if (filter1Value.isNotEmpty()) {
            if (filterCuleObjectType > 0) {
                mRequest.customEntityId = filter1Value.toLong()
                mRequest.customSubjectType = filterCuleObjectType
                mRequest.conditionCode = "4"
            } else {
                mRequest.conditionCode = filter1Value
            }
        }
        if(filter2Value.isNotEmpty()){
            mRequest.clueDirection = filter2Value.toInt()
        }
        if(filter3Value.isNotEmpty()){
            // Example: filterLevel 2 with filter3Value "5" sends clueModel 5 and leaves assetType
            // unset.
            if(filterLevel == 1){
                mRequest.assetType = filter3Value.toInt()
            }else if (filterLevel == 2){
                mRequest.clueModel = filter3Value.toInt()
            }
        }
        if (filter4Value.isNotEmpty()){
            mRequest.predictvarue = filter4Value.toInt()
        }
        if (filter5Value.isNotEmpty()){
            mRequest.updateTime = filter5Value
        }
        if(timestart.isNotEmpty() && timeend.isNotEmpty()){
            mRequest.updateTimeStart = timestart
            mRequest.updateTimeEnd = timeend
        }
        // The callback only posts MSG_REFRESH_LIST, so view work happens in handleMessage; the
        // isAdded check stops a result that arrives after detaching from creating or using the
        // handler.
        mPresenter.getDetailList(isLoadMore, mRequest) {
            if (!isAdded) return@getDetailList
            val message = Message()
            message.what = MSG_REFRESH_LIST
            handler.sendMessage(message)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshDetailList() {
        dismissLoading()
        // Finishes whichever indicator this load started, chosen by isLoadMore.
        if (isLoadMore) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()
        // Example: total 12 and totalValue 3.5 show both numbers in red, followed by
        // totalValueUnit.
        binding.tvCount.text = Html.fromHtml("共<font color='red'>" + mPresenter.total + "</font>条财产线索，预估价值<font color='red'>" + mPresenter.totalValue + "</font>" + mPresenter.totalValueUnit)
        if (mPresenter.info.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // Reusing the adapter on load-more relies on mPresenter.info being the same list
            // object the adapter was given; a refresh always builds a new adapter with the current
            // showExplain.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = ResultAdapter(mPresenter.info, showExplain)
            }
        }else {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.visibility = View.GONE
        }

        // The side strip shows related people for an enterprise and related enterprises for a
        // person, with one character per line and the count at the end, such as "...\n3" for
        // three.
        if (!mPresenter.relatedList.isNullOrEmpty()) {
            binding.llRelateEntity.visibility = View.VISIBLE
            if (type == "1") {
                binding.tvRelateEntityCount.text = "相\n关\n人\n员\n" + mPresenter.relatedList?.size
            } else if (type == "2") {
                binding.tvRelateEntityCount.text = "相\n关\n企\n业\n" + mPresenter.relatedList?.size
            }
            binding.rvRelateEntity.adapter = mPresenter.relatedList?.let { it1 -> RelateAdapter(it1) }
        }else {
            binding.llRelateEntity.visibility = View.GONE
        }
    }

    /**
     * monitorStatus "1" shows the unmonitor button; any other value, null included, shows the add
     * button. The summary list of the selected tab is rebuilt as well.
     */
    override fun refreshBusinessDetail() {
        if (mPresenter.monitorStatus == "1") {
            binding.bntAdd.visibility = View.GONE
            binding.btnUnmonitor.visibility = View.VISIBLE
        } else {
            binding.bntAdd.visibility = View.VISIBLE
            binding.btnUnmonitor.visibility = View.GONE
        }
        when {
            binding.tabLayout.getTabAt(0)?.isSelected == true -> {
                binding.listEvaluate.adapter = if (activity != null) evaluateAdapter(firstTabList()) else null
            }

            binding.tabLayout.getTabAt(1)?.isSelected == true -> {
                binding.listEvaluate.adapter = if (activity != null) evaluateAdapter(mPresenter.infoRecoveryLead) else null
            }
        }
    }

    override fun onFilterFourOption(options: List<FilterListMorePopup.ItemTypeEntity>) {
        // Only the first option list is kept, so the popup's selections survive between openings.
        if (filterFourOptions.isEmpty()) filterFourOptions = options
        activity?.let { ic ->
            FilterListMorePopup(ic).showMore(binding.vFilterLine, filterFourOptions, 200f) { result ->
                if (result.isNotEmpty()) {
                    // text becomes the filter label: the selected value option, then a time option
                    // joined with "、", or a date range.
                    var text = ""
                    filter4Value = ""
                    for (entity in result) {
                        // The last selected value option wins; picking "全部" still stores its value
                        // but adds no label text.
                        if (entity.itemTitle == "预估价值") {
                            entity.optionEntitys?.forEach {
                                if (it.isSelect) {
                                    filter4Value = it.optionValue ?: ""
                                    if (it.optionText != "全部"){
                                        text = it.optionText
                                    }
                                }
                            }
                        } else if (entity.itemTitle == "更新时间") {
                            val dateStart = entity.dateStart ?: ""
                            val dateEnd = entity.dateEnd ?: ""
                            filter5Value = ""
                            timestart = dateStart
                            timeend = dateEnd
                            // A complete date range takes precedence over the time options and
                            // replaces the whole label, dropping a value label built earlier in
                            // this loop. Example: ends A and B give "A-B".
                            if (dateStart.isNotEmpty() && dateEnd.isNotEmpty()) {
                                text = "$dateStart-$dateEnd"
                            } else {
                                entity.optionEntitys?.forEach {
                                    if (it.isSelect) {
                                        filter5Value = it.optionValue ?: ""
                                        if (it.optionText != "全部"){
                                            // Example: value option "X" and time option "Y" give
                                            // the label "X、Y".
                                            text = if (text.isNotEmpty()) "$text、${it.optionText}" else it.optionText
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A non-empty label is shown in blue; otherwise the default "更多" in grey.
                    if (text.isNotEmpty()) {
                        binding.tvFilter4.setTextColor(resources.getColor(R.color.color_common_blue))
                        binding.tvFilter4.text = text
                    } else {
                        binding.tvFilter4.setTextColor(resources.getColor(R.color._666))
                        binding.tvFilter4.text = "更多"
                    }
                }
                // Any popup result, empty or not, reloads the list from page one.
                isLoadMore = false
                getBusinessDetail()
            }
        }
    }

    /** A person (type "2") has only the 追债线索发现 tab, so its tab 0 lists the recovery leads. */
    private fun firstTabList() = if (type == "2") mPresenter.infoRecoveryLead else mPresenter.infoConditionAssessment

    /**
     * An enterprise requests both the condition assessment and the recovery leads, a person only
     * the recovery leads; each result is posted to handler as its own message.
     */
    fun getTopClueInfo(){
        if (type == "1" || type == "2") {
            val subjectI = if (type == "1") {
                entityId
            } else if (type == "2") {
                personId
            } else {
                0L
            }
            if (type == "1") {
                mPresenter.getConditionAssessment(subjectI, type.toInt()) {
                    if (!isAdded) return@getConditionAssessment
                    val message = Message()
                    message.what = MSG_REFRESH_CONDITION_ASSESSMENT
                    handler.sendMessage(message)
                }
            }
            mPresenter.getRecoveryLead(subjectI, type.toInt()) {
                if (!isAdded) return@getRecoveryLead
                val message = Message()
                message.what = MSG_REFRESH_RECOVERY_LEAD
                handler.sendMessage(message)
            }
        }
    }

    /**
     * position indexes btnStringList: the label "购买会员服务" opens the general purchase, any other
     * label a single purchase with moduleId. The type parameter shadows the fragment's type field,
     * and nothing happens when AppManager has no current activity.
     */
    fun btnHandle(position: Int, btnStringList: List<String>, id: String, name: String, type: Int, comboitemkey: String? = "") {
        AppManager.currentActivity?.let {
            if (btnStringList[position] == "购买会员服务") {
                AppManager.toVipBuy(it)
            } else {
                AppManager.toSingleVipBuy(it, moduleId, id, type, -1, name, comboitemkey)
            }
        }
    }

    /**
     * Reads data by reference, so the load-more path in refreshDetailList sees rows appended to
     * the same list; showExplain is flipped by the switch listener.
     */
    inner class ResultAdapter(var data: List<EntityClueDetailNew.PageableDataBean.PageItemsBean>, var showExplain: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemClueStarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ClueFragmentResultAdapterHolder(binding.root)
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the row's current index is used
                // rather than the one it was created at.
                val item = data[holder.bindingAdapterPosition]
                // A non-blank detailUrl opens SPTool.frontUrl followed by that path; a null or
                // blank one shows a toast instead.
                if (item?.detailUrl != null && !item.detailUrl!!.isBlank()) {
                    AppManager.toFront(requireActivity(), (SPTool.frontUrl + (item.detailUrl ?: "")))
                }else {
                    Toast.makeText(parent.context, "此线索暂无详情", Toast.LENGTH_SHORT).show()
                }
            }
            CommonMethods.listEnventHandle(binding.list, holder)
            binding.llClueCollect.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]

                val collectJsonData2 = EntityAddCollectPost()
                collectJsonData2.clueNumber = item?.clueId
                // With a type that is not a number (for example "null") the tap sends nothing.
                collectJsonData2.clueEntityType = type.toIntOrNull() ?: return@setOnClickListener
                // Rows without their own entity fall back to the subject in the header.
                collectJsonData2.entityId = item?.entityId ?: entityClueEnt.subjectId
                collectJsonData2.entityName = item?.entityName ?: entityClueEnt.subjectName
                // toString on a null value gives the text "null", so these three fields are never
                // null.
                collectJsonData2.propertyDirection = item?.clueTypeDirection.toString()
                collectJsonData2.clueType = item?.modelId.toString()
                collectJsonData2.propertyType = item?.clueType.toString()
                collectJsonData2.whetherRelation =  item?.whetherRelation
                collectJsonData2.relationType =  item?.relationType
                collectJsonData2.relationEntityId =  item?.relationEntityId
                collectJsonData2.relationEntityType =  item?.relationEntityType
                collectJsonData2.relationEntityName =  item?.relationEntityName

                // Asks for the opposite state: a collected row sends 0, any other row 1.
                if (item?.collection == true) {
                    collectJsonData2.collectionState = 0
                } else {
                    collectJsonData2.collectionState = 1
                }
                // The handler receives the adapter, holder and item so it can update this row
                // after the request.
                mPresenter.addCollect(collectJsonData2, holder.bindingAdapterPosition,
                    ResultAdapterCollectionHandler(this@ClueFragment, this, holder, item))
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemClueStarBinding.bind(holder.itemView)
            val item = data[position]

            // The enterprise block is always hidden in this list.
            binding.llEntInfo.visibility = View.GONE

            binding.tvItemkeyname.text = TextTool.StringTreatment(item?.modelName)
            binding.tvExplainContent.text = TextTool.StringTreatment(item?.clueAnalyze)

            val clueType = item?.clueTypeName ?: ""
            val clueTypeDirection = item?.clueTypeDirectionName ?: ""
            val clueTypeDirectionInt = item?.clueTypeDirection
            if (clueType.isNotEmpty()) {
                binding.tvClueType.visibility = View.VISIBLE
                binding.tvClueType.text = clueType
            } else {
                binding.tvClueType.visibility = View.GONE
            }

            if (clueTypeDirection.isNotEmpty()) {
                binding.tvDirectionType.visibility = View.VISIBLE
                binding.tvDirectionType.text = clueTypeDirection
                // Direction 1 is red, 2 purple and 3 grey; other values keep whatever colour the
                // recycled view already had.
                when (clueTypeDirectionInt) {
                    1 -> {
                        binding.tvDirectionType.setTextColor(resources.getColor(R.color.color_tag_red))
                        binding.tvDirectionType.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    }

                    2 -> {
                        binding.tvDirectionType.setTextColor(resources.getColor(R.color.color_purple_7B84E3))
                        binding.tvDirectionType.setBackgroundResource(R.drawable.shape_bg_stroke_7b84e3_r2)
                    }

                    3 -> {
                        binding.tvDirectionType.setTextColor(resources.getColor(R.color._666))
                        binding.tvDirectionType.setBackgroundResource(R.drawable.shape_bg_stroke_666666_r2)
                    }
                }
            } else {
                binding.tvDirectionType.visibility = View.GONE
            }

            // A null outList sets the adapter to null, which clears any rows left from a recycled
            // view.
            binding.outerList.adapter = item?.outList?.let { EventAdapter(it) }
            val innerList = item?.innerList
            if (!innerList.isNullOrEmpty()) {
                binding.llInnerList.visibility = View.VISIBLE
                binding.list.adapter = EventInnerAdapter(innerList)
            } else {
                binding.llInnerList.visibility = View.GONE
            }
            // The explanation block follows the adapter's showExplain flag.
            if (showExplain) {
                binding.clClue.visibility = View.VISIBLE
            } else {
                binding.clClue.visibility = View.GONE
            }

            if (item?.collection == true) {
                binding.imgCollect.setImageResource(R.mipmap.icon_clue_star_collected)
            } else {
                binding.imgCollect.setImageResource(R.mipmap.icon_clue_star)
            }
            binding.tvUpdateTime.text = item?.longTimeDes
        }
    }

    /**
     * Lists the related subjects; a tap asks the presenter to verify access before
     * RelateAdapterClickHandler continues.
     */
    inner class RelateAdapter(var data: List<EntityClueDetailNew.RelatedEntityBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemClueRelatedLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                // Rows missing either entityType or entityId do nothing on tap.
                item.entityType?.let { subjectType ->
                    item.entityId?.let { subjectId ->
                        mPresenter.verifyClueSingle(subjectType, subjectId, item.entityName ?: "",
                            RelateAdapterClickHandler(subjectId, item, subjectType, this@ClueFragment))
                    }
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemClueRelatedLayoutBinding.bind(holder.itemView)
            val item = data[position]

            // Despite its name, this holds the entity's name.
            val entityType = item.entityName ?: ""
            val imgUrl = item.logo ?: ""

            binding.tvName.text = entityType

            if (imgUrl.isEmpty()) {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (entityType.isNotEmpty()) {
                    binding.tvIcon.text = entityType[0].toString()

                    if (item.logoColor.isNullOrEmpty()){
                        ViewTool.setBackcolorRandom(binding.tvIcon)
                    }else{
                        binding.tvIcon.setBackgroundColor(Color.parseColor(item.logoColor))
                    }
                } else {
                    // An empty name clears the letter so a recycled view shows none.
                    binding.tvIcon.text = ""
                }
            } else {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                // Glide is bound to the activity here, while the header in initView binds it to
                // the fragment.
                Glide.with(requireActivity())
                    .load(imgUrl)
                    .into(binding.imgIcon)
            }

            binding.tvPosition.text = item.identity
            // Counts and amounts are shown as HTML with the number in red.
            binding.tvClueCount.text = Html.fromHtml("线索 <font color='#F55B5B'>" + item.clueNum + "</font> 条")
            val clueValuation = item.clueValuation
            binding.tvClueAmount.text = Html.fromHtml("金额 <font color='#F55B5B'>$clueValuation</font>")
        }
    }

    /**
     * Renders each string of the selected summary tab as HTML.
     */
    inner class evaluateAdapter(val data: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemEvaluateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemEvaluateBinding.bind(holder.itemView)
            binding.tvText.text = (Html.fromHtml(data[position]))
        }
    }


    /**
     * Built with requireActivity, so it can only be created while the fragment is attached.
     */
    inner class GroupEditDialog : Dialog(requireActivity()) {
        var groupId: String? = null

        /**
         * Inflated at construction, so show can set the title and clear the text before onCreate
         * runs.
         */
        val binding: LayoutMonitorGroupEditDialogBinding = LayoutMonitorGroupEditDialogBinding.inflate(layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
            binding.btnNegative.setOnClickListener {
                dismiss()
            }
            binding.btnPositive.setOnClickListener {
                val content = binding.etContent.text.toString()
                // An empty name shows a toast and leaves the dialog open.
                if (content.isEmpty()) {
                    showToast("请填写分组名")
                    return@setOnClickListener
                }
                doAdd(content)
                dismiss()
            }
        }

        fun show(groupId: String?) {
            // Stored group id; null selects the add title, any other value the rename title.
            this.groupId = groupId
            // Clears the text left from an earlier showing, since one dialog instance may be shown
            // again.
            binding.etContent.setText(null)
            binding.tvTitle.text = if (groupId == null) "添加分组" else "重命名"
            super.show()
        }
    }

    /**
     * Each row shows a key and either a nested list of values or, when that list is null or empty,
     * the plain value.
     */
    private inner class EventInnerAdapter(var data: List<EntityClueDetailNew.PageableDataBean.PageItemsBean.ListBean?>) : RecyclerView.Adapter<RecyclerView.ViewHolder> (){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorRiskInnerBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvTitle.text = "${item?.itemKey}："
            if (!item?.itemValueList.isNullOrEmpty()) {
                binding.rvContent.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE
                binding.rvContent.adapter = item?.itemValueList?.let { EventInnerListAdapter(it) }
            } else {
                binding.rvContent.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = TextTool.StringTreatment(item?.itemValue)
            }
        }
    }

    /**
     * Shows value names inline; a name with an id is drawn blue, others dark grey.
     */
    private inner class EventInnerListAdapter(var data: List<EntityClueDetailNew.ValueListBean?>) : RecyclerView.Adapter<RecyclerView.ViewHolder> (){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskInnerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorRiskInnerTextBinding.bind(holder.itemView)
            val item = data[position]
            if (item?.id != null) {
                binding.tvContent.setTextColor(resources.getColor(R.color.color_blue_547aff))
            }else{
                binding.tvContent.setTextColor(resources.getColor(R.color._333))
            }
            // every item except the last one gets a separator
            if (position < data.size - 1) {
                // Example: names A, B, C show as "A、", "B、" and "C".
                binding.tvContent.text = "${item?.name}、"
            } else {
                binding.tvContent.text = item?.name
            }
        }
    }

    /**
     * Shows each outer row as a key and a value; name is never read by this adapter.
     */
    private inner class EventAdapter(var data: List<EntityClueDetailNew.PageableDataBean.PageItemsBean.ListBean?>) : RecyclerView.Adapter<RecyclerView.ViewHolder> (){
        var name: String? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskOutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorRiskOutBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvTitle.text = item?.itemKey.toString()
            var value = ""
            if (!item?.itemValueList.isNullOrEmpty()) {
                // Joins non-empty names with commas: A, an empty name, null and B give "A,B".
                value = (item?.itemValueList?.mapNotNull { it?.name?.takeIf { name -> name.isNotEmpty() } }?.toMutableList() ?: mutableListOf()).joinToString(",")
            } else {
                value = (item?.itemValue ?: "")
            }
            // itemValueColor 1 draws the value red; any other value, null included, dark grey.
            if (item?.itemValueColor == 1) {
                binding.tvValue.setTextColor(resources.getColor(R.color.color_tag_red))
            } else {
                binding.tvValue.setTextColor(resources.getColor(R.color._333))
            }
            binding.tvValue.text = value
        }
    }
}
