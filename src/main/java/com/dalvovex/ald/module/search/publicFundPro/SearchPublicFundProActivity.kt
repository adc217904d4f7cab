/*
 * Runs a fund search screen with a keyword box and three single-choice filters. Each search sends
 * the trimmed keyword and three filter codes to the presenter. The presenter answers through
 * refreshList, which reads its info and total. Tapping a filter asks the presenter for options,
 * and the reply arrives in the matching onFilter…Option callback. That callback caches the
 * options, opens a popup, and on a pick stores the code and searches again. The filter values and
 * option caches are shared by these callbacks. binding must be inflated in initView before any
 * other member touches it.
 */
package com.dalvovex.ald.module.search.publicFundPro

import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchPublicFundProBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter2
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter3
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityPublicFundPro
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * 专户搜索
 */
class SearchPublicFundProActivity : BaseActivity(), SearchPublicFundProContract.V {

    override val mPresenter: SearchPublicFundProContract.P =
        SearchPublicFundProPresenter(this)
    private lateinit var binding: LayoutSearchCommonBinding

    /**
     * The same key is passed to SPTool when the history list is read, when a search is saved and
     * when the history is cleared.
     */
    private val keyHistory = "public_fund_pro"
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    override fun initView() {
        // Inflating and setting the content view come first, because every later step and every
        // callback reaches views through this binding.
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //标题栏
        val name = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = name
        binding.etSearch.hint = "输入${name}名称"
        binding.etSearch.requestFocus()

        //过滤选项
        binding.filter4.visibility = View.GONE
        // This popup is created but never shown here; filter choices go through filterListPopup
        // instead.
        optionPopup = OptionPopup(this)
        binding.tvFilter1.text = "基金类型"
        binding.filter1.setOnClickListener { mPresenter.requestFilterOneOption() }
        binding.tvFilter2.text = "风险级别"
        binding.filter2.setOnClickListener { mPresenter.requestFilterTwoOption() }
        binding.tvFilter3.text = "申购状态"
        binding.filter3.setOnClickListener { mPresenter.requestFilterThreeOption() }
        // Runs once during setup, before the user can tap any filter.
        mPresenter.preRequestFilterAllOption()

        filterListPopup = FilterListPopup(this)

        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }

        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Tapping a history or hot-word item puts that word in the box and searches with it, just
        // as typing it would.
        val onSearchListener: (word: String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        //搜索历史
        val historyList = SPTool.getHistoryDataList(keyHistory)
        if (historyList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyList, onSearchListener)
            // Clearing hides the panel and wipes the stored list, but the adapter already attached
            // keeps its rows until the screen is rebuilt.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热词搜索
        val rows = listOf("基金", "国企", "央企")
        // If the reply has no rows, the panel is hidden. Otherwise the hot words share the
        // history's click handler.
        PopularManager.requestQryBrowserHotWords("3") { value ->
            if (value.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(value.rows, onSearchListener)
            }
        }

        // When a follow event is posted, every visible row is rebound. The registration is tied to
        // this activity.
        FlowBus.with<Any>("Follow.subject").register(this) {
            //更新关注
            if (binding.listResult.adapter != null) {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        }

        //刷新布局
        binding.refreshLayout.setOnRefreshListener { doSearch() }
        // Pull-to-refresh starts a fresh search. Swiping up asks for the next page, and
        // refreshList later closes whichever indicator was started.
        binding.refreshLayout.setOnLoadMoreListener { doSearch(true) }
        // Both panels are hidden again and an empty-keyword search runs at once, so the screen
        // opens on results and not on history or hot words.
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        doSearch()
    }

    /**
     * All three codes start empty, so a search sends an empty code for any filter the user has not
     * picked.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val inputValue = binding.etSearch.text.trim().toString()
        // Every search is recorded, including load-more, refresh and filter-triggered ones.
        SPTool.saveHistoryData(keyHistory, inputValue)

        mPresenter.doSearch(
            isLoadMore,
            inputValue,
            filter1Value,
            filter2Value,
            filter3Value
        )
        // Returning true tells the editor-action listener that the action was handled.
        return true
    }

    override fun refreshList(isLoadMore: Boolean) {
        val result = mPresenter.info
        // With a total of 12, this renders as 搜索到 12 个结果 with the 12 in red.
        var tips = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(tips)
        // Only the indicator matching the request kind is finished, so refresh and load-more each
        // stop their own spinner.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (!result.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created on the first non-empty result. After that, its data list is
            // swapped and the whole list is redrawn, so the adapter shows whatever list the
            // presenter holds.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(result)
            } else {
                val adapter: ResultAdapter = (binding.listResult.adapter as ResultAdapter)
                adapter.data = result
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            // On an empty result the views are removed, but the adapter stays attached, so the
            // next non-empty result takes the swap path.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    override fun onFilterOneOption(options: List<EntityFilter1>?) {
        filterListPopup.dismiss()
        // Options are built only on the first reply that brings any. Later replies reuse the
        // cache. A null reply with an empty cache opens the popup with no entries, and a null
        // ui_value shows as "--".
        if (filterOneOptions.isEmpty() && options != null) {
            for (entity in options) {
                filterOneOptions += FilterListPopup.OptionEntity(
                    text = entity.ui_value ?: "--",
                    value = entity.ui_detail_type,
                    select = false
                )
            }
        }
        // Any open popup is dismissed above before this one opens, so only one filter list is
        // shown at a time.
        filterListPopup.showSingle(binding.viewOptions, filterOneOptions) { entity ->
            binding.tvFilter1.text = entity.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            // The label turns blue to mark the filter as active. The picked code replaces any
            // earlier one and is sent with the search that follows.
            filter1Value = entity.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Cache for the second filter. It follows the same build-once rule as filterOneOptions.
     */
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    override fun onFilterTwoOption(options: List<EntityFilter2>?) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty() && options != null) {
            for (entity in options) {
                filterTwoOptions += FilterListPopup.OptionEntity(
                    text = entity.ui_value ?: "--",
                    value = entity.ui_detail_type,
                    select = false
                )
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) { entity ->
            binding.tvFilter2.text = entity.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = entity.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Cache for the third filter. It also follows the build-once rule.
     */
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()
    override fun onFilterThreeOption(options: List<EntityFilter3>?) {
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty() && options != null) {
            for (entity in options) {
                filterThreeOptions += FilterListPopup.OptionEntity(
                    text = entity.ui_value ?: "--",
                    value = entity.ui_detail_type,
                    select = false
                )
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) { entity ->
            binding.tvFilter3.text = entity.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = entity.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Declared inner so it can use the activity's layoutInflater.
     */
    inner class ResultAdapter(var data: List<EntityPublicFundPro>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // This local binding hides the activity's binding inside this method. The holder keeps
            // nothing but the root view.
            val binding = ItemSearchPublicFundProBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val value = data[position]
            // The item binding is looked up again from the recycled view on every bind, rather
            // than being kept in the holder.
            val bindingItem = ItemSearchPublicFundProBinding.bind(holder.itemView)
            // The fund code is shown in the name field with every newline character removed, so a
            // value such as "A\nB" appears as "AB".
            bindingItem.tvName.text = TextTool.StringTreatment(value.fund_code).replace(Regex("\\n"), "")
            bindingItem.tvRiskLevel.text = TextTool.StringTreatment(value.risk_level)
            bindingItem.tvFundState.text = TextTool.StringTreatment(value.fund_state)
            bindingItem.tvManager.text = TextTool.StringTreatment(value.manager)
            bindingItem.tvFundType.text = TextTool.StringTreatment(value.fund_type)
            bindingItem.tvFundScale.text = TextTool.StringTreatment(value.fund_scale)
            bindingItem.tvFundDate.text = TextTool.StringTreatment(value.fund_date)
            bindingItem.tvTarget.text = TextTool.StringTreatment(value.target)
            bindingItem.tvMistake.text = TextTool.StringTreatment(value.mistake)
            bindingItem.tvLockDate.text = TextTool.StringTreatment(value.lock_date)
        }
    }

}
