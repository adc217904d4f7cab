/*
 * Shows the risk profile of one monitored person. initView reads the person from the "personData"
 * intent extra as JSON, along with "timeValue" and "pageState". It fills the header and builds a
 * three-page ViewPager2 whose tabs a TabLayoutMediator links to it. The personData item is shared
 * state: it is handed to every page fragment, and the FlowBus listeners and the add-monitor
 * callback write the monitor flag, dates and group name back into it while swapping the date row
 * and the add button. Report requests go through the presenter, which answers in onShowReportList;
 * picking a report then leads to purchase screens through btnHandle or opens DocumentActivity.
 */
package com.dalvovex.ald.module.monitor.riskPerson

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson2.JSONObject
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutMonitorRiskPersonActivityBinding
import com.dalvovex.ald.entity.EntityEventAddMonitor
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfItem
import com.dalvovex.ald.module.monitor.riskPerson.riskPeripheral.RiskPersonPeripheralListFragment
import com.dalvovex.ald.module.monitor.riskPerson.riskSelf.RiskPersonSelfListFragment
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.RiskReportDialog
import kotlin.Pair

class MonitorRiskPersonActivity : BaseActivity(), MonitorRiskPersonContract.V {

    override val mPresenter: MonitorRiskPersonContract.P = MonitorRiskPersonPresenter(this)

    private lateinit var binding: LayoutMonitorRiskPersonActivityBinding

    /**
     * PagerAdapter's item count and the mediator's tab labels both read this array, so its length
     * must match the positions createFragment handles, 0 to 2.
     */
    private var tabs = arrayOf("自身风险", "关联风险", "历史风险")
    private var mediator: TabLayoutMediator? = null

    private var personData: EntityMonitorListPerson.Item? = null

    /**
     * Passed unchanged to every page fragment; empty when the intent has no such extra.
     */
    private var timeValue: String = ""
    /**
     * Sent as the module argument of the single-purchase screen in btnHandle.
     */
    private var moduleId = "08"
    /**
     * FlowBus channel key on which changes to this person's monitor state arrive.
     */
    private var EVENT_PERSON_MONITOR_INFO = "EVENT_PERSON_MONITOR_INFO"

    override fun initView() {
        binding = LayoutMonitorRiskPersonActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        timeValue = intent?.getStringExtra("timeValue") ?: ""
        val pageState = intent?.getStringExtra("pageState")
        val personDataStr = intent?.getStringExtra("personData")
        // Every later read of personData uses safe calls, so a missing item falls through to the
        // empty view below.
        personData = JSONObject.parseObject(personDataStr, EntityMonitorListPerson.Item::class.java)

        // Hides the report entry and one group label; the tab titles stay the same three.
        if (pageState == "1") {
            tabs = arrayOf("自身风险", "关联风险", "历史风险")
            binding.llReport.visibility = View.GONE
            binding.tvGroupname.visibility = View.GONE
        }

        // The empty view shows only when there is neither a name nor an id; then no adapter or
        // mediator is made, and mediator stays null.
        if (personData?.personName.isNullOrEmpty() && personData?.personId == null) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.pager.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.pager.visibility = View.VISIBLE
            val iconName = personData?.personName
            binding.tvName.text = iconName
            // The avatar text is the first character of the name, so "Li Wei" gives "L"; a null or
            // empty name leaves it null.
            binding.tvIcon.text = iconName?.firstOrNull()?.toString()
            if (personData?.logoColor.isNullOrEmpty()) {
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                // Any logoColor that is present must be in a form Color.parseColor accepts, such
                // as #RRGGBB; any other value makes it throw.
                binding.tvIcon.setBackgroundColor(Color.parseColor(personData?.logoColor))
            }

            // A missing date becomes empty, so a range with only a start date shows that date
            // followed by "至" and nothing after it.
            binding.tvMonitorDate.text = "${personData?.startDate.orEmpty()}至${personData?.endDate.orEmpty()}"
            binding.tvMonitorUpdateDate.text = personData?.updatetime

            if (personData?.groupName.isNullOrEmpty()) {
                binding.tvGroupName.visibility = View.GONE
            } else {
                binding.tvGroupName.visibility = View.VISIBLE
                binding.tvGroupName.text = TextTool.StringTreatment(personData?.groupName)
            }

            // A null riskindex is shown as the text "null".
            binding.tvRiskindex.text = personData?.riskindex.toString()
            binding.tvGroupname.visibility = View.GONE

            binding.pager.isUserInputEnabled = true
            binding.pager.adapter = PagerAdapter()
            // The mediator is attached only after the adapter is set, because
            // TabLayoutMediator.attach throws when the pager has no adapter; passing true lets the
            // tabs follow later adapter changes.
            mediator = TabLayoutMediator(binding.tabLayout, binding.pager, true) { tab, position ->
                tab.text = tabs[position]
            }.apply {
                attach()
            }
        }

