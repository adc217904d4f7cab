/*
 * Shows one company's risk page. The company comes either from a JSON entityData extra or, when
 * only entityId is given, from a presenter lookup, and showEnt then fills the header and a
 * three-tab pager. Monitoring state lives in entityData and the header views, and three paths
 * update it: the add-monitor button callback, the EVENT_MONITOR_INFO bus event and the
 * EVENT_ADD_MONITOR_NEW_REFRESH bus event. The report button asks the presenter for reports, which
 * return through onShowReportList into a RiskReportDialog that is built once and leads to a
 * purchase, a phone call or a document. Tab fragments get entityData and timeValue when the
 * adapter creates them, so showEnt must run only after entityData is set.
 */
package com.dalvovex.ald.module.monitor.risk

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutMonitorRiskActivityBinding
import com.dalvovex.ald.entity.EntityEventAddMonitor
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.riskPeripheral.RiskPeripheralListFragment
import com.dalvovex.ald.module.monitor.risk.riskSelf.RiskSelfListFragment
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.RiskReportDialog
import com.dalvovex.ald.wxapi.Weixin
import kotlin.Pair

class MonitorRiskActivity : BaseActivity(), MonitorRiskContract.V {
    lateinit var binding: LayoutMonitorRiskActivityBinding
    private var riskReportDialog: RiskReportDialog? = null
    override fun refreshList() {
    }

    override val mPresenter: MonitorRiskContract.P = MonitorRiskPresenter(this)
    /**
     * The array length sets the page count, and positions 0 to 2 map to fragments in PagerAdapter,
     * so a new title needs its own case in createFragment or its page is a blank Fragment.
     */
    private var tabs = arrayOf("自身风险", "关联风险", "历史风险")
    private var timeValue = ""
    private var mediator: TabLayoutMediator? = null

    private var bottomMoreDialog: BaseBottomMoreDialog? = null
    /**
     * Filled in initView and handed to the bottom dialog; the order added there is the order the
     * dialog shows.
     */
    private var list_more_1 = ArrayList<FeaturesConfig.Config>()
    override fun onFilterOneOption(options: List<Pair<String, String>>) {
    }

