/*
 * Shows a searchable, refreshable list of fund companies, with a presenter that fetches and holds
 * the results. A search, pull-to-refresh or load-more sets isLoadMore and calls requestList, which
 * asks the presenter for data. Its completion block passes the total to the caller-supplied
 * callback and, once the view exists, calls refreshList to draw the count, stop the animation and
 * fill the RecyclerView. Each filter button asks the presenter for options, and the presenter
 * answers through the matching onFilter method, whose popup selection relabels the button and
 * reruns the search. Rows open a detail page through toDetail, and each row nests a TagAdapter for
 * its tags.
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
import com.dalvovex.ald.module.search.fundation.entity.FundationEntity
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter1
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter2
import com.dalvovex.ald.module.search.publicFundPro.entity.EntityFilter3
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * The callback receives the presenter's total as text after every finished request, or "0" when
 * the total is null.
 */
class FundationEntPriFragment(var callback: (String) -> Unit = {}) : BaseListFragment(), FundationEntContract.V {
    // This is set only in createView, so a search issued before the view exists fetches data but
    // skips the loading animation and the list drawing.
    override var isCreateView: Boolean = false
    private var filterListPopup: FilterListPopup? = null
    private var optionPopup: OptionPopup? = null
    override val mPresenter: FundationEntContract.P = FundationEntPresenter(this)
    // True only for the load-more gesture; refreshList uses it to pick which animation to finish
    // and whether to keep the current adapter.
    var isLoadMore: Boolean = false
    lateinit var binding: LayoutFundationFragmentEntBinding
    // Kept so that refresh, load-more and filter choices rerun the last query, and so rows can
    // highlight it.
    private var searchKey: String = ""
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    private var filter3Value: String = ""

    // These lists are filled from the first presenter answer that arrives while the list is still
    // empty, then reused on later clicks; a null or empty answer leaves the list empty, so the
    // next answer fills it.
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()

    // A new search always returns to first-page mode before requesting.
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    // Because binding is lateinit, this must run before initView or refreshList touches it.
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutFundationFragmentEntBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    // The popups need a host activity; if there is none, they stay null and every later ?. call on
    // them does nothing.
    override fun initView() {
        optionPopup = activity?.let { OptionPopup(it) }
        optionPopup = activity?.let { OptionPopup(it) }
        filterListPopup = activity?.let { FilterListPopup(it) }
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        binding.tvFilter1.text = "规模"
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
        binding.run {
            // Pull-to-refresh reloads from the start, while load-more asks for the next data; both
            // reuse the current searchKey.
            refreshLayout.setOnRefreshListener {
                isLoadMore = false
                requestList()
            }
            refreshLayout.setOnLoadMoreListener {
                isLoadMore = true
                requestList()
            }
        }
    }

    // The completion block calls callback even when the view is not yet created, so the caller's
    // count can update in either case.
    fun requestList() {
        //显示加载动画
        if (isCreateView) {
            showLoading()
        }
        //请求数据
        mPresenter.requestList(1, isLoadMore, searchKey, "") {
            callback(mPresenter.total ?: "0")
            if (isCreateView) {
                refreshList()
            }
        }
    }