        binding.commonTopBackTitle.tvTitle.text = "个人风险信息"
        binding.commonTopBackTitle.btnBack.setOnClickListener { onBack() }

        binding.llReport.setOnClickListener {
            // A null personId becomes the string "null" here and is still sent to the presenter.
            val personId = personData?.personId.toString()
            mPresenter.requestReport(getActivity(), personId, personData?.personName.toString())
        }

        binding.llEntInfo.setOnClickListener {
            // Acts only when personId exists; the id goes in the last argument, and the other
            // three are empty.
            personData?.personId?.let { AppManager.toPersonInfo(getActivity(), "", "", "", it.toString()) }
        }

        // Registered with this activity as owner. With flag 1, the stored dates and group are
        // overwritten and the date row replaces the add button. Any other flag only swaps those
        // views back and leaves the stored dates and group as they were.
        FlowBus.with<EntityRiskPersonSelfItem>(EVENT_PERSON_MONITOR_INFO).register(this) {
            personData?.monitorFlag = it.monitorFlag
            if (it.monitorFlag == 1) {
                personData?.startDate = it.monitorStartDate
                personData?.endDate = it.monitorEndDate
                personData?.groupName = it.groupName
                binding.llMonitorDate.visibility = View.VISIBLE
                binding.bntAddMonitor.visibility = View.GONE
                // If both dates are empty, only the date text is hidden while its row stays
                // visible.
                if (it.monitorStartDate.isNullOrEmpty() && it.monitorEndDate.isNullOrEmpty()) {
                    binding.tvMonitorDate.visibility = View.GONE
                } else {
                    binding.tvMonitorDate.visibility = View.VISIBLE
                    binding.tvMonitorDate.text = "${it.monitorStartDate ?: ""}至${it.monitorEndDate ?: ""}"
                }
                if (it.groupName.isNullOrEmpty()) {
                    binding.tvGroupName.visibility = View.GONE
                } else {
                    binding.tvGroupName.visibility = View.VISIBLE
                    binding.tvGroupName.text = TextTool.StringTreatment(it.groupName)
                }
            } else {
                binding.llMonitorDate.visibility = View.GONE
                binding.bntAddMonitor.visibility = View.VISIBLE
            }
        }

        binding.bntAddMonitor.setOnClickListener {
            val personId = personData?.personId.toString()
            val personName = personData?.personName ?: ""
            // The position argument is unused. Status 1 always sets the group label to the default
            // group, whatever group the add flow chose.
            MonitorManager.requestAdd(personId, "2", entityName = personName) { status, position, groupName, startDate, endDate ->
                personData?.monitorFlag = status
                if (status == 1) {
                    binding.bntAddMonitor.visibility = View.GONE
                    binding.llMonitorDate.visibility = View.VISIBLE
                    binding.tvMonitorDate.text = "${startDate}至${endDate}"
                    binding.tvGroupName.visibility = View.VISIBLE
                    binding.tvGroupName.text = "默认分组"
                    personData?.startDate = startDate
                    personData?.endDate = endDate
                    personData?.groupName = "默认分组"
                } else {
                    binding.bntAddMonitor.visibility = View.VISIBLE
                    binding.tvGroupName.visibility = View.GONE
                    binding.llMonitorDate.visibility = View.GONE
                }
            }
        }

