/*
 * Shows enterprise search results for a key of at least two characters. Before a search it shows
 * an idle state with search history, browse history, popular entries and an advanced-search
 * shortcut, and it offers region and industry filters with paging. A key arrives through the
 * ENENT_SEARCH bus event or doSearch. requestList sends the key, the two filter codes and moduleId
 * to the presenter, whose completion callback reports the total to the host and posts
 * MSG_REFRESH_LIST to MyHandler. The handler runs refreshList, which reads the presenter's result
 * fields, works out the page count and swaps the idle views for the result lists, while the inner
 * adapters render rows and route clicks to AppManager or the presenter.
 */
package com.dalvovex.ald.module.search.enterpriseList.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemAssociatedEntPersonBinding
import com.dalvovex.ald.databinding.ItemHistorySaerchBaseBinding
import com.dalvovex.ald.databinding.ItemSearchEnterprisePersonBinding
import com.dalvovex.ald.databinding.ItemSearchEnterprisesBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchFragmentBaseBinding
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailBaseInfoDialog
import com.dalvovex.ald.module.enterpriseInfo.entity.ContactListBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.module.monitor.risk.MonitorRiskActivity
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchFunctionAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapterNew
import com.dalvovex.ald.module.search.adv.AdvSearchActivity
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.LeaderListShowDialog
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope

/**
 * The constructor argument becomes the mutable callback property, which receives the search total
 * as a string after every finished list request.
 */
