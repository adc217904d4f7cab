/*
 * Runs a search screen for investment policies, with a keyword box, four filter buttons, search
 * history, hot words and a paged result list. Every search path (button, keyboard action, history
 * or hot-word tap, pull to refresh, load more, filter change) ends in doSearch. doSearch saves the
 * keyword and hands it, with the four filter strings, to the presenter. The presenter answers
 * through the SearchPolicyContract.V callbacks: refreshList for results and onFilter…Option for
 * popup choices. The four filterNValue fields are the state shared between the filter popups and
 * every later search.
 */
package com.dalvovex.ald.module.search.policy

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchPolicyBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.home.entity.EntityHotKeys
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchPolicyActivity : BaseActivity(), SearchPolicyContract.V {
    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * Key under which SPTool stores and clears this screen's search history list.
     */
    private val keyHistory = "bond_introduce"
    override val mPresenter: SearchPolicyContract.P = SearchPolicyPresenter(this)
    /**
     * Comma-joined filter values sent with every search; an empty string means the filter adds no
     * constraint.
     */
    private var filter1Value:String = ""
    private var filter2Value:String = ""
    private var filter3Value:String = ""
    private var filter4Value:String = ""

    private lateinit var optionPopup: OptionPopup
    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        optionPopup = OptionPopup(this)

        binding.viewHeadTop.titleTxet.setText("投资政策")
        binding.etSearch.setHint("输入投资政策名称")
        binding.etSearch.requestFocus()
        binding.tvFilter1.setText("地区")
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.tvFilter2.setText("政策主题")
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.tvFilter3.setText("适用产业")
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }
        binding.tvFilter4.setText("更多")
        binding.tvFilter4.setOnClickListener {
            mPresenter.requestFilterFourOption()
        }
        // Asks the presenter for filter options up front; the per-filter requests above run only
        // when a filter button is tapped.
        mPresenter.preRequestFilterAllOption()
        filterListPopup = FilterListPopup(this)
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // Pressing the keyboard action key searches; doSearch returns true so the action counts as
        // handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ -> doSearch() }
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // Shared by the history and hot-word lists: a tapped word is put into the search box
        // first, so doSearch reads it and saves it to history like a typed keyword.
        val doSearchByKey: (String) -> Unit = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }
        // With no saved history the history panel is hidden; otherwise the clear button hides the
        // panel and wipes the stored list under keyHistory.
        val array = SPTool.getHistoryDataList(keyHistory)
        if (array.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            val adapter = SearchHistoryAdapter(array, doSearchByKey)
            binding.listHistory.adapter = adapter
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        // 热词
        val hotKey = listOf("债券","国企","央企")
        // 热词
        PopularManager.requestQryBrowserHotWords("3") { hotKeys: EntityHotKeys ->
            if (hotKeys.rows.isEmpty()) {
                // An empty hot-word response hides the popular panel instead of showing an empty
                // list.
                binding.viewPopular.visibility = View.GONE
            } else {
                val popularAdapter = SearchPopularAdapter(hotKeys.rows, doSearchByKey)
                binding.listPopular.adapter = popularAdapter
            }
        }

        // On each "Follow.subject" event the current result rows are redrawn; before the first
        // results arrive there is no adapter and nothing happens.
        FlowBus.with<Any>("Follow.subject").register(this) {
            // 刷新List
            val adapter = binding.listResult.adapter
            adapter?.notifyDataSetChanged()
        }
        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener {
            doSearch()
        }
        refreshLayout.setOnLoadMoreListener {
            doSearch(true)
        }
        // Both panels end hidden because the search below runs at once, and refreshList hides them
        // again when results arrive.
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        doSearch()
    }

    /**
     * Shared by every search trigger; isLoadMore tells the presenter whether to append the next
     * page or start over.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keyword = binding.etSearch.text.toString().trim()
        // The keyword is saved to history on every call, including refresh and load-more, before
        // the request is sent.
        SPTool.saveHistoryData(keyHistory, keyword)
        mPresenter.doSearch(isLoadMore, keyword,filter1Value,filter2Value,filter3Value,filter4Value)
        return true
    }

    /**
     * Called by the presenter after a search; isLoadMore picks which refresh-layout indicator to
     * stop.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        // The total is wrapped in a red font tag, so a total of 12 shows as "搜索到 12 个结果" with 12
        // in red.
        val countString = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(countString)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Once results arrive the filter bar shows, and the history and hot-word panels stay
        // hidden.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // A null or empty info list shows the empty view and clears and hides the result list.
        if (info == null || info.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created on the first non-empty result and reused afterwards; later
            // results replace its data and redraw all rows.
            if (binding.listResult.adapter == null) {
                val adapter = ResultAdapter(info)
                binding.listResult.adapter = adapter
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = info
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Created in initView after the preRequestFilterAllOption call and shared by all four filter
     * buttons; each option callback dismisses any open popup before showing its own.
     */
    private lateinit var filterListPopup: FilterListPopup
    private var filterOneOptions = ArrayList<FilterListPopup.OptionEntity>()

    // options Pair(展示文本, 筛选值)
    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        // Entities are built only on the first call, so later calls ignore options and pass the
        // same entity objects to the popup again.
        if (filterOneOptions.isEmpty()) {
            for (i in options) {
                val d = FilterListPopup.OptionEntity(i.first ?: "--", i.second, false)
                filterOneOptions.add(d)
            }
        }
        filterListPopup.showMultiple(
            binding.viewOptions,
            filterOneOptions,
        ) { select ->
            val titles = ArrayList<String>()
            val values = ArrayList<String>()
            for (item in select) {
                if (item.isSelect) {
                    item.optionText?.let { titles.add(it) }
                    item.optionValue?.let { values.add(it) }
                }
            }
            // Whether anything is selected is decided by the titles list alone; with no title the
            // label returns to its default text and grey colour, and the filter is cleared.
            if (titles.size == 0) {
                binding.tvFilter1.text = "地区"
                binding.tvFilter1.setTextColor(getColor(R.color._666))
                filter1Value = ""
            } else {
                binding.tvFilter1.text = titles.joinToString(",")
                binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
                filter1Value = values.joinToString(",")
            }
            // Any change to the selection starts a fresh first-page search with the new filter
            // string.
            doSearch()
        }
    }


    private var filterTwoOptions = ArrayList<FilterListPopup.OptionEntity>()
    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            for (i in options) {
                val d = FilterListPopup.OptionEntity(i.first ?: "--", i.second, false)
                filterTwoOptions.add(d)
            }
        }
        filterListPopup.showMultiple(
            binding.viewOptions,
            filterTwoOptions,
        ) { select ->
            val titles = ArrayList<String>()
            val values = ArrayList<String>()
            for (item in select) {
                if (item.isSelect) {
                    item.optionText?.let { titles.add(it) }
                    item.optionValue?.let { values.add(it) }
                }
            }
            if (titles.size == 0) {
                binding.tvFilter2.text = "政策主题"
                binding.tvFilter2.setTextColor(getColor(R.color._666))
                filter2Value = ""
            } else {
                binding.tvFilter2.text = titles.joinToString(",")
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
                filter2Value = values.joinToString(",")
            }
            doSearch()
        }
    }

    private var filterThreeOptions = ArrayList<FilterListPopup.OptionEntity>()
    /**
     * Unlike the other filters this one has a single choice, and each plain string is both the
     * display text and the value.
     */
    override fun onFilterThreeOption(options: List<String>?) {
        filterListPopup.dismiss()
        // A null options list leaves the cache as it was, so the popup shows whatever was built
        // before, which may be nothing.
        if (filterThreeOptions.isEmpty() && options != null) {
            for (i in options) {
                val d = FilterListPopup.OptionEntity(i ?: "--", i, false)
                filterThreeOptions.add(d)
            }
        }
        // A single choice replaces the previous one instead of combining values.
        filterListPopup.showSingle(
            binding.viewOptions,
            filterThreeOptions,
        ) { select ->
            binding.tvFilter3.text = select.optionText

            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            // Choosing "不限" clears the filter value, but the label still shows the choice in blue.
            filter3Value = if ("${select.optionValue}" == "不限") {
                ""
            } else {
                "${select.optionValue}"
            }
            doSearch()
        }
    }

    private var filterFourOptions = ArrayList<FilterListPopup.OptionEntity>()
    /**
     * Works like the first filter: multiple choices are joined with commas into filter4Value, and
     * an empty choice restores the "更多" label.
     */
    override fun onFilterFourOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterFourOptions.isEmpty()) {
            for (i in options) {
                val d = FilterListPopup.OptionEntity(i.first ?: "--", i.second, false)
                filterFourOptions.add(d)
            }
        }
        filterListPopup.showMultiple(
            binding.viewOptions,
            filterFourOptions,
        ) { select ->
            val titles = ArrayList<String>()
            val values = ArrayList<String>()
            for (item in select) {
                if (item.isSelect) {
                    item.optionText?.let { titles.add(it) }
                    item.optionValue?.let { values.add(it) }
                }
            }
            if (titles.size == 0) {
                binding.tvFilter4.text = "更多"
                binding.tvFilter4.setTextColor(getColor(R.color._666))
                filter4Value = ""
            } else {
                binding.tvFilter4.text = titles.joinToString(",")
                binding.tvFilter4.setTextColor(getColor(R.color.color_common_blue))
                filter4Value = values.joinToString(",")
            }
            doSearch()
        }
    }


    /**
     * Inner class so it can reach the activity's layoutInflater; data is swapped in place by
     * refreshList.
     */
    inner class ResultAdapter(var data: List<EntityBondIntroduce>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchPolicyBinding.inflate(layoutInflater, parent, false)
            // The holder carries no fields; row views are found again from itemView on each bind.
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {

                }
            }
        }

        override fun getItemCount() = data.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val d = data[position]
            // Binding is rebuilt from the recycled item view, so the row's name is refreshed for
            // the item at this position.
            val binding = ItemSearchPolicyBinding.bind(holder.itemView)
            binding.tvName.text = TextTool.StringTreatment(d.bond_name)

        }
    }
}
