/*
 * Builds the share-change search screen on the shared search layout and hands each query to the
 * presenter, which calls refreshList when it is done. Submitting, tapping a history or popular
 * word, and pulling to refresh or load more all go through doSearch. refreshList then reads the
 * presenter's stored list and total, and ResultAdapter draws the rows, highlighting the current
 * field text.
 */
package com.dalvovex.ald.module.search.shareChange

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchShareChangeBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.shareChange.entity.EntitySearchShareChange
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchShareChangeActivity : BaseActivity(), SearchShareChangeContract.V {

    private lateinit var binding: LayoutSearchCommonBinding
    private lateinit var optionPopup: OptionPopup

    private lateinit var filterListPopup: FilterListPopup

    private var keyHistory = ""
    /**
     * Created along with the activity and given this view, so it exists before initView wires any
     * listener.
     */
    override val mPresenter: SearchShareChangeContract.P = SearchShareChangePresenter(this)



    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTop.titleTxet.text = "持股变化"
        // History is saved and loaded under this key, so it must be set before the history read
        // below.
        keyHistory = "持股变化"
        binding.etSearch.hint = "输入持股变化名称"
        binding.etSearch.requestFocus()

        // The common layout carries filter controls, and this screen hides all of them.
        binding.viewFilter.visibility = View.GONE
        binding.filter1.visibility = View.GONE
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)


        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }

        // Returning doSearch's result, which is always true, marks the editor action as handled.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch()
        }

        //历史记录
        val callback: (key: String) -> Unit = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }
        // An empty history hides the section. Otherwise the clear button hides it and wipes the
        // stored list for this key.
        val listHistory = SPTool.getHistoryDataList(keyHistory)
        if (listHistory.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(listHistory, callback)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热门词汇
        val tabs = listOf("持股变化", "腾讯科技", "公告")
        val code = "3"
        // A response with no rows hides the popular section. Otherwise its words use the same
        // callback as history: fill the field and search.
        PopularManager.requestQryBrowserHotWords(code) {
            if (it.rows.isEmpty()) binding.viewPopular.visibility = View.GONE
            else binding.listPopular.adapter = SearchPopularAdapter(it.rows, callback)
        }

        //订阅事件
        FlowBus.with<Any>("Follow.subject").register(this) {
            //关注状态变化后刷新结果列表
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        // A pull-down reruns the search without the load-more flag, and a pull-up passes true.
        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnRefreshListener {
            doSearch()
        }
        refreshLayout.setOnLoadMoreListener {
            doSearch(true)
        }
    }

    /**
     * Returns true in every case so the editor-action listener can use its result directly.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val input = binding.etSearch.text.toString().trim()
        if (input.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            // Both indicators are closed because this path does not know which pull, if any,
            // started it.
            binding.refreshLayout.finishLoadMore()
            return true
        }

        //存储历史记录
        SPTool.saveHistoryData(keyHistory, input)

        // The presenter is expected to answer by calling refreshList with the same isLoadMore
        // flag.
        mPresenter.doSearch(isLoadMore, input)
        return true
    }

    /**
     * Stops only the indicator that matches the request, hides the history and popular sections,
     * and shows either the empty view or the list. The total is written into the count text
     * exactly as getTotal returns it.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.getInfo()
        val textCount = "搜索到<font color='red'> ${mPresenter.getTotal()} </font>个结果"
        binding.tvCount.text = Html.fromHtml(textCount)

        if (isLoadMore) binding.refreshLayout.finishLoadMore()
        else binding.refreshLayout.finishRefresh()

        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
            return
        }

        binding.viewEmpty.visibility = View.GONE
        binding.listResult.visibility = View.VISIBLE

        // The first result creates the adapter. Later results swap in the whole new list and
        // redraw every row.
        if (binding.listResult.adapter == null) binding.listResult.adapter = ResultAdapter(info)
        else {
            (binding.listResult.adapter as ResultAdapter).also {
                it.data = info
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Inner so it can use the activity's layoutInflater and its search field.
     */
    inner class ResultAdapter(data: List<EntitySearchShareChange>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var data: List<EntitySearchShareChange> = data

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchShareChangeBinding.inflate(layoutInflater, parent, false)
            val ret = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener { }
            return ret
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The row binding is rebuilt from itemView on each bind rather than kept in the
            // holder.
            val binding = ItemSearchShareChangeBinding.bind(holder.itemView)

            val item = data[position]

            // Highlights the field's text at bind time, so editing the field after a search
            // changes the highlight on rows drawn later.
            binding.tvName.text = TextTool.getHighlight(item.entity_name, this@SearchShareChangeActivity.binding.etSearch.text.toString().trim())
            binding.tv1.text = TextTool.StringTreatment(item.share_code)
            binding.tv2.text = TextTool.StringTreatment(item.holder_name)
            binding.tv3.text = TextTool.StringTreatment(item.holder_rank.toString())
            binding.tv4.text = TextTool.StringTreatment(item.item_type.toString())
            binding.tv5.text = TextTool.StringTreatment(item.share_count.toString())
            // The percent sign is appended after StringTreatment.
            binding.tv6.text = TextTool.StringTreatment(item.share_num_ratio.toString()) + "" + "%"
            binding.tv7.text = TextTool.StringTreatment(item.share_num_change)
            binding.tv8.text = TextTool.StringTreatment(item.updated_time)
        }

    }

}
