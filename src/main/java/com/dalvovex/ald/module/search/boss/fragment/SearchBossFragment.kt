/*
 * Runs the main-personnel search screen: a search key arrives over FlowBus, a search runs through
 * the presenter, and the results, result count, search history, popular searches and browsing
 * history are rendered. The search path is requestList, then the presenter's doSearch, whose
 * callback reports the total to the host callback and sends MSG_REFRESH_LIST to MyHandler, which
 * calls refreshList to draw the page. searchKey, filter1Value, filter2Value and filterlevel are
 * shared by every entry point and are read afresh on each request. A key shorter than two
 * characters never reaches the presenter, so refresh, filter and follow events only store state
 * until a real key is set. binding must exist (createView) before initView or any render method
 * runs.
 */
package com.dalvovex.ald.module.search.boss.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemAssociatedEntBinding
import com.dalvovex.ald.databinding.ItemHistorySaerchBaseBinding
import com.dalvovex.ald.databinding.ItemPersonPartnerBinding
import com.dalvovex.ald.databinding.ItemSearchPersonBinding
import com.dalvovex.ald.databinding.LayoutSearchFragmentBaseBinding
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapterNew
import com.dalvovex.ald.module.search.boss.entity.EntitySearchBoss
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

//主要人员搜索
class SearchBossFragment() : BaseListFragment(), SearchBossFragmentContract.V {

    // clickflag goes into the arguments, so a fragment the system recreates keeps it; the activity
    // is read from the host; the callback lives only on this instance, and a recreated one has
    // the no-op default.
    constructor(clickflag: Int, callback: (String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("clickflag", clickflag) }
        this.callback = callback
    }

    /**
     * The getter gets its own JVM name because a Kotlin getter named getActivity would clash with
     * Fragment.getActivity(); inside this class, activity therefore means this non-null
     * BaseActivity, which throws while detached and fails the cast if the host is not a
     * BaseActivity.
     */
    @get:JvmName("getActivity_2")
    val activity: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * Read from the arguments on every access; requireArguments throws on an instance built
     * without arguments, and a missing key yields 0.
     */
    val clickflag: Int get() = requireArguments().getInt("clickflag")
    /**
     * Host callback that receives the result total as a string after each search; the no-op
     * default means a recreated fragment reports nothing.
     */
    var callback: (String) -> Unit = {}
    companion object {
        /**
         * Message code sent by requestList and handled by MyHandler.
         */
        const val MSG_REFRESH_LIST = 1000
    }

    /**
     * Set in createView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSearchFragmentBaseBinding

    /**
     * The presenter also holds the paging state (nowpage, countpage) and the data read here (info,
     * total, historyinfo).
     */
    override val mPresenter: SearchBossFragmentContract.P = SearchBossFragmentPresenter(this)

    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup? = null

    /**
     * Set by the ENENT_SEARCH event or doSearch; requests run only when it has at least two
     * characters.
     */
    private var searchKey: String = ""

    /**
     * Created lazily on the first search result, not in initView.
     */
    private var mHandler: MyHandler? = null

    /**
     * An empty string means no region filter; otherwise the code of the chosen option.
     */
    private var filter1Value = ""
    /**
     * An empty string means no industry filter.
     */
    private var filter2Value = ""

    /**
     * Level of the last industry option picked, sent with every search; region picks do not change
     * it.
     */
    private var filterlevel = 0
    private val keyHistory = "boss"

    /**
     * Assigned at the start of initView, so nothing may read it before initView runs.
     */
    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope
    /**
     * Posted when a history or popular entry is tapped, carrying the key to search for.
     */
    val EVENT_SEARCH_KEY = "EVENT_SEARCH_KEY"

    /**
     * Module id sent with search history, popular search and hot-search report requests.
     */
    private var moduleId = "02"    //模块名称-主要人员

    /**
     * Incoming search events; the payload is the key, then '#', then a flag.
     */
    private val ENENT_SEARCH = "ENENT_SEARCH"
    /**
     * Posted at the start of every refreshList.
     */
    val EVENT_DISSMISS_LOADING = "EVENT_DISSMISS_LOADING"

