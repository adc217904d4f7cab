/*
 * Shows a searchable list of fund products with three filter dropdowns, and reports the result
 * total to its owner. A search goes doSearch, then requestList, then the presenter, whose
 * completion block passes the total to callback and then calls refreshList to read mPresenter.info
 * and mPresenter.total. Tapping a filter header asks the presenter for options, and the presenter
 * answers through the matching on*Option method. That method opens a single-choice popup, and a
 * choice reruns doSearch. searchKey and isLoadMore are shared by all these paths and decide what
 * is highlighted and how the list is updated.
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
import com.dalvovex.ald.databinding.ItemFundationProductBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutFundationFragmentProBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.search.fundation.entity.EntityFilter
import com.dalvovex.ald.module.search.fundation.entity.FundationEntity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.TextTool.getHighlight
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.FilterListPopup.OptionEntity
import com.dalvovex.ald.widget.OptionPopup

/**
 * callback receives the total after every completed request, or "0" when the presenter's total is
 * null.
 */
class FundationProFragment(var callback: (String) -> Unit = {}) : BaseListFragment(),
    FundationProContract.V {

    // Both popups are created in initView only when an activity is attached; while null, the ?.
    // calls on them do nothing.
    private var filterListPopup: FilterListPopup? = null
    private var optionPopup: OptionPopup? = null


    // Set in createView; until then requestList skips the loading indicator and refreshList, but
    // callback still gets the total.
    override var isCreateView = false

    // False for a new search or pull-to-refresh, true for load-more; refreshList reads it to
    // choose which refresh animation to finish and whether to reuse the adapter.
    var isLoadMore: Boolean = false
    override val mPresenter: FundationProContract.P = FundationProPresenter(this)

    lateinit var binding: LayoutFundationFragmentProBinding
    // Holds the last key passed to doSearch; the product adapter highlights it in each name.
    private var searchKey = ""
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    // Each cache is filled only while it is empty, so the first response with entries is kept for
    // later opens; a null or empty response leaves it empty, and the next open fills it again.
    private var filterOneOptions = mutableListOf<OptionEntity>()
    private var filterTwoOptions = mutableListOf<OptionEntity>()
    private var filterThreeOptions = mutableListOf<OptionEntity>()

    // Resets isLoadMore, so a new key or filter choice replaces the list instead of appending to
    // it.
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutFundationFragmentProBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    // Starts with the empty view and the filter row hidden; the filter headers only request
    // options here, and the popups open when the presenter answers.
    override fun initView() {

        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        activity?.let {
            optionPopup = OptionPopup(it)
            filterListPopup = FilterListPopup(it)
        }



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

        /** 下拉刷新 */
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        /** 加载更多 */
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            requestList()
        }
    }


    // The completion block reports the total first and then refreshes the list only if the view
    // exists.
    fun requestList() {
        if (isCreateView) {
            showLoading()
        }


        mPresenter.requestList(0, isLoadMore, searchKey, "") {
            callback(mPresenter.total ?: "0")
            if (isCreateView) {
                refreshList()
            }
        }
    }

    // Stops the animation that matches the request type, so a pull-to-refresh ends with
    // finishRefresh and a load-more ends with finishLoadMore.
    fun refreshList() {
        if (isCreateView) {
            dismissLoading()
        }
        binding.llListFragment.visibility = View.VISIBLE
        val list = mPresenter.info
        binding.tvCount.text =
            Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>个结果")
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // A load-more updates the current adapter; any other result installs a new one over
        // getInfo(). A null or empty list swaps the list for the empty view.
        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            val current = binding.listResult.adapter
            if (isLoadMore && current is ProPublicAdapter) {
                current.data = list
                current.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = ProPublicAdapter(list)
            }
        } else {

            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    // Opens the details page with name, entityId and id added as query parameters; requireActivity
    // needs the fragment to be attached when a row is tapped.
    private fun toDetail(url: String, name: String, entityId: String, id: String) {
        val frontUrl =
            FrontURLBuilder(
                url, "firmname" to name,
                "entityId" to entityId, "id" to id
            ).build()
        AppManager.toFront(requireActivity(), frontUrl, null)
    }

    // Binds each FundationEntity.ItemsBean to a product card; data is replaced in place on
    // load-more.
    inner class ProPublicAdapter(var data: List<FundationEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var lastPos: Int? = null

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The listener is set once per holder and reads adapterPosition when tapped, so a
            // recycled holder opens its current row; rows with a null fund_corp do nothing.
            return object : RecyclerView.ViewHolder(
                ItemFundationProductBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).root
            ) {}.also { v ->
                v.itemView.setOnClickListener {
                    val pos = v.adapterPosition
                    data[pos].apply {
                        fund_corp?.let { it1 ->
                            toDetail(
                                "/financial-information/product-details",
                                it1,
                                entity_id.toString(),
                                id.toString()
                            )
                        }
                    }
                }
            }


        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val mBinding = ItemFundationProductBinding.bind(holder.itemView)
            val beans = data[position]
            // The "\\n" regex matches newline characters, so a code "AB\nC" shows as "ABC", with
            // searchKey highlighted.
            mBinding.fundationProName.text =
                getHighlight(TextTool.StringTreatment(beans.fund_code).replace("\\n".toRegex(), ""),
                    searchKey)

            // Cleared first because holders are reused; otherwise a row with an empty or null
            // fund_code would keep the previous row's letter.
            mBinding.tvIcon.text = ""
            beans.fund_code?.let {
                if (it.isNotEmpty()) {
                    // Shows the first character of fund_code, e.g. "XYZ" gives "X", on a randomly
                    // colored background.
                    mBinding.tvIcon.text = it[0].toString()
                    ViewTool.setBackcolorRandom(mBinding.tvIcon)
                }
            }

            mBinding.fundationProJjlx.text =
                TextTool.StringTreatment(beans.fund_type)//基金类型
            mBinding.fundationProJjclr.text =
                TextTool.StringTreatment(beans.fund_date)//基金成立日
            mBinding.fundationProJjgm.text =
                TextTool.StringTreatment(beans.fund_scale)//基金规模
            mBinding.fundationProJjglr.text =
                TextTool.StringTreatment(beans.fund_manager)//基金管理人
            mBinding.fundationProSdq.text = TextTool.StringTreatment(beans.lock_date) //锁定期
            mBinding.fundationProGzbd.text = TextTool.StringTreatment(beans.target?.let {
                // The text after the "跟踪标的：" marker is shown, or the whole text if there is no
                // marker. For example, "跟踪标的：ABC" shows "ABC".
                it.substringAfter("跟踪标的：")
            })//跟踪标的
            mBinding.fundationProNhgzwc.text =
                TextTool.StringTreatment(beans.mistake) //年化跟踪误差

            // Each bind installs a new TagAdapter on the nested list, and the list is hidden when
            // tags are null or empty.
            if (!beans.tags.isNullOrEmpty()) {
                mBinding.listTag.visibility = View.VISIBLE
                mBinding.listTag.adapter = beans.tags?.let { TagAdapter(it) }
            } else {
                mBinding.listTag.visibility = View.GONE
            }

        }
    }

    // Entries may be null; a null entry is bound with StringTreatment(null) as its text and no
    // style is applied.
    inner class TagAdapter(var data: List<FundationEntity.ItemsBean.TagEntity?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemTagsBinding.inflate(layoutInflater, parent, false).root
            ) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val mBinding = ItemTagsBinding.bind(holder.itemView)
            mBinding.root.visibility = View.VISIBLE
            val beans = data[position]

            mBinding.tv.text = TextTool.StringTreatment(beans?.name)
            // For type 0 the "注销" check runs first, so a name containing both words gets the
            // orange style. Types other than 0, 1 and 2 leave the background and text color
            // unchanged.
            when (beans?.type) {
                0 -> {
                    if (beans.name?.contains("注销") == true) {
                        mBinding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        mBinding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                    } else if (beans.name?.contains("吊销") == true) {
                        mBinding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        mBinding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    } else {
                        mBinding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        mBinding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                    }
                }
                1 -> {
                    mBinding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    mBinding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                }
                2 -> {
                    mBinding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    mBinding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                }
            }
        }
    }

    // Any open popup is dismissed before it is reopened. Entries with a null ui_value show "--",
    // and each option starts unselected.
    override fun onFilterOneOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()

        if (filterOneOptions.isEmpty()) {
            options?.forEach {
                filterOneOptions.add(
                    OptionEntity(
                        it.ui_value ?: "--", it.ui_detail_type, false
                    )
                )
            }
        }

        // A choice shows its text in blue on the header, stores its value and reruns doSearch with
        // the current key.
        filterListPopup?.showSingle(binding.viewOptions, filterOneOptions) {

            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))

            filter1Value = it.optionValue.toString()
            doSearch(searchKey)
        }

    }

    // Works like onFilterOneOption but uses the second cache, header and stored value.
    override fun onFilterTwoOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options?.forEach {
                filterTwoOptions.add(
                    OptionEntity(
                        it.ui_value ?: "--", it.ui_detail_type, false
                    )
                )
            }
        }

        filterListPopup?.showSingle(binding.viewOptions, filterTwoOptions) {


            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))

            filter2Value = it.optionValue.toString()
            doSearch(searchKey)

        }

    }

    // Works like onFilterOneOption but uses the third cache, header and stored value.
    override fun onFilterThreeOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options?.forEach {
                filterThreeOptions.add(
                    OptionEntity(
                        it.ui_value ?: "--", it.ui_detail_type, false
                    )
                )
            }
        }

        filterListPopup?.showSingle(binding.viewOptions, filterThreeOptions) {
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))

            filter3Value = it.optionValue.toString()
            doSearch(searchKey)

        }

    }


}
