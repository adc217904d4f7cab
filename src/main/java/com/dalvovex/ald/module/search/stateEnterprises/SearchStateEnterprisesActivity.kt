/*
 * Runs an enterprise search screen: on start it shows saved search history and hot words, and
 * tapping either fills the search box and searches. Each typed search, refresh, load-more or
 * filter choice sends the keyword and three filter values to the presenter. The presenter calls
 * back refreshList, which hides the history and hot-word sections and binds its results into
 * ResultAdapter. The filter buttons ask the presenter for options; its onFilter callbacks show a
 * popup, store the chosen value and search again. The filter values and searchKey are state shared
 * by every search, and the adapters read searchKey for highlighting.
 */
package com.dalvovex.ald.module.search.stateEnterprises

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchEnterprisesBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchStateEnterprisesBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.stateEnterprises.entity.EntityStateEnterprises
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchStateEnterprisesActivity : BaseActivity(), SearchStateEnterprisesContract.V {
    private lateinit var binding: LayoutSearchStateEnterprisesBinding

    /**
     * Key under which SPTool stores this screen's history; the same key is used to read, save and
     * clear it.
     */
    private val keyHistory = "state_enterprises"

    /**
     * The presenter gets this activity as its view, and refreshList later reads its info and
     * total.
     */
    override val mPresenter: SearchStateEnterprisesContract.P = SearchStateEnterprisesPresenter(
        this
    )
    /**
     * Each filter value starts empty and is sent with every search; it changes only when its popup
     * reports a choice, so a choice stays in force for later keyword searches.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    /**
     * Keyword of the latest search; ResultAdapter highlights it in names, so it is set before the
     * presenter is called.
     */
    private var searchKey = ""
    /**
     * Inflates the layout and wires the listeners; optionPopup and filterListPopup are lateinit
     * and are assigned here, so they exist before any filter callback uses them.
     */
    override fun initView() {
        binding = LayoutSearchStateEnterprisesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The "name" extra gives both the title and the search hint.
        val parameter = intent.extras?.getString("name")
        binding.tvTitle.text = parameter
        binding.etSearch.hint = "输入" + parameter + "名称"
        binding.etSearch.requestFocus()
        binding.tvTitle.text = parameter
        optionPopup = OptionPopup(this)

        binding.filter1.setOnClickListener { mPresenter.requestFilterOneOption() }
        binding.filter2.setOnClickListener { mPresenter.requestFilterTwoOption() }
        binding.filter3.setOnClickListener { mPresenter.requestFilterThreeOption() }
        filterListPopup = FilterListPopup(this)
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // The listener returns doSearch's result, true, so every editor action counts as handled.
        binding.etSearch.setOnEditorActionListener { v, actionId,
                                                     event -> doSearch() }
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // Shared by the history and hot-word adapters: the word is put into the box and doSearch
        // reads it back from there, so it is saved and searched like a typed word.
        val update: (String) -> Unit = { keyword: String ->
            binding.etSearch.setText(keyword)
            doSearch()
        }
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        // With no history the section is hidden and the delete button never gets a listener.
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, update)
            // Deleting hides the section and clears the stored list at once; the adapter keeps its
            // old list but stays hidden.
            binding.btnHistoryDelete.setOnClickListener { view ->
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        val stringList = listOf("集团", "国企", "央企")

        val cloudTag = "3"
        // The callback hides the hot-word section when rows is empty; otherwise it binds the rows
        // with the same update action.
        PopularManager.requestQryBrowserHotWords(cloudTag) { response ->
            if (response.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(response.rows, update)
            }
        }


        // Any event on "Follow.subject" redraws the result rows, if an adapter exists yet; the
        // activity is passed as the registration owner.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }


        // Pull-to-refresh reruns a plain search; load-more passes true, which the presenter gets
        // and which decides the indicator refreshList ends.
        binding.refreshLayout.setOnRefreshListener { doSearch() }
        binding.refreshLayout.setOnLoadMoreListener { doSearch(true) }
    }

    /**
     * 执行搜索
     * @param isLoadMore
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {

        // The keyword is trimmed first, so " abc " is saved and sent as "abc".
        val keyword = binding.etSearch.text.toString().trim()
        // Every call saves the keyword to history, including load-more and filter-triggered
        // searches.
        SPTool.saveHistoryData(keyHistory, keyword)
        searchKey = keyword
        mPresenter.doSearch(isLoadMore, searchKey, filter1Value, filter2Value, filter3Value)
        // Returns true so it can be returned directly from the editor action listener.
        return true
    }

    /**
     * Runs after the presenter has updated info and total, and reads both from it.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        // The total is wrapped in an HTML font tag; a total of 12 shows as red " 12 " inside the
        // sentence.
        val textTotal = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        binding.tvCount.text = Html.fromHtml(textTotal)
        //根据刷新状态结束刷新或加载
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // After the first result the filter bar appears and history and hot words are hidden, and
        // nothing in this file shows them again.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        //刷新列表展示
        if (!info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created once; later calls swap its whole list and redraw every row,
            // so the list shown is exactly the presenter's info at that moment.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                (binding.listResult.adapter as ResultAdapter).data = info
                binding.listResult.adapter!!.notifyDataSetChanged()
            }
        } else {
            // Null or empty info shows the empty view and hides the list; the adapter keeps its
            // old data until the next non-empty result.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }


    /**
     * Filled from the first non-empty response only; later responses are ignored while it holds
     * options.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private lateinit var optionPopup: OptionPopup

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        // A new popup is built on each call and anchored at viewOptions.
        val optionLinkagePopup = OptionLinkagePopup(this)
        // name is shown on the filter label and value is sent as filter1Value.
        optionLinkagePopup.showPopup(binding.viewOptions, filterOneOptions) { name, value, _ ->
            binding.tvFilter1.text = name
            // The blue label marks an active filter; this file never resets it.
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = value
            doSearch()
        }
    }

    private lateinit var filterListPopup: FilterListPopup
    /**
     * Filled once, from the first non-null response.
     */
    private var filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()


    override fun onFilterTwoOption(options: List<Pair<String, String?>>?) {
        // Filters two and three share one popup, so it is dismissed before being shown again with
        // this list.
        filterListPopup.dismiss()
        // If the first response is null the cache stays empty, the popup opens with no options,
        // and the next call tries again.
        if (filterTwoOptions.isEmpty() && options != null) {
            // Each pair becomes one OptionEntity built from its two parts.
            for ((first, second) in options) {
                val e = FilterListPopup.OptionEntity(first, second, false)
                filterTwoOptions.add(e)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) { op ->
            binding.tvFilter2.text = op.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            // A null or blank optionValue becomes "", so picking such an option clears filter two;
            // a value of " " is sent as "".
            filter2Value = if (!op.optionValue.isNullOrBlank()) op.optionValue.toString() else ""
            doSearch()
        }
    }

    private var filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()
    /**
     * The cache rule matches filter two, but options cannot be null here.
     */
    override fun onFilterThreeOption(options: List<Pair<String, String?>>) {
        filterListPopup.dismiss()
        if (filterThreeOptions.isEmpty()) {
            for ((first, second) in options) {
                val e = FilterListPopup.OptionEntity(first, second, false)
                filterThreeOptions.add(e)
            }
        }
        filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) { op ->
            binding.tvFilter3.text = op.optionText
            binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
            // Only null becomes ""; unlike filter two, a blank value is sent as it is.
            filter3Value = op.optionValue?.toString() ?: ""
            doSearch()
        }
    }

    /**
     * data is a var so refreshList can swap the list; as an inner class it uses the activity's
     * layoutInflater, searchKey and context.
     */
    inner class ResultAdapter(var data: List<EntityStateEnterprises>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchEnterprisesBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, so the clicked row maps to the current list;
                // NO_POSITION, seen while a row is being removed or laid out, is ignored.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val value = data[pos]
                val corp_name = value.corp_name
                val entity_id = value.entity_id
                // Opens the detail screen only when both name and id exist; otherwise the click
                // does nothing.
                if (corp_name != null && entity_id != null) {
                    AppManager.toEntInfo(this@SearchStateEnterprisesActivity, corp_name, entity_id)
                }
            }
            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val value = data[position]
            val itemBinding = ItemSearchEnterprisesBinding.bind(holder.itemView)
            val list: MutableList<String> = ArrayList()
            list.add("国有控股")
            list.add("高新技术企业")
            list.add("创新型中小企业")
            list.add("国高")
            val corp_name = value.corp_name
            val len = corp_name?.length
            // The icon shows the first character of the name; a null or empty name leaves it blank
            // and skips the background call.
            if (len != null && len != 0) {
                itemBinding.tvIcon.text = corp_name!![0].toString()
                ViewTool.setBackcolorRandom(itemBinding.tvIcon)
            } else {
                itemBinding.tvIcon.text = ""
            }
            // Highlighting uses searchKey, the keyword of the latest search, not whatever is in
            // the box now.
            itemBinding.tvName.text = TextTool.getHighlight(
                TextTool.StringTreatment(corp_name),
                searchKey
            )
            itemBinding.tvLegalName.text =
                TextTool.StringTreatment(value.oper_name)
            // String templates turn these values, null included, into text before StringTreatment
            // gets them.
            itemBinding.tvRegisterCapital.text = TextTool.StringTreatment("${value.actual_capi}")
            itemBinding.tvIncorporationTime.text =
                TextTool.StringTreatment(value.term_start)
            // The address row is only enabled or disabled here; its text is not set.
            itemBinding.tvAddress.isEnabled = !value.address.isNullOrEmpty()
            itemBinding.tvShareholderInfo.text =
                TextTool.StringTreatment(value.shareholder_info)
            itemBinding.tvShareholderInfoCount.text =
                TextTool.StringTreatment("${value.shareboldercount}")
            itemBinding.tvKeyPerson.text =
                TextTool.StringTreatment(value.key_person)
            itemBinding.tvKeyPersonCount.text =
                TextTool.StringTreatment("${value.staffcount}")
            itemBinding.tvInvestInfo.text =
                TextTool.StringTreatment(value.invest_info)
            itemBinding.tvInvestInfoCount.text =
                TextTool.StringTreatment("${value.outinvestmentount}")
            // The status row is hidden for every row in this list.
            itemBinding.enterpriseStatusLl.visibility = View.GONE
            // The management level is shown only when it is non-blank.
            if (value.management_level != null && !value.management_level!!.isBlank()) {
                itemBinding.tvManagementLevel.visibility = View.VISIBLE
                itemBinding.tvManagementLevel.text =
                    TextTool.StringTreatment(value.management_level)
            } else {
                itemBinding.tvManagementLevel.visibility = View.GONE
            }

            // Each bind builds a new TagAdapter over that row's tags.
            if (!value.tags.isNullOrEmpty()) {
                itemBinding.listTag.visibility = View.VISIBLE
                itemBinding.listTag.adapter = TagAdapter(value.tags!!)
            } else {
                itemBinding.listTag.visibility = View.GONE
            }
        }
    }

    inner class TagAdapter(var data: List<EntityStateEnterprises.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            // Visibility is set to VISIBLE on every bind.
            binding.root.visibility = View.VISIBLE
            val value = data[position]
            binding.tv.text = TextTool.StringTreatment(value.name)
            // Type 0 is styled by name: a name containing "注销" gets orange, one containing "吊销"
            // gets red, and anything else gets green; type 1 gets blue, type 2 gets red, and null
            // or any other type sets no style.
            when (value.type) {
                null -> {}
                0 -> {
                    if (value.name?.contains("注销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_orange))
                    } else if (value.name?.contains("吊销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_red))
                    } else {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(getColor(R.color.color_tag_green))
                    }
                }
                1 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(getColor(R.color.color_tag_blue))
                }
                2 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(getColor(R.color.color_tag_red))
                }
                else -> {}
            }
        }

    }
}
