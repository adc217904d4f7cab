/*
 * Searches central enterprises by keyword and shows the matches in a list that supports
 * pull-to-refresh and load-more. The screen first shows the locally stored search history and hot
 * words fetched through PopularManager. Tapping either kind of entry fills the input and runs the
 * same search as the buttons. Each search saves the trimmed keyword to history under one key and
 * hands it to the presenter. refreshList, the contract's view callback, reads the presenter's info
 * and total, ends the matching refresh animation and replaces the history and hot-word panels with
 * the result list or the empty view. ResultAdapter draws each enterprise and nests a TagAdapter
 * for that enterprise's tags.
 */
package com.dalvovex.ald.module.search.centralEnterprises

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
import com.dalvovex.ald.module.search.centralEnterprises.entity.EntityCentralEnterprises
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * Acts as the view side of the contract; the presenter is built with this activity so it holds a
 * reference back to the view.
 */
class SearchCentralEnterprisesActivity : BaseActivity(), SearchCentralEnterprisesContract.V {
    override val mPresenter: SearchCentralEnterprisesContract.P = SearchCentralEnterprisesPresenter(this) // 导入presenter
    /**
     * This one key is used by the history read, the save in doSearch and the delete button, so all
     * three act on the same stored list.
     */
    private val keyHistory = "central_enterprises"

    private lateinit var binding: LayoutSearchStateEnterprisesBinding

    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    /**
     * Holds the last keyword sent to the presenter; onBindViewHolder highlights it in names, so
     * rows bound after a new search highlight the new word.
     */
    private var searchKey = ""
    override fun initView() {
        binding =
            LayoutSearchStateEnterprisesBinding.inflate(layoutInflater) // 设置布局 之后 binding. 系列方法会自动关联布局中的元素， 使用binding处理控件更方便
        setContentView(binding.root) // setContentView 里面需要填 binding.root
        // If the "name" extra is missing, type is null and the string template turns the hint into
        // "输入null名称".
        var type = intent.extras?.getString("name") // 通过 intent 取上个页面传进来的值
        binding.tvTitle.text = type
        binding.etSearch.hint = "输入${type}名称" // 给输入框设置默认提示
        binding.etSearch.requestFocus() // 默认打开页面后让输入框获取焦点
        binding.tvTitle.text = type
        optionPopup = OptionPopup(this) // 创建弹窗
        filterListPopup = FilterListPopup(this)

        binding.apply {

            btnBack.setOnClickListener { onBack() } // 监听后退按钮，然后调用父类方法，退出这个页面
            btnSearch.setOnClickListener { doSearch() } // 监听搜索按钮并调用搜索方法
            // The lambda returns doSearch's result, which is always true, so every editor action
            // is consumed and starts a search, not only the search key.
            etSearch.setOnEditorActionListener { v, actionId, event -> // 监听输入法键盘的搜索按钮
                doSearch() // 输入法键盘里的搜索按钮调用搜索方法
            }

            // 初始状态，先显示 历史搜索记录 和 热门搜索
            viewHistory.visibility = View.VISIBLE // 可以通过viewHistory.visibility 直接显示 隐藏 control
            viewPopular.visibility = View.VISIBLE
            // 点击了历史搜索或热门搜索里的一个记录后，把它填入输入框并搜索
            val callback: (String) -> Unit = { key ->
                binding.etSearch.setText(key) // 设置输入框内容
                doSearch() // 调用搜索方法
            }

            // 填充数据
            val historyList =
                SPTool.getHistoryDataList(keyHistory) // 用 SPTool.getHistoryDataList() 读取本地缓存的历史搜索记录


            // 如果历史搜索记录没记录，那么隐藏历史搜索控件
            if (historyList.isEmpty()) {
                viewHistory.visibility = View.GONE
            } else {
                listHistory.adapter = SearchHistoryAdapter(historyList, callback)
                // Clearing hides the panel and wipes the stored list; the adapter already set on
                // listHistory is left as it is.
                binding.btnHistoryDelete.setOnClickListener {
                    viewHistory.visibility = View.GONE
                    SPTool.cleanHistoryData(keyHistory)
                }
            }
            val popularList = listOf("集团", "国企", "央企")

            // 请求热门搜索词，没有结果时隐藏热门搜索控件
            PopularManager.requestQryBrowserHotWords("3") {
                // An empty rows list hides the hot-word panel; otherwise its entries reuse the
                // shared search callback.
                if (it.rows.isEmpty()) {
                    binding.viewPopular.visibility = View.GONE
                } else {
                    binding.listPopular.adapter = SearchPopularAdapter(it.rows, callback)
                }
            }

            // Any event on "Follow.subject" redraws every visible result row; before the first
            // results arrive the adapter is null, so the safe call does nothing.
            FlowBus.with<Any>("Follow.subject").register(this@SearchCentralEnterprisesActivity) {
                binding.listResult.adapter?.notifyDataSetChanged()
            }

            // Pull-to-refresh searches again with isLoadMore false, while load-more passes true;
            // refreshList uses that flag to stop the matching animation.
            with(binding.refreshLayout) {
                setOnRefreshListener {
                    doSearch()
                }
                setOnLoadMoreListener {
                    doSearch(true)
                }
            }
        }
    }

