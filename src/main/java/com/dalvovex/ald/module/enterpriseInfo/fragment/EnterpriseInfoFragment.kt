/*
 * Shows one enterprise's profile page: basic facts, stock quote, shareholders, senior staff,
 * contact counts, a risk summary and grids of feature icons, with follow, monitor and report
 * actions. doSearch has to run before initView, because initView uses entityId and entityname to
 * ask the presenter for data. Each presenter result becomes a Message for MyHandler, whose
 * handleMessage fills the views for the main profile, the risk block or the per-feature counts.
 * initAdapter builds the feature grids from ComboManager.enterprisefuction, and the same bean
 * objects feed both the grids and the floating section list, so the scroll listener and the tap
 * handlers share their select and view fields. Most icon taps end in toFront, which builds a
 * front-page URL for this enterprise after the login check and, for paid items, an equity check.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.HeaderAllLayoutBinding
import com.dalvovex.ald.databinding.HeaderLeaderLayoutBinding
import com.dalvovex.ald.databinding.ItemCommonServiceBinding
import com.dalvovex.ald.databinding.ItemContactAddressBinding
import com.dalvovex.ald.databinding.ItemContactEmailBinding
import com.dalvovex.ald.databinding.ItemContactMaxBinding
import com.dalvovex.ald.databinding.ItemContactPhoneBinding
import com.dalvovex.ald.databinding.ItemDetailLeaderBinding
import com.dalvovex.ald.databinding.ItemDetailStockOptionBinding
import com.dalvovex.ald.databinding.ItemDetailStockholderBinding
import com.dalvovex.ald.databinding.ItemEntDetailRiskBinding
import com.dalvovex.ald.databinding.ItemEnterpriseLocationListBinding
import com.dalvovex.ald.databinding.ItemFormerNameBinding
import com.dalvovex.ald.databinding.ItemInfoIconBinding
import com.dalvovex.ald.databinding.ItemInfoStockTabBinding
import com.dalvovex.ald.databinding.ItemMapBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.enterpriseInfo.EntDtailsStockConfig
import com.dalvovex.ald.module.enterpriseInfo.EntFeatureConfigNew
import com.dalvovex.ald.module.enterpriseInfo.EntMapConfig
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailBaseInfoDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailsInvoiceTitleDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailsSlideDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailsSlideEmployeeDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailsSlideIndustryDialog
import com.dalvovex.ald.module.enterpriseInfo.dialog.ListDialog
import com.dalvovex.ald.module.enterpriseInfo.entity.ContactListBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew.LabelsBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew.StaffInfosBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityPrestatistics
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.enterpriseInfo.marketing.MarketingPortalActivity
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.risk.MonitorRiskActivity
import com.dalvovex.ald.module.report.ReportListActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.ContactPopup
import com.dalvovex.ald.widget.CustomHeaderFooterRecyclerView
import com.dalvovex.ald.widget.EnterpriseInfoDescPopup
import com.dalvovex.ald.widget.LeaderListShowDialog
import com.dalvovex.ald.widget.TextShowPopup
import com.google.android.flexbox.FlexboxLayoutManager
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import me.dkzwm.widget.srl.SmoothRefreshLayout

/**
 * 企业信息
 *
 * Shows one enterprise's details in a scrolling page. A floating side list (clLocation/locationRv)
 * marks whichever section the scroll position has reached.
 */
