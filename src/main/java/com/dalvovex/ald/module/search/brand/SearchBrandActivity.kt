/*
 * Runs a trademark search screen: the user types a keyword, can narrow it with three filters, and
 * the presenter fetches results that come back through refreshList. Every search path (the button,
 * the keyboard action, a history or hot-word tap, a filter choice, a pull to refresh or a pull to
 * load more) goes through doSearch. doSearch saves the keyword to history and passes it to the
 * presenter along with the three filter strings. Filter options are requested on tap and arrive in
 * the onFilter callbacks, which cache them and open a popup whose choice rewrites the matching
 * filter string and searches again. Results are drawn by the inner ResultAdapter, which is created
 * once and then given new data.
 */
package com.dalvovex.ald.module.search.brand

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchBrandBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.brand.entity.EntitySearchBrand
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

//商标搜索
class SearchBrandActivity : BaseActivity(), SearchBrandContract.V {
    private lateinit var binding: LayoutSearchCommonBinding
    override val mPresenter: SearchBrandContract.P =
        SearchBrandPresenter(this)
    /**
     * Storage key for search history: the screen title from the intent, or the activity's class
     * name when no title was passed, so each entry point keeps its own history list.
     */
    private var keyHistory = ""

    //筛选条件的值
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""

    //分类列表弹窗
    private lateinit var optionPopup: OptionPopup

    //筛选数据列表弹窗
    private lateinit var filterListPopup: FilterListPopup

    /**
     * These caches are filled from the first response for each filter. The same entity objects are
     * handed to the popup every time, so the isSelect flags stored on them carry over between
     * openings.
     */
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()


    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.extras?.getString("name")

        keyHistory = title ?: localClassName
        binding.viewHeadTop.titleTxet.text = title
        binding.etSearch.hint = "请输入商品名称、申请人、申请号等"
        binding.etSearch.requestFocus()

        // Only three filters are used here, so the fourth slot is hidden.
        binding.filter4.visibility = View.GONE

        optionPopup = OptionPopup(this@SearchBrandActivity)

        binding.tvFilter1.text = "商标类别"
        binding.tvFilter2.text = "商标状态"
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
        // Asks for all filter options before the first tap. Each tap still calls its own request
        // method, and the results arrive in the onFilter callbacks below.
        mPresenter.preRequestFilterAllOption()