class SearchEnterpriseListFragment(callback: (key: String) -> Unit) :
    BaseListFragment(), SearchEnterpriseFragmentListContract.V {
    /**
     * The no-argument form passes a callback that does nothing, so a fragment built this way still
     * runs requestList but reports the total to no one.
     */
    constructor() : this({})


    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup? = null
    /**
     * Renamed for the JVM so this property's getter does not clash with Fragment.getActivity().
     * Read from the host, so a fragment the system rebuilds has its new activity.
     */
    @get:JvmName("getActivity_2")
    val activity: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * Invoked from the requestList completion with mPresenter.total, or "0" when the total is
     * null, before any view update happens.
     */
    var callback: ((e: String) -> Unit) = callback

    /**
     * Created eagerly with this fragment as its view. refreshList and the adapters read the
     * presenter's info, total, nowPage, historyinfo and clickRiskFlag fields, so those hold the
     * results of its last completed request.
     */
    override val mPresenter: SearchEnterpriseFragmentListContract.P =
        SearchEnterpriseFragmnetListPresenter(this)


    /**
     * Current search key. Every request path treats a key shorter than two characters as no search
     * at all.
     */
    private var searchKey: String = ""
    private var filterlevel: Int = 0
    /**
     * Filter codes sent with each list request. An empty string means the filter is not set.
     */
    private var filter1Value: String = ""
    private var filter2Value: String = ""

    /**
     * Option lists that are kept after the first non-empty delivery. Later option lists from the
     * presenter are ignored while these are non-empty.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()

    /**
     * Assigned at the start of initView from the fragment's lifecycleScope, so it must not be read
     * before initView runs.
     */
    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope


    lateinit var binding: LayoutSearchFragmentBaseBinding
    /**
     * Total page count worked out in refreshList. The load-more listener compares
     * mPresenter.nowPage against it, and it stays 0 until a result arrives.
     */
    private var count = 0
    companion object {
        /**
         * Value of Message.what that MyHandler accepts. Any other message is dropped.
         */
        const val MSG_REFRESH_LIST = 1000
    }

    override fun createView(inflater: LayoutInflater): View? {
        binding = LayoutSearchFragmentBaseBinding.inflate(inflater)
        return binding.root
    }

    private var leaderdialog: LeaderListShowDialog? = null


    /**
     * Clears any spinner left from before, then reloads the current search each time the fragment
     * resumes. Results shown after returning from a detail screen therefore reflect changes made
     * there, such as a follow.
     */
    override fun onResume() {
        super.onResume()
        dismissLoading()
        // Same minimum key length as requestList, so no spinner is shown for a request that would
        // return at once.
        if (searchKey.isNotEmpty() && searchKey.length > 1) {
            showLoading()
            requestList()
        }
    }

    /**
     * Bus event names. This class posts to all three and listens to none of them.
     */
    val EVENT_SEARCH_KEY = "EVENT_SEARCH_KEY"
    val EVENT_GO_PERSON = "EVENT_GO_PERSON"
    val EVENT_DISSMISS_LOADING = "EVENT_DISSMISS_LOADING"

    /**
     * Created on the first completed list request, not here, and reused for every later one.
     */
    private var handler: MyHandler? = null

    override fun onDestroy() {
        // Drops any pending MSG_REFRESH_LIST, so refreshList does not run against the binding
        // after the fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Module code sent with search history, list requests and hot-search reports.
     */
    private var moduleId = "01"
    /**
     * Event name whose payload carries both the search key and a command.
     */
    private val ENENT_SEARCH = "ENENT_SEARCH"

    /**
     * Wires the filters, refresh and paging, and the idle-state sections, then loads search
     * history, browse history, popular entries and the menu tree. The bus registrations are tied
     * to this fragment as owner.
     */
    override fun initView() {
        lifecycleCoroutineScope = this@SearchEnterpriseListFragment.lifecycleScope

        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"

        // Payloads take the form key#cmd and are split at the last '#'. For example "abc#0" sets
        // searchKey to "abc" and, because cmd is "0", starts a search. "abc#1" only stores the
        // key, which the next onResume or refresh uses.
        FlowBus.with<String>(ENENT_SEARCH).register(this) {
            searchKey = it.substring(0, it.lastIndexOf("#"))
            val cmd = it.substring(it.lastIndexOf("#") + 1)
            if (cmd == "0") {
                requestList()
            }
        }

        // Each filter tap asks the presenter for options. The popup opens in onFilterOneOption or
        // onFilterTwoOption when those arrive.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        // Only the first two of the four filter slots in the shared layout are used here.
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE


        optionPopup = OptionPopup(activity)
        filterListPopup = FilterListPopup(activity)


        binding.run {
            // Pull-to-refresh reloads from page one. Load-more asks for the next page only while
            // nowPage is below count, and otherwise ends the load-more animation without a
            // request.
            refreshLayout.setOnRefreshListener { requestList() }
            refreshLayout.setOnLoadMoreListener { layout ->
                if (mPresenter.nowPage < count) {
                    requestList(true)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        }


        // Starts in the idle state. refreshList switches to the results view once the first result
        // arrives.
        binding.searchBaseViewFirst.visibility = View.VISIBLE
        binding.searchBaseViewSecond.visibility = View.GONE
        binding.functionList.visibility = View.VISIBLE

        // Search history loads into onSearchHistory through the presenter, using type 2 and
        // moduleId.
        mPresenter.requestSearchHistory(2, moduleId)
        // A popular entry with a non-zero id opens that enterprise directly. Otherwise its name,
        // when it has at least two characters, is broadcast as a new search key instead of being
        // searched here.
        val hot: (EntityHotBrowser.DataBean) -> Unit = {
            if (it.id != null && it.id != 0L) {
                val entName = it.name ?: ""
                AppManager.toEntInfo(activity, entName, it.id.toString())
            } else {
                val key = it.name ?: ""
                if (key.isNotEmpty() && key.length > 1) {
                    showLoading()
                    FlowBus.with<String>(EVENT_SEARCH_KEY).post(MainScope(), key)
                }
            }
        }
        // The whole popular section is hidden when the reply has no entries. Otherwise its list
        // gets an adapter built from the data.
        PopularManager.requestQryBrowser("1") {
            if (it.data == null || it.data?.size == 0) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = it.data?.let {
                    SearchPopularAdapterNew(it, hot)
                }
            }
        }

        // The label the adapter passes is ignored. Every entry opens AdvSearchActivity.
        val action: (String) -> Unit = {
            val intent = Intent(requireActivity(), AdvSearchActivity::class.java)
            startActivity(intent)
        }

        // A single function entry, so the function list shows only the advanced-search shortcut.
        val ts = listOf("高级搜索")
        binding.functionList.adapter = SearchFunctionAdapter(ts, action)

        // Loads browse history with type 1, and onrefreshHistoryInfo shows or hides that section
        // from mPresenter.historyinfo.
        mPresenter.requestHistoryInfo(1) {
            onrefreshHistoryInfo()
        }
        // Switching to the person tab is left to whoever listens to EVENT_GO_PERSON.
        binding.tvTogoPerson.setOnClickListener {
            FlowBus.with<String>(EVENT_GO_PERSON).post(MainScope(), "person")
        }

        binding.btnHistoryLookDelete.setOnClickListener {
            mPresenter.historyinfo
            // Deletes browse history of type 1, then reruns onrefreshHistoryInfo, which hides the
            // section once the presenter's list is empty.
            mPresenter.deleteHistoryLook(1) {
                onrefreshHistoryInfo()
            }
        }

        //关注列表刷新
        FlowBus.with<ArrayList<EntityFollowAll>>("Follow.subject").register(this){
            // A follow change elsewhere triggers a reload. The spinner shows only for a valid key,
            // because requestList itself returns without a request otherwise.
            if (searchKey.isNotEmpty() && searchKey.length > 1) {
                showLoading()
            }
            requestList()
        }

        FlowBus.with<String?>("Purchase.success").register(this){
            //购买成功
            mPresenter.requestMenuTree(4)
        }
        // The menu tree of type 4 is requested now, and again on each Purchase.success event
        // registered just above.
        mPresenter.requestMenuTree(4)
    }

    /**
     * Starts a list request for the current key and filters. When isLoadMore is true the presenter
     * is expected to fetch the next page, and the flag is carried through to refreshList to choose
     * which refresh animation ends.
     */
    fun requestList(isLoadMore: Boolean = false) {
        // Keys of zero or one character are ignored. For example "a" returns here, while "ab" is
        // sent.
        if (searchKey.isEmpty() || searchKey.length <= 1) {
            return
        }

        // filterlevel and moduleId go with every request. The lambda runs when the presenter has
        // stored the new results.
        mPresenter.requestList(
            isLoadMore, searchKey, filter1Value, filter2Value,filterlevel,
            moduleId
        ) {
            // The host learns the total even when the fragment is detached and the UI update below
            // is skipped.
            callback.invoke(mPresenter.total ?: "0")
            // requireActivity throws when the fragment is not attached, so the handler is created
            // and used only while isAdded is true.
            if (isAdded) {
                //requireActivity() 如果此时 Fragment 还没有处于附属活动，这里会崩溃
                val message = Message()
                message.what = MSG_REFRESH_LIST
                // The load-more flag travels as a string, "0" for load-more and "1" for refresh,
                // and handleMessage turns it back into a boolean. The handler is built on first
                // use, and the no-argument Handler constructor binds it to the Looper of that
                // thread.
                message.obj = if (isLoadMore) "0" else "1"
                (handler ?: MyHandler(requireActivity()).also { handler = it }).sendMessage(message)
            }
        }
    }

    /**
     * Delivers list results to refreshList through the message queue. It holds the activity only
     * weakly, so a queued message does not keep a finished activity alive.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Once the activity has been collected, the message is dropped without touching the
            // views.
            if (mActivity.get() == null) {
                return
            }

            if (msg.what != MSG_REFRESH_LIST) {
                return
            }
            // Only the exact string "0" means load-more. A null obj or any other value runs a
            // plain refresh.
            refreshList(msg.obj?.toString() == "0")
        }
    }


    /**
     * Turns the presenter's latest results into the results screen by computing the page count,
     * updating labels and ending refresh or load-more. An empty result shows the empty view, and
     * otherwise it fills or updates the enterprise and person lists.
     */
    fun refreshList(isLoadMore: Boolean = false) {

        // Broadcasts a request to hide loading to listeners outside this fragment. dismissLoading
        // below handles this fragment's own spinner.
        FlowBus.with<String>(EVENT_DISSMISS_LOADING).post(MainScope(), "")

        // Leaves the idle state for the results state on every delivery, including empty results.
        binding.searchBaseViewFirst.visibility = View.GONE
        binding.searchBaseViewSecond.visibility = View.VISIBLE
        binding.viewFilter.visibility = View.VISIBLE


        val info = mPresenter.info
        val total = mPresenter.total

        val info_person = mPresenter.info_person
        val total_person = mPresenter.totalperson

        //每页20条，计算总页数
        count = if (total == null || total.isEmpty() || total == "null") {
            0
        } else {
            // Pages hold 20 rows each, and a partial last page counts as a page. For a total of
            // 45, 45 mod 20 is 5, so count is 2 + 1 = 3. For 40 it is exactly 2. A null, empty or
            // "null" total gives 0 pages.
            if (total.toInt().mod(20) == 0) {
                total.toInt() / 20
            } else {
                total.toInt() / 20 + 1
            }
        }

        dismissLoading()
        // The page label is left unchanged when there are no pages.
        if (count != 0) {
            val page = "第" + mPresenter.nowPage + "/" + count + "页"
            binding.tvPage.text = page

        }
        // This local string shadows the count field from here to the end of the method. The field
        // was already used above for the page label.
        val count = "搜索到" + "<font color='red'>" + " $total " + "</font>" + "条结果"
        val count_person = "搜索到" + "<font color='red'>" + " $total_person " + "</font>" + "位相关人员"

        // The totals sit in HTML font tags, so fromHtml shows them in red inside the sentence.
        binding.tvCount.text = Html.fromHtml(count)
        binding.tvCountPerson.text = Html.fromHtml(count_person)

        // Ends whichever animation started the request, using the flag that came back through the
        // handler message.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        dismissLoading()

        // With neither enterprises nor persons, the empty view is shown and both lists are cleared
        // and hidden, along with the person block and the count row.
        if ((info_person == null || info_person.isEmpty()) && (info == null || info.isEmpty())) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResultPerson.removeAllViews()
            binding.clPerson.visibility = View.GONE
            binding.rlCount.visibility = View.GONE
            binding.listResult.visibility = View.GONE
        } else {
            // The person block is shown only when there are persons, and it gets a new adapter on
            // each delivery.
            if (info_person == null || info_person.isEmpty()) {
                binding.clPerson.visibility = View.GONE
            } else {
                binding.clPerson.visibility = View.VISIBLE
                binding.listResultPerson.visibility = View.VISIBLE
                binding.listResultPerson.adapter = PersonResultAdapter(info_person)
            }
            // Persons without enterprises still show the empty view under the person block.
            if (info == null || info.isEmpty()) {
                binding.rlCount.visibility = View.GONE
                binding.listResult.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
            } else {
                binding.viewEmpty.visibility = View.GONE
                binding.rlCount.visibility = View.VISIBLE
                binding.listResult.visibility = View.VISIBLE

                // The first result creates the adapter. Later ones swap the adapter's data in
                // place and redraw every row, and the cast assumes the list only ever holds a
                // ResultAdapter.
                if (binding.listResult.adapter == null) {
                    binding.listResult.adapter = ResultAdapter(info)
                } else {
                    val adapter = binding.listResult.adapter as ResultAdapter
                    adapter.data = info
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Opens the region picker over viewOptions. A choice stores its code in filter1Value and
     * restarts the search from page one.
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Only the first list is kept, so later option lists from the presenter do not replace the
        // cached one.
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        OptionLinkagePopup(activity).run {
            showPopup(binding.viewOptions, filterOneOptions) { name: String, code: String, _: Int ->
                if (name == "全国" || name.isEmpty()) {
                    // The "全国" entry or an empty name clears the filter and restores the "地区"
                    // placeholder in grey. Any other choice shows its name in blue and stores its
                    // code.
                    binding.tvFilter1.text = "地区"
                    binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                    filter1Value = ""
                } else {
                    binding.tvFilter1.text = name
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                    filter1Value = code
                }
                // Shows the spinner before reloading. requestList still returns without a request
                // when the key is too short, and in that case no result comes back to remove the
                // spinner.
                showLoading()
                requestList()
            }
        }
    }

    /**
     * Same flow as onFilterOneOption, applied to the industry filter and filter2Value.
     */
    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = options
        }
        OptionLinkagePopup(activity).run {
            showPopup(binding.viewOptions, filterTwoOptions) { name: String, code: String, _: Int ->
                if (name == "不限行业" || name.isEmpty()) {
                    // "不限行业" or an empty name clears the industry filter and restores the "行业"
                    // placeholder.
                    binding.tvFilter2.text = "行业"
                    binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
                    filter2Value = ""

                } else {
                    binding.tvFilter2.text = name
                    binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
                    filter2Value = code
                }
                showLoading()
                requestList()
            }
        }
    }


    /**
     * Shows or hides the browse-history title, list and delete button together, based on
     * mPresenter.historyinfo being null or empty. Each call builds a new HistoryAdapter.
     */
    fun onrefreshHistoryInfo() {
        dismissLoading()
        val data = mPresenter.historyinfo
        if (data.isNullOrEmpty()) {
            binding.viewHistoryLook.visibility = View.GONE
            binding.listHistoryLook.visibility = View.GONE
            binding.btnHistoryLookDelete.visibility = View.GONE

        } else {
            binding.viewHistoryLook.visibility = View.VISIBLE
            binding.listHistoryLook.visibility = View.VISIBLE
            binding.btnHistoryLookDelete.visibility = View.VISIBLE
            binding.listHistoryLook.adapter = HistoryAdapter(data)
        }
    }

    /**
     * Fills the search-history section delivered by the presenter. Tapping an entry broadcasts it
     * as a search key when it has at least two characters.
     */
    override fun onSearchHistory(historyData: MutableList<EntitySearchHistory>) {
        dismissLoading()
        // This local lambda shadows the class's callback property within this method and has no
        // link to the host callback.
        val callback: (key: String) -> Unit = {
            if (it.isNotEmpty() && it.length > 1) {
                showLoading()
                FlowBus.with<String>(EVENT_SEARCH_KEY).post(MainScope(), it)
            }
        }
        // An empty history hides the section. Nothing here shows it again.
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, callback)
            // Asks the presenter to delete search history of type 2 for moduleId. Nothing in this
            // method redraws the section afterwards.
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2,moduleId)
            }
        }
    }

    /**
     * Hides the search-history section whenever the presenter signals a refresh.
     */
    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }

    /**
     * Builds the contact dialog sections in a fixed order: phone, address, website, email, then
     * official account. Each section appears only when its list is non-empty, and its total is
     * that list's size. With phones and emails only, the dialog gets two sections in that order.
     */
    fun toBaseInfoDialog(contactlist: EntityEntContact, entityId: String, entityname: String) {
        val list = mutableListOf<ContactListBean>()
        if (!contactlist.phoneList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "电话号码"
            bean.total = contactlist.phoneList?.size
            bean.items = contactlist.phoneList
            list.add(bean)
        }
        if (!contactlist.addressList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "地址"
            bean.total = contactlist.addressList?.size
            bean.items = contactlist.addressList
            list.add(bean)
        }
        if (!contactlist.websitesList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "网址"
            bean.total = contactlist.websitesList?.size
            bean.items = contactlist.websitesList
            list.add(bean)
        }
        if (!contactlist.emailList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "邮箱"
            bean.total = contactlist.emailList?.size
            bean.items = contactlist.emailList
            list.add(bean)
        }
        if (!contactlist.wechatList.isNullOrEmpty()) {
            val bean = ContactListBean()
            bean.name = "公众号"
            bean.total = contactlist.wechatList?.size
            bean.items = contactlist.wechatList
            list.add(bean)
        }
        // The final false and the empty lambda are passed to the dialog unchanged.
        EntDetailBaseInfoDialog(activity, list, entityId, entityname, false) {
        }.show()
    }

    /**
     * Renders enterprise rows. Its data is replaced in place by refreshList, so click handlers
     * read the current list instead of keeping an item.
     */
    inner class ResultAdapter(data: MutableList<EnterprisePersonEntity.PageDataBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Mutable so refreshList can assign new results before calling notifyDataSetChanged.
         */
        var data: MutableList<EnterprisePersonEntity.PageDataBean> = data

        /**
         * Click listeners are attached once per view holder. They find their row through
         * bindingAdapterPosition, so a recycled holder acts on the item it currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchEnterprisesBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}

            // The button's text decides the action. "关注" means not followed, and it is set in
            // onBindViewHolder whenever followStatus is not 2.
            binding.llFollow.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                if (binding.tvAddFollow.text == "关注") {
                    // A row without an org id ignores the tap.
                    val orgId = item.orgInfo?.orgId ?: return@setOnClickListener
                    // After a successful follow the item is marked with status 2 and only that row
                    // is redrawn, which switches the button to its followed style.
                    mPresenter.addcancelOneFollow(orgId) {
                        item.followStatus = 2
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                } else {
                    // Unfollowing asks for confirmation first. Only the positive button sends the
                    // request, and status 1 is then stored.
                    CommonAlertDialog.Builder()
                        .setTitle("取关提示")
                        .setMessage("确定取消关注？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认") { _, _ ->
                            val orgId = item.orgInfo?.orgId ?: return@setPositiveButton
                            mPresenter.addcancelOneFollow(orgId) {
                                item.followStatus = 1
                                notifyItemChanged(holder.bindingAdapterPosition)
                            }
                        }
                        .show(activity)

                }

            }
            // Opens risk monitoring for the row. A guest is sent to login first.
            binding.listRiskSelf.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                if (!LoginManager.isLogin()) {
                    AppManager.toLogin(requireActivity())
                    return@setOnClickListener
                }
                // Only a clickRiskFlag of exactly 0 opens the risk screen. A null flag or any
                // other value leads to the VIP purchase page.
                val temp = mPresenter.clickRiskFlag
                if (temp != null && temp == 0) {
                    val intent = Intent(requireActivity(), MonitorRiskActivity::class.java)
                    // The org id is passed as a string, and a missing id becomes the text "null".
                    intent.putExtra("entityId", "${item.orgInfo?.orgId}")
                    intent.putExtra("riskType", "0")
                    intent.putExtra("pageState", "1")
                    startActivity(intent)
                } else {
                    AppManager.toVipBuy(requireActivity())
                }
            }

            //添加长按复制功能
            binding.tvName.setOnLongClickListener {
                val item = data[holder.bindingAdapterPosition]
                // A long press copies the raw org name, not the highlighted text, and consumes the
                // event by returning true.
                val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = item.orgInfo?.orgName
                showToast("复制成功")
                true
            }


            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Fills one row from the item at this position. Every view whose visibility depends on the
         * data is set in both branches, so a recycled row shows nothing left over from an earlier
         * item.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val itemBinding = ItemSearchEnterprisesBinding.bind(holder.itemView)

            // Rebound on every bind. The tap opens the enterprise and reports a hot search with
            // type 1, both only when an org id exists.
            holder.itemView.setOnClickListener {
                item.orgInfo?.orgId?.let {
                    AppManager.toEntInfo(requireActivity(), item.orgInfo?.orgName ?: "", "$it")
                }
                item.orgInfo?.orgId?.let {
                    PopularManager.reportHotSearch(it, item.orgInfo?.orgName ?: "", 1, moduleId)
                }
            }
            // Cleaned org name used for the initial, the highlight and the tag adapter.
            val entityName = TextTool.StringTreatment(item.orgInfo?.orgName)
            val logo = item.orgInfo?.logo ?: ""

            // A logo URL is loaded with Glide into the image view. Without one, a text avatar
            // shows the name's first character.
            if (logo.isNotEmpty()) {
                itemBinding.run {
                    imgIcon.visibility = View.VISIBLE
                    tvIcon.visibility = View.GONE
                    Glide.with(requireActivity())
                        .load(logo)
                        .into(imgIcon)
                }
            } else {
                itemBinding.run {
                    imgIcon.visibility = View.GONE
                    tvIcon.visibility = View.VISIBLE
                    if (entityName.isNotEmpty()) {
                        tvIcon.text = entityName.get(0).toString()
                        ViewTool.setBackcolorRandom(tvIcon)

                    }
                    // A logoColor, when present, replaces the random background set just above.
                    // parseColor accepts colour strings such as "#RRGGBB".
                    if (item.orgInfo?.logoColor.isNullOrEmpty()) {
                        ViewTool.setBackcolorRandom(tvIcon)
                    } else {
                        tvIcon.setBackgroundColor(Color.parseColor(item.orgInfo?.logoColor))
                    }
                }
            }

            // The search key is highlighted inside the displayed name.
            itemBinding.tvName.text = TextTool.getHighlight(TextTool.StringTreatment(entityName), searchKey)

            //企业标签
            if (item.labels?.isEmpty() != false) {
                // labels?.isEmpty() != false is true both for a null list and for an empty one, so
                // the tag list is hidden in either case.
                itemBinding.listTag.visibility = View.GONE
            } else {
                itemBinding.listTag.visibility = View.VISIBLE
                // The row's org id and name go to the tag adapter so a tap on any tag opens the
                // same enterprise.
                itemBinding.listTag.adapter = TagAdapter(
                    item.labels ?: mutableListOf(),
                    item.orgInfo?.orgId.toString(),
                    entityName
                )
            }
            // Status 2 means followed. Null or any other value shows the follow button, and this
            // text drives the action in the follow click listener.
            if (item.followStatus != null && item.followStatus == 2) {
                itemBinding.run {
                    tvAddFollow.text = "已关注"
                    imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                    tvAddFollow.setTextColor(resources.getColor(R.color._999))

                }
            } else {
                itemBinding.run {
                    tvAddFollow.text = "关注"
                    imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                    tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))

                }
            }


            //负责人
            itemBinding.llLegalRepresentative.setOnClickListener {
                // The item is looked up by holder position at click time, not taken from the
                // bind-time item.
                val dataItem =
                    data[holder.bindingAdapterPosition]
                // More than one leader opens a list dialog, and a new dialog replaces leaderdialog
                // on each tap. A single leader, or none, is handled below.
                if (dataItem.leaderVec?.leaderList != null && dataItem.leaderVec?.leaderList?.size!! > 1) {
                    //跳出列表弹框
                    leaderdialog = LeaderListShowDialog(activity)
                    // The dialog title is the leader type name followed by the leader count, for
                    // example a type name followed by 3.
                    val oneName = "${dataItem.leaderVec?.leaderTypeName}${dataItem.leaderVec?.leaderList?.size}"
                    dataItem.leaderVec?.leaderList?.let {
                        leaderdialog?.show(oneName, it)
                    }
                } else {
                    //跳企业或人员
                    var name = dataItem.leaderVec?.leaderList?.getOrNull(0)?.name
                    val leaderId = dataItem.leaderVec?.leaderList?.getOrNull(0)?.leaderId
                    // Category 1 opens an enterprise and category 2 opens a person. Any other
                    // category, or no leader at all, does nothing.
                    if (dataItem.leaderVec?.leaderList?.getOrNull(0)?.leaderCategory == 1) {
                        if (name != null) {
                            AppManager.toEntInfo(activity, name, "$leaderId")
                        }
                    } else if (dataItem.leaderVec?.leaderList?.getOrNull(0)?.leaderCategory == 2) {
                        if (name != null) {
                            AppManager.toPersonInfo(activity, "", name, "", "$leaderId")
                        }
                    }
                }
            }


            // Leader names joined with "、", for example "A、B、C" for three leaders.
            var legalName = ""
            if (!item.leaderVec?.leaderList.isNullOrEmpty()) {
                item.leaderVec?.leaderList?.forEachIndexed { index, it ->
                    if (index == 0) {
                        legalName = "${it.name}"
                    } else {
                        legalName += "、${it.name}"
                    }
                }
            }
            itemBinding.tvLegalNameTitle.text = TextTool.StringTreatment(item.leaderVec?.leaderTypeName)
            itemBinding.tvLegalName.text = TextTool.StringTreatment(legalName)

            // Registered capital followed by its currency, with no separator between them.
            itemBinding.tvRegisterCapital.text =
                TextTool.StringTreatment(item.orgInfo?.regCap) + (item.orgInfo?.regCapCur ?: "")
            itemBinding.tvIncorporationTime.text = TextTool.StringTreatment(item.orgInfo?.incDate)

            // The address link is shown whenever regAddr exists, but the map opens only when both
            // latitude and longitude are present.
            if (item.orgInfo?.regAddr == null) {
                itemBinding.llAddress.visibility = View.GONE
            } else {
                itemBinding.llAddress.visibility = View.VISIBLE
                itemBinding.llAddress.setOnClickListener {
                    val addrLat = item.orgInfo?.regAddr?.lat
                    val addrLng = item.orgInfo?.regAddr?.lng
                    if (addrLat != null && addrLng != null) {
                        AppManager.toMap(activity, addrLat, addrLng, item.orgInfo?.orgName ?: "")
                    }
                }
            }

            //增加企业官网及电话
            if (!item.orgInfo?.website.isNullOrEmpty()) {
                // A tap hands the website to AppManager.externalView.
                itemBinding.llOfficialWebsite.visibility = View.VISIBLE
                itemBinding.llOfficialWebsite.setOnClickListener {
                    item.orgInfo?.website?.let { AppManager.externalView(it) }
                }
            } else {
                itemBinding.llOfficialWebsite.visibility = View.GONE
            }
            // A tap hands the phone number to AppManager.externalDial.
            if (!item.orgInfo?.phone.isNullOrEmpty()) {
                itemBinding.llCorpPhone.visibility = View.VISIBLE
                itemBinding.llCorpPhone.setOnClickListener {
                    item.orgInfo?.phone?.let { AppManager.externalDial(it) }
                }
            } else {
                itemBinding.llCorpPhone.visibility = View.GONE
            }
            // The bottom strip is hidden only when the row has no address, no website and no
            // phone.
            if (item.orgInfo?.regAddr == null && item.orgInfo?.website.isNullOrEmpty() && item.orgInfo?.phone.isNullOrEmpty()) {
                itemBinding.clBottomInfo.visibility = View.GONE
            } else {
                itemBinding.clBottomInfo.visibility = View.VISIBLE
            }
            // Fetches the enterprise's contact information, then opens the sectioned contact
            // dialog through toBaseInfoDialog.
            itemBinding.clBottomInfo.setOnClickListener {
                val entityId = item.orgInfo?.orgId.toString()
                mPresenter.requestContactInformation(entityId) { contact ->
                    toBaseInfoDialog(contact, "${item.orgInfo?.orgId}", item.orgInfo?.orgName ?: "")
                }
            }
            itemBinding.run {

                // The latest-risk line shows the risk time and content separated by a space, and
                // either part may be empty.
                if (item.riskInfo == null) {
                    llNewestRisk.visibility = View.GONE
                } else {
                    llNewestRisk.visibility = View.VISIBLE
                    tvRiskNewest.text =
                        TextTool.StringTreatment("${item.riskInfo?.riskTime ?: ""} ${item.riskInfo?.content ?: ""}")
                }
            }
        }
    }

    /**
     * Styles enterprise tags by type. Every tag opens the enterprise given as id and name.
     */
    inner class TagAdapter(
        data: MutableList<EnterprisePersonEntity.PageDataBean.LabelsBean>,
        id: String,
        name: String
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var data = data
        var id = id
        var name = name

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            // Opens the enterprise only for a non-empty id.
            binding.root.setOnClickListener {
                if (id.isNotEmpty()) {
                    AppManager.toEntInfo(requireActivity(), name, id)
                }
            }
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemTagsBinding.bind(holder.itemView)
            itemBinding.root.visibility = View.VISIBLE
            val item = data[position]
            itemBinding.tv.text = TextTool.StringTreatment(item.name)
            val tagName = item.name ?: ""
            // Type 0 is a status tag coloured by its prefix, type 1 is blue and type 2 is red.
            // Other types set no colour here.
            when (item.type) {
                0 -> {
                    when {
                        // For type 0, a name starting with "注销" is orange and one starting with
                        // "吊销" is red, the bare two-character word included.
                        tagName.length >= 2 && tagName.substring(0, 2) == "注销" -> {
                            itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                            itemBinding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                        }
                        tagName.length >= 2 && tagName.substring(0, 2) == "吊销" -> {
                            itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                            itemBinding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                        }
                        else -> {
                            itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                            itemBinding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                        }
                    }
                }

                1 -> {
                    itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    itemBinding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                }

                2 -> {
                    itemBinding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    itemBinding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                }
            }
        }


    }

    /**
     * Renders related persons. A tap opens the person's page and reports a hot search with type 2.
     */
    inner class PersonResultAdapter(data: MutableList<EnterprisePersonEntity.BossListBean.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var data: MutableList<EnterprisePersonEntity.BossListBean.ItemsBean> = data

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchEnterprisePersonBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                // A person without a name or a personId ignores the tap.
                val name = item.name ?: return@setOnClickListener
                var first = ""
                // The first province entry's representative org name is passed on as context, or
                // an empty string when there is none.
                if (item.provinceStatList?.isNotEmpty() == true) {
                    item.provinceStatList?.get(0)?.let {
                        first = it.repOrgName ?: ""
                    }
                }
                val personId = item.personId ?: return@setOnClickListener
                AppManager.toPersonInfo(requireActivity(), first, name, "", personId)
                // personId is converted with toLong for the report.
                PopularManager.reportHotSearch(personId.toLong(), name, 2, moduleId)

            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val itemBinding = ItemSearchEnterprisePersonBinding.bind(holder.itemView)

            val personName = TextTool.StringTreatment(item.name)

            // The avatar shows the first character on a random background, only when the cleaned
            // name is non-empty.
            if (personName.isNotEmpty()) {
                itemBinding.tvIcon.text = personName.get(0).toString()
                ViewTool.setBackcolorRandom(itemBinding.tvIcon)
            }

            itemBinding.tvPersonName.text = TextTool.StringTreatment(item.name)


            var identity = ""
            item.labels?.forEach {
                // Identity comes from labels of type 3. When several match, the last one wins.
                if (it.type != null && it.type == 3) {
                    identity = it.name ?: ""
                }
            }
            itemBinding.tvPersonIdentity.text = TextTool.StringTreatment(identity)


            // The enterprise count sits in red between the surrounding text through fromHtml.
            itemBinding.tvEnterpriseCount.text =
                Html.fromHtml(
                    "他有" + "<font color='red'>" + " ${
                        TextTool.StringTreatment(
                            item.orgCount.toString()
                        )
                    } " + "</font>" + "家企业"
                )

            // Each person row gets its own CompanyAdapter over its province statistics, or the
            // list is hidden when there are none.
            if (item.provinceStatList.isNullOrEmpty()) {
                itemBinding.rvEnterpriseLink.visibility = View.GONE
            } else {
                itemBinding.rvEnterpriseLink.visibility = View.VISIBLE
                item.provinceStatList?.let {
                    itemBinding.rvEnterpriseLink.adapter = CompanyAdapter(it)
                }
            }

        }

    }

    /**
     * Shows one line per province entry: the province, its enterprise count and the representative
     * org name.
     */
    inner class CompanyAdapter(
        val data: MutableList<EnterprisePersonEntity.BossListBean.ItemsBean.ProvinceStatListBean>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAssociatedEntPersonBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val itemBinding = ItemAssociatedEntPersonBinding.bind(holder.itemView)
            itemBinding.tv1.text = TextTool.StringTreatment(item?.province)
            itemBinding.tv2.text = "${
                TextTool.StringTreatment(
                    item?.count.toString()
                )
            }"
            itemBinding.tv3.text = TextTool.StringTreatment(item?.repOrgName)

        }
    }

    /**
     * Renders browse-history entries with a logo or initial and a relative date. A tap opens the
     * enterprise by firmnumber.
     */
    inner class HistoryAdapter(data: MutableList<EntityHistory.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var data: MutableList<EntityHistory.Item> = data

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemHistorySaerchBaseBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            holder.itemView.setOnClickListener {
                // The position is read at tap time, so the item matches the row currently shown.
                val item = data[holder.adapterPosition]
                // Entries without a firmnumber ignore the tap.
                item.firmnumber?.let {
                    AppManager.toEntInfo(requireActivity(), item.name ?: "", it)

                }
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemHistorySaerchBaseBinding.bind(holder.itemView)
            val item = data[position]
            val entityName = "${item.name}"
            val logo = item.logo ?: ""

            itemBinding.tvName.text = entityName

            if (logo.isNotEmpty()) {
                itemBinding.run {
                    imgIcon.visibility = View.VISIBLE
                    tvIcon.visibility = View.GONE
                    // Glide here is tied to the fragment, so loads stop with the fragment's
                    // lifecycle.
                    Glide.with(this@SearchEnterpriseListFragment)
                        .load(logo)
                        .into(imgIcon)
                }
            } else {

                itemBinding.run {
                    imgIcon.visibility = View.GONE
                    tvIcon.visibility = View.VISIBLE
                    if (entityName.isNotEmpty()) {
                        tvIcon.text = entityName.get(0).toString()

                    }
                    // A stored logoColor wins, and otherwise the avatar gets a random background.
                    if (item.logoColor.isNullOrEmpty()) {
                        ViewTool.setBackcolorRandom(tvIcon)
                    } else {
                        tvIcon.setBackgroundColor(Color.parseColor(item.logoColor))
                    }

                }
            }
            val date = TextTool.StringTreatment(item.date)
            val time = TextTool.StringTreatment(item.createhourtime)
            // When DateTool reports the date as "今天", only the stored hour-time is shown. For any
            // other date, DateTool's returned label is shown instead.
            val today = DateTool.getTodayOrYesterday(date)
            if (today == "今天") {
                itemBinding.tvDate.text = TextTool.StringTreatment(time)
            } else {
                itemBinding.tvDate.text = TextTool.StringTreatment(today)
            }
        }
    }

    /**
     * Only stores the key. No request starts until onResume, a pull-to-refresh, a filter change or
     * another event calls requestList.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
    }
}