class EnterpriseInfoFragment(
    private var callback: (String) -> Unit,
) : BaseListFragment(), EnterpriseInfoFragmentContract.V {
    /**
     * No-argument constructor, which the system needs when it recreates the fragment; the callback
     * is then a no-op.
     */
    constructor() : this({})

    /**
     * Casts the host activity on every read, so it throws when the fragment is not attached or the
     * host is not a BaseActivity.
     */
    val act: BaseActivity get() = requireActivity() as BaseActivity
    companion object {
        /**
         * MyHandler code for the main profile refresh, sent from the requestInfo callback in
         * initView.
         */
        const val MSG_REFRESH_VIEW = 1000
        /**
         * MyHandler code that fills the latest risk dynamic and binds the four-row risk list from
         * the presenter's tracking data.
         */
        const val MSG_REFRESH_RISKVIEW = 1001
        /**
         * MyHandler code for merging per-feature counts from an EntityPrestatistics into the icon
         * beans; addCount posts it with the bean in obj.
         */
        const val MSG_ADD_COUNT = 1002
    }

    /**
     * Set in createView; every view access below assumes createView has already run.
     */
    lateinit var binding: LayoutEnterpriseInfoFragmentBinding
    /**
     * The presenter holds the loaded data (info, list, entityRiskTracking, clickRiskFlag) that the
     * handler and click listeners read back after each request.
     */
    override val mPresenter: EnterpriseInfoFragmentContract.P = EnterpriseInfoFragmentPresenter(this)
    /**
     * Copied from basicInfo.listingStatus on each profile refresh. The value 2 is the one that
     * shows the stock block, and it also decides whether menus 20060 and 21110 show menuName or
     * menuNameAlias.
     */
    private var isListed = 0  // 是否是上市企业
    /**
     * Share code of the stock tab last shown by onStockPage; toFront adds it as stockCode to every
     * URL once it is non-empty.
     */
    private var codeStock = ""
    /**
     * Set only when the tracking result has a riskDynamic entry; the risk-title tap refuses to
     * open while it is still null.
     */
    private var riskData: EntityRiskTracking? = null  // 监控数据
    private var leaderdialog: LeaderListShowDialog? = null // 高管弹出框
    private var contactPopup: ContactPopup? = null // 联系方式弹窗
    /**
     * Feature sections that have at least one child, filled by initAdapter; MSG_ADD_COUNT finds
     * sections here by menuName to copy counts onto their icons.
     */
    private val functionlist: MutableList<FeaturesEntity.ChildrenBean> = ArrayList() // 功能列表

    /**
     * Result of requestContactInformation; toBaseInfoDialog does nothing while it is null, so
     * contact rows are inert until the request succeeds.
     */
    private var contactlist: EntityEntContact? = null   // 联系方式
    private var mapConfig = EntMapConfig()  // 地图的配置类
    override var configNew = EntFeatureConfigNew()  // 企业信息模块功能配置

    var entityId = ""
    var entityname = ""

    // 事件通用常量
    private var EVENT_TO_MONITOR = "EVENT_TO_MONITOR"
    /**
     * FlowBus channel names: EVENT_ENTNAME_MONITOR carries the enterprise name,
     * EVENT_POST_ENTITY_DETAIL the basic info and EVENT_POST_ENTITY_MONITOR the monitor status,
     * while EVENT_POST_ENTITY_MONITOR_BACK is the one this fragment listens to.
     */
    private var EVENT_ENTNAME_MONITOR = "EVENT_ENTNAME_MONITOR"
    private var EVENT_POST_ENTITY_DETAIL = "EVENT_POST_ENTITY_DETAIL"
    private var EVENT_POST_ENTITY_MONITOR = "EVENT_POST_ENTITY_MONITOR"
    private var EVENT_POST_ENTITY_MONITOR_BACK = "EVENT_POST_ENTITY_MONITOR_BACK"
    /**
     * Holds the same bean objects as functionlist, in the same order; their select flag drives
     * LocationAdapter's bold title and their view field gives the scroll target for a tap.
     */
    private val locationList: MutableList<FeaturesEntity.ChildrenBean> = ArrayList()
    /**
     * 9 dp in pixels, set in initView. Added to the floating list's height it forms the offset
     * used by both the scroll thresholds and LocationAdapter taps, so a tapped section lands
     * exactly where scrolling would select it.
     */
    private var gap9: Int? = null

    /**
     * Filled from stockName in onStockPage and sent with the stockholder path in toFront when
     * stock info exists.
     */
    private var stockCode = ""

    /**
     * Rows shown in the shareholder list: the first 10 of shareHolders at first, then the full
     * list once the footer or pull-to-refresh asks for more.
     */
    var partners: MutableList<EntityEntInfoNew.StaffInfosBean>? = null // 股东列表数据
    /**
     * Rows shown in the senior-staff list, following the same first-10-then-all scheme as
     * partners, taken from srMgmtInfos.
     */
    var staffInfos: MutableList<EntityEntInfoNew.StaffInfosBean>? = null // 董监高列表数据

    /**
     * Created lazily by obtainHandler and cleared of pending messages in onDestroy.
     */
    private var mHandler: MyHandler? = null

    /**
     * Creates the handler on first use with a weak reference to the host activity; later calls
     * return the same instance, so every message goes through one queue.
     */
    internal fun obtainHandler(): MyHandler =
        mHandler ?: MyHandler(requireActivity()).also { mHandler = it }

    override fun onDestroy() {
        // Drops queued refresh messages so a late presenter result cannot reach handleMessage
        // after the fragment is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Stores the raw key in the arguments first, so onCreate can replay it after the system
     * recreates the fragment, then parses it as a JSON object for the id and name.
     */
    override fun doSearch(searchKey: String) {
        (arguments ?: Bundle().also { arguments = it }).putString("searchKey", searchKey)
        // A null parse result leaves both fields empty through the safe calls below.
        val obj = JSON.parseObject(searchKey)
        val tempentityId = obj?.getString("entityid")
        // Both an empty value and the literal text "null" count as missing; for example
        // {"entityid":"null","name":"X"} gives entityId "" and entityname "X".
        entityId = if (tempentityId.isNullOrEmpty() || tempentityId == "null") {
            ""
        } else {
            tempentityId
        }

        val tempStr = obj?.getString("name")

        entityname = if (tempStr.isNullOrEmpty() || tempStr == "null") {
            ""
        } else {
            tempStr
        }
    }

    /**
     * A fragment the system rebuilds gets no doSearch from its host; it reads the key that doSearch
     * kept in its arguments instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) arguments?.getString("searchKey")?.let { doSearch(it) }
    }

    /**
     * Keeps the inflated binding in the field before returning its root, so initView and the
     * handler can reach the views.
     */
    override fun createView(inflater: LayoutInflater) = LayoutEnterpriseInfoFragmentBinding.inflate(inflater).apply {
        binding = this
    }.root

    /**
     * Wires the whole page: starts the profile request, builds the feature grids when the menu
     * tree is cached, attaches every click and scroll listener, requests contact data and
     * subscribes to follow, purchase and monitor events.
     */
    override fun initView() {
        // Without an id or a name nothing is requested, but the listeners below are still
        // attached.
        if (entityId.isEmpty() && entityname.isEmpty()) {
            showToast("未传entityId name 字段")
        } else {
            // The callback runs later; the isAdded check skips the refresh if the fragment was
            // removed meanwhile, and the Message moves all view work onto MyHandler.
            mPresenter.requestInfo(entityId, entityname) {
                if (isAdded) {
                    val message = Message()
                    message.what = MSG_REFRESH_VIEW;
                    obtainHandler().sendMessage(message)
                }
            }
        }

        // With no cached menu tree the grids are not built here; with one, initAdapter fills them
        // at once.
        if (ComboManager.enterprisefuction.isNullOrEmpty()) {
            ComboManager.requestenterprisefuction()
        } else {
            initAdapter()
        }

        // The upward scroll branch unwraps gap9 with !!, so it has to be set before any scrolling;
        // it stays null only when no context is available.
        gap9 = context?.let { ViewTool.dp2px(it, 9F) }
        binding.btnReport.setOnClickListener { toReport() }
        // The selected state mirrors monitorStatus == 1 (see refreshMonitorBtn): selected means
        // remove after confirmation, unselected means add. Nothing happens until info and
        // basicInfo.orgName have loaded.
        binding.btnMonitoring.setOnClickListener { view ->
            (mPresenter.info)?.apply {
                basicInfo?.orgName?.apply {
                    if (view.isSelected) {
                        val entityId = mPresenter.info?.basicInfo?.orgId.toString()
                        CommonAlertDialog.Builder().setNegativeButton("取消", null).setPositiveButton("确定") { di, i ->
                            if (LoginManager.isLogin()) {
                                // Login is checked at confirm time, not when the dialog opens; the
                                // removal result is handed to MonitorStatusSetter.
                                mPresenter.requestDeleteMonitoring(entityId, MonitorStatusSetter(this@EnterpriseInfoFragment));
                            } else {
                                AppManager.toLogin(requireActivity())
                            }
                        }.setMessage("从监控列表移除“${this}”").show(requireActivity())
                    } else {
                        if (LoginManager.isLogin()) {
                            val entityId = mPresenter.info?.basicInfo?.orgId.toString()
                            // The add request takes the orgId text and the entityname field and
                            // reports back through MonitorStatusSetterWithDates.
                            MonitorManager.requestAdd(
                                mPresenter.info?.basicInfo?.orgId.toString(), "1",
                                entityName = entityname,
                                callback = MonitorStatusSetterWithDates(this@EnterpriseInfoFragment)
                            )
                        } else {
                            AppManager.toLogin(requireActivity())
                        }
                    }
                }
            }
        }
        // Follows only once info, basicInfo and orgId have all loaded. The same addcancelOneFollow
        // call serves unfollow below; only the callback object differs.
        binding.btnFollow.setOnClickListener {
            if (LoginManager.isLogin()) {
                mPresenter.info?.apply {
                    basicInfo?.apply {
                        orgId?.apply {
                            mPresenter.addcancelOneFollow(
                                this, FollowCallback(this@EnterpriseInfoFragment)
                            )
                        }
                    }
                }
            } else {
                AppManager.toLogin(requireActivity())
            }
        }
        // This button is shown instead of btnFollow when followStatus is 2; it asks for
        // confirmation before calling addcancelOneFollow with the unfollow callback.
        binding.btnFollowed.setOnClickListener {
            if (LoginManager.isLogin()) {
                CommonAlertDialog.Builder().setTitle("取关提示").setMessage("确定取消关注？")
                    .setNegativeButton("取消", null).setPositiveButton("确认") { di, i ->
                        mPresenter.info?.apply {
                            basicInfo?.apply {
                                orgId?.apply {
                                    mPresenter.addcancelOneFollow(this, UnfollowCallback(this@EnterpriseInfoFragment))
                                }
                            }

                        }

                    }.show(requireActivity())
            } else {
                AppManager.toLogin(requireActivity())
            }
        }
        binding.btnHome.setOnClickListener {
                val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                    putExtra("jump_action", "0")
                }
                startActivity(intent)
            }

        // Title and container both open the full stockholder page configured in configNew.zygd, as
        // the header and footer rows of StockHolderAdapter do.
        binding.tvStockholderTitle.setOnClickListener {
            toFront(configNew.zygd.path, isHistory = configNew.zygd.isHistory)
        }

        binding.viewStockholder.setOnClickListener {
            toFront(configNew.zygd.path, isHistory = configNew.zygd.isHistory)
        }

        // Title and container both open the full staff page configured in configNew.zyry.
        binding.tvLeaderTitle.setOnClickListener {
                toFront(configNew.zyry.path, isHistory = configNew.zyry.isHistory)
            }

        binding.viewLeader.setOnClickListener {
                toFront(configNew.zyry.path, isHistory = configNew.zyry.isHistory)
            }

        // Three gates in order: login, then clickRiskFlag 0 (any other value leads to the purchase
        // page), then some risk data to show.
        binding.tvRisk.setOnClickListener {
            if (LoginManager.isLogin()) {
                if (mPresenter.clickRiskFlag == 0) {
                    if (riskData == null) {
                        showToast("暂无风险数据")
                        return@setOnClickListener
                    }
                    // Blocks only when all four counts parse to 0; a null count makes its
                    // comparison false, so the risk page still opens.
                    if (riskData?.operationRisk?.riskCnt?.toInt() == 0 && riskData?.lawRisk?.riskCnt?.toInt() == 0 && riskData?.financeRisk?.riskCnt?.toInt() == 0 && riskData?.opinionRisk?.riskCnt?.toInt() == 0
                    ) {
                        showToast("暂无风险数据")
                        return@setOnClickListener
                    }
                    val intent = Intent(requireActivity(), MonitorRiskActivity::class.java).apply {
                        putExtra("entityId", mPresenter.info?.basicInfo?.orgId.toString())
                        putExtra("riskType", "0")
                        putExtra("pageState", "1")
                    }
                    startActivity(intent)
                } else {
                    AppManager.toVipBuy(requireActivity())
                }
            } else {
                AppManager.toLogin(requireActivity())
            }
        }
        binding.viewActivity.setOnClickListener {
                onEventClick()
        }
        // Any follow-list change re-reads followStatus from info and swaps the two follow buttons.
        FlowBus.with<ArrayList<EntityFollowAll>>("Follow.subject").register(this) { refreshFollowBtn() }
        // After a purchase the menu tree and the counts are requested again, and the grids are
        // rebuilt twice: at once from whatever ComboManager holds, and again when the counts
        // return.
        FlowBus.with<String?>("Purchase.success").register(this) {
           ComboManager.requestenterprisefuction()
            mPresenter.requestMenuTree(4)
            initAdapter()
            //刷新模块显示的标记
            mPresenter.requestPrestatistics(entityId ?: "", entityname ?: "") { initAdapter() }
        }
        //右侧浮窗显示
        //每次滑动，判断左侧组件是否显示。
        binding.viewContent.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Keeps the floating section list in step with the page: scrolling down selects a
            // section by comparing scrollY with per-section thresholds, scrolling up by checking
            // which sections are visible.
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                v.apply {
                    // One Rect is reused by every getLocalVisibleRect call below.
                    var rect: Rect = Rect()
                    v.getHitRect(rect)
                    //普通滑动事件
                    if (scrollY > oldScrollY) {
                        act.setTitle(entityname)
                        //是否滑动到显示边界
                        if (scrollY >= binding.viewEntContact.top) {
                            if (binding.clLocation.visibility == View.GONE) {
                                if (locationList.isNotEmpty()) {
                                    binding.clLocation.visibility = View.VISIBLE
                                }
                            }
                        }
                        //滑动到了某一个临界点
                        gap9?.apply {
                            // A section counts as reached when its top is within the floating
                            // list's height plus 9 dp of the viewport top. Example: clGridJyxx.top
                            // 1200, gap9 27 and clLocation.height 120 give a threshold of 1053, so
                            // scrollY 1100 selects the second section as long as clGridJyfx's
                            // threshold is higher.
                            if (scrollY >= binding.clGridJbxx.top - (this + binding.clLocation.height) && scrollY < binding.clGridJyxx.top - (this + binding.clLocation.height)) {
                                // Selection is matched by title text, not by index: the bean whose
                                // menuName equals this section's title is marked and all others
                                // are cleared.
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid1.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                // scrollToPosition only brings that row into view in the floating
                                // list; notifyDataSetChanged redraws the bold selected title.
                                binding.locationRv.scrollToPosition(0)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridJyxx.top - (this + binding.clLocation.height) && scrollY < binding.clGridJyfx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid2.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(1)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridJyfx.top - (this + binding.clLocation.height) && scrollY < binding.clGridFlfx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid3.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(2)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridFlfx.top - (this + binding.clLocation.height) && scrollY < binding.clGridCwfx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid4.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(3)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridCwfx.top - (this + binding.clLocation.height) && scrollY < binding.clGridYqfx.top - (this + binding.clLocation.height)) {
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid5.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(6)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridYqfx.top - (this + binding.clLocation.height) && scrollY < binding.clGridLsxx.top - (this + binding.clLocation.height)) {
                                // At the very end of the content (scrollY reaching child height
                                // minus viewport height) this section is not selected, so the
                                // current selection stays.
                                if (!(scrollY < (v.getChildAt(0)
                                        .getMeasuredHeight() - v.getMeasuredHeight()))
                                ) {
                                    return
                                }
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid6.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(6)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            } else if (scrollY >= binding.clGridLsxx.top - (this + binding.clLocation.height)) {
                                // The last section has no upper bound: anything past its threshold
                                // selects it.
                                locationList.forEachIndexed { index, bean ->
                                    if (bean.menuName == binding.tvGrid7.text.toString()) {
                                        locationList[index].select = true
                                    } else {
                                        locationList[index].select = false
                                    }
                                }
                                binding.locationRv.scrollToPosition(6)
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            }

                        }
                    } else if (scrollY < oldScrollY) {
                        //回滚时一直判定可见，看看当前可见组件是何组件，进行列表定位。
                        act.setTitle("tabs")
                        //半覆盖时刚可见的组件，一直可见会导致定位到下一个组件，因此滑动一个距离后才算到了对应
                        //组件。
                        if (binding.clGridYqfx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridYqfx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            // The upward branches test sections from the bottom up; the first one
                            // that is both partly visible and past its threshold wins, so this
                            // section takes priority over every section above it.
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid6.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(5)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridCwfx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridCwfx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid5.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(4)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridFlfx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridFlfx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid4.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(3)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridJyfx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridJyfx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid3.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(1)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridJyxx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridJyxx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid2.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(0)

                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        } else if (binding.clGridJbxx.getLocalVisibleRect(rect)
                            && scrollY >= binding.clGridJbxx.top - (gap9!! + binding.clLocation.height)
                        ) {
                            locationList.forEachIndexed { index, bean ->
                                if (bean.menuName == binding.tvGrid1.text.toString()) {
                                    locationList[index].select = true
                                } else {
                                    locationList[index].select = false
                                }
                            }
                            binding.locationRv.scrollToPosition(0)
                            binding.locationRv.adapter?.apply {
                                notifyDataSetChanged()
                            }
                        }
                        //回滚事件下，如果滑动到了最顶部，隐藏右侧浮窗
                        if (binding.viewEntContact.getLocalVisibleRect(rect)) {
                            // Hiding also clears every select flag, so the list shows no section
                            // when it appears again.
                            if (binding.clLocation.visibility == View.VISIBLE) {
                                binding.clLocation.visibility = View.GONE
                                locationList.forEach {
                                    it.select = false
                                }
                                binding.locationRv.adapter?.apply {
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        })

        //联系方式按钮
        binding.viewEntContact.setOnClickListener {
            toBaseInfoDialog()
        }

        mPresenter.requestMenuTree(4)
        //联系方式接口，如果为空 提示“暂未获取到更多信息”
        mPresenter.requestContactInformation(entityId) {
            if (mPresenter.list == null) {
                showToast("暂未获取到更多信息")
            } else {
                contactlist = mPresenter.list
            }
        }

        // A monitor status posted on EVENT_POST_ENTITY_MONITOR_BACK is written into info before
        // the button is redrawn, so later taps take the matching branch.
        FlowBus.with<Int>(EVENT_POST_ENTITY_MONITOR_BACK).register(this){
            mPresenter.info?.monitorInfo?.monitorStatus=it
            refreshMonitorBtn()
        }
    }

    /**
     * Rebuilds the feature sections from the cached menu tree: finds menu 20000, keeps its
     * children that have children of their own, then binds each known section id to its card,
     * title and icon grid.
     */
    private fun initAdapter() {
        ComboManager.enterprisefuction?.forEach {
            if(it.menuId==20000L){
                //初始化功能区
                locationList.clear()
                functionlist.clear()
                it.children?.forEachIndexed { index, item ->
                    if (!item.children.isNullOrEmpty()) {
                        // The same bean goes into both lists, so select and view set through one
                        // list are seen through the other.
                        functionlist.add(item)
                        locationList.add(item)
                    }
                }
            }
        }
        functionlist.forEach {
            when(it.menuId){
                20010L->{
                    // view becomes the scroll target LocationAdapter uses; a section whose id is
                    // not matched here gets no view, and tapping it in the floating list does not
                    // scroll.
                    it.view = binding.clGridJbxx
                    binding.clGridJbxx.visibility = View.VISIBLE
                    binding.tvGrid1.text = it.menuName
                    binding.listGrid1.adapter = it.children?.let { it1 ->
                        IconAdapter(it1)
                    }
                }
                20200L->{
                    it.view = binding.clGridJyxx
                    binding.clGridJyxx.visibility = View.VISIBLE
                    binding.tvGrid2.text = it.menuName
                    binding.listGrid2.adapter = it.children?.let { it2 ->
                        IconAdapter(it2)
                    }
                }
                20500L->{
                    it.view = binding.clGridJyfx
                    binding.clGridJyfx.visibility = View.VISIBLE
                    binding.tvGrid3.text = it.menuName
                    binding.listGrid3.adapter = it.children?.let { it3 ->
                        IconAdapter(it3)
                    }
                }
                20670L->{
                    it.view = binding.clGridFlfx
                    binding.clGridFlfx.visibility = View.VISIBLE
                    binding.tvGrid4.text = it.menuName
                    binding.listGrid4.adapter = it.children?.let { it4 ->
                        IconAdapter(it4)
                    }
                }
                20900L->{
                    it.view = binding.clGridCwfx
                    binding.clGridCwfx.visibility = View.VISIBLE
                    binding.tvGrid5.text = it.menuName
                    binding.listGrid5.adapter = it.children?.let { it5 ->
                        IconAdapter(it5)
                    }
                }
                21030L->{
                    it.view = binding.clGridYqfx
                    binding.clGridYqfx.visibility = View.VISIBLE
                    binding.tvGrid6.text = it.menuName
                    binding.listGrid6.adapter = it.children?.let { it6 ->
                        IconAdapter(it6)
                    }
                }
                21080L->{
                    it.view = binding.clGridLsxx
                    binding.clGridLsxx.visibility = View.VISIBLE
                    binding.tvGrid7.text = it.menuName
                    // Marks every child of menu 21080 as history, which IconAdapter tints and
                    // passes to toFront as type=history.
                    it.children?.forEach {
                        it.isHistory=true
                    }
                    binding.listGrid7.adapter = it.children?.let { it7 ->
                        IconAdapter(it7)
                    }
                }
            }

        }
        // A fresh adapter on each call, so the floating list reflects the rebuilt locationList.
        binding.locationRv.adapter = LocationAdapter(locationList)
    }

    /**
     * Groups the loaded contact lists for the base-info dialog, skipping empty ones, in the order
     * phone, address, website, email and official account; nothing opens before contact data has
     * loaded.
     */
    private fun toBaseInfoDialog() {
        contactlist?.also {
            val list: ArrayList<ContactListBean> = ArrayList()
            if (!it.phoneList.isNullOrEmpty()) {
                val bean = ContactListBean()
                bean.name = "电话号码"
                // total is the list size, so three phone numbers give a group with total 3.
                bean.total = it.phoneList?.size
                bean.items = it.phoneList
                list.add(bean)
            }
            if (!it.addressList.isNullOrEmpty()) {
                val bean = ContactListBean()
                bean.name = "地址"
                bean.total = it.addressList?.size
                bean.items = it.addressList
                list.add(bean)
            }
            if (!it.websitesList.isNullOrEmpty()) {
                val bean = ContactListBean()
                bean.name = "网址"
                bean.total = it.websitesList?.size
                bean.items = it.websitesList
                list.add(bean)
            }
            if (!it.emailList.isNullOrEmpty()) {
                val bean = ContactListBean()
                bean.name = "邮箱"
                bean.total = it.emailList?.size
                bean.items = it.emailList
                list.add(bean)
            }
            if (!it.wechatList.isNullOrEmpty()) {
                val bean = ContactListBean()
                bean.name = "公众号"
                bean.total = it.wechatList?.size
                bean.items = it.wechatList
                list.add(bean)
            }
            val dialog = EntDetailBaseInfoDialog(act, list, entityId, entityname, false) { }
            dialog.show()
        }
    }
    private fun onContactSite(url: String) {
        AppManager.externalWeb(requireActivity(), url)
    }
    // region 弹框

    private fun getContactPopup(): ContactPopup {
        // One popup is created on first use and reused for the phone, email and address lists.
        if (contactPopup == null) {
            contactPopup = ContactPopup(act)
        }
        return contactPopup!!
    }

    private fun showPhonePopup(phones: List<String>) {
        getContactPopup().show(binding.root, "电话", ContactPhoneAdapter(phones))
    }
    /**
     * Dials through AppManager, then closes the popup.
     */
    private fun onContactPhone(phone: String) {
        AppManager.externalDial(phone)
        contactPopup?.dismiss()
    }

    private fun showEmailPopup(emails: List<String>) {
        getContactPopup().show(binding.root, "电子邮箱", ContactEmailAdapter(emails))
    }

    private fun onContactEmail(email: String) {
        AppManager.externalEmail(email)
        contactPopup?.dismiss()
    }


    private fun showAddressPopup(address: List<String>) {
        getContactPopup().show(binding.root, "地址", ContactAddressAdapter(address))
    }

    /**
     * Opens the map for the chosen address, then closes the popup.
     */
    private fun onContactAddress(address: String) {
        showMapPopup(address)
        contactPopup?.dismiss()
    }

    //外部打开地图
    private fun showMapPopup(address: String) {
        AppManager.externalMap(act,binding.root,address,"0","0")
    }

    //endregion
    //上报事件
    private fun onEventClick() {
        // Posts the event name itself as the payload, on a new MainScope.
        FlowBus.with<String>(EVENT_TO_MONITOR).post(
            scope = MainScope(), event = EVENT_TO_MONITOR
        )
    }

    /**
     * Requests two service menus: from "6" the children of menu 60000 become the common-service
     * grid, from "7" the children of 10810 under 10800 become the map grid. Each grid stays empty
     * if its ids are absent.
     */
    fun initIcons() {
        mPresenter.requestservicefuction("6") {
            it.forEach {
                if (it.menuId == 60000L) {
                    binding.listCommonService.setAdapter(
                        IconCommonServiceAdapter(it.children)
                    )
                }
            }
        }
        mPresenter.requestservicefuction("7") {
            it.forEach {
                if (it.menuId == 10800L) {
                    it.children?.forEach {
                        if (it.menuId == 10810L) {
                            binding.listMap.setAdapter(
                                IconMapAdapter(it.children)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only followStatus 2 counts as followed; null or any other value shows the follow button.
     */
    fun refreshFollowBtn() {
        val showFollowed = when (mPresenter.info?.followInfo?.followStatus) {
            2 -> true
            else -> false
        }
        if (showFollowed) {
            binding.btnFollowed.visibility = View.VISIBLE
            binding.btnFollow.visibility = View.GONE
        } else {
            binding.btnFollow.visibility = View.VISIBLE
            binding.btnFollowed.visibility = View.GONE
        }
    }

    /**
     * Only monitorStatus 1 counts as monitored; the selected state set here decides which branch
     * btnMonitoring's click takes.
     */
    fun refreshMonitorBtn() {
        val showMonitored = mPresenter.info?.monitorInfo?.monitorStatus == 1
        binding.btnMonitoring.isSelected = showMonitored
        binding.tvBtnMonitor.text = when (showMonitored) {
            true -> "已监控"
            else -> "添加监控"
        }
        val monitorStatus = mPresenter.info?.monitorInfo?.monitorStatus
        // Broadcasts the status whenever it is known, which includes every profile refresh.
        monitorStatus?.let { FlowBus.with<Int>(EVENT_POST_ENTITY_MONITOR).post(MainScope(), it) }
    }

    /**
     * Does nothing until orgName has loaded.
     */
    private fun toMarketingPortal() {
        val entityName = mPresenter.info?.basicInfo?.orgName
        if (entityName != null) {
            val intent = Intent(requireActivity(), MarketingPortalActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
            intent.putExtra("name", entityName)
            val entityId = mPresenter.info?.basicInfo?.orgId
            intent.putExtra("entityId", entityId.toString())
            startActivity(intent)
        }
    }

    /**
     * Opens the report list for this enterprise. orgId and the legal name come from info, so
     * before loading the entityId extra is the text "null" produced by toString on a null value.
     */
    private fun toReport() {
        val entityName = mPresenter.info?.basicInfo?.orgName
        val intent = Intent(requireActivity(), ReportListActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
        intent.putExtra("name", entityName)
        val entityId = mPresenter.info?.basicInfo?.orgId
        intent.putExtra("entityId", entityId.toString())
        intent.putExtra("entityName", entityName)
        val legalName = mPresenter.info?.basicInfo?.legalPerson?.legalName
        intent.putExtra("legalName", legalName)
        intent.putExtra("moduleId", "09")
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    /**
     * Same extras as toReport, without moduleId and type.
     */
    private fun toJob() {
        val entityName = mPresenter.info?.basicInfo?.orgName
        val intent = Intent(requireActivity(), ReportListActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
        intent.putExtra("name", entityName)
        val entityId = mPresenter.info?.basicInfo?.orgId
        intent.putExtra("entityId", entityId.toString())
        intent.putExtra("entityName", entityName)
        val legalName = mPresenter.info?.basicInfo?.legalPerson?.legalName
        intent.putExtra("legalName", legalName)
        startActivity(intent)
    }

    /**
     * Chooses between the full membership purchase, for the label 购买会员服务, and a single purchase
     * for this id, name and type; does nothing without a current activity.
     */
    fun btnHandle(position: Int, btnStringList: List<String>, id: String, name: String, type: Int) {
        AppManager.currentActivity?.let {
            if (btnStringList[position] == "购买会员服务")
                AppManager.toVipBuy(it)
            else
                AppManager.toSingleVipBuy(it, "05", id, type, -1,name)
        }
    }

    /**
     * Hides the intro and its more link when content is empty; otherwise shows it prefixed with
     * 简介： and checks for truncation after layout.
     */
    private fun setIntro(name: String, content: String) {
        if (content.isEmpty()) {
            binding.tvIntro.visibility = View.GONE
            binding.tvIntroMore.visibility = View.GONE
        } else {
            binding.tvIntro.visibility = View.VISIBLE
            val intro = "简介：$content"
            binding.tvIntro.text = intro
            // The last visible line is cut off when the text does not fit
            binding.tvIntro.post {
            // post defers the check until the TextView has a layout; without one it counts as not
            // truncated, and only the last line's ellipsis count matters.
            val isTextEllipsized = binding.tvIntro.run {
                val l = layout ?: return@run false
                val ellipsisCount = l.getEllipsisCount(l.lineCount - 1)
                ellipsisCount > 0
            }
            if (isTextEllipsized) {
                binding.tvIntroMore.visibility = View.VISIBLE
                binding.tvIntroMore.setOnClickListener {
                    EnterpriseInfoDescPopup(act).showAll(
                        binding.clTopInfo,
                        intro,
                        resources.getString(R.string.bottom_tips),
                        true
                    )
                }
            }
            }
        }
    }

    /**
     * Fills the quote card for one stock tab; every missing or empty figure shows "-".
     */
    private fun onStockPage(data: EntityEntInfoNew.StockInfoBean) {
        with(binding) {
            tvStockInfoName.text = data.value?.stockName
            stockCode = data.value?.stockName?:""
            codeStock = data.value?.shareCode.orEmpty()
            // riseFall feeds both the arrow and the current value; both default to "0.00".
            val diffstr = data.value?.riseFall ?: "0.00"
            var currentStr = data.value?.riseFall ?: "0.00"
            var current = data.value?.riseFallRatio?:"0.00"
            // The ratio is trimmed to at most two decimals: "1.50" becomes "1.5", "2.00" becomes
            // "2", and non-numeric text becomes "0".
            current = DecimalFormat("0.##").format(current.toDoubleOrNull() ?: 0.0)
            // Built before the minus is stripped, so riseFall "-0.35" with ratio "-1.20" shows
            // "-0.35 (-1.2%)" here while the current value shows "0.35".
            val diffText = "$diffstr ($current%)"
            try{
                var tendColor = resources.getColor(R.color._333)
                // Positive, negative and zero change each set their own arrow and color; zero also
                // shows tvDelist. A riseFall that is not a number throws here and is caught below.
                diffstr.toDouble().let { diff ->
                    val tend = if(diff > 0){
                        tendColor = Color.parseColor("#FF0000")
                        "↑"
                    }else if(diff < 0){
                        tendColor = Color.parseColor("#009900")
                        // the arrow carries the sign, so the value is shown without its minus
                        currentStr = currentStr.substring(currentStr.lastIndexOf("-")+1)
                        "↓"
                    }else{
                        tvDelist.visibility = View.VISIBLE
                        ""
                    }
                    tvStockInfoTend.text = tend

                    tvStockInfoTend.setTextColor(tendColor)
                    tvStockInfoCurrent.setTextColor(tendColor)
                    tvStockInfoDiff.setTextColor(tendColor)
                }
            }catch (exx : Throwable){
                Log.e("EnterpriseInfo", "RatioOfAdvanceToDecline转换错误", exx)
                // On a parse failure only the arrow is cleared; the text fields below are still
                // filled.
                tvStockInfoTend.text = ""
            }

            tvStockInfoDiff.text = diffText
            tvStockInfoCurrent.text = currentStr
            tvStockInfoDate.text = "|  ${data.value?.listingTime}上市"
            tvStockInfoUpdateDate.text = "${data.value?.updateDate}更新"

            tvStockInfoValue.text = data.value?.totalMarketValue?.ifEmpty { "-" } ?: "-"
            tvStockInfoLtsz.text = data.value?.circulatingMarketValue?.ifEmpty { "-" } ?: "-"

            tvStockInfoSjl.text = data.value?.netRate?.ifEmpty { "-" } ?: "-"
            tvStockInfoCjl.text = data.value?.tradingVolume?.ifEmpty { "-" } ?: "-"

            tvStockInfoSyl.text = data.value?.earningsRatio?.ifEmpty { "-" } ?: "-"
            tvStockInfoCje.text = data.value?.volumeOfBusiness?.ifEmpty { "-" } ?: "-"

            tvStockInfoZt.text = data.value?.openPriceToday?.ifEmpty { "-" } ?: "-"
            tvStockInfoDt.text = data.value?.yClosePrice?.ifEmpty { "-" } ?: "-"

            tvStockInfoSsrq.text = data.value?.listingTime?.ifEmpty { "-" } ?: "-"
            tvStockInfoWsfxrq.text = data.value?.olPublishTime?.ifEmpty { "-" } ?: "-"
        }
    }

    /**
     * Builds the front-page URL: firmname and entityId come from info, falling back to the
     * fragment's fields before info loads, then the optional type, status, legalName and stockCode
     * parameters are added.
     */
    fun toFront(
        path: String?,
        info: String? = null,
        isHistory: Boolean = false,
        status: String? = "",
        legalname: String? = ""
    ) {
        val firmname = mPresenter.info?.basicInfo?.orgName ?: entityname
        val entityId = mPresenter.info?.basicInfo?.orgId?.toString() ?: this.entityId
        val builder = FrontURLBuilder(
            path.orEmpty(),
            "firmname" to firmname,
            "entityId" to entityId
        )
        if (isHistory) {
            builder.addParam("type", "history")
        }
        if (!status.isNullOrEmpty()) {
            builder.addParam("status", status)
        }
        if (!legalname.isNullOrEmpty()) {
            builder.addParam("legalName", legalname)
        }
        if (codeStock.isNotEmpty()) {
            builder.addParam("stockCode", codeStock)
        }
        // For paths containing the stockholder path, isStock tells the page whether the enterprise
        // has stock info; "1" also carries the stockCode field.
        if (configNew.zygd.path?.let { path?.contains(it) } == true) {
            if (mPresenter.info?.stockInfo?.isNotEmpty() == true) {
                builder.addParam("isStock", "1")
                builder.addParam("stockCode", stockCode)
            } else {
                builder.addParam("isStock", "0")
            }

        }
        AppManager.toFront(act, builder.build(), info)
    }

    /**
     * Called from the presenter with the per-feature counts; the handler applies them, so the
     * grids are touched only from handleMessage, and nothing is queued after the fragment is
     * removed.
     */
    override fun addCount(entityPrestatistics: EntityPrestatistics) {
        if (isAdded) {
            val msg = Message()
            msg.what = MSG_ADD_COUNT
            msg.obj = entityPrestatistics
            obtainHandler().sendMessage(msg)
        }
    }

    /**
     * Applies presenter results to the views. Each case reads the presenter's current data rather
     * than the message, except MSG_ADD_COUNT, which carries its bean in obj.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        //持有弱引用HandlerActivity,GC回收时会被回收掉.
        private val mActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Gives up when the host activity has been collected; the same activity is used below
            // for clipboard access.
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_VIEW -> {
                    //公司基本信息
                    refreshFollowBtn()
                    refreshMonitorBtn()
                    val base = mPresenter.info?.basicInfo
                    base?.let {
                        // basicInfo is posted on EVENT_POST_ENTITY_DETAIL before anything else is
                        // drawn.
                        FlowBus.with<EntityEntInfoNew.FirmInfoBean>(EVENT_POST_ENTITY_DETAIL)
                            .post(MainScope(), it)
                    }
                    // The risk request goes out even when basicInfo is missing, using the entityId
                    // field as the id.
                    val companyId = base?.orgId?.toString() ?: entityId
                    //给风险跟踪获取公司id
                    mPresenter.requestRiskData(companyId, SendRefreshMessageAction(this@EnterpriseInfoFragment))
                    isListed = mPresenter.info?.basicInfo?.listingStatus ?: 0
                    // Without basicInfo the page stays as it was after the toast; everything below
                    // relies on base being non-null.
                    if (base == null) {
                        showToast("企业信息获取失败")
                        return
                    }

                    //相关入口
                    run {
                        // Stock entrance items in a fixed order; StockEntranceAdapter greys those
                        // whose enable flag is false.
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
                    // The orgId text falls back to companyId, which itself falls back to the
                    // entityId field.
                    val orgId = (if (base.orgId == null) companyId else base.orgId.toString())
                    if (!orgName.isNullOrEmpty()) {
                        FlowBus.with<String>(EVENT_ENTNAME_MONITOR).post(MainScope(), orgName)
                    }

                    // Counts for the icon grids; PrestatisticsIconsCallback receives the result.
                    mPresenter.requestPrestatistics(
                        orgId ?: "",
                        orgName ?: "",
                        PrestatisticsIconsCallback(this@EnterpriseInfoFragment)
                    )
                    // The content and the bottom bar become visible only once basicInfo exists.
                    binding.viewContent.visibility = View.VISIBLE
                    binding.viewBottom.visibility = View.VISIBLE
                    binding.viewContent.visibility = View.VISIBLE

                    //基本信息
                    binding.tvName.text = orgName
                    // Long-press copies the name to the clipboard; returning true consumes the
                    // press so no click follows.
                    binding.tvName.setOnLongClickListener {
                        val cmb =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        val cd = ClipData.newPlainText("CopyText", orgName)
                        cmb?.setPrimaryClip(cd)
                        showToast("复制\"" + orgName + "\"到剪贴板")
                        true
                    }
                    // Reports the visit with companyId in both id positions.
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
                        // A missing logo, or the text "null", is replaced by the name's first
                        // character on a colored block: logoColor when given, otherwise a random
                        // color.
                        if (logo == null || logo == "null") {
                            binding.tvIcon.text = orgName[0].toString()
                            binding.imgIcon.visibility = View.GONE
                            binding.tvIcon.visibility = View.VISIBLE
                            val logoColor = base.logoColor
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
                            // Glide loads the logo URL into imgIcon, tied to the host activity's
                            // lifecycle.
                            Glide.with(act)
                                .load(logo)
                                .into(binding.imgIcon)
                            binding.imgIcon.visibility = View.VISIBLE
                            binding.tvIcon.visibility = View.GONE
                        }
                    }

                    // 曾用名
                    val namesUsedBeforeBeans  = mPresenter.info?.namesHis
                    // Hidden only when the list is present and empty; a null list keeps the row
                    // visible, and the click guard below then does nothing.
                    if((namesUsedBeforeBeans  != null) && (namesUsedBeforeBeans.isEmpty())) {
                        binding.llFormerName.visibility = View.GONE
                    } else {
                        binding.llFormerName.visibility = View.VISIBLE
                        binding.llFormerName.setOnClickListener { view ->
                            if(!(mPresenter.info?.namesHis?.isEmpty() == false)) {
                                return@setOnClickListener;
                            }
                            ListDialog(
                                requireActivity(),
                                "曾用名",
                                FormerNameAdapter(mPresenter.info!!.namesHis!!),
                            ).show()
                        }
                    }

                    // 统一信用代码
                    binding.tvUsCreditCode.text = base.usCreditCode
                    // Tap and long-press both copy the credit code, and only when it is non-empty.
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
                        // Opens only after taxInfo has loaded.
                        mPresenter.info?.taxInfo?.let { taxInfo ->
                            EntDetailsInvoiceTitleDialog(act, taxInfo, entityname).show()
                        }
                    }

                    //法定代表人
                    val leaderVec = mPresenter.info?.leaderVec
                    // Without leaderVec both the title and the names show "--".
                    if (leaderVec == null) {
                        binding.tvOperatorTitle.text = "--"
                        binding.tvOperator.text = "--"
                    } else {
                        var MleaderList: String? = ""
                        if (leaderVec.leaderList == null || leaderVec.leaderList?.isEmpty() == true) {
                            MleaderList = ""
                        } else {
                            // Joins leader names with 、, so [A, B, C] gives A、B、C.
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
                        // Several leaders open a list dialog titled with the type name followed by
                        // the count; a single leader opens the enterprise page for category 1 or
                        // the person page for category 2, and other categories do nothing.
                        if ((leaderVec?.leaderList?.size ?: 0) > 1) {
                            leaderdialog = LeaderListShowDialog(act)
                            val title: String =
                                (leaderVec?.leaderTypeName.toString() + leaderVec?.leaderList?.size + "")
                            leaderVec?.leaderList?.let { leaderdialog?.show(title, it) }
                        } else {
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
                        // A regCap that is missing or the text "null" shows "--"; otherwise the
                        // currency follows the amount.
                        binding.tvRegisteredCapital.text = "--"
                    } else {
                        binding.tvRegisteredCapital.text = base.regCap + (base.regCapCur ?: "")
                    }
                    //=======成立日期
                    binding.tvSetupDate.text = TextTool.StringTreatment(base.incDate)
                    //=======标签
                    if (mPresenter.info?.labels != null) {
                        // Tags start in a single horizontal row; the more link switches to a
                        // wrapping FlexboxLayoutManager and back.
                        binding.listTag.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        binding.listTag.adapter =
                            mPresenter.info?.labels?.let { TagsAdapter(it) }
                        var tagswidth = ""
                        if (mPresenter.info?.labels != null) {
                            for (label in mPresenter.info!!.labels!!)
                                tagswidth += label.name
                        }
                        // Length counts the characters of all names joined: tags of 12, 10 and 9
                        // characters give 31 and show the more link.
                        if (tagswidth.length > 30) {
                            binding.tvListTagMore.visibility = View.VISIBLE
                        } else {
                            binding.tvListTagMore.visibility = View.GONE
                        }
                        binding.tvListTagMore.setOnClickListener {
                            // The link's own text records the state: 更多 means collapsed, 收起 means
                            // expanded.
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
                        // toString on a null amount gives "null", so that text is treated as
                        // missing too.
                        if (isNullOrEmpty() || this == "null") {
                            binding.tvEmployeeCnt.text = "-"
                        } else {
                            binding.tvEmployeeCnt.text = this
                        }
                    }
                    mPresenter.info?.employees?.lastYear.run {
                        // A null or non-positive year leaves the year label blank.
                        if ((this ?: 0) <= 0) {
                            binding.tvEmployeeCntTime.text = ""
                        } else {
                            binding.tvEmployeeCntTime.text = this.toString()
                        }
                    }
                    //行业
                    var industryName = ""
                    var localIndustryName = ""
                    // All but the last industry level are joined with > (with a trailing >) and
                    // the last is shown alone: [A, B, C] gives "A>B>" and "C".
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
                            requireActivity(),
                            "星桥行业详情",
                            industryName, localIndustryName
                        ).show()
                    }
                    //员工信息
                    binding.llSlide3.setOnClickListener { v ->
                        if (mPresenter.info?.employees?.annualReports != null) {
                            EntDetailsSlideEmployeeDialog(
                                requireActivity(),
                                "员工人数",
                                mPresenter.info?.employees!!.annualReports!!
                            ).show()
                        }
                    }
                    //经营信息
                    //营业收入
                    if (mPresenter.info?.saleInfo != null) {
                        // Income, profit and assets each fill their value and attach a dialog of
                        // annual reports; a missing block leaves its views untouched.
                        binding.tvIncome.text =
                            TextTool.StringTreatment(mPresenter.info?.saleInfo?.lastAmount)
                        binding.tvIncomeTime.text =
                            TextTool.StringTreatment(mPresenter.info?.saleInfo?.lastYear.toString())
                        binding.llSlide4.setOnClickListener { v ->
                            if (mPresenter.info?.saleInfo != null) {
                                if (mPresenter.info?.saleInfo!!.annualReports != null) {
                                    EntDetailsSlideDialog(
                                        requireActivity(), "营业收入",
                                        mPresenter.info?.saleInfo!!.annualReports!!, IncomeFinancialDataCallback(this@EnterpriseInfoFragment)
                                    ).show()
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
                                        requireActivity(), "利润总额",
                                        mPresenter.info?.profitInfo!!.annualReports!!, ProfitFinancialDataCallback(this@EnterpriseInfoFragment)
                                    ).show()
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
                                        requireActivity(), "总资产",
                                        mPresenter.info?.assetInfo!!.annualReports!!, AssetsFinancialDataCallback(this@EnterpriseInfoFragment)
                                    ).show()
                                }
                            }
                        }

                    }
                    // Five contact entries in fixed order with counts from contactInfoCount, 0
                    // when missing; ContactAdapter highlights those with a count above zero.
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
                        // The stock block shows only for listingStatus 2 with non-empty stockInfo;
                        // creating StockTabAdapter selects the first tab and fills the quote card.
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
                    if ((mPresenter.info?.shareHolders ?: listOf()).isNotEmpty()) {
                        val shareHolderLength = mPresenter.info?.shareHolders?.size ?: 0;
                        // The title is stacked one character per line with the count, so 25
                        // holders give 股, 东 and 25 on three lines.
                        val tvShareHolderTitle = ("股\n东\n${shareHolderLength}");
                        // Only the first 10 rows are shown at first; subList is a view over
                        // shareHolders, not a copy.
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
                                // When the list's footer callback fires, the full list replaces
                                // the first 10 rows; the size check keeps it from repeating once
                                // everything is shown.
                                binding.listStockholder.setData(
                                    binding.listStockholder, object : CustomHeaderFooterRecyclerView.onScrollCallback { override fun showfooter() {
                                    if(partners?.size != shareHolderLength) {
                                        mPresenter.info?.shareHolders?.let { lists ->
                                            partners = lists;
                                            binding.listStockholder.adapter = StockHolderAdapter(lists)
                                        }
                                    }
                                } })
                            }
                            binding.refreshStockholder.setDisableRefresh(false);
                            binding.refreshStockholder.setEnablePullToRefresh(true)
                            binding.refreshStockholder.setOnRefreshListener(object : SmoothRefreshLayout.OnRefreshListener {
                                // Pull-to-refresh loads the full list the same way and then
                                // disables further refreshing; when the full list is already shown
                                // it only completes.
                                override fun onRefreshing() {
                                    if(partners?.size == shareHolderLength) {
                                        binding.refreshStockholder.refreshComplete()
                                        return
                                    }
                                    mPresenter.info?.shareHolders?.let { lists ->
                                        partners = lists;
                                        binding.listStockholder.adapter = StockHolderAdapter(lists)
                                    }
                                    binding.refreshStockholder.refreshComplete()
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
                        // Same first-10 scheme as the shareholders, except the existing
                        // LeaderAdapter receives the full list through setData and refreshing
                        // stays enabled.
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
                                binding.listLeader.setData(binding.listLeader, object : CustomHeaderFooterRecyclerView.onScrollCallback { override fun showfooter() {
                                    if(staffInfos?.size != leaderLength) {
                                        mPresenter.info?.srMgmtInfos?.let { lists ->
                                            staffInfos = lists;
                                            (binding.listLeader.adapter as? LeaderAdapter)?.setData(lists)
                                            binding.listLeader.adapter?.notifyDataSetChanged();
                                        }
                                    }
                                } })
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
                                        (binding.listLeader.adapter as? LeaderAdapter)?.setData(lists)
                                        binding.listLeader.adapter?.notifyDataSetChanged();
                                    }
                                    binding.refreshLeader.refreshComplete()
                                }

                                override fun onLoadingMore() {
                                }
                            })
                        }
                    } else {
                        binding.viewLeader.visibility = View.GONE
                    }
                }
                // Sent when the risk request completes; loading is dismissed here.
                MSG_REFRESH_RISKVIEW -> {//风险跟踪

                    dismissLoading()
                    val mtrackingbean = mPresenter.entityRiskTracking
                    // riskData is kept only when a dynamic entry exists; its time and content show
                    // only when both are non-empty.
                    if (mtrackingbean?.riskDynamic != null) {

                        riskData = mtrackingbean
                        val trackingTime = mtrackingbean?.riskDynamic?.riskTime ?: "";
                        val trackingContent = mtrackingbean?.riskDynamic?.riskInfo ?: "";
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
                    // The four-row risk list is bound whenever tracking data exists, even without
                    // a dynamic entry.
                    if (mtrackingbean != null) {
                        binding.listRisk.adapter = RiskAdapter(mtrackingbean)
                    }

                }

                MSG_ADD_COUNT -> {

                    // The object is round-tripped through JSON to get an EntityPrestatistics from
                    // msg.obj.
                    val bean = JSON.parseObject(
                        JSON.toJSONString(msg.obj), EntityPrestatistics::class.java
                    )
                    if (bean.items != null && bean.items!!.isNotEmpty()) {
                        if (bean.items != null) {
                            for (item in bean.items!!) {
                                // Matches in two steps: a group's tag against a section's
                                // menuName, then each item's itemname against that section's
                                // children; count, day and hisCount are copied onto each matching
                                // icon bean.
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
                        // All seven grids are redrawn because any of them may hold updated beans.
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

        private fun copyName(
            activity: Activity?,
            name: String,
            fragment: EnterpriseInfoFragment,
            view: View
        ): Boolean {
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(name)
            fragment.showToast("复制成功")
            return true
        }
    }

    /**
     * Shows the credit code in a TextShowPopup anchored on the tag list; the popup's callback
     * copies the code and shows a toast.
     */
    private fun showCreditCodePopup(bean: EntityEntInfoNew.FirmInfoBean, fragment: EnterpriseInfoFragment, activity: Activity?, view: View) {
        bean.usCreditCode?.let {
            TextShowPopup(
                fragment.act
            ) { _ ->
                (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(it)
                fragment.showToast("复制成功")
            }.show(fragment.binding.listTag, it)
        }
    }

    private fun copyCreditCode(
        activity: Activity?,
        bean: EntityEntInfoNew.FirmInfoBean,
        fragment: EnterpriseInfoFragment,
        view: View
    ): Boolean {
        (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(bean.usCreditCode)
        fragment.showToast("复制成功")
        return true
    }

    /**
     * Icon grid for one feature section; a tap passes login, empty-data, free and paid checks
     * before opening a page.
     */
    private inner class IconAdapter(val data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val holder = object : RecyclerView.ViewHolder(
                ItemInfoIconBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).root
            ) {}
            holder.itemView.setOnClickListener {
                // adapterPosition is read at tap time, so the bean matches the row currently
                // shown.
                val bean = data[holder.adapterPosition]
                if (!LoginManager.isLogin()) {
                    AppManager.toLogin(act)
                    return@setOnClickListener
                }
                // Menu 20160 skips the data and payment checks and goes to verifyClueSingle
                // instead.
                if (bean.menuId != 20160L) {
                    // Empty means count "0" with hisCount missing or "0"; a missing count is not
                    // treated as empty.
                    if (!bean.count.isNullOrEmpty() && bean.count?.toInt() == 0 && (bean.hisCount.isNullOrEmpty() || (!bean.hisCount.isNullOrEmpty() && bean.hisCount?.toInt() == 0))) {
                        return@setOnClickListener showToast("暂无信息")
                    }
                    // clickFlag 0 opens directly; any other value needs userIdentity "1" and an
                    // equity check, otherwise the purchase page opens.
                    if (bean.clickFlag == 0) {
                        var action: String = ""
                        var name: String = ""
                        // These four menu ids also pass the registration status label and the
                        // legal name.
                        if (bean.menuId == 20910L || bean.menuId == 20920L || bean.menuId == 20930L || bean.menuId == 20940L){
                            action = mPresenter.info?.basicInfo?.regStatusLabel?:""
                            name = mPresenter.info?.basicInfo?.legalPerson?.legalName?:""
                        }
                        toFront(
                            path = bean.path,
                            isHistory = bean.isHistory ?: false,
                            status = action,
                            legalname = name
                        )
                    } else {
                        if (User.data?.userIdentity == "1") {
                            //专用权益 先验权再打开
                            val path = bean.path
                            val isSpacialPage = bean.isHistory ?: false
                            // Ref.ObjectRef holders carry the status and name into
                            // IconToFrontCallback.
                            val action = Ref.ObjectRef<String>().apply { element = "" }
                            val name = Ref.ObjectRef<String>().apply { element = "" }
                            if (bean.menuId == 20910L || bean.menuId == 20920L || bean.menuId == 20930L || bean.menuId == 20940L){
                                action.element = mPresenter.info?.basicInfo?.regStatusLabel?:""
                                name.element = mPresenter.info?.basicInfo?.legalPerson?.legalName?:""
                            }
                            bean.menuId?.let {
                                mPresenter.info?.basicInfo?.orgId?.let { orgId ->
                                    LoginManager.inspectEquity(
                                        menuId = it, type = 1,
                                        entityId = orgId,
                                        name = mPresenter.info?.basicInfo?.orgName ?: "",
                                        callBack = IconToFrontCallback(this@EnterpriseInfoFragment, path.orEmpty(), isSpacialPage, action, name)
                                    )
                                }
                            }
                        } else {
                            AppManager.toVipBuy(requireActivity())
                        }
                    }
                } else {
                    // Uses orgId when loaded; otherwise the entityId field is parsed with toLong.
                    mPresenter.verifyClueSingle(
                        type = 1,
                        entityId = mPresenter.info?.basicInfo?.orgId ?: entityId.toLong(),
                        name = mPresenter.info?.basicInfo?.orgName ?: entityname,
                        callback = IconPurchaseCallback(this@EnterpriseInfoFragment)
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBind = ItemInfoIconBinding.bind(holder.itemView)
            // The end divider is hidden on every fourth item: positions 3, 7, 11 and so on.
            itemBind.lineEnd.isVisible =
                (position + 1) % 4 != 0
            data[position].apply {
                // Same empty test as the click handler: such icons load iconGrey instead of icon.
                if (!count.isNullOrEmpty() && count?.toInt() == 0 && (hisCount.isNullOrEmpty() || (!hisCount.isNullOrEmpty() && hisCount?.toInt() == 0))) {
                    //无数据时置灰
                    context?.let {
                        // The CustomTarget sets the bitmap itself, and onLoadCleared leaves the
                        // last image in place.
                        Glide.with(it).asBitmap()
                            .load(iconGrey)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    itemBind.icon.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                } else {
                    context?.let {
                        Glide.with(it).asBitmap()
                            .load(icon)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    itemBind.icon.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
                //历史项着色
                if (isHistory == true){
                    itemBind.icon.setColorFilter(Color.parseColor("#9EA6F3"))
                }
                itemBind.apply {
                    tvCount.text = count ?: ""
                    var name=menuName
                    if (menuId==20060L){
                        // For 20060 and 21110, menuNameAlias replaces menuName unless
                        // listingStatus is 2.
                        name=if (isListed==2) menuName else menuNameAlias
                    }else if (menuId==21110L){
                        name=if (isListed==2) menuName else menuNameAlias
                    }
                    tv.text=name
                    // The history count shows as 历史 N; a non-empty day is written after it and so
                    // wins.
                    if (!hisCount.isNullOrEmpty() && hisCount != "0") {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = "历史 $hisCount"
                    } else {
                        tvTag.visibility = View.GONE
                    }
                    if (!day.isNullOrEmpty()) {
                        tvTag.visibility = View.VISIBLE
                        tvTag.text = day
                    }
                }
            }
        }
    }

    /**
     * Floating list of section titles; tapping one selects it and scrolls the page to it.
     */
    private inner class LocationAdapter(val data: List<FeaturesEntity.ChildrenBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val holder = object : RecyclerView.ViewHolder(
                ItemEnterpriseLocationListBinding.inflate(layoutInflater, parent, false).root
            ) {}
            holder.itemView.setOnClickListener {
                locationList.forEachIndexed { index, locationBean ->
                    if (index == holder.bindingAdapterPosition) {
                        locationList[index].select = true
                        // The scroll target is the section's top minus the list height and 9 dp,
                        // the same offset the scroll thresholds use: top 1200, height 120 and gap
                        // 27 give 1053. Sections without a view, or taps before gap9 is set, do
                        // not scroll.
                        val y: Int? = gap9?.let {
                            locationList[index].view?.let { it1 ->
                                it1.top - binding.clLocation.height - it
                            }
                        }
                        y?.let { binding.viewContent.scrollTo(0, it) }
                    } else locationList[index].select = false
                }
                notifyDataSetChanged()
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBind = ItemEnterpriseLocationListBinding.bind(holder.itemView)
            val bean = data[position]
            itemBind.tvLocationTitle.text = bean.menuName
            // A null select leaves whatever state the recycled view had.
            if (bean.select == true) {
                itemBind.tvLocationTitle.isSelected = true
                itemBind.tvLocationTitle.typeface =
                    Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            } else if (bean.select == false) {
                itemBind.tvLocationTitle.isSelected = false
                itemBind.tvLocationTitle.typeface =
                    Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }

    }

    inner class FormerNameAdapter(private val data: List<EntityEntInfoNew.NamesUsedBeforeBean?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemFormerNameBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {

            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemFormerNameBinding.bind(holder.itemView)
            val bean = data[position]
            binding.tv.text = TextTool.StringTreatment(bean?.orgName)
            // Shows the period as （start至end）, each part passed through TextTool.StringTreatment.
            val tvTimeTxt = "（${TextTool.StringTreatment(bean?.startTime)}至${
                TextTool.StringTreatment(bean?.endTime)
            }）"
            binding.tvTime.text = tvTimeTxt
            // Only the last row hides its divider.
            if (position == data.size - 1) {
                binding.line.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 常用服务
     */
    inner class IconCommonServiceAdapter(private val data: List<FeaturesEntity.ChildrenBean?>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflate = ItemCommonServiceBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(inflate.root) {}
            inflate.root.setOnClickListener {
                // With a null bean, identity-1 users get no action and everyone else goes to the
                // purchase page.
                val bean = data?.get(holder.adapterPosition)
                if (!LoginManager.isLogin()) {
                    AppManager.toLogin(act)
                    return@setOnClickListener
                }
                if (bean != null) {
                    // Menu 60040 opens the report list instead of a front page.
                    if (bean.menuId != null && bean.menuId == 60040L) {
                        toReport()
                        return@setOnClickListener
                    }
                }

                //线索核实
                if (bean != null) {
                    // `verifyClueSingle` answers with a code: 200 opens the clue search for
                    // this enterprise, 702 and 703 offer the purchase screens.
                    if (bean.menuId != null && bean.menuId == 60030L) {
                        mPresenter.verifyClueSingle(
                            1, mPresenter.info?.basicInfo?.orgId ?: entityId.toLong(),
                            mPresenter.info?.basicInfo?.orgName ?: entityname,
                            IconCommonServiceMonitorCallback(this@EnterpriseInfoFragment)
                        )
                        return@setOnClickListener
                    }
                }

                val path = bean?.path
                val isHistory = bean?.isHistory == true
                // Free items open directly; paid ones need identity "1" and an equity code of 200.
                if (bean?.clickFlag == 0) {
                    toFront(path, isHistory = isHistory)
                } else {
                    if (User.data?.userIdentity == "1") {
                        if (bean != null) {
                            bean.menuId?.let { menuId ->
                                mPresenter.info?.basicInfo?.orgId?.let { orgId ->
                                    LoginManager.inspectEquity(
                                        menuId, 1, orgId,
                                        mPresenter.info?.basicInfo?.orgName
                                            ?: ""
                                    ) { code, _ ->
                                                if (code == 200) {
                                                    // The equity check has to return 200 before the path
                                                    // opens. Any other value leads to purchase.
                                                    toFront(path, isHistory = isHistory)
                                                } else {
                                                    AppManager.toVipBuy(requireActivity())
                                                }
                                    }
                                }
                            }
                        }
                    } else {
                        AppManager.toVipBuy(requireActivity())
                    }
                }

            }
            return holder
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemCommonServiceBinding.bind(holder.itemView)
            val bean = data?.get(position)
            binding.tv.text = bean?.menuName ?: ""
            // The first two positions show the hot tag.
            if (position < 2) {
                binding.tvHot.visibility = View.VISIBLE
            } else {
                binding.tvHot.visibility = View.GONE
            }

            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .load(bean?.icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The icon is drawn as a left compound drawable, a square sized to the
                            // text view's measured height.
                            val drawable = BitmapDrawable(binding.tv.resources, resource)
                            val h = binding.tv.measuredHeight
                            drawable.setBounds(0, 0, h, h)

                            binding.tv.setCompoundDrawables(drawable, null, null, null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }
        }
    }

    inner class ContactPhoneAdapter(private val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemContactPhoneBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                onContactPhone(data[holder.bindingAdapterPosition])
                contactPopup?.dismiss()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactPhoneBinding.bind(holder.itemView)
            binding.tv.text = data[position]
        }
    }

    inner class ContactEmailAdapter(private val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemContactEmailBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                onContactEmail(data[holder.bindingAdapterPosition])
                contactPopup?.dismiss()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactEmailBinding.bind(holder.itemView)
            binding.tv.text = data[position]
        }
    }

    inner class ContactAddressAdapter(private val data: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemContactAddressBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val address = data[holder.bindingAdapterPosition]
                contactPopup?.dismiss()
                onContactAddress(address)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactAddressBinding.bind(holder.itemView)
            binding.tv.text = data[position]
        }
    }

    /**
     * Stock entrance grid; each item opens its path through toFront.
     */
    inner class StockEntranceAdapter(private val data: List<EntDtailsStockConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemDetailStockOptionBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemDetailStockOptionBinding.bind(holder.itemView)
            val config = data[position]
            binding.vIcon.setBackgroundResource(config.iconRes)
            binding.tvName.text = config.name
            binding.root.setOnClickListener {
                toFront(config.path)
            }
            // Disabled entries are greyed to 30% opacity and ignore taps.
            if (!config.enable) {
                binding.root.isEnabled = false
                binding.root.alpha = .3f
            }
        }
    }

    /**
     * Always four rows, in the order operation, law, finance and public opinion, all read from one
     * EntityRiskTracking.
     */
    private inner class RiskAdapter(var data: EntityRiskTracking) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemEntDetailRiskBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener { v ->
                if (LoginManager.isLogin()) {
                    // Same all-zero test as the risk title tap; otherwise opens the risk page with
                    // an item built from basicInfo and monitorStatus.
                    if ((data.operationRisk?.riskCnt?.toInt() == 0)
                        && (data.lawRisk?.riskCnt?.toInt() == 0)
                        && (data.financeRisk?.riskCnt?.toInt() == 0)
                        && (data.opinionRisk?.riskCnt?.toInt() == 0)
                    ) {
                        showToast("暂无风险数据")
                    } else {
                        val item = EntityMonitorListData.Item()
                        item.orgId = mPresenter.info?.basicInfo?.orgId
                        item.logo = mPresenter.info?.basicInfo?.logo
                        item.logoColor = mPresenter.info?.basicInfo?.logoColor
                        item.orgName = mPresenter.info?.basicInfo?.orgName
                        item.monitorFlag = mPresenter.info?.monitorInfo?.monitorStatus
                        mPresenter.info?.basicInfo?.orgId?.let {
                            AppManager.toMonitorRiskEnt(act,
                                it.toLong().toString(), item)
                        }
                    }
                } else {
                    AppManager.toLogin(requireActivity())
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bi = ItemEntDetailRiskBinding.bind(holder.itemView)
            when (position) {
                0 -> { //经营风险
                    if ("经营风险".length > 0) { //初始显示
                        bi.tvRiskName.text = TextTool.StringTreatment("经营风险")
                    }
                    // An empty or missing count shows "0".
                    val riskNum = data.operationRisk?.riskCnt ?: ""
                    if (riskNum.isEmpty()) {
                        bi.tvRiskNum.text = "0"
                    } else {
                        bi.tvRiskNum.text = riskNum
                    }
                    //风险时间
                    val riskTime = handleRiskTime(data.operationRisk?.riskTime)
                    // The detail is the info text followed by the time in parentheses, so info X
                    // and time Y give X(Y); with no time a row-specific placeholder shows.
                    if (riskTime.isNotEmpty()) {
                        bi.tvRiskDetail.text =
                            TextTool.StringTreatment("${data.operationRisk?.riskInfo}${riskTime}")
                    } else {
                        bi.tvRiskDetail.text = "暂无经营风险"
                    }
                }
                1 -> { //法律风险
                    if ("法律风险".length > 0) { //初始显示
                        bi.tvRiskName.text = TextTool.StringTreatment("法律风险")
                    }
                    val riskNum = data.lawRisk?.riskCnt ?: ""
                    if (riskNum.isEmpty()) {
                        bi.tvRiskNum.text = "0"
                    } else {
                        bi.tvRiskNum.text = riskNum
                    }
                    //风险时间
                    val riskTime = handleRiskTime(data.lawRisk?.riskTime)
                    if (riskTime.isNotEmpty()) {
                        bi.tvRiskDetail.text =
                            TextTool.StringTreatment("${data.lawRisk?.riskInfo}${riskTime}")
                    } else {
                        bi.tvRiskDetail.text = "暂无法律风险"
                    }
                }
                2 -> { //财务风险
                    if ("财务风险".length > 0) { //初始显示
                        bi.tvRiskName.text = TextTool.StringTreatment("财务风险")
                    }
                    val riskNum = data.financeRisk?.riskCnt ?: ""
                    if (riskNum.isEmpty()) {
                        bi.tvRiskNum.text = "0"
                    } else {
                        bi.tvRiskNum.text = riskNum
                    }
                    //风险时间
                    val riskTime = handleRiskTime(data.financeRisk?.riskTime)
                    if (riskTime.isNotEmpty()) {
                        bi.tvRiskDetail.text =
                            TextTool.StringTreatment("${data.financeRisk?.riskInfo}${riskTime}")
                    } else {
                        bi.tvRiskDetail.text = "暂无财务风险"
                    }
                }
                3 -> { //舆情风险
                    if ("舆情风险".length > 0) { //初始显示
                        bi.tvRiskName.text = TextTool.StringTreatment("舆情风险")
                    }
                    val riskNum = data.opinionRisk?.riskCnt ?: ""
                    if (riskNum.isEmpty()) {
                        bi.tvRiskNum.text = "0"
                    } else {
                        bi.tvRiskNum.text = riskNum
                    }
                    //风险时间
                    val riskTime = handleRiskTime(data.opinionRisk?.riskTime)
                    if (riskTime.isNotEmpty()) {
                        bi.tvRiskDetail.text =
                            TextTool.StringTreatment("${data.opinionRisk?.riskInfo}${riskTime}")
                    } else {
                        bi.tvRiskDetail.text = "暂无舆情风险"
                    }
                }
            }
        }

        private fun handleRiskTime(riskTime: String?): String {
            // Wraps a non-empty time in parentheses; null or empty input gives an empty result.
            return if (riskTime.isNullOrEmpty()) ""
            else "(${riskTime})"
        }

        override fun getItemCount(): Int {
            return 4
        }
    }

    /**
     * Map feature grid; free items open directly, others need identity "1" and an equity check
     * through IconMapMonitorCallback, otherwise the purchase page opens.
     */
    private inner class IconMapAdapter(val data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMapBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener { v ->
                val bean = data?.get(holder.adapterPosition)
                // A null bean falls to the later branches: identity-1 users get nothing, others go
                // to purchase.
                if (bean != null && bean.clickFlag == 0) {
                    toFront(
                        bean.path,
                        isHistory = bean.isHistory == true
                    )
                } else if (User.data?.userIdentity == "1") {
                    if (bean != null) {
                        bean.menuId?.let { menuId ->
                            mPresenter.info?.basicInfo?.orgId?.let { orgId ->
                                LoginManager.inspectEquity(
                                    menuId.toLong(),
                                    1,
                                    orgId.toLong(),
                                    mPresenter.info?.basicInfo?.orgName ?: "",
                                    IconMapMonitorCallback(bean, this@EnterpriseInfoFragment)
                                )
                            }
                        }
                    }
                }
                else {
                    AppManager.toVipBuy(requireActivity())
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bi = ItemMapBinding.bind(holder.itemView)
            val bean = data?.get(position)
            // Glide is tied to this fragment's lifecycle here.
            Glide.with(this@EnterpriseInfoFragment)
                .load(bean?.icon)
                .into(bi.ivGraphic1)
            bi.tvMapName.text = bean?.menuName ?: ""
        }
    }

    inner class TagsAdapter(private val data: MutableList<LabelsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                // A tag opens its content as a front path only when urlFlag is true and the
                // content is not blank.
                if (item.urlFlag == true) {
                    if (!item.content.isNullOrBlank()) {
                        toFront(item.content)
                    }
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            binding.root.visibility = View.VISIBLE
            val t = data[position]
            binding.tv.text = t.name
            // Category 0 colors by status name, 1 and 2 have fixed styles, and other or null
            // categories keep whatever style the view already has.
            if (t.category != null) {
                when (t.category) {
                    0 ->
                        if ("存续" == t.name) {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                        } else if ("注销" == t.name) {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_r2)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                        } else if ("吊销" == t.name) {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                        } else {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                        }

                    1 -> {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    }

                    2 -> {
                        binding.tv.setBackgroundResource(R.drawable.shape_detail_contact)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                    }
                }
            }
        }

        fun getData(): MutableList<LabelsBean> {
            return data
        }
    }

    inner class StockHolderAdapter(private val data: MutableList<StaffInfosBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // View type 1 is the header, 2 the footer, anything else a stockholder row
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            when (viewType) {
                1 -> {
                    val binding = HeaderAllLayoutBinding.inflate(layoutInflater, parent, false)
                    val holder = object : RecyclerView.ViewHolder(binding.root) {}

                    // Header and footer both open the full stockholder page.
                    binding.root.setOnClickListener {
                        toFront(
                            configNew.zygd.path,
                            isHistory = configNew.zygd.isHistory
                        )
                    }
                    return holder
                }

                2 -> {
                    val binding = HeaderAllLayoutBinding.inflate(layoutInflater, parent, false)
                    val holder = object : RecyclerView.ViewHolder(binding.root) {}
                    binding.root.setOnClickListener {
                        toFront(
                            configNew.zygd.path,
                            isHistory = configNew.zygd.isHistory
                        )
                    }
                    return holder
                }

                else -> {
                    val binding = ItemDetailStockholderBinding.inflate(layoutInflater, parent, false)
                    val holder = object : RecyclerView.ViewHolder(binding.root) {}
                    // Category 1 opens the enterprise page and 2 the person page with this
                    // enterprise's name; rows without an id do nothing.
                    binding.root.setOnClickListener {
                        val t = data[holder.adapterPosition]
                        val entName = mPresenter.info?.basicInfo?.orgName
                        when (t.category) {
                            1 -> {
                                if (t.id != null)
                                    AppManager.toEntInfo(act, t.name ?: "", t.id.toString())
                            }

                            2 -> {
                                if (t.id != null)
                                    AppManager.toPersonInfo(act, entName ?: "", t.name ?: "", "", t.id.toString())
                            }
                        }
                    }
                    return holder
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // A null itemType maps to -1, an ordinary row.
            return data[position].itemType ?: -1
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == 2) {

            }else if (getItemViewType(position) == 1) {

            } else {
                val t = data[position]
                val binding = ItemDetailStockholderBinding.bind(holder.itemView)
                val shortName = t.name
                ViewTool.setBackcolorRandom(binding.tvNameIcon)
                binding.tvNameIcon.text = shortName?.get(0).toString()
                binding.tvName.text = shortName
                // Category 1 rows read 投资企业 N 家, all others 关联企业 N 家.
                binding.tvCount.text = if (t.category==1) Html.fromHtml("投资企业<font color='#333333'> ${TextTool.StringTreatment(t.relatedNum.toString(), "-")} </font>家") else Html.fromHtml("关联企业<font color='#333333'> ${TextTool.StringTreatment(t.relatedNum.toString(), "-")} </font>家")
                binding.tvPercent.text = t.shRatio.toString()
                binding.tvTitle.text = "股东"
            }
        }

        fun getData(): MutableList<StaffInfosBean> {
            return data
        }
    }

    /**
     * Senior-staff list with the same header and footer view types as StockHolderAdapter; setData
     * lets the caller swap in the full list without replacing the adapter.
     */
    inner class LeaderAdapter(private var data: MutableList<StaffInfosBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            when (viewType) {
                1 -> {
                    val binding = HeaderLeaderLayoutBinding.inflate(layoutInflater, parent, false)
                    val holder = object : RecyclerView.ViewHolder(binding.root) {}

                    binding.root.setOnClickListener {
                        toFront(
                            configNew.zyry.path,
                            isHistory = configNew.zyry.isHistory
                        )
                    }
                    return holder
                }

                2 -> {
                    val binding = HeaderLeaderLayoutBinding.inflate(layoutInflater, parent, false)
                    val holder = object : RecyclerView.ViewHolder(binding.root) {}
                    binding.root.setOnClickListener {
                        toFront(
                            configNew.zyry.path,
                            isHistory = configNew.zyry.isHistory
                        )
                    }
                    return holder
                }

                else -> {
                    val binding = ItemDetailLeaderBinding.inflate(layoutInflater, parent, false)
                    return object : RecyclerView.ViewHolder(binding.root) {}
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return data[position].itemType ?: -1
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == 2) {

            }else if (getItemViewType(position) == 1) {

            } else {
                val t = data[position]
                val binding = ItemDetailLeaderBinding.bind(holder.itemView)
                val shortName = t.name ?: ""
                if (shortName.isNotEmpty()) {
                    binding.tvNameIcon.text = shortName[0].toString()
                }

                // A given logoColor colors the name block; otherwise a random color is used.
                if (t.logoColor.isNullOrEmpty()) {
                    ViewTool.setBackcolorRandom(binding.tvNameIcon)
                } else {
                    binding.tvNameIcon.setBackgroundColor(Color.parseColor(t.logoColor))
                }
                binding.tvName.text = shortName
                binding.tvTitle.text = t.positionName
                binding.tvCount.text = Html.fromHtml("关联企业<font color='#333333'> ${t.relatedNum} </font>家")
                binding.root.setOnClickListener {
                    if (t.id != null) {
                        AppManager.toPersonInfo(act, "", t.name ?: "", t.entityId ?: "", t.id.toString())
                    }
                }
            }
        }

        fun getData(): MutableList<StaffInfosBean> {
            return data
        }

        /**
         * Only swaps the list; the caller must call notifyDataSetChanged, as the handler does.
         */
        fun setData(data: MutableList<StaffInfosBean>) {
            this.data = data
        }
    }

    /**
     * Contact summary grid; every row opens the same grouped contact dialog, whatever its type.
     */
    private inner class ContactAdapter(
            val data: List<EntityContact>,
            var firminfo: EntityEntInfoNew.FirmInfoBean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemContactMaxBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    data[bindingAdapterPosition].apply {
                        toBaseInfoDialog()
                    }
                }
            }
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactMaxBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvName.text = item.titleName
            binding.icon.setBackgroundResource(item.icon)
            binding.icon.isEnabled = false
            // A count above zero highlights the name; zero greys it.
            if (item.count > 0) {
                binding.tvName.setTextColor(resources.getColor(R.color.color_bule_3F96FF))
            } else {
                binding.tvName.setTextColor(resources.getColor(R.color._999))
            }

        }

    }

    /**
     * Tabs over the enterprise's stock entries; the selected tab's data fills the quote card
     * through onStockPage.
     */
    private inner class StockTabAdapter(val data: List<EntityEntInfoNew.StockInfoBean>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Index of the selected tab, starting with the first.
         */
        var current: Int = 0

        /**
         * Selecting and rendering the first entry on creation fills the quote card as soon as the
         * adapter is built.
         */
        init {
            if (data.isNotEmpty()) {
                data[0].select = true
                onStockPage(data[0])
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemInfoStockTabBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    // Select the tapped tab, deselect the others and show its page
                    mPresenter.info?.stockInfo?.forEachIndexed { index, _ ->
                        if (index == adapterPosition) {
                            // Tapping the current tab returns at once, so the card is not redrawn.
                            if (current == adapterPosition) return@setOnClickListener
                            // Writes through mPresenter.info.stockInfo, the same list this adapter
                            // was built from in the handler, so the select flags land on the bound
                            // beans.
                            mPresenter.info?.stockInfo?.get(index)?.select = true
                            current = index
                        } else {
                            mPresenter.info?.stockInfo?.get(index)?.select = false
                        }
                    }
                    mPresenter.info?.stockInfo?.get(current)?.let {
                        onStockPage(it)
                    }
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemInfoStockTabBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvName.text = item.key
            // The select flag drives the highlighted tab state.
            binding.tvName.isSelected = item.select
        }


    }
}
