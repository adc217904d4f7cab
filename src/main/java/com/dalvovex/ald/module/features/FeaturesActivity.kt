/*
 * Shows a catalogue of app features grouped into titled sections, plus a strip of highlighted
 * services and a name search, and sends a tapped feature to the screen that serves it. initView
 * builds the sections through initItems and flattens them once into searchList. It also wires a
 * search box whose edits wait on a Timer before doSearch swaps the grouped view for a result list.
 * Taps from the section grids, the highlighted strip and the search results all reach
 * onFeatureClick. onFeatureClick records the name with the presenter, then either launches a
 * screen itself or stores equitynumber and portalTarget for next(), which runs after
 * LoginManager.permissionCheck. onResume calls initItems again so the recent section follows the
 * presenter's history.
 */
package com.dalvovex.ald.module.features

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAllServiceSearchBinding
import com.dalvovex.ald.databinding.ItemFeatureBinding
import com.dalvovex.ald.databinding.ItemFeatureContentBinding
import com.dalvovex.ald.databinding.ItemSpecialServiceBinding
import com.dalvovex.ald.databinding.LayoutFeaturesBinding
import com.dalvovex.ald.module.assetClue.MainAssetClueActivity
import com.dalvovex.ald.module.home.lectureRoomList.LectureRoomListActivity
import com.dalvovex.ald.module.home.newsList.NewsListActivity
import com.dalvovex.ald.module.invoice.InvoiceTitleListActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.search.SearchPortalActivity
import com.dalvovex.ald.module.search.accountingFirm.SearchAccountingFirmActivity
import com.dalvovex.ald.module.search.adv.AdvSearchActivity
import com.dalvovex.ald.module.search.announce.SearchAnnounceActivity
import com.dalvovex.ald.module.search.appraisalfirm.AppraisalFirmActivity
import com.dalvovex.ald.module.search.auction.SearchAuctionActivity
import com.dalvovex.ald.module.search.bank.SearchBankActivity
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.search.beneficiary.SearchBeneficiaryActivity
import com.dalvovex.ald.module.search.bid.SearchBidActivity
import com.dalvovex.ald.module.search.bond.BondActivity
import com.dalvovex.ald.module.search.bondIntroduce.SearchBondIntroduceActivity
import com.dalvovex.ald.module.search.brand.SearchBrandActivity
import com.dalvovex.ald.module.search.centralEnterprises.SearchCentralEnterprisesActivity
import com.dalvovex.ald.module.search.collateral.SearchCollateralActivity
import com.dalvovex.ald.module.search.controlPerson.SearchControlPersonActivity
import com.dalvovex.ald.module.search.copyright.SearchCopyrightActivity
import com.dalvovex.ald.module.search.court.SearchCourtActivity
import com.dalvovex.ald.module.search.enforce.SearchEnforceActivity
import com.dalvovex.ald.module.search.enterpriseList.SearchEnterpriseListActivity
import com.dalvovex.ald.module.search.enterpriseList.entrance.SearchJobEntranceActivity
import com.dalvovex.ald.module.search.fundation.FundationActivity
import com.dalvovex.ald.module.search.global.SearchGlobalActivity
import com.dalvovex.ald.module.search.higherInstitutions.SearchHigherInstitutionsActivity
import com.dalvovex.ald.module.search.hk.SearchHKActivity
import com.dalvovex.ald.module.search.intellectual.SearchIntellectualActivity
import com.dalvovex.ald.module.search.investmentOrg.SearchInvestmentOrgActivity
import com.dalvovex.ald.module.search.investmentProject.SearchInvestmentProjectActivity
import com.dalvovex.ald.module.search.laolai.SearchDeadbeatActivity
import com.dalvovex.ald.module.search.lawOffice.SearchLawOfficeActivity
import com.dalvovex.ald.module.search.lawsuit.SearchLawsuitActivity
import com.dalvovex.ald.module.search.legislation.SearchLegislationActivity
import com.dalvovex.ald.module.search.limitHigh.SearchLimitHighActivity
import com.dalvovex.ald.module.search.listed.SearchListedActivity
import com.dalvovex.ald.module.search.medicalOrg.SearchMedicalOrgActivity
import com.dalvovex.ald.module.search.nearby.SearchNearbyActivity
import com.dalvovex.ald.module.search.newly.newlyCity.NewlyCityActivity
import com.dalvovex.ald.module.search.opinion.SearchOpinionActivity
import com.dalvovex.ald.module.search.park.SearchParkActivity
import com.dalvovex.ald.module.search.patent.SearchPatentActivity
import com.dalvovex.ald.module.search.phone.SearchPhoneActivity
import com.dalvovex.ald.module.search.pledge.SearchPledgeActivity
import com.dalvovex.ald.module.search.policy.SearchPortalPolicyActivity
import com.dalvovex.ald.module.search.privateFund.SearchPrivateFundActivity
import com.dalvovex.ald.module.search.publicFund.SearchPublicFundActivity
import com.dalvovex.ald.module.search.relationship.SearchRelationshipActivity
import com.dalvovex.ald.module.search.report.entrance.SearchReportEntranceActivity
import com.dalvovex.ald.module.search.shareChange.SearchShareChangeActivity
import com.dalvovex.ald.module.search.site.SearchSiteActivity
import com.dalvovex.ald.module.search.socialOrg.SearchSocialOrgActivity
import com.dalvovex.ald.module.search.stateEnterprises.SearchStateEnterprisesActivity
import com.dalvovex.ald.module.search.stockholder.SearchStockholderActivity
import com.dalvovex.ald.module.search.trainingOrg.SearchTrainingOrgActivity
import com.dalvovex.ald.module.search.violation.SearchViolationActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.ViewTool
import java.util.Timer
import java.util.TimerTask

// 全部功能
class FeaturesActivity : BaseActivity(), FeaturesContract.V {

