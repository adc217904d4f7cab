/*
 * An activity that searches by keyword, with two optional linkage filters, and shows the
 * presenter's paged results in a list. initView inflates the layout and wires the search button,
 * editor action, history and popular entries, pull-to-refresh and load-more to doSearch. doSearch
 * saves the keyword to history and passes it, with the filter ids, to the presenter. The presenter
 * later calls refreshList, which reads its info and total and switches the screen from history and
 * popular entries to results or the empty view. initView must run first, because binding is
 * lateinit.
 */
package com.dalvovex.ald.module.search.risk

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchRiskNewBinding
import com.dalvovex.ald.databinding.ItemSearchRiskOptionsBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.boss.entity.EntitySearchBoss
import com.dalvovex.ald.module.search.brand.entity.EntitySearchBrand
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchRiskActivityBak : BaseActivity(), SearchRiskContractBak.V {

    private lateinit var binding: LayoutSearchCommonBinding
    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope
    /**
     * Created when the activity object is constructed, before initView has set binding or
     * lifecycleCoroutineScope.
     */
    override val mPresenter: SearchRiskContractBak.P = SearchRiskPresenterBak(this)

    /**
     * Key under which SPTool stores this screen's search history; set in initView.
     */
    private var keyHistory = ""
    /**
     * Last non-empty keyword sent to the presenter; load-more reuses it, so paging stays on that
     * query even if the text field has since changed.
     */
    private var searchKey = ""

    private var optionPopup: OptionPopup? = null

    /**
     * Filter ids stay empty until an option is picked; filter3Value is only passed on to the
     * presenter, and its filter view is hidden in initView.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""

    /**
     * The first non-empty option list is cached and later lists are ignored; if an empty list
     * arrives, the cache stays empty and the next call replaces it.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()

    private var filterListPopup: FilterListPopup? = null

    /**
     *
     * 渲染结果列表
     */
    override fun refreshList(isLoadMore: Boolean) {
        val list = mPresenter.info
        // The total is embedded as HTML, so a total of 12 shows the count text with " 12 " in red.
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>个结果")
        // Only the indicator matching the request that started this load is finished.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Results mode hides the history and popular sections.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is built on the first result and reused afterwards; it receives the
            // presenter's whole list each time, so the list shows whatever info holds after a
            // refresh or load-more.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(list)
            } else {
                (binding.listResult.adapter as ResultAdapter).data = list
                (binding.listResult.adapter as ResultAdapter).notifyDataSetChanged()
            }
        } else {
            // A null or empty list shows the empty view instead of the result list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * data is a var so refreshList can swap it in place.
     */
    inner class ResultAdapter(var data: List<EntitySearchBrand>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemSearchRiskNewBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            itemBinding.root.setOnClickListener {
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = data[position]
            val binding = ItemSearchRiskNewBinding.bind(holder.itemView)
            val name = "腾讯科技有限公司"
            if (name.isNotEmpty()) {
                // The first character of the name becomes the avatar text, on a background colour
                // set by ViewTool.setBackcolorRandom.
                binding.tvIcon.text = (name)[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            binding.tvName.text = TextTool.StringTreatment(name)
            var list = mutableListOf<EntitySearchBoss.Shareholder>()
            // Every bind gives the row's inner list a new RiskAdapter.
            binding.recyclerPartner.adapter=RiskAdapter(list)
        }


    }

    /**
     * Adapter for each result row's inner list.
     */
    inner class RiskAdapter(val data: List<EntitySearchBoss.Shareholder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var binding =
                ItemSearchRiskOptionsBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            return holder
        }

        override fun getItemCount(): Int {
            return 3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ItemSearchRiskOptionsBinding.bind(holder.itemView)
        }


    }

    /**
     * Presenter callback after requestFilterOneOption. Picking an option relabels the filter in
     * blue, stores its id and searches at once, which shows the empty-keyword toast if the field
     * is blank.
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) filterOneOptions = options
        OptionLinkagePopup(this).showPopup(binding.viewOptions, filterOneOptions) { name, id, _ ->
            binding.tvFilter1.text = name
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = id
            doSearch()
        }
    }

    /**
     * Same flow as the first filter, writing filter2Value.
     */
    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) filterTwoOptions = options
        OptionLinkagePopup(this).showPopup(binding.viewOptions, filterTwoOptions) { name, id, _ ->
            binding.tvFilter2.text = name
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = id
            doSearch()
        }
    }

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before any listener below can trigger a presenter request.
        lifecycleCoroutineScope = lifecycleScope
        // Without a "name" extra, the class name is the history key, so history is kept per screen
        // class.
        keyHistory = intent.extras?.getString("name") ?: localClassName

        //基本布局
        binding.viewHeadTop.titleTxet.text = "查风险"
        binding.etSearch.hint = "输入企业名称"
        binding.etSearch.requestFocus()
        //固定的筛选器
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE
        optionPopup = OptionPopup(this)

        //修改筛选器
        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"
        binding.filter1.setOnClickListener { mPresenter.requestFilterOneOption() }
        binding.filter2.setOnClickListener { mPresenter.requestFilterTwoOption() }
        filterListPopup = FilterListPopup(this)


        //通用逻辑
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // doSearch returns true, so the keyboard action is consumed.
        binding.etSearch.setOnEditorActionListener { _, _, _ -> doSearch() }
        // History and popular entries share this: it fills the field first, because doSearch reads
        // the keyword from the text field.
        val searchFunc: (String) -> Unit = { key ->
            binding.etSearch.setText(key)
            doSearch()
        }
        //历史记录显示
        val list = SPTool.getHistoryDataList(keyHistory)
        // The delete button hides the section and clears the stored history for keyHistory.
        if (list.isEmpty()) binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter = SearchHistoryAdapter(list, searchFunc)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        //热门搜索
        val popular = listOf("玉兔", "企业", "鸿星尔克")
        // Popular entries come from a fixed list and use the same searchFunc as history.
        if (popular.isEmpty()) binding.viewPopular.visibility = View.GONE
        else binding.listPopular.adapter = SearchFixAdapter(popular, searchFunc)
        // Each "Follow.subject" event redraws the current rows; the listener is registered with
        // this activity as owner.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        binding.refreshLayout.apply {
            // A pull-to-refresh reads the text field, while load-more passes true and reuses
            // searchKey.
            setOnRefreshListener { doSearch() }
            setOnLoadMoreListener { doSearch(true) }
        }
    }

    /**
     * Always returns true, so when used as the editor-action listener the keyboard action counts
     * as handled. Empty or blank input shows a toast, stops the refresh indicator and returns
     * early, with no history saved and no presenter call.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        // A load-more with an empty searchKey, before any search has run, ends at the toast below.
        val text = if (isLoadMore) searchKey else binding.etSearch.text.toString().trim()
        if (text.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        }
        searchKey = text
        // History is saved on every accepted search, including load-more, which saves the same
        // keyword again.
        SPTool.saveHistoryData(keyHistory, text)
        mPresenter.doSearch(isLoadMore, text, filter1Value, filter2Value, filter3Value)
        return true
    }

}
