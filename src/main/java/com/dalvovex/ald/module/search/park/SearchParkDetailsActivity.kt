/*
 * Drives a park search screen: a search box, region and industry filters, saved-history and
 * hot-word shortcuts, and a paged result list. initView wires every control and starts a first
 * search, and each later search goes through doSearch, which hands searchKey and both filter
 * values to the presenter. The overrides of SearchParkDetailsContract.V receive the presenter's
 * answers: refreshList draws results from mPresenter.info and mPresenter.total, and the two option
 * callbacks open the filter popups. searchKey is shared with ResultAdapter, which highlights it in
 * each entity name.
 */
package com.dalvovex.ald.module.search.park

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchEnterprisesBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonParkDetalsBinding
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem
import com.dalvovex.ald.module.search.assets.SearchAssetsActivity
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchParkDetailsActivity : BaseActivity(), SearchParkDetailsContract.V {

    override val mPresenter: SearchParkDetailsContract.P = SearchParkDetailsPresenter(this)
    private lateinit var binding: LayoutSearchCommonParkDetalsBinding

    /**
     * Storage key for search history in SPTool, set to moduleName in initView, so saving, reading
     * and clearing all use the same list.
     */
    private var keyHistory: String = ""
    private var moduleName = ""

    /**
     * Filter values stay empty until the user picks an option, and every search sends them,
     * including refresh and load-more.
     */
    private var filter1Value = ""
    private var filter2Value = ""

    /**
     * The last submitted key, which load-more reuses and ResultAdapter highlights, so it can
     * differ from the box text after the user edits without searching.
     */
    private var searchKey = ""
    /**
     * Caches the first option list received, so later requests reuse it instead of replacing it.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    /**
     * Built once from the presenter's pairs in onFilterTwoOption and kept between popups.
     */
    private var filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private lateinit var filterListPopup: FilterListPopup
    private lateinit var optionPopup: OptionPopup

    override fun initView() {
        binding = LayoutSearchCommonParkDetalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
            // The single name from which the title, the hint and the history key are all derived.
            moduleName = "园区详情"
        val bundle = intent.extras
        // Pre-fills the box from the launching intent's "search_key" extra, so the first search
        // below uses it.
        binding.etSearch.setText(bundle?.getString("search_key"))
        binding.tvTitle.text = moduleName
        binding.etSearch.hint = "输入" + moduleName + "名称"
        binding.etSearch.requestFocus()
        binding.tvTitle.text = moduleName
        keyHistory = moduleName


        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"

        // Each tap asks the presenter for options, and the popup only appears when
        // onFilterOneOption is called back.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()

        }
        // Only two filters are used on this screen, so the other two are hidden.
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // Consumes every editor action, because doSearch always returns true.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }

        binding.viewHistory.visibility = View.VISIBLE
        //热搜
        binding.viewPopular.visibility = View.VISIBLE

        // Shared by the history and hot-word lists: a tapped word replaces the box text and runs a
        // fresh search.
        val onItemClick: (key: String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        val historyList = SPTool.getHistoryDataList(keyHistory)
        // An empty saved history hides its section entirely.
        if (historyList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {//历史
            val adapter = SearchHistoryAdapter(historyList, onItemClick)
            binding.listHistory.adapter = adapter
            //清空历史纪录
            binding.btnHistoryDelete.setOnClickListener {
                // Hides the section and erases the stored list under the same key.
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        val popularList = listOf("企业", "国企", "示例制造厂")
        // 热搜
        PopularManager.requestQryBrowserHotWords("3") n@{
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
                return@n
            }
            binding.listPopular.adapter = SearchPopularAdapter(it.rows, onItemClick)
        }

        // On each "Follow.subject" event the current result rows are redrawn, and nothing happens
        // if no adapter exists yet.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }
        binding.refreshLayout.apply {
            // Pull-to-refresh restarts from the box text, while load-more keeps searchKey and
            // passes true.
            setOnRefreshListener {
                doSearch()
            }
            setOnLoadMoreListener {
                doSearch(true)
            }
        }
        // The first search runs at once, and refreshList hides history and hot words when it
        // answers, so those sections only show until then.
        doSearch()
    }


    /**
     * Returns true so it can serve directly as the editor-action result. Every call, including
     * pull-to-refresh and load-more, saves searchKey to the history under keyHistory; load-more
     * keeps the key of the search it continues.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        binding.etSearch.clearFocus()
        if (!isLoadMore) searchKey = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, searchKey)
        mPresenter.doSearch(
            isLoadMore,
            searchKey,
            filter1Value,
            filter2Value
        )
        return true
    }

    private fun toDetail(id: String) {
        //跳转企业详情
        val intent = Intent(this, EnterpriseInfoActivity::class.java)
        intent.putExtra("entityId", id)
        startActivity(intent)
    }

    private fun toAssets(name: String) {
        //资产查询
        val intent = Intent(this, SearchAssetsActivity::class.java)
        intent.putExtra("name", name)
        startActivity(intent)
    }

    private fun toGraphic(name: String) {
        //企业图谱
        val url = FrontURLBuilder(
            "/enterprise-chart/atlas",
            Pair("firmname", name)
        ).build()
        AppManager.toFront(activity, url, null)
    }

    private fun toJob(name: String) {
        //招聘查询
        val url = FrontURLBuilder("/job-test", Pair("firmname", name)).build()
        AppManager.toFront(activity, url, null)
    }

    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        // Wraps the total in a red font tag, so a total of 12 renders as 搜索到 12 个结果 with the
        // number in red.
        val total = "<font color='red'> ${mPresenter.total} </font>"
        binding.tvCount.text = Html.fromHtml("搜索到${total}个结果")
        // Stops whichever indicator matches the request that produced this result.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // Any answer, even an empty one, shows the filter bar and hides the history and hot-word
        // sections.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // A null or empty result shows the empty view and clears and hides the list.
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
            return
        }
        binding.viewEmpty.visibility = View.GONE
        binding.listResult.visibility = View.VISIBLE
        // The first non-empty result creates the adapter, and later ones swap its data and redraw
        // every row.
        if (binding.listResult.adapter == null) {
            binding.listResult.adapter = ResultAdapter(info)
        } else {
            (binding.listResult.adapter as ResultAdapter).apply {
                data = info
                notifyDataSetChanged()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Later option lists are ignored once a non-empty list is cached.
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        // Choosing an option sets the label, colours it blue, stores the value and runs a fresh
        // search from the box text.
        OptionLinkagePopup(this).showPopup(
            binding.viewOptions,
            filterOneOptions,
            callback = { optionText, optionValue, level ->
                binding.tvFilter1.text = optionText
                binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
                filter1Value = optionValue
                doSearch()
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onFilterTwoOption(options: List<Pair<String, String?>>) {
        // Dismisses any open popup before showing it again.
        filterListPopup.dismiss()
        // Each pair becomes one entity, added only while the list is still empty, so the list is
        // never built twice.
        if (filterTwoOptions.isEmpty() && null != options) {
            options.forEach {
                val entity =
                    FilterListPopup.OptionEntity(it.first, it.second, false)
                filterTwoOptions.add(entity)
            }

        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) { select ->
            binding.tvFilter2.text = select.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            // A null option value becomes an empty string, which is the same value as no filter.
            filter2Value = select.optionValue?.toString() ?: ""
            doSearch()
        }
    }

    /**
     * Binds search results, and refreshList replaces data in place instead of creating a new
     * adapter.
     */
    inner class ResultAdapter(var data: List<EntityEntItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view =
                ItemSearchEnterprisesBinding.inflate(layoutInflater, parent, false)
            // The holder carries no fields, so onBindViewHolder rebinds the layout from itemView
            // on every bind.
            val itemViewHolder = object : RecyclerView.ViewHolder(view.root) {}
            view.root.setOnClickListener {
                val entity = data.getOrNull(itemViewHolder.bindingAdapterPosition)
            }

            return itemViewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = data[position]
            val view = ItemSearchEnterprisesBinding.bind(holder.itemView)
            val name = entity.entity_name ?: ""
            // The icon shows the first character of the name on a random background, for example 示
            // for 示例制造厂, and stays blank when the name is null or empty.
            if (name.isNotEmpty()) {
                view.tvIcon.text = name.first().toString()
                ViewTool.setBackcolorRandom(view.tvIcon)
            } else {
                view.tvIcon.text = ""
            }
            // Marks occurrences of the activity's current searchKey inside the treated name.
            view.tvName.text =
                TextTool.getHighlight(TextTool.StringTreatment(entity.entity_name), searchKey)
            view.tvEntityStatus.text = TextTool.StringTreatment(entity.entity_status)
            view.tvLegalName.text = TextTool.StringTreatment(entity.legal_name)
            // The treated amount is followed by the unit 万元.
            view.tvRegisterCapital.text =
                TextTool.StringTreatment(entity.amount) + "万元"

            view.tvIncorporationTime.text = TextTool.StringTreatment(entity.incorporation_time)
            view.tvAddress.apply {
                // The address view is enabled only when a registered address is present.
                isEnabled = !entity.register_address.isNullOrEmpty()
            }

            view.tvShareholderInfo.text = TextTool.StringTreatment(entity.shareholdernames)
            view.tvShareholderInfoCount.text =
                TextTool.StringTreatment(entity.shareboldercount.toString())

            view.tvKeyPerson.text = TextTool.StringTreatment(entity.staffnames)
            view.tvKeyPersonCount.text = TextTool.StringTreatment(entity.staffcount.toString())

            view.tvInvestInfo.text = TextTool.StringTreatment(entity.outinvestments)
            view.tvInvestInfoCount.text =
                TextTool.StringTreatment(entity.outinvestmentount.toString())

        }


    }
}
