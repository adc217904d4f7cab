/*
 * Shows the companies in which one shareholder holds stakes, and lets the user search them with a
 * keyword and two filters. initView parses the JSON extras from the launching intent into one list
 * of EntitySearchStockholderPerson.Company and wires the views to the presenter. The presenter
 * calls back onFilterOneOption and onFilterTwoOption to open filter popups, and refreshList after
 * a search finishes. Every search goes through doSearch, which stores the typed key in history and
 * sends the current filter codes. ResultAdapter binds each Company into an item row.
 */
package com.dalvovex.ald.module.search.stockholder.ents

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchStockHolderEntBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.home.entity.EntityHotKeys
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderEnt
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderPerson
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * 搜索——企业股东详情
 */
class SearchStockholderEntActivity : BaseActivity(), SearchStockholderEntContract.V{
    /**
     * SPTool key under which this screen's search history is saved, read and cleared.
     */
    private val keyHistory = "stock_holder_enterprise"
    override val mPresenter:SearchStockholderEntContract.P = SearchStockholderEntPresenter(this)
    private lateinit var binding:LayoutSearchCommonBinding
    /**
     * Code chosen in the first filter popup. It stays empty until the user picks one, and is sent
     * with every search.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    /**
     * Cached from the first presenter response. Later responses are ignored while this list is
     * non-empty.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private lateinit var optionPopup: OptionPopup
    /**
     * Built once from the presenter's pairs. Later openings of the popup reuse the same entity
     * objects.
     */
    private var filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private lateinit var filterListPopup:FilterListPopup

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra is optional and holds a JSON array. If both are present, the shareholders
        // block runs second, so its count text and adapter replace the ones set from listCompany.
        val listCompany = intent?.getStringExtra("listCompany")?.let {JSON.parseArray(it, EntitySearchStockholderPerson.Company::class.java)}
        val shareholders = intent?.getStringExtra("shareholders")?.let {JSON.parseArray(it, EntitySearchStockholderEnt.Shareholder::class.java)}
        if (listCompany!=null){
            val string = "共担任<font color='red'> ${listCompany.size} </font>家企业股东"
            binding.tvCount.text = Html.fromHtml(string)
            binding.listResult.adapter = ResultAdapter(listCompany)
        }
        if (shareholders!=null){
            val string = "共担任<font color='red'> ${shareholders.size} </font>家企业股东"
            binding.tvCount.text = Html.fromHtml(string)
            // Shareholder records are copied into Company objects so that one adapter type serves
            // both sources. Only these eight fields are carried over.
            val list = mutableListOf<EntitySearchStockholderPerson.Company>()
            for (item in shareholders){
                val entity = EntitySearchStockholderPerson.Company()
                entity.entityName=item.entityName
                entity.entityStatus=item.entityStatus
                entity.registerCapital=item.registerCapital
                entity.legalName=item.legalName
                entity.incorporationTime=item.incorporationTime
                entity.percent=item.percent
                entity.fourthLevelName=item.fourthLevelName
                entity.registerAddress=item.registerAddress
                list.add(entity)
            }
            binding.listResult.adapter = ResultAdapter(list)
        }


        binding.viewHeadTop.titleTxet.text="股东详情"

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch()
        }
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        binding.viewSearch.visibility = View.GONE
        // Shared by the history and hot-word lists. Tapping an entry puts its text into the search
        // box and searches at once.
        val callback: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }

        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        // With no stored history the panel stays hidden. Otherwise the delete button hides the
        // panel and clears the list stored under keyHistory.
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, callback)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        val testPopular = listOf(
           "样例咨询中心","法律法规","劳资纠纷")
        // An empty rows list hides the popular panel. Otherwise its entries get the same
        // tap-to-search callback as history.
        val hotCallback: (EntityHotKeys) -> Unit = {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, callback)
            }
        }
        // Asks PopularManager for hot words with the argument "3" and hands the result to
        // hotCallback.
        PopularManager.requestQryBrowserHotWords("3", hotCallback)



        // On every "Follow.subject" event the attached result adapter redraws all rows, so the
        // rows reflect the latest follow records.
        FlowBus.with<Any>("Follow.subject").register(this) {
            //更新关注记录
            binding.listResult.adapter?.notifyDataSetChanged()
        }


        binding.refreshLayout.setOnRefreshListener{
        }
        binding.refreshLayout.setOnLoadMoreListener{
        }

        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
    }
    /**
     * Returns true so it can serve directly as the editor-action listener's result, which marks
     * the action as handled. The key is saved to history before the request is sent.
     */
    private fun doSearch(isLoadMore:Boolean = false):Boolean{
        val key = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.doSearch(isLoadMore, key,filter1Value,filter2Value)
        return true
    }

    /**
     * Called by the presenter after a search. It shows mPresenter.total in red, e.g. a total of 12
     * gives "搜索到 12 个结果". It then stops the refresh or load-more indicator that matches isLoadMore
     * and shows the filter bar instead of the history and popular panels.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val list = mPresenter.info
        val string = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(string)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // A null or empty mPresenter.info shows the empty view and hides the list. Otherwise the
        // list is shown and the attached adapter is asked to redraw.
        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            binding.listResult.adapter?.let { it as ResultAdapter }?.notifyDataSetChanged()
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * Declared inner so it can use the activity's layoutInflater.
     */
    inner class ResultAdapter(var data: List<EntitySearchStockholderPerson.Company>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemSearchStockHolderEntBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(itemBinding.root){}
            itemBinding.root.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            // The item binding is recreated from itemView on each bind instead of being kept in
            // the holder.
            val binding = ItemSearchStockHolderEntBinding.bind(holder.itemView)

            val mCompanyName =item.entityName
            // The icon shows the first character of the company name, with a background set
            // through ViewTool. Both are left unchanged when the name is null or empty.
            if (!mCompanyName.isNullOrEmpty()){
                binding.tvIcon.text = mCompanyName.get(0).toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            //中间信息
            binding.tvName.text = TextTool.StringTreatment(mCompanyName)
            // Every field passes through TextTool.StringTreatment before display. percent is
            // converted to a string first.
            binding.tvPercent.text = TextTool.StringTreatment(item.percent.toString())
            binding.tvStatus.text = TextTool.StringTreatment(item.entityStatus)
            binding.tvLegalName.text = TextTool.StringTreatment(item.legalName)
            binding.tvRegisterCapital.text = TextTool.StringTreatment(item.registerCapital)
            binding.tvIncorporationTime.text = TextTool.StringTreatment(item.incorporationTime)
            binding.tvFourthLevelName.text = TextTool.StringTreatment(item.fourthLevelName)
            binding.tvRegisterAddress.text = TextTool.StringTreatment(item.registerAddress)

        }
    }

    /**
     * Each call builds a new OptionLinkagePopup over the cached options. Picking an entry shows
     * its name in blue on the first filter label, stores its code, and searches again.
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        val optPopup = OptionLinkagePopup(this)
        optPopup.showPopup(binding.viewOptions, filterOneOptions) { name: String, code: String, _: Int ->
            binding.tvFilter1.text = name
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = code
            doSearch()
        }
    }

    /**
     * Any open list popup is dismissed before it is shown again with the cached options.
     */
    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            for (item in options) {
                val entity = FilterListPopup.OptionEntity(item.first, item.second, false)
                filterTwoOptions.add(entity)
            }
        }
        // Picking an option shows its text in blue on the second filter label, stores its value as
        // a string, and searches again.
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = it.optionValue.toString()
            doSearch()
        }
    }


}
