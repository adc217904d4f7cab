/*
 * Runs a search screen for one category of financial institution, chosen by the "name" extra,
 * which sets the title, the history key, the request path and which filters show. Typing, history
 * or popular-word taps, filter picks, pull-to-refresh and load-more all go through doSearch.
 * doSearch saves the history entry and passes the key, the path and all three stored filter values
 * to the presenter. The presenter answers through refreshList, which reads its info and total, or
 * through the onFilter callbacks. Because each filter value is kept in a field, every new search
 * reuses the latest choice of all three filters.
 */
package com.dalvovex.ald.module.search.bank

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.w.SearchBankPresenter
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchBankBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.bank.entity.EntityItemBank
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * View side of SearchBankContract; it holds the UI state, while requests and result data stay in
 * mPresenter.
 */
class SearchBankActivity : BaseActivity(), SearchBankContract.V {

    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * Storage key for search history; initView replaces it with the category name when that name
     * matches one of its cases, so each category keeps its own history.
     */
    private var keyHistory = "bank"
    override val mPresenter: SearchBankContract.P = SearchBankPresenter(this)

    /**
     * Filter values sent with every search; an empty string means that filter is not set, filter2
     * holds comma-joined values and filter3 holds one value.
     */
    private var filter1Value=""
    private var filter2Value=""
    private var filter3Value=""
    /**
     * Request path chosen in initView; it stays empty when moduleName matches none of the cases.
     */
    private var requestListUrl=""

    private var moduleName = ""
    /**
     * Key of the latest search, read by ResultAdapter to highlight matches in names.
     */
    private var searchKey=""

    private var currentFilter = 0

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extras or the "name" entry are absent, toString() on null gives the text
        // "null", which matches no case below.
        moduleName = intent.extras?.getString("name").toString()
        binding.viewHeadTop.titleTxet.text = moduleName
        binding.etSearch.hint = "输入" + moduleName + "名称"
        binding.etSearch.requestFocus()
        binding.filter4.visibility = View.GONE
        requestListUrl=""
        // Branches match the category name against FeaturesConfig entry names; TRUST, FUTURES,
        // LEASE and BOND_COMPANY also hide the second filter.
        when (moduleName) {
            FeaturesConfig.BANK.name -> {
                keyHistory = FeaturesConfig.BANK.name
                requestListUrl="/firminfo/lookupwhat/getBankInfo"
            }
            FeaturesConfig.zqgs.name -> {
                keyHistory = FeaturesConfig.zqgs.name
                requestListUrl="/firminfo/lookupwhat/getSecuritiesCompany"
            }
            FeaturesConfig.INSURANCE.name -> {
                keyHistory = FeaturesConfig.INSURANCE.name
                requestListUrl="/firminfo/lookupwhat/getInsureInfo"
            }
            FeaturesConfig.TRUST.name -> {
                keyHistory = FeaturesConfig.TRUST.name
                requestListUrl="/firminfo/lookupwhat/getTrustInfo"
                binding.filter2.visibility=View.GONE
            }
            FeaturesConfig.FUTURES.name -> {
                keyHistory = FeaturesConfig.FUTURES.name
                requestListUrl="/firminfo/lookupwhat/getFutureInfo"
                binding.filter2.visibility=View.GONE
            }
            FeaturesConfig.LEASE.name -> {
                keyHistory = FeaturesConfig.LEASE.name
                requestListUrl="/firminfo/lookupwhat/getfinancialleasingcompany"
                binding.filter2.visibility=View.GONE
            }
            FeaturesConfig.HOLDING.name -> {
                keyHistory = FeaturesConfig.HOLDING.name
                requestListUrl="/firminfo/lookupwhat/getfinancialholdingcompany"
            }
            FeaturesConfig.BOND_COMPANY.name -> {
                keyHistory = FeaturesConfig.BOND_COMPANY.name
                requestListUrl="/firminfo/financialInstitution/getSecurityList"
                binding.filter2.visibility=View.GONE
            }
        }

        optionPopup = OptionPopup(this)

        // Filter taps open nothing directly: the presenter loads the options and calls back
        // onFilterOneOption, onFilterTwoOption or onFilterThreeOption, which show the popup.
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

