/*
 * Searches one risk-record category, picked by the "name" intent extra, and lists the matching
 * enterprises, each with a count of related records. initView maps that category to a list
 * endpoint, a punishType and a detail-page path. It also wires the three filter buttons to the
 * presenter and shows stored history and hot words until results arrive. Every trigger (search
 * button, keyboard action, history or hot-word tap, pull-to-refresh, load-more, filter choice)
 * goes through doSearch, which saves the query and hands the endpoint, type, query and the three
 * filter values to the presenter. Results come back through refreshList, which reads
 * mPresenter.info and mPresenter.total.
 */
package com.dalvovex.ald.module.search.auction

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchAuctionCommonBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.enterpriseInfo.EntFeatureConfigNew
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.auction.entity.EntitySearchAuction
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * Implements the contract's view side: the presenter is built with this activity, and filter
 * options and results return through the overridden callbacks below.
 */
class SearchAuctionActivity : BaseActivity(), SearchAuctionContract.V {

    private lateinit var binding: LayoutSearchCommonBinding
    private var currentFilter = 0
    private lateinit var filterListPopup: FilterListPopup
    private lateinit var optionPopup: OptionPopup
    /**
     * The default is replaced in initView by the module name, so each category keeps its own
     * search history under its own key.
     */
    private var keyHistory = "bank"

    override val mPresenter: SearchAuctionContract.P = SearchAuctionPresenter(this)

    /**
     * An empty string means that filter is not applied; all three values are sent with every
     * search, including load-more.
     */
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    private var filter3Value: String = ""

    /**
     * requestListUrl, punishType and webUrl are set once in initView from the module name and
     * reused by every search and every item click.
     */
    private var requestListUrl: String = ""
    private var punishType = ""
    private var moduleName: String = ""
    private var webUrl: String = ""
    private val entFeatureConfigNew = EntFeatureConfigNew()

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        moduleName = intent.extras?.getString("name") ?: ""
        binding.viewHeadTop.titleTxet.text = moduleName
        keyHistory = moduleName
        binding.etSearch.hint = "请输入企业名称"
        binding.etSearch.requestFocus()
        binding.filter4.visibility = View.GONE
        // This endpoint stays in effect when the module name matches no branch below; in that case
        // punishType and webUrl stay empty.
        requestListUrl = "/firminfo/lookupwhat/getBankInfo"
        when (moduleName) {
            FeaturesConfig.AUCTION.name -> {
                requestListUrl = "/riskmonitor/illegalPunish/getJudicialSale"
                punishType = "entity_judicial_auction_data"
                webUrl = entFeatureConfigNew.sfpm.path ?: ""
            }

            FeaturesConfig.hbcf.name -> {
                requestListUrl = "/riskmonitor/illegalPunish/getEnvironmentPenalty"
                punishType = "entity_environment_penalties_data"
                webUrl = entFeatureConfigNew.hbcf.path ?: ""
            }

            FeaturesConfig.dkyq.name -> {
                // Loan-overdue and bond-default lists hide the second filter, so filter2Value
                // stays empty for them.
                binding.filter2.visibility = View.GONE
                requestListUrl = "/riskmonitor/illegalPunish/getLoanOverdue"
                punishType = "loan_overdue_data"
                webUrl = entFeatureConfigNew.dkyq.path ?: ""
            }

            FeaturesConfig.zqwy.name -> {
                binding.filter2.visibility = View.GONE
                requestListUrl = "/riskmonitor/illegalPunish/getBondDefault"
                punishType = "bond_default_data"
                webUrl = entFeatureConfigNew.zqwy.path ?: ""
            }

            FeaturesConfig.zcdj.name -> {
                requestListUrl = "/riskmonitor/illegalPunish/getAssetsFrozen"
                // The four asset and guarantee categories send an empty punishType and differ only
                // by endpoint and detail path.
                punishType = ""
                webUrl = entFeatureConfigNew.djxx.path ?: ""
            }

            FeaturesConfig.zccf.name -> {
                requestListUrl = "/riskmonitor/illegalPunish/getAssetsSeizure"
                punishType = ""
                webUrl = entFeatureConfigNew.cfxx.path ?: ""
            }

            FeaturesConfig.zcdy.name -> {
                requestListUrl = "/riskmonitor/illegalPunish/getAssetsPledged"
                punishType = ""
                webUrl = entFeatureConfigNew.dyxx.path ?: ""
            }

            FeaturesConfig.GUARANTEE.name -> {
                requestListUrl = "/riskmonitor/illegalPunish/getExternalGuarantees"
                punishType = ""
                webUrl = entFeatureConfigNew.dbxx.path ?: ""
            }
        }

