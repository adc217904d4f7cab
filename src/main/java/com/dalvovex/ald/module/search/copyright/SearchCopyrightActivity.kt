package com.dalvovex.ald.module.search.copyright

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchCopyright2Binding
import com.dalvovex.ald.databinding.ItemSearchCopyrightBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.copyright.entity.EntitySearchCopyright
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchCopyrightActivity : BaseActivity(), SearchCopyrightContract.V {

    /**
     * The presenter keeps the result list and total, so refreshList must read them through getInfo
     * and getTotal rather than being given them.
     */
    override val mPresenter: SearchCopyrightContract.P = SearchCopyrightPresenter(this)
    /**
     * The same key is used to read, save and clear history, so the three SPTool calls share one
     * stored list.
     */
    private val keyHistory = "public_fund_pro"
    private lateinit var binding: LayoutSearchCommonBinding
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup   //筛选弹窗
    /**
     * Empty until an option is picked, and it is sent with every search from then on.
     */
    private var filter1Value: String = ""  //筛选条件1
    /**
     * Filled only on the first options reply that has entries; later replies are ignored, so the
     * popup keeps this list and its selection state.
     */
    private val filterOneOptions: MutableList<FilterListPopup.OptionEntity> =
        arrayListOf() //筛选条件 可选项

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val name = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = name
        // With no "name" extra, the title is empty and the string template writes "null" into the
        // hint.
        binding.etSearch.hint = "输入${name}名称"
        binding.etSearch.requestFocus()
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        optionPopup = OptionPopup(this)
        binding.tvFilter1.text = "登记批准时间"
        // The popup opens only when the presenter answers through onFilterOneOption, not here.
        binding.filter1.setOnClickListener {
            //请求筛选可选项
            mPresenter.requestFilterOneOption()
        }
        mPresenter.preRequestFilterAllOption()

        filterListPopup = FilterListPopup(this)

        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }

        // Every editor action, not only the search key, starts a search, and returning true
        // consumes it.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch()
            return@setOnEditorActionListener true
        }

        // Shared by the history and popular lists, so a tapped word replaces the input and starts
        // a new first-page search.
        val itemClick: (String) -> Unit = { text ->
            binding.etSearch.setText(text)
            doSearch()
        }

        // History is read once here, so keywords saved by later searches appear only when the
        // screen is opened again.
        val historyData = SPTool.getHistoryDataList(keyHistory)
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyData, itemClick)

            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val popularData = listOf("软件著作", "企业", "百度科技有限公司")
        // When no rows come back, the popular section stays hidden.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, itemClick)
            }
        }

        // Redraws the rows already shown, and does nothing if no search has set an adapter yet.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        //初始化下拉刷新下拉加载
        binding.refreshLayout.setOnRefreshListener {
            doSearch(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            doSearch(true)
        }
    }

    /**
     * Always returns true, whether or not a request is sent.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {

        val key = binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        }

        // The keyword is saved before the request, so it enters history even if the search returns
        // nothing.
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.doSearch(isLoadMore, key, filter1Value)
        return true
    }

    override fun refreshList(isLoadMore: Boolean) {
        val data = mPresenter.getInfo()

        // The total sits in a red font tag, which Html.fromHtml turns into styled text.
        var html: String = "搜索到<font color='red'> ${mPresenter.getTotal()} </font>个结果"
        binding.tvCount.text = Html.fromHtml(html)

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // Once any result arrives, the filter bar shows and history and popular stay hidden, as
        // nothing here shows them again.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // On null or empty data, the old adapter is kept but the list is hidden behind the empty
        // view.
        if (data == null || data.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE

            binding.listResult.visibility = View.VISIBLE
            // The first result creates the adapter; later results swap in the presenter's whole
            // list and redraw every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(data)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = data
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onFilterOneOption(options: List<String>?) {
        // Closing first keeps repeated clicks from stacking popups.
        filterListPopup.dismiss()

        if (filterOneOptions.isEmpty()) {
            options?.forEach {
                // Each option's text serves as both label and value and starts unselected.
                filterOneOptions.add(FilterListPopup.OptionEntity(it ?: "--", it, false))
            }
        }


        filterListPopup.showSingle(
            binding.viewOptions,
            filterOneOptions
        ) {
            // Picking an option shows its text in blue, stores its value and runs a fresh
            // first-page search.
            binding.tvFilter1.text = it.optionText
            binding.tvFilter1.setTextColor(getColor(com.dalvovex.ald.R.color.color_common_blue))
            filter1Value = it.optionValue.toString()
            doSearch(false)
        }
    }

    inner class ResultAdapter(var data: List<EntitySearchCopyright>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Type 1 uses the short layout; any other type uses the longer one.
            if (viewType == 1) {
                val binding = ItemSearchCopyrightBinding.inflate(layoutInflater, parent, false)
                return object : RecyclerView.ViewHolder(binding.root) {
                }
            } else {
                val binding = ItemSearchCopyright2Binding.inflate(layoutInflater, parent, false)
                return object : RecyclerView.ViewHolder(binding.root) {
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemViewType(position: Int): Int {
            // The item's type string is converted to a number, so "2" selects the longer layout,
            // while a null type falls back to 1.
            return data[position].type?.toInt() ?: 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // itemViewType matches what getItemViewType returned, so the bind class matches the
            // layout that was inflated.
            if (holder.itemViewType == 1) {
                val item = data[position]
                val itemBinding = ItemSearchCopyrightBinding.bind(holder.itemView)
                itemBinding.tvName.text = TextTool.StringTreatment(item.copyright_name)
                itemBinding.tvSimpleName.text = TextTool.StringTreatment(item.simple_name)
                itemBinding.tvRegisterTime.text = TextTool.StringTreatment(item.register_time)
                itemBinding.tvRegisterId.text = TextTool.StringTreatment(item.register_id)
                itemBinding.tvAuthorName.text = TextTool.StringTreatment(item.author_name)
            } else {
                val item = data[position]
                val itemBinding = ItemSearchCopyright2Binding.bind(holder.itemView)
                itemBinding.tvName.text = TextTool.StringTreatment(item.copyright_name)
                itemBinding.tvCopyrightType.text = TextTool.StringTreatment(item.copyright_type)
                itemBinding.tvRegisterTime.text = TextTool.StringTreatment(item.register_time)
                itemBinding.tvFinishTime.text = TextTool.StringTreatment(item.finish_time)
                itemBinding.tvFirstPublishTime.text =
                    TextTool.StringTreatment(item.first_publish_time)
                itemBinding.tvRegisterId.text = TextTool.StringTreatment(item.register_id)
                itemBinding.tvAuthorName.text = TextTool.StringTreatment(item.author_name)
            }
        }
    }
}
