/*
 * Shows a searchable, filterable, paged list of people and lets the user follow or unfollow each
 * one. Filter taps ask the presenter for option lists, which come back through the onFilter…Option
 * methods; those methods open popups whose choices set filter values and call doSearch.
 * requestList passes the search key and filter values to the presenter. When the presenter
 * finishes, it posts MSG_REFRESH_LIST to a Handler, and refreshList reads the presenter's info and
 * total to fill the list and work out the page count. isLoadMore, count, searchKey and the cached
 * option lists are shared across these steps, and initView must run before any listener or
 * lifecycleCoroutineScope is used.
 */
package com.dalvovex.ald.module.search.court.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemAssociatedEntBinding
import com.dalvovex.ald.databinding.ItemPersonPartnerBinding
import com.dalvovex.ald.databinding.ItemSearchCourtCommonBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.enterpriseInfo.EntFeatureConfigNew
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.follow.FollowManager
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.court.entity.EntitySearchCourtPerson
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionTextAdapter
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

/**
 * Acts as the view side of CourtPersonContract. It builds its presenter with itself and renders
 * whatever the presenter reports back.
 */
class CourtPersonFragment() : BaseListFragment(), CourtPersonContract.V {
    /** Keeps the values in arguments, so a fragment the system rebuilds has them too. */
    constructor(
        requestListUrl: String,
        punishType: String,
        moduleName: String,
        moduleid: Long,
        moduleId: String,
        callback: (String) -> Unit
    ) : this() {
        arguments = Bundle().apply {
            putString("requestListUrl", requestListUrl)
            putString("punishType", punishType)
            putString("moduleName", moduleName)
            putLong("moduleid", moduleid)
            putString("moduleId", moduleId)
        }
        this.callback = callback
    }
    /**
     * Each lazy getter reads its argument once, on first access. If arguments is null, the getter
     * falls back to an empty string or 0L; Bundle.getLong also gives 0 when the key is absent.
     */
    val requestListUrl: String by lazy { arguments?.getString("requestListUrl") ?: "" }
    val punishType: String by lazy { arguments?.getString("punishType") ?: "" }
    val moduleName: String by lazy { arguments?.getString("moduleName") ?: "" }
    val moduleid: Long by lazy { arguments?.getLong("moduleid") ?: 0L }
    val moduleId: String by lazy { arguments?.getString("moduleId") ?: "" }
    /**
     * The constructor sets this callback, and it receives the total count as text after every list
     * load. Only the constructor sets it, so a fragment built with the no-arg constructor keeps
     * the no-op default.
     */
    var callback: (String) -> Unit = {}
    lateinit var binding: LayoutCommonListFragmentBinding
    /**
     * Holds the number of 20-row pages derived from the last total. The load-more listener
     * compares the presenter's nowPage against it.
     */
    private var count = 0
    private lateinit var filterListPopup: FilterListPopup

    private var filterlevel = 0

    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope

    /**
     * Is 2 while the time option list is open and 0 after hideOption. showTimeOption uses it to
     * toggle the list.
     */
    private var stage = 0

    /**
     * Holds the last key given to doSearch. Every filter change reuses it, so the text search is
     * kept while filters change.
     */
    private var searchKey = ""

    override val mPresenter: CourtPersonContract.P = CourtPersonPresenter(this)
    private val entFeatureConfigNew = EntFeatureConfigNew()

    private var filter1Value = ""
    private var filter2Value = ""
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    private var filter5Value = ""
    private var filter3Value = ""
    private var filter4Value = ""
    /**
     * Is read by refreshList and MyHandler, not by the parameter passed along. It must therefore
     * be set before requestList runs, so that the right refresh or load-more finish is called.
     */
    var isLoadMore = false

    /**
     * Is used only for its timeOption list, which feeds the time filter in showTimeOption.
     */
    private val options = DownloadOption()

    /**
     * Is created on the first finished request and then reused. Its pending refresh messages are
     * dropped in onDestroy.
     */
    private var handler: MyHandler? = null