    override fun onDestroy() {
        // Drops any pending MSG_REFRESH_LIST so refreshList cannot run after the views are torn
        // down.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        dismissLoading()

        // With clickflag 1 the screen only redirects to the VIP purchase page and closes its host;
        // no search runs.
        if (clickflag == 1) {
            AppManager.toVipBuy(requireActivity())
            requireActivity().finish()
            return
        }
        // Reruns the first page on every resume once a key of two or more characters is stored.
        if (searchKey.isNotEmpty() && searchKey.length > 1) {
            showLoading()
            requestList()
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutSearchFragmentBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {

        lifecycleCoroutineScope = lifecycleScope
        optionPopup = OptionPopup(activity!!)
        filterListPopup = FilterListPopup(activity!!)

        FlowBus.with<String>(ENENT_SEARCH).register(this) {
            // Everything before the last '#' is the key: "abc#1" gives key "abc" and flag "1". A
            // payload without '#' makes substring(0, -1) throw.
            searchKey = it.substring(0, it.lastIndexOf("#"))
            // The key is stored for any clickflag, but only clickflag 0 requests the list.
            if (clickflag == 0) {
                val isNeedRequest = it.substring(it.lastIndexOf("#") + 1)
                // With "abc#0" the key is stored without searching.
                if (isNeedRequest == "1") {// 最后一个#后的标记为1时才请求列表
                    requestList()
                }
            }
        }

        // A change to the follow list reloads the results so each row's follow state is current.
        FlowBus.with<List<EntityFollowAll>>("Follow.subject").register(this) {
            if (clickflag == 0) {
                if (searchKey.isNotEmpty() && searchKey.length > 1) {
                    showLoading()
                }
                requestList()
            }
        }

        binding.run {
            refreshLayout.setOnRefreshListener {
                // requestList returns without a callback for a short key, so the pull-to-refresh
                // spinner is closed here instead.
                if (searchKey.isEmpty() || searchKey.length <= 1) {
                    refreshLayout.finishRefresh()
                }
                requestList()
            }
            refreshLayout.setOnLoadMoreListener {
                // Loads more only while pages remain: with nowpage 3 and countpage 3 the spinner
                // closes at once.
                if (mPresenter.nowpage < mPresenter.countpage) {
                    requestList(true)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            // Starting state: the history and popular area is shown and the results area hidden;
            // refreshList swaps them.
            searchBaseViewFirst.visibility = View.VISIBLE
            searchBaseViewSecond.visibility = View.GONE
            functionList.visibility = View.GONE

            filter1.visibility = View.VISIBLE
            filter2.visibility = View.VISIBLE
            filter3.visibility = View.GONE
            filter4.visibility = View.GONE

            tvFilter1.text = "地区"
            tvFilter2.text = "行业"

            filter1.setOnClickListener {
                // The presenter answers through onFilterOneOption, which shows the region popup.
                mPresenter.requestFilterOneOption()
            }
            filter2.setOnClickListener {
                mPresenter.requestFilterTwoOption()
            }

            //搜索历史
            mPresenter.requestSearchHistory(1, moduleId)
            val onClick = { key: String ->
                showLoading()
                FlowBus.with<String>(EVENT_SEARCH_KEY).post(MainScope(), key)
            }

            //当前类热搜
            PopularManager.requestQryBrowser(moduleId) {
                // True when the list is null or empty.
                val isEmpty = !(it.data?.isNotEmpty() ?: false)
                if (isEmpty) {
                    viewPopular.visibility = View.GONE
                } else {
                    listPopular.adapter = it.data?.let {
                        SearchPopularAdapterNew(it) { data ->
                            val name = data.name

                            // An entry with an id opens the person page directly; one without an
                            // id but with a name of two or more characters runs a search; any
                            // other entry does nothing.
                            when {
                                data.id != 0L -> {
                                    AppManager.toPersonInfo(activity, "", name ?: "", "", data.id.toString())
                                }
                                name != null && name.isNotEmpty() && name.length > 1 -> {
                                    showLoading()
                                    FlowBus.with<String>(EVENT_SEARCH_KEY).post(MainScope(), name)
                                }
                            }
                        }
                    }
                }
            }

            //浏览记录
            mPresenter.requestHistoryInfo(2) {
                // Draws the browsing-history list once the presenter has loaded it.
                onrefreshHistoryInfo()
            }

            btnHistoryLookDelete.setOnClickListener {
                // Deletes browsing history of type 2, then redraws, which hides the section when
                // the presenter's historyinfo is empty.
                mPresenter.run { historyinfo.run { mPresenter.deleteHistoryLook(2) { onrefreshHistoryInfo() } } }
            }

        }
    }

    fun requestList(isLoadMore: Boolean = false) {
        // A key of zero or one character ends here, with no callback and no message.
        if (searchKey.isEmpty() || searchKey.length <= 1) {
            return
        }
        // Filters and level are read at call time, so a filter changed before this call applies to
        // this page.
        mPresenter.doSearch(isLoadMore, searchKey, filter1Value, filter2Value, filterlevel) {

            // Reports the total to the host even when the fragment is no longer added; a null
            // total is sent as "0".
            callback(mPresenter.total ?: "0")
            // The result can arrive after the fragment is detached, when requireActivity would
            // throw, so no refresh message is sent then.
            if (isAdded) {
                val msg = Message()
                msg.what = MSG_REFRESH_LIST
                // "0" marks a load-more page and "1" a fresh search.
                msg.obj = if (isLoadMore) "0" else "1"
                // Handler() binds to the looper of the thread that creates it, here the thread
                // running the doSearch callback.
                val handler = mHandler ?: MyHandler(requireActivity()).also { mHandler = it }
                handler.sendMessage(msg)
            }
        }
    }

    fun refreshList(isLoadMore: Boolean = false) {
        // Lets other listeners drop their loading state as soon as a result is drawn.
        FlowBus.with<String>(EVENT_DISSMISS_LOADING).post(MainScope(), "")

        binding.run {
            searchBaseViewFirst.visibility = View.GONE
            searchBaseViewSecond.visibility = View.VISIBLE
            clPerson.visibility = View.GONE
            tvPage.visibility = View.GONE
            viewFilter.visibility = View.VISIBLE

            val info = mPresenter.info
            val total = mPresenter.total
            // A null or empty total shows a count of 0.
            if (total?.isEmpty() ?: true) {
                tvCount.text = Html.fromHtml("搜索到<font color='red'> 0 </font>个结果")
            } else {
                val countString = "搜索到<font color='red'> $total </font>个结果"
                tvCount.text = Html.fromHtml(countString)
            }

            // Closes whichever spinner started this request.
            if (isLoadMore) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishRefresh()
            }

            viewHistory.visibility = View.GONE
            viewPopular.visibility = View.GONE
            dismissLoading()
            if (info?.isNotEmpty() == true) {
                viewEmpty.visibility = View.GONE
                listResult.visibility = View.VISIBLE
                // On load more with an existing adapter only notifyDataSetChanged runs, so new
                // rows appear only if that adapter's list is the object holding them; every other
                // case wraps info in a new ResultAdapter.
                if (listResult.adapter != null && isLoadMore) {
                    listResult.adapter?.notifyDataSetChanged()
                } else {
                    listResult.adapter = ResultAdapter(info!!)
                }

            } else {
                viewEmpty.visibility = View.VISIBLE
                // Removes the old rows before hiding the list for an empty result.
                listResult.removeAllViews()
                listResult.visibility = View.GONE
            }
        }
    }

    private fun onrefreshHistoryInfo() {
        binding.run {
            val historyinfo = mPresenter.historyinfo
            // The list, its header and the delete button are shown or hidden together.
            if (historyinfo?.isNotEmpty() == true) {
                viewHistoryLook.visibility = View.VISIBLE
                listHistoryLook.visibility = View.VISIBLE
                btnHistoryLookDelete.visibility = View.VISIBLE
                listHistoryLook.adapter = HistoryAdapter(historyinfo)
            } else {
                viewHistoryLook.visibility = View.GONE
                listHistoryLook.visibility = View.GONE
                btnHistoryLookDelete.visibility = View.GONE
            }
        }
    }

    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()
        // History taps with fewer than two characters are ignored.
        val onClick = { key: String ->
            if (key.isNotEmpty() && key.length > 1) {
                showLoading()
                FlowBus.with<String>(EVENT_SEARCH_KEY).post(MainScope(), key)
            }
        }
        binding.run {
            if (historyData.isEmpty()) {
                viewHistory.visibility = View.GONE
            } else {
                viewHistory.visibility = View.VISIBLE
                listHistory.adapter = NewSearchHistoryAdapter(historyData, onClick)

                // The delete button is wired only when there is history to show.
                btnHistoryDelete.setOnClickListener {
                    mPresenter.deleteSearchHistory(1, moduleId)
                }
            }
        }
    }

    override fun onRefresh() {
        // Hides the search-history section when the presenter reports a refresh.
        binding.viewHistory.visibility = View.GONE
    }

    /**
     * Region options, kept from the first non-empty delivery.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Only the first non-empty list is kept; later deliveries reuse it, and an empty first
        // delivery is replaced by the next call.
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        OptionLinkagePopup(activity).showPopup(binding.viewOptions, filterOneOptions) { name, code, level ->
            if (name == "全国" || name.isEmpty()) {
                binding.tvFilter1.text = "地区"
                filter1Value = ""
                binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
            } else {
                binding.tvFilter1.text = name
                filter1Value = code
                binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            // With no valid key the pick is only stored, because requestList returns at once and
            // nothing would end the loading state.
            if (searchKey.isNotEmpty() && searchKey.length > 1) {
                showLoading()
            }
            requestList()
        }
    }

    /**
     * Industry options, cached the same way as the region options.
     */
    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()

    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = options
        }
        OptionLinkagePopup(activity).showPopup(binding.viewOptions, filterTwoOptions) { name, code, level ->
            if (name == "不限行业" || name.isEmpty()) {
                binding.tvFilter2.text = "行业"
                filter2Value = ""
                binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
            } else {
                binding.tvFilter2.text = name
                filter2Value = code
                binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            // The level is stored for every pick, including the clearing one.
            filterlevel = level
            if (searchKey.isNotEmpty() && searchKey.length > 1) {
                showLoading()
            }
            requestList()
        }
    }

    /**
     * Stores the key only; the list is requested by other paths.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
    }

    /**
     * Holds the presenter's result list; click handlers read data at the clicked position when the
     * click happens, not when the row is bound.
     */
    internal inner class ResultAdapter(var data: List<EntitySearchBoss>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchPersonBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    val item = data[bindingAdapterPosition]
                    // A row without a person name ignores the click.
                    val personName = item.personName ?: return@setOnClickListener
                    // The company is the first related company's name; if that first entry has no
                    // name the click is ignored, and with no companies it is empty.
                    val company = if (item.listCompany?.isNotEmpty() == true) {
                        item.listCompany?.get(0)?.orgName ?: return@setOnClickListener
                    } else ""
                    // Opening the person page and reporting the hot search both need a person id.
                    item.personId?.let {
                        AppManager.toPersonInfo(requireActivity(), company, personName, "", it.toString(), logoColor = item.logoColor ?: "")
                        PopularManager.reportHotSearch(it, personName, 2, moduleId)
                    }
                }
                binding.llFollow.setOnClickListener {
                    val item = data[bindingAdapterPosition]
                    // The branch follows the label set in onBindViewHolder, so "关注" means not yet
                    // followed.
                    if (binding.tvAddFollow.text == "关注") {
                        item.personId?.let {
                            // The same call follows and unfollows; the local follow flag is set
                            // only in its success callback, and the row is rebound to show it.
                            mPresenter.addcancelOneFollow(it) {
                                item.follow = true
                                notifyItemChanged(bindingAdapterPosition)
                            }
                        }
                    } else {
                        // Unfollowing needs confirmation; following does not.
                        CommonAlertDialog.Builder().setTitle("取关提示").setMessage("确定取消关注？").setNegativeButton("取消", null).setPositiveButton("确认") { di, i ->
                            item.personId?.let {
                                mPresenter.addcancelOneFollow(it) {
                                    item.follow = false
                                    notifyItemChanged(bindingAdapterPosition)
                                }
                            }
                        }.show(activity)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchPersonBinding.bind(holder.itemView)

            val item = data[position]

            // Initial of the name for the avatar; a null name leaves the icon text null.
            binding.tvIcon.text = item.personName?.get(0)?.toString()
            if (item.logoColor.isNullOrEmpty()) {
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse.
                binding.tvIcon.setBackgroundColor(Color.parseColor(item.logoColor))
            }

            binding.tvName.text = TextTool.StringTreatment(item.personName)
            val count = "共关联<font color='red'> " + TextTool.StringTreatment(item.companyCount.toString()) + " </font>家企业"
            binding.tvRelated.text = Html.fromHtml(count)

            if (item.shareholderList.isNullOrEmpty()) {
                binding.tv1.text = "TA的合作伙伴：暂无数据"
                binding.recyclerPartner.visibility = View.GONE
            } else {
                binding.tv1.text = "TA的合作伙伴："
                binding.recyclerPartner.visibility = View.VISIBLE
                binding.recyclerPartner.adapter = item.shareholderList?.let {
                    PartnerAdapter(it)
                }
            }

            // The company list gets the person's name and id; a null id is passed as "0".
            binding.rlAssociatedEnt.adapter = item.listCompany?.let { CompanyAdapter(it, item.personName
                    ?: "", (item.personId ?: 0L).toString()) }
            // 抬起时把点击交给整个条目
            val tapDetector = GestureDetector(holder.itemView.context, object : GestureDetector.SimpleOnGestureListener() {
                // Returning false leaves the tap unconsumed by the detector.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    holder.itemView.performClick()
                    return false
                }
            })
            // Returning false lets the nested list keep scrolling, while single taps reach the
            // row's click listener through performClick; a new detector is built on every bind.
            binding.rlAssociatedEnt.setOnTouchListener { view, motionEvent ->
                tapDetector.onTouchEvent(motionEvent)
                false
            }

            // Only true counts as followed; null shows the follow button.
            if (item.follow == true) {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color._999))
            } else {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
            }
        }
    }

    /**
     * Rows of browsing history; a tap opens the person page with the record's stored names,
     * numbers, logo and colour.
     */
    internal inner class HistoryAdapter(var data: List<EntityHistory.Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemHistorySaerchBaseBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    val item = data[this.adapterPosition]
                    AppManager.toPersonInfo(requireActivity(), item.name
                            ?: "", item.personname ?: "", item.firmnumber
                            ?: "", item.personnumber ?: "", logo = item.logo ?: "", logoColor = item.logoColor ?: "")
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemHistorySaerchBaseBinding.bind(holder.itemView)

            val item = data[position]

            // A null personname becomes the text "null", because toString on a null value returns
            // that string.
            val name = item.personname.toString()
            binding.tvName.text = name
            if (name.isNotEmpty()) {
                binding.tvIcon.text = name[0].toString()
            }

            if (item.logoColor.isNullOrEmpty()) {
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                binding.tvIcon.setBackgroundColor(Color.parseColor(item.logoColor))
            }

            val date = TextTool.StringTreatment(item.date)
            val time = TextTool.StringTreatment(item.createhourtime)

            val todayOrYesterday = DateTool.getTodayOrYesterday(date)
            // When DateTool returns "今天" the stored hour time is shown; otherwise the label it
            // returned.
            if (todayOrYesterday == "今天") {
                binding.tvDate.text = TextTool.StringTreatment(time)
            } else {
                binding.tvDate.text = TextTool.StringTreatment(todayOrYesterday)
            }

        }
    }

    /**
     * Companies tied to one person, with that person's name and id passed down from ResultAdapter.
     */
    internal inner class CompanyAdapter(val data: List<EntitySearchBoss.Company>, val personName: String?, val personId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAssociatedEntBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    val item = data[bindingAdapterPosition]
                    // A null person name or id ignores the click; a null org name is sent as
                    // empty.
                    val name = personName ?: return@setOnClickListener
                    val number = item?.orgName ?: ""
                    val person = personId ?: return@setOnClickListener
                    AppManager.toPersonInfo(requireActivity(), number, name, "", person, 1)
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAssociatedEntBinding.bind(holder.itemView)

            val item = data[position]

            binding.tv1.text = item?.province
            binding.tv2.text = item?.count.toString()

            // count must be non-null here; above 1 the first company name gets "等" appended, so
            // count 3 with name "X" shows "X等", while count 1 shows "X".
            if (item?.count!! > 1) {
                binding.tv3.text = item!!.orgName + "等"
            } else {
                binding.tv3.text = item!!.orgName
            }
        }

    }

    /**
     * Partners of one person; each avatar gets a random background colour on every bind.
     */
    internal inner class PartnerAdapter(val data: List<EntitySearchBoss.Shareholder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemPersonPartnerBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemPersonPartnerBinding.bind(holder.itemView)

            val item = data[position]
            binding.tvCorpCount.text = Html.fromHtml("合作<font color='#F55B5B'>" + item?.count + "</font>次")
            binding.tvCompany.text = item?.orgName ?: ""
            val name = item?.personName ?: ""
            binding.tvName.text = name
            if (name.isNotEmpty()) {
                binding.tvIcon.text = name[0].toString()
            }
            ViewTool.setBackcolorRandom(binding.tvIcon)

            // The click listener is replaced on each bind, so it always reads the item bound last.
            holder.itemView.setOnClickListener {
                // A partner without a person id ignores the click.
                val id: Long? = item?.personId ?: return@setOnClickListener
                val company = item?.orgName ?: ""
                val personname = item?.personName ?: ""
                if (id != null) {
                    AppManager.toPersonInfo(activity, company, personname, "", id.toString())
                }
            }
        }
    }

    /**
     * Holds the activity weakly so a pending message does not keep it alive; as an inner class it
     * calls refreshList on this fragment.
     */
    private inner class MyHandler internal constructor(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity>
        override fun handleMessage(msg: Message) {
            // Messages are dropped once the activity has been collected.
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_LIST -> {
                    // Messages from requestList carry "0" for a load-more result and "1" for a
                    // fresh search, so isLoadMore is true exactly when the page should be appended
                    // rather than replaced.
                    val isLoadMore = msg.obj?.toString() == "0"
                    // Draws the new page, appending when isLoadMore is true.
                    refreshList(isLoadMore)
                }
            }
        }

        init {
            // Runs at construction; mActivity has no initializer, so it is assigned only here.
            mActivity = WeakReference(activity)
        }
    }
}
