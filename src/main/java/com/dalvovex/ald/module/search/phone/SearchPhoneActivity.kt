/*
 * Runs the phone search screen: a keyword box, four filter dropdowns, saved history and popular
 * keyword lists, and a paged result list whose row names highlight the current keyword. Each
 * search path (button, keyboard action, list tap, pull-to-refresh, load-more, filter confirm) goes
 * through doSearch, which records the keyword and hands it with the four filter values to the
 * presenter. The presenter calls back refreshList when results arrive and onFilterXxxOption when a
 * dropdown's options are ready. searchKey and the four filter strings are shared between these
 * callbacks, so every new search combines the latest keyword with all current filters.
 */
package com.dalvovex.ald.module.search.phone

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchPhoneBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.home.entity.EntityHotKeys
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup
import kotlin.Pair

class SearchPhoneActivity : BaseActivity(), SearchPhoneContract.V {

    /**
     * Built during field initialization with this activity as its view, so the presenter exists
     * before initView runs.
     */
    override val mPresenter: SearchPhoneContract.P = SearchPhonePresenter(this)
    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * Storage key under which SPTool keeps this screen's search history.
     */
    private val keyHistory = "bond_introduce"

    //托管机构
    private var filter1Value: String = ""

    //债券类型
    private var filter2Value: String = ""

    //年份
    private var filter3Value: String = ""

    //债项评级
    private var filter4Value: String = ""

    /**
     * Keyword of the latest search; load-more reuses it, and ResultAdapter highlights it in each
     * row name.
     */
    private var searchKey: String = ""

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTop.titleTxet.text = "查电话"
        binding.etSearch.hint = "输入查电话名称"
        binding.etSearch.requestFocus()
        optionPopup = OptionPopup(this)

