package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.EntDtailsStockConfig
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailsInvoiceTitleDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailsSlideDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailsSlideEmployeeDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailsSlideIndustryDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.ListDialog
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityPrestatistics
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.LeaderListShowDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import me.dkzwm.widget.srl.SmoothRefreshLayout

class EnterpriseInfoFragment : BaseListFragment(), EnterpriseInfoFragmentContract.V {
    // 基本数据
    private var isListed = 0
    var entityId: String? = null//公司id
    var entityname: String? = null
    /*
    风险数据
     */
    private var riskData: EntityRiskTracking? = null

    /*
    过程数据
     */
    var partners: List<EntityEntInfoNew.StaffInfosBean>? = null
    var staffInfos: List<EntityEntInfoNew.StaffInfosBean>? = null
    override val mPresenter: EnterpriseInfoFragmentContract.P = EnterpriseInfoFragmentPresenter(this)
    private lateinit var binding: LayoutEnterpriseInfoFragmentBinding
    private var functionlist: List<FeaturesEntity.ChildrenBean> = ArrayList()
    private var leaderdialog: LeaderListShowDialog? = null
    private var EVENT_ENTNAME_MONITOR: String? = null
    private var EVENT_POST_ENTITY_DETAIL: String? = null

    /**
     * Receives the presenter's results as message codes (1000 basic info, 1001 risk tracking, 1002
     * pre-statistics) and applies them to the views. The activity is held weakly so a pending
     * message does not keep a finished screen in memory. The no-argument Handler constructor binds
     * to the looper of the thread that creates it, and handleMessage runs on that thread.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        //持有弱引用HandlerActivity,GC回收时会被回收掉.
        private val mActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Once the activity has been collected, the whole message is dropped and no view is
            // touched.
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            when (msg.what) {
                // The follow/monitor buttons and the risk request run before the basicInfo null
                // check, so they still happen when basic info is missing.
                1000 -> {
                    //公司基本信息
                    refreshFollowBtn()
                    refreshMonitorBtn()
                    val base = mPresenter.info?.basicInfo
                    base?.let {
                        FlowBus.with<EntityEntInfoNew.FirmInfoBean>(EVENT_POST_ENTITY_DETAIL)
                            .post(MainScope(), it)
                    }
                    // Prefers the orgId returned by the server and falls back to the entityId this
                    // fragment was opened with. It is null only when both are absent.
                    val companyId = base?.orgId?.toString() ?: entityId
                    //给风险跟踪获取公司id
                    mPresenter.requestRiskData(companyId) { dismissLoading() }
                    // A missing listingStatus counts as 0. Only the value 2 shows the stock tab
                    // further down.
                    isListed = mPresenter.info?.basicInfo?.listingStatus ?: 0
                    // Past this point base is non-null. On failure only a toast is shown, and the
                    // content views keep whatever visibility they already had.
                    if (base == null) {
                        showToast("企业信息获取失败")
                        return
                    }

                    //相关入口
                    run {
                        val config = EntDtailsStockConfig()
                        val stocklist = listOf(
                            config.qyjj,
                            config.zqxx,
                            config.cwzb,
                            config.djgxx,
                            config.zygd,
                            config.ggdq,
                            config.xwyq,
                            config.lxxx,
                        )

                        binding.listStockEntrance.adapter = StockEntranceAdapter(stocklist)
                    }
                    //数据埋点
                    val orgName = base.orgName ?: entityname
                    // This resolves to the same value as companyId: the orgId text when present,
                    // otherwise entityId.
                    val k = (if (base.orgId == null) companyId else base.orgId.toString())
                    // The name event is posted only for a non-empty name.
                    if (!orgName.isNullOrEmpty()) {
                        FlowBus.with<String>(EVENT_ENTNAME_MONITOR).post(MainScope(), orgName)
                    }

                    // Missing id or name is sent as an empty string rather than skipping the
                    // request.
                    mPresenter.requestPrestatistics(
                        k ?: "",
                        orgName ?: ""
                    ) { dismissLoading() }
                    binding.viewContent.visibility = View.VISIBLE
                    binding.viewBottom.visibility = View.VISIBLE
                    binding.viewContent.visibility = View.VISIBLE

                    //基本信息
                    binding.tvName.text = orgName
                    binding.tvName.setOnLongClickListener {
                        val cmb =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        val cd = ClipData.newPlainText("CopyText", orgName)
                        cmb?.setPrimaryClip(cd)
                        showToast("复制\"" + orgName + "\"到剪贴板")
                        true
                    }
                    // The recent-view record is sent only when a name exists. companyId fills both
                    // id arguments.
                    if (orgName != null) {
                        //最近查看
                        HttpManager.reportEntRecord(orgName, companyId, 1, companyId)
                    }
                    //设置公司简介
                    setIntro(
                        orgName.toString(),
                        base.resume ?: ""
                    )

                    //设置logo
                    if (!orgName.isNullOrEmpty()) {
                        binding.tvName.text = orgName
                        val logo = base.logo
                        // The literal text "null" is treated the same as having no logo.
                        if (logo == null || logo == "null") {
                            // orgName is non-empty here, so index 0 exists. The placeholder shows
                            // its first character instead of an image.
                            binding.tvIcon.text = orgName[0].toString()
                            binding.imgIcon.visibility = View.GONE
                            binding.tvIcon.visibility = View.VISIBLE
                            val logoColor = base.logoColor
                            // Color.parseColor throws IllegalArgumentException for text it cannot
                            // parse, so a non-empty logoColor must be a colour string it accepts,
                            // such as "#RRGGBB".
                            if (logoColor == null || logoColor.isEmpty()) {
                                ViewTool.setBackcolorRandom(binding.tvIcon)
                            } else {
                                binding.tvIcon.setBackgroundColor(
                                    Color.parseColor(
                                        base.logoColor
                                    )
                                )
                            }
                        } else {
                            // Glide ties the load to act's lifecycle.
                            Glide.with(act)
                                .load(logo)
                                .into(binding.imgIcon)
                            binding.imgIcon.visibility = View.VISIBLE
                            binding.tvIcon.visibility = View.GONE
                        }
                    }

                    // 曾用名
                    val namesUsedBeforeBeans  = mPresenter.info?.namesHis
                    if((namesUsedBeforeBeans  != null) && (namesUsedBeforeBeans.isEmpty())) {
                        binding.llFormerName.visibility = View.VISIBLE
                    } else {
                        binding.llFormerName.visibility = View.VISIBLE
                        // namesHis is read again at click time. The dialog opens only when that
                        // list is non-empty, which is what the !! below relies on.
                        binding.llFormerName.setOnClickListener { view ->
                            if(!(mPresenter.info?.namesHis?.isEmpty() == false)) {
                                return@setOnClickListener;
                            }
                            ListDialog(
                                requireActivity() as Activity,
                                "曾用名",
                                FormerNameAdapter(mPresenter.info!!.namesHis!!),
                            ).show()
                        }
                    }

                    // 统一信用代码
                    binding.tvUsCreditCode.text = base.usCreditCode
                    binding.tvUsCreditCode.setOnClickListener {
                        if (base.usCreditCode?.isNotEmpty() == true) {
                            val cmb =
                                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                            val cd = ClipData.newPlainText(
                                "CopyText",
                                base.usCreditCode
                            )
                            cmb?.setPrimaryClip(cd)
                            showToast("复制\"" + base.usCreditCode + "\"到剪贴板")
                        }
                    }
                    // Tap and long press both copy the credit code. Returning true consumes the
                    // long press so the tap handler does not also fire.
                    binding.tvUsCreditCode.setOnLongClickListener {
                        if (base.usCreditCode?.isNotEmpty() == true) {
                            val cmb =
                                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                            val cd = ClipData.newPlainText(
                                "CopyText",
                                base.usCreditCode
                            )
                            cmb?.setPrimaryClip(cd)
                            showToast("复制\"" + base.usCreditCode + "\"到剪贴板")
                        }
                        true
                    }

                    //=======开票资料
                    binding.llInvoiceTitle.setOnClickListener {
                        // Nothing opens if taxInfo is still null when tapped.
                        mPresenter.info?.taxInfo?.let { taxInfo ->
                            EntDetailsInvoiceTitleDialog(act, taxInfo, entityname).show()
                        }
                    }

                    //法定代表人
                    val leaderVec = mPresenter.info?.leaderVec
                    // With no leader data, both the title and the value show "--".
                    if (leaderVec == null) {
                        binding.tvOperatorTitle.text = "--"
                        binding.tvOperator.text = "--"
                    } else {
                        var MleaderList: String? = ""
                        if (leaderVec.leaderList == null || leaderVec.leaderList?.isEmpty() == true) {
                            MleaderList = ""
                        } else {
                            // Names are joined with "、". For example, ["A", "B", "C"] gives
                            // "A、B、C", and a single leader gives just "A".
                            for ((i, leaderBean) in leaderVec.leaderList!!.withIndex()) {
                                if (i == 0) {
                                    MleaderList = leaderBean.name.toString()
                                } else {
                                    MleaderList +=  ("、"+leaderBean.name)
                                }
                            }
                        }
                        binding.tvOperatorTitle.text =
                            TextTool.StringTreatment(leaderVec.leaderTypeName)
                        binding.tvOperator.text =  MleaderList
                    }
                    binding.llLegalRepresentative.setOnClickListener {
                        // With more than one leader, a list dialog opens, titled with the type
                        // name followed by the count. For example, type name "X" with 3 leaders
                        // gives "X3".
                        if ((leaderVec?.leaderList?.size ?: 0) > 1) {
                            leaderdialog = LeaderListShowDialog(act)
                            val title: String =
                                (leaderVec?.leaderTypeName.toString() + leaderVec?.leaderList?.size + "")
                            leaderVec?.leaderList?.let { leaderdialog?.show(title, it) }
                        } else {
                            // With zero or one leader, getOrNull returns null on an empty list, so
                            // nothing opens. Category 1 opens the enterprise page, 2 opens the
                            // person page, and any other value is ignored.
                            val Mname = leaderVec?.leaderList?.getOrNull(0)?.name
                            val Mid = leaderVec?.leaderList?.getOrNull(0)?.leaderId
                            val t = leaderVec?.leaderList?.getOrNull(0)?.leaderCategory
                            when (t) {
                                1 -> {
                                    //跳转到公司信息页面
                                    if (Mname != null)
                                        AppManager.toEntInfo(act, Mname, Mid.toString())
                                }

                                2 -> {
                                    //跳转到人员详情
                                    if (Mname != null)
                                        AppManager.toPersonInfo(act, "", Mname, "", Mid.toString())
                                }
                            }
                        }
                    }

                    //=======注册资金
                    if (base.regCap.isNullOrEmpty() || "null" == base.regCap) {
                        binding.tvRegisteredCapital.text = "--"
                    } else {
                        // Amount and currency are joined with no separator. For example, "500" and
                        // "万元" give "500万元".
                        binding.tvRegisteredCapital.text = base.regCap + (base.regCapCur ?: "")
                    }
                    //=======成立日期
                    binding.tvSetupDate.text = TextTool.StringTreatment(base.incDate)
                    //=======标签
                    if (mPresenter.info?.labels != null) {
                        // Tags start as a single horizontal row.
                        binding.listTag.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        binding.listTag.adapter =
                            mPresenter.info?.labels?.let { TagsAdapter(it) }
                        // The total character count of all label names roughly measures whether
                        // the row overflows. Over 30 shows the expand toggle. For example, four
                        // 8-character labels give 32, so the toggle is shown.
                        var tagswidth = ""
                        if (mPresenter.info?.labels != null) {
                            for (label in mPresenter.info!!.labels!!)
                                tagswidth += label.name
                        }
                        if (tagswidth.length > 30) {
                            binding.tvListTagMore.visibility = View.VISIBLE
                        } else {
                            binding.tvListTagMore.visibility = View.GONE
                        }
                        binding.tvListTagMore.setOnClickListener {
                            // The expanded/collapsed state lives only in the button text, so these
                            // comparisons and the texts set below must match exactly. Flexbox
                            // wraps every tag onto multiple lines, and collapsing restores the
                            // single row. Each switch builds a new adapter.
                            if (binding.tvListTagMore.text.toString() == "更多") {
                                //全部展示
                                val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
                                binding.listTag.layoutManager = flexboxLayoutManager
                                binding.listTag.adapter =
                                    mPresenter.info?.labels?.let { TagsAdapter(it) }
                                binding.tvListTagMore.text = "收起"

                            } else {
                                //收起
                                binding.listTag.layoutManager =
                                    LinearLayoutManager(
                                        requireContext(),
                                        RecyclerView.HORIZONTAL,
                                        false
                                    )
                                binding.listTag.adapter =
                                    mPresenter.info?.labels?.let { TagsAdapter(it) }
                                binding.tvListTagMore.text = "更多"
                            }
                        }
                    }

                    //-------------
                    //工商信息
                    //企业规模
                    binding.tvScale.text = base.scale ?: "-"
                    //员工人数
                    mPresenter.info?.employees?.lastAmount.toString().run {
                        // toString() on a null count yields the text "null", hence the explicit
                        // comparison.
                        if (isNullOrEmpty() || this == "null") {
                            binding.tvEmployeeCnt.text = "-"
                        } else {
                            binding.tvEmployeeCnt.text = this
                        }
                    }
                    mPresenter.info?.employees?.lastYear.run {
                        // A missing or non-positive year clears the time label.
                        if ((this ?: 0) <= 0) {
                            binding.tvEmployeeCntTime.text = ""
                        } else {
                            binding.tvEmployeeCntTime.text = this.toString()
                        }
                    }
                    //行业
                    var industryName = ""
                    var localIndustryName = ""
                    // Every element except the last becomes a path segment ending in ">", and the
                    // last becomes localIndustryName. For example, [A, B, C] gives industryName
                    // "A>B>" and localIndustryName "C". A single element leaves industryName
                    // empty.
                    base.industry?.forEachIndexed { idx, it ->
                        if (idx < base.industry?.size?.minus(1) ?: 0) {
                            industryName += ((it.name) ?: "") + ">"
                        } else {
                            localIndustryName = it.name ?: ""
                        }
                    }

                    binding.tvFirstLevelName.text = localIndustryName
                    binding.llSlide1.setOnClickListener { v ->
                        EntDetailsSlideIndustryDialog(
                            requireActivity() as Activity,
                            "星桥行业详情",
                            industryName, localIndustryName
                        ).show()
                    }
                    //员工信息
                    binding.llSlide3.setOnClickListener { v ->
                        if (mPresenter.info?.employees?.annualReports != null) {
                            EntDetailsSlideEmployeeDialog(
                                requireActivity() as Activity,
                                "员工人数",
                                mPresenter.info?.employees!!.annualReports!!
                            ).show()
                        }
                    }
                    //经营信息
                    //营业收入
                    if (mPresenter.info?.saleInfo != null) {
                        // Without saleInfo, the income text keeps its layout default and the row
                        // gets no click listener. The same applies to profit and assets below.
                        binding.tvIncome.text =
                            TextTool.StringTreatment(mPresenter.info?.saleInfo?.lastAmount)
                        binding.tvIncomeTime.text =
                            TextTool.StringTreatment(mPresenter.info?.saleInfo?.lastYear.toString())
                        binding.llSlide4.setOnClickListener { v ->
                            if (mPresenter.info?.saleInfo != null) {
                                if (mPresenter.info?.saleInfo!!.annualReports != null) {
                                    EntDetailsSlideDialog(
                                        requireActivity() as Activity, "营业收入",
                                        mPresenter.info?.saleInfo!!.annualReports!!
                                    ) { it.toString() }.show()
                                }
                            }
                        }
                    }
                    if (mPresenter.info?.profitInfo != null) {
                        //利润总额
                        binding.tvProfit.text =
                            TextTool.StringTreatment(mPresenter.info?.profitInfo?.lastAmount)
                        binding.llSlide5.setOnClickListener { v ->
                            if (mPresenter.info?.profitInfo != null) {
                                if (mPresenter.info?.profitInfo!!.annualReports != null) {
                                    EntDetailsSlideDialog(
                                        requireActivity() as Activity, "利润总额",
                                        mPresenter.info?.profitInfo!!.annualReports!!
                                    ) { it.toString() }.show()
                                }
                            }
                        }
                    }
                    if (mPresenter.info?.assetInfo != null) {
                        //总资产
                        binding.tvTotal.text =
                            TextTool.StringTreatment(mPresenter.info?.assetInfo?.lastAmount)
                        binding.llSlide6.setOnClickListener { v ->
                            if (mPresenter.info?.assetInfo != null) {
                                if (mPresenter.info?.assetInfo!!.annualReports != null) {
                                    EntDetailsSlideDialog(
                                        requireActivity() as Activity, "总资产",
                                        mPresenter.info?.assetInfo!!.annualReports!!
                                    ) { it.toString() }.show()
                                }
                            }
                        }

                    }
                    // The five contact entries are fixed in this order. A missing count shows as
                    // 0.
                    val listcontact: MutableList<EntityContact> = ArrayList<EntityContact>()
                    val contactInfoCount = mPresenter.info?.contactInfoCount
                    listcontact.add(
                        EntityContact(
                            "电话",
                            R.mipmap.icon_detail_contact_phone,
                            count = contactInfoCount?.phoneCount ?: 0
                        )
                    )
                    listcontact.add(
                        EntityContact(
                            "官网",
                            R.mipmap.icon_detail_contact_site,
                            count = contactInfoCount?.webSiteCount ?: 0
                        )
                    )
                    listcontact.add(
                        EntityContact(
                            "公众号",
                            R.mipmap.icon_detail_contact_wx,
                            count = contactInfoCount?.wechatCount ?: 0
                        )
                    )
                    listcontact.add(
                        EntityContact(
                            "邮箱",
                            R.mipmap.icon_detail_contact_mail,
                            count = contactInfoCount?.emailCount ?: 0
                        )
                    )
                    listcontact.add(
                        EntityContact(
                            "地址",
                            R.mipmap.icon_detail_contact_address,
                            count = contactInfoCount?.addressCount ?: 0
                        )
                    )

                    binding.listContact.adapter =
                        ContactAdapter(listcontact, base)


//股权穿透
                    if ((mPresenter.info?.stockInfo ?: listOf()).isNotEmpty()) {
                        // The stock tab appears only when stock info is non-empty and
                        // listingStatus is 2. Every other case hides it.
                        if (isListed == 2) {
                            binding.viewMarketing.visibility = View.VISIBLE
                            binding.listStockTab.adapter =
                                StockTabAdapter(mPresenter.info!!.stockInfo!!)
                        } else {
                            binding.viewMarketing.visibility = View.GONE
                        }
                    } else {
                        binding.viewMarketing.visibility = View.GONE
                    }


                    //股东信息
                    if (partners?.isNotEmpty() == true) {
                        // The title always carries the full count, while the list first shows at
                        // most the first 10. Both the setData callback and pull-to-refresh swap in
                        // the whole list once. For example, with 25 shareholders the title reads
                        // "股\n东\n25", 10 rows show, and a refresh brings up all 25. subList
                        // returns a view backed by the original list, not a copy.
                        val shareHolderLength = partners?.size ?: 0;
                        val tvShareHolderTitle = ("股\n东\n${shareHolderLength}");
                        if(shareHolderLength > 10){
                            partners = mPresenter.info?.shareHolders?.subList(0, 10)
                        }else if(shareHolderLength > 0){
                            partners = mPresenter.info?.shareHolders;
                        }
                        binding.tvStockholderTitle.text = tvShareHolderTitle
                        binding.listStockholder.let {
                            it.setHasFixedSize(true)
                            it.adapter = partners?.let { it1 -> StockHolderAdapter(it1) }
                            partners?.let {
                                binding.listStockholder.setData(
                                    binding.listStockholder
                                ) {
                                    if(partners?.size != shareHolderLength) {
                                        mPresenter.info?.shareHolders?.let { lists ->
                                            partners = lists;
                                            binding.listStockholder.adapter?.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                            binding.refreshStockholder.setDisableRefresh(false);
                            binding.refreshStockholder.setEnablePullToRefresh(true)
                            binding.refreshStockholder.setOnRefreshListener(object : SmoothRefreshLayout.OnRefreshListener {
                                override fun onRefreshing() {
                                    // When the full list is already shown, the refresh ends
                                    // immediately.
                                    if(partners?.size == shareHolderLength) {
                                        binding.refreshStockholder.refreshComplete()
                                        return
                                    }
                                    mPresenter.info?.shareHolders?.let { lists ->
                                        partners = lists;
                                        binding.listStockholder.adapter?.notifyDataSetChanged();
                                    }
                                    // After the one expansion, refresh is disabled so the gesture
                                    // no longer fires.
                                    binding.refreshStockholder.setDisableRefresh(true)
                                }

                                override fun onLoadingMore() {
                                }
                            })
                        }
                    } else {
                        binding.viewStockholder.visibility = View.GONE
                    }
                    //高管信息
                    if ((mPresenter.info?.srMgmtInfos ?: listOf()).isNotEmpty()) {
                        // Same first-10-then-all pattern as the shareholders. Here refresh stays
                        // enabled after expanding, so later pulls end immediately at the size
                        // check.
                        val leaderLength = mPresenter.info?.srMgmtInfos?.size ?: 0;
                        val tvLeaderTitle = ("人\n员\n${leaderLength}");
                        if(leaderLength > 10){
                            staffInfos = mPresenter.info?.srMgmtInfos?.subList(0, 10)
                        }else if(leaderLength > 0){
                            staffInfos = mPresenter.info?.srMgmtInfos;
                        }
                        binding.tvLeaderTitle.text = tvLeaderTitle
                        binding.listLeader.let {
                            it.setHasFixedSize(true)
                            it.adapter = staffInfos?.let { it1 -> LeaderAdapter(it1) }
                            staffInfos?.let {
                                binding.listLeader.setData(binding.listLeader) {
                                    if(staffInfos?.size != leaderLength) {
                                        mPresenter.info?.srMgmtInfos?.let { lists ->
                                            staffInfos = lists;
                                            binding.listLeader.adapter?.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                            binding.refreshLeader.setDisableRefresh(false);
                            binding.refreshLeader.setEnablePullToRefresh(true)
                            binding.refreshLeader.setOnRefreshListener(object : SmoothRefreshLayout.OnRefreshListener {
                                override fun onRefreshing() {
                                    if(staffInfos?.size == leaderLength) {
                                        binding.refreshLeader.refreshComplete()
                                        return
                                    }
                                    mPresenter.info?.srMgmtInfos?.let { lists ->
                                        staffInfos = lists;
                                        binding.listLeader.adapter?.notifyDataSetChanged();
                                    }
                                }

                                override fun onLoadingMore() {
                                }
                            })
                        }
                    } else {
                        binding.viewLeader.visibility = View.GONE
                    }
                }
                // Loading is dismissed here as well as in the request callback.
                1001 -> {//风险跟踪

                    dismissLoading()
                    val mtrackingbean = mPresenter.entityRiskTracking
                    if (mtrackingbean?.riskDynamic != null) {

                        riskData = mtrackingbean
                        val trackingTime = mtrackingbean?.riskDynamic?.riskTime ?: "";
                        val trackingContent = mtrackingbean?.riskDynamic?.riskInfo ?: "";
                        // The latest item is shown only when both time and content are non-empty.
                        // Otherwise the placeholder text is used.
                        if(trackingTime.isNotEmpty() && trackingContent.isNotEmpty()) {
                            binding.tvActivityItemTime.visibility = View.VISIBLE
                            binding.tvActivityItemTime.text = TextTool.StringTreatment(trackingTime);
                            binding.tvActivityContent.text = TextTool.StringTreatment(trackingContent);
                        } else {
                            binding.tvActivityItemTime.visibility = View.GONE;
                            binding.tvActivityContent.text = "暂无最新动态"
                        }
                        
                    } else {
                        binding.tvActivityItemTime.visibility = View.GONE;
                        binding.tvActivityContent.text = "暂无最新动态"
                    }
                    // The risk list is bound whenever a tracking result exists, even when
                    // riskDynamic is null.
                    if (mtrackingbean != null) {
                        binding.listRisk.adapter = RiskAdapter(mtrackingbean)
                    }

                }

                1002 -> {

                    // msg.obj is round-tripped through JSON so it can be mapped onto
                    // EntityPrestatistics whatever its runtime type.
                    val bean = JSON.parseObject(
                        JSON.toJSONString(msg.obj), EntityPrestatistics::class.java
                    )
                    if (bean.items != null && bean.items!!.isNotEmpty()) {
                        if (bean.items != null) {
                            // Counts are matched by display names: group tag to a function's
                            // menuName, then item name to a child's menuName. Unmatched items are
                            // ignored, and a later duplicate overwrites an earlier one. The values
                            // are written onto the existing functionlist entries, so the seven
                            // grids below are only notified, not re-bound.
                            for (item in bean.items!!) {
                                for (functionbean in functionlist) {
                                    if (functionbean.menuName == item?.tag) {
                                        if (item != null && item.items != null) {
                                            for (item_ in item.items!!) {
                                                if (functionbean.children != null) {
                                                    for (x in functionbean.children!!) {
                                                        if (item_?.itemname == x.menuName) {
                                                            x.count = item_?.count
                                                            x.day = item_?.day
                                                            x.hisCount = item_?.hisCount
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        binding.listGrid1.adapter?.notifyDataSetChanged()
                        binding.listGrid2.adapter?.notifyDataSetChanged()
                        binding.listGrid3.adapter?.notifyDataSetChanged()
                        binding.listGrid4.adapter?.notifyDataSetChanged()
                        binding.listGrid5.adapter?.notifyDataSetChanged()
                        binding.listGrid6.adapter?.notifyDataSetChanged()
                        binding.listGrid7.adapter?.notifyDataSetChanged()


                    }

                }

                else -> {

                }
            }
        }
    }

}
