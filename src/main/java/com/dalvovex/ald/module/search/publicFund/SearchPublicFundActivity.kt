/*
 * Shows a search screen whose keyword and three filter values go to the presenter, and lists the
 * matching public-fund companies in a list with pull-to-refresh and load-more. initView wires the
 * search box, button, editor action, refresh and load-more to doSearch, which stores the keyword
 * in history and hands the search to the presenter. The presenter then calls refreshList, which
 * reads its info and total to fill the count text and the ResultAdapter. The onFilter callbacks
 * build their option lists once and show a single-choice popup whose pick updates a filterNValue
 * field that later searches send.
 */
package com.dalvovex.ald.module.search.publicFund

import android.text.Html
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchPublicFundBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.publicFund.entity.EntityPublicFund
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool.StringTreatment
import com.dalvovex.ald.tools.TextTool.getHighlight
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchPublicFundActivity : BaseActivity(), SearchPublicFundContract.V {
    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * The presenter gets this view so it can call refreshList and the onFilter callbacks back, and
     * it holds the result list and total that refreshList reads.
     */
    override val mPresenter: SearchPublicFundContract.P = SearchPublicFundPresenter(this)

    /**
     * The same key is used to load, save and clear history in SPTool, so all three act on one
     * stored list.
     */
    private val keyHistory = "public_fund"
    /**
     * Filter values start empty and are sent with every search until a popup pick replaces them;
     * nothing here resets them.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    /**
     * Cached popup options are filled only while empty, so later callbacks reuse the same entities
     * and ignore any new option list.
     */
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val name = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = name
        binding.etSearch.hint = "输入${name}名称"
        binding.etSearch.requestFocus()
        binding.viewFilter.visibility = GONE
        binding.filter1.visibility = GONE
        binding.filter2.visibility = GONE
        binding.filter3.visibility = GONE
        binding.filter4.visibility = GONE

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // doSearch always returns true, so every editor action is reported as handled, not only
        // the search key.
        binding.etSearch.setOnEditorActionListener { v, actionId, event -> doSearch() }

        binding.viewHistory.visibility = VISIBLE
        binding.viewPopular.visibility = VISIBLE

        // The history and popular lists share this handler. It fills the box first so that
        // doSearch reads the chosen word.
        val onItemClick: (key: String) -> Unit = { key ->
            binding.etSearch.setText(key)
            doSearch()
        }

        val history = SPTool.getHistoryDataList(keyHistory)
        if (history.isEmpty()) {
            binding.viewHistory.visibility = GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(history, onItemClick)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val fundTypes = listOf("集团", "国企", "央企")
        // The callback hides the popular panel when rows is empty; otherwise it shows the rows
        // with the same click handler.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, onItemClick)
            }
        }

        // This is registered against this activity. A "Follow.subject" event only redraws the
        // current rows and does not start a new search.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        binding.refreshLayout.apply {
            // Refresh reruns the search; load-more passes true, which marks the presenter call as
            // load-more.
            setOnRefreshListener { doSearch() }
            setOnLoadMoreListener { doSearch(true) }
        }

        // Both panels are hidden before the first search, whatever the history branch set above.
        binding.viewHistory.visibility = GONE
        binding.viewPopular.visibility = GONE
        // The initial search uses whatever text the box holds at this point and the default empty
        // filters.
        doSearch()
    }

    /**
     * Returns true so the editor-action listener can return its result directly. The keyword is
     * trimmed before it is saved and sent.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keyword = binding.etSearch.text.toString().trim()

        SPTool.saveHistoryData(keyHistory, keyword)
        mPresenter.doSearch(isLoadMore, keyword, filter1Value, filter2Value, filter3Value)
        return true
    }

    /**
     * isLoadMore chooses which refresh-layout indicator to stop. Example: a total of 42 gives "搜索到
     * 42 个结果", with 42 shown in red through Html.fromHtml.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val list = mPresenter.info
        val text = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"

        binding.tvCount.text = Html.fromHtml(text)
        if (isLoadMore) binding.refreshLayout.finishLoadMore()
        else binding.refreshLayout.finishRefresh()
        binding.viewFilter.visibility = GONE
        binding.viewHistory.visibility = GONE
        binding.viewPopular.visibility = GONE

        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = GONE
            binding.listResult.visibility = VISIBLE

            // The first non-empty result creates the adapter. Later results swap in the
            // presenter's list and redraw every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(list)
            } else {
                (binding.listResult.adapter as ResultAdapter).let {
                    it.data = list
                    it.notifyDataSetChanged()
                }
            }
        } else {
            // An empty or null result shows the empty view and hides the list. The adapter is
            // kept, so the next non-empty result reuses it.
            binding.viewEmpty.visibility = VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = GONE
        }
    }

    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        // Dismissing first means only one filter popup is open at a time.
        filterListPopup.dismiss()

        if (filterOneOptions.isEmpty()) {
            options.forEach {
                filterOneOptions.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }

        // A pick sets the label text, colour and filter1Value; no search starts here, so the value
        // is used by the next doSearch.
        filterListPopup.showSingle(binding.viewOptions, filterOneOptions) { select ->
            binding.tvFilter1.text = select.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = "${select.optionValue}"
        }
    }

    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()

        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                filterTwoOptions.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }

        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) { select ->
            binding.tvFilter2.text = select.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = "${select.optionValue}"
            // Unlike filter one, a pick here reruns the search at once with the new value and the
            // current keyword.
            doSearch()
        }
    }

    override fun onFilterThreeOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()

        if (filterThreeOptions.isEmpty()) {
            options.forEach {
                filterThreeOptions.add(FilterListPopup.OptionEntity(it.first, it.second, false))
            }
        }

        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) { select ->
            binding.tvFilter3.text = select.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = "${select.optionValue}"
            doSearch()
        }
    }

    /**
     * refreshList replaces data, so the item count, binding and clicks always read the current
     * list.
     */
    inner class ResultAdapter(var data: List<EntityPublicFund>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemSearchPublicFundBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener is set once per holder. The position is read at click time, so it
            // matches the item the holder shows now. A null company name does nothing.
            binding.root.setOnClickListener {
                data[holder.bindingAdapterPosition].company_name?.let { name ->
                    AppManager.toEntInfo(this@SearchPublicFundActivity, name, "")
                }
            }
            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemSearchPublicFundBinding.bind(holder.itemView)

            // The icon is cleared first because holders are reused. Without this, a row with no
            // name would show the previous row's initial. Example: a name starting with "A" shows
            // "A" on a random background.
            binding.tvIcon.text = ""
            item.company_name?.let {
                if (it.isNotEmpty()) {
                    binding.tvIcon.text = it[0].toString()
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            }
            // Highlights the trimmed search text inside the name. The text is taken from the
            // activity's own binding, not from the row binding that shares its name.
            binding.tvName.text =
                getHighlight(StringTreatment(item.company_name), this@SearchPublicFundActivity.binding.etSearch.text.toString()
                        .trim())
            binding.tvOperName.text = StringTreatment(item.operName)
            binding.tvActualCapi.text = StringTreatment(item.actualCapi) //注册资本
            binding.tvNumberOfManagers.text = StringTreatment(item.number_of_managers) //基金经理
            binding.tvManagementScale.text =
                StringTreatment(item.management_scale) + "亿元" //管理规模
            binding.tvNumberOfFunds.text = StringTreatment(item.number_of_funds) + "只" //基金数量
            binding.tvFoundedDate.text = StringTreatment(item.founded_date) //成立日期
            binding.tvRegAdress.text = StringTreatment(item.reg_adress) //经营地址

            // Only the visibility of the two phone views depends on corp_phone; the number itself
            // is not written here.
            if (!item.corp_phone.isNullOrEmpty()) {
                binding.tvPhoneNot.visibility = GONE
                binding.tvPhone.visibility = VISIBLE
            } else {
                binding.tvPhoneNot.visibility = VISIBLE
                binding.tvPhone.visibility = GONE
            }
        }
    }
}