        binding.tvFilter1.text = "托管机构"
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }

        binding.tvFilter2.text = "债券类型"
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }

        binding.tvFilter3.text = "年份"
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }

        binding.tvFilter4.text = "债项评级"
        binding.filter4.setOnClickListener {
            mPresenter.requestFilterFourOption()
        }
        // Filter options are requested once here, ahead of any tap; the per-filter taps above
        // request them again when a dropdown is opened.
        mPresenter.preRequestFilterAllOption()

        // The onFilterXxxOption callbacks dismiss and show dropdowns through this popup.
        filterListPopup = FilterListPopup(this)



        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }

        // Returning doSearch's true tells the EditText the keyboard action was handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }


        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Shared by the history and popular lists: a tapped entry replaces the box text and starts
        // a search at once.
        val optionCallback: (String) -> Unit = {
            content: String ->
            binding.etSearch.setText(content)
            doSearch()
        }

        //搜索历史
        SPTool.getHistoryDataList(keyHistory).let {
            // With no saved history the whole history section is hidden and no adapter or delete
            // handler is set.
            if (it.isEmpty()) {
                binding.viewHistory.visibility = View.GONE
            } else {
                binding.listHistory.adapter = SearchHistoryAdapter(it, optionCallback)
                // Deleting hides the section and clears the stored list; the adapter itself is
                // left as is.
                binding.btnHistoryDelete.setOnClickListener {
                    binding.viewHistory.visibility = View.GONE
                    SPTool.cleanHistoryData(keyHistory)
                }
            }
        }

        val demoData = listOf("债券", "国企", "央企")
        //热门搜索
        PopularManager.requestQryBrowserHotWords("3", callbackList@ { data: EntityHotKeys ->
            if (data.rows.isEmpty()) {
                // An empty popular list hides its section; otherwise the rows feed the same
                // fill-and-search callback.
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(data.rows, optionCallback)
            }
        })

        // A "Follow.subject" event redraws the result rows; before the first result the adapter is
        // null and the safe call skips it.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        //刷新 & 加载
        binding.refreshLayout.apply {
            // Refresh reads the box text again, so edits made since the last search take effect.
            setOnRefreshListener {
                doSearch()
            }
            // Load-more passes true so doSearch keeps searchKey instead of reading the box.
            setOnLoadMoreListener {
                doSearch(true)
            }
        }

    }

    /**
     * Returns true only so it can serve directly as the editor action result.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        // For example, typing "  国企 " gives "国企"; during load-more the box is ignored, so text
        // edited since the last search does not change the next page.
        val content = if (isLoadMore) searchKey else binding.etSearch.text.toString().trim()
        // Every search, including refresh, load-more and filter changes, passes its key to the
        // history, even when it is empty; load-more keeps the key of the search it continues.
        SPTool.saveHistoryData(keyHistory, content)

        //记录搜索词，用于结果列表高亮
        searchKey = content

        // Each filter value is either empty, meaning no filter, or codes joined by commas.
        mPresenter.doSearch(isLoadMore, content, filter1Value, filter2Value, filter3Value, filter4Value)
        return true
    }

    /**
     * Presenter callback after a search completes; it reads the result list from mPresenter.info
     * and the count from mPresenter.total.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val data = mPresenter.info

        // The total is wrapped in a red font tag and rendered through Html.fromHtml, so only the
        // number shows in red.
        val text = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(text)

        // Stops whichever spinner matches the request so the other one is left untouched.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Once any result comes back the screen switches from its start state (history and popular
        // lists) to the result state with the filter bar.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        if (!data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE

            // The adapter is created once and its list is later swapped wholesale, so the rows
            // always show exactly mPresenter.info; for load-more that list must already hold the
            // earlier pages.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(data)
            } else {
                (binding.listResult.adapter as ResultAdapter).apply {
                    this.data = data
                    notifyDataSetChanged()
                }
            }

        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            // With no data the list is cleared and hidden and the empty view is shown instead.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * An inner class so rows can use the activity's layoutInflater and the current searchKey.
     */
    inner class ResultAdapter(var data: List<EntityBondIntroduce>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchPhoneBinding.inflate(layoutInflater, parent, false)
            // A plain holder is enough because onBindViewHolder re-binds the row views from
            // itemView every time.
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, and NO_POSITION (row no longer bound to the
                // adapter) is ignored to avoid a stale or out-of-range index.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val bean = data[position]
                // Rows without a bond name do nothing on tap, since the detail URL needs it.
                val bondName = bean.bond_name ?: return@setOnClickListener
                // Builds the detail page route with the bond name as its bondName parameter.
                val url = FrontURLBuilder(
                    "/business-situation/debenture-detail",
                    Pair("bondName", bondName)
                ).build()
                AppManager.toFront(activity, url, null)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = data[position]
            val binding = ItemSearchPhoneBinding.bind(holder.itemView)

            // Highlighting uses searchKey at bind time, so a new search followed by
            // notifyDataSetChanged re-highlights every visible row.
            binding.tvName.text = TextTool.getHighlight(
                TextTool.StringTreatment(entity.bond_name),
                searchKey
            )

        }
    }

    /**
     * Both popups are created in initView and must exist before any presenter callback uses them.
     */
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    /**
     * Each filter's options are built once from its first response and then reused, so the
     * isSelect flags survive closing and reopening the dropdown.
     */
    private val filterOneOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterThreeOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterFourOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()

    /**
     * Closes any open dropdown first, so tapping a filter swaps popups instead of stacking them.
     */
    override fun onFilterOneOption(options: List<Pair<String, String?>>) {
        filterListPopup.dismiss()
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                filterOneOptions.add(
                    FilterListPopup.OptionEntity(it.first ?: "--", it.second, false)
                )
            }
        }
        // On confirm, selected texts become the label and selected codes the filter; e.g. texts A
        // and B with codes 1 and 2 give label "A,B" and filter1Value "1,2".
        filterListPopup.showMultiple(binding.viewOptions, filterOneOptions) { data ->
            val selectAlls = mutableListOf<String>()
            val selectAllCodes = mutableListOf<String>()
            data.filter { it.isSelect }.forEach {
                it.optionText?.let { text -> selectAlls.add(text) }
                it.optionValue?.let { code -> selectAllCodes.add(code) }
            }
            // Nothing selected restores the default label, grey color and an empty filter.
            if (selectAlls.size == 0) {
                binding.tvFilter1.text = "托管机构"
                binding.tvFilter1.setTextColor(getColor(R.color._666))

                filter1Value = ""
            } else {
                binding.tvFilter1.text = selectAlls.joinToString(",")
                binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))

                filter1Value = selectAllCodes.joinToString(",")
            }
            // Every confirm starts a new first-page search using the current box text.
            doSearch()
        }
    }

    /**
     * Same flow as onFilterOneOption, applied to the second filter and filter2Value.
     */
    override fun onFilterTwoOption(options: List<Pair<String, String?>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                filterTwoOptions.add(
                    FilterListPopup.OptionEntity(it.first ?: "--", it.second, false)
                )
            }
        }
        filterListPopup.showMultiple(binding.viewOptions, filterTwoOptions) { data ->
            val selectAlls = mutableListOf<String>()
            val selectAllCodes = mutableListOf<String>()
            data.filter { it.isSelect }.forEach {
                it.optionText?.let { text -> selectAlls.add(text) }
                it.optionValue?.let { code -> selectAllCodes.add(code) }
            }
            if (selectAlls.size == 0) {
                binding.tvFilter2.text = "债券类型"
                binding.tvFilter2.setTextColor(getColor(R.color._666))

                filter2Value = ""
            } else {
                binding.tvFilter2.text = selectAlls.joinToString(",")
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))

                filter2Value = selectAllCodes.joinToString(",")
            }
            doSearch()
        }
    }

    /**
     * Year options are plain strings, each used as both the shown text and the value.
     */
    override fun onFilterThreeOption(options: List<String>?) {
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options?.forEach {
                filterThreeOptions.add(
                    FilterListPopup.OptionEntity(it ?: "--", it, false)
                )
            }
        }
        // Single choice: the label always turns blue, including for the "不限" entry.
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) { select ->
            binding.tvFilter3.text = select.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            // Choosing "不限" sends an empty filter, and any other choice sends its value as is.
            filter3Value = "${select.optionValue}".takeIf {it != "不限"} ?: ""
            doSearch()
        }
    }

    /**
     * Same flow as onFilterOneOption, applied to the fourth filter and filter4Value.
     */
    override fun onFilterFourOption(options: List<Pair<String, String?>>) {
        filterListPopup.dismiss()
        if (filterFourOptions.isEmpty()) {
            options.forEach {
                filterFourOptions.add(
                    FilterListPopup.OptionEntity(it.first ?: "--", it.second, false)
                )
            }
        }
        filterListPopup.showMultiple(binding.viewOptions, filterFourOptions) { data ->
            val selectAlls = mutableListOf<String>()
            val selectAllCodes = mutableListOf<String>()
            data.filter { it.isSelect }.forEach {
                it.optionText?.let { text -> selectAlls.add(text) }
                it.optionValue?.let { code -> selectAllCodes.add(code) }
            }
            if (selectAlls.size == 0) {
                binding.tvFilter4.text = "债项评级"
                binding.tvFilter4.setTextColor(getColor(R.color._666))

                filter4Value = ""
            } else {
                binding.tvFilter4.text = selectAlls.joinToString(",")
                binding.tvFilter4.setTextColor(getColor(R.color.color_common_blue))

                filter4Value = selectAllCodes.joinToString(",")
            }
            doSearch()
        }
    }

}
