/*
 * Runs a search screen: the user types a key, or taps a history or popular entry, and each search
 * goes to the presenter together with the two current filter values. The presenter answers through
 * the view contract. refreshList reads its info and total to fill the result list and the count.
 * onFilterOneOption and onFilterTwoOption receive option data, which this activity caches and
 * shows in popups anchored at viewOptions. Picking an option stores its key and runs a fresh
 * search. History and popular sections show until the first refreshList, which hides them and
 * reveals the filter bar.
 */
package com.dalvovex.ald.module.search.relationship

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSubjectQueryListBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutSubjectQueryBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.relationship.entity.EntitySubjectQuery
import com.dalvovex.ald.module.search.stateEnterprises.entity.EntityStateEnterprises
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

/**
 * 功能描述：找关系的搜索结果页面
 */
class SubjectQueryActivity : BaseActivity(), SubjectQueryContract.V {

    /**
     * Built with this activity as its view; refreshList later reads this presenter's info and
     * total.
     */
    override val mPresenter: SubjectQueryContract.P = SubjectQueryPresenter(this)

    /**
     * Assigned in onCreate before setContentView; every view access below depends on that having
     * happened.
     */
    private lateinit var binding: LayoutSubjectQueryBinding
    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    /**
     * Storage key passed to every SPTool history call on this screen.
     */
    private val keyHistory = "relationship"
    /**
     * Filter keys sent with every search; each stays empty until the user picks an option in the
     * matching popup.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    /**
     * Last submitted key; load-more reuses it, so paging keeps the original query even if the text
     * box has changed since.
     */
    private var searchKey = ""

