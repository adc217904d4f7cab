/*
 * Runs a listed-company search screen whose market or filing category comes from the intent extra
 * "type", stored in mType. Before the first search it shows saved history and popular words.
 * doSearch starts a coroutine that awaits the presenter's suspend getInfo or getInfoH, then onInfo
 * or onInfoH shows the rows through an adapter chosen by mType. Filter buttons show an option list
 * cached on the activity; when that cache is empty they ask the presenter, which calls back the
 * matching onFilter…Option method. Shared state is mType, which fixes title, history key, visible
 * filters and adapter class, plus presenter fields such as stockType, districtCode and total.
 */
package com.dalvovex.ald.module.search.listed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemListingStateBinding
import com.dalvovex.ald.databinding.ItemSearchDeclareAListBinding
import com.dalvovex.ald.databinding.ItemSearchDeclareHListBinding
import com.dalvovex.ald.databinding.ItemSearchInstitutionListBinding
import com.dalvovex.ald.databinding.ItemSearchListedBinding
import com.dalvovex.ald.databinding.ItemSearchListedMarketBinding
import com.dalvovex.ald.databinding.ItemSearchNew3ListBinding
import com.dalvovex.ald.databinding.ItemSearchUsListBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchListedBinding
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.listed.entity.EntitySearchListed
import com.dalvovex.ald.module.search.listed.entity.EntitySearchListedH
import com.dalvovex.ald.module.search.listed.entity.ListingStateEntity
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.FilterSwitchablePopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup
import kotlinx.coroutines.launch

class SearchListedActivity : BaseActivity(), SearchListedContract.V {
    /**
     * The presenter gets this activity as its view, so its request methods answer through the
     * onFilter…Option and onStateList overrides below.
     */
    override val mPresenter =  SearchListedPresenter(this)

    lateinit var binding: LayoutSearchListedBinding
    /**
     * Name under which SPTool saves, reads and clears this screen's history, so each search type
     * keeps its own history list.
     */
    private var keyHistory = ""     //搜索记录key
    /**
     * Set once in initView from the "type" extra; -1 when the extra is missing, which falls into
     * every else branch.
     */
    private var mType = -1     //搜索类型
    /**
     * Index of the entry last chosen in the market popup, passed back so the popup can show it as
     * selected; null means the "不限" entry.
     */
    private var marketSelect: Int? = null
    /**
     * Comma-joined values of the options picked in the filter 3 popup or the filter 7 popup,
     * whichever ran last; empty when nothing is picked.
     */
    private var filter3Value = ""
    /**
     * The list last given to onStateList; StateAdapter clicks change the select flags of these
     * same entries.
     */
    private var statelist: List<ListingStateEntity> = ArrayList()

    /**
     * Option caches for the filter popups. Each stays empty until the presenter's first callback,
     * and the click handlers test for emptiness to choose between a request and showing the cache.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = ArrayList()
    /**
     * Nullable, unlike the other caches, so the click handler treats both null and empty as "not
     * loaded yet".
     */
    private var filterOneSwitchOptions: MutableList<FilterSwitchablePopup.ItemTypeEntity>? = null
    private var filterThreeOptions: List<FilterListMorePopup.ItemTypeEntity> = ArrayList()
    private var filterFourOptions: List<FilterListMorePopup.ItemTypeEntity> = ArrayList()
    private var filterFourOptions2: List<FilterListMorePopup.ItemTypeEntity> = ArrayList()
    private var filterFourLineOptions: List<FilterListPopup.OptionEntity> = ArrayList()
    private var filterFiveOptions: List<FilterListMorePopup.ItemTypeEntity> = ArrayList()

    private var optionPop: OptionPopup? = null
    @Synchronized
    private fun getOptionPop(): OptionPopup? {
        if (optionPop == null) optionPop = OptionPopup(this)
        return optionPop
    }

    /**
     * One instance, built in initView, is reused by every filter 7 popup.
     */
    private lateinit var filterListPopup: FilterListPopup