        filterListPopup.setOnDismissListener { }

        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }

        // The lambda returns doSearch's true, so every editor action is reported as handled.
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            doSearch()
        }

        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Shared by the history and popular lists: a tapped word is put into the search box and
        // searched at once.
        val itemListener: (name: String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }

        // History is read once here, so entries saved by searches on this screen do not show until
        // it is opened again.
        val historyData = SPTool.getHistoryDataList(keyHistory)
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyData, itemListener)
            // Hides the panel and clears the stored history for this category only.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val popular= listOf("中国农业发展银行", "银行", "机构")
        // The callback alone decides the popular panel: hidden when no hot words come back,
        // otherwise filled with the returned rows.
        PopularManager.requestQryBrowserHotWords("3") {
            if(it.rows.isEmpty()){
                binding.viewPopular.visibility = View.GONE
            }else{
                binding.viewPopular.visibility=View.VISIBLE
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, itemListener)
            }
        }

        // On a "Follow.subject" event, the rows already shown are redrawn with no new request; the
        // adapter is null before the first result, hence the safe call.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        // Refresh starts a new search; load-more passes isLoadMore = true so the presenter
        // requests the next page.
        binding.refreshLayout.setOnRefreshListener {
            doSearch()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            doSearch(true)
        }

    }

    /**
     * Returns Boolean so it can serve as the editor action listener's result. The key is trimmed,
     * so "  银行 " is saved and searched as "银行".
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, key)

        // Stored before the request so the rows built from this result are highlighted with this
        // key.
        searchKey = key
        mPresenter.doSearch(isLoadMore, requestListUrl,key,
            filter1Value, filter2Value, filter3Value)
        return true
    }

    /**
     * Called by the presenter once a search finishes; for example total 12 in category X shows "共
     * 12 家X" with the number in red.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val data = mPresenter.info
        binding.tvCount.text = Html.fromHtml("共<font color='red'> ${mPresenter.total} </font>家${moduleName}")
        // Stops only the indicator that matches the kind of request, refresh or load-more.
        if(isLoadMore){
            binding.refreshLayout.finishLoadMore()
        }else{
            binding.refreshLayout.finishRefresh()
        }

        // Any result, even an empty one, swaps the history and popular panels for the filter bar.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (!data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE

            // The adapter is created on the first non-empty result; later results replace its list
            // and redraw every row.
            if(binding.listResult.adapter==null){
                binding.listResult.adapter = ResultAdapter(data)
            }else{
                val adapter=binding.listResult.adapter as ResultAdapter
                adapter.data=data
                adapter.notifyDataSetChanged()
            }

        } else {
            // With no data the list is cleared and hidden, and the empty view shows in its place.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * Options are kept from the first non-empty list; later calls reuse it and ignore the new
     * options, while an empty first list is replaced on the next call.
     */
    private var filterOneOptions= listOf<OptionLinkagePopup.OptionEntity>()
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {

        if(filterOneOptions.isEmpty()){
            filterOneOptions=options
        }

        // A new linkage popup is built on each open; the picked id becomes filter1Value, and the
        // level argument is not used.
        val optionPopup= OptionLinkagePopup(this)
        optionPopup.showPopup(binding.viewOptions,filterOneOptions) { name, id, level ->
            binding.tvFilter1.text=name
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value=id
            doSearch()
        }
    }

    private var filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        // Any open list popup is closed first, since the same FilterListPopup also serves the
        // third filter.
        filterListPopup.dismiss()

        // Entities are built once and the same list is passed on every open, so isSelect flags set
        // on them carry over to the next opening.
        if (filterTwoOptions.isEmpty()) {
            for (pair in options) {
                filterTwoOptions.add(
                    FilterListPopup.OptionEntity(
                        pair.first,
                        pair.second,
                        false
                    )
                )
            }
        }

        filterListPopup.showMultiple(binding.viewOptions, filterTwoOptions) {
            // Collects the text and value of each selected entry in parallel. For example, picking
            // A (value a) and B (value b) gives the label "A,B" and filter2Value "a,b".
            var check= arrayListOf<String>()
            var checkValue = arrayListOf<String>()
            for (item in it) {
                if (item.isSelect) {
                    item.optionText?.let { it1 -> check.add(it1) }
                    item.optionValue?.let { it1 -> checkValue.add(it1) }
                }
            }
            // With nothing selected, the label goes back to "类型" in grey and the filter is
            // cleared.
            if (check.size == 0) {
                binding.tvFilter2.text = "类型"
                binding.tvFilter2.setTextColor(getColor(R.color._666))
                filter2Value=""
            } else {
                binding.tvFilter2.text = check.joinToString(",")
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
                filter2Value=checkValue.joinToString(",")
            }
            doSearch()
        }
    }

    private var filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()
    override fun onFilterThreeOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()

        // Same build-once cache as the second filter; the stored entities are what showSingle
        // displays on every open.
        if (filterThreeOptions.isEmpty()) {
            for (pair in options) {
                filterThreeOptions.add(
                    FilterListPopup.OptionEntity(
                        pair.first,
                        pair.second,
                        false
                    )
                )
            }
        }

        // A single pick sets the label, turns it blue and stores the picked value, then searches
        // again.
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) {
                binding.tvFilter3.text = it.optionText
                binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
                filter3Value=it.optionValue.toString()

            doSearch()
        }
    }

    /**
     * Both are assigned in initView before any listener that uses filterListPopup can run.
     */
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    /**
     * data is replaced by refreshList on later results rather than by building a new adapter.
     */
    inner class ResultAdapter(var data: List<EntityItemBank>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val binding = ItemSearchBankBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The position is read at click time; getOrNull skips the click when the holder has no
            // position (-1) or the list has since shrunk, and otherwise opens the entity by name
            // with an empty second argument.
            binding.root.setOnClickListener {
                data.getOrNull(holder.bindingAdapterPosition)?.entity_name?.let { name ->
                    AppManager.toEntInfo(this@SearchBankActivity, name, "")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = data.get(position)
            val binding = ItemSearchBankBinding.bind(holder.itemView)
            // The cleaned entity name is highlighted with the latest search key.
            binding.tvName.text =TextTool.getHighlight( TextTool.StringTreatment( info.entity_name), searchKey)
            binding.tvYear.text = TextTool.StringTreatment(info.report_year) + "年"
            binding.tvOperName.text = TextTool.StringTreatment(info.legal_name) //法人
            binding.tvActualCapi.text =
                TextTool.StringTreatment(info.register_capital.toString()) + "万元人民币" //注册资本
            // Numbers are turned to text before cleaning and get a unit suffix, so a total_asset
            // of 12.5 shows as "12.5亿".
            binding.tvTotalAssets.text = TextTool.StringTreatment(info.total_asset.toString()) + "亿" //总资产
            binding.tvIncomeTotal.text = TextTool.StringTreatment(info.total_sales.toString()) + "亿" //营业收入
            binding.tvNetProfit.text = TextTool.StringTreatment(info.total_profit.toString()) + "亿" //净利润
            // The "年度" suffix is added inside the template, so it passes through StringTreatment
            // together with the year.
            binding.tvCreattime.text = TextTool.StringTreatment("${info.incorporation_time}年度") //成立日期
            val textName = info.entity_name
            if (!textName.isNullOrEmpty()) {
                // The first character of the name becomes the icon letter, with a new random
                // background on every bind.
                binding.tvIcon.text = textName[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            // With no district the text is set to "未知" but the view is hidden, so that text never
            // shows.
            if (info.districtName.isNullOrEmpty()) {
                binding.tvDistrictName.text = "未知"
                binding.tvDistrictName.visibility = View.GONE
            } else {
                binding.tvDistrictName.text = info.districtName
                binding.tvDistrictName.visibility = View.VISIBLE
            }

            // A new TagAdapter is made on each bind, from the tags of that row only.
            if (info.tags.isNullOrEmpty()) {
                binding.listTag.visibility = View.GONE
            } else {
                binding.listTag.visibility=View.VISIBLE
                binding.listTag.adapter=info.tags?.let { TagAdapter(it) }
            }

        }
    }


    /**
     * Draws one tag chip per tag entry; its style comes from the tag type and, for type 0, from
     * words in the name.
     */
    inner class TagAdapter(var data: List<EntityItemBank.TagEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            // Each bound chip is made visible again.
            binding.root.visibility=View.VISIBLE
            val tag=data.get(position)
            binding.tv.text=TextTool.StringTreatment(tag.name)
            //标签类型：0普通标签，1正能量标签，2负面标签
            when(tag.type){
                0->{
                    // "注销" is checked before "吊销", so a name containing both gets the orange
                    // style; any type other than 0, 1 or 2 gets no style from this method.
                    if(tag.name?.contains("注销") == true){
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_orange))
                    }else if(tag.name?.contains("吊销") == true){
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_red))
                    }else {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(getColor(R.color.color_tag_green))
                    }
                }
                1->{
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(getColor(R.color.color_tag_blue))
                }
                2->{
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(getColor(R.color.color_tag_red))
                }
            }
        }
    }
}