        filterListPopup = FilterListPopup(this)


        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // The listener returns doSearch's result, which is always true, so the editor action
        // counts as handled.
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            doSearch()
        }
        // Shared by the history and hot-word lists: a tapped word is put into the box and searched
        // at once, which also saves it to history again.
        val callback: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        //搜索历史
        val history = SPTool.getHistoryDataList(keyHistory)
        if (history.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter =
                SearchHistoryAdapter(
                    history,
                    callback
                )
            // Clearing hides the history panel and deletes the list stored under keyHistory.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热度搜索
        val popList = mutableListOf<String>(
            "玉兔",
            "企业",
            "鸿星尔克"
        )

        // Hot words load asynchronously. An empty result hides the panel instead of showing an
        // empty list.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter =
                    SearchPopularAdapter(
                        it.rows,
                        callback
                    )
            }
        }
        // Any event on this channel redraws the current results without fetching them again.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        //刷新控件
        val refreshLayout = binding.refreshLayout
        // A pull to refresh asks for the first page again, and a pull at the bottom asks for the
        // next page. Both read the keyword from the box again.
        refreshLayout.setOnRefreshListener {
            doSearch(false)
        }
        refreshLayout.setOnLoadMoreListener {
            doSearch(true)
        }
    }

    /**
     * Returns true in every case so it can serve as the editor action result.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        var key = binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        } else {
            // The keyword is recorded before the request goes out, so it stays in history even
            // when the search finds nothing.
            SPTool.saveHistoryData(keyHistory, key)
            mPresenter.doSearch(isLoadMore, key, filter1Value, filter2Value, filter3Value)
        }
        return true
    }

    /**
     * Called after the presenter has set info and total. isLoadMore picks which pull indicator to
     * stop.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        // The count is wrapped in a font tag so Html.fromHtml renders it in red; for a total of
        // 12, the number 12 appears in red between the surrounding text.
        binding.tvCount.text =
            Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>个结果")

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Once any result arrives, the screen switches from the history and hot-word panels to the
        // filter bar and the results.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        //搜索结果
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            // Clears child views left from an earlier result set before the list is hidden.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created once. Later results replace its data and redraw every row, so
            // exactly what info holds is what the list shows.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter =
                    ResultAdapter(info)
            } else {
                (binding.listResult.adapter as ResultAdapter).data = info
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        }
    }

    //分类列表
    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        // Options are converted only on the first response. Later responses are ignored, so
        // earlier selections survive.
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                filterOneOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first,
                        it.second,
                        false
                    )
                )
            }
        }

        // On confirm, the selected entries are joined with commas. For example, picking two
        // options with values a and b sets filter1Value to "a,b", and their texts are joined the
        // same way for the label.
        filterListPopup.showMultiple(binding.viewOptions, filterOneOptions) {
            val textList = mutableListOf<String>()
            val valueList = mutableListOf<String>()
            it.forEach {
                if (it.isSelect) {
                    it.optionText?.let { it1 -> textList.add(it1) }
                    it.optionValue?.let { it1 -> valueList.add(it1) }
                }
            }
            // No selection restores the default label and grey color and clears the filter, so the
            // next search is not filtered on this field.
            if (textList.size == 0) {
                binding.tvFilter1.text = "商标类别"
                binding.tvFilter1.setTextColor(getColor(R.color._666))
                filter1Value = ""
            } else {
                binding.tvFilter1.text = textList.joinToString(",")
                binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
                filter1Value = valueList.joinToString(",")
            }
            // Each confirm runs the search again with the current keyword, without load-more. With
            // an empty box it only shows the prompt.
            doSearch()
        }

    }

    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                filterTwoOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first,
                        it.second,
                        false
                    )
                )
            }
        }

        // Same flow as the category filter, but the result is written into filter2Value and
        // tvFilter2.
        filterListPopup.showMultiple(binding.viewOptions, filterTwoOptions) {
            val textList = mutableListOf<String>()
            val valueList = mutableListOf<String>()
            it.forEach {
                if (it.isSelect) {
                    it.optionText?.let { it1 -> textList.add(it1) }
                    it.optionValue?.let { it1 -> valueList.add(it1) }
                }
            }
            if (textList.size == 0) {
                binding.tvFilter2.text = "商标状态"
                binding.tvFilter2.setTextColor(getColor(R.color._666))
                filter2Value = ""
            } else {
                binding.tvFilter2.text = textList.joinToString(",")
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
                filter2Value = valueList.joinToString(",")
            }
            doSearch()
        }
    }


    //年份
    override fun onFilterThreeOption(options: List<String>?) {
        filterListPopup.dismiss()
        // A null list leaves the cache empty, so the popup opens with no entries and the next tap
        // asks again.
        if (filterThreeOptions.isEmpty() && options != null) {
            options.forEach {
                filterThreeOptions.add(
                    FilterListPopup.OptionEntity(
                        it ?: "--",
                        it,
                        false
                    )
                )
            }
        }

        //就显示的分类列表 只有1级
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) {
            // Single choice: the chosen option replaces the label and the value outright. No
            // branch here resets this filter to its default label.
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = "${it.optionValue}"
            doSearch()
        }
    }

    /**
     * Keeps whatever list it is given; refreshList replaces data and then calls
     * notifyDataSetChanged.
     */
    inner class ResultAdapter(var data: List<EntitySearchBrand>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchBrandBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}

            // The listener is attached once per holder, so it finds the item by the holder's
            // current position at click time. getOrNull returns null for a position of -1, when
            // the holder is no longer bound. An item without a register number opens nothing;
            // otherwise the whole item is serialized to JSON and sent with a detail path ending in
            // that number.
            binding.root.setOnClickListener {
                val item = data.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                item.register_number?.let {
                    val json = JSON.toJSONString(item)
                    val path = "/business-situation/trademark-info-detail/${it}"
                    AppManager.toFront(getActivity(), path, json)
                }
            }
            return holder
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemSearchBrandBinding.bind(holder.itemView)

            //图标
            binding.tvIcon.text = ""
            // A recycled row may still show the previous item's letter, so the text is cleared
            // first. A non-empty name then shows its first character on a random background color.
            item.trademark_name?.let {
                if (it.isNotEmpty()) {
                    binding.tvIcon.text = "${it[0]}"
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            }

            // The nullable fields are passed straight to TextTool.StringTreatment, so null values
            // are handled there rather than checked here.
            binding.tvName.text = TextTool.StringTreatment(item.trademark_name)
            binding.tvCategory.text =
                TextTool.StringTreatment(item.international_classification)
            binding.tvApplicantName.text = TextTool.StringTreatment(item.applicant_name)
            binding.tvRegisterNumber.text = TextTool.StringTreatment(item.register_number)
            binding.tvApplicationTime.text = TextTool.StringTreatment(item.application_time)
            binding.tvStatus.text = TextTool.StringTreatment("${item.state}")
        }
    }


}