    override fun initView() {
        binding = LayoutSearchListedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every later step reads mType; it is not changed after this point.
        mType = intent.getIntExtra("type", -1)
        filterListPopup = FilterListPopup(this)

        // Only types 1 to 5 preset a market on the presenter; types 6, 7, 8 and unknown types
        // leave stockType null.
        mPresenter.stockType = (when(mType){
            1 -> "A股"
            2 -> "创业板"
            3 -> "科创板"
            4 -> "新三板"
            5 -> "H股"
            else -> null
        })

        // Title and history key share the same mapping. For example type 5 shows "港股上市" and keeps
        // history under that key, while the presenter receives "H股".
        binding.tvTitle.text = when(mType){
            1 -> "A股上市"
            2 -> "创业板"
            3 -> "科创板"
            4 -> "新三板"
            5 -> "港股上市"
            6 -> "美股上市"
            7 -> "A股IPO申报"
            8 -> "港股IPO申报"
            else -> "上市公司"
        }
        keyHistory = when(mType){
            1 -> "A股上市"
            2 -> "创业板"
            3 -> "科创板"
            4 -> "新三板"
            5 -> "港股上市"
            6 -> "美股上市"
            7 -> "A股IPO申报"
            8 -> "港股IPO申报"
            else -> "上市公司"
        }

        binding.btnBack.setOnClickListener { onBack() }

        binding.btnSearch.setOnClickListener { doSearch() }
        // The listener returns doSearch's result, which is always true, so the editor action
        // counts as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ -> doSearch() }

        binding.filter1.setOnClickListener {
            // Type 5 uses the switchable popup and its own cache; other types use the linkage
            // popup.
            if (mType == 5) {
                filterOneSwitchOptions?.takeIf { it.isNotEmpty() }?.let { onFilterOneSwitchOption(it) } ?: mPresenter.run { requestFilterOneSwitchOption() }
            } else {
                if (filterOneOptions.isEmpty()) mPresenter.requestFilterOneOption() else onFilterOneOption(filterOneOptions)
            }
        }
        binding.filter2.setOnClickListener { showIndustryOption() }
        // Either shows the cached list or asks the presenter with the current type; the answer
        // comes back through onFilterThreeOption.
        binding.filter3.setOnClickListener { if (filterThreeOptions.isEmpty()) mPresenter.requestFilterThreeOption(mType) else onFilterThreeOption(filterThreeOptions, mType) }
        binding.filter4.setOnClickListener { if (filterThreeOptions.isEmpty()) mPresenter.requestFilterThreeOption(mType) else onFilterThreeOption(filterThreeOptions, mType) }
        binding.filter5.setOnClickListener { if (filterFiveOptions.isEmpty()) mPresenter.requestFilterFiveOption() else onFilterFiveOption(filterFiveOptions) }
        binding.filter6.setOnClickListener { if (filterFourOptions.isEmpty()) mPresenter.requestFilterFourOption() else onFilterFourOption(filterFourOptions) }
        binding.filter7.setOnClickListener { if (filterFourLineOptions.isEmpty()) mPresenter.requestFilterFourLineOption() else onFilterFourLineOption(filterFourLineOptions) }
        binding.filter8.setOnClickListener { if (filterFourOptions2.isEmpty()) mPresenter.requestFilterFourOption2() else onFilterFourOption2(filterFourOptions2) }

        //显示条件过滤栏
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // Only sets buttons to VISIBLE; any button a branch leaves out keeps the visibility it has
        // in the layout. Type 8 gets filters 6, 7 and 8 only, and type 6 gets no district filter.
        when(mType) {
            7 -> {
                binding.filter5.visibility = View.VISIBLE
                binding.filter1.visibility = View.VISIBLE
                binding.filter2.visibility = View.VISIBLE
            }
            5, 3, 2, 1 -> {
                binding.filter3.visibility = View.VISIBLE
                binding.filter1.visibility = View.VISIBLE
                binding.filter2.visibility = View.VISIBLE
            }
            4 -> {
                binding.filter4.visibility = View.VISIBLE
                binding.filter1.visibility = View.VISIBLE
                binding.filter2.visibility = View.VISIBLE
            }
            6 -> {
                binding.filter3.visibility = View.VISIBLE
                binding.filter2.visibility = View.VISIBLE
            }
            8 -> {
                // mType is always 8 inside this branch, so all three buttons end up visible.
                binding.filter6.visibility = if (mType == 8) View.VISIBLE else View.GONE
                binding.filter7.visibility = if (mType == 8) View.VISIBLE else View.GONE
                binding.filter8.visibility = if (mType == 8) View.VISIBLE else View.GONE
            }
            else -> {
                binding.filter3.visibility = View.VISIBLE
                binding.filter1.visibility = View.VISIBLE
                binding.filter2.visibility = View.VISIBLE
            }
        }


        // Shared by the history and popular adapters: tapping a word puts it in the search box and
        // runs the search at once.
        val filter: (String) -> Unit = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }
        //加载搜索记录
        val list = SPTool.getHistoryDataList(keyHistory)
        // With no saved history the section is hidden. Otherwise the delete button hides it and
        // clears the stored list for this key.
        if (list.isEmpty()) binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter = SearchHistoryAdapter(list, filter)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //加载热门搜索
        PopularManager.requestQryBrowserHotWords("3") {
            // Popular words are requested with "3". An empty rows list hides the section;
            // otherwise the section is shown with the words wired to the same search lambda.
            if (it.rows.isEmpty()) binding.viewPopular.visibility = View.GONE
            else {
                binding.viewPopular.visibility = View.VISIBLE
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, filter)
            }
        }

        //关注成功后刷新列表数据
        FlowBus.with<Any>("Follow.subject").register(this) { _ ->
            binding.listContent.adapter?.notifyDataSetChanged()
        }

        // Pull to refresh runs a fresh search and load-more passes isLoadMore; how results are
        // paged is left to the presenter.
        binding.refreshLayout.setOnRefreshListener { doSearch() }
        binding.refreshLayout.setOnLoadMoreListener { doSearch(isLoadMore = true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Returns true so it can serve directly as the editor-action result. The trimmed text is saved
     * to history first, so tapping a history word saves it again.
     */
    fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = binding.etSearch.text.toString().trim()

        //保存搜索历史
        SPTool.saveHistoryData(keyHistory, key)

        // Filing searches (types 7 and 8) also request the state list; the presenter answers
        // through onStateList, separately from the coroutine below.
        if (mType == 7 || mType == 8) mPresenter.getstatelist()
        // The coroutine is tied to the activity lifecycle. It shows loading, waits for the suspend
        // call, renders, and then dismisses loading.
        lifecycleScope.launch {
            showLoading()
            // Type 8 returns EntitySearchListedH rows and is shown by onInfoH. Every other type is
            // shown by onInfo. A null result becomes an empty list, so the empty view appears.
            if (mType != 8) {
                val info = mPresenter.getInfo(mType, key, isLoadMore)
                onInfo(info ?: emptyList(), isLoadMore)
            }else{
                val infoH = mPresenter.getInfoH(mType, key, isLoadMore)
                onInfoH(infoH ?: emptyList(), isLoadMore)
            }
            dismissLoading()
        }

        return true
    }

    /**
     * The first non-empty list is cached, and later calls ignore their argument. name becomes
     * the button label and value is passed as the district code before searching.
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) filterOneOptions = options
        OptionLinkagePopup(this).showPopup(binding.viewOptions, filterOneOptions) { name, value, level ->
            binding.tvFilter1.text = name
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            mPresenter.run { districtCode = value }
            doSearch()
        }
    }


    /**
     * Copies the first non-empty list into a mutable cache; later calls show the cache and ignore
     * their argument.
     */
    override fun onFilterOneSwitchOption(options: List<FilterSwitchablePopup.ItemTypeEntity>) {
        if (filterOneSwitchOptions.isNullOrEmpty()) filterOneSwitchOptions = options.toMutableList()
        filterOneSwitchOptions?.let {
            // The selection is passed to a FilterOneSwitchHandler built from it, that handler is
            // invoked with the same items, and a new search starts.
            FilterSwitchablePopup(this).showMore(binding.viewOptions, it, 250f) { items -> FilterOneSwitchHandler(items, this)(items); doSearch() }
        }
    }

    /**
     * Closes the market popup first, then asks the presenter for industry options on every call
     * (they are not cached) and shows them in a new linkage popup. IndustryOptionHandler receives
     * the choice.
     */
    private fun showIndustryOption() {
        hideOption()
        lifecycleScope.launch {
            val list = mPresenter.getIndustryOption()
            OptionLinkagePopup(activity).showPopup(binding.viewOptions, list, callback = IndustryOptionHandler(this@SearchListedActivity))
        }
    }

    /**
     * Each pair is a label and the stockType value to send. A null value stands for "不限" and
     * clears the market filter.
     */
    private fun showMarketOption() {
        hideOption()
        val list = listOf(
            "不限" to null,
            "A股" to "A股",
            "创业板" to "创业板",
            "科创板" to "科创板",
            "新三板" to "新三板",
            "H股" to "H股",
        )

        // marketSelect is passed in so the popup can show the previous choice; the callback gets
        // the chosen pair and its index.
        getOptionPop()?.showLevel1(binding.viewOptions, list, marketSelect) { option, select ->
            if (option.second != null) {//value null为不限
                mPresenter.run { stockType = option.second }
                binding.tvFilter3.text = option.first
                marketSelect = select
            } else {
                mPresenter.run { stockType = null }
                binding.tvFilter3.text = "股票类型"
                marketSelect = null
            }

            // The button's selected state follows whether a real market is chosen.
            if (option.second != null) binding.filter3.isSelected = true
            else binding.filter3.isSelected = false

            doSearch()
        }
    }

    private fun hideOption() {
        getOptionPop()?.dismiss()
    }

    /**
     * On the first result this swaps the history and popular sections for the filter bar, count
     * and list. An empty result shows only the empty view and leaves the existing adapter
     * untouched.
     */
    private fun onInfo(info: List<EntitySearchListed>, isLoadMore: Boolean) {
        binding.viewFilter.visibility = View.VISIBLE
        binding.tvCount.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (info.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listContent.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listContent.visibility = View.VISIBLE

            when(mType){
                7 -> {
                    // mType does not change during the activity's life, so any adapter already set
                    // is of this branch's class and the nullable cast holds. Later results replace
                    // the whole data list rather than appending.
                    val adapter = binding.listContent.adapter as InfoADeclareAdapter?
                    if (adapter == null) binding.listContent.adapter = InfoADeclareAdapter(info)
                    else {
                        adapter.data = info
                        adapter.notifyDataSetChanged()
                    }
                }
                6 -> {
                    val adapter = binding.listContent.adapter as InfoUSAdapter?
                    if (adapter == null) binding.listContent.adapter = InfoUSAdapter(info)
                    else {
                        adapter.data = info
                        adapter.notifyDataSetChanged()
                    }
                }
                4 -> {
                    val adapter = binding.listContent.adapter as InfoXSAdapter?
                    if (adapter == null) binding.listContent.adapter = InfoXSAdapter(info)
                    else {
                        adapter.data = info
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    val adapter = binding.listContent.adapter as InfoAdapter?
                    if (adapter == null) binding.listContent.adapter = InfoAdapter(info)
                    else {
                        adapter.data = info
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        }
        // Count line with the presenter's total in red, read after the request finishes;
        // FROM_HTML_MODE_LEGACY turns the font tag into colored text.
        binding.tvCount.text = HtmlCompat.fromHtml("搜索到 <font color='red'> ${mPresenter.total} </font> 条结果", HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Stops only the gesture that started this search, so the other indicator's state is not
        // touched.
        if (isLoadMore) binding.refreshLayout.finishLoadMore()
        else binding.refreshLayout.finishRefresh()
    }

    /**
     * Same flow as onInfo for type 8, always through InfoHDeclareAdapter.
     */
    private fun onInfoH(info: List<EntitySearchListedH>, isLoadMore: Boolean) {
        binding.viewFilter.visibility = View.VISIBLE
        binding.tvCount.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (info.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listContent.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listContent.visibility = View.VISIBLE

            val adapter = binding.listContent.adapter as InfoHDeclareAdapter?
            if (adapter == null) binding.listContent.adapter = InfoHDeclareAdapter(info)
            else {
                adapter.data = info
                adapter.notifyDataSetChanged()
            }
        }
        binding.tvCount.text = HtmlCompat.fromHtml("搜索到 <font color='red'> ${mPresenter.total} </font> 条结果", HtmlCompat.FROM_HTML_MODE_LEGACY)

        if (isLoadMore) binding.refreshLayout.finishLoadMore()
        else binding.refreshLayout.finishRefresh()
    }

    /**
     * The type argument is not read. The first non-empty list is cached and later calls show the
     * cache.
     */
    override fun onFilterThreeOption(options: List<FilterListMorePopup.ItemTypeEntity>, type: Int) {
        if (filterThreeOptions.isEmpty()) filterThreeOptions = options
        FilterListMorePopup(this).showMore(binding.viewOptions, filterThreeOptions, 400f) {
            val list = ArrayList<String?>()
            val listVal = ArrayList<String>()
            // Gathers every selected option across all groups. For example, selected "甲" with
            // value "a" and "乙" with a null value give the label "甲,乙" and filter3Value "a",
            // because null values are skipped.
            filterThreeOptions.forEach { e -> e.optionEntitys?.forEach {
                if (it.isSelect) {
                    list.add(it.optionText)
                    it.optionValue?.let { listVal.add(it)}
                }
            } }

            // When nothing is selected the label goes back to "上市信息" in grey and the value is
            // cleared. This callback changes no presenter field and does not start a search.
            if (list.size == 0) {
                binding.tvFilter3.text = "上市信息"
                binding.tvFilter3.setTextColor(getColor(R.color._666))
                filter3Value = ""
            } else {
                binding.tvFilter3.text = list.joinToString( ",")
                binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
                filter3Value = listVal.joinToString(",")
            }
        }
    }

    /**
     * Caches the first non-empty list and shows it in a new FilterListMorePopup anchored on
     * viewOptions.
     */
    override fun onFilterFourOption(options: List<FilterListMorePopup.ItemTypeEntity>) {
        if (filterFourOptions.isEmpty()) filterFourOptions = options
        FilterListMorePopup(this).showMore(binding.viewOptions, filterFourOptions, 150f) {
             filterFourOptions.forEach { e -> e.optionEntitys?.forEach { if (it.isSelect) {} } }
        }
    }

    /**
     * Same caching and popup as onFilterFourOption, but with its own filterFourOptions2 cache.
     */
    override fun onFilterFourOption2(options: List<FilterListMorePopup.ItemTypeEntity>) {
        if (filterFourOptions2.isEmpty()) filterFourOptions2 = options
        FilterListMorePopup(this).showMore(binding.viewOptions, filterFourOptions2, 150f) {
            filterFourOptions2.forEach { e -> e.optionEntitys?.forEach { if (it.isSelect) {} } }
        }
    }

    /**
     * Uses the shared filterListPopup in multiple-choice mode. Its callback fills tvFilter7 and
     * writes the same filter3Value as filter 3, and only one of those two buttons is shown for a
     * given type.
     */
    override fun onFilterFourLineOption(options: List<FilterListPopup.OptionEntity>) {
        if (filterFourLineOptions.isEmpty()) filterFourLineOptions = options
        filterListPopup.showMultiple(binding.viewOptions, filterFourLineOptions, callback = { options ->
            val list = ArrayList<String>()
            val listVal = ArrayList<String>()
            options.forEach { if (it.isSelect) {
                // Text and value are gathered separately, so an option with a null text but a
                // value still adds to filter3Value.
                it.optionText?.let { list.add(it) }
                it.optionValue?.let { listVal.add(it) }
            } }

            if (list.size == 0) {
                binding.tvFilter7.text = "拟上市板块"
                binding.tvFilter7.setTextColor(getColor(R.color._666))
                filter3Value = ""
            } else {
                binding.tvFilter7.text = list.joinToString( ",")
                binding.tvFilter7.setTextColor(getColor(R.color.color_common_blue))
                filter3Value = listVal.joinToString(",")
            }
        })
    }

    /**
     * Caches the first non-empty list and shows it; for type 7 this is the only filter beside
     * district and industry.
     */
    override fun onFilterFiveOption(options: List<FilterListMorePopup.ItemTypeEntity>) {
        if (filterFiveOptions.isEmpty()) filterFiveOptions = options
        FilterListMorePopup(this).showMore(binding.viewOptions, filterFiveOptions, 400f) {
            filterFiveOptions.forEach { e -> e.optionEntitys?.forEach {
                if (it.isSelect) {
                }
            } }
        }
    }

    /**
     * Needs at least one entry, because it marks info[0] as selected before showing the sub-filter
     * row. The adapter is created once and then given the new list.
     */
    override fun onStateList(info: List<ListingStateEntity>) {
        statelist = info
        info[0].select = true
        binding.llSubFilter.visibility = View.VISIBLE
        val adapter = binding.rvFilterSubList.adapter as StateAdapter?
        if (adapter == null) binding.rvFilterSubList.adapter = StateAdapter(statelist)
        else {
            adapter.data = statelist
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Opens the company detail page by entity name and sets the "isListed" extra to "1".
     */
    private fun toDetail(name: String) {
        val i = Intent(this, EnterpriseInfoActivity::class.java).putExtra("name", name)
        i.putExtra("isListed", "1")
        startActivity(i)
    }


    /**
     * Rows for every type that has no dedicated adapter: 1, 2, 3, 5 and unknown types.
     */
    private inner class InfoAdapter(var data: List<EntitySearchListed>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemSearchListedBinding.inflate(layoutInflater, parent, false)
            val viewHolder = InfoViewHolder(v.root)
            // bindingAdapterPosition is -1 while a row is being laid out again; getOrNull turns
            // that, or a missing name, into an ignored click.
            v.root.setOnClickListener { data.getOrNull(viewHolder.bindingAdapterPosition)?.entity_name?.let { toDetail(it) } }
            v.btnPhone.setOnClickListener {  }
            return viewHolder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemSearchListedBinding.bind(holder.itemView)
            val item = data[position]
            val name = item.entity_name
            v.tvName.text = TextTool.StringTreatment(name)
            // The avatar shows the first character of the name, or "-" when the name is null or
            // empty.
            v.tvIcon.text = name?.getOrNull(0)?.toString() ?: "-"
            ViewTool.setBackcolorRandom(v.tvIcon)
            v.tvGpjc.text = TextTool.StringTreatment(item.share_short_code)
            v.tvZsz.text = TextTool.StringTreatment(item.publish_total)
            v.tvSsbk.text = TextTool.StringTreatment(item.security_type)
            v.tvSsrq.text = TextTool.StringTreatment(item.incorporation_time)
            v.tvZjhhy.text = TextTool.StringTreatment(item.csrc_cagetory)
            // Type 5 rows label the industry field as Hang Seng industry; all others use the
            // securities regulator label.
            if(mType == 5){
                v.tvZjhhyTitle.text = "恒生行业："
            }else{
                v.tvZjhhyTitle.text = "证监会行业："
            }
            v.tvAddress.text = TextTool.StringTreatment(item.register_address)
            // A recycled row keeps its nested market adapter, which only gets the new stock list
            // instead of being rebuilt.
            val adapter = v.listMarket.adapter as MarketAdapter?
            if (adapter == null){
                val adapterMarket = MarketAdapter(item.stock)
                v.listMarket.adapter = adapterMarket
            }else {
                adapter.data = item.stock
                adapter.notifyDataSetChanged()
            }
            // Tags get a fresh TagAdapter on every bind; rows with no tags hide the list so old
            // tags from a recycled view do not show.
            if (!item.tags.isNullOrEmpty()) {
                v.listTag.visibility = View.VISIBLE
                v.listTag.adapter = item.tags?.let { TagAdapter(it) }
            } else {
                v.listTag.visibility = View.GONE
            }
        }
    }

    /**
     * Rows for type 4, using registered capital, listing time and incorporation time instead of
     * the market list.
     */
    private inner class InfoXSAdapter(var data: List<EntitySearchListed>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemSearchNew3ListBinding.inflate(layoutInflater, parent, false)
            val viewHolder = InfoXSViewHolder(v.root)
            v.root.setOnClickListener { data.getOrNull(viewHolder.bindingAdapterPosition)?.entity_name?.let { toDetail(it) } }
            return viewHolder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemSearchNew3ListBinding.bind(holder.itemView)
            val item = data[position]
            val name = item.entity_name
            v.tvName.text = TextTool.StringTreatment(name)
            v.tvIcon.text = name?.getOrNull(0)?.toString() ?: "-"
            ViewTool.setBackcolorRandom(v.tvIcon)
            v.tvZsz.text = TextTool.StringTreatment(item.register_capital)
            v.tvGprq.text = TextTool.StringTreatment(item.listing_time)
            v.tvScfc.text = TextTool.StringTreatment(item.incorporation_time)
            if (!item.tags.isNullOrEmpty()) {
                v.listTag.visibility = View.VISIBLE
                v.listTag.adapter = item.tags?.let { TagAdapter(it) }
            } else {
                v.listTag.visibility = View.GONE
            }
        }
    }

    /**
     * Rows for type 6: market value, creation time and exchange, with no avatar letter.
     */
    private inner class InfoUSAdapter(var data: List<EntitySearchListed>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemSearchUsListBinding.inflate(layoutInflater, parent, false)
            val viewHolder = InfoUSViewHolder(v.root)
            v.root.setOnClickListener { data.getOrNull(viewHolder.bindingAdapterPosition)?.entity_name?.let { toDetail(it) } }
            return viewHolder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemSearchUsListBinding.bind(holder.itemView)
            val item = data[position]
            val name = item.entity_name
            v.tvName.text = TextTool.StringTreatment(name)
            v.tvZsz.text = TextTool.StringTreatment(item.total_market_value)
            v.tvSsrq.text = TextTool.StringTreatment(item.created_time)
            v.tvSsjys.text = TextTool.StringTreatment(item.listed_exchange)
            if (!item.tags.isNullOrEmpty()) {
                v.listTag.visibility = View.VISIBLE
                v.listTag.adapter = item.tags?.let { TagAdapter(it) }
            } else {
                v.listTag.visibility = View.GONE
            }
        }
    }

    /**
     * One line per stock of a company, showing its security type and share code.
     */
    private inner class MarketAdapter(var data: List<EntitySearchListed.Stock>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemSearchListedMarketBinding.inflate(layoutInflater, parent, false)
            return MarketViewHolder(v.root)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemSearchListedMarketBinding.bind(holder.itemView)
            val item = data[position]
            v.tv2.text = item.security_type
            v.tv4.text = item.share_code
        }
    }

    /**
     * Rows for type 7, A-share IPO filings, showing review date, state, shares, amount, sponsor,
     * accounting firm, law firm and disclosure documents.
     */
    private inner class InfoADeclareAdapter(var data: List<EntitySearchListed>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemSearchDeclareAListBinding.inflate(layoutInflater, parent, false)
            val holder = InfoADeclareViewHolder(v.root)
            v.root.setOnClickListener { data.getOrNull(holder.bindingAdapterPosition)?.entity_name?.let { toDetail(it) } }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemSearchDeclareAListBinding.bind(holder.itemView)
            val item = data[position]

            v.tvName.text = TextTool.StringTreatment(item.entity_name)
            v.tvZxsh.text = TextTool.StringTreatment(item.review_date)
            v.tvState.text = TextTool.StringTreatment(item.state)
            v.tvFxgs.text = TextTool.StringTreatment(item.authorized_shares)
            v.tvRze.text = TextTool.StringTreatment(item.financing_amount)
            v.tvBjjg.text = TextTool.StringTreatment(item.recommendation_institution)
            v.tvKjssws.text = TextTool.StringTreatment(item.accounting_firm)
            v.tvLssws.text = TextTool.StringTreatment(item.law_firms)
            v.tvPlwj.text = TextTool.StringTreatment(item.disclosure_documents)
            if (!item.tags.isNullOrEmpty()) {
                v.listTag.visibility = View.VISIBLE
                v.listTag.adapter = item.tags?.let { TagAdapter(it) }
            } else {
                v.listTag.visibility = View.GONE
            }
        }
    }

    //港股IPO申报
    private inner class InfoHDeclareAdapter(var data: List<EntitySearchListedH>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Clicking a row opens the detail page under the same position check as the other
         * adapters.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemSearchDeclareHListBinding.inflate(layoutInflater, parent, false)
            val holder = InfoHDeclareViewHolder(v.root)
            v.root.setOnClickListener { data.getOrNull(holder.bindingAdapterPosition)?.entity_name?.let { toDetail(it) } }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemSearchDeclareHListBinding.bind(holder.itemView)
            val item = data[position]

            v.tvName.text = TextTool.StringTreatment(item.entity_name)
            v.tvDbrq.text = TextTool.StringTreatment(item.delivery_time)
            v.tvState.text = TextTool.StringTreatment(item.state)
            v.tvGxrq.text = TextTool.StringTreatment(item.updated_time)
            v.tvNssbk.text = TextTool.StringTreatment(item.proposed_listing_sector)
            v.tvPlwj.text = TextTool.StringTreatment(item.prospectus)
            // The institution adapter is created on the first bind and then reused. Its data is
            // replaced by the row's list, or by an empty list when the row has none.
            val adapter = v.rvBjjg.adapter as InstitutionAdapter?
            if(adapter == null){
                // When the first bind has no institution list, no adapter is set, so a later bind
                // of the same view tries to create one again.
                v.rvBjjg.adapter = item.recommendation_institution?.let { InstitutionAdapter(it) }
            }else{
                adapter.data = item.recommendation_institution ?: emptyList()
                adapter.notifyDataSetChanged()
            }
            if (!item.tags.isNullOrEmpty()) {
                v.listTag.visibility = View.VISIBLE
                // H-share tags use TagHAdapter because their entity type differs from the A-share
                // one.
                v.listTag.adapter = item.tags?.let { TagHAdapter(it) }
            } else {
                v.listTag.visibility = View.GONE
            }
        }
    }

    /**
     * Clicking a state clears select on every entry of statelist, marks the clicked one, and
     * rebinds all rows so only one looks selected. The click does not start a search.
     */
    private inner class StateAdapter(var data: List<ListingStateEntity>) :  RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemListingStateBinding.inflate(layoutInflater, parent, false)
            val holder = StateViewHolder(v.root)
            v.root.setOnClickListener { _ ->
                statelist.forEach { e -> e.select = false }
                statelist[holder.adapterPosition].select = true
                notifyDataSetChanged()
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemListingStateBinding.bind(holder.itemView)
            val item = data[position]

            v.stateTv.text = item.name
            // select is nullable. A null value leaves isSelected as the recycled view had it.
            item.select?.let { v.stateTv.isSelected = it }

        }
    }

    /**
     * Lists the sponsor institutions of one H-share filing by name.
     */
    private inner class InstitutionAdapter(var data: List<EntitySearchListedH.ItemH>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemSearchInstitutionListBinding.inflate(layoutInflater, parent, false)
            return InstitutionViewHolder(v.root)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemSearchInstitutionListBinding.bind(holder.itemView)
            val item = data[position]

            v.institutionName.text = item.entity_name
        }

        override fun getItemCount(): Int = data.size

    }



    /**
     * Colors a tag by type. Type 0 is orange if the name contains "注销", otherwise red if it
     * contains "吊销", otherwise green; "注销" is checked first. Type 1 is blue and type 2 is red. Any
     * other type sets no style, so the view keeps its layout style or the style from its last
     * bind.
     */
    private inner class TagAdapter(var data: List<EntitySearchListed.TagEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return TagViewHolder(v.root)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemTagsBinding.bind(holder.itemView)
            v.root.visibility = View.VISIBLE
            val item = data[position]
            v.tv.text = TextTool.StringTreatment(item.name)
            when (item.type) {
                0 -> {
                    if (item.name?.contains("注销") == true) {
                        v.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        v.tv.setTextColor(getColor(R.color.color_tag_orange))
                    } else if (item.name?.contains("吊销") == true) {
                        v.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        v.tv.setTextColor(getColor(R.color.color_tag_red))
                    } else {
                        v.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        v.tv.setTextColor(getColor(R.color.color_tag_green))
                    }
                }
                1 -> {
                    v.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    v.tv.setTextColor(getColor(R.color.color_tag_blue))
                }
                2 -> {
                    v.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    v.tv.setTextColor(getColor(R.color.color_tag_red))
                }
            }

        }
    }

    /**
     * Same type and name rules as TagAdapter, applied to EntitySearchListedH tags.
     */
    private inner class TagHAdapter(var data: List<EntitySearchListedH.TagEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return TagHViewHolder(v.root)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = ItemTagsBinding.bind(holder.itemView)
            v.root.visibility = View.VISIBLE
            val item = data[position]
            v.tv.text = TextTool.StringTreatment(item.name)
            when (item.type) {
                0 -> {
                    if (item.name?.contains("注销") == true) {
                        v.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        v.tv.setTextColor(getColor(R.color.color_tag_orange))
                    } else if (item.name?.contains("吊销") == true) {
                        v.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        v.tv.setTextColor(getColor(R.color.color_tag_red))
                    } else {
                        v.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        v.tv.setTextColor(getColor(R.color.color_tag_green))
                    }
                }
                1 -> {
                    v.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    v.tv.setTextColor(getColor(R.color.color_tag_blue))
                }
                2 -> {
                    v.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    v.tv.setTextColor(getColor(R.color.color_tag_red))
                }
            }

        }
    }

    /**
     * Plain holders that only keep the item view; each onBindViewHolder rebinds the matching
     * ViewBinding from holder.itemView.
     */
    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class InfoXSViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class InfoUSViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class InfoADeclareViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class InfoHDeclareViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class TagHViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class MarketViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class InstitutionViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class StateViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
