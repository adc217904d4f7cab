/*
 * A screen where the user types a firm name, or taps one from saved history or a fixed popular
 * list, to look up website records. Every search saves its key to history and asks the presenter.
 * When the presenter calls refreshInfo, the history and popular panels are hidden and a new
 * adapter is attached. That adapter reads rows directly from the presenter's stored result on each
 * count and bind, so what is shown always follows the presenter's current value.
 */
package com.dalvovex.ald.module.search.site

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchSiteBinding
import com.dalvovex.ald.databinding.LayoutSearchSiteBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.site.entity.EntitySearchSite
import com.dalvovex.ald.tools.SPTool

class SearchSiteActivity : BaseActivity(), SearchSiteContract.V {
    override val mPresenter: SearchSiteContract.P = SearchSitePresenter(this)
    /**
     * The key under which SPTool saves, reads and clears this screen's history.
     */
    private val keyHistory = "search_site"
    private lateinit var binding: LayoutSearchSiteBinding

    override fun initView() {
        binding = LayoutSearchSiteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }

        // Only the keyboard's search action runs a search and is reported as handled. Other
        // actions return false so they keep their default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true
            } else {
                false
            }
        }

        // Shared by the history and popular adapters, so a tapped entry goes through the same
        // save-and-search path as a typed one.
        val select: (String) -> Unit = { key ->
            binding.etSearch.setText(key)
            doSearch()
        }
        val history = SPTool.getHistoryDataList(keyHistory)
        // The delete button only gets a listener when there is history to show.
        if (history.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(history, select)
            // Clearing hides the panel and removes the stored history under the same key.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val fix = listOf(
            "今日头条有限公司",
            "深圳市腾讯计算机系统有限公司",
            "华为技术有限公司"
        )
        if (fix.isEmpty()) {
            binding.viewPopular.visibility = View.GONE

        } else {
            binding.listPopular.adapter = SearchFixAdapter(fix, select)
        }

    }

    fun doSearch() {
        // The trimmed text is what both history and the request receive.
        val key = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.requestInfo(key)
    }

    override fun refreshInfo() {
        binding.viewResult.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // A new adapter is built for each result rather than notifying the old one, and the count
        // below is read from it right away.
        val adapter = SiteAdapter()
        binding.listResult.adapter = adapter
        // For example, a result with 7 items shows the count 7.
        val text = "搜索到${adapter.itemCount}条数据"
        binding.tvCount.text = text
    }

    inner class SiteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchSiteBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {

            }
        }

        override fun getItemCount(): Int {
            // The count is zero when there is no result yet or its items are null.
            return mPresenter.getInfo()?.items?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchSiteBinding.bind(holder.itemView)
            val item = mPresenter.getInfo()?.items?.get(position)
            // A null entry is hidden rather than skipped, so it still counts toward itemCount and
            // the displayed total.
            if (item == null) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.tvCompany.text = item.companyName
                binding.tvDomain.text = item.ym
                binding.tvNumber.text = item.liscense
            }
        }
    }
}
