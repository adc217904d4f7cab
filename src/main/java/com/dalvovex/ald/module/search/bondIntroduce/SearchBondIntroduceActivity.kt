/*
 * Runs a bond search screen where a keyword box and four filter buttons feed the presenter's
 * doSearch, and the presenter answers through refreshList or one of the onFilter*Option callbacks.
 * Tapping a filter asks the presenter for that filter's options. The matching callback builds the
 * popup list once, shows it, and on selection stores a value string in the matching filterNValue
 * field, then searches again. Every search reads the current text and all four filter values
 * together, so changing one filter keeps the others. Results are drawn by the inner ResultAdapter,
 * whose rows open a detail page keyed by bond name.
 */
package com.dalvovex.ald.module.search.bondIntroduce

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchBondIntroduceBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchBondIntroduceActivity : BaseActivity(), SearchBondIntroduceContract.V {
    /**
     * SPTool saves, reads and clears this screen's search history under this key, which keeps it
     * apart from other search screens.
     */
    private val keyHistory: String = "bond_introduce"


    private lateinit var binding: LayoutSearchCommonBinding
    private lateinit var filterListPopup: FilterListPopup
    /**
     * Built at construction with this activity as its view, so it already exists when initView and
     * the filter callbacks call into it.
     */
    override val mPresenter: SearchBondIntroduceContract.P = SearchBondIntroducePresenter(this)

    /**
     * Values sent to the presenter on every search, where an empty string means the filter is
     * unset. Filters 1, 2 and 4 hold comma-joined option values, and filter 3 holds one value.
     */
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    private var filter3Value: String = ""
    private var filter4Value: String = ""
    private lateinit var optionPopup: OptionPopup
    /**
     * Each list is filled only from the first options response and then reused, so every option
     * keeps its isSelect state between openings of the popup.
     */
    private var filterOneOptions: MutableList<FilterListPopup.OptionEntity> = ArrayList()
    private var filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = ArrayList()
    private var filterThreeOptions: MutableList<FilterListPopup.OptionEntity> = ArrayList()
    private var filterFourOptions: MutableList<FilterListPopup.OptionEntity> = ArrayList()

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val name = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = name
        binding.etSearch.hint = "输入${name}名称"
        binding.etSearch.requestFocus()

        optionPopup = OptionPopup(this)
        binding.tvFilter1.text = "托管机构"
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.tvFilter2.text = "债券类型"
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.tvFilter3.text = "年份"
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }
        binding.tvFilter4.text = "债项评级"
        binding.filter4.setOnClickListener {
            mPresenter.requestFilterFourOption()
        }

        // Runs before any filter is tapped, so option loading starts as the screen opens.
        mPresenter.preRequestFilterAllOption()

        filterListPopup = FilterListPopup(this)

        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // doSearch returns true, so every editor action, whatever its actionId, is reported as
        // handled.
        binding.etSearch.setOnEditorActionListener { v, actionId, event -> doSearch() }

        // Both panels end up hidden before the first search further down, and refreshList keeps
        // them hidden. What remains from this setup is the adapters and handlers.
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // 设置历史列表
        val callback: (String) -> Unit = { keyword ->
            binding.etSearch.setText(keyword)
            doSearch()
        }
        // When no history is saved, the panel is hidden and no delete handler is attached.
        val array = SPTool.getHistoryDataList(this@SearchBondIntroduceActivity.keyHistory)
        if (array.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(array, callback)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(this@SearchBondIntroduceActivity.keyHistory)
            }
        }
        // 设置热门搜索
        val tabs = listOf("债券", "国企", "央企")
        // The result arrives in a callback. With no rows the popular panel is hidden; otherwise
        // tapping a word fills the box and searches, like a history tap.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, callback)
            }
        }
        // 接收更新
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }
        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh searches with isLoadMore false and load-more with true; refreshList then
        // finishes the matching animation.
        refreshLayout.setOnRefreshListener { doSearch() }
        refreshLayout.setOnLoadMoreListener { doSearch(true) }

        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // The first search runs with an empty keyword and no filters set.
        doSearch()
    }

    /**
     * Saves the trimmed keyword to history on every call, including refresh, load-more and filter
     * changes, then passes it with all four filter values to the presenter.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val value = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, value)
        mPresenter.doSearch(isLoadMore, value, filter1Value, filter2Value, filter3Value, filter4Value)
        return true
    }

    /**
     * Reads mPresenter.info and mPresenter.total rather than taking them as arguments, so the
     * presenter must set them before calling. For example, a total of 12 shows "搜索到 12 个结果" with
     * the number in red.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val list = mPresenter.info
        val sTotal = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(sTotal)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // A null or empty list shows the empty view and removes the drawn rows. The adapter is
        // kept, so a later non-empty result reuses it.
        if (list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first non-empty result creates the adapter. After that the data is swapped in
            // and the whole list redrawn.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(list)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = list
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * All four filters share one popup anchored at viewOptions, so any open one is closed before
     * this list is shown.
     */
    override fun onFilterOneOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        // Each pair becomes one option, with first as the shown text and second as the sent value.
        // Later option lists from the presenter are ignored once this list is filled.
        if (filterOneOptions.isEmpty()) {
            options.forEach {
                filterOneOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first ?: "--", it.second, false
                    )
                )
            }
        }
        // The callback gets the whole option list and collects the selected texts and values in
        // order. For example, picking A (value a) and B (value b) sets the label to "A,B" in blue
        // and filter1Value to "a,b". With nothing picked, the label, grey color and empty value
        // are restored.
        filterListPopup.showMultiple(binding.viewOptions, filterOneOptions) { select ->
            val t = ArrayList<String>()
            val v = ArrayList<String>()
            select.forEach {
                if (it.isSelect == true) {
                    it.optionText?.let { t.add(it) }
                    it.optionValue?.let { v.add(it) }
                }
            }
            if (t.size == 0) {
                // 未选择
                binding.tvFilter1.text = "托管机构"
                binding.tvFilter1.setTextColor(getColor(R.color._666))
                this@SearchBondIntroduceActivity.filter1Value = ""
            } else {
                // 已选择
                binding.tvFilter1.text = t.joinToString(",")
                binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
                this@SearchBondIntroduceActivity.filter1Value = v.joinToString(",")
            }
            doSearch()
        }
    }

    /**
     * Same flow as the first filter, driving tvFilter2 and filter2Value.
     */
    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                filterTwoOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first ?: "--", it.second, false
                    )
                )
            }
        }
        filterListPopup.showMultiple(binding.viewOptions, filterTwoOptions) { select ->
            val t = ArrayList<String>()
            val v = ArrayList<String>()
            select.forEach {
                if (it.isSelect == true) {
                    it.optionText?.let { t.add(it) }
                    it.optionValue?.let { v.add(it) }
                }
            }
            if (t.size == 0) {
                // 未选择
                binding.tvFilter2.text = "债券类型"
                binding.tvFilter2.setTextColor(getColor(R.color._666))
                this@SearchBondIntroduceActivity.filter2Value = ""
            } else {
                // 已选择
                binding.tvFilter2.text = t.joinToString(",")
                binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
                this@SearchBondIntroduceActivity.filter2Value = v.joinToString(",")
            }
            doSearch()
        }
    }

    /**
     * Year options are plain strings used as both text and value, so a null list leaves the
     * options empty. Only one year can be chosen.
     */
    override fun onFilterThreeOption(options: List<String>?) {
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options?.forEach {
                filterThreeOptions.add(
                    FilterListPopup.OptionEntity(
                        it ?: "--", it, false
                    )
                )
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) { entity ->
            binding.tvFilter3.text = entity.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            // Choosing "不限" clears the year filter, and any other choice is sent as is; for
            // example, "2021" sets filter3Value to "2021". The label turns blue in both cases.
            filter3Value = if ("${entity.optionValue}" == "不限") "" else "${entity.optionValue}"
            doSearch()
        }
    }

    /**
     * Same multi-select flow as the first filter, driving tvFilter4 and filter4Value.
     */
    override fun onFilterFourOption(options: List<Pair<String, String>>) {
        filterListPopup.dismiss()
        if (filterFourOptions.isEmpty()) {
            options.forEach {
                filterFourOptions.add(
                    FilterListPopup.OptionEntity(
                        it.first ?: "--", it.second, false
                    )
                )
            }
        }
        filterListPopup.showMultiple(binding.viewOptions, filterFourOptions) { select ->
            val t = ArrayList<String>()
            val v = ArrayList<String>()
            select.forEach {
                if (it.isSelect == true) {
                    it.optionText?.let { t.add(it) }
                    it.optionValue?.let { v.add(it) }
                }
            }
            if (t.size == 0) {
                // 未选择
                binding.tvFilter4.text = "债项评级"
                binding.tvFilter4.setTextColor(getColor(R.color._666))
                this@SearchBondIntroduceActivity.filter4Value = ""
            } else {
                // 已选择
                binding.tvFilter4.text = t.joinToString(",")
                binding.tvFilter4.setTextColor(getColor(R.color.color_common_blue))
                this@SearchBondIntroduceActivity.filter4Value = v.joinToString(",")
            }
            doSearch()
        }
    }


    /**
     * 结果列表
     */
    inner class ResultAdapter(var data: List<EntityBondIntroduce>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The click listener is set once per holder, and the row's position and data are read at
         * click time. That way a recycled row, or one after a data swap, opens the item it
         * currently shows. NO_POSITION is skipped, and items without a bond_name do not navigate.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchBondIntroduceBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = data[position]

                item.bond_name?.let {
                    // The bond name goes into the detail page URL as the bondName pair.
                    val url = FrontURLBuilder(
                        "/business-situation/debenture-detail",
                        Pair("bondName", it)
                    ).build()
                    AppManager.toFront(activity, url, null)
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * The row binding is rebuilt from the recycled itemView on each bind, and every field
         * passes through TextTool.StringTreatment.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val itemBinding = ItemSearchBondIntroduceBinding.bind(holder.itemView)
            itemBinding.tvName.text = TextTool.StringTreatment(item.bond_name)
            itemBinding.tvPublisherName.text = TextTool.StringTreatment(item.publisher_name)
            itemBinding.tvPublishTime.text = TextTool.StringTreatment(item.publishTime)
            itemBinding.tvPublishExpireTime.text = TextTool.StringTreatment(item.publishExpireTime)
            itemBinding.tvBondTimeLimit.text = TextTool.StringTreatment(item.bondTimeLimit)
            itemBinding.tvFaceInterestRate.text = TextTool.StringTreatment(item.faceInterestRate)
            itemBinding.tvNewestBondRating1.text =
                TextTool.StringTreatment(item.newest_bond_rating)
            itemBinding.tvPlanIssuedQuantity.text =
                TextTool.StringTreatment(item.planIssuedQuantity)
            itemBinding.tvBondTradeTime.text = TextTool.StringTreatment(item.bondTradeTime)
            itemBinding.tvBondType.text = TextTool.StringTreatment(item.bond_type)
            itemBinding.tvEscrowAgent.text = TextTool.StringTreatment(item.escrowAgent)
            // Both branches set visibility because a recycled row may still carry the state of the
            // item it showed before. Blank type or agent tags are hidden.
            if (item.bond_type.isNullOrBlank()) {
                itemBinding.tvBondType.visibility = View.GONE
            } else {
                itemBinding.tvBondType.visibility = View.VISIBLE
            }
            if (item.escrowAgent.isNullOrBlank()) {
                itemBinding.tvEscrowAgent.visibility = View.GONE
            } else {
                itemBinding.tvEscrowAgent.visibility = View.VISIBLE
            }
        }
    }
}