        optionPopup = OptionPopup(this)

        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption(moduleName)
        }
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption(moduleName)
        }


        filterListPopup = FilterListPopup(this)
        filterListPopup.setOnDismissListener {

        }

        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }

        // The listener's result is doSearch's constant true, so every editor action is reported as
        // handled.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch()
        }

        // Shared by the history and hot-word lists: a tap puts the word into the search box and
        // searches immediately.
        var selectedItem: ((String) -> Unit) = {
            binding.etSearch.setText(it)
            doSearch()
        }

        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // With no stored history the section is hidden and the delete button is never wired;
        // otherwise delete both hides the section and clears the stored list.
        var history = SPTool.getHistoryDataList(keyHistory)
        if (history.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(history, selectedItem)

            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }


        var popularData = listOf("中国农业发展银行", "银行", "机构")
        // The hot-word section stays visible until the reply arrives and is hidden only if the
        // reply has no rows.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, selectedItem)
            }
        }


        // Any "Follow.subject" event redraws the whole result list in place, without a new
        // request.
        FlowBus.with<Any>("Follow.subject").register(this) { it ->
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        // Pull-to-refresh starts a fresh search; load-more calls doSearch(true) with the same
        // query and filters.
        binding.refreshLayout?.let {
            it.setOnRefreshListener {
                doSearch()
            }
            it.setOnLoadMoreListener {
                doSearch(true)
            }
        }
    }

    /**
     * Reads the current box text on each call, so editing the box and then loading more searches
     * the new text. Returns true so it can serve directly as the editor-action result.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        var qry = binding.etSearch.text.toString().trim()
        // Saved before every request, including load-more and filter-triggered searches.
        SPTool.saveHistoryData(keyHistory, qry)

        mPresenter.doSearch(isLoadMore, requestListUrl, punishType, qry, filter1Value, filter2Value, filter3Value)

        return true
    }

    /**
     * isLoadMore only decides which refresh animation to finish; the list is always replaced by
     * the presenter's current info.
     */
    override fun refreshList(isLoadMore: Boolean) {
        var data = mPresenter.info
        // Builds HTML so the total shows in red, e.g. total 12 gives "搜索到 12 个结果" with 12
        // highlighted.
        var t = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        binding.tvCount.text = Html.fromHtml(t)

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // Once a result arrives, the filter bar replaces the history and hot-word sections for the
        // rest of the screen's life.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        if (!data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created on the first non-empty result; later results swap its data
            // and redraw everything.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(data)
            } else {
                var adapter: ResultAdapter = binding.listResult.adapter as ResultAdapter
                adapter.data = data
                adapter.notifyDataSetChanged()
            }
        } else {
            // With null or empty data the empty view is shown, but the adapter keeps its old data
            // for the next non-empty result.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * Only the first non-empty options list is kept; while the cache is empty, each call's options
     * replace it.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // 缓存选项数据
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }

        // The third argument of the selection callback is ignored; the chosen text turns the label
        // blue and its value becomes filter1Value.
        OptionLinkagePopup(this).showPopup(binding.viewOptions, filterOneOptions) { optionText: String, optionValue: String, _: Int ->
            binding.tvFilter1.text = optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = optionValue
            doSearch()
        }
    }

    /**
     * Entities are built once with isSelect false, and the same list is given to showMultiple on
     * every opening.
     */
    private var filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()

    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        // Filters two and three share one popup, so any open list is dismissed before the new one
        // is shown.
        filterListPopup.dismiss()

        // 缓存选项数据
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                filterTwoOptions.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }

        // Only selected entries count. If options with texts A and B and values 1 and 2 are
        // selected, the label becomes "A,B" and filter2Value "1,2". With none selected, the label
        // resets to "类型" in grey and the filter is cleared.
        filterListPopup.showMultiple(binding.viewOptions, filterTwoOptions) {
            val titleList: MutableList<String> = mutableListOf()
            val valueList: MutableList<String> = mutableListOf()
            for (option in it) {
                if (option.isSelect) {
                    if (option.optionText != null) {
                        titleList.add(option.optionText!!)
                    }
                    if (option.optionValue != null) {
                        valueList.add(option.optionValue.toString())
                    }
                }
            }
            if (titleList.size == 0) {
                binding.tvFilter2.text = "类型"
                binding.tvFilter2.setTextColor(getColor(R.color._666))
                filter2Value = ""
            } else {
                binding.tvFilter2.text = titleList.joinToString(",")
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
                filter2Value = valueList.joinToString(",")
            }
            doSearch()
        }
    }

    /**
     * Cached the same way as filter two, but shown as a single-choice list.
     */
    private var filterThreeOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()

    override fun onFilterThreeOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()

        // 缓存选项数据
        if (filterThreeOptions.isEmpty()) {
            options.forEach {
                filterThreeOptions.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }

        // A single choice sets the label and filter3Value and searches at once; this code never
        // resets the filter to empty.
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) {
            binding.tvFilter3.setText(it.optionText)
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = it.optionValue.toString()
            doSearch()
        }
    }


    /**
     * Inner class so items can use the activity's layoutInflater, webUrl and moduleName.
     */
    private inner class ResultAdapter(
        var data: List<EntitySearchAuction>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var binding = ItemSearchAuctionCommonBinding.inflate(layoutInflater, parent, false)
            // The click listener is attached once per view holder and looks up the row by
            // bindingAdapterPosition at click time, so it follows data swapped in by refreshList.
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val data = data[holder.bindingAdapterPosition]
                var list: ArrayList<kotlin.Pair<String, String>> = arrayListOf(
                    Pair<String, String>("firmname", data.entity_name ?: ""),
                    Pair<String, String>("entityId", data.entity_id ?: "")
                )
                // Opens the category's detail page with the firm name and entity id; null fields
                // are sent as empty strings.
                AppManager.toFront(activity, webUrl, list)
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var item = data[position]
            // Binds the existing item view again on each call instead of keeping the binding in
            // the holder.
            val binding = ItemSearchAuctionCommonBinding.bind(holder.itemView)

            binding.tvName.text = TextTool.StringTreatment(item.entity_name)
            binding.tvEntityStatus.text = TextTool.StringTreatment(item.entity_status)
            binding.tvLegalName.text = TextTool.StringTreatment(item.legal_name)
            binding.tvRegisterCapital.text = TextTool.StringTreatment(item.register_capital)
            binding.tvIncorporationTime.text = TextTool.StringTreatment(item.incorporation_time)
            // Combines the record count and the category name, e.g. count 5 shows "共 5 条" followed
            // by the module name and "相关记录", with 5 in red.
            binding.tvCount.text =
                Html.fromHtml("共 <font color='#F55B5B'>${item.count}</font> 条${moduleName}相关记录")
        }

    }

}
