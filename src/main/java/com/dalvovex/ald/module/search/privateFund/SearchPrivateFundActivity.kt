/*
 * A search screen that takes typed text, shows stored history and server hot words as shortcuts,
 * offers three filter popups, and lists results in a paged, pull-to-refresh list. Every search
 * goes through doSearch, which hands the text and the three filter values to the presenter. The
 * presenter answers through refreshList, or through the onFilter…Option callbacks after a filter
 * header is tapped. The filter values and cached option lists are shared between those callbacks
 * and doSearch. initView must run first, since binding and filterListPopup are lateinit.
 */
package com.dalvovex.ald.module.search.privateFund

import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchPrivateFundBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.privateFund.entity.EntityPrivateFund
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchPrivateFundActivity : BaseActivity(), SearchPrivateFundContract.V {


    private lateinit var binding: LayoutSearchCommonBinding
    override val mPresenter: SearchPrivateFundContract.P = SearchPrivateFundPresenter(this)
    /**
     * SPTool key for this screen's search history; doSearch saves to it on every call.
     */
    private val keyHistory = "state_enterprises"

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = name

        // Uses the "name" extra; without it, name is null, so the title gets null and the Kotlin
        // template puts the text "null" into the hint.
        binding.etSearch.hint = "输入${name}名称"
        binding.etSearch.requestFocus()
        // Only three filter slots are wired up, so the fourth is hidden.
        binding.filter4.visibility = View.GONE
        optionPopup = OptionPopup(this)

        //过滤器
        binding.tvFilter1.text = "成立时间"
        binding.filter1.setOnClickListener {
            // The presenter replies asynchronously through onFilterOneOption, which builds and
            // shows the popup.
            mPresenter.requestFilterOneOption()
        }

        binding.tvFilter2.text = "登记时间"
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }

        binding.tvFilter3.text = "机构类型"
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }

        filterListPopup = FilterListPopup(context = this)

        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener { doSearch() }
        // Returns doSearch's true, so the keyboard action is consumed.
        binding.etSearch.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? -> doSearch() }
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Shared by the history and popular adapters: a tapped word replaces the box text and
        // searches at once.
        val onclick: (String) -> Unit = { string: String ->
            binding.etSearch.setText(string)
            doSearch()
        }
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        // The history section appears only when stored entries exist; its delete button hides the
        // section and clears the stored list.
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, onclick)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val popularDataList = listOf("集团", "国企", "央企")
        // The callback hides the popular section when no rows come back; otherwise the rows become
        // tappable shortcuts.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, onclick)
            }
        }


        // Any event on this channel rebinds every visible result row without a new request.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        //下拉刷新控件
        binding.refreshLayout.apply {
            setOnRefreshListener { doSearch() }
            setOnLoadMoreListener { doSearch(isLoadMore = true) }
        }

        // Both sections are hidden again and an empty-text search runs, so the screen opens on
        // results; the visibility settings above only decide adapters and listeners.
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        doSearch()
    }


    /**
     * isLoadMore true asks for the next page, false for a fresh search. Unselected filters are
     * sent as empty strings. Returns true for the editor listener.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val text = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, text)
        mPresenter.doSearch(
            isLoadMore,
            text,
            filter1Value,
            filter2Value,
            filter3Value,
        )
        return true
    }


    /**
     * The presenter calls this after a search with the flag it was given, and info and total are
     * read from it. For total 12, the header reads "搜索到 12 个结果" with 12 in red.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        binding.tvCount.text = Html.fromHtml(
            "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        )
        // Only the indicator matching the request type is stopped, so a load-more does not end a
        // pull-to-refresh.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (!info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first non-empty result creates the adapter; later results swap its data and
            // redraw every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = info
                adapter.notifyDataSetChanged()
            }
        } else {
            // On a null or empty result the empty view replaces the list; the adapter is kept, so
            // the next non-empty result reuses it.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }


    /**
     * An inner class, so it can use the activity's layoutInflater and context. data is replaced by
     * refreshList.
     */
    inner class ResultAdapter(var data: List<EntityPrivateFund>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchPrivateFundBinding.inflate(layoutInflater, parent, false)
            // A plain holder; onBindViewHolder finds the views again with bind(itemView).
            val holder = object : RecyclerView.ViewHolder(binding.root) {}

            binding.root.setOnClickListener {
                // The position is read at click time, so the row's current data is used even after
                // refreshList swaps the list. Rows without a manager_name do nothing.
                data[holder.bindingAdapterPosition].manager_name?.let {
                    AppManager.toEntInfo(this@SearchPrivateFundActivity, it, "")
                }
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val dataBinding = ItemSearchPrivateFundBinding.bind(holder.itemView)

            // The icon shows the first character of the name, for example "ABC" shows "A". It is
            // left empty when the name is empty.
            if (item.manager_name.isNullOrEmpty().not()) {
                dataBinding.tvIcon.text = item.manager_name!![0].toString()
                ViewTool.setBackcolorRandom(dataBinding.tvIcon)
            } else {
                dataBinding.tvIcon.text = ""
            }

            dataBinding.apply {

                // Null fields show "--"; an empty string is shown as empty.
                tvName.text = item.manager_name ?: "--"
                tvActualCapi.text = item.actualCapi ?: "--"
                tvLegalPerson.text = item.legal_person ?: "--"
                tvRegistrationNumber.text = item.registration_number ?: "--"
                tvFoundedDate.text = item.founded_date ?: "--"
                tvOrganizationType.text = item.organization_type ?: "--"
                tvRegAdress.text = item.reg_adress ?: "--"

                // Only the visibility changes here: tvPhone shows when corp_phone has text,
                // tvPhoneNot when it is null or empty.
                if (item.corp_phone.isNullOrEmpty()) {
                    tvPhoneNot.visibility = View.VISIBLE
                    tvPhone.visibility = View.GONE
                } else {
                    tvPhoneNot.visibility = View.GONE
                    tvPhone.visibility = View.VISIBLE
                }

            }
        }
    }

    private lateinit var filterListPopup: FilterListPopup
    /**
     * These hold the option value picked in each filter popup; empty means that filter has not
     * been chosen.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    private lateinit var optionPopup: OptionPopup

    /**
     * The open popup is dismissed first. The option entities are built only on the first call;
     * later calls ignore the new options and reuse the cached entities. Picking an option updates
     * the header label, turns it blue, stores the value and starts a fresh search with isLoadMore
     * false.
     */
    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                val optionEntity = FilterListPopup.OptionEntity(
                    text = it.first,
                    value = it.second,
                    select = false
                )
                filterOneOptions.add(optionEntity)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = it.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Same flow as the first filter, for the second header, its cache and filter2Value.
     */
    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                val optionEntity = FilterListPopup.OptionEntity(
                    text = it.first,
                    value = it.second,
                    select = false
                )
                filterTwoOptions.add(optionEntity)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = it.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Same flow as the first filter, for the third header, its cache and filter3Value.
     */
    override fun onFilterThreeOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options.forEach {
                val optionEntity = FilterListPopup.OptionEntity(
                    text = it.first,
                    value = it.second,
                    select = false
                )
                filterThreeOptions.add(optionEntity)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) {
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = it.optionValue.toString()
            doSearch()
        }
    }

    /**
     * Per-filter option caches, filled on the first options response and not cleared anywhere in
     * this class.
     */
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()
}