    /**
     * Filled from the first callback that finds the cache empty and reused afterwards, so later
     * option lists are ignored while the cache has entries.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filterTwoOptions = mutableListOf<FilterListPopup.OptionEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSubjectQueryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.tvTitle.text = "找关系"
        binding.etSearch.hint = "输入需要添加的企业/人员名称"
        binding.etSearch.requestFocus()

        optionPopup = OptionPopup(this)
        // Clicking only asks the presenter for options; the popup opens when the matching
        // onFilter...Option callback arrives.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }
        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        filterListPopup = FilterListPopup(this)

        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // The listener returns doSearch's true, so every editor action is reported as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }

        // Both sections start visible; each is hidden below if its data is empty, and refreshList
        // hides both once results arrive.
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Shared by the history and popular adapters: a tapped entry replaces the box text and
        // runs a fresh, non-load-more search.
        val searchCallback: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }

        //历史搜索列表
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        // With no saved history the section is hidden, and the delete button is wired only when
        // there is something to clear.
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, searchCallback)
            // Clearing hides the section and wipes the stored list under keyHistory.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热门搜索
        PopularManager.requestQryBrowserHotWords("3") {
            // Runs when the hot-word request answers; empty rows hide the popular section.
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, searchCallback)
            }
        }

        // Pull-to-refresh searches again from the current box text, while load-more repeats
        // searchKey with isLoadMore true.
        binding.refreshLayout.setOnRefreshListener {
            doSearch()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            doSearch(true)
        }
    }

    /**
     * 执行搜索操作
     * @param isLoadMore 是否为加载更多操作，默认为false
     * @return 总是返回true，表示操作已完成
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        // 获取用户输入的搜索关键词，并去除首尾空格
        val key = if (isLoadMore) searchKey else binding.etSearch.text.toString().trim()

        // 保存搜索关键词到历史记录中
        if (!isLoadMore) SPTool.saveHistoryData(keyHistory, key)

        // 更新当前搜索关键词
        searchKey = key

        // Both filters go out with every call, e.g. filter1Value "a" and no second choice are sent
        // as ("a", "").
        mPresenter.doSearch(isLoadMore, key, filter1Value, filter2Value)

        // 返回true表示事件已被消费
        return true
    }

    /**
     * 刷新页面列表信息
     *
     * @param isLoadMore 是否为加载更多操作，true表示加载更多数据，false表示刷新当前数据
     */
    override fun refreshList(isLoadMore: Boolean) {
        // May be null; the isNullOrEmpty check below covers both null and empty.
        val list = mPresenter.info

        // 设置搜索结果数量的显示文本
        val html = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        // fromHtml renders the font tag, so a total of 12 shows the number 12 in red inside the
        // sentence.
        binding.tvCount.text = Html.fromHtml(html)

        // 根据是否为加载更多操作，完成相应的刷新动作
        if (isLoadMore) {
            // Ends the spinner that matches the gesture that started this search; the other one is
            // left alone.
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // Any answer, even an empty one, shows the filter bar and hides history and popular for
        // the rest of this screen's life.
        binding.viewFilter.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // 如果列表不为空，则显示列表并隐藏空视图
        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created on the first non-empty answer; later answers swap its data
            // and redraw everything.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(list)
            } else {
                (binding.listResult.adapter as ResultAdapter).apply {
                    this.data = list
                    notifyDataSetChanged()
                }
            }
        } else {
            // 否则显示空视图，清空列表并设置列表不可见
            binding.viewEmpty.visibility = View.VISIBLE
            // For an empty answer the list's child views are removed and the list is hidden, while
            // the empty view shows.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }



    /**
     * 处理第一个筛选条件的选项数据
     * @param options 选项列表，包含所有可选的筛选条件
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // 如果筛选选项为空，则初始化为传入的选项列表
        if (filterOneOptions.isEmpty()) {
            // Only the first non-empty delivery is kept, e.g. a first call with 5 options and a
            // later call with 6 still shows 5.
            filterOneOptions = options
        }

        // 创建并显示联动选项弹窗
        OptionLinkagePopup(this).showPopup(binding.viewOptions, filterOneOptions) { name, key, _ ->
            // 将选中的选项名称设置到UI
            binding.tvFilter1.text = name
            // 将选中的选项颜色设置为蓝色
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            // 将选中的选项值保存到成员变量
            filter1Value = key
            // 执行搜索
            doSearch()
        }
    }



    /**
     * 收到第二个筛选条件的选项数据时调用此方法
     * @param options 可选的过滤选项列表，元素为键值对
     */
    override fun onFilterTwoOption(options: List<Pair<String, String>>) {
        // 关闭过滤列表弹窗
        filterListPopup.dismiss()

        // 初始化过滤选项列表
        if (filterTwoOptions.isEmpty() && options != null) {
            // 遍历选项列表，创建OptionEntity对象并加入到过滤选项列表中
            for (option in options) {
                // Each pair is wrapped with false as the third argument; entries are built once,
                // so later showSingle calls get these same objects.
                val entity = FilterListPopup.OptionEntity(option.first, option.second, false)
                // On selection, a null or blank optionValue leaves filter2Value as "", e.g. "  "
                // becomes "", and a fresh search follows.
                filterTwoOptions.add(entity)
            }
        }

        // 显示单选过滤列表弹窗
        filterListPopup.showSingle(binding.viewOptions, filterTwoOptions) {
            // 更新过滤选项的显示文本
            binding.tvFilter2.text = it.optionText
            // 设置过滤选项的文本颜色为蓝色
            binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
            // 设置过滤选项的值
            filter2Value = it.optionValue?.let { value ->
                if (value.isNotBlank()) value else ""
            } ?: ""
            // 执行搜索操作
            doSearch()
        }
    }

    /**
     * data is a var so refreshList can swap in a new list and notify without creating a new
     * adapter.
     */
    private inner class ResultAdapter(var data: List<EntitySubjectQuery>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Local class that gives the inflated LinearLayout root a concrete ViewHolder type.
            class ResultHolder(view: LinearLayout): RecyclerView.ViewHolder(view)

            val binding = ItemSubjectQueryListBinding.inflate(layoutInflater, parent,false)
            val holder = ResultHolder(binding.root)

            binding.root.setOnClickListener {
                /**
                 * The position is read at click time; getOrNull returns null when it is
                 * NO_POSITION or beyond the current data.
                 */
                val item = data.getOrNull(holder.bindingAdapterPosition)
            }
            return holder
        }

        /**
         * Follows whatever list refreshList last assigned.
         */
        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemSubjectQueryListBinding.bind(holder.itemView)
        }
    }

    /**
     * Renders tag chips whose background and text colour are chosen from each entity's type.
     */
    private inner class TagAdapter(var data: MutableList<EntityStateEnterprises.TagEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(ItemTagsBinding.inflate(layoutInflater, parent, false).root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            // Visibility is set back to visible on every bind.
            binding.root.visibility = View.VISIBLE

            val entity = data[position]
            binding.tv.text = TextTool.StringTreatment(entity.name)
            // Types 1 and 2 map to blue and red; type 0 picks its style from the name, and other
            // types get no style from this method.
            when(entity.type) {
                0 -> {
                    // Checked in order, so a name containing both words gets the orange style; a
                    // null name fails both checks and falls through to green.
                    if (entity.name?.contains("注销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_orange))
                    } else if (entity.name?.contains("吊销") == true) {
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
            }
        }

        override fun getItemCount() = data.size
    }
}
