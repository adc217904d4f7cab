/*
 * Runs the external-guarantee search screen on the shared search layout. Only the first filter,
 * the guarantee method, is shown. initView wires the search field, history, hot words and pull
 * gestures, and each of them ends in doSearch. doSearch saves the keyword and hands it, with the
 * current filter1Value, to mPresenter. The view callback refreshList then reads mPresenter.info
 * and mPresenter.total to fill or empty the result list. Filter options arrive in
 * onFilterOneOption, and any change of selection there sets filter1Value and searches again.
 */
package com.dalvovex.ald.module.search.guarantee

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchGuaranteeBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.guarantee.entity.EntitySearchGuarantee
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchGuaranteeActivity : BaseActivity(), SearchGuaranteeContract.V {

    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * Storage key for SPTool history. It is set in initView before the history is read, so this
     * screen's history is kept under its own key.
     */
    private var keyHistory = ""
    override val mPresenter: SearchGuaranteeContract.P = SearchGuaranteePresenter(this)
    /**
     * Comma-joined values of the selected guarantee-method options. An empty string means no
     * method filter, and it is sent with every search.
     */
    private var filter1Value: String = ""
    private lateinit var filterListPopup: FilterListPopup
    private lateinit var optionPopup: OptionPopup
    /**
     * Filled once, from the first options received, and then kept. Selections therefore persist
     * each time the popup is reopened.
     */
    private var optionEntityList: MutableList<FilterListPopup.OptionEntity> = ArrayList()

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTop.titleTxet.text = "对外担保"
        keyHistory = "对外担保"
        binding.etSearch.hint = "输入对外担保名称"
        binding.etSearch.requestFocus()
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE
        optionPopup = OptionPopup(this)

        //筛选项-担保方式
        binding.tvFilter1.text = "担保方式"
        binding.filter1.setOnClickListener {
            // The presenter fetches the options, which come back through onFilterOneOption.
            mPresenter.requestFilterOneOption()
        }

        filterListPopup = FilterListPopup(this)

        binding.viewHeadTop.titleGoback .setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
            true
        }

        // Shared by the history and hot-word adapters: tapping an entry puts it into the field and
        // searches at once.
        val doSearchInPopular: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        val history = SPTool.getHistoryDataList(keyHistory)
        // With no saved history the section is hidden and the delete button is never given a
        // listener.
        if (history.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(history, doSearchInPopular)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val popularTitles = listOf("担保", "企业", "公告")
        // The hot words arrive later in this callback. An empty rows list hides the popular
        // section instead of showing an empty list.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter =
                    SearchPopularAdapter(it.rows, doSearchInPopular)
            }
        }

        // On a Follow.subject event the rows already shown are redrawn; nothing is fetched again.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        binding.refreshLayout.setOnRefreshListener { doSearch() }
        // Loading more passes true, so refreshList later finishes the load-more indicator rather
        // than the refresh one.
        binding.refreshLayout.setOnLoadMoreListener { doSearch(true) }
    }

    /**
     * Returns true on both paths.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        }
        // The keyword is saved before the request is sent, so it stays in history whatever the
        // search returns.
        SPTool.saveHistoryData(keyHistory, key)

        mPresenter.doSearch(isLoadMore, key, filter1Value)
        return true
    }

    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info

        // The total count is drawn in red through the HTML font tag.
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>个结果")
        // Only the indicator belonging to this kind of search is stopped.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Once any answer arrives, even an empty one, the filter bar is shown and the history and
        // hot-word sections are hidden.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (!info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first result creates the adapter. Later results replace its data and redraw
            // every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                (binding.listResult.adapter as ResultAdapter).data = info
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            // An empty answer clears the list's views and shows the empty view in its place.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }


    override fun onFilterOneOption(options: List<Pair<String, String?>>) {
        filterListPopup.dismiss()
        //如果是空的，需要初始化
        if (optionEntityList.isEmpty()) {
            // Options from later requests are dropped while the list is already filled, so if the
            // presenter returns new options the popup still shows the first set.
            options.forEach {
                optionEntityList.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }
        filterListPopup.showMultiple(binding.viewOptions, optionEntityList) {
            val optionTexts = ArrayList<String>()
            val optionValues = ArrayList<String>()
            // Options are kept only when selected, and null texts or values are skipped
            // separately, so the two lists can differ in length.
            it.forEach { op -> if (op.isSelect) {
                op.optionText?.let { it1 -> optionTexts.add(it1) }
                op.optionValue?.let { it1 -> optionValues.add(it1) }
            } }
            // With nothing selected, the label, grey colour and empty filter come back. Picking
            // two options with values "a" and "b" gives filter1Value "a,b" and a blue label of
            // both texts joined by commas.
            if (optionTexts.isEmpty()) {
                binding.tvFilter1.text = "担保方式"
                binding.tvFilter1.setTextColor(getColor(R.color._666))
                filter1Value = ""
            } else {
                binding.tvFilter1.text = optionTexts.joinToString(",")
                binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
                filter1Value = optionValues.joinToString(",")
            }
            // Every confirmed change searches again, and that search still shows a toast if the
            // field is empty.
            doSearch()
        }
    }

    /**
     * data is a var because refreshList swaps it for new results on the same adapter.
     */
    inner class ResultAdapter(var data: List<EntitySearchGuarantee>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object :
                RecyclerView.ViewHolder(ItemSearchGuaranteeBinding.inflate(layoutInflater, parent, false).root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This local shadows the adapter's list and holds the single item for this row.
            val data = data[position]
            val binding = ItemSearchGuaranteeBinding.bind(holder.itemView)
            binding.root.visibility = View.VISIBLE
            // Matches are highlighted against the text in the search field at bind time, which is
            // not always the keyword that was searched.
            binding.tvName.text = TextTool.getHighlight(data.entity_name, this@SearchGuaranteeActivity.binding.etSearch.text.toString().trim())
            // The currency is appended in brackets after the treated amount text.
            binding.tvAmount.text = TextTool.StringTreatment(data.guarantee_amt.toString()) + "(" + data.currency + ")"
            binding.tvMethod.text = TextTool.StringTreatment(data.guarantee_way)
            binding.tvFrom.text = TextTool.StringTreatment(data.guarantee_name)
            binding.tvTo.text = TextTool.StringTreatment(data.guaranteed_name)
            binding.tvDuration.text =
                "${TextTool.StringTreatment(data.guarantee_start_time)}-${TextTool.StringTreatment(data.guarantee_end_time)}"
            binding.tvDate.text = TextTool.StringTreatment(data.report_time)
            // "是" maps to a green tag, "否" to a red tag, and any other value, null included, to a
            // grey "未知" tag. Each branch sets its own colour and background, so recycled rows
            // never keep an old style.
            binding.tvStatus.text = when (data.isPerform) {
                "是" -> {
                    binding.tvStatus.setTextColor(getColor(R.color.color_tag_green)); binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke)
                    "已履行"
                }
                "否" -> {
                    binding.tvStatus.setTextColor(getColor(R.color.color_tag_red)); binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    "未履行"
                }
                else -> {
                    binding.tvStatus.setTextColor(getColor(R.color.color_text_default)); binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_gray)
                    "未知"
                }
            }
            binding.root.setOnClickListener {
                // A tap opens the detail path built from this row's entity_id.
                val path = "/business-risk/collateral-risk-detail/${data.entity_id}/external_guarantee"
                AppManager.toFront(activity, path, null)
            }
        }
    }

}
