/*
 * Announcement search screen: a text field, search history, popular keywords, a row of market
 * chips and a date filter all feed one query that is sent to the presenter. Typing, the search
 * button, the keyboard action, chip taps, filter picks and pull gestures all end in doSearch,
 * which reads the field text and passes it to mPresenter.doSearch with filter2Value and
 * filter1Value. The presenter answers through the view contract; refreshList then swaps the
 * history and popular panels for the result list built from mPresenter.info and mPresenter.total.
 * The filter fields, searchKey and stage are shared state changed by these callbacks. binding must
 * be inflated in initView before any listener or presenter callback runs.
 */
package com.dalvovex.ald.module.search.announce

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAnnounceTypeAdapterBinding
import com.dalvovex.ald.databinding.ItemSearchAnnounceBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.announce.entity.EntityAnnounceType
import com.dalvovex.ald.module.search.announce.entity.EntitySearchAnnounce
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup
import com.dalvovex.ald.widget.OptionTextAdapter
import com.dalvovex.ald.wxapi.Weixin

/**
 * The screen acts as the contract's view; the presenter is built with this activity so it can call
 * back into refreshList, onSearchHistory and the filter option methods.
 */
class SearchAnnounceActivity : BaseActivity(), SearchAnnounceContract.V {
    override val mPresenter: SearchAnnounceContract.P = SearchAnnouncePresenter(this)
    /**
     * Holds the code of the selected market chip or the joined values picked in the filter-one
     * popup; doSearch sends it as the last argument.
     */
    private var filter1Value = ""//公告
    /**
     * Date filter value sent to the presenter; an empty string is written whenever the date or
     * year filter is cleared.
     */
    var filter2Value = ""
    private var filter3Value = ""//交易市场
    private lateinit var binding: LayoutSearchCommonBinding
    private var searchKey = ""
    private lateinit var filterListPopup: FilterListPopup
    private val hints = "请输入企业名、人名"

    private val list_more_1: MutableList<FeaturesConfig.Config> = mutableListOf()
    /**
     * Chip entries for the market row; the first entry has an empty code and starts selected, so a
     * search before any chip tap sends an empty filter1Value.
     */
    private var typelist: MutableList<EntityAnnounceType>? = mutableListOf()
    private var bottommoredialog: BaseBottomMoreDialog? = null

    /**
     * Passed to both the history request and the history delete request.
     */
    private var moduleId = "39"
    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Start on the history and popular panels; the result layout and filter bar stay hidden
        // until refreshList runs.
        binding.viewSearch.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.VISIBLE
        binding.clMainLayout.visibility = View.GONE
        binding.filter1.visibility = View.GONE//公告
        binding.filter2.visibility = View.VISIBLE//时间
        binding.filter3.visibility = View.GONE//交易市场
        binding.filter4.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE

        optionPopup = OptionPopup(this)


        // The adapter keeps these same objects, so its click handler changes their select flags in
        // place.
        val type0 = EntityAnnounceType()
        type0.code = ""
        type0.name = "全部"
        type0.select = true
        typelist?.add(type0)
        val type1 = EntityAnnounceType()
        type1.code = "SSE"
        type1.name = "上交所"
        type1.select = false
        typelist?.add(type1)
        val type2 = EntityAnnounceType()
        type2.code = "SZ"
        type2.name = "深交所"
        type2.select = false
        typelist?.add(type2)
        val type3 = EntityAnnounceType()
        type3.code = "BSE"
        type3.name = "北交所"
        type3.select = false
        typelist?.add(type3)
        val type4 = EntityAnnounceType()
        type4.code = "HKEX"
        type4.name = "港交所"
        type4.select = false
        typelist?.add(type4)
        val type5 = EntityAnnounceType()
        type5.code = "OTHER"
        type5.name = "其他"
        type5.select = false
        typelist?.add(type5)
        binding.rvTypeList.adapter = typelist?.let { AnnounceTypeAdapter(it) }


        binding.tvFilter1.text = "公告类型"
        // The first tap asks the presenter for options, which come back through onFilterOneOption;
        // later taps reuse the cached list and skip the request.
        binding.filter1.setOnClickListener {
            if (filterOneOptions.isEmpty()) {
                mPresenter.requestFilterOneOption()
            } else {
                onFilterOneOption(filterOneOptions)
            }
        }

        binding.tvFilter2.text = "公告日期"
        // Toggles the inline date panel; see showTimeOption.
        binding.filter2.setOnClickListener {
            showTimeOption()
        }