    /**
     * The input is read again on every call, so load-more uses the text currently in the box, and
     * each call, load-more included, saves the keyword to history again.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = binding.etSearch.text.toString().trim()// 获取输入框内容
        searchKey = key
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.doSearch(isLoadMore, key)

        return true
    }

    override fun refreshList(isLoadMore: Boolean) {
        val list = mPresenter.info
        // With a total of 25, the hint becomes "搜索到<font color='red'> 25 </font>个结果", and
        // Html.fromHtml draws the count in red.
        val hint = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        binding.tvCount.text = Html.fromHtml(hint)

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // 显示列表
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first non-empty result creates the adapter; later results replace its data and
            // redraw the whole list rather than only changed rows.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(list)
            } else {
                (binding.listResult.adapter as ResultAdapter).data = list
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * data is a var so that refreshList can swap in a new list without creating a new adapter.
     */
    inner class ResultAdapter(var data: List<EntityCentralEnterprises>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            val item = ItemSearchEnterprisesBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(item.root) {}
            item.root.setOnClickListener {

                // The position is read when the click happens, not when the holder is created, so
                // the listener stays correct after rows are rebound. The detail page opens only
                // when both the name and the id are non-null.
                val _data = data[holder.bindingAdapterPosition]
                val corp_name = _data.corp_name
                val entity_id = _data.entity_id
                if (corp_name != null && entity_id != null) {
                    AppManager.toEntInfo(this@SearchCentralEnterprisesActivity, corp_name, entity_id)
                }
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            val info = data[pos]
            val binding = ItemSearchEnterprisesBinding.bind(holder.itemView)

            val iconName = info.corp_name
            // The icon shows the name's first character on a random background colour, for example
            // "中" for a name starting with 中; a null or empty name blanks the icon.
            if (!iconName.isNullOrEmpty()) {
                binding.tvIcon.text = iconName[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                binding.tvIcon.text = ""
            }
            val tv_name = binding.tvName
            // The name is passed through StringTreatment, and then searchKey is highlighted inside
            // it.
            tv_name.text = TextTool.getHighlight(
                TextTool.StringTreatment(iconName),
                searchKey
            )
            binding.tvLegalName.text = TextTool.StringTreatment(info.oper_name)
            binding.tvRegisterCapital.text = TextTool.StringTreatment(info.actual_capi.toString())
            binding.tvIncorporationTime.text = TextTool.StringTreatment(info.term_start)

            val companyAddress = info.address
            // The address only enables or disables tvAddress; this method does not set the address
            // text.
            binding.tvAddress.isEnabled = !companyAddress.isNullOrEmpty()

            binding.tvShareholderInfo.text = TextTool.StringTreatment(info.shareholder_info)
            binding.tvShareholderInfoCount.text = TextTool.StringTreatment(info.shareboldercount.toString())

            binding.tvKeyPerson.text = TextTool.StringTreatment(info.key_person)
            binding.tvKeyPersonCount.text = TextTool.StringTreatment(info.staffcount.toString())

            binding.tvInvestInfo.text = TextTool.StringTreatment(info.invest_info)
            binding.tvInvestInfoCount.text = TextTool.StringTreatment(info.outinvestmentount.toString())

            // The enterprise status row is hidden for every row.
            binding.enterpriseStatusLl.visibility = View.GONE

            val tagEntities = info.tags
            // A fresh TagAdapter is created on every bind; an empty or null tag list hides the tag
            // row.
            if (!tagEntities.isNullOrEmpty()) {
                binding.listTag.visibility = View.VISIBLE
                binding.listTag.adapter = info.tags?.let { TagAdapter(it) }
            } else {
                binding.listTag.visibility = View.GONE
            }
        }
    }

    inner class TagAdapter(var data: List<EntityCentralEnterprises.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val item = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun getItemCount(): Int = data.size
        /**
         * The root view is made visible again on each bind, so a recycled tag view is always
         * shown.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            binding.apply {
                root.visibility = View.VISIBLE
                val info = data[position]
                tv.text = TextTool.StringTreatment(info.name)
                // Type 0 tags are coloured by their text: orange if the name contains "注销", red if
                // it contains "吊销", and green otherwise. Type 1 is blue and type 2 is red. Any
                // other type keeps the style from the layout or from a tag previously bound to
                // this recycled view.
                when (info.type) {
                    0 -> {
                        if (info.name?.contains("注销") == true) {
                            tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                            tv.setTextColor(getColor(R.color.color_tag_orange))
                        } else if (info.name?.contains("吊销") == true) {
                            tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                            tv.setTextColor(getColor(R.color.color_tag_red))
                        } else {
                            tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                            tv.setTextColor(getColor(R.color.color_tag_green))
                        }
                    }
                    1 -> {
                        tv.setBackgroundResource(R.drawable.shape_tag_blue)
                        tv.setTextColor(getColor(R.color.color_tag_blue))
                    }
                    2 -> {
                        tv.setBackgroundResource(R.drawable.shape_tag_red)
                        tv.setTextColor(getColor(R.color.color_tag_red))
                    }
                }

            }

        }
    }


}
