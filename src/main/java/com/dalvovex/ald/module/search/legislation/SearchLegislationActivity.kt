/*
 * Runs a keyword search over legislation, with two filters, search history and popular words, and
 * shows the results. Typing two or more characters, tapping a history or popular entry, picking a
 * filter value, pulling to refresh or loading more all end in doSearch, which stores the keyword
 * under keyHistory and hands the keyword plus all three filter values to the presenter. Results
 * arrive through refreshList, which reads the presenter's info and total and fills ResultAdapter.
 * Filter taps first ask the presenter for options, and the popup opens only in the matching
 * onFilter…Option callback, which caches the first non-empty option list.
 */
package com.dalvovex.ald.module.search.legislation

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchLegislationBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.legislation.entity.EntityLaws
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchLegislationActivity : BaseActivity(), SearchLegislationContract.V {

    override val mPresenter: SearchLegislationContract.P = SearchLegislationPresenter(this)
    private lateinit var binding: LayoutSearchCommonBinding
    private var imm: InputMethodManager? = null
    /**
     * Storage key for the history list: the intent's "name" extra, or localClassName when it is
     * absent, so each module name keeps a separate history.
     */
    private var keyHistory: String = ""
    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val moduleName = intent.extras?.getString("name")
        keyHistory = moduleName ?: localClassName
        binding.viewHeadTop.titleTxet.text = moduleName
        binding.etSearch.hint = "请输入${moduleName ?: ""}名称"
        binding.etSearch.requestFocus()
        // Filters 3 and 4 are hidden here, so only the first two filters can be tapped on this
        // screen.
        binding.filter4.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        optionPopup = OptionPopup(this)
        binding.tvFilter1.text = "效力位阶"
        binding.tvFilter2.text = "时效性"
        // The tap only asks the presenter for options; the popup itself is opened in
        // onFilterOneOption or onFilterTwoOption.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }

        filterListPopup = FilterListPopup(this)
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            editorAction()
        }

        // Returns editorAction's result, which is always true, so the editor action is always
        // consumed.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            editorAction()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The search is live: each edit that leaves two or more characters starts a search.
            // Typing "刑法" searches at the second character and again at every later one. Clearing
            // the box only restores the hint.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.etSearch.hint = "请输入${moduleName ?: ""}名称"

                } else {
                    if (s.length >= 2) {
                        doSearch()
                    }
                }
            }
        })

        // setText also fires the text watcher above, which starts its own search whenever the name
        // has two or more characters.
        val historyItemCallback: (name: String) -> Unit = { name ->
            binding.etSearch.setText(name)
            binding.etSearch.setSelection(name.length)
            showLoading()
            doSearch()
        }
        // With no stored history the section is hidden. Otherwise the delete button hides it and
        // clears the stored list for keyHistory.
        val dataList = SPTool.getHistoryDataList(keyHistory)
        if (dataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(dataList, historyItemCallback)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        listOf("法律", "法规", "合法性").let { topNameList ->
            PopularManager.requestQryBrowserHotWords("3") {
                if (it.rows.isEmpty()) {
                    binding.viewPopular.visibility = View.GONE
                } else {
                    binding.listPopular.adapter = SearchPopularAdapter(
                        it.rows,
                        historyItemCallback
                    )
                }
            }
        }
        // Any event on this channel redraws the current result list without a new search. While no
        // adapter exists the safe call does nothing.
        FlowBus.with<Any>("Follow.subject").register(this) { _ ->
            binding.listResult.adapter?.notifyDataSetChanged()
        }
        // Pull-to-refresh restarts the search, while load-more passes true so the presenter
        // fetches the next page.
        binding.refreshLayout.setOnRefreshListener {
            doSearch()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            doSearch(true)
        }
    }

    /**
     * Never searches by itself, because searching is driven by the text watcher. It only warns on
     * input shorter than two characters or hides the keyboard. Always returns true.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text.isNullOrEmpty()) {
            binding.etSearch.hint = "请输入法律法规名称"
            showToast("请输入至少一个关键字")
        } else if (binding.etSearch.text.length < 2) {

            showToast("请输入至少一个关键字")
        } else {
            hideInputMethod()
        }
        return true
    }

    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        // Focus is cleared first so the field does not reopen the keyboard. The window token ties
        // the hide request to this screen.
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * The key is trimmed, so input of only spaces counts as empty. A non-empty key is saved to
     * history before the request. Always returns true.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        } else {
            SPTool.saveHistoryData(keyHistory, key)
        }
        // Each filter value is an empty string when no filter is chosen.
        mPresenter.doSearch(isLoadMore, key, filterLineValue1, filterLineValue2, filterLineValue3)
        return true
    }

    /**
     * Closes only the indicator that matches isLoadMore, then swaps the history and popular views
     * for the filter bar and results.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val resultList = mPresenter.info
        // The total is wrapped in red font markup, so a total of 12 renders as "搜索到 12 条法律法规信息"
        // with the number in red.
        val color = "<font color='red'> ${mPresenter.total} </font>"
        binding.tvCount.text = Html.fromHtml("搜索到${color}条法律法规信息")

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        binding.viewFilter.visibility = View.VISIBLE
        binding.clMainLayout.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (!resultList.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first result creates the adapter. Later results replace its list with the
            // presenter's current info and redraw everything, so the screen shows exactly what
            // that list holds.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(resultList)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = resultList
                adapter.notifyDataSetChanged()
            }
        } else {
            // The adapter is kept, so the next non-empty result reuses it through the else branch
            // above.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    private lateinit var optionPopup: OptionPopup
    /**
     * Filter values persist across searches until the user picks another option. An empty string
     * means no filter.
     */
    private var filterLineValue1 = ""
    private var filterLineValue2 = ""
    private var filterLineValue3 = ""


    private lateinit var filterListPopup: FilterListPopup
    /**
     * Filled only on the first call that brings options, and reused after that.
     */
    private var filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()

    override fun onFilterThreeOption(options: List<String>?) {
        //弹出选择弹窗
        filterListPopup.dismiss()
        // A cached list ignores later options. If options is null while the cache is empty, the
        // popup opens with no entries.
        if (filterThreeOptions.isEmpty()) {
            options?.forEach {
                filterThreeOptions.add(FilterListPopup.OptionEntity(it ?: "--", it, false))
            }
        }
        filterListPopup.showSingle(binding.viewFilterLine, filterThreeOptions) {
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            // "不限" maps to an empty value, which means no filter.
            filterLineValue3 = "${it.optionValue}".let { value ->
                if (value == "不限") "" else value
            }
            doSearch()
        }
    }

    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = emptyList()
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Only a non-empty cache is kept, so an empty first answer is replaced on the next call.
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        // Each call builds a new popup anchored at the count text.
        OptionLinkagePopup(this).apply {
            //弹出选择弹窗
            showPopup(
                anchor = binding.tvCount,
                optionEntitysSource = filterOneOptions
            ) { _, code, _ ->
                if (code.isEmpty() || code == "不限") {
                    binding.tvFilter1.text = "效力位阶"
                    binding.tvFilter1.setTextColor(getColor(R.color._666))
                    filterLineValue1 = ""
                } else {
                    binding.tvFilter1.text = code
                    binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
                    filterLineValue1 = code
                }
                doSearch()
            }
        }

    }

    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = emptyList()

    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Same caching rule as the first filter: only an empty cache is replaced.
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = options
        }
        OptionLinkagePopup(this).apply {
            //弹出选择弹窗
            showPopup(
                anchor = binding.tvCount,
                optionEntitysSource = filterTwoOptions
            ) { _, code, _ ->
                if (code.isEmpty() || code == "不限") {
                    binding.tvFilter2.text = "时效性"
                    binding.tvFilter2.setTextColor(getColor(R.color._666))
                    filterLineValue2 = ""
                } else {
                    binding.tvFilter2.text = code
                    binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
                    filterLineValue2 = code

                }
                doSearch()
            }
        }
    }

    /**
     * data is replaced by refreshList rather than rebuilt, so items are looked up in the current
     * list at click time.
     */
    inner class ResultAdapter(
        var data: List<EntityLaws>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemSearchLegislationBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener is set once per holder and reads the position when the click happens.
            // getOrNull turns an unbound position (-1) into null, so such clicks do nothing. Rows
            // without oss_url open nothing, and a null title becomes an empty name.
            binding.root.setOnClickListener {
                data.getOrNull(holder.bindingAdapterPosition)?.apply {
                    val oss = oss_url
                    val name = title ?: ""
                    if (oss != null) {
                        AppManager.pdfPreView(getActivity(), oss, name)
                    }
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            // Rebinds the inflated layout from itemView on each bind, since the holder keeps no
            // binding.
            val binding = ItemSearchLegislationBinding.bind(holder.itemView)
            binding.tvName.text = TextTool.StringTreatment(item.title)
            // Only the exact text "有效" gets the green tag. Any other value, null included, gets
            // red.
            if (item.timeliness.equals("有效")) {
                binding.tvFirstType.setTextColor(resources.getColor(R.color.color_tag_green))
                binding.tvFirstType.setBackgroundResource(R.drawable.shape_tag_green)
            } else {
                binding.tvFirstType.setTextColor(resources.getColor(R.color.color_tag_red))
                binding.tvFirstType.setBackgroundResource(R.drawable.shape_tag_red)
            }
            binding.tvFirstType.text = TextTool.StringTreatment(item.timeliness)
            binding.tvZdjg.text = TextTool.StringTreatment(item.formulating_authority)
            binding.tvXlwj.text = TextTool.StringTreatment(item.law_nature)
            binding.tvGbsj.text = TextTool.StringTreatment(item.publish_date)
            binding.tvSxsj.text = TextTool.StringTreatment(item.entry_into_force_time)

        }
    }
}