    /**
     * Assigned in initView. onResume, initItems and doSearch all read it, so they rely on initView
     * having run first.
     */
    private lateinit var binding: LayoutFeaturesBinding
    /**
     * Created together with the activity. Its history feeds the recent section, newRecord is
     * called on every tap, and onCitiesInfo and onCountiesInfo read its cityInfo and countryInfo.
     */
    override val mPresenter: FeaturesContract.P = FeaturesPresenter(this)
    /**
     * Starts false, which matches the collapsed margin that initView applies. Each tap on llExpand
     * flips it after the layout change, so the click handler always tests the state from before
     * the tap.
     */
    private var isExpand = false
    /**
     * Replaced on every initItems call. Index 0 is always the recent-use section, whose items come
     * from the presenter's history.
     */
    private var listAll: List<ContentAdapter.Config> = listOf()
    /**
     * The search still waiting to run, kept so that the next edit can cancel it before scheduling
     * a new one.
     */
    private var task: TimerTask? = null
    /**
     * A single background timer thread serves the whole activity. It is cancelled in onDestroy and
     * accepts no tasks after that.
     */
    private val timer = Timer()
    /**
     * Level handed to LoginManager.permissionCheck for the tapped feature. When it is null, 0 is
     * sent instead.
     */
    private var equitynumber: Int ?= null
    /**
     * Name of the most recently tapped feature. The permission callbacks and next() read it after
     * onFeatureClick has returned and put it in the launch intent.
     */
    private var moduleName:String = ""
    /**
     * Screen that next() opens. It stays null for features whose branch launches on its own and
     * for names that no branch matches.
     */
    private var portalTarget:Class<*>?=null
    /**
     * Wires the whole screen. The order matters: the binding must exist before any view is
     * touched, and the search list is flattened from listAll, which exists only after initItems
     * has run.
     */
    override fun initView() {
        binding = LayoutFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
        // 展开 收起全部功能
        expandOrUp(binding.llContainer, ViewTool.dp2px(this, -188f))
        // The label and arrow show what the next tap will do. While collapsed they read 展开 with
        // the arrow at 0°; after expanding they read 收起 with the arrow turned 180°. The animate()
        // calls rotate the arrow, while the margin jumps without animation.
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvExpand.text = "展开"
                binding.imgExpand.animate().rotation(0f)
                // ⏫收起
                val margin = ViewTool.dp2px(this, -188f)
                expandOrUp(binding.llContainer, margin)
            } else {
                binding.tvExpand.text = "收起"
                binding.imgExpand.animate().rotation(180f)
                // ⏬展开
                expandOrUp(binding.llContainer, 0)
            }
            isExpand = !isExpand
        }
        // 搜索文字
        initItems()
        // Every section, the recent one included, is flattened into searchList. The list built by
        // map and filterNotNull is thrown away, so only the writes to parentName and searchList
        // matter. parentName is written before the duplicate check, so an object listed under
        // several sections ends up with the title of the last section that lists it, and that
        // title is what the result rows show. This runs only here, so the rebuilds in onResume
        // leave searchList as it is.
        listAll.forEach { config ->
            config.items.map {
                it.parentName = config.titleName
                // An entry already in the list is skipped, so each feature is appended once even
                // when it belongs to more than one group.
                if (it !in searchList && searchList.add(it)) {
                    it
                } else null
            }.filterNotNull()
        }
        // The cancel button is visible only while the search box has focus. Losing focus any other
        // way also hides it.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.btnCancel.visibility = View.VISIBLE
            } else {
                binding.btnCancel.visibility = View.GONE
            }
        }
        // Resets the search state. Clearing the text also fires afterTextChanged, which schedules
        // a second empty search 500 ms later. The direct doSearch("") brings the grouped view back
        // at once rather than after that delay. The keyboard is hidden through the box's window
        // token.
        binding.btnCancel.setOnClickListener {
            binding.etSearch.setText(null)
            binding.etSearch.clearFocus()
            binding.btnCancel.visibility = View.GONE
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            doSearch("")
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each change reschedules the search. For example, typing two characters 200 ms apart
            // cancels the first task, so a single search runs 500 ms after the second character,
            // using the full text. A null Editable schedules nothing and leaves any pending task
            // in place.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    task?.cancel()
                    // 输入停止 500ms 后再搜索
                    task = object : TimerTask() {
                        override fun run() {
                            // TimerTask.run executes on the Timer thread, so doSearch, which
                            // changes views, is posted to the main thread. s is read when the task
                            // runs, so it holds the text as it is at that moment.
                            runOnUiThread { doSearch(s.toString()) }
                        }
                    }
                    // One Timer serves every edit. The delay is in milliseconds.
                    timer.schedule(task, 500)
                }
            }
        })

        // Hidden at start. The scroll listener below decides when to show it.
        binding.llScrollToTop.visibility=View.GONE
        binding.llScrollToTop.setOnClickListener {
            // Scrolls the section list smoothly back to its top. The listener then hides this
            // button once scrollY falls to 1000 or less.
            binding.NestedScrollView.smoothScrollTo(0,0)
        }
        // scrollY is measured in pixels and rechecked on every scroll event. Above 1000 the button
        // shows; at 1000 or below it hides, so a slow scroll across the line toggles it each time.
        binding.NestedScrollView.setOnScrollChangeListener { v:NestedScrollView, scrollX:Int,scrollY:Int,oldScrollX:Int,oldScrollY:Int->
            if (scrollY > 1000){
                binding.llScrollToTop.visibility = View.VISIBLE
            }else{
                binding.llScrollToTop.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the view's layout params with LinearLayout params built from the current ones. The
     * top margin is set to margin and the other three margins to 0. A negative value, such as the
     * -188dp used for collapsing, shifts the view up by that much, and 0 restores normal
     * placement. Assigning layoutParams requests a new layout, so the change shows on the next
     * layout pass.
     */
    private fun expandOrUp(v: View, margin: Int) {
        val llp = LinearLayout.LayoutParams(v.layoutParams)
        llp.setMargins(0, margin, 0, 0)
        v.layoutParams = llp
    }

    /**
     * Flat list of every feature that doSearch looks through, with no repeats. It is filled once
     * in initView and never cleared, so features added to history later do not enter it.
     */
    private val searchList = mutableListOf<FeaturesConfig.Config>()

    /**
     * Keeps the entries whose name contains text as an exact, case-sensitive substring, in
     * searchList order. For example, the text 银行 keeps only names that contain those two
     * characters next to each other. If nothing matches, the empty view replaces the list. Each
     * non-empty search builds a new ResultAdapter rather than updating the old one.
     */
    internal fun doSearch(text: String) {
        val result = searchList.filter { it.name.contains(text) }
        // Every name contains the empty string, so the filter result is ignored here. An empty
        // query brings back the grouped view and hides both the list and the empty view.
        if (text.isNotEmpty()) {
            binding.NestedScrollView.visibility = View.GONE
            if (result.isEmpty()) {
                binding.viewEmpty.visibility = View.VISIBLE
                binding.listSearch.visibility = View.GONE
            } else {
                binding.viewEmpty.visibility = View.GONE
                binding.listSearch.visibility = View.VISIBLE
                binding.listSearch.adapter = ResultAdapter(result)
            }
        } else {
            binding.listSearch.visibility = View.GONE
            binding.viewEmpty.visibility = View.GONE
            binding.NestedScrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilding on return lets names recorded through newRecord before a feature screen opened
     * show up in the recent section. It also replaces the special-service and section adapters on
     * each call.
     */
    override fun onResume() {
        super.onResume()
        initItems()
    }

    override fun onDestroy() {
        // Cancelling the Timer drops any search still waiting, so no task posts view updates to a
        // destroyed activity. It also ends the timer's thread.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Sets a description and background on the five highlighted services, then builds listAll and
     * binds both lists. des and bgImg are written onto the shared FeaturesConfig objects, and
     * SpecialServiceAdapter reads them from there, so they must be set before that adapter binds.
     */
    private fun initItems() {
        // 监控风险
        FeaturesConfig.RISK_MONITORING.des = "企业风险 实时掌控"
        FeaturesConfig.RISK_MONITORING.bgImg = R.mipmap.item_special_service_bg_1

        // 尽职调查
        FeaturesConfig.DUE_DILIGENCE.des = "专业智能 一触即知"
        FeaturesConfig.DUE_DILIGENCE.bgImg = R.mipmap.item_special_service_bg_2

        //一键报告
        FeaturesConfig.YI_JIAN_BAO_GAO.des = "一键生成 洞察风险"
        FeaturesConfig.YI_JIAN_BAO_GAO.bgImg = R.mipmap.item_special_service_bg_4

        // 求职检测
        FeaturesConfig.QIU_ZHI_JIAN_CE.des = "多维检测 助您启航"
        FeaturesConfig.QIU_ZHI_JIAN_CE.bgImg = R.mipmap.item_special_service_bg_3

        // 监控秘笈
        FeaturesConfig.MONITOR_ESOTERICA.des = "风险预警 制胜法宝"
        FeaturesConfig.MONITOR_ESOTERICA.bgImg = R.mipmap.item_special_service_bg_5
        // The strip shows the services in the order of this list.
        binding.listSpecialService.adapter = SpecialServiceAdapter(
            listOf(
                FeaturesConfig.RISK_MONITORING,
                FeaturesConfig.DUE_DILIGENCE,
                FeaturesConfig.YI_JIAN_BAO_GAO,
                FeaturesConfig.QIU_ZHI_JIAN_CE,
                FeaturesConfig.MONITOR_ESOTERICA,
            )
        )
        // Looks up each history name in featureMap and drops names that have no entry, keeping
        // history order. For example, history [A, X, B] with no entry for X gives [A, B]. An empty
        // history gives an empty recent section that is still listed.
        val recentList = mPresenter.history.mapNotNull {
            FeaturesConfig.featureMap[it]
        }
        // Each Config pairs a section title with its items, and sections render in this order.
        // Features can appear both in the recent section and in their own section, which is why
        // the flattening in initView checks for duplicates.
        listAll = listOf(
            ContentAdapter.Config("最近使用", recentList),
            ContentAdapter.Config(
                "基础应用", listOf(
                    FeaturesConfig.ADVANCE,
                    FeaturesConfig.ENTERPRISE,
                    FeaturesConfig.BOSS,
                    FeaturesConfig.STOKE_HOLDER,
                    FeaturesConfig.GRAPHIC,
                    FeaturesConfig.CONTROL_PERSON,
                    FeaturesConfig.BENEFICIARY,
                    FeaturesConfig.CHA_CAI_CHAN,
                    FeaturesConfig.CHA_SHANG_BIAO,
                    FeaturesConfig.CHA_PATENT,
                    FeaturesConfig.CHA_ZHU_ZUO_QUAN,
                    FeaturesConfig.flfg,
                )
            ), ContentAdapter.Config(
                "风控大数据", listOf(
                    FeaturesConfig.CHA_FENG_XIAN,
                    FeaturesConfig.CHA_SU_SONG,
                    FeaturesConfig.CHA_LAO_LAI,
                    FeaturesConfig.ENFORCE,
                    FeaturesConfig.xzgxf,
                    FeaturesConfig.fygg,
                    FeaturesConfig.ktgg,
                    FeaturesConfig.AUCTION,
                    FeaturesConfig.sswf,
                    FeaturesConfig.hbcf,
                    FeaturesConfig.xzcf,
                    FeaturesConfig.dkyq,
                    FeaturesConfig.zqwy,
                    FeaturesConfig.zcdj,
                    FeaturesConfig.zccf,
                    FeaturesConfig.zcdy,
                    FeaturesConfig.GUARANTEE,
                    FeaturesConfig.OUTBOARD,
                )
            ), ContentAdapter.Config(
                "上市企业", listOf(
                    FeaturesConfig.SHANG_SHI_GONG_SI,
                    FeaturesConfig.SHANG_SHI_A,
                    FeaturesConfig.SHANG_SHI_STAR,
                    FeaturesConfig.SHANG_SHI_NEW,
                    FeaturesConfig.SHANG_SHI_SECOND,
                    FeaturesConfig.SHANG_SHI_H,
                    FeaturesConfig.SHANG_SHI_US,
                    FeaturesConfig.DECLARATION_A,
                    FeaturesConfig.DECLARATION_H,
                    FeaturesConfig.GONG_GAO
                )
            ), ContentAdapter.Config(
                "国企央企", listOf(
                    FeaturesConfig.CENTRAL_ENTERPRISES,
                    FeaturesConfig.STATE_ENTERPRISES,
                )
            ), ContentAdapter.Config(
                "金融信息", listOf(
                    FeaturesConfig.BANK,
                    FeaturesConfig.zqgs,
                    FeaturesConfig.FUTURES,
                    FeaturesConfig.INSURANCE,
                    FeaturesConfig.TRUST,
                    FeaturesConfig.PUBLIC_FUND_PRO,
                    FeaturesConfig.PRIVATE_FUND_PRO,
                    FeaturesConfig.BOND_COMPANY,
                    FeaturesConfig.LEASE,
                    FeaturesConfig.HOLDING

                )
            ), ContentAdapter.Config(
                "特色机构", listOf(
                    FeaturesConfig.SOCIAL_ORG,
                    FeaturesConfig.HIGHER_INSTITUTIONS,
                    FeaturesConfig.TRAINING_ORG,
                    FeaturesConfig.MEDICAL_ORG,
                    FeaturesConfig.LAW_OFFICE,
                    FeaturesConfig.kjsws,
                    FeaturesConfig.pgsws

                )
            ), ContentAdapter.Config(
                "全球服务", listOf(
                    FeaturesConfig.GLOBAL_ENTERPRISE,
                    FeaturesConfig.HK_ENTERPRISE
                )
            ), ContentAdapter.Config(
                "合作共赢", listOf(
                    FeaturesConfig.NEARBY,
                    FeaturesConfig.NEW_ENTERPRISE,
                    FeaturesConfig.RELATIONSHIP,
                    FeaturesConfig.ZHAO_KE_HU,
                    FeaturesConfig.BID,
                    FeaturesConfig.BOSS_AROUND,
                    FeaturesConfig.wdtt,
                    FeaturesConfig.wdjt
                )
            ), ContentAdapter.Config(
                "招商引资&便利服务", listOf(
                    FeaturesConfig.CHA_PARK,
                    FeaturesConfig.tzzz,
                    FeaturesConfig.INVESTMENT_ORG,
                    FeaturesConfig.tzxm,
                    FeaturesConfig.CHA_SITE,
                    FeaturesConfig.CHA_DIAN_HUA,
                    FeaturesConfig.FA_PIAO_TAI_TOU,
                    FeaturesConfig.CORPORATE_NAME_VERIFICATION,
                    FeaturesConfig.TAX_RATING,
                    FeaturesConfig.yhsx,
                    FeaturesConfig.wddt,
                )
            )
        )


        // A new ContentAdapter on each call replaces the previous one, so every onResume rebinds
        // all sections and their nested grids.
        binding.listContent.adapter = ContentAdapter(listAll)
    }

    /**
     * Builds the same recent list as initItems, from history through featureMap, and binds it to
     * listRecent with a FeatureAdapter.
     */
    private fun initRecently() {
        val recentList = mPresenter.history.mapNotNull {
            FeaturesConfig.featureMap[it]
        }
        binding.listRecent.adapter = FeatureAdapter(recentList)
    }

    /**
     * Single entry point for taps from the section grids, the highlighted strip and the search
     * results. The name is recorded before any branch runs, so a tap is stored in history even
     * when the permission check fails or no branch matches. Branches are tested top to bottom, and
     * the first name that matches wins.
     */
    fun onFeatureClick(name: String) {
        mPresenter.newRecord(name)
        // Stored before the branches so the callbacks and next() can read it after this method
        // returns.
        moduleName = name
        // Each branch does one of two things. It either sets equitynumber and portalTarget and
        // falls through to the shared permission check at the bottom, or it launches its own
        // screen and returns so the shared check never runs. Both fields are reset per click, so
        // for a name no branch matches they are null, which means level 0, and next() shows the
        // failure toast if it is called.
        equitynumber = null
        portalTarget = null
        when {
            // Several features share a target screen and are told apart only by the name extra
            // that next() adds from moduleName. fygg, ktgg, sswf, xzcf, OUTBOARD and zqwy all open
            // SearchCourtActivity.
            name == FeaturesConfig.CHA_CAI_CHAN.name -> {
                equitynumber = FeaturesConfig.CHA_CAI_CHAN.equitynumber
                portalTarget = MainAssetClueActivity::class.java
            }
            name == FeaturesConfig.MONITOR_ESOTERICA.name ->{
                equitynumber = FeaturesConfig.MONITOR_ESOTERICA.equitynumber
                portalTarget = NewsListActivity::class.java
            }
            name == FeaturesConfig.flfg.name ->{
                equitynumber = FeaturesConfig.flfg.equitynumber
                portalTarget = SearchLegislationActivity::class.java
            }
            name == FeaturesConfig.fygg.name ->{
                equitynumber = FeaturesConfig.fygg.equitynumber
                portalTarget = SearchCourtActivity::class.java
            }
            name == FeaturesConfig.ktgg.name ->{
                equitynumber = FeaturesConfig.ktgg.equitynumber
                portalTarget = SearchCourtActivity::class.java
            }
            name == FeaturesConfig.sswf.name ->{
                equitynumber = FeaturesConfig.sswf.equitynumber
                portalTarget = SearchCourtActivity::class.java
            }
            name == FeaturesConfig.xzcf.name ->{
                equitynumber = FeaturesConfig.xzcf.equitynumber
                portalTarget = SearchCourtActivity::class.java
            }
            name == FeaturesConfig.OUTBOARD.name ->{
                equitynumber = FeaturesConfig.OUTBOARD.equitynumber
                portalTarget = SearchCourtActivity::class.java
            }
            name == FeaturesConfig.BENEFICIARY.name ->{
                equitynumber = FeaturesConfig.BENEFICIARY.equitynumber
                portalTarget = SearchBeneficiaryActivity::class.java
            }
            name == FeaturesConfig.CONTROL_PERSON.name ->{
                equitynumber = FeaturesConfig.CONTROL_PERSON.equitynumber
                portalTarget = SearchControlPersonActivity::class.java
            }
            name == FeaturesConfig.xzgxf.name ->{
                equitynumber = FeaturesConfig.xzgxf.equitynumber
                portalTarget = SearchLimitHighActivity::class.java
            }
            name == FeaturesConfig.CHA_FENG_XIAN.name -> {
                equitynumber = FeaturesConfig.CHA_FENG_XIAN.equitynumber
                // CHA_FENG_XIAN, ENTERPRISE and BOSS open BaseSearchActivity through their own
                // permission check. The title extra is the feature's name, and search_key starts
                // empty.
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, BaseSearchActivity::class.java)
                        intent.putExtra("name", moduleName)
                        intent.putExtra("titlename", FeaturesConfig.CHA_FENG_XIAN.name)
                        intent.putExtra("search_key", "")
                        startActivity(intent)
                    },
                    { } )
                // Without this return, the shared check at the bottom would run a second time with
                // portalTarget still null, and next() would show the launch-failure toast.
                return
            }
            name == FeaturesConfig.ENTERPRISE.name -> {
                equitynumber = FeaturesConfig.ENTERPRISE.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, BaseSearchActivity::class.java)
                        intent.putExtra("name", moduleName)
                        intent.putExtra("titlename", FeaturesConfig.ENTERPRISE.name)
                        intent.putExtra("search_key", "")
                        startActivity(intent)
                    },
                    { } )
                return
            }
            name == FeaturesConfig.STOKE_HOLDER.name ->{
                equitynumber = FeaturesConfig.STOKE_HOLDER.equitynumber
                portalTarget = SearchStockholderActivity::class.java
            }
            name == FeaturesConfig.CHA_LAO_LAI.name -> {
                equitynumber = FeaturesConfig.CHA_LAO_LAI.equitynumber
                portalTarget = SearchDeadbeatActivity::class.java
            }
            name == FeaturesConfig.ENFORCE.name ->{
                equitynumber = FeaturesConfig.ENFORCE.equitynumber
                portalTarget = SearchEnforceActivity::class.java
            }
            name == FeaturesConfig.CHA_SU_SONG.name -> {
                equitynumber = FeaturesConfig.CHA_SU_SONG.equitynumber
                portalTarget = SearchLawsuitActivity::class.java
            }
            name == FeaturesConfig.CHA_SHANG_BIAO.name -> {
                equitynumber = FeaturesConfig.CHA_SHANG_BIAO.equitynumber
                portalTarget = SearchBrandActivity::class.java
            }
            name == FeaturesConfig.CHA_PATENT.name -> {
                equitynumber = FeaturesConfig.CHA_PATENT.equitynumber
                portalTarget = SearchPatentActivity::class.java
            }
            name == FeaturesConfig.BOSS.name ->{
                equitynumber = FeaturesConfig.BOSS.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, BaseSearchActivity::class.java)
                        intent.putExtra("name", moduleName)
                        intent.putExtra("titlename", FeaturesConfig.BOSS.name)
                        intent.putExtra("search_key", "")
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.CHA_ZHU_ZUO_QUAN.name ->{
                equitynumber = FeaturesConfig.CHA_ZHU_ZUO_QUAN.equitynumber
                portalTarget = SearchCopyrightActivity::class.java
            }
            name == FeaturesConfig.CHA_SITE.name -> {
                equitynumber = FeaturesConfig.CHA_SITE.equitynumber
                portalTarget = SearchSiteActivity::class.java
            }
            name == FeaturesConfig.CHA_OPINION.name -> {
                equitynumber = FeaturesConfig.CHA_OPINION.equitynumber
                portalTarget = SearchOpinionActivity::class.java
            }
            name == FeaturesConfig.GLOBAL_ENTERPRISE.name ->{
                equitynumber = FeaturesConfig.GLOBAL_ENTERPRISE.equitynumber
                portalTarget = SearchGlobalActivity::class.java
            }
            name == FeaturesConfig.NEARBY.name ->{
                equitynumber = FeaturesConfig.NEARBY.equitynumber
                portalTarget = SearchNearbyActivity::class.java
            }
            // AUCTION, hbcf, dkyq, zcdj, zccf, zcdy and GUARANTEE all route to
            // SearchAuctionActivity.
            name == FeaturesConfig.AUCTION.name ->{
                equitynumber = FeaturesConfig.AUCTION.equitynumber
                portalTarget = SearchAuctionActivity::class.java
            }
            name == FeaturesConfig.hbcf.name ->{
                equitynumber = FeaturesConfig.hbcf.equitynumber
                portalTarget = SearchAuctionActivity::class.java
            }
            name == FeaturesConfig.dkyq.name ->{
                equitynumber = FeaturesConfig.dkyq.equitynumber
                portalTarget = SearchAuctionActivity::class.java
            }
            name == FeaturesConfig.zqwy.name ->{
                equitynumber = FeaturesConfig.zqwy.equitynumber
                portalTarget = SearchCourtActivity::class.java
            }
            name == FeaturesConfig.zcdj.name ->{
                equitynumber = FeaturesConfig.zcdj.equitynumber
                portalTarget = SearchAuctionActivity::class.java
            }
            name == FeaturesConfig.zccf.name ->{
                equitynumber = FeaturesConfig.zccf.equitynumber
                portalTarget = SearchAuctionActivity::class.java
            }
            name == FeaturesConfig.zcdy.name ->{
                equitynumber = FeaturesConfig.zcdy.equitynumber
                portalTarget = SearchAuctionActivity::class.java
            }
            name == FeaturesConfig.GUARANTEE.name ->{
                equitynumber = FeaturesConfig.GUARANTEE.equitynumber
                portalTarget = SearchAuctionActivity::class.java
            }
            name == FeaturesConfig.COLLATERAL.name ->{
                equitynumber = FeaturesConfig.COLLATERAL.equitynumber
                portalTarget = SearchCollateralActivity::class.java
            }
            name == FeaturesConfig.INTELLECTUAL_PLEDGE.name ->{
                equitynumber = FeaturesConfig.INTELLECTUAL_PLEDGE.equitynumber
                portalTarget = SearchIntellectualActivity::class.java
            }
            name == FeaturesConfig.PLEDGE.name ->{
                equitynumber = FeaturesConfig.PLEDGE.equitynumber
                portalTarget = SearchPledgeActivity::class.java
            }
            name == FeaturesConfig.GRAPHIC.name -> {
                equitynumber = FeaturesConfig.GRAPHIC.equitynumber
                portalTarget = SearchEnterpriseListActivity::class.java
            }
            name == FeaturesConfig.QIU_ZHI_JIAN_CE.name ->{
                equitynumber = FeaturesConfig.QIU_ZHI_JIAN_CE.equitynumber
                portalTarget = SearchJobEntranceActivity::class.java
            }
            name == FeaturesConfig.HK_ENTERPRISE.name ->{
                equitynumber = FeaturesConfig.HK_ENTERPRISE.equitynumber
                portalTarget = SearchHKActivity::class.java
            }
            name == FeaturesConfig.ADVANCE.name ->{
                equitynumber = FeaturesConfig.ADVANCE.equitynumber
                portalTarget = AdvSearchActivity::class.java
            }
            name == FeaturesConfig.RELATIONSHIP.name ->{
                equitynumber = FeaturesConfig.RELATIONSHIP.equitynumber
                portalTarget = SearchRelationshipActivity::class.java
            }
            // When the presenter has no city data yet, the tap only requests it and returns, with
            // no permission check. onCitiesInfo opens the screen when the data arrives. Once
            // cityInfo is set, later taps go through the shared check and next() like other
            // features.
            name == FeaturesConfig.NEW_ENTERPRISE.name ->{
                equitynumber = FeaturesConfig.NEW_ENTERPRISE.equitynumber
                if (mPresenter.cityInfo ==null){
                    mPresenter.requestCitiesInfo()
                    return
                }
                portalTarget = NewlyCityActivity::class.java
            }
            name == FeaturesConfig.STATE_ENTERPRISES.name ->{
                equitynumber = FeaturesConfig.STATE_ENTERPRISES.equitynumber
                portalTarget = SearchStateEnterprisesActivity::class.java
            }
            name == FeaturesConfig.CENTRAL_ENTERPRISES.name ->{
                equitynumber = FeaturesConfig.CENTRAL_ENTERPRISES.equitynumber
                portalTarget = SearchCentralEnterprisesActivity::class.java
            }
            // BANK, zqgs, INSURANCE, TRUST, FUTURES, LEASE and HOLDING all share
            // SearchBankActivity and differ only in the name extra.
            name == FeaturesConfig.BANK.name ->{
                equitynumber = FeaturesConfig.BANK.equitynumber
                portalTarget = SearchBankActivity::class.java
            }
            name == FeaturesConfig.zqgs.name ->{
                equitynumber = FeaturesConfig.zqgs.equitynumber
                portalTarget = SearchBankActivity::class.java
            }
            name == FeaturesConfig.INSURANCE.name ->{
                equitynumber = FeaturesConfig.INSURANCE.equitynumber
                portalTarget = SearchBankActivity::class.java
            }
            name == FeaturesConfig.TRUST.name ->{
                equitynumber = FeaturesConfig.TRUST.equitynumber
                portalTarget = SearchBankActivity::class.java
            }
            name == FeaturesConfig.FUTURES.name ->{
                equitynumber = FeaturesConfig.FUTURES.equitynumber
                portalTarget = SearchBankActivity::class.java
            }
            name == FeaturesConfig.LEASE.name ->{
                equitynumber = FeaturesConfig.LEASE.equitynumber
                portalTarget = SearchBankActivity::class.java
            }
            name == FeaturesConfig.HOLDING.name ->{
                equitynumber = FeaturesConfig.HOLDING.equitynumber
                portalTarget = SearchBankActivity::class.java
            }
            name == FeaturesConfig.BOND_COMPANY.name ->{
                equitynumber = FeaturesConfig.BOND_COMPANY.equitynumber
                portalTarget = BondActivity::class.java
            }
            name == FeaturesConfig.BOND_INTRODUCE.name ->{
                equitynumber = FeaturesConfig.BOND_INTRODUCE.equitynumber
                portalTarget = SearchBondIntroduceActivity::class.java
            }
            name == FeaturesConfig.PUBLIC_FUND.name -> {
                equitynumber = FeaturesConfig.PUBLIC_FUND.equitynumber
                portalTarget = SearchPublicFundActivity::class.java
            }
            name == FeaturesConfig.PRIVATE_FUND.name ->{
                equitynumber = FeaturesConfig.PRIVATE_FUND.equitynumber
                portalTarget = SearchPrivateFundActivity::class.java
            }
            // Both fund entries open FundationActivity, told apart by the name extra.
            name == FeaturesConfig.PRIVATE_FUND_PRO.name ->{
                equitynumber = FeaturesConfig.PRIVATE_FUND_PRO.equitynumber
                portalTarget = FundationActivity::class.java
            }
            name == FeaturesConfig.PUBLIC_FUND_PRO.name ->{
                equitynumber = FeaturesConfig.PUBLIC_FUND_PRO.equitynumber
                portalTarget = FundationActivity::class.java
            }
            name == FeaturesConfig.INVESTMENT_ORG.name ->{
                equitynumber = FeaturesConfig.INVESTMENT_ORG.equitynumber
                portalTarget = SearchInvestmentOrgActivity::class.java
            }
            name == FeaturesConfig.HIGHER_INSTITUTIONS.name ->{
                equitynumber = FeaturesConfig.HIGHER_INSTITUTIONS.equitynumber
                portalTarget = SearchHigherInstitutionsActivity::class.java
            }
            name == FeaturesConfig.TRAINING_ORG.name ->{
                equitynumber = FeaturesConfig.TRAINING_ORG.equitynumber
                portalTarget = SearchTrainingOrgActivity::class.java
            }
            name == FeaturesConfig.MEDICAL_ORG.name ->{
                equitynumber = FeaturesConfig.MEDICAL_ORG.equitynumber
                portalTarget = SearchMedicalOrgActivity::class.java
            }
            name == FeaturesConfig.LAW_OFFICE.name ->{
                equitynumber = FeaturesConfig.LAW_OFFICE.equitynumber
                portalTarget = SearchLawOfficeActivity::class.java
            }
            name == FeaturesConfig.kjsws.name ->{
                equitynumber = FeaturesConfig.kjsws.equitynumber
                portalTarget = SearchAccountingFirmActivity::class.java
            }
            name == FeaturesConfig.pgsws.name ->{
                equitynumber = FeaturesConfig.pgsws.equitynumber
                portalTarget = AppraisalFirmActivity::class.java
            }
            name == FeaturesConfig.SOCIAL_ORG.name ->{
                equitynumber = FeaturesConfig.SOCIAL_ORG.equitynumber
                portalTarget = SearchSocialOrgActivity::class.java
            }
            name == FeaturesConfig.BID.name ->{
                equitynumber = FeaturesConfig.BID.equitynumber
                portalTarget = SearchBidActivity::class.java
            }
            // Every listed-company entry opens SearchListedActivity and differs only in the type
            // extra. SHANG_SHI_GONG_SI sends -1. SHANG_SHI_A, SECOND, STAR, NEW, H and US send 1
            // to 6, and DECLARATION_A and DECLARATION_H send 7 and 8. Changing a number changes
            // what the opened screen receives.
            name == FeaturesConfig.SHANG_SHI_GONG_SI.name ->{
                equitynumber = FeaturesConfig.SHANG_SHI_GONG_SI.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", -1)
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.SHANG_SHI_A.name -> {
                equitynumber = FeaturesConfig.SHANG_SHI_A.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", 1)
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.SHANG_SHI_SECOND.name -> {
                equitynumber = FeaturesConfig.SHANG_SHI_SECOND.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", 2)
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.SHANG_SHI_STAR.name -> {
                equitynumber = FeaturesConfig.SHANG_SHI_STAR.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", 3)
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.SHANG_SHI_NEW.name -> {
                equitynumber = FeaturesConfig.SHANG_SHI_NEW.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", 4)
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.SHANG_SHI_H.name -> {
                equitynumber = FeaturesConfig.SHANG_SHI_H.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", 5)
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.SHANG_SHI_US.name -> {
                equitynumber = FeaturesConfig.SHANG_SHI_US.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", 6)
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.DECLARATION_A.name -> {
                equitynumber = FeaturesConfig.DECLARATION_A.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", 7)
                        startActivity(intent)
                    },
                    { }  )
                return
            }
            name == FeaturesConfig.DECLARATION_H.name -> {
                equitynumber = FeaturesConfig.DECLARATION_H.equitynumber
                LoginManager.permissionCheck(
                    this,
                    equitynumber?:0,
                    {
                        val intent = Intent(this, SearchListedActivity::class.java)
                            .putExtra("type", 8)
                        startActivity(intent)
                    },
                    { }  )
                return
                }
            name == FeaturesConfig.GONG_GAO.name ->{
                equitynumber = FeaturesConfig.GONG_GAO.equitynumber
                portalTarget = SearchAnnounceActivity::class.java

            }
            name == FeaturesConfig.VIOLATION.name ->{
                equitynumber = FeaturesConfig.VIOLATION.equitynumber
                portalTarget = SearchViolationActivity::class.java
            }
            name == FeaturesConfig.SHARE_CHANGE.name ->{
                equitynumber = FeaturesConfig.SHARE_CHANGE.equitynumber
                portalTarget = SearchShareChangeActivity::class.java
            }
            // RISK_MONITORING and DUE_DILIGENCE hand over to MainActivity with jump_action set to
            // the string "1" or "2". Neither goes through a permission check, so the equitynumber
            // set here is not used on this path.
            name == FeaturesConfig.RISK_MONITORING.name -> {
                equitynumber = FeaturesConfig.RISK_MONITORING.equitynumber
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("jump_action","1")
                startActivity(intent)
                return
            }
            name == FeaturesConfig.DUE_DILIGENCE.name -> {
                equitynumber = FeaturesConfig.DUE_DILIGENCE.equitynumber
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("jump_action","2")
                startActivity(intent)
                return
            }
            name == FeaturesConfig.YI_JIAN_BAO_GAO.name ->{
                equitynumber = FeaturesConfig.YI_JIAN_BAO_GAO.equitynumber
                portalTarget = SearchReportEntranceActivity::class.java
            }
            // wdtt shares NewsListActivity with MONITOR_ESOTERICA.
            name == FeaturesConfig.wdtt.name ->{
                equitynumber = FeaturesConfig.wdtt.equitynumber
                portalTarget = NewsListActivity::class.java
            }
            name == FeaturesConfig.wdjt.name ->{
                equitynumber = FeaturesConfig.wdjt.equitynumber
                portalTarget = LectureRoomListActivity::class.java
            }
            name == FeaturesConfig.CHA_PARK.name -> {
                equitynumber = FeaturesConfig.CHA_PARK.equitynumber
                portalTarget = SearchParkActivity::class.java
            }
            name == FeaturesConfig.tzzz.name ->{
                equitynumber = FeaturesConfig.tzzz.equitynumber
                portalTarget = SearchPortalPolicyActivity::class.java
            }
            name == FeaturesConfig.tzxm.name ->{
                equitynumber = FeaturesConfig.tzxm.equitynumber
                portalTarget = SearchInvestmentProjectActivity::class.java
            }
            name == FeaturesConfig.CHA_DIAN_HUA.name ->{
                equitynumber = FeaturesConfig.CHA_DIAN_HUA.equitynumber
                portalTarget = SearchPhoneActivity::class.java
            }
            name == FeaturesConfig.FA_PIAO_TAI_TOU.name ->{
                equitynumber = FeaturesConfig.FA_PIAO_TAI_TOU.equitynumber
                portalTarget = InvoiceTitleListActivity::class.java
            }
        }
        // Shared tail for the branches that only set fields. It passes the level, sending 0 when
        // it is null, and calls next() from the first callback. The second callback is empty, so
        // nothing happens here on that outcome. A name that no branch matches also arrives here,
        // with level 0 and portalTarget null.
        LoginManager.permissionCheck(
            this,
            equitynumber?:0,
            {
                      next()
            },
            { }  )
    }

    /**
     * Presenter callback after requestCitiesInfo. With data present it opens NewlyCityActivity
     * directly, without the name extra and without LoginManager.permissionCheck. If the data is
     * still null it shows the error toast.
     */
    override fun onCitiesInfo() {
        if (mPresenter.cityInfo != null) {
            startActivity(NewlyCityActivity::class.java)
        } else {
            showToast("数据错误，请稍后重试")
        }
    }

    /**
     * With country data present it opens the search portal, passing the global-enterprise feature
     * name as the search type. Otherwise it shows the same error toast as onCitiesInfo.
     */
    override fun onCountiesInfo() {
        if (mPresenter.countryInfo != null) {
            toSearchPortal(FeaturesConfig.GLOBAL_ENTERPRISE.name)
        } else {
            showToast("数据错误，请稍后重试")
        }
    }

    /**
     * Sends an ACTION_VIEW intent to SearchPortalActivity, with searchType set to the given
     * string.
     */
    private fun toSearchPortal(type: String) {
        val intent = Intent(this, SearchPortalActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
        intent.putExtra("searchType", type)
        startActivity(intent)
    }
    /**
     * Opens portalTarget with ACTION_VIEW and the tapped name as the name extra. A null target, as
     * left by an unmatched name, shows the launch-failure toast instead.
     */
    private fun next(){
        portalTarget?.let {
            val intent = Intent(this, it)
                .setAction(Intent.ACTION_VIEW)
            intent.putExtra("name",moduleName)
            startActivity(intent)
        } ?: showToast("启动搜索界面失败")
    }

    ///// Adapter /////

    internal class ContentAdapter(var data: List<Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * One section: a title and its items, in display order. Being a data class, two sections
         * with the same title and items compare equal.
         */
        data class Config(val titleName: String, val items: List<FeaturesConfig.Config>)

        /**
         * Inflates one section row. The holder has no fields because onBindViewHolder binds the
         * row's views again from itemView each time.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemFeatureContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            ) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Binds a section's title and builds a new FeatureAdapter for its items on every bind. A
         * section scrolled back into view therefore gets a fresh inner adapter.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val e = data[position]

            val viewBinding = ItemFeatureContentBinding.bind(holder.itemView)
            viewBinding.tvName.text = e.titleName
            viewBinding.listRecent.adapter = FeatureAdapter(e.items)
        }
    }

    /**
     * Declared inner so its click handler can call the activity's onFeatureClick directly, without
     * a cast.
     */
    inner class ResultAdapter(var data: List<FeaturesConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val viewBinding = ItemAllServiceSearchBinding.inflate(
                layoutInflater, parent, false
            )
            val holder = object : RecyclerView.ViewHolder(viewBinding.root) {}
            // The listener is attached once per holder. It reads bindingAdapterPosition at click
            // time, so a recycled holder reports the item it currently shows rather than the one
            // it was created for.
            viewBinding.root.setOnClickListener {
                onFeatureClick(data[holder.bindingAdapterPosition].name)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val e = data[position]
            val viewBinding = ItemAllServiceSearchBinding.bind(holder.itemView)
            viewBinding.tvName.text = e.name
            viewBinding.icon.setImageResource(e.icon)
            // Shows the section title that the flattening in initView last assigned to this entry.
            viewBinding.tvParentName.text = e.parentName
        }
    }

    /**
     * Binds the highlighted services from initItems, using the des and bgImg values written there
     * onto the shared entries.
     */
    inner class SpecialServiceAdapter(var data: List<FeaturesConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemSpecialServiceBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).root
            ) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val e = data[position]

            val viewBinding = ItemSpecialServiceBinding.bind(holder.itemView)
            viewBinding.tvName.text = e.name
            viewBinding.tvDes.text = e.des

            // Sets a description colour for each known service name. There is no else branch, so a
            // name outside these five keeps whatever colour the recycled view last had.
            when (e.name) {
                FeaturesConfig.RISK_MONITORING.name -> {
                    viewBinding.tvDes.setTextColor(Color.parseColor("#4F58C6"))
                }

                FeaturesConfig.DUE_DILIGENCE.name -> {
                    viewBinding.tvDes.setTextColor(Color.parseColor("#044BB8"))
                }

                FeaturesConfig.QIU_ZHI_JIAN_CE.name -> {
                    viewBinding.tvDes.setTextColor(Color.parseColor("#353FA0"))
                }

                FeaturesConfig.YI_JIAN_BAO_GAO.name -> {
                    viewBinding.tvDes.setTextColor(Color.parseColor("#591E89"))
                }

                FeaturesConfig.MONITOR_ESOTERICA.name -> {
                    viewBinding.tvDes.setTextColor(Color.parseColor("#3846A4"))
                }
            }

            // bgImg must have been set in initItems. Until then it holds whatever value
            // FeaturesConfig gives it.
            viewBinding.itemBg.setBackgroundResource(e.bgImg)
            // Replaced on every bind so the click always targets the entry bound last.
            viewBinding.root.setOnClickListener {
                onFeatureClick(e.name)
            }
        }
    }

    /**
     * Icon grid used inside each section. It is not inner, so it reaches the activity through the
     * context saved in onCreateViewHolder, and that context must be the FeaturesActivity itself
     * for the cast on click to succeed.
     */
    internal class FeatureAdapter(val data: List<FeaturesConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Null until the first onCreateViewHolder. Click handlers read it only when tapped, which
         * is always after a holder has been created.
         */
        var context: Context? = null
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            context = parent.context
            val view = ItemFeatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val d = ItemFeatureBinding.bind(holder.itemView)
            val e = data[position]
            // The feature icon is applied as the view's background resource, not as an image
            // source.
            d.icon.setBackgroundResource(e.icon)
            d.tv.text = e.name

            d.root.setOnClickListener {
                (context as FeaturesActivity).onFeatureClick(e.name)
            }
            // Entries with enable false are drawn at 30% opacity and disabled, so a disabled view
            // does not deliver the click set above. Nothing here sets isEnabled or alpha back for
            // enabled entries.
            if (!e.enable) {
                d.root.isEnabled = false
                d.root.alpha = 0.3f
            }
        }
    }
}
