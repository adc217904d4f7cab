/*
 * Shows a searchable, filterable, paged list of entities for one module by sending the search text
 * and filter values to a presenter and redrawing when it reports back. A filter tap asks the
 * presenter for options, which come back through the onFilter…Option callbacks. These open a
 * popup, store the chosen value and rerun the search through doSearch. The completion block in
 * requestList reports the total through callback and posts MSG_REFRESH_LIST to a handler, whose
 * handleMessage calls refreshList. The nested adapters bind result rows, their tags and contact
 * rows, and let a row open a detail screen or add or remove a follow.
 */
package com.dalvovex.ald.module.search.court.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemContactBinding
import com.dalvovex.ald.databinding.ItemSearchAuctionCommonBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.enterpriseInfo.EntFeatureConfigNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.follow.FollowManager
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.court.entity.EntitySearchCourtEnt
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionTextAdapter
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

//法·院
class CourtEntFragment() : BaseListFragment(), CourtEntContract.V {
    /** Keeps the values in arguments, so a fragment the system rebuilds has them too. */
    constructor(
        requestListUrl: String,
        punishType: String,
        moduleName: String,
        moduleid: Long,
        moduleId: String,
        callback: (String) -> Unit,
    ) : this() {
        arguments = Bundle().apply {
            putString("requestListUrl", requestListUrl)
            putString("punishType", punishType)
            putString("moduleName", moduleName)
            putLong("moduleid", moduleid)
            putString("moduleId", moduleId)
        }
        // A function cannot go into a Bundle, so the callback lives only in this field; a fragment
        // rebuilt through the empty constructor keeps the no-op default below.
        this.callback = callback
    }
    /**
     * Each lazy property reads its argument once, on first access. A missing key or missing
     * arguments gives an empty string, and moduleid gives 0.
     */
    val requestListUrl: String by lazy { arguments?.getString("requestListUrl") ?: "" }
    val punishType: String by lazy { arguments?.getString("punishType") ?: "" }
    val moduleName: String by lazy { arguments?.getString("moduleName") ?: "" }
    val moduleid: Long by lazy { arguments?.getLong("moduleid") ?: 0L }
    val moduleId: String by lazy { arguments?.getString("moduleId") ?: "" }
    /**
     * Receives the presenter's total as a string after each finished request, or "0" when the
     * total is null.
     */
    var callback: (String) -> Unit = {}

    /**
     * Number of 20-row pages, computed in refreshList; the load-more listener compares the
     * presenter's nowPage against it.
     */
    private var count = 0
    private lateinit var filterListPopup: FilterListPopup
    /**
     * Set to the position picked in the second filter and sent with every list request.
     */
    private var filterlevel = 0
    /**
     * Records whether the latest request asked for a next page. refreshList reads this field, not
     * its own parameter, to choose between finishLoadMore and finishRefresh and to decide whether
     * to reuse the adapter.
     */
    var isLoadMore = false
    /**
     * Assigned lifecycleScope in initView, so it must not be read before initView has run.
     */
    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope

    override val mPresenter: CourtEntContract.P = CourtEntPresenter(this)

    /**
     * Kept so that a filter change reruns the last search, and so that result rows can highlight
     * it.
     */
    private var searchKey = ""
    private val entFeatureConfigNew = EntFeatureConfigNew()

    /**
     * 传递参数
     */
    private var filter1Value = ""
    /**
     * Each filterNValue holds the chosen option's value, with empty meaning no restriction. Only
     * filter1Value, filter2Value and filter5Value are passed to the presenter in requestList.
     */
    private var filter2Value = ""
    private var filter5Value = ""//时间段
    private var filter3Value = ""
    private var filter4Value = ""
    /**
     * Event key posted on FlowBus with true each time results arrive in refreshList.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    /**
     * Is 2 while the time panel is open and 0 after hideOption; showTimeOption uses it as an
     * open/close toggle.
     */
    private var stage = 0
    /**
     * Supplies the timeOption pairs listed by showTimeOption.
     */
    private val options = DownloadOption()
    lateinit var binding: LayoutCommonListFragmentBinding
    /**
     * Created on the first finished request and reused after that.
     */
    private var handler: MyHandler? = null

