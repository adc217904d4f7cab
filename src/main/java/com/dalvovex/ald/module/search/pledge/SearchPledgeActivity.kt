/*
 * Runs an equity pledge search screen. Pressing the search button or the keyboard search key saves
 * the typed key to stored history and asks the presenter to fetch results. Until results arrive,
 * the page shows saved history and a fixed popular list, and tapping an entry in either fills the
 * box and searches. When the presenter calls refreshInfo, both lists are hidden and the info items
 * fill a PledgeAdapter, whose rows open an H5 detail page.
 */
package com.dalvovex.ald.module.search.pledge

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchPledgeBinding
import com.dalvovex.ald.databinding.LayoutSearchPledgeBinding
import com.dalvovex.ald.module.front.FrontManager
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.pledge.entity.EntitySearchPledge
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool

class SearchPledgeActivity : BaseActivity(), SearchPledgeContract.V {

    override val mPresenter: SearchPledgeContract.P = SearchPledgePresenter(this)

    /**
     * Storage key under which SPTool keeps this screen's search history. initView reads it and the
     * delete button clears it.
     */
    private val keyHistory = "search_pledge"

    private lateinit var binding: LayoutSearchPledgeBinding

    override fun initView() {
        binding = LayoutSearchPledgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // Returning true marks the search action as consumed, while any other action returns false
        // so the editor's default handling still applies.
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 仅响应键盘上的搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    return true
                }
                return false
            }
        })

        // The history and popular lists share this handler. It must set the box text first,
        // because doSearch reads the key from the edit field, not from the tapped value.
        val onClickHistory: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        // 历史搜索
        val listHistory = SPTool.getHistoryDataList(keyHistory)
        // When nothing is stored, the history section is hidden and neither an adapter nor a
        // delete listener is attached.
        if (listHistory.isEmpty()) {
            binding.viewHistory.isVisible = false
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(listHistory, onClickHistory)
            // Hides the section at once and wipes the stored entries, so the next visit starts
            // with no history.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.isVisible = false
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        // 热门搜索
        val listPopular = listOf("今日头条有限公司", "深圳市腾讯计算机系统有限公司", "华为技术有限公司")
        if (listPopular.isEmpty()) {
            binding.viewPopular.isVisible = false
        } else {
            // Popular entries reuse the history handler, so tapping one also records it in history
            // through doSearch.
            binding.listPopular.adapter = SearchFixAdapter(listPopular, onClickHistory)
        }
    }

    fun doSearch() {
        val key = binding.etSearch.text.toString().trim()
        // History is saved before the request is sent, so each search is recorded whatever the
        // response turns out to be.
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.requestInfo(key)
    }

    /**
     * Declared inner so rows can use the activity's layoutInflater, binding, getColor and
     * getActivity.
     */
    inner class PledgeAdapter(val data: List<EntitySearchPledge.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemSearchPledgeBinding.inflate(layoutInflater, parent, false)
            // The click listener looks up the item by bindingAdapterPosition at tap time, so it
            // follows whatever row the holder currently shows after recycling.
            val holder = object : RecyclerView.ViewHolder(itemBinding.root) {}

            itemBinding.root.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                // The tapped item goes as JSON params along with the detail URL. If FrontManager
                // returns no path for this type, the tap does nothing.
                val params = JSON.toJSONString(item)
                val url = FrontManager.getH5DetailPath("equity_pledge", item.dataid)
                if (url != null) {
                    AppManager.toFront(getActivity(), url, params)
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The binding is recreated from itemView on each bind instead of being stored on the
            // holder.
            val itemBinding = ItemSearchPledgeBinding.bind(holder.itemView)
            val item = data[position]

            itemBinding.root.isVisible = true
            itemBinding.tvNumber.text = item.number
            itemBinding.tv1.text = item.pledgor
            itemBinding.tv2.text = item.object_company
            // Highlighting uses the current untrimmed box text, which can differ from the searched
            // key if the user edited it afterwards. A null pawnee leaves tv3 without text.
            val key = binding.etSearch.text.toString()
            itemBinding.tv3.text = item.pawnee?.let { TextTool.getHighlight(it, key) }
            itemBinding.tv4.text = item.pledgor_amount
            itemBinding.tv5.text = item.date
            val status = item.status
            // Only a status equal to this exact literal gets the green tag. Any other value, null
            // included, gets the red one.
            if (status == "有效") {
                itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke)
                itemBinding.tvStatus.setTextColor(getColor(R.color.color_tag_green))
            } else {
                itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                itemBinding.tvStatus.setTextColor(getColor(R.color.color_tag_red))
            }
            itemBinding.tvStatus.text = item.status
        }
    }

    override fun refreshInfo() {
        binding.viewResult.isVisible = true
        // 隐藏热门与历史搜索
        binding.viewHistory.isVisible = false
        binding.viewPopular.isVisible = false
        // 刷新查询结果
        val items = mPresenter.info?.items
        // A null result or an empty item list shows the empty view. The earlier count text and
        // adapter are left untouched.
        if (items.isNullOrEmpty()) {
            binding.viewEmpty.isVisible = true
        } else {
            // For example, three items put 3 into the count sentence.
            binding.tvCount.text = "搜索到" + items.size + "条数据"
            binding.listResult.adapter = PledgeAdapter(items)
            binding.viewEmpty.isVisible = false
        }
    }


}
