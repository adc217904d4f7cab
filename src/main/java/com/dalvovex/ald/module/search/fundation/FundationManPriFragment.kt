/*
 * Shows a searchable, pageable list of manager entries, each with a highlighted name, registration
 * date, size, fund name and coloured tags, and opens a detail page when an entry is tapped.
 * Pull-to-refresh, load-more, a new search and a filter selection all go through requestList.
 * requestList asks the presenter for data, and its completion reports the total to the owner's
 * callback and redraws through refreshList into ManAdapter. Each filter tab asks the presenter for
 * options, and the presenter answers through one of the four onFilter…Option methods, which show a
 * popup. The isLoadMore and searchKey fields are shared by the request, the redraw and the
 * adapters.
 */
package com.dalvovex.ald.module.search.fundation

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemFundationManagerPriBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutFundationFragmentManBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.search.fundation.entity.EntityFilter
import com.dalvovex.ald.module.search.fundation.entity.FundationManEntity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * The constructor callback defaults to a no-op and gets the presenter's total as a string, or "0"
 * when it is null, after every completed list request.
 */
class FundationManPriFragment(callback: (count: String) -> Unit = {}) :
    BaseListFragment(),
    FundationManContract.V {
    lateinit var binding: LayoutFundationFragmentManBinding
    var callback = callback
    // Set true only in createView. requestList checks it so that a result arriving before the
    // layout is inflated does not touch the lateinit binding.
    override var isCreateView = false
    override val mPresenter: FundationManContract.P = FundationManPresenter(this)
    // Whoever starts a request sets this first. refreshList reads it when the response arrives to
    // choose between finishLoadMore and finishRefresh and between reusing and replacing the
    // adapter, so it reflects the most recent request.
    var isLoadMore = false
    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup? = null
    // Remembered so that refresh, load-more and filter selections repeat the last query, and so
    // that ManAdapter can highlight it in each name.
    private var searchKey: String = ""
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    private var filter3Value: String = ""
    private var filter4Value: String = ""
    // Each option list is filled from the first non-null presenter response and reused from then
    // on, so the popup keeps the same entries even if later responses differ.
    private val filterOneOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterThreeOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterFourOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()

    // Resets to first-load mode so the response replaces the list instead of being treated as a
    // continuation.
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()

    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutFundationFragmentManBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    // Both the empty view and the filter bar start hidden. Each popup is created only when the
    // fragment has an activity; otherwise it stays null and the option callbacks show nothing.
    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        optionPopup = activity?.let { OptionPopup(it) }
        filterListPopup = activity?.let { FilterListPopup(it) }
        binding.tvFilter1.text = "类型"
        // A tap does not open the popup directly; the presenter's answer arrives in
        // onFilterOneOption, and the same pattern holds for the other three tabs.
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
        // Load-more sets the flag before requesting so refreshList later ends the load-more
        // animation rather than the refresh one.
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            requestList()
        }
    }


    // Always passes 1 and an empty string as the first and last arguments, with the current mode
    // and key in between. The completion first reports the total to the owner, then redraws only
    // if the view exists.
    fun requestList() {
        mPresenter.requestList(
            1,
            isLoadMore,
            searchKey,
            ""
        ) {
            callback(mPresenter.total ?: "0")
            if (isCreateView){
                refreshList()
            }
        }
    }

    // Reads the presenter's info and total as they stand after the request. The count text is
    // built as HTML so the number shows in red; a null total shows as 0.
    fun refreshList() {
        binding?.let { binding ->
            binding.llListFragment.visibility = View.VISIBLE
            val info = mPresenter.info
            binding.tvCount.text =
                Html.fromHtml("搜索到<font color='red'> ${mPresenter.total ?: "0"} </font>个结果")

            // The finish call must match how the request was started, or the other indicator keeps
            // spinning.
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishRefresh()
            }
            // A null or empty result shows the empty view and clears and hides the list.
            if (info.isNullOrEmpty()) {
                binding.viewEmpty.visibility = View.VISIBLE
                binding.listResult.removeAllViews()
                binding.listResult.visibility = View.GONE
            } else {
                binding.viewEmpty.visibility = View.GONE
                binding.listResult.visibility = View.VISIBLE
                // A load-more updates the current adapter; any other result gets a new adapter.
                val current = binding.listResult.adapter
                // When a load-more result arrives and a ManAdapter is already attached, that
                // adapter takes the new list; a first load or refresh installs a fresh adapter,
                // which also resets scrolling.
                if (isLoadMore && current is ManAdapter) {
                    current.data = info
                    current.notifyDataSetChanged()
                } else {
                    binding.listResult.adapter = ManAdapter(info)
                }
            }
        }
    }


    inner class ManAdapter(var data: List<FundationManEntity.ItemsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var lastPos: Int? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemFundationManagerPriBinding =
                ItemFundationManagerPriBinding.inflate(layoutInflater, parent, false)
            // The click listener is attached once per holder and reads adapterPosition at click
            // time, so a recycled holder opens the entry it currently shows.
            val holder: RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val pos = holder.adapterPosition
                // NO_POSITION occurs while the holder's item is being removed or laid out, so the
                // click is ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val itemData = data[pos]
                // Entries without a name are not clickable; the entity id is sent as text, so a
                // null id becomes "null".
                itemData.manager_name?.let { it1 ->
                    toDetail(
                        "/financial-information/fund-manager", it1,
                        itemData.entity_id.toString()
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binds to the already inflated item view instead of inflating again.
            val binding: ItemFundationManagerPriBinding = ItemFundationManagerPriBinding.bind(holder.itemView)
            val itemData = data[position]
            var name = itemData.manager_name

            // StringTreatment runs first, and the result is then highlighted against the current
            // searchKey.
            binding.fundationManagerCompany.text = TextTool.getHighlight(TextTool.StringTreatment(name), searchKey)
            binding.fundationManagerDjrq.text = TextTool.StringTreatment(itemData.registration_date)
            binding.fundationManagerGlgm.text = TextTool.StringTreatment(itemData.fund_size)
            binding.fundationManagerGljg.text = TextTool.StringTreatment(itemData.fund_name)
            val tags = itemData.tags
            // A null or empty tag list hides the nested list; otherwise every bind attaches a new
            // TagAdapter for that item's tags.
            if (tags.isNullOrEmpty()) {
                binding.listTag.visibility = View.GONE
            } else {
                binding.listTag.visibility = View.VISIBLE
                binding.listTag.adapter = itemData.tags?.let { TagAdapter(it) }
            }
        }
    }

    // Builds a front-page URL from the path with firmname and entityId parameters. requireActivity
    // throws if the fragment is detached when the tap arrives.
    private fun toDetail(url: String, name: String, entityId: String) {
        val params = FrontURLBuilder(
            url, Pair("firmname", name), Pair("entityId", entityId)
        ).build()
        AppManager.toFront(requireActivity(), params, null)
    }

    inner class TagAdapter(var data: List<FundationManEntity.ItemsBean.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemTagsBinding =
                ItemTagsBinding.inflate(layoutInflater, parent, false)
            // The layout's own style is kept so recycled holders can return to it.
            binding.tv.setTag(R.id.tv, Pair(binding.tv.background?.constantState, binding.tv.textColors))
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * The stored default style is restored before the type styling, because a recycled holder
         * may still carry a previous tag's colours. newDrawable gives each bind its own background
         * instance rather than sharing one.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding: ItemTagsBinding = ItemTagsBinding.bind(holder.itemView)
            binding.root.visibility = View.VISIBLE
            (binding.tv.getTag(R.id.tv) as? Pair<*, *>)?.let { (bg, colors) ->
                binding.tv.background = (bg as? Drawable.ConstantState)?.newDrawable()
                (colors as? ColorStateList)?.let { binding.tv.setTextColor(it) }
            }
            val itemData = data[position]
            binding.tv.text = TextTool.StringTreatment(itemData.name)
            // A tag without a type keeps its default style
            when (itemData.type) {
                // For type 0, the first marker substring is checked before the second, so a name
                // containing both gets the orange style; a name with neither gets green.
                0 -> {
                    if (itemData.name?.contains("注销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                    } else if (itemData.name?.contains("吊销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(
                            resources.getColor(
                                R.color.color_tag_red
                            )
                        )
                    } else {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(
                            resources.getColor(
                                R.color.color_tag_green
                            )
                        )
                    }
                }
                // Types 1 and 2 get filled blue and red backgrounds; any other type keeps the
                // restored default.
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

    // Any open popup is dismissed first. Each option takes ui_value as its text, or "--" if that
    // is null, and ui_detail_type as its value, and starts unselected. A selection puts its text
    // on the tab in blue, stores its value and reruns the search with the current key from the
    // first page.
    override fun onFilterOneOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterOneOptions.isEmpty() && options != null) {
            for (filter in options) {
                val option =
                    FilterListPopup.OptionEntity(
                        filter.ui_value ?: "--",
                        filter.ui_detail_type,
                        false
                    )
                filterOneOptions.add(option)
            }
        }
        filterListPopup?.showSingle(
            binding.viewOptions,
            filterOneOptions
        ) { select ->
            binding.tvFilter1.text = select.optionText
            binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            filter1Value = select.optionValue.toString()
            doSearch(searchKey)
        }
    }

    // Works like onFilterOneOption but uses the second tab's list, label and value field.
    override fun onFilterTwoOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterTwoOptions.isEmpty() && options != null) {
            for (filter in options) {
                val option =
                    FilterListPopup.OptionEntity(
                        filter.ui_value ?: "--",
                        filter.ui_detail_type,
                        false
                    )
                filterTwoOptions.add(option)
            }
        }
        filterListPopup?.showSingle(
            binding.viewOptions,
            filterTwoOptions
        ) { select ->
            binding.tvFilter2.text = select.optionText
            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            filter2Value = select.optionValue.toString()
            doSearch(searchKey)
        }
    }

    // Works like onFilterOneOption but uses the third tab's list, label and value field.
    override fun onFilterThreeOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterThreeOptions.isEmpty() && options != null) {
            for (filter in options) {
                val option =
                    FilterListPopup.OptionEntity(
                        filter.ui_value ?: "--",
                        filter.ui_detail_type,
                        false
                    )
                filterThreeOptions.add(option)
            }
        }
        filterListPopup?.showSingle(
            binding.viewOptions,
            filterThreeOptions
        ) { select ->
            binding.tvFilter3.text = select.optionText
            binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
            filter3Value = select.optionValue.toString()
            doSearch(searchKey)
        }
    }

    // Works like onFilterOneOption but uses the fourth tab's list, label and value field.
    override fun onFilterFourOption(options: List<EntityFilter>?) {
        filterListPopup?.dismiss()
        if (filterFourOptions.isEmpty() && options != null) {
            for (filter in options) {
                val option =
                    FilterListPopup.OptionEntity(
                        filter.ui_value ?: "--",
                        filter.ui_detail_type,
                        false
                    )
                filterFourOptions.add(option)
            }
        }
        filterListPopup?.showSingle(
            binding.viewOptions,
            filterFourOptions
        ) { select ->
            binding.tvFilter4.text = select.optionText
            binding.tvFilter4.setTextColor(resources.getColor(R.color.color_common_blue))
            filter4Value = select.optionValue.toString()
            doSearch(searchKey)
        }
    }

}
