/*
 * Shows a paged, filterable list of person search results, with EnforcePersonPresenter doing the
 * fetching. A search or a filter change calls requestList from the first page. The presenter's
 * completion callback first reports the total to the host callback, then posts MSG_REFRESH_LIST
 * through a Handler. That message runs refreshList, which updates the count text, page count,
 * refresh state and adapter. Load-more compares the presenter's nowPage with the page count set by
 * the last refreshList, so paging depends on refreshList having run after each response.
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
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.OptionTextAdapter
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

/**
 * callback receives the total result count as text after every request, with "0" in place of a
 * null, empty or "null" total.
 */
class EnforcePersonFragment(var callback: (String) -> Unit) : BaseListFragment(),
    EnforcePersonContract.V {

    /**
     * The no-argument constructor passes a callback that does nothing, so counts go nowhere.
     */
    constructor() : this({})

    override val mPresenter: EnforcePersonContract.P = EnforcePersonPresenter(this)

    lateinit var binding: LayoutCommonListFragmentBinding

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        const val MSG_REFRESH_LIST = 1000
    }

    /**
     * Routes MSG_REFRESH_LIST to refreshList, holding the activity only weakly and dropping the
     * message once that activity has been collected.
     */
    private inner class MyHandler internal constructor(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            val activity = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_LIST -> refreshList()
            }
        }
    }

    /**
     * Created lazily in requestList the first time a response arrives while the fragment is added;
     * onDestroy clears any queued message so refreshList does not run after destruction.
     */
    private var handler: MyHandler? = null

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * True while the current request appends a page; refreshList reads it to choose between
     * finishLoadMore and finishRefresh and between a new adapter and an in-place update.
     */
    var isLoadMore = false
    var searchKey = ""
    /**
     * Number of pages for the last total, set in refreshList; load-more stops once the presenter's
     * nowPage reaches it.
     */
    private var count = 0
    /**
     * 2 while the time options are open and 0 when closed; showTimeOption uses it to toggle them.
     */
    private var stage = 0

    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    private val options = DownloadOption()
    /**
     * Sent to the presenter as the first filter; empty means no date filter.
     */
    var filter1Value = ""
    private var moduleId = "38"

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.VISIBLE
        binding.filter1.visibility = View.VISIBLE
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        binding.tvFilter1.text = "立案日期"

        binding.filter1.setOnClickListener {
            showTimeOption()
        }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                isLoadMore = false
                requestList()
            }
            setOnLoadMoreListener {
                // Example: total 45 gives count 5, and after page 1 nowPage is 1, so paging
                // continues until page 5 has been requested; after that the footer is simply
                // closed.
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
     * A new key always restarts from the first page.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, filter1Value, "") {
            val total = mPresenter.total
            // The count is reported before the list is redrawn.
            callback(if (total.isNullOrEmpty() || total == "null") "0" else total)
            // Skips the redraw when the fragment is not added, since requireActivity would throw
            // there; the count callback above still runs.
            if (isAdded) {
                val msg = Message()
                msg.what = MSG_REFRESH_LIST
                (handler ?: MyHandler(requireActivity()).also { handler = it }).sendMessage(msg)
            }
        }
    }


    fun refreshList() {
        // Posts true on EVENT_SEARCH_FINISH for every handled response, whether or not it had
        // items.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)

        val info = mPresenter.info
        val total = if (mPresenter.total == null) "0" else mPresenter.total
        val total1 = if (total == "null") "0" else total

        val htmlNumber = "搜索到<font color='red'> ${total1} </font>条被执行人信息"
        binding.tvCount.text = Html.fromHtml(htmlNumber)

        // Page count is total / 10 rounded up: 45 gives 5, 40 gives 4, 0 gives 0.
        count = if (total1.isEmpty() || total1 == "null") 0
        else if (total1.toInt() % 10 == 0) total1.toInt() / 10
        else total1.toInt() / 10 + 1

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (info != null && info.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // A fresh search needs a new adapter because the presenter replaced info with a new
            // list. On load-more the presenter appends into the same list instance the adapter
            // already holds, so notifying is enough.
            if (binding.listResult.adapter == null || !isLoadMore) {
                binding.listResult.adapter = PersonAdapter(info)
            } else {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        } else {
            // With no items at all, the empty view replaces the list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    private fun showTimeOption() {
        // Tapping the filter while its options are open closes them instead of rebuilding them.
        if (stage == 2) {
            hideOption()
            return
        }
        stage = 2
        binding.viewOptions.visibility = View.VISIBLE
        val timeOption = options.timeOption
        binding.listOptions.adapter =
            object : OptionTextAdapter(requireActivity(), timeOption) {
                override fun onOptionClick(view: View, item: Pair<String, String>) {
                    // An option with an empty value clears the filter and resets the label text
                    // and colour.
                    if (item.second.isNullOrEmpty()) {
                        binding.tvFilter1.text = "全部"
                        binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                        filter1Value = ""
                    } else {
                        if (item.second == "self-time") {
                            // Custom option: text before '&' is shown, text after it is the filter value
                            val value = item.first
                            val beginTime = value.substring(0, value.indexOf("&"))
                            val endTime = value.substring(value.indexOf("&") + 1)
                            binding.tvFilter1.text = beginTime
                            filter1Value = endTime
                        } else {
                            binding.tvFilter1.text = item.first
                            filter1Value = item.second
                        }
                        binding.tvFilter1.setTextColor(resources.getColor(R.color.color_tag_blue))
                    }
                    // Any choice closes the options and reruns the search from page 1 with the
                    // current key.
                    hideOption()
                    isLoadMore = false
                    doSearch(searchKey)
                }
            }
    }


    /**
     * Resetting stage lets the next tap on the filter open the options again.
     */
    internal fun hideOption() {
        stage = 0
        binding.viewOptions.visibility = View.GONE
        binding.listOptions.adapter = null
    }


    /**
     * Binds each person row and opens its detail screen on tap. data is the presenter's info list,
     * which can grow in place on load-more.
     */
    inner class PersonAdapter(var data: List<EntitySearchLimitHighPerson>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemEntEnforceLayoutBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    // The position is read at click time, so it matches the row as currently
                    // bound.
                    val item = data[bindingAdapterPosition]
                    val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                    intent.putExtra("entityId", item.entityId)
                    intent.putExtra("type", "2")
                    intent.putExtra("pageType", "1")
                    intent.putExtra("identity", item.cardNumber ?: "")
                    intent.putExtra("personid", item.executedId.toString())
                    startActivity(intent)
                    val executedId = item.executedId
                    // The hot-search report is sent only when the row has an executedId; the
                    // detail screen opens either way.
                    if (executedId != null) {
                        PopularManager.reportHotSearch(
                            executedId.toLong(),
                            item.personName.orEmpty(), 2, moduleId
                        )
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemEntEnforceLayoutBinding.bind(holder.itemView)

            val item = data[position]

            val executedName = item.executedName ?: ""

            // The name, highlighted with the current search key, is shown only for executedType 0;
            // any other or missing type leaves the title empty.
            if (item.executedType != null && item.executedType == 0) {
                binding.tvTitle.text =
                    TextTool.getHighlight(TextTool.StringTreatment(executedName), searchKey)
            } else {
                binding.tvTitle.text = ""
            }

            binding.tvEnforceDate.text = TextTool.StringTreatment(item.fillingTime)

            binding.tvEnforceNumner.text = TextTool.StringTreatment(item.caseNumber)

            binding.tvEnforceAmount.text = TextTool.StringTreatment(item.executionMatter)

            binding.tvEnforceCourt.text = TextTool.StringTreatment(item.courtName)

        }
    }
}
