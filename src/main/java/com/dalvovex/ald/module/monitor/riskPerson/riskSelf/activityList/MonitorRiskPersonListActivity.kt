/*
 * Shows one person's risk items. The person arrives as a JSON string in the "personData" intent
 * extra and fills the header and the monitoring-state views. The risk items are then loaded page
 * by page through the presenter into a RecyclerView that supports pull-to-refresh and load-more.
 * Control runs from initView to requestInfo and on to the presenter callback, which refreshes
 * mListSelf and the shared ResultAdapter. Monitoring state can change afterwards, either through
 * the add-monitor button callback or through a FlowBus event. Either way it toggles the date,
 * group and add-button views.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemRiskSelfManageLevel2Binding
import com.dalvovex.ald.databinding.LayoutMonitorRiskListActivityBinding
import com.dalvovex.ald.entity.EntityEventAddMonitor
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfL2Item
import com.dalvovex.ald.module.monitor.risk.riskReport.MonitorRiskReportActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

class MonitorRiskPersonListActivity : BaseActivity(), MonitorRiskPersonListContract.V {
    override val mPresenter: MonitorRiskPersonListContract.P = MonitorRiskPersonListPresenter(this)

    /**
     * Backing list for ResultAdapter; the adapter keeps this same reference, so requestInfo
     * changes it in place and then calls notifyDataSetChanged instead of building a new adapter.
     */
    var mListSelf: MutableList<EntityRiskPersonSelfL2Item.Item>? = mutableListOf()

    lateinit var binding: LayoutMonitorRiskListActivityBinding

    /**
     * Total page count derived from the last response's total at 20 items per page; the load-more
     * listener compares it with the presenter's current page.
     */
    private var count = 0
    private var isLoadMore = false
    /**
     * Filled from the "timevalue" extra in initView and passed unchanged to both presenter
     * requests.
     */
    private var time = ""

    /**
     * Parses the extra anew on every call, so each call returns a separate object; it returns null
     * when the extra is absent.
     */
    fun getPersonData(): EntityMonitorListPerson.Item? {
        intent?.getStringExtra("personData")?.let {
            return JSON.parseObject(it, EntityMonitorListPerson.Item::class.java)
        }
        return null
    }

    override fun initView() {
        binding = LayoutMonitorRiskListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonTopBackTitle.tvTitle.text = "个人风险信息"
        binding.commonTopBackTitle.btnBack.setOnClickListener { onBack() }
        binding.llReport.visibility = View.GONE
        val name = getPersonData()?.personName
        binding.tvName.text = name
        // The first character of the name serves as avatar text; it is null when the name is null
        // or empty.
        binding.tvIcon.text = name?.firstOrNull()?.toString()
        ViewTool.setBackcolorRandom(binding.tvIcon)


        // A monitorFlag of 1 shows the date range and group and hides the add button; any other
        // value, including a missing person, does the reverse.
        if(getPersonData()?.monitorFlag == 1) {
            binding.llDate.visibility = View.VISIBLE
            binding.tvGroupname.visibility = View.VISIBLE
            binding.bntAddMonitor.visibility = View.GONE

            // The date row is hidden only when both dates are null or empty; if only one is set,
            // the other side of "至" is shown as empty.
            if (getPersonData()?.startDate.isNullOrEmpty() && getPersonData()?.endDate.isNullOrEmpty()) {
                binding.llDate.visibility = View.GONE
            } else {
                binding.llDate.visibility = View.VISIBLE
                binding.tvMonitorDate.text = "${getPersonData()?.startDate.orEmpty()}至${getPersonData()?.endDate.orEmpty()}"
            }
            // A null groupName falls back to "默认分组", while an empty string stays empty and hides
            // the label.
            val groupName = getPersonData()?.groupName ?:"默认分组"
            if(groupName.isEmpty()){
                binding.tvGroupname.visibility = View.GONE
            }else{
                binding.tvGroupname.visibility = View.VISIBLE
                binding.tvGroupname.text = TextTool.StringTreatment(groupName)
            }
        } else {
            binding.llDate.visibility = View.GONE
            binding.tvGroupname.visibility = View.GONE
            binding.bntAddMonitor.visibility = View.VISIBLE
        }

        binding.tvMonitorUpdateDate.text = getPersonData()?.updatetime
        // When riskindex is null, Kotlin's toString on a nullable value yields the text "null".
        binding.tvRiskindex.text = getPersonData()?.riskindex.toString()
        binding.tvReport.setOnClickListener {
            val intent = Intent(this@MonitorRiskPersonListActivity, MonitorRiskReportActivity::class.java)
            intent.putExtra("name", "风险报告")
            intent.putExtra("personData", JSON.toJSONString(getPersonData()))
            startActivity(intent)
        }

        // If parsing yields null, an empty LawEntity is used; its null itemnumber sends
        // requestInfo down the personal-risk branch.
        val dataString = intent?.getStringExtra("LawEntity")
        val entity =
            JSON.parseObject(dataString, LawEntity::class.java) ?: LawEntity()

        val itemNumber = intent?.getStringExtra("itemnumber")
        val itemname = intent?.getStringExtra("itemname")
        time = intent?.getStringExtra("timevalue") ?: ""
        binding.tvLabel.text = itemname

        // Pull-to-refresh always reloads from the start and replaces the list.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestInfo(false, entity, itemNumber)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The non-null assertion throws if the presenter reports no current page.
            val nowPage = mPresenter.getNowPage()!!
            // For example, with count 3 and nowPage 3, no request is made and the load-more
            // indicator is simply closed.
            if (nowPage < count) {
                isLoadMore = true
                requestInfo(isLoadMore = true, entity, itemNumber)
            } else {
                binding.refreshLayout.finishLoadMore()
                isLoadMore = false
            }
        }

        binding.bntAddMonitor.setOnClickListener {
            MonitorManager.requestAdd(
                getPersonData()?.personId.toString(),
                "2",
                entityName = getPersonData()?.personName ?: ""
            ) { addStatus, id, groupIds, startDate, endDate ->
                val person = getPersonData()
                // This updates only the freshly parsed copy returned by getPersonData.
                person?.monitorFlag = addStatus
                if(addStatus == 1){
                    binding.tvGroupname.visibility = View.VISIBLE
                    binding.llDate.visibility = View.VISIBLE
                    binding.tvMonitorDate.text = "$startDate" + "至" + "$endDate"
                    binding.bntAddMonitor.visibility = View.GONE
                    binding.tvGroupname.text = "默认分组"
                    person?.startDate = startDate
                    person?.endDate = endDate
                    person?.groupName = "默认分组"
                }else{
                    binding.llDate.visibility = View.GONE
                    binding.bntAddMonitor.visibility = View.VISIBLE
                    binding.tvGroupname.visibility = View.GONE
                }
                // Because getPersonData re-parses the extra on each call, the updated person is
                // written back so that later reads see the new flag, dates and group.
                person?.let { intent?.putExtra("personData", JSON.toJSONString(it)) }
            }
        }

        // Registered with the activity as owner; a status of 1 shows the new date range under the
        // default group, and any other status restores the add button.
        FlowBus.with<EntityEventAddMonitor>("EVENT_ADD_MONITOR_NEW_REFRESH")
            .register(this) {
                getPersonData()?.monitorFlag = it.status
                when (it.status) {
                    1 -> {
                        binding.tvGroupname.visibility = View.VISIBLE
                        binding.llDate.visibility = View.VISIBLE
                        binding.tvMonitorDate.text =  "${it.startDate.orEmpty()}至${it.endDate.orEmpty()}"
                        binding.bntAddMonitor.visibility = View.GONE
                        binding.tvGroupname.text = "默认分组"
                        getPersonData()?.startDate = it.startDate
                        getPersonData()?.endDate = it.endDate
                        getPersonData()?.groupName = "默认分组"
                    }

                    else -> {
                        binding.llDate.visibility = View.GONE
                        binding.bntAddMonitor.visibility = View.VISIBLE
                        binding.tvGroupname.visibility = View.GONE
                    }
                }
            }
        // The first load runs with isLoadMore still false, so it replaces the list.
        requestInfo(isLoadMore, entity, itemNumber)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onFilterOneOption(options: List<Pair<String, String>>) {
    }

    /**
     * Filled from the "LawEntity" JSON extra; only itemnumber decides which request requestInfo
     * makes.
     */
    class LawEntity(
        var itemnumber: String? = null,
        var casestate: String? = null,
        var casetype: String? = null,
        var caseproperty: String? = null,
        var timeValue: String? = null,
    )




    private fun requestInfo(isLoadMore: Boolean, lawEntity: LawEntity?, itemnumber: String?) {
        /**
         * Without a LawEntity item number, the personal risk list is requested; otherwise the
         * law-info request runs.
         */
        if (lawEntity == null || lawEntity.itemnumber.isNullOrEmpty()) {

            getPersonData()?.let {
                // Nothing is requested when there is no person or personId. A null itemnumber
                // becomes 0, and a non-numeric one makes toInt throw.
                getPersonData()?.personId?.let { it1 ->
                    mPresenter.requestInfo(isLoadMore, it1.toString(), itemnumber?.toInt() ?: 0, time) {
                        if (isLoadMore) {
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishRefresh()
                        }
                        // Page count rounds up: total 45 gives 45/20 = 2 plus 1 for the remainder
                        // 5, so 3; total 40 gives 2; a null or zero total gives 0.
                        val total = it.total ?: 0
                        var countTemp = 0
                        if (total > 0) {
                            countTemp = total / 20
                            if (total.mod(20) != 0) {
                                countTemp += 1
                            }
                        }
                        count = countTemp
                        // Load-more appends the new page's items, while a refresh clears the list
                        // and refills it with the items or with nothing.
                        if (isLoadMore) {
                            it.items?.let { it2 ->
                                mListSelf?.addAll(it2)
                            }
                        } else {
                            mListSelf?.clear()
                            mListSelf?.addAll(it.items ?: listOf())
                        }
                        //刷新适配器
                        mListSelf?.let { list ->
                            if (binding.listView.adapter == null) {
                                // The adapter is created only once, on the first response, and
                                // wraps mListSelf itself.
                                binding.listView.adapter = ResultAdapter(list)
                            } else {
                                (binding.listView.adapter as ResultAdapter).notifyDataSetChanged()
                            }
                        }
                        //设置主体数量
                        binding.tvCount.text = it.size.toString()
                    }
                }
            }
        } else {
            // In the law branch, the callback shown here only closes the refresh or load-more
            // indicator; the list and count are left as they were.
            getPersonData()?.personId?.let { personId ->
                mPresenter.requestLawInfo(
                    isLoadMore,
                    personId.toString(),
                    lawEntity,
                    time
                ) {
                    if (isLoadMore) {
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }
    override fun refreshList() {
    }


    /**
     * An inner class, so that item clicks can reach the activity's members.
     */
    inner class ResultAdapter(var data: MutableList<EntityRiskPersonSelfL2Item.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemRiskSelfManageLevel2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The click listener is attached once per holder and reads bindingAdapterPosition at
            // click time, so it follows whichever item is bound at that moment.
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    val item = data[bindingAdapterPosition]
                    // The route joins itemnumber and riskdynamicid with an underscore.
                    AppManager.toFront(activity, "/risk-detail/${item?.itemnumber}_${item?.riskdynamicid}", "")
                }
            }
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item layout is re-bound from itemView on each bind, because the anonymous holder
            // keeps no binding.
            data[position].also { data ->
                ItemRiskSelfManageLevel2Binding.bind(holder.itemView).apply {
                    tvName.text = TextTool.StringTreatment(data?.itemname)
                    tvRight.text = TextTool.StringTreatment(data?.risktime)
                    // Risk level "1", "2" or "3" shows exactly one of the three counters, and any
                    // other value hides all three. Every branch sets all three views because
                    // recycled rows keep their earlier visibility.
                    when (data?.risklevel) {
                        "1" -> {
                            tvHighCount.visibility = View.VISIBLE
                            tvLowCount.visibility = View.GONE
                            tvHintCount.visibility = View.GONE
                        }

                        "2" -> {
                            tvHighCount.visibility = View.GONE
                            tvLowCount.visibility = View.VISIBLE
                            tvHintCount.visibility = View.GONE
                        }

                        "3" -> {
                            tvHighCount.visibility = View.GONE
                            tvLowCount.visibility = View.GONE
                            tvHintCount.visibility = View.VISIBLE
                        }

                        else -> {
                            tvHighCount.visibility = View.GONE
                            tvLowCount.visibility = View.GONE
                            tvHintCount.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
