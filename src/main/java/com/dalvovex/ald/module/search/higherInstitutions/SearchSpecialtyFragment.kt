/*
 * Shows college search results as a list of name and location rows, with a city filter, an
 * attribute filter, pull-to-refresh and load-more. Every trigger (a search, a filter pick, a
 * refresh or a load-more) sets isLoadMore and then calls requestList, which passes the stored
 * keyword and filter values to the presenter. The presenter answers through refreshList, which
 * reads its info and total, ends the refresh or load-more animation and shows either the list or
 * the empty view. Filter taps also go through the presenter, which calls back onFilterOneOption or
 * onFilterTwoOption to open the popups.
 */
package com.dalvovex.ald.module.search.higherInstitutions

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemSearchSpecialtyBinding
import com.dalvovex.ald.databinding.LayoutSearchHigherInstitutionsFragmentBinding
import com.dalvovex.ald.module.search.higherInstitutions.entity.EntityHigherInstitutions
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchSpecialtyFragment(var callback: (id: String) -> Unit) : BaseListFragment(),
    SearchHigherInstitutionsContract.V {

    /**
     * The no-argument constructor supplies a callback that does nothing.
     */
    constructor() : this({})
    lateinit var binding: LayoutSearchHigherInstitutionsFragmentBinding
    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup? = null
    /**
     * Set in createView; requestList and refreshList touch the loading indicator only once the
     * view exists.
     */
    override var isCreateView = false
    var isLoadMore= false
    /**
     * Type sent with every search; the presenter maps both 0 and 1 to the same college list path.
     */
    private var mTpye = 1
    override val mPresenter: SearchHigherInstitutionsContract.P = SearchHigherInstitutionsPresenter(this)
    /**
     * These hold the chosen city code and attribute text; both start empty, so the first search
     * has no filters.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var searchKey = ""

    /**
     * Filled from the first options list received and reused afterwards.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutSearchHigherInstitutionsFragmentBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    override fun initView() {

        // Popups are built only when the fragment has an activity; otherwise they stay null and
        // the calls made on them are skipped.
        optionPopup = activity?.let { OptionPopup(it) }
        optionPopup = activity?.let { OptionPopup(it) }
        filterListPopup = activity?.let { FilterListPopup(it) }
        binding.run {

            filter1.setOnClickListener {
                // The presenter replies through onFilterOneOption, either right away or after city
                // data arrives.
                mPresenter.requestFilterOneOption()
            }

            filter2.setOnClickListener {
                mPresenter.requestFilterTwoOption()
            }
        }

        //关注改变
        FlowBus.with<Any>("Follow.subject").register(this) {
            // Redraws every row when the follow event fires; the registration is tied to this
            // fragment.
            binding.listResult.adapter?.notifyDataSetChanged()

        }

        // requestList reads the isLoadMore field, so each listener sets it first; new searches and
        // filter picks reset it to start the list again.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            requestList()
        }
    }

    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()

    }


    fun requestList() {
        if (isCreateView) showLoading()
        mPresenter.doSearch(mTpye, isLoadMore, searchKey, filter1Value, filter2Value)
    }

    override fun refreshList(isLoadMore: Boolean) {
        if (isCreateView) dismissLoading()
        // This is the presenter's own list, so after a load-more the adapter sees the appended
        // rows through the same reference.
        val data = mPresenter.info
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>个专业")
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        binding.viewFilter.visibility = View.VISIBLE
        if (data != null && data.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is made on the first non-empty result, and later results give it the new
            // list and a full redraw.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(data)
            } else {
                (binding.listResult.adapter as ResultAdapter).run {
                    this.data = data
                    notifyDataSetChanged()
                }
            }
        } else {
            // A null or empty result hides the list and shows the empty view.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE


        }
    }

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Only the first options list is kept, so later calls show the same choices.
        if (filterOneOptions.isEmpty()) filterOneOptions = options
        activity?.let {
            OptionLinkagePopup(it).showPopup(binding.viewOptions, filterOneOptions) { name, code, index ->
                binding.run {
                    tvFilter1.text = name
                    tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                    filter1Value = code
                }
                isLoadMore = false
                requestList()
            }
        }
    }

    override fun onFilterTwoOption(options: List<String>) {

        filterListPopup?.dismiss()
        // Entries are built only on the first call and reused afterwards.
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                // Text and value are both the option string, so filter2Value becomes the label
                // itself, such as 民办.
                val entity = FilterListPopup.OptionEntity(it, it, false)
                filterTwoOptions.add(entity)
            }
        }
        filterListPopup?.run {
            showSingle(this@SearchSpecialtyFragment.binding.viewOptions, filterTwoOptions) {
                this@SearchSpecialtyFragment.binding.run {
                    tvFilter2.text = it.optionText
                    tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
                    filter2Value = "${it.optionValue}"
                }
                isLoadMore = false
                requestList()
            }
        }

    }

    /**
     * 搜索页面的适配器
     * 填充专业
     */
    inner class ResultAdapter(var data: MutableList<EntityHigherInstitutions>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchSpecialtyBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    data.getOrNull(bindingAdapterPosition)

                }
            }
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each row shows the item's name and location after passing them through
            // TextTool.StringTreatment.
            val item = data[position]
            val binding = ItemSearchSpecialtyBinding.bind(holder.itemView)
            binding.tvSpecialtyName.text = TextTool.StringTreatment(item.colleges_name)
            binding.tvSpecialtyTip.text = TextTool.StringTreatment(item.location)
        }
    }
}
