/*
 * Runs a patent search screen: a keyword typed in, or picked from saved history or hot words, is
 * sent to the presenter together with three filter values. The presenter calls back refreshList to
 * show the count and rows, and the onFilter…Option methods to open filter popups whose choices
 * update the filter fields and search again. searchKey is shared state: doSearch sets it,
 * load-more reuses it and the result adapter highlights it. initView must run first, because it
 * assigns the lateinit binding, popups and history key that the callbacks read.
 */
package com.dalvovex.ald.module.search.patent

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchPatentBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.patent.entity.EntitySearchPatent
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchPatentActivity : BaseActivity(), SearchPatentContract.V {

    override val mPresenter: SearchPatentContract.P = SearchPatentPresenter(this)
    private lateinit var binding: LayoutSearchCommonBinding
    private lateinit var optionPopup: OptionPopup
    /**
     * Key under which SPTool saves and reads this screen's search history; it is the "name" extra,
     * or the activity's local class name when that extra is missing.
     */
    private lateinit var keyHistory: String

    /**
     * Empty string means the filter is not applied; all three values are passed on every search,
     * including load-more.
     */
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    private var filter3Value: String = ""

    /**
     * Last key actually sent to the presenter; it stays unchanged when a search is rejected for an
     * empty key.
     */
    private var searchKey: String = ""

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = intent.extras?.getString("name")
        keyHistory = name ?: localClassName
        binding.viewHeadTop.titleTxet.text = name
        binding.etSearch.hint = "输入${name}名称"
        binding.etSearch.requestFocus()
        binding.filter4.visibility = View.GONE

        optionPopup = OptionPopup(this)

        binding.tvFilter1.text = "是否授权"
        binding.tvFilter2.text = "法律状态"
        binding.tvFilter3.text = "申请年份"

        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }

        mPresenter.preRequestFilterAllOption()
        filterListPopup = FilterListPopup(this)


        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // doSearch always returns true, so the editor action is always reported as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            return@setOnEditorActionListener doSearch()
        }

        // Shared by the history and hot-word lists, so a tapped word is put in the box and goes
        // through the same checks and history saving as typed text.
        val callback: (String) -> Unit = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }

        // The history panel is hidden when nothing is saved; the delete button is only wired when
        // there is history to clear.
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, callback)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val popularList = listOf("针", "企业", "鸿星尔克")

        // An empty hot-word result hides the popular panel; otherwise the words get the same tap
        // callback as history.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, callback)
            }
        }

        // Registered with this activity as owner; on a "Follow.subject" event the result rows are
        // redrawn from the adapter's current data.
        FlowBus.with<Any>("Follow.subject").register(this) {
            val adapter = binding.listResult.adapter
            adapter?.notifyDataSetChanged()
        }

        binding.refreshLayout.apply {
            // Refresh re-reads the text box, so an edited key replaces the shown results;
            // load-more keeps the stored key.
            setOnRefreshListener { doSearch() }
            setOnLoadMoreListener { doSearch(true) }
        }
    }

    /**
     * An empty or blank key only shows a toast: no history is saved, searchKey is kept, and the
     * presenter is not called. Refresh re-reads the text box; load-more reuses searchKey, so it
     * continues the search whose rows are shown.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = if (isLoadMore) searchKey else binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        }
        // History is saved before the request, so a key is recorded even if the search then fails.
        SPTool.saveHistoryData(keyHistory, key)
        searchKey = key
        mPresenter.doSearch(isLoadMore, key, filter1Value, filter2Value, filter3Value)
        return true
    }

    /**
     * Called after the presenter has finished a request; it reads info and total from the
     * presenter, ends the matching pull indicator and swaps the history and hot-word panels for
     * the filter bar and results.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        // The total is shown in red through an HTML font tag; for total 12 the text reads 搜索到 12
        // 个结果.
        val str = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(str)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (info == null || info.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is made on the first non-empty result; later results replace its whole
            // list and redraw every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = info
                adapter.notifyDataSetChanged()
            }
        }
    }

    //region 顶部筛选
    private lateinit var filterListPopup: FilterListPopup
    /**
     * Filled once from the first option callback and then reused, so the same entities, with their
     * isSelect flags, are handed to the popup on each opening.
     */
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()

    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        // Options from later callbacks are ignored once the list holds entries.
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                val optionText = it.first ?: "--"
                val entity = FilterListPopup.OptionEntity(optionText, it.second, false)
                filterOneOptions.add(entity)
            }
        }

        filterListPopup.showSingle(binding.viewOptions, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            // The match is on optionValue: an entry whose value is "不限" clears the filter, any
            // other value becomes filter1Value, and the search reruns at once.
            filter1Value = if (it.optionValue == "不限") "" else it.optionValue.toString()
            doSearch()
        }
    }

    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(it.first, it.second, false)
                filterTwoOptions.add(entity)
            }
        }
        // Selected entries are gathered from the callback's list; none selected restores the
        // default label and grey colour and clears the filter.
        filterListPopup.showMultiple(binding.viewOptions, filterTwoOptions) {
            val listName = mutableListOf<String>()
            val listValue = mutableListOf<String>()
            it.forEach { entity ->
                if (entity.isSelect) {
                    // Text and value are null-checked separately, so an entry missing one of them
                    // adds only the other.
                    entity.optionText?.let { str -> listName.add(str) }
                    entity.optionValue?.let { str -> listValue.add(str) }
                }
            }
            if (listName.size == 0) {
                binding.tvFilter2.text = "法律状态"
                binding.tvFilter2.setTextColor(getColor(R.color._666))
                filter2Value = ""
            } else {
                binding.tvFilter2.text = listName.joinToString(",")
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
                // For selected values "a" and "b", filter2Value becomes "a,b" and the label joins
                // their texts the same way.
                filter2Value = listValue.joinToString(",")
            }
            doSearch()
        }
    }

    override fun onFilterThreeOption(options: List<String>?) {
        filterListPopup.dismiss()
        // With null options the list stays empty and the popup is still shown, just with no
        // entries.
        if (filterThreeOptions.isEmpty() && options != null) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(it ?: "--", it, false)
                filterThreeOptions.add(entity)
            }
        }

        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) {
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            // Same "不限" rule as the first filter; the option text is also the value here.
            filter3Value = if (it.optionValue == "不限") "" else it.optionValue.toString()
            doSearch()
        }
    }
    //endregion


    private inner class ResultAdapter(var data: List<EntitySearchPatent>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The click handler is set once per holder and reads the position at click time, so it
         * follows rebinding; a holder with no position ignores the click.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchPatentBinding.inflate(layoutInflater, parent, false)
            val rootView = binding.root
            val holder = object : RecyclerView.ViewHolder(rootView) {}
            rootView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val entity = data[position]
                val json = JSON.toJSONString(entity)
                // The tapped row goes to the detail page as JSON, with its title at the end of the
                // path, or "0" when the title is null.
                val path = "/business-situation/patent-situation-detail/" + (entity.title ?: "0")
                AppManager.toFront(activity, path, json)
            }
            return holder
        }

        override fun getItemCount() = data.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = data[position]
            // The item binding is rebuilt from the holder's view on each bind, as the holder keeps
            // no binding.
            val binding = ItemSearchPatentBinding.bind(holder.itemView)
            binding.tvName.text = TextTool.StringTreatment(entity.title)
            binding.tvPatentType.text = TextTool.StringTreatment(entity.patent_type.toString())
            binding.tvPatentState.text = TextTool.StringTreatment(entity.patent_state.toString())
            //获取申请人名称
            val strApplicantName = JSON.parseArray(entity.applicant_name)?.joinToString("、") ?: ""
            binding.tvApplicantName.text = TextTool.getHighlight(
                TextTool.StringTreatment(strApplicantName), searchKey
            )

            binding.tvApplicantNumber.text = TextTool.StringTreatment(entity.applicant_number)
            binding.tvApplicantTime.text = TextTool.StringTreatment(entity.applicant_time)
            //获取发明人
            val strInventorName = JSON.parseArray(entity.inventor_name)?.joinToString("、") ?: ""
            binding.tvInventorName.text = TextTool.StringTreatment(strInventorName)
            binding.tvApplicationCountryCode.text =
                TextTool.StringTreatment(entity.application_country_code)
            binding.tvPublishNumber.text = TextTool.StringTreatment(entity.publish_number)
            binding.tvPublishTime.text = TextTool.StringTreatment(entity.publish_time)
        }
    }
}
