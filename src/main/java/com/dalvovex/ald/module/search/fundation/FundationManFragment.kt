/*
 * Shows a searchable list of fund managers that a presenter loads, with four single-choice filter
 * popups, pull-to-refresh and load-more. A new search, a refresh or a load-more goes through
 * requestList to the presenter. When the presenter answers, the total goes to the constructor
 * callback, and once the view exists refreshList redraws from the presenter's info and total. The
 * isLoadMore flag is set before each request and read again when the answer arrives. It decides
 * which refresh indicator is finished and whether the adapter is updated in place or replaced.
 * Each filter click asks the presenter for options, and the matching onFilter…Option override
 * fills a cached list and opens the popup; picking an option restarts the search.
 */
package com.dalvovex.ald.module.search.fundation

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemFundationManagerBinding
import com.dalvovex.ald.databinding.LayoutFundationFragmentManBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.search.fundation.entity.EntityFilter
import com.dalvovex.ald.module.search.fundation.entity.FundationManEntity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * The callback receives the presenter's total as text after each list response, or "0" when the
 * presenter has none; by default it does nothing.
 */
class FundationManFragment(var callback:(total:String)->Unit = {}) : BaseListFragment(),
    FundationManContract.V {

    // Assigned only in createView, and reading it earlier throws, so code reached from presenter
    // responses checks isCreateView first.
    lateinit var binding: LayoutFundationFragmentManBinding

    override val mPresenter: FundationManContract.P = FundationManPresenter(this)
    // Becomes true only in createView and is never reset here, so it marks that binding can be
    // read.
    override var isCreateView:Boolean = false
    // True for a load-more, false for a new search or pull-to-refresh; refreshList reads it only
    // after the response, so it must be set before requestList is called.
    var isLoadMore = false
    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup? = null

    // Kept so that refresh, load-more and filter choices rerun the same query, and so that rows
    // can highlight it.
    private var searchKey = ""
    // Each of these holds the text form of the option value last picked in the matching popup.
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    private var filter4Value = ""

    /**
     * Starts again from the first page; a load-more indicator still showing is finished first.
     */
    override fun doSearch(searchKey:String) {
        this.searchKey = searchKey
        // A load-more spinner still open when a new search starts would otherwise stay open,
        // because the coming response, with isLoadMore false, only calls finishRefresh.
        if (isLoadMore && isCreateView) binding.refreshLayout.finishLoadMore()
        isLoadMore = false
        requestList()
    }

    // Option caches for the four popups; each is filled from the first non-null reply and then
    // reused as is, so later replies don't change it.
    private val filterOneOptions: MutableList<FilterListPopup.OptionEntity> by lazy { mutableListOf() }
    private val filterTwoOptions: MutableList<FilterListPopup.OptionEntity> by lazy { mutableListOf() }
    private val filterThreeOptions: MutableList<FilterListPopup.OptionEntity> by lazy { mutableListOf() }
    private val filterFourOptions: MutableList<FilterListPopup.OptionEntity> by lazy { mutableListOf() }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutFundationFragmentManBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        // Both popups need a host activity; without one they stay null and the safe calls below
        // show nothing.
        optionPopup = activity?.let { OptionPopup(it) }
        filterListPopup = activity?.let { FilterListPopup(it) }


        binding.tvFilter1.text = "类型"
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }

        binding.tvFilter2.text = "登记年限"

        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.tvFilter3.text = "地区"


        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }
        binding.tvFilter4.text = "更多"

        binding.filter4.setOnClickListener {
            mPresenter.requestFilterFourOption()
        }

        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            requestList()
        }

    }

    fun requestList() {
        // The lambda runs when the presenter answers: it reports the total even before the view
        // exists, but redraws only once binding is inflated.
        mPresenter.requestList(0, isLoadMore, searchKey, "") {
            callback(mPresenter.total?:"0")
            if(isCreateView)refreshList()
        }
    }
    fun refreshList(){
        binding.llListFragment.visibility = View.VISIBLE
        // May be null; the null case is handled like an empty list below.
        val data = mPresenter.info
        binding.tvCount.text =
            Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>个结果")

        // Closes the indicator that started this request, chosen by the same flag that requestList
        // sent.
        when (isLoadMore) {
            true -> {
                binding.refreshLayout.finishLoadMore()
            }
            false -> {
                binding.refreshLayout.finishRefresh()
            }

        }
        // With no rows, the empty view shows and the old rows are removed, so stale results never
        // stay visible.
        if (data==null||data.isEmpty()){
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }else{
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // A load-more updates the current adapter; any other response gets a new adapter.
            val current = binding.listResult.adapter
            if (isLoadMore && current is ManAdapter) {
                current.data = data
                current.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = ManAdapter(data)
            }
        }
    }

    // Opens a front-end route that carries the manager name and entity id as parameters;
    // requireActivity throws if the fragment is no longer attached.
    private fun toDetail(url: String, name: String, entityId: String) {
        val frontURL = FrontURLBuilder(
            url,
            "firmname" to name,
            "entityId" to entityId
        ).build()
        AppManager.toFront(requireActivity(),frontURL,null)
    }

    // Closes any open filter popup first. The cache is built only while it is empty, and a null
    // ui_value is shown as "--".
    override fun onFilterOneOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterOneOptions.isEmpty() && options != null) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(
                    it.ui_value ?: "--",
                    it.ui_detail_type,
                    false
                )
                filterOneOptions.add(entity)
            }
        }
        // Picking an option relabels the filter in blue, stores its value and starts again from
        // the first page through doSearch with the current key.
        filterListPopup?.showSingle(binding.viewOptions, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            filter1Value = "${it.optionValue}"
            doSearch(searchKey)
        }
    }

    // Same flow as onFilterOneOption, for the second filter and its own cache and label.
    override fun onFilterTwoOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterTwoOptions.isEmpty() && options != null) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(
                    it.ui_value ?: "--",
                    it.ui_detail_type,
                    false
                )
                filterTwoOptions.add(entity)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            filter2Value = "${it.optionValue}"
            doSearch(searchKey)
        }
    }

    // Same flow as onFilterOneOption, for the third filter.
    override fun onFilterThreeOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterThreeOptions.isEmpty() && options != null) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(
                    it.ui_value ?: "--",
                    it.ui_detail_type,
                    false
                )
                filterThreeOptions.add(entity)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterThreeOptions) {
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
            filter3Value = "${it.optionValue}"
            doSearch(searchKey)
        }
    }

    // Same flow as onFilterOneOption, for the fourth filter.
    override fun onFilterFourOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterFourOptions.isEmpty() && options != null) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(
                    it.ui_value ?: "--",
                    it.ui_detail_type,
                    false
                )
                filterFourOptions.add(entity)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterFourOptions) {
            binding.tvFilter4.text = it.optionText
            binding.tvFilter4.setTextColor(resources.getColor(R.color.color_common_blue))
            filter4Value = "${it.optionValue}"
            doSearch(searchKey)
        }
    }

    // refreshList replaces data in place on load-more, so items are always read from data and
    // never copied.
    inner class ManAdapter(var data: List<FundationManEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos:Int? = null
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemFundationManagerBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured when the holder is
                // created, so a recycled row opens the item it currently shows.
                val pos = holder.adapterPosition
                val data = data[pos]
                // Rows without a manager name do not navigate; the entity id is passed in its text
                // form.
                data.manager_name?.let { it1 ->
                    toDetail("/financial-information/public-fund-manager",
                        it1,
                        "${data.entity_id}")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemFundationManagerBinding.bind(holder.itemView)
            val data = data[position]
            // The icon shows the first character of the name on a random background, for example
            // "A" for "Alpha"; an empty or null name leaves the icon text blank.
            data.manager_name.let {
                if (!it.isNullOrEmpty()){
                    binding.tvIcon.text = it[0].toString()
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                } else {
                    binding.tvIcon.text = ""
                }
            }
            // Parts of the name that match the current search key are highlighted.
            binding.fundationManagerName.text =TextTool.getHighlight(TextTool.StringTreatment(data.manager_name),searchKey)

            binding.funfationCompanyFddbr.text = TextTool.StringTreatment(data.operName)
            binding.fundationCompanyClsj.text = TextTool.StringTreatment(data.termStart)
            binding.fundationCompanyZczb.text = TextTool.StringTreatment(data.actualCapi)

            // The count gets a counter suffix appended; for example, 12 becomes "12只".
            val jjzs = "${data.fund_count}只"
            binding.fundationManagerGlgm.text = TextTool.StringTreatment(data.fund_size)
            binding.fundationManagerJjzs.text = jjzs

        }
    }
}
