/*
 * Searches Hong Kong enterprises by name and lists the matches, with pull-to-refresh and
 * load-more. The button, the keyboard action, the history and popular tags and both refresh
 * gestures all call doSearch, which saves the query to history and passes it to the presenter.
 * refreshList then reads the presenter's info and total and redraws the count, the list or the
 * empty view.
 */
package com.dalvovex.ald.module.search.hk

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchHkBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.hk.entity.EntitySearchHK
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

class SearchHKActivity : BaseActivity(), SearchHKContract.V {
    override val mPresenter: SearchHKContract.P = SearchHKPresenter(this)
    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * Key used for every SPTool history call here, so saving, reading and clearing all work on one
     * list.
     */
    private val keyHistory: String = "hk"

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.etSearch.hint = "输入香港企业名称"
        binding.etSearch.requestFocus()
        binding.viewHeadTop.titleTxet.text = "香港企业"
        binding.viewFilter.visibility = View.GONE
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // Fires for any editor action; doSearch returns false, so the action is not reported as
        // consumed.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch()
        }
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        //历史搜索点击
        val onClickTag: (key: String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        val modelsHistory = SPTool.getHistoryDataList(keyHistory)
        if (modelsHistory.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            // Tapping a history or popular word puts it in the search box and searches for it.
            binding.listHistory.adapter = SearchHistoryAdapter(modelsHistory, onClickTag)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热门搜索
        val modelsPopular = listOf("比亚迪股份有限公司", "福然德股份有限公司", "思泰克")
        // Popular words come from PopularManager; an empty rows list hides that section.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, onClickTag)
            }
        }

        // On a Follow.subject event the current rows are rebound; before any results arrive there
        // is no adapter, so nothing happens.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.apply {
                notifyDataSetChanged()
            }
        }
        // Load-more passes true, which refreshList uses to end the load-more animation rather than
        // the refresh one.
        binding.refreshLayout.apply {
            setOnRefreshListener {
                doSearch()
            }
            setOnLoadMoreListener {
                doSearch(true)
            }
        }
        // A first search runs as soon as the view is set up.
        doSearch()
    }


    /**
     * The trimmed text is saved to history before the presenter receives it.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keySearch = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, keySearch)
        mPresenter.doSearch(isLoadMore, keySearch)
        return false
    }

    override fun refreshList(isLoadMore: Boolean) {
        val models = mPresenter.info
        // Html.fromHtml renders the font tag, so with a total of 12 the text reads 搜索到 12 个结果 with
        // the 12 in red.
        val count = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        binding.tvCount.text = Html.fromHtml(count)
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // The adapter is built once and then reused by swapping its data; the cast holds because
        // listResult is only ever given a ResultAdapter.
        if (!models.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(models)
            } else {
                (binding.listResult.adapter as ResultAdapter).let {
                    it.data = models
                    it.notifyDataSetChanged()
                }
            }
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    inner class ResultAdapter(var data: List<EntitySearchHK?>) : RecyclerView.Adapter<ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemSearchHkBinding.inflate(layoutInflater, parent, false)
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row; clicks on it
            // do nothing.
            val holder = object : ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]
            val binding = ItemSearchHkBinding.bind(holder.itemView)
            // The icon shows the name's first character over a random background, and it stays
            // blank when there is no name.
            if (!model?.enterprise_name.isNullOrEmpty()) {
                binding.tvIcon.text = model?.enterprise_name!![0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                binding.tvIcon.text = ""
            }
            binding.tvName.text = model?.enterprise_name

            binding.tvArea.text = TextTool.StringTreatment(model?.area)
            binding.tvDate.text = TextTool.StringTreatment(model?._id?.date)
            // The "\\n" regex matches newline characters, so the address shows on one line.
            binding.tvAddress.text =
                TextTool.StringTreatment(model?.address)?.replace("\\n".toRegex(), "")
        }
    }
}