        // Unlike the listener above, this one writes to the tvGroupname view, not tvGroupName, and
        // always uses the default group label rather than a value from the event.
        FlowBus.with<EntityEventAddMonitor>("EVENT_ADD_MONITOR_NEW_REFRESH").register(this) {
            personData?.monitorFlag = it.status
            if (it.status == 1) {
                binding.tvGroupname.visibility = View.VISIBLE
                binding.llMonitorDate.visibility = View.VISIBLE
                binding.tvMonitorDate.text = "${it.startDate.orEmpty()}至${it.endDate.orEmpty()}"
                binding.bntAddMonitor.visibility = View.GONE
                binding.tvGroupname.text = "默认分组"

                personData?.startDate = it.startDate
                personData?.endDate = it.endDate
                personData?.groupName = "默认分组"
            } else {
                binding.llMonitorDate.visibility = View.GONE
                binding.bntAddMonitor.visibility = View.VISIBLE
                binding.tvGroupname.visibility = View.GONE
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // mediator is null when the empty view was shown, so the safe call covers that case.
        mediator?.detach()
    }

    private inner class PagerAdapter : FragmentStateAdapter(this@MonitorRiskPersonActivity) {

        override fun getItemCount() = tabs.size

        override fun createFragment(position: Int): Fragment {

            return when (position) {
                // Pages 0 and 2 use the same fragment class, told apart by the first argument, "1"
                // or "3"; any other position gives a blank Fragment.
                0 -> RiskPersonSelfListFragment("1", personData, timeValue)
                1 -> RiskPersonPeripheralListFragment(personData, timeValue)
                2 -> RiskPersonSelfListFragment("3", personData, timeValue)
                else -> Fragment()
            }
        }
    }

    /**
     * Contract callback with no work to do on this screen; the next one is the same.
     */
    override fun refreshList() {}

    override fun onFilterOneOption(options: List<Pair<String, String>>) {}

    /**
     * Created on the first non-empty list and reused afterwards; its click callback reads
     * personData at click time, not when the dialog is built.
     */
    private var riskreportdialog: RiskReportDialog? = null
    override fun onShowReportList(name: String, list: List<EntityReportList.Item>) {
        if (list.isEmpty()) {
            showToast("未获取到相应报告")
        } else {
            if (riskreportdialog == null) {
                riskreportdialog = RiskReportDialog(getActivity()) {
                    // 未获得预览权限
                    if (it.authflag == 0) {
                        // With authflag 0, report types 1 and 2 open the purchase prompt, type 3
                        // dials the number in R.string.text_tel, and other types do nothing.
                        when (it.reportType) {
                            1, 2 -> {
                                // 展示购买套餐或购买报告
                                val btnLists = mutableListOf("单次购买权益")
                                // Users whose identity is "3" see only the single-purchase button;
                                // everyone else gets the membership button inserted at index 0, so
                                // the chosen position indexes this same list.
                                if (User.data?.userIdentity != "3") {
                                    btnLists.add(0, "购买会员服务")
                                }

                                MonitorAddInterceptDialog(this@MonitorRiskPersonActivity).show(
                                    "购买服务", "您的报告生成数量已达上限，建议开通会员套餐或通过单次购买的方式获得更多监控权益。", btnLists
                                ) { position ->
                                    it.type?.let { btnHandle(position, btnLists, it) }
                                }
                            }

                            3 -> AppManager.externalDial(resources.getString(R.string.text_tel))
                            else -> {}
                        }

                    }
                    // 如果预览权限已被购买
                    else if (it.authflag == 1) {
                        val personName = personData?.personName
                        val id = personData?.personId.toString()
                        val number = it.reportnumber
                        val type = it.reportType
                        // With authflag 1 and a non-null type, the report is processed with the
                        // person's name, id and report number, and DocumentActivity opens from the
                        // request's callback; a null type does nothing.
                        if (type != null) {
                            HttpManager.requestProcess(type, personName ?: "", id, number ?: "", "", arrayOf("")) {
                                startActivity(DocumentActivity::class.java)
                            }
                        }
                    }
                }
            }
            riskreportdialog?.show(name, list)
        }
    }

    /**
     * Decides by the chosen button's label rather than its index, so it works for both button
     * lists. It does nothing when AppManager.currentActivity is null. The single-purchase path
     * also returns early when personData or its name is null, and otherwise passes moduleId, the
     * fixed value 2 and the report type.
     */
    fun btnHandle(position: Int, btnStringList: MutableList<String>, reportType: Int) {
        AppManager.currentActivity?.let {
            if (btnStringList[position] == "购买会员服务") {
                AppManager.toVipBuy(it)
            } else {
                // 购买此类预设报告
                personData?.let {
                    val personName = it.personName ?: return
                    AppManager.toSingleVipBuy(
                        this,
                        moduleId,
                        it.personId.toString(),
                        2,
                        reportType,
                        personName
                    )
                }
            }
        }
    }

}