        binding.tvFilter3.text = "交易市场"
        binding.filter3.setOnClickListener {
            if (filterThreeOptions.isEmpty()) {
                mPresenter.requestFilterThreeOption()
            } else {
                onFilterThreeOption(filterThreeOptions)
            }
        }

        binding.viewHeadTop.titleTxet.text = "公告大全"

        //back
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }


        // more
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        // The dialog is built on the first tap and reused; its callback picks the action by
        // comparing the tapped config's name.
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            if (bottommoredialog == null) bottommoredialog = BaseBottomMoreDialog(activity) {
                when (it.name) {
                    FeaturesConfig.bottom_wechat_chroma.name -> {
                        Weixin.goApplet("")
                    }
                    FeaturesConfig.bottom_back_home_black.name -> {
                        backhome()
                    }
                }
            }
            // Only list_more_1 is filled, so the dialog shows just the mini-program and back-home
            // entries.
            bottommoredialog?.show("", mutableListOf(), list_more_1, mutableListOf())
        }



        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each non-empty edit runs a search, so results follow typing; emptying the field only
            // restores the hint and starts no search, so the last results stay on screen.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.etSearch.hint = hints
                    return
                }
                searchKey = s.toString()
                doSearch()
            }
        })
        binding.btnSearch.setOnClickListener {
            editorAction()
        }
        // editorAction returns true, so the keyboard action is consumed here.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            editorAction()
        }
        // Options for all filters are requested up front.
        mPresenter.preRequestFilterAllOption()

        filterListPopup = FilterListPopup(this)
        //back
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        // init logic
        val onSelectedKeyworldSubject: (String) -> Unit = {
            binding.etSearch.setText(it)
            binding.etSearch.setSelection(it.length)
            searchKey = it
            hideInputMethod()
            showLoading()
            doSearch(false)
        }
        // History is requested for this module when the screen opens; results arrive in
        // onSearchHistory.
        mPresenter.requestSearchHistory(1,moduleId)

        val hotData = listOf("上市公告", "企业", "公告")
        PopularManager.requestQryBrowserHotWords("3") {
            // With no popular rows the whole popular section is hidden instead of showing an empty
            // list.
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, onSelectedKeyworldSubject)
            }
        }
        // On each follow event the current result rows are bound again; the registration is tied
        // to this activity.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }


        binding.refreshLayout.apply {
            // Pull to refresh restarts from the first page, while load-more asks for the next
            // page.
            setOnRefreshListener {
                doSearch()
            }
            setOnLoadMoreListener {
                doSearch(true)
            }
        }
    }

    //backhome
    fun backhome() {
        // The dialog is closed before leaving so it is not left attached to this activity.
        if (bottommoredialog != null) {
            bottommoredialog?.dismiss()
        }
        AppManager.backToMain(activity, "0")
    }

    private var imm: InputMethodManager? = null
    /**
     * Reads the field again instead of trusting searchKey, so a search always uses the text on
     * screen; the Boolean return lets it serve as a listener result.
     */
    fun  doSearch(isLoadMore: Boolean = false): Boolean {
        searchKey = binding.etSearch.text.toString()
        mPresenter.doSearch(isLoadMore, searchKey, filter2Value, filter1Value)
        return true
    }

    /**
     * Shared by the search button and the keyboard action: close the keyboard, show loading, then
     * search from the first page.
     */
    private fun editorAction(): Boolean {
        hideInputMethod()
        showLoading()
        doSearch()
        return true
    }

    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    private lateinit var optionPopup: OptionPopup
    /**
     * stage works as a toggle: a second tap while the date panel is open (stage 2) closes it. The
     * panel lists label/value pairs from options.timeOption.
     */
    private fun showTimeOption() {
        if (stage == 2) {
            hideOption()
            return
        }
        stage = 2
        binding.viewOptions.visibility = View.VISIBLE
        binding.listOptions.adapter =
            object : OptionTextAdapter(activity, options.timeOption) {
                override fun onOptionClick(view: View, item: Pair<String, String>) {
                    // A pair with an empty value resets the label and grey colour and clears the
                    // date filter.
                    if (item.second.isNullOrEmpty()) {
                        binding.tvFilter2.text = "日期"
                        binding.tvFilter2.setTextColor(
                            resources.getColor(
                                com.dalvovex.ald.R.color._666
                            )
                        )
                        filter2Value = ""
                    } else {
                        // A custom range carries its data in the label as label&start|end, so both
                        // separators must be present or substring throws; for example L&a|b shows
                        // L on the filter and sets filter2Value to a~b.
                        if (item.second == "self-time") {
                            val s = item.first
                            val startTimeStr =
                                s.substring(0, s.indexOf("&"))
                            val timeStr = s.substring(s.indexOf("&") + 1)
                            val startStr = timeStr.substring(0, timeStr.indexOf("|"))
                            val endstr = timeStr.substring(timeStr.indexOf("|") + 1)
                            val valstr = "$startStr~$endstr"
                            binding.tvFilter2.text = startTimeStr
                            filter2Value = valstr
                        } else {
                            binding.tvFilter2.text = item.first
                            filter2Value = item.second.toString()
                        }
                        binding.tvFilter2.setTextColor(
                            resources.getColor(
                                com.dalvovex.ald.R.color.color_tag_blue
                            )
                        )
                    }
                    // Any pick searches again from the first page at once, then closes the panel.
                    showLoading()
                    doSearch(false)
                    hideOption()
                }
            }
    }

    /**
     * 0 means no option panel is open and 2 means the date panel is open.
     */
    private var stage = 0
    /**
     * Removing the adapter drops the option rows along with hiding the panel.
     */
    fun hideOption() {
        stage = 0
        binding.viewOptions.visibility = View.GONE
        binding.listOptions.adapter = null
    }

    /**
     * Called by the presenter once a page is loaded; it stops the matching refresh or load-more
     * spinner and switches from the history view to the results view.
     */
    override fun refreshList(isLoadMore: Boolean) {
        dismissLoading()
        binding.clMainLayout.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        binding.viewFilter.visibility = View.VISIBLE
        binding.filter2.visibility = View.VISIBLE

        val info = mPresenter.info
        // The total is placed inside an HTML font tag so the count shows in red once passed
        // through Html.fromHtml.
        val title_str = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(title_str)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Each call builds a new ResultAdapter over info; with no rows the empty view is shown and
        // the list is hidden.
        if (!info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            binding.listResult.adapter = ResultAdapter(info)
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
        binding.rvTypeList.visibility = View.VISIBLE



    }

    private var filterTwoOptions = listOf<FilterListPopup.OptionEntity>()
    /**
     * Only the first non-empty options list is kept, so later calls show the cached entries.
     * Selected items are joined with commas: picking texts A and B with values 1 and 2 shows A,B
     * and sets filter2Value to 1,2; this method starts no search.
     */
    override fun onFilterTwoOption(options: List<FilterListPopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) filterTwoOptions = options
        filterListPopup.showMultiple(binding.viewOptions, filterTwoOptions) {
            val titles = mutableListOf<String>()
            val values = mutableListOf<String>()
            for (item in it) {
                if (item.isSelect) {
                    item.optionText?.let { it1 -> titles.add(it1) }
                    item.optionValue?.let { it1 -> values.add(it1) }
                }
            }
            if (titles.size == 0) {
                binding.tvFilter2.text = "公告年份"
                binding.tvFilter2.setTextColor(getColor(com.dalvovex.ald.R.color._666))
                filter2Value = ""
            } else {
                binding.tvFilter2.text = titles.joinToString(",")
                binding.tvFilter2.setTextColor(getColor(com.dalvovex.ald.R.color.color_common_blue))
                filter2Value = values.joinToString(",")
            }
        }
    }

    private var filterOneOptions = listOf<FilterListMorePopup.ItemTypeEntity>()
    /**
     * A new popup is built on every call. The selection loop reads the cached filterOneOptions,
     * not the callback argument, so it only sees picks that the popup makes on those same objects;
     * each group's selected sub-options are joined with commas into the label and filter1Value.
     */
    override fun onFilterOneOption(options: List<FilterListMorePopup.ItemTypeEntity>) {
        if (filterOneOptions.isEmpty()) filterOneOptions = options
        var filterListMorePopup = FilterListMorePopup(this)
        filterListMorePopup.showMore(binding.viewOptions, filterOneOptions,120f) {
            val titles = mutableListOf<String>()
            val values = mutableListOf<String>()

            for (item in filterOneOptions) {
                item.optionEntitys?.let {
                    for (subitem in it) {
                        if (subitem.isSelect) {
                            subitem.optionText?.let { it1 -> titles.add(it1) }
                            subitem.optionValue?.let { it1 -> values.add(it1) }
                        }
                    }
                }
            }
            if (titles.size == 0) {
                binding.tvFilter1.text = "公告类型"
                binding.tvFilter1.setTextColor(getColor(com.dalvovex.ald.R.color._666))
                filter1Value = ""
            } else {
                binding.tvFilter1.text = titles.joinToString(",")
                binding.tvFilter1.setTextColor(getColor(com.dalvovex.ald.R.color.color_common_blue))
                filter1Value = values.joinToString(",")
            }
        }
    }


    private var filterThreeOptions = listOf<FilterListPopup.OptionEntity>()
    /**
     * Same caching and comma-joining as the year filter, but the result goes into filter3Value and
     * the market label.
     */
    override fun onFilterThreeOption(options: List<FilterListPopup.OptionEntity>) {
        if (filterThreeOptions.isEmpty()) filterThreeOptions = options
        filterListPopup.showMultiple(binding.viewOptions, filterThreeOptions) {
            val titles = mutableListOf<String>()
            val values = mutableListOf<String>()
            for (item in it) {
                if (item.isSelect) {
                    item.optionText?.let { it1 -> titles.add(it1) }
                    item.optionValue?.let { it1 -> values.add(it1) }
                }
            }
            if (titles.size == 0) {
                binding.tvFilter3.text = "交易市场"
                binding.tvFilter3.setTextColor(getColor(com.dalvovex.ald.R.color._666))
                filter3Value = ""
            } else {
                binding.tvFilter3.text = titles.joinToString(",")
                binding.tvFilter3.setTextColor(getColor(com.dalvovex.ald.R.color.color_common_blue))
                filter3Value = values.joinToString(",")
            }
        }
    }

    /**
     * Shows announcement rows; a tap opens a PDF preview of the row's link with its title, and
     * rows without a link ignore taps.
     */
    inner class ResultAdapter(var data: List<EntitySearchAnnounce>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchAnnounceBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time so the tap maps to the row currently bound to
                // this holder.
                val item = data[holder.bindingAdapterPosition]
                item.announcementLink?.let { it1 ->
                    AppManager.pdfPreView(
                        activity,
                        it1,
                        item.title.orEmpty()
                    )
                }
            }

            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemSearchAnnounceBinding.bind(holder.itemView)
            // The stock short name is highlighted with the trimmed text now in the search field.
            binding.tvTitle.text = TextTool.getHighlight(
                item.stockShortName,
                this@SearchAnnounceActivity.binding.etSearch.text.toString().trim()
            )
            binding.tvDate.text = TextTool.StringTreatment(item.publishTime)
            binding.tvDesc.text = TextTool.StringTreatment(item.title )
            // The stock code is wrapped in full-width parentheses.
            binding.tvCode.text = "（"+TextTool.StringTreatment(item.stockCode )+"）"


        }

    }

    /**
     * Single-choice chip row: a tap clears every select flag, marks the tapped entry, sets
     * filter1Value to its code (empty for the first entry), searches again and rebinds all rows so
     * only one chip looks selected.
     */
    inner class AnnounceTypeAdapter(var data: List<EntityAnnounceType>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAnnounceTypeAdapterBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {

            }
            binding.root.setOnClickListener {
                val item = data[holder.adapterPosition]
                for (d in data) {
                    d.select = false
                }
                data[holder.adapterPosition].select = true
                filter1Value = item.code.toString()
                showLoading()
                doSearch()
                notifyDataSetChanged()
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemAnnounceTypeAdapterBinding.bind(holder.itemView)
            binding.tvType.text = TextTool.StringTreatment(item.name)
            // select must be non-null here; every entry built in initView sets it.
            binding.tvType.isSelected = item.select!!

        }

    }


    /**
     * Source of the date panel's timeOption pairs; it is set when the activity is built, before
     * initView uses it.
     */
    private val options = DownloadOption()

    /**
     * With no history the section is hidden; otherwise rows fill the field on tap, and setText
     * fires the TextWatcher, which starts the search. The delete button asks the presenter to
     * clear this module's history.
     */
    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()

        val onSelectedKeyworldSubject: (String) -> Unit = {
            if (it.isNotEmpty() && it.isNotEmpty()) {
                binding.etSearch.setText(it)
                binding.etSearch.setSelection(it.length)
                hideInputMethod()
                showLoading()
            }
        }
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter =
                NewSearchHistoryAdapter(historyData, onSelectedKeyworldSubject)
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2, moduleId)
            }
        }
    }

    /**
     * Hides the history section when the presenter reports a refresh.
     */
    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }

}