    // With a total of "12", the header shows 12 in red inside the fixed text; a null total shows
    // 0.
    fun refreshList() {
        //停止加载动画
        if (isCreateView) {
            dismissLoading()
        }
        binding.llListFragment.visibility = View.VISIBLE
        val info = mPresenter.info
        binding.tvCount.text = Html.fromHtml("共<font color='red'> ${mPresenter.total ?: "0"} </font>家基金公司")
        //加载完成
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        //非空判断
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
            return
        }
        //列表初始化
        binding.viewEmpty.visibility = View.GONE
        binding.listResult.visibility = View.VISIBLE
        // A load-more updates the existing adapter; otherwise a new adapter rebuilds the list from info.
        val entAdapter = binding.listResult.adapter as? EntAdapter
        // If a load-more arrives with no adapter yet, for example after an empty first result,
        // this falls through and creates a fresh adapter.
        if (isLoadMore && entAdapter != null) {
            entAdapter.data = info
            entAdapter.notifyDataSetChanged()
        } else {
            binding.listResult.adapter = EntAdapter(info)
        }
    }

    // The company name and id are added as firmname and entityId parameters to the given path;
    // requireActivity throws if the fragment is detached.
    private fun toDetail(url: String, name: String, entityId: String) {
        var frontURLBuilder = FrontURLBuilder(
            url,
            Pair<String, String>("firmname", name),
            Pair<String, String>("entityId", entityId)
        ).build()
        AppManager.toFront(requireActivity(), frontURLBuilder, null)
    }


    // Any open popup is closed first. Options with a null ui_value are listed as "--", and picking
    // one turns the first button blue with the chosen text, stores its value and searches again.
    override fun onFilterOneOption(options: List<EntityFilter1>?) {
        filterListPopup?.dismiss()
        if (filterOneOptions.isEmpty()) {
            options?.forEach {
                var item = FilterListPopup.OptionEntity(
                    it.ui_value ?: "--",
                    it.ui_detail_type,
                    false
                )
                filterOneOptions.add(item)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterOneOptions) {
            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            filter1Value = it.optionValue.toString()
            doSearch(searchKey)
        }
    }

    // This works the same way as the first filter, but uses the second option list, label and
    // stored value.
    override fun onFilterTwoOption(options: List<EntityFilter2>?) {
        filterListPopup?.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options?.forEach {
                var item = FilterListPopup.OptionEntity(
                    it.ui_value ?: "--",
                    it.ui_detail_type,
                    false
                )
                filterTwoOptions.add(item)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterTwoOptions) {
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            filter2Value = it.optionValue.toString()
            doSearch(searchKey)
        }
    }

    // This works the same way as the first filter, but uses the third option list, label and
    // stored value.
    override fun onFilterThreeOption(options: List<EntityFilter3>?) {
        filterListPopup?.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options?.forEach {
                var item = FilterListPopup.OptionEntity(
                    it.ui_value ?: "--",
                    it.ui_detail_type,
                    false
                )
                filterThreeOptions.add(item)
            }
        }
        filterListPopup?.showSingle(binding.viewOptions, filterThreeOptions) {
            binding.tvFilter3.text = it.optionText
            binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
            filter3Value = it.optionValue.toString()
            doSearch(searchKey)
        }
    }




    // This adapter binds one company per row from data. refreshList either replaces data and
    // notifies, or installs a new instance.
    inner class EntAdapter(var data: MutableList<FundationEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos: Int? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            var binding = ItemFundationCompanyBinding.inflate(layoutInflater, parent, false)
            var holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener is attached once per holder and reads adapterPosition at click time, so
            // a recycled row opens the item it currently shows. Rows with no company_name ignore
            // clicks.
            binding.root.setOnClickListener {
                var item = data[holder.adapterPosition]
                item.company_name?.let { it1 ->
                    toDetail(
                        "/financial-information/general-atlantic-llc",
                        it1,
                        item.entity_id.toString()
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var binding = ItemFundationCompanyBinding.bind(holder.itemView)
            var item = data[position]
            // The icon shows the first character of the name on a random background. A null or
            // empty name hides the icon.
            binding.tvIcon.text = ""
            // return@let exits only this block, so the remaining fields below are still bound when
            // the icon is hidden.
            item.company_name.let { it ->
                if (it.isNullOrEmpty()) {
                    binding.tvIcon.visibility = View.GONE
                    return@let
                }
                binding.tvIcon.visibility = View.VISIBLE
                // For a name such as "Alpha Fund", the icon shows "A".
                binding.tvIcon.text = "${it[0]}"
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            // The treated name is highlighted wherever it matches the current searchKey.
            binding.fundationCompanyNameTv.text =
                TextTool.getHighlight(TextTool.StringTreatment(item.company_name), searchKey)
            binding.funfationCompanyFddbr.text = TextTool.StringTreatment(item.operName)
            binding.fundationCompanyClsj.text = TextTool.StringTreatment(item.termStart)
            binding.fundationCompanyZczb.text = TextTool.StringTreatment(item.actualCapi)
            binding.fundationCompanyJlr.text = TextTool.StringTreatment(item.net_profit)
            binding.fundationCompanyYysr.text = TextTool.StringTreatment(item.total_sales_amt)
            binding.fundationCompanyZzc.text = TextTool.StringTreatment(item.total_amt)
            binding.fundationCompanyGlgm.text = TextTool.StringTreatment(item.fund_size)
            binding.fundationCompanyJjzs.text = TextTool.StringTreatment(item.fund_count)
            binding.fundationCompanyBgq.text = TextTool.StringTreatment(item.publish_time)
            // Each bind builds a new TagAdapter for the row's own tag list, and a row without tags
            // hides the tag list.
            if (item.tags.isNullOrEmpty()) {
                binding.listTag.visibility = View.GONE
            } else {
                binding.listTag.visibility = View.VISIBLE
                binding.listTag.adapter = item.tags?.let { TagAdapter(it) }
            }
        }
    }

    // This adapter binds one tag per item, styled by the tag's type.
    inner class TagAdapter(var data: MutableList<FundationEntity.ItemsBean.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            var binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var binding = ItemTagsBinding.bind(holder.itemView)
            // The root is made visible on every bind, so a recycled view always shows.
            binding.root.visibility = View.VISIBLE
            var item = data[position]
            binding.tv.text = TextTool.StringTreatment(item.name)
            // For type 0, the style comes from the tag text. The first match wins, so a name
            // containing both checked words gets orange, and a null name falls to green. Type 1 is
            // blue, type 2 is red, and other values match no branch.
            when (item.type) {
                0 -> {
                    var name = item.name
                    if (name != null && name.contains("注销")) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                    } else if (name != null && name.contains("吊销")) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    } else {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                    }
                }
                1 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                }
                2 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                }
            }
        }
    }

}
