/*
 * Search screen for investment organizations: a typed keyword is saved to search history under one
 * key and handed to the presenter. The presenter then calls refreshList, which reads the
 * presenter's info and total to update the count, the pull-to-refresh state and the result list.
 * History and popular-word tags fill the box and search again. A first search runs as soon as the
 * view is built.
 */
package com.dalvovex.ald.module.search.investmentOrg

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchInvestmentOrgBinding
import com.dalvovex.ald.databinding.LayoutSearchInvestmentOrgBinding
import com.dalvovex.ald.module.home.entity.EntityHotKeys
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.intellectual.entity.EntityInvestmentOrg
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.widget.IntroDialog

class SearchInvestmentOrgActivity : BaseActivity(), SearchInvestmentOrgContract.V {

    private lateinit var binding: LayoutSearchInvestmentOrgBinding
    /**
     * Preference key for this screen's search history, used for reading, saving and clearing it.
     */
    private val keyHistory = "investment_org"
    override val mPresenter: SearchInvestmentOrgContract.P = SearchInvestmentOrgPresenter(this)

    override fun initView() {
        binding = LayoutSearchInvestmentOrgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val name = intent.extras?.getString("name")
        binding.tvTitle.text = name
        // The "name" extra labels the screen and is reused inside the input hint.
        binding.etSearch.hint = "输入${name}名称"
        binding.etSearch.requestFocus()

        binding.btnBack.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }

        // Any editor action runs a search; doSearch returns true so the event counts as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }

        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Shared by history and popular tags: a tapped tag is copied into the box and searched at
        // once.
        val onTagClick: (String) -> Unit = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }

        //历史
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        // With no stored history the section is hidden and the clear button stays unwired;
        // clearing hides the section and wipes the stored list.
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, onTagClick)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        listOf<String>("集团", "投资", "股权")
        // Popular words arrive in a callback; an empty reply hides that section, otherwise its
        // tags get the shared click handler.
        PopularManager.requestQryBrowserHotWords("3") { result: EntityHotKeys ->
            if (result.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(result.rows, onTagClick)
            }
        }


        // A posted "Follow.subject" event rebinds the current result rows without a new request.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        //刷新、加载更多
        binding.refreshLayout.apply {
            setOnRefreshListener {
                doSearch()
            }
            setOnLoadMoreListener {
                // Passing true makes refreshList finish the load-more indicator instead of the
                // refresh one.
                doSearch(true)
            }
        }

        // Both panels are hidden again because a search starts right away with whatever the box
        // holds, possibly empty text.
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        doSearch()
    }


    /**
     * Every search, including refresh and load-more, saves the current trimmed text to history
     * before the presenter runs.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keySearch = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, keySearch)
        mPresenter.doSearch(isLoadMore, keySearch)
        return true
    }

    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        binding.tvCount.text = Html.fromHtml(
            "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        )

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // A null or empty list shows the empty view; otherwise the first result creates the
        // adapter, and later results swap its data and redraw every row.
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                (binding.listResult.adapter as ResultAdapter).let {
                    it.data = info
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    inner class ResultAdapter(var data: MutableList<EntityInvestmentOrg>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemSearchInvestmentOrgBinding.inflate(
                    this@SearchInvestmentOrgActivity.layoutInflater,
                    parent,
                    false
                )
            val viewHolder = object : RecyclerView.ViewHolder(binding.root) {}
            // The item is found by its position at click time, and getOrNull gives null for an
            // unbound holder at -1. The dialog opens only when both name and introduction are
            // non-null.
            binding.root.setOnClickListener { v: View? ->
                val it = data.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener
                IntroDialog(
                    activity,
                    it.invest_name ?: return@setOnClickListener,
                    it.invest_introduction ?: return@setOnClickListener
                ).show()
            }

            return viewHolder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val it = data[position]
            val binding = ItemSearchInvestmentOrgBinding.bind(holder.itemView)
            binding.tvName.text = it.invest_name

        }
    }
}
