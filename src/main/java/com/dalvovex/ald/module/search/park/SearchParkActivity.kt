/*
 * A park search screen. initView builds the layout and sends the search button, the keyboard
 * search action, pull-to-refresh and load-more to doSearch, then runs a first search. doSearch
 * records the key in history and asks the presenter for results. refreshInfo, the contract's view
 * callback, then shows the list and the total. ResultAdapter keeps no rows of its own and reads
 * them from the presenter's info. Region options arrive from the presenter, and picking one stores
 * regionCode on the presenter before searching again.
 */
package com.dalvovex.ald.module.search.park

import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchParkBinding
import com.dalvovex.ald.databinding.LayoutSearchGlobalBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.widget.OptionLinkagePopup

class SearchParkActivity : BaseActivity(), SearchParkContract.V {

    override val mPresenter: SearchParkContract.P = SearchParkPresenter(this)

    /**
     * Key passed to SPTool to read, save and clear this screen's search history.
     */
    private val keyHistory = "Park"
    /**
     * Last searched key. Load-more reuses it so a new page continues the same query even if the
     * field was edited since.
     */
    private var searchKey = ""
        lateinit var binding:LayoutSearchGlobalBinding
    /**
     * Starts empty and is replaced when requestRegions delivers; tapping the region button before
     * that passes an empty list to the popup.
     */
    private var optionEntitys: List<OptionLinkagePopup.OptionEntity> = ArrayList()

    override fun initView() {
        binding = LayoutSearchGlobalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "查园区"
        binding.tvRegion.text = "全国"
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // Only the IME search action is consumed; other actions return false so default handling
        // continues.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        //地区选择
        mPresenter.requestRegions { optionEntitys = it }
        binding.btnRegion.setOnClickListener {
            OptionLinkagePopup(this).showPopup(
                anchor = binding.vFilterPopup,
                optionEntitysSource = optionEntitys,
                callback = { name, code, _ ->
                    Log.d("czf", "name=$name&code${code}")
                    mPresenter.regionCode = code
                    binding.tvRegion.text = name
                    doSearch()
                }
            )
        }

        binding.viewOptions.setOnClickListener { hideOptions() }

        //点击历史或热门搜索词时填入并搜索
        val callback: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        // History is read once here; the searches made later on this screen don't update this
        // adapter.
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        if(historyDataList.isEmpty()) binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, callback)
            // Hides the section and clears the stored history for keyHistory.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val popularList = listOf("今日头条有限公司", "深圳市腾讯计算机系统有限公司", "华为技术有限公司")
        if(popularList.isEmpty()) binding.viewPopular.visibility = View.GONE
        else {
            binding.listPopular.adapter = SearchFixAdapter(popularList, callback)
        }

        binding.refreshLayout.apply {
            // Refresh reads the field again, while load-more passes true so doSearch reuses
            // searchKey.
            setOnRefreshListener { doSearch() }
            setOnLoadMoreListener { doSearch(true) }
        }

        // Searches straight away with whatever the field holds.
        doSearch()
    }

    /**
     * Example: searching "abc" sets searchKey to "abc"; if the field is then edited to "abcd" and
     * the list is scrolled, load-more still requests "abc". Every call, load-more included, passes
     * the key to saveHistoryData.
     */
    fun doSearch(isLoadMore: Boolean = false) {
        val key = if (isLoadMore) searchKey else binding.etSearch.text.toString().trim()
        searchKey = key
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.requestInfo(isLoadMore, key)
    }

    override fun refreshInfo(isLoadMore: Boolean) {
        binding.listResult.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.GONE
        binding.viewHistory.visibility = View.GONE
        binding.tvCount.visibility = View.VISIBLE
        // The adapter is set once and notified on later refreshes, including load-more, so every
        // row is rebuilt from the presenter's current info.
        if (binding.listResult.adapter == null) binding.listResult.adapter = ResultAdapter(this)
        else binding.listResult.adapter?.notifyDataSetChanged()
        // The presenter's total string is inserted as-is and rendered red through Html.fromHtml.
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${mPresenter.total} </font>个结果")

        // Ends only the animation that matches the request type.
        if(isLoadMore) binding.refreshLayout.finishLoadMore()
        else binding.refreshLayout.finishRefresh()
    }

    private fun hideOptions() {
        binding.viewOptions.visibility = View.GONE
    }


    /**
     * Row count and row contents come from presenter.info at call time, so a change to info shows
     * only after the adapter is notified, as refreshInfo does.
     */
    class ResultAdapter(val context: SearchParkActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchParkBinding.inflate(context.layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root){}.apply {
                binding.root.setOnClickListener {
                    // Without this guard, a click landing while the row is detached or pending an
                    // update would index info with -1.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Sends the row's enterprise_name as "search_key"; the extra is null when info
                    // or that row is null.
                    val intent = Intent(context, SearchParkDetailsActivity::class.java)
                        .putExtra("search_key", context.mPresenter.info?.get(bindingAdapterPosition)?.enterprise_name)
                    context.startActivity(intent)
                }
            }
        }

        override fun getItemCount() = context.mPresenter.info?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchParkBinding.bind(holder.itemView)
            // A null entry keeps its slot but is hidden. Both branches set visibility because a
            // recycled holder may have been hidden for an earlier row.
            if (context.mPresenter.info?.get(position) == null) binding.root.visibility = View.GONE
            else binding.root.visibility = View.VISIBLE
            binding.tvName.text = context.mPresenter.info?.get(position)?.enterprise_name
        }
    }
}
