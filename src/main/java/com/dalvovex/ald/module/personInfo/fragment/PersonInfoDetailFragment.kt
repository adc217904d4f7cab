/*
 * Shows one person's detail page: a header with name, initial and intro, a partner list, four risk
 * rows, a grid of feature icons, a three-page ViewPager2 switched by three tabs, and follow and
 * monitor buttons. The host hands a JSON search key to doSearch, which copies its fields into the
 * presenter; initView reads those fields, so doSearch has to run first, and a rebuilt fragment
 * replays the key from its arguments. initView fires the presenter requests, and the profile
 * callback stores personData, refreshes both buttons and only then builds the pager. Follow and
 * monitor state live in personData and reach the buttons through the two refresh methods, while
 * FlowBus channels carry the profile, the name and the monitor flag to and from other screens.
 */
package com.dalvovex.ald.module.personInfo.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemEntDetailRiskBinding
import com.dalvovex.ald.databinding.ItemMapBinding
import com.dalvovex.ald.databinding.ItemPersonPartnerBinding
import com.dalvovex.ald.databinding.LayoutIntroDialogBinding
import com.dalvovex.ald.databinding.LayoutPersonInfoDetailFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.riskPerson.MonitorRiskPersonActivity
import com.dalvovex.ald.module.personInfo.PersonFeatureConfig
import com.dalvovex.ald.module.personInfo.entity.EntityPersonInfo
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.EnterpriseInfoDescPopup
import kotlinx.coroutines.MainScope

/**
 * Fragment for one person's detail screen that also acts as the view side of
 * PersonInfoDetailContract, so its presenter calls back into refreshRiskView.
 */