    override fun onDestroy() {
        // Removes queued MSG_REFRESH_LIST messages, so refreshList cannot run and touch the
        // binding after the fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Must be assigned before the presenter uses the scope. Because the property is lateinit,
        // reading it before initView throws.
        lifecycleCoroutineScope = lifecycleScope
        filterListPopup = FilterListPopup(requireActivity())
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.VISIBLE

        binding.filter1.visibility = View.VISIBLE
        binding.filter2.visibility = View.VISIBLE

        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"
        // For the bond_default_data type, only the region filter and the time filter stay
        // reachable.
        if (punishType == "bond_default_data") {
            binding.filter2.visibility = View.GONE
        }
        binding.filter1.setOnClickListener {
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
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            // Fetches the next page only while the presenter's nowPage is below the page count.
            // Otherwise it closes the spinner at once, because no further pages exist.
            if (mPresenter.nowPage < count) {
                requestList(isLoadMore)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // Reloads from the first page when a follow change is broadcast, so that the followId
        // values each row shows are fetched again.
        FlowBus.with<List<EntityFollowAll>>("Follow.subject").register(this) {
            isLoadMore = false
            requestList(isLoadMore)
        }
    }

    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList(isLoadMore)
    }

    /**
     * Sends the key and the filter 1, 2 and 5 values to the presenter. The completion lambda
     * reports the total, with "0" when the total is null, and then hands rendering to the Handler.
     */
    fun requestList(isLoadMore: Boolean) {
        mPresenter.requestList(
            requestListUrl,
            punishType,
            isLoadMore,
            searchKey,
            filter1Value,
            filter2Value,
            filter5Value
        ) {
            callback.invoke(mPresenter.total ?: "0")
            // Skips the refresh when the fragment is detached, because requireActivity would throw
            // in that state.
            if (isAdded) {
                val msg = Message()
                msg.what = MSG_REFRESH_LIST
                (handler ?: MyHandler(activity = requireActivity()).also { handler = it }).sendMessage(msg)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun refreshList(isLoadMore: Boolean) {
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val list = mPresenter.info
        val total = mPresenter.total

        // Puts the raw total string into the HTML text, so a null total shows as the text null.
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${total} </font>条结果")

        // Rounds the total up to whole pages of 20. For example, "45" gives 2 with a remainder of
        // 5, so 3 pages; "40" gives exactly 2; an empty string or "null" gives 0.
        count = if (total.isNullOrEmpty() || total == "null") {
            0
        } else {
            if (total.toInt() % 20 == 0) {
                total.toInt() / 20
            } else {
                (total.toInt() / 20) + 1
            }
        }
        if (this.isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        dismissLoading()
        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE

            binding.listResult.visibility = View.VISIBLE
            // Builds a new adapter on a refresh or the first load. On load-more, the existing
            // adapter keeps the list it was built with, so appended rows appear only if
            // mPresenter.info is that same list, grown in place.
            if (binding.listResult.adapter == null || !this.isLoadMore) {
                binding.listResult.adapter = PersonAdapter(list)
            } else {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        } else {
            // An empty or null result shows the empty view and hides the list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Keeps the first non-empty option list and ignores later replies. If the first reply is
        // empty, the cache stays empty and the next tap fills it.
        if (filterOneOptions.isEmpty())
            filterOneOptions = options
        OptionLinkagePopup(requireActivity()).showPopup(binding.viewOptions,
            filterOneOptions,
            callback = { text: String, code: String, lev: Int ->
                if (text == "全国" || text.isEmpty()) {
                    binding.tvFilter1.text = "地区"
                    binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                } else {
                    binding.tvFilter1.text = text
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                }

                if (lev == 0) {
                    filter1Value = ""
                } else {
                    filter1Value = code
                }
                showLoading()
                doSearch(searchKey)
            }
        )

    }

    @SuppressLint("SetTextI18n")
    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Caches the industry options under the same first-non-empty rule as the region filter.
        if (filterTwoOptions.isEmpty())
            filterTwoOptions = options
        OptionLinkagePopup(requireActivity()).showPopup(binding.viewOptions,
            filterTwoOptions,
            callback = { text: String, code: String, lev: Int ->
                if (text == "不限行业" || text.isEmpty()) {
                    binding.tvFilter2.text = "行业"
                    binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
                } else {
                    binding.tvFilter2.text = text
                    binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
                }

                if (lev == 0) {
                    filter2Value = ""
                } else {
                    filter2Value = code
                }
                filterlevel = lev
                showLoading()
                doSearch(searchKey)
            }
        )

    }

    @SuppressLint("SetTextI18n")
    override fun onFilterThreeOption(options: List<Pair<String, String>>) {
        // Closes any popup already open before the shared FilterListPopup is shown again.
        filterListPopup.dismiss()
        // Converts the pairs into unselected entries only once. Later calls reuse the same mutable
        // list, so the selection state held in it persists.
        if (filterThreeOptions.isEmpty())
            options.forEach {
                filterThreeOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first,
                        it.second,
                        false
                    )
                )
            }
        filterListPopup.showSingle(binding.viewOptions,
            filterThreeOptions,
            callback = { option ->
                if (option.optionText == "不限") {
                    if (moduleid == 11000L) {
                        binding.tvFilter3.text = "种类"
                    }
                    binding.tvFilter3.setTextColor(resources.getColor(R.color._666))
                    filter3Value = ""
                } else {
                    binding.tvFilter3.text = option.optionText
                    binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
                    // Filter 3 and filter 4 values are stored here, but requestList sends only
                    // filters 1, 2 and 5.
                    filter3Value = "${option.optionValue}"
                }
                doSearch(searchKey)
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onFilterFourOption(options: List<Pair<String, String>>) {
        // Shares the popup, the one-time caching and the no-limit handling of onFilterThreeOption,
        // but writes to filter 4.
        filterListPopup.dismiss()
        if (filterFourOptions.isEmpty())
            options.forEach {
                filterFourOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first,
                        it.second,
                        false
                    )
                )
            }
        filterListPopup.showSingle(binding.viewOptions,
            filterFourOptions,
            callback = { option ->
                if (option.optionText == "不限") {
                    if (moduleid == 11000L) {
                        binding.tvFilter4.text = "类型"
                    }
                    binding.tvFilter4.setTextColor(resources.getColor(R.color._666))
                    filter4Value = ""
                } else {
                    binding.tvFilter4.text = option.optionText
                    binding.tvFilter4.setTextColor(resources.getColor(R.color.color_common_blue))
                    filter4Value = "${option.optionValue}"
                }
                doSearch(searchKey)
            }
        )
    }

    private fun showTimeOption() {
        // Tapping the time filter while its list is open closes the list instead of rebuilding it.
        if (stage == 2) {
            hideOption()
            return
        }
        stage = 2
        binding.viewOptions.visibility = View.VISIBLE
        val optionData = options.timeOption
        binding.listOptions.adapter = object : OptionTextAdapter(requireActivity(), optionData) {
            @SuppressLint("SetTextI18n")
            override fun onOptionClick(v: View, option: Pair<String, String>) {
                // An option with an empty or null value means no time limit, so the value is
                // cleared and the label is reset to its default.
                if (option.second.isNullOrEmpty()) {
                    binding.tvFilter5.text = "全部"
                    binding.tvFilter5.setTextColor(resources.getColor(R.color._666))
                    filter5Value = ""
                } else {
                    if (option.second == "self-time") {
                        //自定义时间：first 为 显示文本&取值
                        val time = option.first
                        // For self-time, first holds label and value separated by the first '&'.
                        // For example, "a&b" shows "a" and sends "b".
                        val timePeriodStr = time.substring(0, time.indexOf("&"))
                        val timePeriod = time.substring(time.indexOf("&") + 1)
                        binding.tvFilter5.text = timePeriodStr
                        filter5Value = timePeriod
                    } else {
                        binding.tvFilter5.text = option.first
                        filter5Value = option.second
                    }
                    binding.tvFilter5.setTextColor(resources.getColor(R.color.color_tag_blue))
                }
                // Closes the list before searching, so stage is back at 0 for the next tap.
                hideOption()
                doSearch(searchKey)
            }
        }
    }

    /**
     * Clears the adapter as well as hiding the options view. Both the time filter and outside
     * callers rely on this reset.
     */
    internal fun hideOption() {
        stage = 0
        binding.viewOptions.visibility = View.GONE
        binding.listOptions.adapter = null
    }

    /**
     * Uses the no-arg Handler constructor, so messages are handled on the looper of the thread
     * that first builds it in requestList's completion.
     */
    @SuppressLint("HandlerLeak")
    private inner class MyHandler(activity: Activity) :
        Handler() {
        private val mActivity: WeakReference<Activity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            // Drops the message once the activity has been collected. Otherwise it dispatches
            // MSG_REFRESH_LIST to refreshList with the current isLoadMore.
            if (mActivity.get() == null) {
                return
            }
            when (msg.what) {
                MSG_REFRESH_LIST -> refreshList(isLoadMore)
            }
        }
    }

    /**
     * Holds the person list given at creation. Load-more relies on notifyDataSetChanged over this
     * same reference.
     */
    inner class PersonAdapter(var data: List<EntitySearchCourtPerson>) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemSearchCourtCommonBinding.inflate(layoutInflater, parent, false)
            val vh = object : ViewHolder(binding.root) {}
            // Sets the listener once per holder. It reads bindingAdapterPosition at click time, so
            // a recycled row acts on its current item.
            binding.llFollow.setOnClickListener {
                val item = data[vh.bindingAdapterPosition]
                // Decides add or remove from the label text that onBindViewHolder set from
                // followId. The add dialog is skipped when personId is null.
                if (binding.tvAddFollow.text == "关注") {
                    item.personId?.let {
                        FollowManager.showFollowAddDialog(
                            requireActivity() as BaseActivity, 2, it.toString(), ""
                        )
                    }
                } else {
                    val list = mutableListOf<String>()
                    // Passes an empty id list to the delete dialog when followId is null.
                    item.followId?.let { list.add(it) }
                    FollowManager.showFollowDeleteDialog(requireActivity() as BaseActivity, list, "2")

                }

            }
            return vh
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val binding = ItemSearchCourtCommonBinding.bind(holder.itemView)
            val item = data[position]
            val name = item.name
            // Shows the first character of the name as the icon text, or null when the name is
            // null or empty.
            binding.tvIcon.text = name?.firstOrNull()?.toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
            binding.tvName.text = TextTool.StringTreatment(name)
            binding.tvRelated.text = HtmlCompat.fromHtml(
                "共<font color='red'>" + TextTool.StringTreatment("${item.investmentCount}") + "条</font>" + "${moduleName}相关记录",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Leaves the nested list without an adapter when the item's list is null. Both nested
            // adapters are rebuilt on every bind.
            binding.rlAssociatedEnt.adapter = item.items?.let { CompanyAdapter(it) }
            binding.listPartener.adapter = item.shareholderList?.let { PartnerAdapter(it) }
            binding.llDetals.visibility = View.GONE
            // Forwards a finger lift on the nested company list to the row's own click. Returning
            // false still lets the nested list handle the touch itself.
            binding.rlAssociatedEnt.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick()
                }
                false
            }

            binding.root.setOnClickListener {
                // Maps moduleName to a detail page path from EntFeatureConfigNew. An unknown
                // module or a null path gives an empty string.
                val path = when (moduleName) {
                    FeaturesConfig.fygg.name -> {
                        entFeatureConfigNew.fygg.path ?: ""
                    }
                    FeaturesConfig.ktgg.name -> {
                        entFeatureConfigNew.ktgg.path ?: ""
                    }
                    FeaturesConfig.sswf.name -> {
                        entFeatureConfigNew.sswfper.path ?: ""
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
                val params: MutableList<Pair<String, String>> = ArrayList()
                params.add(Pair("firmname", item.entityName ?: ""))
                params.add(Pair("personName", item.name ?: ""))
                params.add(Pair("entityId", item.entityId ?: ""))
                // A null personId becomes the text "null" in this string template.
                params.add(Pair("personNumber", "${item.personId}"))

                AppManager.toFront(
                    activity,
                    path,
                    params
                )
                // Reports the hot search only for rows that have a personId, using type 2 and the
                // moduleId argument.
                if (item.personId != null) {
                    PopularManager.reportHotSearch(
                        item.personId!!,
                        item.name ?: "",
                        2,
                        moduleId
                    )
                }
            }
            // Sets both branches on every bind, so a recycled row never keeps the follow look of
            // an earlier item.
            if (!item.followId.isNullOrEmpty()) {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color._999))
            } else {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    inner class CompanyAdapter(
        val data: List<EntitySearchCourtPerson.Item?>
    ) :
        RecyclerView.Adapter<ViewHolder>() {

        @SuppressLint("SetTextI18n")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemAssociatedEntBinding.inflate(layoutInflater, parent, false)
            return object : ViewHolder(binding.root) {}
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = ItemAssociatedEntBinding.bind(holder.itemView)
            val item = data[position]
            binding.tv1.text = TextTool.StringTreatment(item?.province)
            // A null item or pcount turns into the text "null" here, before
            // TextTool.StringTreatment sees it.
            binding.tv2.text = TextTool.StringTreatment("${item?.pcount}")
            binding.tv3.text = TextTool.StringTreatment(item?.entityName)
        }

        // At most three associated companies are shown
        override fun getItemCount(): Int {
            return if (data.size <= 3) data.size else 3
        }
    }

    inner class PartnerAdapter(
        val data: List<EntitySearchCourtPerson.Shareholder?>
    ) :
        RecyclerView.Adapter<ViewHolder>() {

        @SuppressLint("SetTextI18n")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPersonPartnerBinding.inflate(layoutInflater, parent, false)
            return object : ViewHolder(binding.root) {}
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = ItemPersonPartnerBinding.bind(holder.itemView)
            val item = data[position]
            // Puts the count into HTML as is, so a null item or count shows as null in red.
            binding.tvCorpCount.text = Html.fromHtml("合作<font color='#F55B5B'>${item?.count}</font>次")
            binding.tvCompany.text = item?.entityname
            val name = item?.name ?: ""
            // Clears the name and icon when the name is empty, so a recycled row does not show the
            // previous partner's name.
            if (name.isNotEmpty()) {
                binding.tvName.text = name
                binding.tvIcon.text = name[0].toString()
            } else {
                binding.tvName.text = ""
                binding.tvIcon.text = ""
            }
            ViewTool.setBackcolorRandom(binding.tvIcon)
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    /**
     * These cached option lists start empty. The onFilter…Option methods fill them from the first
     * non-empty presenter reply and then keep them for the life of the fragment.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = listOf()
    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = listOf()
    private val filterThreeOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterFourOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()

    companion object {
        // Is the what code posted by requestList and the only one MyHandler handles.
        const val MSG_REFRESH_LIST = 1000
    }
}
