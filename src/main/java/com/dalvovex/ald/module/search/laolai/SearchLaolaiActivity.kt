/*
 * Runs a keyword search for records, shown with the name, case number, court, amount and dates.
 * The screen starts with the saved search history and a fixed popular list. Tapping an entry in
 * either list, the search button or the keyboard's search key all lead to doSearch. doSearch saves
 * the text and asks the presenter for results. The presenter answers through refreshInfo, which
 * swaps the starting lists for the filter bar and a result list that reads mPresenter.info
 * directly. The two filter buttons ask the presenter for options, whose callbacks open OptionPopup
 * and keep the chosen selection and its label.
 */
package com.dalvovex.ald.module.search.laolai

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchLaolaiBinding
import com.dalvovex.ald.databinding.LayoutSearchLaolaiBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.laolai.entity.EntitySearchLaolai
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.OptionPopup

class SearchLaolaiActivity : BaseActivity(), SearchLaolaiContract.V {
    private lateinit var binding: LayoutSearchLaolaiBinding
    override val mPresenter: SearchLaolaiContract.P = SearchLaolaiPresenter(this)
    /**
     * Key under which SPTool keeps this screen's history; loading, clearing and saving all use it.
     */
    private val keyHistory = "search_laolai"
    /**
     * Index triple from the three-level popup, or null when no region is chosen; it is passed back
     * to showLevel3 so the popup reopens on the earlier choice.
     */
    private var citySelect: Triple<Int, Int, Int>? = null      // 地区筛选
    private var industrySelect: Int? = null                    // 行业筛选
    private lateinit var optionPopup: OptionPopup

    override fun initView() {
        binding = LayoutSearchLaolaiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        optionPopup = OptionPopup(this)

        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // Returning true consumes the search action; any other action returns false so the default
        // editor handling still runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        // Shared by the history and popular adapters: a tapped entry is put into the search box
        // and then searched exactly as if the button were pressed.
        val doMock: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }

        // 查询历史
        val history = SPTool.getHistoryDataList(keyHistory)
        // With no saved history the whole section is hidden, and the delete button never gets a
        // listener.
        if (history.isEmpty())
            binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter = SearchHistoryAdapter(history, doMock)
            // Clearing hides the section at once and wipes the stored list, but the adapter
            // already set keeps its old items.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        // 热门
        val popular = listOf(
            "今日头条有限公司",
            "深圳市腾讯计算机系统有限公司",
            "华为技术有限公司"
        )
        // With the three fixed entries above, the else branch always runs.
        if (popular.isEmpty())
            binding.viewPopular.visibility = View.GONE
        else {
            binding.listPopular.adapter = SearchFixAdapter(popular, doMock)
        }

        binding.filter1.setOnClickListener {
            mPresenter.requestCityOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestIndustryOption()
        }
    }

    override fun onCityOption(options: List<Pair<String, List<Pair<String, List<Pair<String, String>>>>?>>) {
        // Dismissing first keeps a popup from the other filter from staying open under the new
        // one.
        optionPopup.dismiss()
        optionPopup.showLevel3(binding.viewOptions, options, citySelect) { option, select ->
            if (option?.second == null) {
                citySelect = null
                binding.tvFilter1.text = "地区"
                binding.tvFilter1.setTextColor(getColor(R.color._666))
            }
            else {
                // The popup hands back an untyped selection, which is cast to the index triple
                // kept for reopening.
                citySelect = select as Triple<Int, Int, Int>?
                binding.tvFilter1.text = option.first
                binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            }
        }
    }

    override fun onIndustryOption(options: List<Pair<String, String?>>) {
        optionPopup.dismiss()
        // A single-level list that follows the same reset rule as the region filter.
        optionPopup.showLevel1(binding.viewOptions, options, industrySelect) { option, select ->
            if (option.second == null) {
                industrySelect = null
                binding.tvFilter2.text = "行业"
                binding.tvFilter2.setTextColor(getColor(R.color._666))
            }
            else {
                industrySelect = select
                binding.tvFilter2.text = option.first
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            }
        }
    }

    // 开始查询
    fun doSearch() {
        // The same trimmed text is both saved to history and sent to the presenter.
        val search = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, search)
        mPresenter.requestInfo(search)
    }

    override fun refreshInfo() {
        binding.viewResult.visibility = View.VISIBLE
        binding.viewFilter.visibility = View.VISIBLE

        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // A new adapter is built on each refresh, and it reads the presenter's info on every call,
        // so the count is the item list's size, or 0 when info or its items are null.
        val adapter= LaolaiAdapter()
        binding.listResult.adapter = adapter
        binding.tvCount.text = "搜索到${adapter.itemCount}条数据"

        val items = mPresenter.info?.items
        // Null or empty items show the empty view, while the result and filter areas stay visible.
        if (items.isNullOrEmpty())
            binding.viewEmpty.visibility = View.VISIBLE
        else
            binding.viewEmpty.visibility = View.GONE
    }


    private inner class LaolaiAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemSearchLaolaiBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        /**
         * Null info or a null item list gives 0 rows.
         */
        override fun getItemCount(): Int = mPresenter.info?.items?.size?:0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The anonymous holder keeps no binding, so each bind re-binds the holder's root view.
            val binding = ItemSearchLaolaiBinding.bind(holder.itemView)

            // The highlight uses whatever text is in the box when the row is bound.
            val keyword = this@SearchLaolaiActivity.binding.etSearch.text.toString()
            val data: EntitySearchLaolai.Item? = mPresenter.info?.items?.get(position)
            // A null entry in the list hides its row instead of showing empty fields.
            if (data == null)
                binding.root.visibility = View.GONE
            else {
                binding.root.visibility = View.VISIBLE
                binding.tvNo.text = data.case_number
                binding.tvName.text = data.firmname?.let { TextTool.getHighlight(it, keyword) }
                binding.tvStatus.text = data.execution_status
                binding.tvStory.text = data.execution_desc
                binding.tvNo2.text = data.doc_number
                binding.tvCourt.text = data.court
                binding.tvAmount.text = data.amount
                binding.tvDate.text = data.date
                binding.tvDate2.text = data.publish_date

                // Opens the detail route built from the item's dataid.
                binding.root.setOnClickListener {
                    AppManager.toFront(
                        getActivity(),
                        "/litigation-risk/lose-trust-detail/${data.dataid}/historical_sx_executed_enterprise", null
                    )
                }
            }
        }
    }
}
