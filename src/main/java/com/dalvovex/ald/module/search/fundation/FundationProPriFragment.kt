/*
 * Shows a searchable, paged list of fund results and lets the user narrow it through three
 * single-choice filter popups. Loading goes through the presenter: `doSearch`, pull-to-refresh and
 * load-more each set `isLoadMore` and call `requestList`. When the presenter answers,
 * `refreshList` reads `mPresenter.info` and `mPresenter.total` and either shows the empty view or
 * fills the list adapter. Each filter button asks the presenter for its options, and the presenter
 * answers through the matching `onFilter…Option` callback, which opens the popup. Tapping a row
 * builds a front-end path and opens the detail page.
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
import com.dalvovex.ald.databinding.ItemFundationProductPriBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutFundationFragmentProBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.search.fundation.entity.EntityFilter
import com.dalvovex.ald.module.search.fundation.entity.FundationEntity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * The constructor `callback` receives the total-count string after every list response, or "0"
 * when the presenter's total is null.
 */
class FundationProPriFragment(var callback: (String) -> Unit = {}) : BaseListFragment(),
    FundationProContract.V {

    // Resetting `isLoadMore` makes the next `refreshList` install a fresh adapter instead of
    // updating the current one.
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    lateinit var binding: LayoutFundationFragmentProBinding
    // Set to true in `createView`; `requestList` and `refreshList` check it before touching the
    // loading indicator or the list.
    override var isCreateView: Boolean = false
    override val mPresenter: FundationProContract.P = FundationProPresenter(this)
    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup?=null
    private var searchKey = ""
    private var filter1Value=""
    private var filter2Value=""
    private var filter3Value=""
    // These caches are filled by the first matching `onFilter…Option` call; a list that already
    // holds entries is reused as it is.
    private val filterOneOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterThreeOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutFundationFragmentProBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    // The popups need a host activity; with none attached they stay null, and every later `?.`
    // call on them does nothing.
    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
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
        // Refresh and load-more differ only in the `isLoadMore` flag, which `refreshList` later
        // reads to choose how to finish and how to update the list.
        binding.refreshLayout.apply {

            // 刷新
            setOnRefreshListener {
                isLoadMore = false
                requestList()
            }
            // 加载更多
            setOnLoadMoreListener {
                isLoadMore = true
                requestList()
            }
        }
    }

    var isLoadMore: Boolean = false

    // The result callback reports the total first, then redraws only if the view has been created.
    fun requestList() {
        if (isCreateView) {
            showLoading()
        }
        mPresenter.requestList(1, isLoadMore, searchKey, "") {
            callback(mPresenter.total ?: "0")
            if (isCreateView) {
                refreshList()
            }
        }
    }

    // Must run after the presenter has filled `info` and `total`, because it reads both directly.
    fun refreshList() {
        if (isCreateView) {
            dismissLoading()
        }
        binding.llListFragment.visibility = View.VISIBLE
        val data = mPresenter.info
        val countText = "搜索到<font color=\'red\'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(countText)
        // Only the indicator that matches the current load mode is stopped.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // A null or empty result clears and hides the list so that no rows from an earlier search
        // stay on screen.
        if (data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.apply {
                removeAllViews()
                visibility = View.GONE
            }
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.apply {
                visibility = View.VISIBLE
                // A load-more updates the existing adapter; other loads install a new one.
                val current = adapter as? ProPriviteAdapter
                if (isLoadMore && current != null) {
                    // Swapping the list and calling `notifyDataSetChanged` redraws every row from
                    // `data`.
                    current.data = data
                    current.notifyDataSetChanged()
                } else {
                    adapter = ProPriviteAdapter(data)
                }
            }
        }
    }

    // Sends the path built from `url` and the three named pairs to `AppManager.toFront`. For
    // example, `url` "/financial-information/fund-details" with name "A", entityId "5" and id "9"
    // yields one path carrying `firmname`, `entityId` and `id`.
    private fun toDetail(url: String, name: String, entityId: String, id: String) {
        val toPath = FrontURLBuilder(
            url,
            "firmname" to name,
            "entityId" to entityId,
            "id" to id
        ).build()
        AppManager.toFront(requireActivity(), toPath, null)
    }

    // Binds fund rows: highlighted name, registration date, count and a nested tag list.
    inner class ProPriviteAdapter(var data: List<FundationEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos: Int? = null
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bin = ItemFundationProductPriBinding.inflate(layoutInflater, parent, false)
            val hol = object : RecyclerView.ViewHolder(bin.root) {}
            // The listener is attached once per holder and reads `adapterPosition` at click time,
            // so a recycled holder opens the item it currently shows.
            bin.root.setOnClickListener {
                var postion = hol.adapterPosition
                val dd = data[postion]

                // A row whose `fund_name` is null does nothing when tapped.
                dd.fund_name?.let { it1 ->
                    toDetail(
                        "/financial-information/fund-details",
                        it1,
                        "${dd.entity_id}",
                        "${dd.id}"
                    )
                }
            }
            return hol
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bin = ItemFundationProductPriBinding.bind(holder.itemView)
            val item = data[position]
            // The current `searchKey` is passed in so that matching text in the name is
            // highlighted.
            bin.fundationPriCompanyName.text = TextTool.getHighlight(
                TextTool.StringTreatment(item.fund_name),
                searchKey
            )
            bin.fundationPriDate.text = TextTool.StringTreatment(item.registration_date)
            bin.fundationPriPro.text = TextTool.StringTreatment("${item.zt_count}")
            // Each bind with tags creates a new `TagAdapter` for that row's nested list.
            if (item.tags.isNullOrEmpty()) {
                bin.listTag.visibility = View.GONE
            } else {
                bin.listTag.visibility = View.VISIBLE
                bin.listTag.adapter = item.tags?.let { TagAdapter(it) }
            }
        }

    }

    // Renders a row's tags as small labelled chips, with the chip style chosen by tag type.
    inner class TagAdapter(var data: List<FundationEntity.ItemsBean.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val bin = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(bin.root) {

            }
        }

        override fun getItemCount(): Int = data.size


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bin = ItemTagsBinding.bind(holder.itemView)
            // The chip is made visible explicitly on every bind before it is styled.
            bin.root.visibility = View.VISIBLE
            val t = data[position]
            bin.tv.text = TextTool.StringTreatment(t.name)
            // Type 0 is styled by its name: names containing the first listed substring get
            // orange, names containing the second get red, and all others get green. Types 1 and 2
            // get fixed blue and red styles. Any other type sets no background or colour in this
            // method.
            when (t.type) {
                0 -> {
                    if (t.name?.contains("注销") == true) {
                        bin.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        bin.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                    } else if (t.name?.contains("吊销") == true) {
                        bin.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        bin.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    } else {
                        bin.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        bin.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                    }
                }
                1 -> {
                    bin.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    bin.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                }
                2 -> {
                    bin.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    bin.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                }
            }
        }
    }

    // Any open popup is closed first. The option cache is built only while it is empty, so options
    // passed in on later calls are ignored. A null `ui_value` is shown as "--".
    override fun onFilterOneOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterOneOptions.isNullOrEmpty()) {
            options?.forEach { o ->
                val t = FilterListPopup.OptionEntity(
                    o.ui_value ?: "--",
                    o.ui_detail_type,
                    false
                )
                filterOneOptions.add(t)
            }
        }
        // Choosing an option relabels the filter in blue, stores the option value and re-runs the
        // search with the current key from the first page.
        filterListPopup?.showSingle(binding.viewOptions, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            filter1Value = "${it.optionValue}"
            doSearch(searchKey)
        }
    }

    // Follows the same close, cache-once and select-then-search steps as `onFilterOneOption`, but
    // for the second filter and its label.
    override fun onFilterTwoOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterTwoOptions.isNullOrEmpty()) {
            options?.forEach { o ->
                val t = FilterListPopup.OptionEntity(
                    o.ui_value ?: "--",
                    o.ui_detail_type,
                    false
                )
                filterTwoOptions.add(t)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            filter2Value = "${it.optionValue}"
            doSearch(searchKey)
        }
    }

    // Follows the same close, cache-once and select-then-search steps as `onFilterOneOption`, but
    // for the third filter and its label.
    override fun onFilterThreeOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterThreeOptions.isNullOrEmpty()) {
            options?.forEach { o ->
                val t = FilterListPopup.OptionEntity(
                    o.ui_value ?: "--",
                    o.ui_detail_type,
                    false
                )
                filterThreeOptions.add(t)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterThreeOptions) {
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
            filter3Value = "${it.optionValue}"
            doSearch(searchKey)
        }
    }
}
