/*
 * Lets the user search medical organizations by keyword plus four filters and shows the paged
 * results. Searches can start from the search button, the keyboard action, a history or popular
 * keyword, pull-to-refresh, load-more or a filter choice. Every one of these goes through
 * doSearch, which stores the keyword in history and hands the keyword and the four filter codes to
 * the presenter. The presenter answers through refreshList, which reads its info and total. A
 * filter tap first asks the presenter for options, and the matching onFilter…Option callback opens
 * a popup whose choice updates a filterNValue field and searches again.
 */
package com.dalvovex.ald.module.search.medicalOrg

import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchMedicalOrgBinding
import com.dalvovex.ald.databinding.LayoutSearchMedicalOrgBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.medicalOrg.entity.EntityMedicalOrg
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchMedicalOrgActivity : BaseActivity(), SearchMedicalOrgContract.V {

    /**
     * SPTool key under which this screen's search history is saved, read and cleared.
     */
    private val keyHistory = "medical_org"

    private lateinit var binding : LayoutSearchMedicalOrgBinding
    override val mPresenter: SearchMedicalOrgContract.P = SearchMedicalOrgPresenter(this)
    /**
     * Filter codes sent with every search; an empty string means that filter is not applied. Only
     * the popup selection callbacks below change them.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    private var filter4Value = ""

    private lateinit var optionPopup : OptionPopup
    private lateinit var filterListPopup: FilterListPopup
    /**
     * Option caches filled by the first presenter callback and reused afterwards, so option lists
     * delivered later are ignored while a cache is non-empty.
     */
    private var filterOneOptions = listOf<OptionLinkagePopup.OptionEntity>()
    private val filterTwoOptions : MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterThreeOptions : MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    private val filterFourOptions : MutableList<FilterListPopup.OptionEntity> = mutableListOf()


    /**
     * History and popular panels start visible and stay until the first results arrive, when
     * refreshList hides them.
     */
    override fun initView() {
        binding = LayoutSearchMedicalOrgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.getString("name").also {
            binding.tvTitle.text = it
        }
        optionPopup = OptionPopup(this)

        // Taps do not open popups directly; the presenter is asked for options and the popup opens
        // in the matching onFilter…Option callback.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()
        }
        binding.filter4.setOnClickListener {
            mPresenter.requestFilterFourOption()
        }
        filterListPopup = FilterListPopup(this)

        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // Every editor action triggers a search whatever its actionId, and returning true consumes
        // the event.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch()
            true
        }

        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE


        //搜索历史
        val keywordCallback: (String) -> Unit = { keyword: String ->
            binding.etSearch.setText(keyword)
            doSearch()
        }
        // With no saved keywords the history panel is hidden. The delete button clears the stored
        // history and hides the panel but leaves the adapter as is.
        val historyList = SPTool.getHistoryDataList(keyHistory)
        if (historyList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyList, callback = keywordCallback)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热门搜索
        val popularTestList =  listOf("美容", "耳鼻喉", "机构")
        // The popular panel is hidden when the hot-word request returns no rows; otherwise tapping
        // a word fills the search box and searches through keywordCallback.
        PopularManager.requestQryBrowserHotWords("3"){ it ->
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, callback = keywordCallback)
            }
        }

        //监听关注消息
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        // Pull-to-refresh searches with isLoadMore false and load-more with true; refreshList uses
        // the same flag to stop the matching animation.
        binding.refreshLayout.setOnRefreshListener {
            doSearch()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            doSearch(true)
        }
    }


    /**
     * The trimmed keyword is saved to history before the presenter is called, so every search
     * attempt, including one from a filter or refresh, records it.
     */
    private fun doSearch(isLoadMore: Boolean = false) : Boolean {
        val keyword = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, keyword)

        // The presenter receives the filter values current at this moment; later selections only
        // affect the next search.
        val filter1 = filter1Value
        val filter2 = filter2Value
        val filter3 = filter3Value
        val filter4 = filter4Value

        mPresenter.doSearch(isLoadMore, keyword, filter1, filter2, filter3, filter4)

        return true
    }

    /**
     * Presenter callback after a search completes; results and total come from the presenter, not
     * from parameters.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val data = mPresenter.info

        // Html.fromHtml renders the font tag, so a total of 12 shows the number 12 in red inside
        // the sentence.
        val total = "搜索到<font color='red'> ${mPresenter.total} </font>家医疗机构"
        binding.tvCount.text = Html.fromHtml(total)


        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // After any result, even an empty one, the filter bar replaces the history and popular
        // panels for the rest of this screen.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // Empty or null data shows the empty view and hides the list. Otherwise the adapter is
        // created once and later only has its data swapped and redrawn.
        if (data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(data)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = data
                adapter.notifyDataSetChanged()
            }
        }
    }

//    adapter-----------------------------------------------------------------------------
    inner class ResultAdapter(var data: List<EntityMedicalOrg>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The position is read from holder.bindingAdapterPosition at click time, so it indexes the
         * current data even after a swap.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchMedicalOrgBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val entity = data[holder.bindingAdapterPosition]
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * The row binding is re-bound from itemView on every call. The icon shows the first
         * character of hospital_name on a random background, or empty text when the name is null
         * or empty; each text field goes through TextTool.StringTreatment.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = data[position]
            val binding = ItemSearchMedicalOrgBinding.bind(holder.itemView)
            val hospitalName = entity.hospital_name
            if (!hospitalName.isNullOrEmpty()) {
                binding.tvIcon.text = hospitalName[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                binding.tvIcon.text = ""
            }
            entity.actualCapi?.also {
                Log.d("czf", "actualCapi=${it}")
            }
            binding.tvName.text = TextTool.StringTreatment(entity.hospital_name)
            binding.tvActualCapi.text = TextTool.StringTreatment(entity.actualCapi)
            binding.tvOperName.text = TextTool.StringTreatment(entity.operName)
            binding.tvHospitalTypes.text = TextTool.StringTreatment(entity.hospital_types)
            binding.tvHospitalLevel.text = TextTool.StringTreatment(entity.hospital_level)
            binding.tvBusinessModel.text = TextTool.StringTreatment(entity.business_model)
        }
    }

    //------------------------------------------------------------------------------------------------------------------------------
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // The first option list is cached and shown in a new OptionLinkagePopup each time. The
        // chosen name becomes the label, its code becomes filter1Value, and the extra value is not
        // used.
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }

        val popup = OptionLinkagePopup(this)
        popup.showPopup(binding.viewOptions, filterOneOptions) { name, code, extra ->
            binding.tvFilter1.text = name
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = code
            doSearch()
        }
    }

    /**
     * The three list filters share one FilterListPopup, so it is dismissed before reopening. Each
     * option string serves as both display text and value.
     */
    override fun onFilterTwoOption(options: List<String>) {
        filterListPopup.dismiss()
        if (filterTwoOptions.isEmpty()) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(it, it, false)
                filterTwoOptions.add(entity)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) { entity ->
            binding.tvFilter2.text = entity.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            // Any value containing 不限 becomes an empty string so the filter is dropped; every
            // other value is sent unchanged.
            filter2Value = "${entity.optionValue}".contains("不限").let { if (it) "" else "${entity.optionValue}" }
            doSearch()
        }
    }

    /**
     * Same flow as the second filter, writing to filterThreeOptions, tvFilter3 and filter3Value.
     */
    override fun onFilterThreeOption(options: List<String>) {
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty()) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(it, it, false)
                filterThreeOptions.add(entity)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) { entity ->
            binding.tvFilter3.text = entity.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            filter3Value = "${entity.optionValue}".contains("不限").let { if (it) "" else "${entity.optionValue}" }
            doSearch()
        }
    }

    /**
     * Same flow again for the fourth filter, using its own option cache, label and filter4Value.
     */
    override fun onFilterFourOption(options: List<String>) {
        filterListPopup.dismiss()
        if (filterFourOptions.isEmpty()) {
            options.forEach {
                val entity = FilterListPopup.OptionEntity(it, it, false)
                filterFourOptions.add(entity)
            }
        }

        filterListPopup.showSingle(binding.viewOptions, filterFourOptions) { entity ->
            binding.tvFilter4.text = entity.optionText
            binding.tvFilter4.setTextColor(getColor(R.color.color_common_blue))
            filter4Value = "${entity.optionValue}".contains("不限").let { if (it) "" else "${entity.optionValue}" }
            doSearch()
        }
    }
}