    /**
     * Shared by the header, the tab fragments, both monitor handlers and the report flow; it stays
     * null until parsed from the intent or built by the lookup below.
     */
    var entityData: EntityMonitorListData.Item? = null
    override fun initView() {

        binding = LayoutMonitorRiskActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        // Defaults to an empty string when the extra is absent and is passed unchanged to every
        // tab fragment.
        timeValue = intent?.getStringExtra("timeValue") ?: ""


        entityId = intent.getStringExtra("entityId") ?: ""
        this.entityData = JSONObject.parseObject(intent.getStringExtra("entityData"), EntityMonitorListData.Item::class.java)

        // The search list, the enterprise page, risk search and the limit-high list pass only
        // entityId: the company is then read by that id before it is shown.
        if (entityData == null && entityId.isNotEmpty()) {
            // Only these five fields come from the lookup; monitor dates and group are left as the
            // Item constructor sets them. For example, entityId "123" gives orgId 123, but a
            // non-numeric id gives a null orgId, so showEnt takes its normal branch instead of the
            // empty view. When entityData is null and entityId is empty, showEnt still runs, with
            // null data and an empty name.
            mPresenter.requestEntInfo(entityId, this) {
                entityData = EntityMonitorListData.Item().apply {
                    orgId = entityId.toLongOrNull()
                    orgName = it.firmname
                    logo = it.logo
                    riskindex = it.riskindex
                    updatetime = it.lastupdatetime
                }
                showEnt()
            }
        } else showEnt()


        binding.commonTopBackTitle.titleTxet.text = "企业风险信息"
        binding.commonTopBackTitle.titleGoback.setOnClickListener { view -> onBack() }

        binding.commonTopBackTitle.headRightMore2.visibility = View.VISIBLE
        binding.commonTopBackTitle.headRightLogo.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.commonTopBackTitle.headRightMore2.setOnClickListener { view ->
            if (null == bottomMoreDialog) {
                // Built on the first tap and reused afterwards; the callback tells the entries
                // apart by name, not by position.
                bottomMoreDialog = BaseBottomMoreDialog(getActivity()) {
                    if (it.name == FeaturesConfig.bottom_wechat_chroma.name) {
                        Weixin.goApplet("")
                    } else if (it.name == FeaturesConfig.bottom_back_home_black.name) {
                        backhome()
                    }
                }
            }
            if (null != bottomMoreDialog) {
                bottomMoreDialog!!.show("", ArrayList(), list_more_1, ArrayList())
            }
        }
        // The report list comes back asynchronously through onShowReportList.
        binding.llReport.setOnClickListener { view ->
            mPresenter.requestReport(getActivity(), entityId, entityData?.orgName.toString())
        }
        binding.llEntInfo.setOnClickListener { view -> AppManager.toEntInfo(getActivity(), "", entityId) }

        // Any flag other than 1, including null, only swaps the views back to the add button and
        // leaves entityData untouched. A flag of 1 copies the dates and group into entityData, so
        // showEnt and the report flow see the same state.
        FlowBus.with<EntityRiskSelfItem>(EVENT_MONITOR_INFO).register(this,
            onEvents = { info: EntityRiskSelfItem ->
                val monitorFlag = info.monitorFlag
                if (null == monitorFlag || monitorFlag != 1) {
                    binding.llMonitorDate.visibility = View.GONE
                    binding.bntAddMonitor.visibility = View.VISIBLE
                } else {
                    binding.llMonitorDate.visibility = View.VISIBLE
                    binding.bntAddMonitor.visibility = View.GONE
                    entityData?.monitorFlag = info.monitorFlag
                    entityData?.startDate = info.monitorStartDate
                    entityData?.endDate = info.monitorEndDate
                    if (info.monitorStartDate.isNullOrEmpty() && info.monitorEndDate.isNullOrEmpty()) {
                        binding.tvMonitorDate.visibility = View.GONE
                    } else {
                        binding.tvMonitorDate.visibility = View.VISIBLE
                        // A missing side renders as empty, so a start date with no end date shows
                        // the start date followed by "至" with nothing after it.
                        binding.tvMonitorDate.text = (info.monitorStartDate
                                ?: "") + "至" + (info.monitorEndDate ?: "")
                    }
                    // A null group falls back to "默认分组"; only an explicitly empty name hides the
                    // group label.
                    val groupname: String = info.groupName ?: "默认分组"
                    entityData?.groupName = groupname
                    if (groupname.isEmpty()) {
                        binding.tvGroupname.visibility = View.GONE
                    } else {
                        binding.tvGroupname.visibility = View.VISIBLE
                        binding.tvGroupname.text = TextTool.StringTreatment(groupname)
                    }
                }
            })
        // The callback status decides the layout. Status 1 shows the returned dates and always
        // labels the group "默认分组", and any other status restores the add button.
        binding.bntAddMonitor.setOnClickListener {
            val orgId = entityData?.orgId.toString()
            val name = entityData?.orgName ?: ""
            MonitorManager.requestAdd(
                orgId,
                "1",
                false,
                0,
                "",
                name,
            ) { status, grouptype, groupname, startdate, enddate ->
                entityData?.monitorFlag = status
                if (status == 1) {
                    binding.tvGroupname.visibility = View.VISIBLE
                    binding.llMonitorDate.visibility = View.VISIBLE
                    binding.tvMonitorDate.visibility = View.VISIBLE
                    binding.tvMonitorDate.text = "$startdate" + "至" + "$enddate"
                    binding.bntAddMonitor.visibility = View.GONE
                    binding.tvGroupname.text = "默认分组"
                    entityData?.startDate = startdate
                    entityData?.endDate = enddate
                    entityData?.groupName = "默认分组"
                } else {
                    binding.llMonitorDate.visibility = View.GONE
                    binding.bntAddMonitor.visibility = View.VISIBLE
                    binding.tvGroupname.visibility = View.GONE
                }
            }
        }

        // Mirrors the add-button callback for an EntityEventAddMonitor posted on this key. Unlike
        // the EVENT_MONITOR_INFO handler, it always resets the group to the default name and
        // writes the dates into entityData before the views.
        FlowBus.with<EntityEventAddMonitor>("EVENT_ADD_MONITOR_NEW_REFRESH").register(this) { entity: EntityEventAddMonitor ->
            entityData?.monitorFlag = entity.status
            if (entity.status != 1) {
                binding.llMonitorDate.visibility = View.GONE
                binding.bntAddMonitor.visibility = View.VISIBLE
                binding.tvGroupname.visibility = View.GONE
            } else {
                entityData?.startDate = entity.startDate
                entityData?.endDate = entity.endDate
                entityData?.groupName = "默认分组"
                binding.tvGroupname.visibility = View.VISIBLE
                binding.llMonitorDate.visibility = View.VISIBLE
                binding.tvMonitorDate.visibility = View.VISIBLE
                binding.tvMonitorDate.text = "${entity.startDate.orEmpty()}至${entity.endDate.orEmpty()}"
                binding.bntAddMonitor.visibility = View.GONE
                binding.tvGroupname.text = "默认分组"
            }
        }

    }

