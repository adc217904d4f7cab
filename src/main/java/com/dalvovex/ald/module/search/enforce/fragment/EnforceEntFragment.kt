/*
 * Shows a paged list of enforcement records for a keyword, filtered by a filing-date option, and
 * opens a detail screen when a row is tapped. Pull-to-refresh, load-more, a new search and a date
 * choice all go through requestList, which asks the presenter for a page. When the presenter
 * finishes, the total is sent to the callback and a message is posted to MyHandler. The handler
 * then runs refreshList, which redraws the count, page limit and list from the presenter's info
 * and total. isLoadMore must be set before each request, because both the presenter and
 * refreshList read it to decide between appending and replacing.
 */
package com.dalvovex.ald.module.search.enforce.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemEntEnforceLayoutBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.OptionTextAdapter

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope

/**
 * callback receives the total as text after every request, with an empty or "null" total sent as
 * "0".
 */
class EnforceEntFragment(var callback: (msg: String) -> Unit) : BaseListFragment(), EnforceEntContract.V {

    /**
     * The framework can re-create the fragment through this no-argument constructor; the callback
     * is then a no-op.
     */
    constructor() : this({})

    lateinit var binding: LayoutCommonListFragmentBinding
    /**
     * Number of result pages, worked out in refreshList; load-more stops once the presenter's
     * nowPage reaches it.
     */
    private var count = 0
    var isLoadMore = false
    /**
     * Which option panel is open: 2 while the date panel shows, 0 once it is hidden.
     */
    private var stage = 0
    override val mPresenter: EnforceEntContract.P = EnforceEntPresenter(this)
    private var searchKey = ""
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    private val options = DownloadOption()
    /**
     * Date filter sent with each request; empty means no date filter.
     */
    private var filter1Value = ""
    /**
     * The handler is bound to the looper of the thread that first creates it, and it holds the
     * activity only weakly.
     */
    private inner class MyHandler(activity: Activity) :
        Handler() {
        private val mActivity: WeakReference<Activity?>
        override fun handleMessage(msg: Message) {
            // Once the activity has been collected, the refresh is skipped so a dead screen is not
            // touched.
            if (mActivity.get() == null) return
            when (msg.what) {
                MSG_REFRESH_LIST -> refreshList()
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }

    private var moduleId = "38"
    private var handler: MyHandler? = null

    override fun onDestroy() {
        // Drops any pending refresh message so refreshList does not run against a destroyed view.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createView(inflater: LayoutInflater): View? {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.VISIBLE
        binding.filter1.visibility = View.VISIBLE
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE
        binding.tvFilter1.text="立案日期"
        binding.filter1.setOnClickListener {
            showTimeOption()
        }
        binding.refreshLayout.apply {
            // 下拉刷新
            setOnRefreshListener {
                isLoadMore = false
                requestList()
            }
            // 上拉加载
            setOnLoadMoreListener {
                // nowPage is the page just loaded, so with 45 results (5 pages) loading stops
                // after page 5.
                if (mPresenter.nowPage < count) {
                    isLoadMore = true
                    requestList()
                } else {
                    finishLoadMore()
                }
            }
        }
    }

    /**
     * A new keyword always restarts at page 1.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, filter1Value, "") {
            val curTotal = mPresenter.total
            var tempCount = if (curTotal.isNullOrEmpty() || curTotal == "null") {
                "0" // 当服务器给的总数为空时,取 0 防止崩溃
            } else {
                curTotal
            }
            callback.invoke(tempCount)
            if (isAdded) {
                val message = Message().apply {
                    what = MSG_REFRESH_LIST
                }
                (handler ?: MyHandler(requireActivity()).also { handler = it }).sendMessage(message)
            }

        }
    }

    fun refreshList() {
        // Tells listeners on the bus that this search has finished, whether or not it found
        // anything.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val info = mPresenter.info
        var total = mPresenter.total ?: "0"
        if (total == "null") total = "0"
        val countText = "搜索到<font color='red'> $total </font>条被执行人信息"
        // The total is wrapped in a font tag, so the text goes through Html.fromHtml to show it in
        // red.
        binding.tvCount.text = Html.fromHtml(countText)
        // Page count is total divided by 10, rounded up: 45 gives 5, 40 gives 4, 0 gives 0. total
        // must be digits here; the presenter builds it from an Int.
        count = if (total.isEmpty() || total == "null") {
            0
        } else {
            if (total.toInt() % 10 == 0) {
                (total.toInt() / 10)
            } else {
                (total.toInt() / 10) + 1
            }
        }
        // Only the gesture that started this request is finished, leaving the other indicator
        // alone.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            // An empty result clears the rows so no stale items stay behind the empty view.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // A fresh search gets a new adapter. On load-more the presenter appends into the list
            // instance the adapter already holds, so notifying the adapter is enough.
            if (binding.listResult.adapter == null || !isLoadMore) {
                binding.listResult.adapter = EntAdapter(info)
            } else {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun showTimeOption() {
        // Tapping the date filter while its panel is open closes the panel instead.
        if (stage == 2) { // 已经在打开状态了 关闭
            hideOption()
            return
        }
        stage = 2
        binding.viewOptions.visibility = View.VISIBLE
        val times = options.timeOption
        binding.listOptions.adapter = object : OptionTextAdapter(
            requireActivity(), times
        ) {

            override fun onOptionClick(
                view: View,
                item: Pair<String, String>
            ) {

                // An option with an empty value resets the label to all and clears the filter.
                if (item.second.isNullOrEmpty()) {
                    binding.tvFilter1.text = "全部"
                    binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                    filter1Value = ""
                } else {
                    // A custom-time option packs its label and filter value into first, split at
                    // the first '&'. For "a&b", "a" is shown and "b" is sent.
                    if (item.second == "self-time") {
                        // 自定义时间
                        val selfTime = item.first
                        val startTimeKey =
                            selfTime.substring(0, selfTime.indexOf("&"))
                        val startTimeValue =
                            selfTime.substring(
                                selfTime.indexOf("&") + 1
                            )
                        binding.tvFilter1.text = startTimeKey
                        filter1Value = startTimeValue
                    } else {
                        binding.tvFilter1.text = item.first
                        filter1Value = item.second
                    }
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_tag_blue))
                }
                hideOption()
                isLoadMore = false
                // A changed filter always reloads from page 1.
                doSearch(searchKey)
            }
        }
    }

    private fun hideOption() {
        stage = 0
        binding.viewOptions.visibility = View.GONE
        // Detaching the adapter drops the option list until the panel is opened again.
        binding.listOptions.adapter = null
    }

    companion object {
        const val MSG_REFRESH_LIST = 1000 // 拿到列表
    }

    private inner class EntAdapter(var data: List<EntitySearchLimitHighEnt>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val b = ItemEntEnforceLayoutBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(b.root) {}
            b.root.setOnClickListener {
                // The position is read at click time because rows are reused. NO_POSITION means
                // the row is no longer bound to an item.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val bean = data[pos]
                val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                intent.putExtra("entityId", bean.entityId)
                intent.putExtra("type", "2")
                intent.putExtra("pageType", "2")
                startActivity(intent)
                // The hot-search report is only sent when entityId is present.
                bean.entityId?.toLong()?.let { sourceId ->
                    PopularManager.reportHotSearch(
                        sourceId,
                        bean.entityName ?: "",
                        1,
                        moduleId
                    )
                }
            }
            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val bean = data[position]
            val b = ItemEntEnforceLayoutBinding.bind(holder.itemView)
            var partyName = bean.executedName ?: ""
            // The keyword is highlighted in the name only when executedType is 1; other names are
            // shown as they are.
            if (bean.executedType == 1){
                b.tvTitle.text = TextTool.getHighlight(partyName, searchKey)
            } else {
                b.tvTitle.text = partyName
            }
            b.tvEnforceAmount.text = TextTool.StringTreatment(bean.executionMatter)
            b.tvEnforceCourt.text = TextTool.StringTreatment(bean.courtName)
            b.tvEnforceNumner.text = TextTool.StringTreatment(bean.caseNumber)
            b.tvEnforceDate.text = TextTool.StringTreatment(bean.fillingTime)
        }
    }
}
