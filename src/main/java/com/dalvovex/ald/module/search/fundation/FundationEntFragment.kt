/*
 * Shows a searchable, pageable list of fund companies with three filter popups. A search from
 * doSearch, a pull-to-refresh or a load-more all go through requestList. requestList asks the
 * presenter for the list, and its completion block reports the presenter's total to callback and
 * then calls refreshList to redraw. Each filter header asks the presenter for its options, and the
 * presenter answers through onFilterOneOption, onFilterTwoOption or onFilterThreeOption, which
 * open a single-choice popup whose pick reruns the search. Tapping a company row opens a front
 * page for that company.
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
import com.dalvovex.ald.databinding.ItemFundationCompanyBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutFundationFragmentEntBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.search.fundation.entity.FundationEntity.ItemsBean
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter2
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter3
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.FilterListPopup.OptionEntity
import com.dalvovex.ald.widget.OptionPopup

/**
 * callback receives the presenter's total as a string after every completed list request, or "0"
 * when total is null; by default it does nothing.
 */
class FundationEntFragment(var callback: (String) -> Unit = {}) : BaseListFragment(),
    FundationEntContract.V {
    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup? = null

    override val mPresenter: FundationEntContract.P = FundationEntPresenter(this)
    // Set true once createView has inflated the binding; requestList and refreshList only touch
    // the loading indicator and the views when it is true.
    override var isCreateView = false
    // Tells refreshList which refresh-layout animation to finish and whether to reuse the current
    // adapter. doSearch and pull-to-refresh set it false; load-more sets it true.
    var isLoadMore = false
    lateinit var binding: LayoutFundationFragmentEntBinding
    // A new search key always starts a fresh request rather than a load-more, so refreshList
    // replaces the adapter instead of updating it.
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    // This key is reused by every refresh, load-more and filter pick, and EntAdapter uses it to
    // highlight matches in company names. It stays empty until doSearch is called.
    private var searchKey = ""

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutFundationFragmentEntBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    override fun initView() {
        // The popups need the host activity; without one they stay null, and the safe calls on
        // filterListPopup then do nothing.
        optionPopup = activity?.let { OptionPopup(it) }
        optionPopup = activity?.let { OptionPopup(it) }
        filterListPopup = activity?.let { FilterListPopup(it) }
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        binding.tvFilter1.text = "规模"
        // The filter headers only ask the presenter for options. The popup opens later, when the
        // presenter calls back into the matching onFilter method.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.tvFilter2.text = "财务指标"
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.tvFilter3.text = "更多"
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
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

    // Loading shows only once the view exists. The presenter gets page index 0 and an empty fourth
    // argument. The completion block reports the total first, so callback fires even before the
    // view is created, while the redraw waits until it is.
    fun requestList() {
        if (isCreateView) {
            showLoading()
        }
        mPresenter!!.requestList(0, isLoadMore, searchKey,"") {
            callback.invoke(mPresenter!!.total ?: "0")
            if (isCreateView) {
                refreshList()
            }
        }
    }

    // Reads info and total from the presenter rather than from parameters, so it must run after
    // the presenter has updated them, as it does in requestList's completion block.
    fun refreshList() {
        if (isCreateView) {
            dismissLoading()
        }
        binding.llListFragment.visibility = View.VISIBLE
        val info = mPresenter!!.info
        // Html.fromHtml renders the total in red; for a total of 12 the text reads 共 12 家基金公司 with
        // 12 in red.
        binding.tvCount.text = Html.fromHtml(
            "共<font color='red'> " + mPresenter!!.total + " </font>家基金公司"
        )
        // Finishes the animation the triggering gesture started; a doSearch call counts as a
        // refresh.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Null or empty info clears the row views and returns early. The old adapter stays
        // attached but hidden, so a later load-more can still update it.
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
            return
        }
        binding.viewEmpty.visibility = View.GONE
        binding.listResult.visibility = View.VISIBLE
        // A load-more updates the current adapter; any other refresh gets a new adapter. Any
        // load-more data must already be merged into info.
        val current = binding.listResult.adapter
        if (isLoadMore && current is EntAdapter) {
            current.data = info!!
            current.notifyDataSetChanged()
        } else {
            binding.listResult.adapter = EntAdapter(info!!)
        }
    }

    // Passes the company name as firmname and its id as entityId into the front URL, then opens it
    // through AppManager. requireActivity throws if the fragment is not attached.
    private fun toDetail(url: String, name: String, entityId: String) {
        val urlBuilder = FrontURLBuilder(
            url, "firmname" to name, "entityId" to entityId
        )
        AppManager.toFront(this.requireActivity(), urlBuilder.build(), null)
    }

    // Any open popup is dismissed first, so only one shows at a time. Options are copied into
    // filterOneOptions only while that list is empty and the answer is non-null. Later answers are
    // ignored and the cached list is shown again.
    override fun onFilterOneOption(options: List<EntityFilter1>?) {
        filterListPopup?.dismiss()
        if (filterOneOptions.isEmpty() && options != null) {
            options.forEach {
                // A missing ui_value shows as --. Each option carries ui_detail_type as its value
                // and starts unselected.
                filterOneOptions.add(OptionEntity(it.ui_value ?: "--", it.ui_detail_type, false))
            }
        }
        // On a pick, the header shows the chosen text in blue, the value is stored in
        // filter1Value, and doSearch reruns the current key as a fresh request.
        filterListPopup?.showSingle(
            binding.viewOptions,
            filterOneOptions
        ) { select ->
            binding.tvFilter1.text = select.optionText
            binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            filter1Value = "${select.optionValue}"
            doSearch(searchKey)
        }
    }

    private val filterOneOptions: MutableList<OptionEntity> = mutableListOf()

    // Same flow as onFilterOneOption, using filterTwoOptions, the second header and filter2Value.
    override fun onFilterTwoOption(options: List<EntityFilter2>?) {
        filterListPopup?.dismiss()
        if (filterTwoOptions.isEmpty() && options != null) {
            options.forEach {
                filterTwoOptions.add(OptionEntity(it.ui_value ?: "--", it.ui_detail_type, false))
            }
        }
        filterListPopup?.showSingle(
            binding.viewOptions,
            filterTwoOptions
        ) { select ->
            binding.tvFilter2.text = select.optionText
            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            filter2Value = "${select.optionValue}"
            doSearch(searchKey)
        }
    }

    // Hold, as text, the value of the latest pick in each filter popup; each is empty until its
    // first pick.
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    private val filterTwoOptions: MutableList<OptionEntity> = mutableListOf()
    private val filterThreeOptions: MutableList<OptionEntity> = mutableListOf()
    // Same flow as onFilterOneOption, using filterThreeOptions, the third header and filter3Value.
    override fun onFilterThreeOption(options: List<EntityFilter3>?) {
        filterListPopup?.dismiss()
        if (filterThreeOptions.isEmpty() && options != null) {
            options.forEach {
                filterThreeOptions.add(OptionEntity(it.ui_value ?: "--", it.ui_detail_type, false))
            }
        }
        filterListPopup?.showSingle(
            binding.viewOptions,
            filterThreeOptions
        ) { select ->
            binding.tvFilter3.text = select.optionText
            binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
            filter3Value = "${select.optionValue}"
            doSearch(searchKey)
        }
    }

    // Binds one row per ItemsBean. On load-more, refreshList swaps data in place rather than
    // building a new adapter.
    inner class EntAdapter(var data: List<ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos: Int? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bindingItem =
                ItemFundationCompanyBinding.inflate(layoutInflater, parent, false)
            // The click listener is set once per view holder and reads adapterPosition at click
            // time, so it follows whichever row the holder currently shows. Rows with a null
            // company_name do nothing when clicked.
            return object : RecyclerView.ViewHolder(bindingItem.root) {

            }.also { viewHolder ->
                bindingItem.root.setOnClickListener {
                    val position = viewHolder.adapterPosition
                    val itemsBean = data[position]
                    itemsBean.company_name?.let {
                        toDetail(
                            "/financial-information/public-fund-companies",
                            it,
                            "${itemsBean.entity_id}"
                        )

                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each bind builds a binding from the recycled item view instead of keeping one in the
            // holder.
            val viewBinding = ItemFundationCompanyBinding.bind(holder.itemView)
            val itemsBean = data[position]
            // The icon shows the first character of the name on a random background color. When
            // the name is null or empty, the icon text is left empty.
            viewBinding.tvIcon.text = ""
            itemsBean.company_name?.takeUnless { it.isEmpty() }?.let {
                viewBinding.tvIcon.text = it[0].toString()
                ViewTool.setBackcolorRandom(viewBinding.tvIcon)
            }
            // The company name passes through StringTreatment and is then highlighted wherever it
            // matches searchKey.
            viewBinding.fundationCompanyNameTv.text = TextTool.getHighlight(
                TextTool.StringTreatment(itemsBean.company_name), searchKey
            )
            viewBinding.funfationCompanyFddbr.text =
                TextTool.StringTreatment(itemsBean.operName)
            viewBinding.fundationCompanyClsj.text =
                TextTool.StringTreatment(itemsBean.termStart)
            viewBinding.fundationCompanyZczb.text =
                TextTool.StringTreatment(itemsBean.actualCapi)

            viewBinding.fundationCompanyJlr.text =
                TextTool.StringTreatment(itemsBean.net_profit)

            viewBinding.fundationCompanyYysr.text =
                TextTool.StringTreatment(itemsBean.total_sales_amt)

            viewBinding.fundationCompanyZzc.text =
                TextTool.StringTreatment(itemsBean.total_amt)

            viewBinding.fundationCompanyGlgm.text =
                TextTool.StringTreatment(itemsBean.fund_size)
            viewBinding.fundationCompanyJjzs.text =
                TextTool.StringTreatment(itemsBean.fund_count)
            viewBinding.fundationCompanyBgq.text =
                TextTool.StringTreatment(itemsBean.publish_time)
            // Tags get their own nested list. A null or empty tag list hides it; otherwise each
            // bind sets a new TagAdapter.
            if (itemsBean.tags.isNullOrEmpty()) {
                viewBinding.listTag.visibility = View.GONE
            } else {
                viewBinding.listTag.visibility = View.VISIBLE
                viewBinding.listTag.adapter = itemsBean.tags?.let { TagAdapter(it) }
            }
        }

    }

    // Binds a company's tags. The tag type picks the style, and for type 0 the tag's name decides
    // between orange, red and green.
    inner class TagAdapter(var data: List<ItemsBean.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bindingItem = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(bindingItem.root) {

            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewBinding = ItemTagsBinding.bind(holder.itemView)
            viewBinding.root.visibility = View.VISIBLE
            val itemsBean = data[position]
            viewBinding.tv.text = TextTool.StringTreatment(itemsBean.name)
            // Type 0 checks for 注销 before 吊销, so a name containing both gets orange. Types other
            // than 0, 1 and 2 keep whatever background and text color the recycled view already
            // had.
            when (itemsBean.type) {
                0 -> {
                    if (itemsBean.name?.contains("注销") == true) {
                        viewBinding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        viewBinding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                    } else if (itemsBean.name?.contains("吊销") == true) {
                        viewBinding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        viewBinding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    } else {
                        viewBinding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        viewBinding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                    }
                }
                1 -> {

                    viewBinding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    viewBinding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))

                }
                2 -> {
                    viewBinding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    viewBinding.tv.setTextColor(resources.getColor(R.color.color_tag_red))

                }
            }

        }

    }

}
