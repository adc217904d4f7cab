/*
 * Runs a bid search screen. The user types a keyword or taps a history or popular entry, and
 * doSearch saves it to history and passes it with three filter values to the presenter, which
 * calls back refreshList to draw the results. Each filter tab asks the presenter for its options,
 * and the matching onFilter callback caches them once and shows them in a popup. Picking an option
 * sets that filter's value and searches again. Pull-to-refresh and load-more also go through
 * doSearch, and follow events posted on FlowBus redraw the result rows.
 */
package com.dalvovex.ald.module.search.bid

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchBidBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup
import unnamed.EntitySearchBid

class SearchBidActivity : BaseActivity(), SearchBidContract.V {
    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * Key under which SPTool saves and clears this screen's history. It is set in initView from
     * the "name" extra.
     */
    private var keyHistory: String = ""
    override val mPresenter: SearchBidContract.P = SearchBidPresenter(this)

    /**
     * An empty value means that filter is not applied. These values are set by popup picks and
     * sent with every search.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""

    /**
     * Option caches for the three filter popups, filled by the first callback that brings options
     * and reused after that.
     */
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()

    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    override fun initView() {
        // 初始化总布局对象
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent.extras
        // Without a "name" extra, the history key falls back to the activity's class name.
        keyHistory = intent?.getString("name") ?: localClassName
        binding.viewHeadTop.titleTxet.text = intent?.getString("name")
        binding.etSearch.hint = "输入${intent?.getString("name")}名称"
        binding.etSearch.requestFocus()
        binding.filter4.visibility = View.GONE

        optionPopup = OptionPopup(this)
        binding.tvFilter1.text = "公告类型"
        binding.tvFilter2.text = "招标方式"
        binding.tvFilter3.text = "发布日期"
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }
        // Requests all filter options up front. Tapping a tab still sends its own request, whose
        // answer arrives in the matching onFilter callback.
        mPresenter.preRequestFilterAllOption()

        filterListPopup = FilterListPopup(this)

        // 点击返回
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        // 点击搜索
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // doSearch returns true, so the editor action counts as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }

        // 点击历史记录、热门搜索项目
        val onHistoryItemClick: ((String) -> Unit) = { key ->
            binding.etSearch.setText(key)
            doSearch()
        }

        // 搜索历史数据
        val historyList = SPTool.getHistoryDataList(keyHistory)
        // With no stored history the history block is hidden. Tapping delete hides it and clears
        // the list stored under the same key.
        if (historyList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            val adapter = SearchHistoryAdapter(historyList, onHistoryItemClick)
            binding.listHistory.adapter = adapter
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        listOf("中标公告", "企业", "鸿星尔克").let {
            // An empty popular list hides the block. Otherwise tapping a word fills the search box
            // and searches, just like a history entry.
            PopularManager.requestQryBrowserHotWords("3") { result ->
                if (result.rows.isEmpty()) {
                    binding.viewPopular.visibility = View.GONE
                } else {
                    binding.listPopular.adapter = SearchPopularAdapter(result.rows, onHistoryItemClick)
                }
            }
        }

        // 关注事件
        FlowBus.with<Any>("Follow.subject").register(this) {
            // Rebinds the rows already in the list when a follow event arrives, without sending a
            // new search.
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        // 上下拉刷新
        binding.refreshLayout.let { layout ->
            layout.setOnRefreshListener {
                // Pull-down starts a fresh search and pull-up asks for more. Both read the current
                // keyword and filters.
                doSearch()
            }
            layout.setOnLoadMoreListener {
                doSearch(true)
            }
        }
    }

    /**
     * A keyword that is empty after trimming shows a toast and sends no request. Otherwise the
     * keyword is saved to history before the presenter is called. The result is always true, so
     * the method can serve as the editor-action return value.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        }
        // 创建搜索记录
        SPTool.saveHistoryData(keyHistory, keyword)
        // 开始搜索
        mPresenter.doSearch(isLoadMore, keyword, filter1Value, filter2Value, filter3Value)
        return true
    }

    /**
     * Holds the list set by refreshList. Each later result swaps data and notifies the adapter.
     */
    private inner class ResultAdapter(var data: List<EntitySearchBid>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchBidBinding.inflate(layoutInflater, parent, false)
            val root = binding.root
            val holder = object : RecyclerView.ViewHolder(root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, so a reused holder opens the item it shows
                // now, even after data was replaced. A missing link is passed as "--".
                val link = data[holder.bindingAdapterPosition].bid_link
                AppManager.toFront(activity, link ?: "--")
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bind = data[position]
            // Each bind creates a binding on the reused item view, so no binding is stored per
            // holder.
            val binding = ItemSearchBidBinding.bind(holder.itemView)

            binding.tvName.text = TextTool.StringTreatment(bind.bid_title)
            binding.tvFirstType.text = TextTool.StringTreatment(bind.first_type)
            binding.tvPublishTime.text = TextTool.StringTreatment(bind.publish_time)
            binding.tvBidType.text = TextTool.StringTreatment(bind.bid_type)
            binding.tvBidEntityNames.text = TextTool.StringTreatment(bind.bid_entity_names)
            binding.tvProxyEntityName.text = TextTool.StringTreatment(bind.proxy_entity_name)
            binding.tvBidCandidates.text = TextTool.StringTreatment(bind.bid_candidates)
        }
    }

    /**
     * Reads the results and total that the presenter holds. For a total of 12, the count line
     * reads 搜索到 12 个结果 with 12 in red. It then ends whichever pull started the search.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        val total = mPresenter.total
        val content = "搜索到<font color='red'> $total </font>个结果"
        binding.tvCount.text = Html.fromHtml(content)

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // Any answer, even an empty one, switches from the history and popular view to the result
        // view with the filter bar shown.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            // No results: the list's child views are removed and the empty view is shown instead.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first results create the adapter. Later results reuse it with the new list.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                (binding.listResult.adapter as ResultAdapter).let {
                    it.data = info
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onFilterOneOption(options: List<String?>?) {
        // Closes any filter popup that is already open before this one is shown.
        filterListPopup.dismiss()

        // Options are copied only while the cache is empty. A null entry is labelled "--", and
        // every entry starts unselected.
        if (filterOneOptions.isEmpty()) {
            options?.forEach {
                filterOneOptions.add(FilterListPopup.OptionEntity(it ?: "--", it, false))
            }
        }

        filterListPopup.showSingle(binding.viewOptions, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            // Picking 不限 clears the filter to an empty value. Any other option is sent as its own
            // value. The tab label then takes the picked text in blue, and a new search starts at
            // once.
            filter1Value = if ("${it.optionValue}" == "不限") "" else "${it.optionValue}"
            doSearch()
        }
    }

    override fun onFilterTwoOption(options: List<String?>?) {
        filterListPopup.dismiss()

        // Same caching and pick rules as the first filter, applied to the second tab and
        // filter2Value.
        if (filterTwoOptions.isEmpty()) {
            options?.forEach {
                filterTwoOptions.add(FilterListPopup.OptionEntity(it ?: "--", it, false))
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = if ("${it.optionValue}" == "不限") "" else "${it.optionValue}"
            doSearch()
        }
    }

    override fun onFilterThreeOption(options: List<String?>?) {
        filterListPopup.dismiss()

        // Same caching and pick rules again, for the third tab and filter3Value.
        if (filterThreeOptions.isEmpty()) {
            options?.forEach {
                filterThreeOptions.add(FilterListPopup.OptionEntity(it ?: "--", it, false))
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) {
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = if ("${it.optionValue}" == "不限") "" else "${it.optionValue}"
            doSearch()
        }
    }
}
