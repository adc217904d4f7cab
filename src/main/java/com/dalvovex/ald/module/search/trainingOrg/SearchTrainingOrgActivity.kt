/*
 * Runs a keyword search for training organisations with two filters, showing history and popular
 * keywords until the first results arrive. Every search goes through doSearch, which stores the
 * keyword and passes it with both filter values to the presenter. The presenter answers through
 * refreshList, which reads its info and total, and through the two option callbacks. Choosing a
 * filter option stores its value and starts a fresh search. Every method reads the lateinit
 * binding, so initView must run before any of them.
 */
package com.dalvovex.ald.module.search.trainingOrg

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchTrainingOrgBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSearchTrainingOrgBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.trainingOrg.entity.EntityTrainingOrg
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchTrainingOrgActivity : BaseActivity(), SearchTrainingOrgContract.V {

    private lateinit var binding: LayoutSearchTrainingOrgBinding
    /**
     * The same key is used to read, save and clear the search history.
     */
    private val keyHistory = "law_office"
    /**
     * The presenter gets this view at construction and exposes the result list and total that
     * refreshList reads back.
     */
    override val mPresenter: SearchTrainingOrgContract.P = SearchTrainingOrgPresenter(this)

    //筛选弹窗
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    //筛选参数
    private var filter1Value = ""
    /**
     * Both filter values stay empty until an option is picked and are sent unchanged with every
     * search, including load-more.
     */
    private var filter2Value = ""
    /**
     * The first option list delivered is cached, and later deliveries are ignored while it is
     * non-empty.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = emptyList()
    private val filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()

    override fun initView() {
        binding = LayoutSearchTrainingOrgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = intent.extras?.getString("name")
        binding.tvTitle.text = name

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // The listener returns doSearch's result, which is always true, so every editor action is
        // consumed and starts a search.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        //搜索回调
        val selectCallback: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }

        //历史搜索
        val historyData = SPTool.getHistoryDataList(keyHistory)
        // The clear button is only wired when stored history exists at startup.
        if (historyData.isEmpty()) binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyData, selectCallback)
            //清空历史搜索
            binding.btnHistoryDelete.setOnClickListener {
                // Clearing hides the panel and wipes storage, but the adapter keeps the old
                // entries.
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热门搜索
        val defaultHotKeys = listOf("协会", "机构", "机构名称")
        // An empty rows list hides the popular panel; otherwise its keywords reuse the same select
        // callback as history.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) binding.viewPopular.visibility = View.GONE
            else binding.listPopular.adapter = SearchPopularAdapter(it.rows, selectCallback)
        }

        //监听关注回调
        FlowBus.with<Any>("Follow.subject").register(this) {
            // Before the first result the adapter is null and the refresh is skipped.
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        //下拉刷新
        binding.refreshLayout.run {
            //刷新
            setOnRefreshListener { doSearch() }
            //加载下一页
            setOnLoadMoreListener { doSearch(true) }
        }
    }

    /**
     * The keyword is trimmed and saved on every call, including load-more and filter changes,
     * before the presenter is asked.
     */
    private fun doSearch(isLoadMore: Boolean = false):Boolean {
        val keywords = binding.etSearch.text.toString().trim()
        //保存历史搜索记录
        SPTool.saveHistoryData(keyHistory, keywords)

        mPresenter.doSearch(isLoadMore, keywords, filter1Value, filter2Value)
        return true
    }

    override fun refreshList(isLoadMore: Boolean) {
        //回显搜索结果
        val list = mPresenter.info
        // For a total of 12 this renders "搜索到 12 家培训机构" with the number in red.
        val totalCount = "搜索到<font color='red'> ${mPresenter.total} </font>家培训机构"
        binding.tvCount.text = Html.fromHtml(totalCount)
        //收起刷新状态
        if (isLoadMore) binding.refreshLayout.finishLoadMore()
        else binding.refreshLayout.finishRefresh()
        // Any result, even an empty one, switches the screen from the keyword panels to the filter
        // bar.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        //刷新适配器
        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first non-empty result creates the adapter; later ones swap its data and redraw
            // everything, and the null check above makes list!! non-null here.
            if (binding.listResult.adapter == null) binding.listResult.adapter = ResultAdapter(list!!)
            else (binding.listResult.adapter as ResultAdapter).run {
                data = list
                notifyDataSetChanged()
            }
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            // The adapter is kept, so a later non-empty result reuses it through the else branch
            // above.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) filterOneOptions = options
        // A new linkage popup is built on every request, but it always shows the cached first
        // option list.
        val optionLinkagePopup = OptionLinkagePopup(this)
        // The third callback value is ignored; only the name is shown and the value is sent as the
        // filter.
        optionLinkagePopup.showPopup(binding.viewOptions, filterOneOptions) { optionName, optionValue, _ ->
            //回显选择结果
            binding.tvFilter1.text = optionName
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = optionValue
            //刷新列表
            doSearch()
        }
    }

    override fun onFilterTwoOption(options: List<String>) {
        // Any popup still showing is closed before it is shown again.
        filterListPopup.dismiss()
        // Each string becomes an unselected entry whose text and value are the same string, built
        // once and reused on later requests.
        if (filterTwoOptions.isEmpty()) //初始化所有选项
            options.forEach {
                val optionEntity = FilterListPopup.OptionEntity(it, it, false)
                filterTwoOptions.add(optionEntity)
            }
        //显示弹窗，监听回调
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) {
            //回显选择结果
            binding.tvFilter2.text = it.optionText
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            // The value is turned into a string through the template before it is stored.
            filter2Value = "${it.optionValue}"
            //刷新列表
            doSearch()
        }
    }


    /** 结果列表适配器 */
    private inner class ResultAdapter(var data: List<EntityTrainingOrg>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchTrainingOrgBinding.inflate(layoutInflater, parent, false)
            // The holder is anonymous, so onBindViewHolder re-binds its views from itemView.
            val viewHolder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val item = data[viewHolder.bindingAdapterPosition]
            }
            return viewHolder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            // The binding is recreated from the recycled item view on each bind.
            val binding = ItemSearchTrainingOrgBinding.bind(holder.itemView)

            //标签（模拟数据，未使用）
            val listTag: MutableList<String> = mutableListOf()
            listTag.add("科技类")
            listTag.add("语言能力")
            listTag.add("创新型中小企业")
            listTag.add("研学")

            //头像
            val strTxName = item.organiza_name
            // The first character is the avatar letter. For example, a name starting with "A"
            // shows "A". A null or empty name leaves the avatar text empty.
            if (!strTxName.isNullOrEmpty()) {
                binding.tvIcon.text = strTxName[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                binding.tvIcon.text = ""
            }

            //机构名称
            binding.tvName.text = TextTool.StringTreatment(item.organiza_name)

            //机构标签
            if (!item.tags.isNullOrEmpty()) {
                binding.listTag.visibility = View.VISIBLE
                // A new TagAdapter is created on every bind, and the tag list is hidden when tags
                // are null or empty.
                binding.listTag.adapter = item.tags?.let { TagAdapter(it) }
            } else {
                binding.listTag.visibility = View.GONE
            }
        }
    }

    /**标签列表适配器*/
    inner class TagAdapter(var data: List<EntityTrainingOrg.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            val root = binding.root
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            // Visibility is reset to visible on every bind.
            binding.root.visibility = View.VISIBLE

            val item = data[position]
            binding.tv.text = TextTool.StringTreatment(item.name)

            // Type 0 checks "注销" before "吊销", so a name with both gets the orange style; types
            // other than 0, 1 and 2 set neither background nor colour and keep the view's current
            // styling.
            when (item.type) {
                //0: 注销 - 橙色框  吊销 - 红色框  其余 - 绿色框
                0 -> when {
                    item.name?.contains("注销") == true -> {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_orange))
                    }
                    item.name?.contains("吊销") == true -> {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_red))
                    }
                    else -> {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(getColor(R.color.color_tag_green))
                    }
                }
                1 -> {//蓝色
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(getColor(R.color.color_tag_blue))
                }//红色
                2 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(getColor(R.color.color_tag_red))
                }
            }
        }

    }

}
