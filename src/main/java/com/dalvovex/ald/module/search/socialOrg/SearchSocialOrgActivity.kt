/*
 * Search screen for social organizations: the activity wires up the search box, two filter
 * buttons, the search history and the hot words, and hands every query to the presenter together
 * with the current codes of both filters. The presenter calls back refreshList when results are
 * ready, then refreshList reads info and total from the presenter. It also calls back
 * onFilterOneOption or onFilterTwoOption when a filter button's options arrive. Both option lists
 * are kept after their first non-empty delivery and reused. ResultAdapter renders each
 * organization and, on tap, opens the entity info screen by name.
 */
package com.dalvovex.ald.module.search.socialOrg

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchSocialOrgBinding
import com.dalvovex.ald.databinding.LayoutSearchSocialOrgBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.socialOrg.entity.EntitySocialOrg
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.FilterListPopup.OptionEntity
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchSocialOrgActivity : BaseActivity() ,SearchSocialOrgContract.V {
    
    /**
     * The presenter is built during field initialization, before initView runs, so it must not
     * call back into the view until the binding exists.
     */
    override val mPresenter: SearchSocialOrgContract.P = SearchSocialOrgPresenter(this)
    /**
     * Empty until the user picks an option. The value is sent unchanged with every search,
     * including refresh and load-more.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private lateinit var binding: LayoutSearchSocialOrgBinding
    /**
     * Key for SPTool's history, used both to read the history and to save and clear it, so these
     * stay on the same list.
     */
    private val keyHistory = "social_org"
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup
    /**
     * Cached on the first callback that brings a non-empty list. Later lists are ignored, and an
     * empty list leaves the cache open to be filled next time.
     */
    private var filterOneOptions = listOf<OptionLinkagePopup.OptionEntity>()
    /**
     * Filled only while empty, so the first options delivered are built once. The same entities
     * are shown on every later open.
     */
    private val filterTwoOptions = mutableListOf<OptionEntity>()

    override fun initView() {
        binding = LayoutSearchSocialOrgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.etSearch.hint = "输入社会组织名称"
        binding.etSearch.requestFocus()
        binding.tvTitle.text = "社会组织"
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)
        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // Any editor action triggers a search, and the listener returns doSearch's true, so the
        // action is always reported as consumed.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }
        //显示历史记录和热搜
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // Shared by history and hot-word taps: it puts the chosen word into the box and searches
        // at once, so history is saved again.
        val clickHistory: (String) -> Unit = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }
        val historyData = SPTool.getHistoryDataList(keyHistory)
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyData,clickHistory)
            binding.btnHistoryDelete.setOnClickListener{
                binding.viewHistory.visibility = View.GONE
                //清除历史记录
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        val popularData = listOf("社会组织机构","福利中心","机构")
        // The hot words load asynchronously, and an empty rows list hides the hot-word section
        // instead of leaving an empty block.
        PopularManager.requestQryBrowserHotWords("3"){
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows,clickHistory)
            }
        }
        // Any event on this channel redraws every visible result row.
        FlowBus.with<Any>("Follow.subject").register(this){
            binding.listResult.adapter?.notifyDataSetChanged()
        }
        binding.refreshLayout.apply {
            setOnRefreshListener{
                doSearch()
            }
            setOnLoadMoreListener{
                doSearch(true)
            }
        }
    }
    
    /**
     * The text is trimmed before it is saved and searched. The Boolean return exists so this can
     * serve directly as the editor-action listener's result.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val msg = binding.etSearch.text.toString().trim()
        //存入历史记录
        SPTool.saveHistoryData(keyHistory,msg)
        mPresenter.doSearch(isLoadMore,msg,filter1Value,filter2Value)
        return true
    }
    
    /**
     * Called when the presenter has results. It stops only the indicator matching the request
     * type, so refresh and load-more spinners don't end each other.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        // With a total of 12 the HTML renders "搜索到 12 家社会组织" with 12 in red.
        val ss = "搜索到<font color='red'> ${mPresenter.total} </font>家社会组织"
        binding.tvCount.text = Html.fromHtml(ss)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Once any result arrives, the filter bar replaces the history and hot-word sections.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created once, and later results replace its data and trigger a full
            // redraw.
            if (null == binding.listResult.adapter) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                (binding.listResult.adapter as ResultAdapter)
                    .data = info
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 返回二级筛选数据，用于联动
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if(filterOneOptions.isEmpty()){
            filterOneOptions = options
        }
        // A fresh linkage popup is created for each tap, while the options come from the cache.
        val optionLinkagePopup = OptionLinkagePopup(this)
        optionLinkagePopup.showPopup(binding.viewOptions,filterOneOptions) { name, code, _ ->
            binding.tvFilter1.text = name
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = code
            doSearch()
        }
    }

    /**
     * 构造二级筛选框
     */
    override fun onFilterTwoOption(options: List<String>) {
        // An already open list popup is closed first, so a repeated tap doesn't stack popups.
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            for (option in options) {
                // Text and value are the same string, so filter2Value becomes exactly the label
                // the user chose.
                val entity = OptionEntity(option, option, false)
                filterTwoOptions.add(entity)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) { entity: OptionEntity ->
            binding.tvFilter2.text = entity.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            filter2Value = entity.optionValue.toString()
            doSearch()
        }
    }
    /**
     * Inner class so it can use the activity's layoutInflater and context for navigation.
     */
    inner class ResultAdapter(var data: List<EntitySocialOrg>): RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = ItemSearchSocialOrgBinding.inflate(layoutInflater, parent, false)
            // The click listener is attached once per holder and reads data at click time, so it
            // follows later data swaps.
            return object : ViewHolder(binding.root) {}.apply {
                itemView.setOnClickListener {
                    val org = data[bindingAdapterPosition]
                    // A row with a null name does nothing when tapped.
                    org.organiza_name?.let { name ->
                        AppManager.toEntInfo(this@SearchSocialOrgActivity,name, "")
                    }
                }
            }
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val org = data[position]
            ItemSearchSocialOrgBinding.bind(holder.itemView).apply {
                // Holders are recycled, so the initial is cleared first; otherwise a row without a
                // name would show the previous row's letter.
                tvIcon.text = ""
                org.organiza_name?.let {
                    if (it.isNotEmpty()) {
                        // The first character of the name becomes the icon, for example "阳" for
                        // "阳光福利中心".
                        tvIcon.text = it[0].toString()
                        ViewTool.setBackcolorRandom(tvIcon)
                    }
                }
                tvName.text = TextTool.StringTreatment(org.organiza_name)
                tvTermStart.text = TextTool.StringTreatment(org.termStart)
                tvOperName.text = TextTool.StringTreatment(org.operName)
                tvOrganizaType.text = TextTool.StringTreatment(org.organiza_type)
            }
        }
    }

}
