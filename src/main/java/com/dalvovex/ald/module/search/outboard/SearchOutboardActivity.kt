/*
 * Shows a search screen that finds a firm's outbound investment records by firm name and lists
 * them. initView sets up the input, a stored search history and a fixed list of popular names, and
 * tapping either list fills the field and searches. doSearch saves the trimmed text to history and
 * asks the presenter for data. The presenter then calls refreshInfo, which hides history and
 * popular names and shows either the result list or the empty view. binding is set only in
 * initView, so doSearch and refreshInfo depend on initView having run first.
 */
package com.dalvovex.ald.module.search.outboard

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchOutboardBinding
import com.dalvovex.ald.databinding.LayoutSearchOutboardBinding
import com.dalvovex.ald.module.front.FrontManager
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.outboard.entity.EntitySearchOutboard
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

class SearchOutboardActivity : BaseActivity(), SearchOutboardContract.V {
    /**
     * Built with this activity as its view, so the presenter reports back through refreshInfo.
     */
    override val mPresenter: SearchOutboardContract.P = SearchOutboardPresenter(this)
    private lateinit var binding: LayoutSearchOutboardBinding
    /**
     * SPTool key for this screen's history, used alike for loading, saving and clearing it.
     */
    private val keyHistory = "search_outboard"

    override fun initView() {
        binding = LayoutSearchOutboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // The keyboard's search action takes the same path as the search button. Returning false
        // for other actions leaves them to default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true
            } else
                false
        }
        // Shared by the history and popular adapters. The field is filled first because doSearch
        // reads its text from the field.
        val callback: (String) -> Unit = { data: String ->
            binding.etSearch.setText(data)
            doSearch()
        }
        // Stored history is read only here, when the view is built.
        val historyList = SPTool.getHistoryDataList(keyHistory)
        if (historyList.isEmpty())
            binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyList, callback)
            // Hides the whole history section and clears the stored entries under the same key.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        val popularArray = listOf("今日头条有限公司", "深圳市腾讯计算机系统有限公司", "华为技术有限公司")
        if (popularArray.isEmpty())
            binding.viewPopular.visibility = View.GONE
        else {
            binding.listPopular.adapter = SearchFixAdapter(popularArray, callback)
        }
    }

    fun doSearch() {
        // Trimmed before both saving and sending, so " abc " is stored and requested as "abc".
        // History is saved whether or not the request succeeds.
        val input = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, input)
        mPresenter.requestInfo(input)
    }

    /**
     * Nothing in this class makes history or popular names visible again once a result arrives.
     */
    override fun refreshInfo() {
        binding.viewResult.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        val items = mPresenter.info?.items
        // A null result and an empty list both show the empty view. The previous adapter and count
        // text are cleared.
        if (items.isNullOrEmpty()) {
            binding.listResult.adapter = null
            binding.tvCount.text = ""
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            binding.listResult.adapter = OutboardAdapter(items)
            binding.tvCount.text = "搜索到${items.size}条数据"
            binding.viewEmpty.visibility = View.GONE
        }
    }

    /**
     * Inner so it can use the activity's layoutInflater, its binding and its context.
     */
    inner class OutboardAdapter(val data: List<EntitySearchOutboard.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchOutboardBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, so a recycled holder opens its current row.
                // getOrNull skips clicks when there is no valid position.
                data.getOrNull(holder.bindingAdapterPosition)?.firmname?.let {
                    FrontManager.toOutBoard(this@SearchOutboardActivity, it)
                }
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchOutboardBinding.bind(holder.itemView)
            val item = data[position]
            // The highlight uses whatever the field holds at bind time.
            val keyword = this@SearchOutboardActivity.binding.etSearch.text.toString()
            binding.root.visibility = View.VISIBLE
            binding.tvName.text = item.firmname?.let { TextTool.getHighlight(it, keyword) }
            binding.tvIcon.text = item.firmname?.get(0).toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
            binding.tvTarget.text = item.enterprise
            binding.tvHolderType.text = item.sh_type
            // Parses, floors and drops the fraction, so "1234.56" becomes "1234万元". If amount is
            // null or not numeric, the catch shows the raw text with the unit, or null.
            val amount = try {
                Math.floor(item.amount!!.toDouble()).toInt().toString() + "万元"
            } catch (e: Exception) {
                item.amount?.let { it + "万元" }
            }
            binding.tvAmount.text = amount
            binding.tvPercent.text = item.percent
            // new_status goes through toString, so a null value becomes "null" and falls to the
            // else label.
            binding.tvStatus.text = getStatus(item.new_status.toString())
            binding.tvDateFund.text = item.should_con_date
        }

        /**
         * Codes 1 to 9 and 11 to 14 have labels. Any other string, 10 included, gets the else
         * label.
         */
        private fun getStatus(item: String): String {
            return when (item) {
                "1" -> "存续"
                "2" -> "注销"
                "3" -> "吊销"
                "4" -> "撤销"
                "5" -> "迁出"
                "6" -> "设立中"
                "7" -> "清算中"
                "8" -> "停业"
                "9" -> "其他"
                "11" -> "歇业"
                "12" -> "责令关闭"
                "13" -> "已取缔非法社会组织"
                "14" -> "涉嫌非法社会组织"
                else -> "未知"
            }
        }
    }
}