    override fun onDestroy() {
        // Drops queued refresh messages, so refreshList cannot run against this fragment's views
        // after destruction.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private inner class MyHandler(activity: Activity) : Handler() {
        /**
         * A weak reference lets the activity be collected; once it is gone, queued messages are
         * ignored.
         */
        private val mActivity = WeakReference<Activity>(activity)
        override fun handleMessage(msg: Message) {
            mActivity.get() ?: return
            if (msg.what == MSG_REFRESH_LIST) {
                // Passes the field's value at the moment the message is handled.
                refreshList(isLoadMore)
            }
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        lifecycleCoroutineScope = lifecycleScope
        // A single popup instance serves both filter three and filter four; each callback
        // dismisses it before showing it again.
        filterListPopup = FilterListPopup(requireActivity())
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.VISIBLE
        binding.filter1.visibility = View.VISIBLE
        binding.filter2.visibility = View.VISIBLE
        // Filters three and four start hidden, although their click listeners are still wired
        // below.
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE
        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"
        // For this punishType the second filter is hidden, so only filter1 and the time filter can
        // narrow the list.
        if (punishType == "bond_default_data") {//债券违约数据 只有筛选 地图
            binding.filter2.visibility = View.GONE
        }
        binding.filter1.setOnClickListener {
            // The presenter fetches the options and replies through onFilterOneOption.
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption(moduleid)
        }
        binding.filter4.setOnClickListener {
            mPresenter.requestFilterFourOption(moduleid)
        }
        binding.filter5.setOnClickListener {
            showTimeOption()
        }
        // Pull-to-refresh always restarts from the first page.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList(isLoadMore)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With a total of 45, count is 3. While nowPage is below 3 the next page is requested;
            // otherwise the footer is closed without a request.
            if (mPresenter.nowPage < count) {
                isLoadMore = true
                requestList(isLoadMore)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        // Any follow change reloads from the first page, so the follow labels on the rows match
        // the new state.
        FlowBus.with<List<EntityFollowAll>>("Follow.subject").register(this) {
            isLoadMore = false
            requestList(isLoadMore)
        }
    }

    /**
     * Every new search or filter change goes through here, which resets the list to the first
     * page.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList(isLoadMore)
    }

    /**
     * @param isLoadMore: 是否是 加载下一页
     */
    fun requestList(isLoadMore: Boolean) {
        // The trailing block is the presenter's completion hook. It reads mPresenter.total and
        // mPresenter.info as they stand when it runs.
        mPresenter.requestList(
            requestListUrl,
            punishType,
            isLoadMore,
            searchKey,
            filter1Value,
            filter2Value,
            filter5Value,
            filterlevel

        ) {
            callback(mPresenter.total ?: "0")
            // requireActivity throws once the fragment is detached, so no refresh is queued then.
            // The list update itself runs later from handleMessage.
            if (isAdded) {
                val msg = Message()
                msg.what = MSG_REFRESH_LIST
                (handler ?: MyHandler(requireActivity()).also { handler = it }).sendMessage(msg)
            }
        }
    }

    fun refreshList(isLoadMore: Boolean) {
        // Announces on FlowBus that a search finished, before any view work.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val info = mPresenter.info
        val total = mPresenter.total
        val strTotalCount = "搜索到<font color='red'> ${total} </font>条结果"
        // Converts the total to a page count at 20 rows per page. For example, "45" gives 45 % 20
        // = 5, so 45 / 20 + 1 = 3, while "40" gives exactly 2. A null or empty total, or the text
        // "null", gives 0.
        count = if (!total.isNullOrEmpty() && total != "null") {
            val intTotal = total.toInt()
            if (intTotal % 20 == 0) {
                total.toInt() / 20
            } else {
                total.toInt() / 20 + 1
            }
        } else {
            0
        }
        // When total is null, the template puts the text null into the count line.
        binding.tvCount.text = Html.fromHtml(strTotalCount)
        if (this.isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Closes the loading indicator that the filter pickers open with showLoading.
        dismissLoading()
        if (info != null && info.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE

            // A fresh search, or the first results, gets a new adapter. A next page keeps the
            // current adapter and only redraws it, so new rows show only if the adapter's list
            // already holds them.
            if (binding.listResult.adapter == null || !this.isLoadMore) {
                binding.listResult.adapter = EntAdapter(info)
            } else {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            // Empty results clear the rows and show the empty view instead.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * Options are cached from the first call. Later option lists are ignored while the cache is
     * non-empty.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()
    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            this.filterOneOptions = options
        }

        val pop = OptionLinkagePopup(requireActivity())
        // The popup reports the chosen text, its value and its position in the list.
        pop.showPopup(binding.viewOptions, filterOneOptions) { optionText, optionValue, position ->
            if (optionText == "全国" || optionText.isEmpty()) {
                binding.tvFilter1.text = "地区"
                binding.tvFilter1.setTextColor(
                    resources.getColor(R.color._666)
                )
            } else {
                binding.tvFilter1.text = optionText
                binding.tvFilter1.setTextColor(
                    resources.getColor(R.color.color_common_blue)
                )
            }

            // Position 0 clears the filter whatever that option's value is; any other position
            // sends optionValue.
            if (position == 0) {
                filter1Value = ""
            } else {
                filter1Value = optionValue
            }
            showLoading()
            // showLoading here is paired with dismissLoading in refreshList.
            doSearch(searchKey)
        }
    }

    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) {
            this.filterTwoOptions = options
        }
        val pop = OptionLinkagePopup(requireActivity())
        pop.showPopup(binding.viewOptions, filterTwoOptions) { optionText, optionValue, position ->
            if (optionText == "不限行业" || optionText.isEmpty()) {
                binding.tvFilter2.text = "行业"
                binding.tvFilter2.setTextColor(
                    resources.getColor(R.color._666)
                )
            } else {
                binding.tvFilter2.text = optionText
                binding.tvFilter2.setTextColor(
                    resources.getColor(R.color.color_common_blue)
                )
            }

            if (position == 0) {
                filter2Value = ""
            } else {
                filter2Value = optionValue
            }
            // Stores the raw position, including 0 for the first option.
            filterlevel = position
            showLoading()
            doSearch(searchKey)
        }
    }

    private fun showTimeOption() {
        // A second tap on the time filter closes the open panel instead of rebuilding it.
        if (stage == 2) {
            hideOption()
            return
        }

        stage = 2
        binding.viewOptions.visibility = View.VISIBLE
        val list = options.timeOption
        // A new adapter is built each time the panel opens, and hideOption sets it back to null.
        binding.listOptions.adapter =
            object : OptionTextAdapter(requireActivity(), list) {
                override fun onOptionClick(view: View, item: Pair<String, String>) {
                    // An empty or null value means no time limit, so the label and color are
                    // reset.
                    if (item.second.isNullOrEmpty()) {
                        binding.tvFilter5.text = "全部"
                        binding.tvFilter5.setTextColor(
                            resources.getColor(R.color._666)
                        )
                        filter5Value = ""
                    } else {
                        if (item.second == "self-time") {
                            // The first part of the pair holds a label and a value joined by "&".
                            // For example, "Label&a-b" shows "Label" and sends "a-b".
                            val timeLabel = item.first.substring(0, item.first.indexOf("&"))
                            val timeValue = item.first.substring(item.first.indexOf("&") + 1)
                            binding.tvFilter5.text = timeLabel
                            filter5Value = timeValue
                        } else {
                            binding.tvFilter5.text = item.first
                            filter5Value = item.second.toString()
                        }

                        binding.tvFilter5.setTextColor(
                            resources.getColor(R.color.color_tag_blue)
                        )
                    }
                    // The panel is closed before the search reruns.
                    hideOption()
                    doSearch(searchKey)
                }
            }
    }

    fun hideOption() {
        stage = 0
        binding.viewOptions.visibility = View.GONE
        binding.listOptions.adapter = null
    }

    /**
     * Filled once, from the first reply; every entry is created with the flag false.
     */
    private var filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private var filterFourOptions = mutableListOf<FilterListPopup.OptionEntity>()
    override fun onFilterThreeOption(options: List<Pair<String, String>>) {
        // Closes any open instance of the shared popup before showing this filter's options.
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options.forEach {
                val option = FilterListPopup.OptionEntity(it.first, it.second, false)
                filterThreeOptions.add(option)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) {
            //筛选项  选择了【不限】  还原text，还原颜色
            if (it.optionText == "不限") {
                // The label text is reset only when moduleid is 11000. Otherwise only the color is
                // reset and the previous choice's text stays.
                if (moduleid == 11000L) {
                    binding.tvFilter3.text = "种类"
                }
                binding.tvFilter3.setTextColor(
                    resources.getColor(R.color._666)
                )
                filter3Value = ""
            } else {
                binding.tvFilter3.text = it.optionText
                binding.tvFilter3.setTextColor(
                    resources.getColor(R.color.color_common_blue)
                )
                filter3Value = it.optionValue.toString()
            }
            doSearch(searchKey)
        }
    }

    override fun onFilterFourOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterFourOptions.isEmpty()) {
            options.forEach {
                val option = FilterListPopup.OptionEntity(it.first, it.second, false)
                filterFourOptions.add(option)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterFourOptions) {
            //筛选项  选择了【不限】  还原text，还原颜色
            if (it.optionText == "不限") {
                // The same rule as filter three: only moduleid 11000 gets its label text reset.
                if (moduleid == 11000L) {
                    binding.tvFilter4.text = "类型"
                }
                binding.tvFilter4.setTextColor(
                    resources.getColor(R.color._666)
                )
                filter4Value = ""
            } else {
                binding.tvFilter4.text = it.optionText
                binding.tvFilter4.setTextColor(
                    resources.getColor(R.color.color_common_blue)
                )
                filter4Value = it.optionValue.toString()
            }
            doSearch(searchKey)
        }
    }

    /**
     * Binds one row per result and holds the list passed in by refreshList.
     */
    inner class EntAdapter(var data: List<EntitySearchCourtEnt>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchAuctionCommonBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.llFollow.setOnClickListener {
                // The position is read at click time, so it follows the row's current place in the
                // list.
                val ent = data[holder.bindingAdapterPosition]
                // Add or delete is decided by the label that onBindViewHolder set from followId.
                if (binding.tvAddFollow.text == "关注") {
                    FollowManager.showFollowAddDialog(
                        requireActivity() as BaseActivity,
                        1,
                        "",
                        ent.entityId.toString()
                    )
                } else {
                    // The delete dialog takes a list of follow ids; here it holds only this row's
                    // id.
                    val list = arrayListOf<String>()
                    list.add(ent.followId.toString())
                    FollowManager.showFollowDeleteDialog(
                        requireActivity() as BaseActivity,
                        list,
                        "1",
                    )
                }

            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ent = data[position]
            val binding = ItemSearchAuctionCommonBinding.bind(holder.itemView)
            val name = ent.entityName ?: ""
            val logo = ent.logo ?: ""
            // Shows the logo image when there is one; otherwise a text icon with the name's first
            // character.
            if (logo.isNotEmpty()) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(this@CourtEntFragment).load(logo).into(binding.imgIcon)
                ViewTool.setBackcolorRandom(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (name.isNotEmpty()) {
                    binding.tvIcon.text = name[0].toString()
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                } else {
                    binding.tvIcon.text = ""
                }
            }

            // Highlights the current searchKey inside the displayed name.
            binding.tvName.text = TextTool.getHighlight(
                TextTool.StringTreatment(name),
                searchKey
            )
            binding.tvLegalName.text = TextTool.StringTreatment(ent.legalName)
            binding.tvRegisterCapital.text = TextTool.StringTreatment(ent.registerCapital)
            var incorporationTime = ent.incorporationTime ?: ""
            // Cuts at the last "T", so "dayTtime" becomes "day".
            if (incorporationTime.contains("T")) {
                incorporationTime = incorporationTime.substring(0, incorporationTime.lastIndexOf("T"))
            }
            binding.tvIncorporationTime.text = TextTool.StringTreatment(incorporationTime)

            // Null tags set a null adapter, which clears tags left over from a recycled row.
            binding.listTag.adapter = ent.tags?.let { TagAdapter(it) }

            // The risk line is shown only when riskScan exists, as its time followed by its
            // content.
            if (ent.riskScan != null) {
                binding.listRiskSelf.visibility = View.VISIBLE
                binding.tvRiskSelf.text = "${ent.riskScan?.riskTime} ${ent.riskScan?.dynamiccontent}"
            } else {
                binding.listRiskSelf.visibility = View.GONE
            }

            // Shows the record count in red, followed by moduleName.
            binding.tvCount.text = HtmlCompat.fromHtml(
                "共<font color='#FF0000'>" +
                        TextTool.StringTreatment(ent.count.toString()) + "条</font>" + moduleName + "相关记录",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            binding.root.setOnClickListener {
                // moduleName picks the detail screen path; a name not listed gives an empty path.
                val path: String = when (moduleName) {
                    FeaturesConfig.fygg.name -> {
                        entFeatureConfigNew.fygg.path ?: ""
                    }
                    FeaturesConfig.ktgg.name -> {
                        entFeatureConfigNew.ktgg.path ?: ""
                    }
                    FeaturesConfig.sswf.name -> {
                        entFeatureConfigNew.sswf.path ?: ""
                    }
                    FeaturesConfig.xzcf.name -> {
                        entFeatureConfigNew.xzcf.path ?: ""
                    }
                    FeaturesConfig.OUTBOARD.name -> {
                        entFeatureConfigNew.dwtz.path ?: ""
                    }
                    FeaturesConfig.zqwy.name -> {
                        entFeatureConfigNew.zqwy.path ?: ""
                    }
                    FeaturesConfig.AUCTION.name -> {
                        entFeatureConfigNew.sfpm.path ?: ""
                    }
                    FeaturesConfig.hbcf.name -> {
                        entFeatureConfigNew.hbcf.path ?: ""
                    }
                    FeaturesConfig.dkyq.name -> {
                        entFeatureConfigNew.dkyq.path ?: ""
                    }
                    FeaturesConfig.zcdj.name -> {
                        entFeatureConfigNew.djxx.path ?: ""
                    }
                    FeaturesConfig.zccf.name -> {
                        entFeatureConfigNew.cfxx.path ?: ""
                    }
                    FeaturesConfig.zcdy.name -> {
                        entFeatureConfigNew.dyxx.path ?: ""
                    }
                    FeaturesConfig.GUARANTEE.name -> {
                        entFeatureConfigNew.dbxx.path ?: ""
                    }
                    else -> {
                        ""
                    }
                }
                // The detail screen receives firmname and entityId as key/value pairs.
                val list = ArrayList<Pair<String, String>>()
                list.add(Pair("firmname", ent.entityName ?: ""))
                list.add(Pair("entityId", ent.entityId ?: ""))
                AppManager.toFront(
                    activity,
                    path,
                    list
                )
                // Reports a hot search only when entityId is present, parsing it as a Long.
                ent.entityId?.let { id -> PopularManager.reportHotSearch(id.toLong(), ent.entityName?: "", 1, moduleId) }
            }

            // An empty or null followId shows the add state; anything else shows the followed
            // state.
            if (ent.followId.isNullOrEmpty()) {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(
                    resources.getColor(R.color.color_blue_547aff)
                )
            } else {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(
                    resources.getColor(R.color._999)
                )
            }
        }
    }

    inner class TagAdapter(var data: List<EntitySearchCourtEnt.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            // Visibility is set on every bind, so a recycled view is always shown.
            binding.root.visibility = View.VISIBLE

            val oldTag = data[position]

            binding.tv.text = TextTool.StringTreatment(oldTag.name)
            // Type 0 colors the tag by words found in its name, type 1 is blue and type 2 is red.
            // Any other type keeps the styling from the view's previous bind.
            when (oldTag.type) {
                0 -> {
                    if (oldTag.name?.contains("注销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                    } else if (oldTag.name?.contains("吊销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    } else {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                    }
                }
                1 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                }
                2 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                }
            }
        }
    }