    /** Shows the company of entityData: its header and its risk tabs. */
    private fun showEnt() {
        logo = entityData?.logo ?: ""
        // The empty view is used only when the name is missing but an id exists; with both null,
        // the normal branch runs with an empty name. In the empty case the pager adapter and tabs
        // are never built.
        if (entityData?.orgName.isNullOrEmpty() && entityData?.orgId != null) {
            binding.pager.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.pager.visibility = View.VISIBLE
            val orgName = entityData?.orgName ?: ""
            this.logo = entityData?.logo ?: ""
            // A non-empty logo is loaded by Glide. Otherwise the first character of the name
            // becomes a letter icon, coloured with logoColor when present or a random background
            // otherwise.
            if (logo.length > 0) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(this).load(logo).into(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (orgName.length > 0) binding.tvIcon.text = orgName[0].toString()
                if (entityData?.logoColor.isNullOrEmpty()) ViewTool.setBackcolorRandom(binding.tvIcon) else {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(entityData?.logoColor))
                }
            }
            binding.tvName.text = orgName


            binding.tvMonitorUpdateDate.text = entityData?.updatetime
            val monitorFlag = entityData?.monitorFlag
            if (null != monitorFlag && monitorFlag == 1) {
                binding.bntAddMonitor.visibility = View.GONE
                binding.llMonitorDate.visibility = View.VISIBLE
                binding.tvMonitorDate.text = (entityData?.startDate ?: "") + "至" + (entityData?.endDate ?: "")
                // Same rule as the bus handler: null becomes "默认分组", and an empty string hides the
                // label.
                val groupname: String = entityData?.groupName ?: "默认分组"
                if (groupname.isEmpty()) {
                    binding.tvGroupname.visibility = View.GONE
                } else {
                    binding.tvGroupname.visibility = View.VISIBLE
                    binding.tvGroupname.text = TextTool.StringTreatment(groupname)
                }
            } else {
                binding.llMonitorDate.visibility = View.GONE
                binding.tvGroupname.visibility = View.GONE
                binding.bntAddMonitor.visibility = View.VISIBLE
            }
            binding.tvRiskindex.text = entityData?.riskindex.toString()


            // 1. Init ViewPager2
            binding.pager.isUserInputEnabled = true
            binding.pager.adapter = PagerAdapter()
            // 2. Init TabLayout and set mediator
            mediator = TabLayoutMediator(
                binding.tabLayout,
                binding.pager,
                true
            ) { tab, position ->
                tab.text = tabs[position]
            }
            // Attach must come after the adapter is set, because TabLayoutMediator reads the
            // pager's adapter when attaching and fails without one. Passing true lets it rebuild
            // tabs when the adapter's data changes.
            mediator!!.attach()
        }
    }


    private var logo = ""

    private var entityId = ""


    /**
     * Dismisses the bottom dialog before leaving, so it does not outlive the screen.
     */
    fun backhome() {
        if (null != bottomMoreDialog) bottomMoreDialog!!.dismiss()
        AppManager.backToMain(getActivity(), "0")
    }


    /**
     * The dialog is created on the first non-empty result and reused, so its click handler reads
     * entityData at click time, not at creation. authflag 0 with reportType 1 or 2 offers a
     * purchase, reportType 3 dials the number from text_tel, and authflag 1 processes the report
     * and then opens DocumentActivity.
     */
    override fun onShowReportList(name: String, list: List<EntityReportList.Item>) {
        if (list.isEmpty()) {
            showToast("未获取到相应报告")
        } else {
            if (null == riskReportDialog) {
                riskReportDialog = RiskReportDialog(getActivity()) {
                    if (it.authflag == 0) {
                        if (it.reportType == 1 || it.reportType == 2) {
                            // The single-purchase option is always present, and the membership
                            // option goes first unless userIdentity is "3". For identity "1" the
                            // list is ["购买会员服务", "单次购买权益"], so index 0 means membership.
                            val list = mutableListOf("单次购买权益")
                            if (User.data?.userIdentity != "3")
                                list.add(0, "购买会员服务")

                            MonitorAddInterceptDialog(this).show(
                                "购买服务",
                                "您的报告生成数量已达上限，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                                list,
                            ) { buyType ->
                                it.type?.let {
                                    // buyType is the chosen index and is passed with the same list
                                    // so that btnHandle can read the label at that index.
                                    btnHandle(buyType, list, it.toInt())
                                }
                            }
                        } else if (it.reportType == 3) {
                            val string = resources.getString(R.string.text_tel)
                            AppManager.externalDial(string)
                        }
                    } else if (it.authflag == 1) {//去查看
                        val orgName = entityData?.orgName
                        val orgId = entityData?.orgId.toString()
                        val reportnumber = it.reportnumber
                        // A report with no type ends the click without a request.
                        val reportType = it.reportType ?: return@RiskReportDialog
                        HttpManager.requestProcess(
                            reportType.toInt(),
                            orgName ?: "",
                            orgId,
                            reportnumber ?: "",
                            "",
                            arrayOf(""),
                        ) {
                            startActivity(DocumentActivity::class.java)
                        }
                    }
                }
            }
            riskReportDialog?.show(name, list)

        }
    }

    /**
     * Decides by label rather than index, so the conditional prepend above cannot misroute a
     * choice. It does nothing when there is no current activity, and the single purchase also
     * stops when orgName is null. The membership page opens from the current activity, while the
     * single purchase opens from this screen with the fixed moduleId.
     */
    fun btnHandle(position: Int, btnStringList: MutableList<String>, reportType: Int) {
        var currentActivity = AppManager.currentActivity ?: return
        if (btnStringList[position] == "购买会员服务") {
            //会员直购
            AppManager.toVipBuy(currentActivity)
        } else {
            AppManager.toSingleVipBuy(
                this,
                moduleId,
                entityId,
                1,
                reportType,
                entityData?.orgName ?: return
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Posters of monitor info must use this exact string, or the header never receives their
     * updates.
     */
    private var EVENT_MONITOR_INFO = "EVENT_MONITOR_INFO"

    /**
     * Sent only with single-purchase requests in btnHandle.
     */
    private var moduleId: String = "08"

    /**
     * ViewPager2 adapter
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@MonitorRiskActivity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Positions 0 and 2 share RiskSelfListFragment and differ only in the first argument, "1"
         * or "3", while position 1 is the peripheral list. Each fragment captures the entityData
         * reference and timeValue current when it is created.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> RiskSelfListFragment("1",entityData,timeValue)
                1 -> RiskPeripheralListFragment(entityData,timeValue)
                2 -> RiskSelfListFragment("3",entityData,timeValue)
                else -> {
                    Fragment()
                }
            }
        }
    }

}
