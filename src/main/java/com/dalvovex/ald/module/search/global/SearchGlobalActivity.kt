/*
 * Runs a search screen where typed text, a history entry, a preset suggestion, pull-to-refresh,
 * load-more and a region pick all lead into doSearch. doSearch saves non-empty keys to stored
 * history and asks the presenter for results. The presenter keeps the results, the total and the
 * chosen region code, then calls refreshInfo back. refreshInfo swaps history and suggestions for
 * the result list and ends the matching refresh or load-more indicator. The list adapter holds no
 * data of its own and reads the presenter's list on every count and bind.
 */
package com.dalvovex.ald.module.search.global

import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchGlobalBinding
import com.dalvovex.ald.databinding.LayoutSearchGlobalBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.OptionLinkagePopup

class SearchGlobalActivity : BaseActivity(),SearchGlobalContract.V{

    lateinit var binding:LayoutSearchGlobalBinding
    override val mPresenter:SearchGlobalContract.P=SearchGlobalPresenter(this)
    /**
     * Storage key used to read, save and clear search history; all three calls must use this same
     * value to reach the same entries.
     */
    private val keyHistory="search_global"

    /**
     * Stays empty until the presenter's region request calls back, so a region popup opened before
     * then gets an empty list.
     */
    private var optionEntitys:List<OptionLinkagePopup.OptionEntity> = ArrayList()

    override fun initView() {
        binding = LayoutSearchGlobalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHistory.visibility=View.GONE
        binding.viewPopular.visibility=View.GONE
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // Only the keyboard's search action is handled here; returning false for any other action
        // leaves it to default handling.
        binding.etSearch.setOnEditorActionListener{_, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        mPresenter.requestRegions{
            optionEntitys=it
        }
        binding.btnRegion.setOnClickListener {
            val popup = OptionLinkagePopup(this)
            // The picked code is set on the presenter before searching so the new request uses it;
            // the third callback value is ignored.
            popup.showPopup(binding.vFilterPopup,optionEntitys){ name, code, _ ->
                Log.d("SearchGlobal","name=$name&code$code")
                mPresenter.regionCode=code
                binding.tvRegion.text=name
                doSearch()
            }
        }
        //遮罩层
        binding.viewOptions.setOnClickListener {
            hideOptions()
        }


        //点击搜索历史或热门搜索时触发事件
        val function: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        //初始化搜索历史
        val historyContent = SPTool.getHistoryDataList(keyHistory)
        if (historyContent.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter =
                SearchHistoryAdapter(
                    historyContent,
                    function
                )
            // Hides the history section and wipes the entries stored under keyHistory.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //初始化热门搜索
        val hotContent = listOf("今日头条有限公司",
            "深圳市腾讯计算机系统有限公司",
            "华为技术有限公司")
        if (hotContent.isEmpty()) {
            binding.viewPopular.visibility = View.GONE
        } else {
            binding.listPopular.adapter =
                SearchFixAdapter(
                    hotContent,
                    function
                )
        }


        val refreshLayout=binding.refreshLayout
        // Pull-to-refresh reruns the search from scratch, while load-more passes true; refreshInfo
        // later ends whichever indicator matches that flag.
        refreshLayout.setOnRefreshListener { doSearch() }
        refreshLayout.setOnLoadMoreListener { doSearch(true) }

        // The first search runs as soon as the screen is built with whatever the box holds; an
        // empty key is still sent but never saved to history.
        doSearch()
    }

    fun doSearch(isLoadMore: Boolean = false){
        // Surrounding spaces are trimmed, so "  abc " is both saved and sent as "abc".
        val key = binding.etSearch.text.toString().trim()
        // Every search with a non-empty key goes to the history under the same key before the
        // request is sent.
        if (key.isNotEmpty()) SPTool.saveHistoryData(keyHistory, key)
        mPresenter.requestInfo(isLoadMore,key)
    }


    /**
     * Shows results after a search. The adapter is built once and refreshed afterwards; it reads presenter.info
     * directly, so the list always matches the presenter's latest results.
     */
    override fun refreshInfo(isLoadMore: Boolean) {

        binding.listResult.visibility=View.VISIBLE
        binding.viewPopular.visibility=View.GONE
        binding.viewHistory.visibility=View.GONE
        binding.tvCount.visibility=View.VISIBLE
        val globalAdapter = binding.listResult.adapter
        // The adapter is attached only on the first result; later calls redraw every row from the
        // presenter's current list.
        if (globalAdapter == null) binding.listResult.adapter = GlobalAdapter(this) else globalAdapter.notifyDataSetChanged()
        val msg: String = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        // The message is HTML so the count renders in red; mPresenter.total is inserted as plain
        // text.
        binding.tvCount.text= Html.fromHtml(msg)
        // The flag must match the one the search started with, or the other indicator is finished
        // and the active one keeps spinning.
        if(isLoadMore){
            binding.refreshLayout.finishLoadMore()
        }else{
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun hideOptions(){
        binding.viewOptions.visibility=View.GONE
    }

    /**
     * 适配器
     */
    class GlobalAdapter(val context:SearchGlobalActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows use one anonymous holder type, and the item binding is rebuilt from the item view
         * on every bind instead of being kept on the holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchGlobalBinding.inflate(context.layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            // A null result list counts as zero rows, so the list is empty before the first
            // response arrives.
            return context.mPresenter.info?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchGlobalBinding.bind(holder.itemView)
            val content = context.mPresenter.info?.get(position)
            // A null entry keeps its position in the list but its row is hidden.
            if (content == null) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.tvName.text = TextTool.StringTreatment(content.enterprise_name)
                // Status falls back to industry, and on the next line area replaces home_state,
                // whenever the first field is null.
                binding.tvEnterpriseStatus.setText(TextTool.StringTreatment(content.enterprise_status?:content.industry))
                binding.tvArea.text = TextTool.StringTreatment(content.home_state?:content.area)
                binding.tvAddress.text = TextTool.StringTreatment(content.address)
                binding.tvDate.text = TextTool.StringTreatment(content.formed_date)
                // A null or empty entity_number hides the number row; because rows are reused, it
                // is made visible again for entries that have one.
                if (content.entity_number.isNullOrEmpty()) {
                    binding.llNumber.visibility = View.GONE
                } else {
                    binding.llNumber.visibility = View.VISIBLE
                    binding.tvNumber.text = TextTool.StringTreatment(content.entity_number)
                }
            }
        }
    }
}
