/*
 * Searches private fund records by keyword and three single-choice filters, shows results in a
 * pull-to-refresh list with paging, and opens a web page for a tapped fund. initView builds the
 * screen and routes the search button, the editor action, refresh and load-more to doSearch, which
 * saves the keyword to history and passes it with the filter values to the presenter. The
 * presenter answers through the view contract: refreshList reads its data and total, and the three
 * filter callbacks get option pairs and open a popup. searchKey holds the last keyword so that
 * load-more pages reuse it even if the field has since changed.
 */
package com.dalvovex.ald.module.search.privateFundPro

import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchPrivateFundProBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.privateFundPro.entity.EntitytPrivateFundPro
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchPrivateFundProActivity : BaseActivity(), SearchPrivateFundProContract.V {
    private lateinit var binding: LayoutSearchCommonBinding
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup
    /**
     * Key of the SPTool history list: the history panel reads it, doSearch writes to it, and the
     * delete button clears it.
     */
    private val keyHistory = "state_enterprises"
    /**
     * Keyword of the last search; load-more reuses it instead of re-reading the text field, so
     * every page stays on the same query.
     */
    private var searchKey = ""
    override val mPresenter: SearchPrivateFundProContract.P = SearchPrivateFundProPresenter(this)
    /**
     * Selected option values of the three filters, empty until a choice is made; all three are
     * sent with every search.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    /**
     * Popup entries for each filter, filled only from the first non-empty options the presenter
     * returns; later responses do not replace them.
     */
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pageName = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = pageName
        binding.etSearch.hint = "输入${pageName}名称"
        binding.etSearch.requestFocus()
        binding.filter4.isVisible = false
        optionPopup = OptionPopup(this)
        binding.tvFilter1.text = "基金类型"
        // Tapping a filter only asks the presenter for options; the popup itself opens in the
        // matching onFilter...Option callback.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.tvFilter2.text = "管理类型"
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.tvFilter3.text = "运作状态"
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }
        filterListPopup = FilterListPopup(this)
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // Returns doSearch's true, so every editor action counts as handled whatever its action
        // id.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }
        binding.viewHistory.isVisible = true
        binding.viewPopular.isVisible = true
        // Shared by the history and popular adapters: a tapped word is put in the field and
        // searched at once.
        val callback: (String) -> Unit = { selected: String ->
            binding.etSearch.setText(selected)
            doSearch()
        }
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        // With no stored keywords the history panel is hidden; otherwise its delete button hides
        // the panel and clears the stored list.
        if (historyDataList.isEmpty()) {
            binding.viewHistory.isVisible = false
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, callback)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.isVisible = false
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        val popular = listOf("基金", "国企", "央企")
        // On an empty rows list the popular panel is hidden instead of showing an empty adapter.
        PopularManager.requestQryBrowserHotWords("3") { data ->
            if (data.rows.isEmpty()) {
                binding.viewPopular.isVisible = false
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(data.rows, callback)
            }
        }
        // Any event on this channel redraws the current result rows; register(this) ties the
        // listener to this activity.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                doSearch()
            }
            setOnLoadMoreListener {
                doSearch(true)
            }
        }
        // Both panels are hidden again before the first search runs with the current field text,
        // so the screen opens straight on results.
        binding.viewHistory.isVisible = false
        binding.viewPopular.isVisible = false
        doSearch()
    }

    /**
     * A fresh search trims the field text, so "  abc " is sent as "abc"; load-more ignores the
     * field and reuses searchKey. The keyword is saved to history on every call, paging included.
     * Returns true for the editor listener.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keyword = if (isLoadMore) searchKey else binding.etSearch.text.toString().trim()
        searchKey = keyword
        SPTool.saveHistoryData(keyHistory, keyword)
        mPresenter.doSearch(isLoadMore, keyword, filter1Value, filter2Value, filter3Value)
        return true
    }

    /**
     * isLoadMore mirrors the request, so only the matching refresh-layout indicator is stopped;
     * the total is shown in red through Html.fromHtml.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val data = mPresenter.getInfo()
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${mPresenter.getTotal()} </font>个结果")
        if (isLoadMore) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()
        binding.viewFilter.isVisible = true
        binding.viewHistory.isVisible = false
        binding.viewPopular.isVisible = false
        if (!data.isNullOrEmpty()) {
            binding.viewEmpty.isVisible = false
            binding.listResult.isVisible = true
            // The first non-empty result creates the adapter; later ones replace its data and
            // redraw every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(data)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = data
                adapter.notifyDataSetChanged()
            }
        } else {
            // An empty result shows the empty view and hides the list; the adapter keeps its
            // previous data.
            binding.viewEmpty.isVisible = true
            binding.listResult.removeAllViews()
            binding.listResult.isVisible = false
        }
    }

    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        // Closes any open popup before showing this filter's options.
        filterListPopup.dismiss()
        // Each pair becomes an entry with first as the shown text, second as the value, and not
        // selected.
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                filterOneOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first,
                        it.second,
                        false
                    )
                )
            }
        }
        // On selection the label shows the chosen text in blue, the value is stored, and a new
        // search runs with all three filter values.
        filterListPopup.showSingle(binding.viewOptions, filterOneOptions) { selected ->
            binding.tvFilter1.text = selected.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = selected.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Same flow as the first filter, writing the second label and filter2Value.
     */
    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                filterTwoOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first,
                        it.second,
                        false
                    )
                )
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) { selected ->
            binding.tvFilter2.text = selected.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = selected.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Same flow as the first filter, writing the third label and filter3Value.
     */
    override fun onFilterThreeOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options.forEach {
                filterThreeOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first,
                        it.second,
                        false
                    )
                )
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) { selected ->
            binding.tvFilter3.text = selected.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = selected.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Inner class so it can use the activity's layoutInflater and toFront; data is a var so
     * refreshList can swap in a new list.
     */
    inner class ResultAdapter(var data: List<EntitytPrivateFundPro>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemSearchPrivateFundProBinding.inflate(layoutInflater, parent, false)
            // A bare holder is enough because onBindViewHolder binds the views again from
            // itemView.
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured at bind time, so shifted
                // rows open the right fund; NO_POSITION during removal is ignored.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = data[position]
                // Rows without a fund name do nothing when tapped.
                item.fund_name?.run {
                    toFront("/private-fund-public-info", this)
                }
            }
            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemSearchPrivateFundProBinding.bind(holder.itemView)
            // Null fields are shown as "--".
            binding.tvName.text = item.fund_name ?: "--"
            binding.tvTrusteeName.text = item.trustee_name ?: "--"
            binding.tvFundManagerName.text = item.fund_manager_name ?: "--"
            binding.tvManageType.text = item.manage_type ?: "--"
            binding.tvFoundedDate.text = item.founded_date ?: "--"
            binding.tvRecordDate.text = item.record_date ?: "--"
            binding.tvRunStatus.text = item.run_status ?: "--"
            binding.tvFundType.text = item.fund_type ?: "--"
        }
    }

    /**
     * Appends path to the stored front base URL, adds fund_name as the only parameter, and opens
     * FrontActivity with the built URL under the "url" extra. The only caller passes a non-null
     * name.
     */
    private fun toFront(path: String, fundName: String? = null) {
        val url = SPTool.getFrontUrl() + path
        val params = arrayOf(
            "fund_name" to fundName!!
        )
        val builder = FrontURLBuilder(url, *params)
        val target = builder.build()
        val intent = Intent(this, FrontActivity::class.java).setAction(Intent.ACTION_VIEW)
        Log.d("czf", target)
        intent.putExtra("url", target)
        startActivity(intent)
    }
}