@SuppressLint("SetTextI18n")
class PersonInfoDetailFragment(var callback: (String) -> Unit) : BaseListFragment(),
    PersonInfoDetailContract.V {
    /**
     * The system re-creates fragments through a no-argument constructor, and a fragment built that
     * way gets an empty callback.
     */
    constructor() : this({})

    private lateinit var binding: LayoutPersonInfoDetailFragmentBinding
    /**
     * Tab view that is currently selected; setTab compares against it by identity, and it is null
     * until the first setTab call.
     */
    private var curTab: View? = null
    /**
     * Stays null until the profile request answers, so the follow and monitor handlers do nothing
     * or fall back to defaults before then.
     */
    var personData: EntityPersonInfo? = null
    override val mPresenter: PersonInfoDetailContract.P = PersonInfoDetailPresenter(this)
    /**
     * Page fragments built by viewPageInit; the adapter and the page callback index into this same
     * list, so its order must match the tabs: employ, history, control.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * FlowBus channel names: EVENT_POST_PERSON_MONITOR sends this screen's monitor flag out, and
     * EVENT_POST_PERSON_MONITOR_BACK brings a flag in.
     */
    private val EVENT_TO_MONITOR_PERSON = "EVENT_TO_MONITOR_PERSON"
    private val EVENT_PERNAME_MONITOR_PERSON = "EVENT_PERNAME_MONITOR_PERSON"
    private val EVENT_POST_PERSON_MONITOR = "EVENT_POST_PERSON_MONITOR"
    private val EVENT_POST_PERSON_MONITOR_BACK = "EVENT_POST_PERSON_MONITOR_BACK"
    private val EVENT_POST_PERSON_DETAIL = "EVENT_POST_PERSON_DETAIL"
    /**
     * Stores the raw key in arguments, creating the bundle if needed, so onCreate can replay it
     * after the system rebuilds the fragment.
     */
    override fun doSearch(searchKey: String) {
        (arguments ?: Bundle().also { arguments = it }).putString("searchKey", searchKey)
        // Keys that are absent give null strings, while getIntValue gives 0, so a key such as
        // {"person":"A","position":1} opens on the history tab and one without position opens on
        // the employ tab.
        val map = JSON.parseObject(searchKey)
        mPresenter.name = map.getString("person")
        mPresenter.company = map.getString("company")
        mPresenter.entityId = map.getString("entityId")
        mPresenter.personnumber = map.getString("personnumber")
        mPresenter.position = map.getIntValue("position")
        mPresenter.logoColor = map.getString("logoColor")
    }

    /**
     * A fragment the system rebuilds gets no doSearch from its host; it reads the key that doSearch
     * kept in its arguments instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) arguments?.getString("searchKey")?.let { doSearch(it) }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutPersonInfoDetailFragmentBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // Each successful purchase asks for menu tree 4 again, the same request initView makes
        // just below.
        FlowBus.with<String?>("Purchase.success").register(this) {
            mPresenter.requestMenuTree(4)
        }
        mPresenter.requestMenuTree(4)
        binding.tvPersonName.text = mPresenter.name
        mPresenter.name?.let {
            if (it.isNotEmpty()) {
                // The icon shows only the first character of the name, for example "A" for
                // "Alice"; an empty name leaves the icon text unchanged.
                binding.tvIcon.text = it[0].toString()
            }
        }
        if (mPresenter.logoColor.isNullOrEmpty()) {
            ViewTool.setBackcolorRandom(binding.tvIcon)
        } else {
            binding.tvIcon.setBackgroundColor(Color.parseColor(mPresenter.logoColor))
        }

        // The profile request only goes out when both the name and the company came in with the
        // search key; otherwise personData stays null and the pager is never built.
        if (mPresenter.name != null && mPresenter.company != null) {
            mPresenter.requestPersonalprofileboss Callback@{ personInfo ->
                personData = personInfo
                // Other screens listening on this channel get the full profile object as soon as
                // it arrives.
                FlowBus.with<EntityPersonInfo>(EVENT_POST_PERSON_DETAIL)
                    .post(MainScope(), personInfo)
                // 刷新关注的状态
                refreshFollowBtn()
                // 刷新监控的状态
                refreshMonitorBtn()
                // The name from the server replaces the one from the search key that was shown at
                // first.
                binding.tvPersonName.text = personInfo.personName
                if (!personInfo.personName.isNullOrEmpty())
                    FlowBus.with<String>(EVENT_PERNAME_MONITOR_PERSON)
                        .post(MainScope(), personInfo.personName ?: "")
                if (personInfo.resume.isNullOrEmpty()) {
                    binding.tvIntro.visibility = View.GONE
                    binding.btnMore.visibility = View.GONE
                } else {
                    binding.tvIntro.visibility = View.VISIBLE
                    binding.tvIntro.text = "简介：${personInfo.resume}"
                    binding.btnMore.visibility = View.VISIBLE
                    // A tap runs only whichever click listener was set last, and
                    // setOnClickListener replaces the one already there, so this popup and the
                    // IntroDialog listener set further down take turns depending on when the
                    // callback runs.
                    binding.btnMore.setOnClickListener {
                        val popup = EnterpriseInfoDescPopup(requireActivity())
                        popup.showAll(
                            binding.gridLayout,
                            "简介：${personInfo.resume}",
                            resources.getString(R.string.bottom_tips),
                            true
                        )
                    }
                }
                if (personInfo.shareholderList.isNullOrEmpty()) {
                    binding.clPartner.visibility = View.GONE
                } else {
                    // Partners are bound only when the list has entries; an empty or null list
                    // hides the whole partner block.
                    binding.listPartner.adapter = personInfo.shareholderList?.let { PartnerAdapter(it) }
                }
                // The server's logoColor replaces the color chosen earlier from the search key.
                if (personInfo.logoColor.isNullOrEmpty()) {
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                } else {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(personInfo.logoColor))
                }
                // The pager is built here, inside the callback, because its pages take the
                // presenter fields that must be settled first; every profile answer clears and
                // rebuilds the page list.
                viewPageInit()
                // Reports the visit with the company, the entityId (passed twice), the constant 2,
                // the person name and the person number; missing values are sent as empty strings.
                HttpManager.reportEntRecord(
                    mPresenter.company ?: "", mPresenter.entityId ?: "", 2,
                    mPresenter.entityId ?: "", personInfo.personName ?: "",
                    mPresenter.personnumber ?: ""
                )

            }
        }
        // Opens the page at the rwbk path of PersonFeatureConfig with four key/value pairs; null
        // presenter fields become empty strings.
        binding.llPersonInfo.setOnClickListener {
            val list = mutableListOf<Pair<String, String>>()
            list.add("firmname" to (mPresenter.company ?: ""))
            list.add("personName" to (mPresenter.name ?: ""))
            list.add("entityId" to (mPresenter.entityId ?: ""))
            list.add("personNumber" to (mPresenter.personnumber ?: ""))
            AppManager.toFront(requireActivity(), PersonFeatureConfig().rwbk.path, list)

        }
        binding.tabEmploy.setOnClickListener { setTab(it) }
        binding.tabHistory.setOnClickListener { setTab(it) }
        binding.tabControl.setOnClickListener { setTab(it) }
        // Shows the full intro in a dialog; until the profile arrives the intro text is whatever
        // tvIntro already holds.
        binding.btnMore.setOnClickListener {
            IntroDialog(
                mPresenter.name ?: "--",
                binding.tvIntro.text.toString()
            ).show()
        }
        // Walks the returned menu tree for the node with menuId 10800, then its child 10860, and
        // binds that child's children as the icon grid; when several nodes match, the last one
        // wins.
        mPresenter.requestservicefuction("7")
        { it ->
            it.forEach { perAdministrator ->
                if (perAdministrator.menuId != null && perAdministrator.menuId == 10800L) {
                    perAdministrator.children?.forEach { perAdministratorX ->
                        if (perAdministratorX.menuId != null && perAdministratorX.menuId == 10860L) {
                            binding.listMap.adapter =
                                perAdministratorX.children?.let { IconMapAdapter(it) }
                        }
                    }
                }
            }
        }
        // The event name itself is posted as the payload, so listeners react to the event and
        // ignore its value.
        binding.viewActivity.setOnClickListener {
            FlowBus.with<String>(EVENT_TO_MONITOR_PERSON)
                .post(MainScope(), EVENT_TO_MONITOR_PERSON)
        }
        // Scrolling the content down sets the activity title to the person's name and scrolling up
        // sets it to "tabs"; a scroll event with no vertical change leaves the title as it is.
        binding.viewContentNs.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val outRect = Rect()
            v.getHitRect(outRect)
            if (scrollY > oldScrollY) {
                // 向下滑动
                requireActivity().title = mPresenter.name
            }
            if (scrollY < oldScrollY) {
                // 向上滑动
                requireActivity().title = "tabs"
            }
        })
        binding.btnHome.setOnClickListener {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("jump_action", "0")
            startActivity(intent)
        }
        binding.btnReport.setOnClickListener {
            showToast("敬请期待")
        }

        // Nothing happens until the profile with a name has arrived; the button's selected state,
        // kept by refreshMonitorBtn, decides whether this tap removes or adds monitoring.
        binding.btnMonitoring.setOnClickListener {
            personData?.personName?.let { name ->
                val isMonitoring = it.isSelected
                if (isMonitoring) {
                    // 如果是已经监听了，则弹框支出
                    val personId = personData?.personId ?: 0L
                    CommonAlertDialog.Builder()
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") Callback@{ _, _ ->
                            if (!LoginManager.isLogin()) {
                                AppManager.toLogin(requireActivity())
                                return@Callback
                            }
                            mPresenter.requestDeleteMonitoring(personId.toString()) {
                                personData?.monitor = false
                                refreshMonitorBtn()
                            }
                        }
                        .setMessage("从监控列表移除“$name”")
                        .show(requireActivity()) // show方式展示弹窗
                    return@let
                }
                if (!LoginManager.isLogin()) {
                    AppManager.toLogin(requireActivity())
                    return@let
                }

                // Adding needs login first; on success the local flag is set and refreshMonitorBtn
                // updates the button and posts the new state.
                MonitorManager.requestAdd(
                    personData?.personId.toString(), "2",
                    entityName = personData?.personName ?: "",
                    callback = { _, _, _, _, _ ->
                        personData?.monitor = true
                        refreshMonitorBtn()
                    }
                )

            }
        }
        // Follow and unfollow both call addcancelOneFollow; which button was tapped decides
        // whether success sets follow to true or false.
        binding.btnFollow.setOnClickListener {
            if (!LoginManager.isLogin()) {
                AppManager.toLogin(requireActivity())
                return@setOnClickListener
            }
            personData?.personId?.let { personId ->
                mPresenter.addcancelOneFollow(personId) {
                    personData?.follow = true
                    refreshFollowBtn()
                }
            }
        }
        // Only one of btnFollow and btnFollowed is visible at a time, since refreshFollowBtn shows
        // one and hides the other.
        binding.btnFollowed.setOnClickListener {
            if (!LoginManager.isLogin()) {
                AppManager.toLogin(requireActivity())
                return@setOnClickListener
            }
            CommonAlertDialog.Builder()
                .setTitle("取关提示")
                .setMessage("确定取消关注？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认") { _, _ ->
                    personData?.personId?.let { personId ->
                        mPresenter.addcancelOneFollow(personId) {
                            personData?.follow = false
                            refreshFollowBtn()
                        }
                    }
                }.show(requireActivity()) // show方式展示弹窗
        }

        // 用于监听是否已经监听过该对象，同步状态
        FlowBus.with<Int>(EVENT_POST_PERSON_MONITOR_BACK).register(this) {
            // 1 means monitored and any other value means not; refreshMonitorBtn then also posts
            // the flag back out on EVENT_POST_PERSON_MONITOR.
            this.personData?.monitor = it == 1
            refreshMonitorBtn()
        }
    }


    /**
     * A null personData or a follow flag that is not true shows the plain follow button.
     */
    fun refreshFollowBtn() {
        if (personData?.follow == true) {
            binding.btnFollowed.visibility = View.VISIBLE
            binding.btnFollow.visibility = View.GONE
        } else {
            binding.btnFollow.visibility = View.VISIBLE
            binding.btnFollowed.visibility = View.GONE
        }
    }

    /**
     * Besides the label, the selected state is what the monitoring click handler reads as the
     * current state, and every call sends 1 or 0 to listeners.
     */
    fun refreshMonitorBtn() {
        val isMonitoring = personData?.monitor == true
        binding.btnMonitoring.isSelected = isMonitoring
        binding.tvBtnMonitor.text = if (isMonitoring) "已监控" else "添加监控"
        FlowBus.with<Int>(EVENT_POST_PERSON_MONITOR)
            .post(MainScope(), if (personData?.monitor == true) 1 else 0)
    }

    private fun viewPageInit() {
        // A limit of 3 covers all three pages, so none of them is destroyed while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        fragments.clear()
        fragments.add(
            PersonDetailsFragment(
                "1", mPresenter.name, mPresenter.company,
                mPresenter.entityId, mPresenter.personnumber
            )
        )
        fragments.add(
            RelevantEntListPersonFragment(
                mPresenter.name, mPresenter.company,
                mPresenter.entityId, mPresenter.personnumber
            )
        )
        fragments.add(
            PersonDetailsFragment(
                "2", mPresenter.name, mPresenter.company,
                mPresenter.entityId, mPresenter.personnumber
            )
        )
        // createFragment hands back the prebuilt instances from the list instead of making new
        // ones, so position n is always fragments[n].
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // After a swipe, selecting the matching tab leads setTab to call setCurrentItem with
            // the page already shown; then the pager is resized to the page now in view.
            override fun onPageSelected(position: Int) {
                when (binding.viewPager.currentItem) {
                    0 -> setTab(binding.tabEmploy)
                    1 -> setTab(binding.tabHistory)
                    2 -> setTab(binding.tabControl)
                }
                // The page's view is null if that fragment has not been created yet, and then no
                // resize happens.
                val view = fragments[binding.viewPager.currentItem].view
                updatePagerHeightForChild(view, binding.viewPager)
            }
        })
        // A search key with position 1 opens on the history tab; 0 or any other value opens on the
        // employ tab.
        if (mPresenter.position != null && mPresenter.position == 1) {
            setTab(binding.tabHistory)
        } else {
            setTab(binding.tabEmploy)
        }

    }

    /**
     * Tab taps and page changes both lead here, so the early return on the same tab stops the loop
     * where setCurrentItem fires onPageSelected, which calls setTab again.
     */
    private fun setTab(tab: View) {
        if (curTab === tab) return
        curTab?.isSelected = false
        tab.isSelected = true
        curTab = tab
        when (tab) {
            binding.tabEmploy -> binding.viewPager.setCurrentItem(0, true)
            binding.tabHistory -> binding.viewPager.setCurrentItem(1, true)
            binding.tabControl -> binding.viewPager.setCurrentItem(2, true)
        }
    }

    /**
     * 更新 pager 到 child 的高度
     */
    private fun updatePagerHeightForChild(view: View?, viewPager: ViewPager2) {
        // Posting waits until the page has been laid out, so view.width is real; measuring with
        // that exact width and no height limit gives the page's full content height, for example
        // 2400 px, which then becomes the pager height.
        view?.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            // Layout params are only reassigned when the height changes, which avoids a layout
            // pass when it is already right.
            if (viewPager.layoutParams.height != view.measuredHeight) {
                viewPager.layoutParams = (viewPager.layoutParams).also { lp ->
                    lp.height = view.measuredHeight
                }
            }
        }
    }

    override fun refreshRiskView(entityRiskTracking: EntityRiskTracking) {
        // The newest risk item fills the header line; without one, the time line is hidden and a
        // placeholder text is shown.
        entityRiskTracking.riskDynamic?.let {
            binding.tvActivityItemTime.text = TextTool.StringTreatment(it.riskTime)
            binding.tvActivityContent.text = TextTool.StringTreatment(it.riskInfo)
        }
            ?: run {
                binding.tvActivityItemTime.visibility = View.GONE
                binding.tvActivityContent.text = "暂无最新动态"
            }
        // Every call replaces the adapter with a new one bound to the latest risk data.
        binding.listRisk.adapter = RiskAdapter(entityRiskTracking)
    }


    /**
     * Four fixed rows in this order: operation, law, finance and opinion risk; the tapped row's
     * position is sent as riskType.
     */
    inner class RiskAdapter(var riskData: EntityRiskTracking?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemEntDetailRiskBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                if (!LoginManager.isLogin()) {
                    AppManager.toLogin(requireActivity())
                    return@setOnClickListener
                }
                // The toast shows only when all four counts read 0; if any count is missing its
                // comparison is false, so the risk screen opens, e.g. counts 0, 3, 0, 0 and a tap
                // on row 1 send riskType "1".
                if (riskData?.operationRisk?.riskCnt?.toInt() == 0 &&
                    riskData?.lawRisk?.riskCnt?.toInt() == 0 &&
                    riskData?.financeRisk?.riskCnt?.toInt() == 0 &&
                    riskData?.opinionRisk?.riskCnt?.toInt() == 0
                )
                    showToast("暂无风险数据")
                else {
                    startActivity(
                        Intent(
                            requireActivity(),
                            MonitorRiskPersonActivity::class.java
                        ).also { intent ->
                            intent.putExtra(
                                "personnumber",
                                mPresenter.personnumber
                            )
                            intent.putExtra(
                                "riskType",
                                (holder.bindingAdapterPosition).toString()
                            )
                            intent.putExtra("pageState", "1")
                            // The person is passed as a JSON object holding just personId and
                            // personName.
                            intent.putExtra("personData", JSON.toJSONString(mapOf("personId" to personData?.personId, "personName" to personData?.personName)))
                        }
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int = 4

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemEntDetailRiskBinding.bind(holder.itemView)
            when (position) {
                0 -> {
                    binding.tvRiskName.text = TextTool.StringTreatment("经营风险")
                    // A missing or empty count is shown as "0".
                    binding.tvRiskNum.text = (riskData?.operationRisk?.riskCnt ?: "").ifEmpty { "0" }
                    // A detail line is shown only when a risk time exists: riskInfo "X" with
                    // riskTime "T" becomes "X(T)", otherwise a placeholder for that risk type.
                    val riskTime = handleRiskTime(riskData?.operationRisk?.riskTime)
                    if (riskTime.isNotEmpty())
                        binding.tvRiskDetail.text =
                            TextTool.StringTreatment((riskData?.operationRisk?.riskInfo ?: "") + riskTime)
                    else
                        binding.tvRiskDetail.text = "暂无经营风险"
                }
                1 -> {
                    binding.tvRiskName.text = TextTool.StringTreatment("法律风险")
                    binding.tvRiskNum.text = (riskData?.lawRisk?.riskCnt ?: "").ifEmpty { "0" }
                    val riskTime = handleRiskTime(riskData?.lawRisk?.riskTime)
                    if (riskTime.isNotEmpty())
                        binding.tvRiskDetail.text =
                            TextTool.StringTreatment((riskData?.lawRisk?.riskInfo ?: "") + riskTime)
                    else
                        binding.tvRiskDetail.text = "暂无法律风险"
                }
                2 -> {
                    binding.tvRiskName.text = TextTool.StringTreatment("财务风险")
                    binding.tvRiskNum.text = (riskData?.financeRisk?.riskCnt ?: "").ifEmpty { "0" }

                    val riskTime = handleRiskTime(riskData?.financeRisk?.riskTime)
                    if (riskTime.isNotEmpty())
                        binding.tvRiskDetail.text =
                            TextTool.StringTreatment((riskData?.financeRisk?.riskInfo ?: "") + riskTime)
                    else
                        binding.tvRiskDetail.text = "暂无财务风险"
                }
                3 -> {
                    binding.tvRiskName.text = TextTool.StringTreatment("舆情风险")
                    binding.tvRiskNum.text = (riskData?.opinionRisk?.riskCnt ?: "").ifEmpty { "0" }
                    val riskTime = handleRiskTime(riskData?.opinionRisk?.riskTime)
                    if (riskTime.isNotEmpty())
                        binding.tvRiskDetail.text =
                            TextTool.StringTreatment((riskData?.opinionRisk?.riskInfo ?: "") + riskTime)
                    else
                        binding.tvRiskDetail.text = "暂无舆情风险"
                }
            }
        }

        /**
         * Wraps a present time in parentheses and turns null or empty into "", the value the rows
         * test to choose the placeholder.
         */
        private fun handleRiskTime(riskTime: String?): String {
            return if (riskTime.isNullOrEmpty()) {
                ""
            } else {
                "($riskTime)"
            }
        }
    }

    val config: PersonFeatureConfig = PersonFeatureConfig()


    /**
     * Each icon opens a feature by its own rules: clickFlag 0 opens its path at once, a user whose
     * userIdentity is "1" goes through an equity check, and everyone else is sent to the purchase
     * page.
     */
    inner class IconMapAdapter(val data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMapBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, so it matches the row as it is bound now.
                val x = data[holder.bindingAdapterPosition]
                if (x.clickFlag == 0) {
                    val list = mutableListOf<Pair<String, String>>()
                    list.add("firmname" to (mPresenter.company ?: ""))
                    // This page gets the name under shareholderName, while the header's page gets
                    // it under personName.
                    list.add("shareholderName" to (mPresenter.name ?: ""))
                    list.add("personNumber" to (mPresenter.personnumber ?: ""))
                    AppManager.toFront(requireActivity(), x.path, list)
                } else if (User.getData()?.userIdentity == "1") {
                    // The check is skipped when either the menuId or the person number is null;
                    // the number is parsed to Long before it is passed on.
                    x.menuId?.let { menuId ->
                        mPresenter.personnumber?.let { personnumber ->
                            LoginManager.inspectEquity(
                                menuId,
                                2,
                                personnumber.toLong(),
                                mPresenter.name ?: "",
                                IconMapFeatureCallback(this@PersonInfoDetailFragment, x)
                            )
                        }
                    }
                } else {
                    AppManager.toVipBuy(requireActivity())
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemMapBinding.bind(holder.itemView)
            val x = data[position]
            // Glide is tied to this fragment, so loads stop with its lifecycle.
            Glide.with(this@PersonInfoDetailFragment).load(x.icon)
                .into(itemBinding.ivGraphic1)
            itemBinding.tvMapName.text = x.menuName ?: ""
        }
    }

    /**
     * Full-width dialog with a transparent window background that shows the name, its first letter
     * as an icon, and the intro text.
     */
    private inner class IntroDialog(val name: String, val intro: String) :
        Dialog(requireContext()) {
        lateinit var binding: LayoutIntroDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = LayoutIntroDialogBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // 设置Dialog背景为透明
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置dialog的宽高
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            binding.tvName.text = name
            if (name.isNotEmpty()) {
                // The letter icon is set only for a non-empty name; the caller passes "--" when
                // the presenter has none.
                binding.tvIcon.text = name[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            binding.tvIntro.text = intro
            binding.btn.setOnClickListener { dismiss() }
        }
    }

    /**
     * Lists the partners from the profile, each with its organization and how many times they
     * worked together.
     */
    inner class PartnerAdapter(val data: List<EntityPersonInfo.ShareHolder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemPersonPartnerBinding.inflate(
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
            val itemBinding = ItemPersonPartnerBinding.bind(holder.itemView)
            val item = data[position]
            // The count is wrapped in a font tag so fromHtml shows it in red inside the sentence.
            itemBinding.tvCorpCount.text =
                Html.fromHtml("合作<font color='#F55B5B'>${item?.count}</font>次")
            itemBinding.tvCompany.text = item?.orgName
            itemBinding.tvName.text = item?.personName ?: ""
            item?.personName?.let { if (it.isNotEmpty()) itemBinding.tvIcon.text = it[0].toString() }
            // ViewTool.setBackcolorRandom runs on every bind, including when a recycled row is
            // bound again.
            ViewTool.setBackcolorRandom(itemBinding.tvIcon)
            itemBinding.root.setOnClickListener {
                // Opens the partner's own detail page, with orgId and personId turned into strings
                // for the entityId and personnumber fields.
                AppManager.toPersonInfo(
                    requireActivity(),
                    item?.orgName ?: "",
                    item?.personName ?: "",
                    entityId = item?.orgId.toString(),
                    personnumber = item?.personId.toString()
                )
            }
        }
    }
}
