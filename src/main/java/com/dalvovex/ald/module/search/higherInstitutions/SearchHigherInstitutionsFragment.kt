/*
 * Shows a searchable, filterable, paged list of higher institutions and leaves the fetching to a
 * presenter. Every user action ends in requestList, which sends the search key, both filter values
 * and mType to the presenter. These actions are a new key through doSearch, a pull-to-refresh or
 * load-more gesture, or a pick in either filter popup, and each sets isLoadMore first. The
 * presenter answers through refreshList, which reads mPresenter.info and mPresenter.total back to
 * rebuild the count line and the list adapter. Filter options come back through onFilterOneOption
 * and onFilterTwoOption, which open the matching popup.
 */
package com.dalvovex.ald.module.search.higherInstitutions

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemSearchHigherInstitutionsBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchHigherInstitutionsFragmentBinding
import com.dalvovex.ald.module.search.higherInstitutions.entity.EntityHigherInstitutions
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * The no-argument constructor below passes an empty lambda for callback, so the fragment can also
 * be built without supplying one.
 */
class SearchHigherInstitutionsFragment(var callback: (searchKey: String) -> Unit) :
    BaseListFragment(), SearchHigherInstitutionsContract.V {

    constructor() : this({})

    lateinit var binding: LayoutSearchHigherInstitutionsFragmentBinding
    private var optionPopup: OptionPopup? = null
    override val mPresenter: SearchHigherInstitutionsContract.P =
        SearchHigherInstitutionsPresenter(this)
    /**
     * Set only in createView, and checked by requestList and refreshList so the loading indicator
     * is touched only after the view exists.
     */
    override var isCreateView: Boolean = false
    /**
     * Tells the presenter whether to append the next page or start over; every new search and
     * every filter pick resets it to false.
     */
    var isLoadMore: Boolean = false
    /**
     * Passed unchanged to the presenter on every request; nothing here changes it from 0.
     */
    private var mType = 0

    /**
     * Both option caches are filled from the first non-empty presenter response only, so later
     * openings of a popup reuse the same option objects.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filterTwoOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()

    /**
     * Empty until the matching filter is picked; both values go out with every request, whether
     * set or not.
     */
    private var filter1Value: String = ""
    private var filter2Value: String = ""
    private var filterListPopup: FilterListPopup? = null

    private var searchKey = ""

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutSearchHigherInstitutionsFragmentBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    override fun initView() {
        optionPopup = activity?.let { OptionPopup(it) }
        optionPopup = activity?.let { OptionPopup(it) }
        filterListPopup = activity?.let { FilterListPopup(it) }

        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }

        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }


        // Any event posted under the Follow.subject key rebinds the rows already shown; the event
        // payload itself is not read.
        FlowBus.with<Any>("Follow.subject")
            .register(this) { followSubject ->
                binding.listResult.adapter?.notifyDataSetChanged()
            }


        // Refresh restarts from the first page and load-more asks for the next one; both go
        // through requestList so filters and key stay applied.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            isLoadMore = true
            requestList()
        }

    }


    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    /**
     * The single path to the presenter, so a change to the request parameters only needs to be
     * made here.
     */
    fun requestList() {
        if (isCreateView) {
            showLoading()
        }
        mPresenter.doSearch(mType, isLoadMore, searchKey, filter1Value, filter2Value)
    }

    override fun refreshList(isLoadMore: Boolean) {

        if (isCreateView) {
            dismissLoading()
        }
        // The whole current list is read back from the presenter, which is expected to have merged
        // pages already when isLoadMore was true.
        var mData = mPresenter.info
        val htmlString =
            "搜索到<font color='red'> ${mPresenter.total} </font>所院校"
        // With a total of 25 the label reads the fixed text with 25 drawn in red.
        binding.tvCount.text = Html.fromHtml(htmlString)

        // Finishes only the gesture that started this request, so the other footer or header
        // animation is left alone.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        binding.viewFilter.visibility = View.VISIBLE
        // An empty or null result hides the list and shows the empty view, while the filter bar
        // stays visible so filters can still be changed.
        if (mData.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created once and afterwards only has its data swapped, so the list is
            // not rebuilt on each page.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(mData)
            } else {
                (binding.listResult.adapter as ResultAdapter).data = mData
                binding.listResult.adapter?.notifyDataSetChanged()
            }

        }
    }

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {

        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        activity?.let { context ->
            OptionLinkagePopup(context)
                .showPopup(
                    binding.viewOptions,
                    filterOneOptions
                ) { optionText, option, _ ->
                    binding.tvFilter1.text = optionText
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                    // The selected option object is stored as its string form; that string is what
                    // the presenter receives as the first filter.
                    filter1Value = option.toString()
                    isLoadMore = false
                    requestList()
                }
        }
    }

    override fun onFilterTwoOption(options: List<String>) {
        // Closes any open instance first so a second tap on the filter does not stack popups.
        filterListPopup?.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                // Option text and value are the same string, so filter2Value equals the label
                // shown in tvFilter2.
                val optionEntity = FilterListPopup.OptionEntity(it, it, false)
                filterTwoOptions.add(optionEntity)
            }
        }
        filterListPopup?.showSingle(
            binding.viewOptions,
            filterTwoOptions
        ) { option: FilterListPopup.OptionEntity ->
            binding.tvFilter2.text = option.optionText
            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            filter2Value = option.optionValue.toString()
            isLoadMore = false
            requestList()
        }
    }


    /**
     * Binds one institution per row; data is replaced from refreshList rather than mutated in
     * place.
     */
    inner class ResultAdapter(var data: List<EntityHigherInstitutions>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            val binding = ItemSearchHigherInstitutionsBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                data.getOrNull(holder.bindingAdapterPosition)
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemSearchHigherInstitutionsBinding.bind(holder.itemView)
            // The icon shows the first character of the name, for example "Alpha" gives "A", with
            // a random background colour from ViewTool.
            if (!item.colleges_name.isNullOrEmpty()) {
                binding.tvIcon.text =item.colleges_name!![0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            binding.tvCollegesName.text = TextTool.StringTreatment(item.colleges_name)
            binding.tvLocation.text = TextTool.StringTreatment(item.location)
            // Each row gets its own TagAdapter for its tags, and the tag list is hidden when there
            // are none.
            if (!item.tags.isNullOrEmpty()){
                binding.tagRv.visibility = View.VISIBLE
                binding.tagRv.adapter = item.tags?.let { TagAdapter(it) }
            }else{
                binding.tagRv.visibility = View.GONE
            }
        }
    }

    /**
     * Styles each tag chip by its type and, for type 0, by words in its name.
     */
    inner class TagAdapter(var data: List<EntityHigherInstitutions.TagEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            binding.root.visibility = View.VISIBLE
            val item = data[position]
            binding.tv.text= TextTool.StringTreatment(item.name)
            // For type 0 the name checks run in order, so a name that contains both keywords gets
            // the orange style; other names of type 0 get green.
            when(item.type){
                0->{
                    if (item.name!=null&&item.name!!.contains("注销")){
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                    }else if (item.name!=null&&item.name!!.contains("吊销")){
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    }else{
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                    }
                }
                // Type 1 is drawn blue and type 2 red, whatever the name.
                1->{
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                }
                2->{
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                }
            }
        }
    }
}