    /**
     * Binds one row per contact entry, with a title, an icon and a button.
     */
    inner class ContactAdapter(val data: List<EntityContact>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemContactBinding.inflate(layoutInflater, parent, false)
            val holder =  object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                //电话 多个
                when (data[holder.bindingAdapterPosition].titleName) {
                    "电话" -> {
                        "123456789,88888888".split(",")
                    }
                    "官网" -> {
                    }
                    "邮箱" -> {
                    }
                    "公众号" -> {
                    }
                    "地址" -> {
                    }
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactBinding.bind(holder.itemView)
            val contact = data[position]
            binding.tvName.text = contact.titleName
            binding.icon.setBackgroundResource(contact.icon)
            // A null or blank value disables the button and each of its child views; any other
            // value enables them again, which recycled rows need.
            if (contact.value?.isBlank() != false) {
                binding.btnContactPhone.children.forEach {
                    it.isEnabled = false
                }
                binding.btnContactPhone.isEnabled = false
            } else {
                binding.btnContactPhone.children.forEach {
                    it.isEnabled = true
                }
                binding.btnContactPhone.isEnabled = true
            }

        }
    }

    companion object {
        /**
         * The what code that handleMessage checks before calling refreshList.
         */
        const val MSG_REFRESH_LIST = 1000
    }
}
