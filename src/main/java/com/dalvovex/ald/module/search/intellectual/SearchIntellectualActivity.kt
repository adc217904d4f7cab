/*
 * Hosts the search screen. Its three panels are typed-query history, a fixed list of popular names
 * and a result list. Typing, pressing the keyboard search action, or tapping a history or popular
 * entry all go through doSearch. doSearch saves the query and asks the presenter to fetch. When
 * data arrives, the presenter calls refreshInfo, which hides the other panels and shows results.
 * The result adapter holds no copy of the data and reads the presenter's getInfo on every call.
 */
package com.dalvovex.ald.module.search.intellectual

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchIntellectualBinding
import com.dalvovex.ald.databinding.LayoutSearchIntellectualBinding
import com.dalvovex.ald.module.front.FrontManager
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.intellectual.entity.EntitySearchIntellectual
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool

class SearchIntellectualActivity : BaseActivity(), SearchIntellectualContract.V {

    // 同一实例使用一个ViewBinding变量就可以
    private lateinit var binding: LayoutSearchIntellectualBinding

    /**
     * Built at construction with this activity as its view, so it exists before initView runs.
     */
    override val mPresenter: SearchIntellectualContract.P = SearchIntellectualPresenter(this)

    /**
     * Storage key under which SPTool keeps this screen's query history.
     */
    private val keyHistory = "search_intellectual"

    override fun initView() {
        // The binding must be set here before any listener or doSearch touches it.
        binding = LayoutSearchIntellectualBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action triggers a search. Other actions return false
                // so the system handles them.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    true
                } else {
                    false
                }
            }
        })

        // 历史点击事件回调
        val onKeyClick: (String) -> Unit = { str ->
            binding.etSearch.setText(str)
            doSearch()
        }

        // 历史相关
        val historyList = SPTool.getHistoryDataList(keyHistory)
        // With no saved queries, the whole history panel is hidden and no delete handler is set.
        if (historyList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            val adapter = SearchHistoryAdapter(historyList, onKeyClick)
            binding.listHistory.adapter = adapter

            // Clearing hides the panel and empties storage; the adapter's list is left as is.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        // 热门排行
        val popularList = listOf("今日头条有限公司", "深圳市腾讯计算机系统有限公司", "华为技术有限公司")
        if (popularList.isEmpty()) {
            binding.viewPopular.visibility = View.GONE
        } else {
            // Popular entries reuse the same click handler as history, so tapping one fills the
            // box and searches.
            val adapter = SearchFixAdapter(popularList, onKeyClick)
            binding.listPopular.adapter = adapter
        }
    }

    fun doSearch() {
        val key = binding.etSearch.text.toString().trim()
        // The trimmed text is saved to history before the request is sent, whatever it contains.
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.requestInfo(key)
    }

    override fun refreshInfo() {
        binding.viewResult.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // A new adapter is created on each refresh instead of notifying the old one. It reads the
        // presenter's data as it is now.
        val adapter = IntellectualAdapter()
        binding.listResult.adapter = adapter
        // The count comes from the adapter, which equals the presenter's items size. For example,
        // three items show 搜索到3条数据.
        binding.tvCount.text = "搜索到${adapter.itemCount}条数据"

        // The empty view shows when info is null or its item list is null or empty.
        if (mPresenter.getInfo()?.items.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            binding.viewEmpty.visibility = View.GONE
        }
    }


    /**
     * Has no list of its own; every count and bind goes back to mPresenter.getInfo().
     */
    inner class IntellectualAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // This local binding is the row's binding and shadows the activity's binding inside
            // this method only.
            val binding = ItemSearchIntellectualBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return mPresenter.getInfo()?.items?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = ItemSearchIntellectualBinding.bind(holder.itemView)
            // A null entry in items gives a row that is hidden rather than skipped.
            val item = mPresenter.getInfo()?.items?.get(position)
            if (item == null) {
                itemBinding.root.visibility = View.GONE
            } else {
                itemBinding.root.visibility = View.VISIBLE
                itemBinding.tvName.text = item.name?.let {
                    TextTool.getHighlight(
                        it,
                        binding.etSearch.text.toString()
                    )
                }// 关键词高亮
                itemBinding.tvLine1.text = item.pledgor
                itemBinding.tvLine2.text = item.pawnee
                itemBinding.tvLine3.text = item.public_date

                val status = item.status
                // Only the exact status 有效 gets the green style. Any other value, null included,
                // gets red.
                if (status == "有效") {
                    itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke)
                    itemBinding.tvStatus.setTextColor(getColor(R.color.color_tag_green))
                } else {
                    itemBinding.tvStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    itemBinding.tvStatus.setTextColor(getColor(R.color.color_tag_red))
                }
                itemBinding.tvStatus.text = status

                itemBinding.root.setOnClickListener {
                    // The whole item is passed to the detail page as JSON. Navigation happens only
                    // when FrontManager returns a path for this type and dataid.
                    val params = JSON.toJSONString(item)
                    FrontManager.getH5DetailPath(
                        "Intellectual_property_is_pledged",
                        item.dataid
                    )?.let {
                        AppManager.toFront(
                            activity,
                            it,
                            params
                        )
                    }
                }
            }
        }
    }
}
