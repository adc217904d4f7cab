/*
 * Runs a lawsuit search screen: the user types or taps a keyword, doSearch stores it in history
 * under keyHistory and hands it to the presenter, and the presenter later calls refreshInfo once
 * it has filled mPresenter.info. refreshInfo hides the history and popular panels and builds a
 * fresh SusongAdapter over the fetched items. Each result row holds a nested InfoAdapter list of
 * case roles. Tapping a row, or single-tapping inside its role list, serializes that item to JSON
 * and passes it to AppManager.toFront with a detail route built from the item's uuid.
 */
package com.dalvovex.ald.module.search.lawsuit

import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchSusongBinding
import com.dalvovex.ald.databinding.ItemSearchSusongSublistBinding
import com.dalvovex.ald.databinding.LayoutSearchSusongBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.lawsuit.entity.EntitySearchSusong
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool

class SearchSusongActivitybak: BaseActivity(), SearchSusongContractbak.V {

    private lateinit var binding: LayoutSearchSusongBinding
    override val mPresenter: SearchSusongContractbak.P = SearchSusongPresenterbak(this)
    /**
     * Preference key shared by the history read, save and clear calls, so all three act on one
     * stored list.
     */
    private var keyHistory: String = "search_susong"

    override fun initView() {
        binding = LayoutSearchSusongBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }
        // Only the keyboard's search action is consumed (true); any other action returns false and
        // is left to the default handling.
        binding.etSearch.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    return true
                }
                return false
            }
        })

        // 历史查询
        val clickKey = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }

        // With no saved history the panel is hidden and the delete button gets no listener.
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, clickKey)
            binding.btnHistoryDelete.setOnClickListener {
                // Hides the panel and clears the stored list, but leaves the current adapter in
                // place.
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        // 热门查询
        val popularData = listOf("今日头条有限公司", "深圳市腾讯计算机系统有限公司", "华为技术有限公司")
        // The list above is fixed and non-empty, so in practice only the else branch runs.
        if (popularData.isEmpty()) {
            binding.viewPopular.visibility = View.GONE
        } else {
            binding.listPopular.adapter = SearchFixAdapter(popularData, clickKey)
        }
    }


    fun doSearch() {
        val keyword = binding.etSearch.text.toString().trim()
        // History is saved before the request, so a keyword is recorded even when the search
        // returns nothing.
        SPTool.saveHistoryData(keyHistory, keyword)
        mPresenter.requestInfo(keyword)
    }

    /**
     * Called by the presenter only after a 200 response; it reads the result from mPresenter.info
     * rather than taking it as a parameter.
     */
    override fun refreshInfo() {
        binding.viewResult.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // A new adapter replaces the old one on every search, so no notify call is needed.
        val adapter = SusongAdapter(mPresenter.info?.items)
        binding.listResult.adapter = adapter
        // itemCount is 0 when items is null, so the label then reads as zero results.
        binding.tvCount.text = "搜索到${adapter.itemCount}条数据"
        if (mPresenter.info?.items.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            binding.viewEmpty.visibility = View.GONE
        }
    }

    private fun onItemClick(position: Int) {
        val data = mPresenter.info?.items?.get(position)
        data?.let {
            val json = JSON.toJSONString(it)
            // A missing uuid falls back to "0" in the route, while the full item still travels as
            // JSON.
            val uuid = it.uuid ?: "0"
            val route = "/litigation-risk/legal-action-detail/${uuid}"
            AppManager.toFront(activity, route, json)
        }
    }



    /**
     * Holds the item list as given; a null list counts as zero rows.
     */
    private inner class SusongAdapter(var data: List<EntitySearchSusong.Item>?):
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemSearchSusongBinding.inflate(layoutInflater, parent, false)
            // ViewHolder is abstract, so an empty anonymous subclass is used, and views are found
            // again through bind() on each bind.
            val holder = object : ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read when the click happens, so it stays correct after the
                // holder is recycled.
                onItemClick(holder.bindingAdapterPosition)
            }
            // 点击角色列表时转为整条点击
            val tapDetector = GestureDetector(parent.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // Routes the tap through the row's click listener set above, so both paths end
                    // in onItemClick.
                    binding.root.performClick()
                    return true
                }
            })
            binding.listRoles.setOnTouchListener { _, motionEvent ->
                tapDetector.onTouchEvent(motionEvent)
                // Single taps on the nested role list are turned into a click on the whole row.
                // Returning false still passes every event to the inner list, so it can
                // scroll.
                false
            }
            return holder
        }

        override fun getItemCount(): Int = data?.size ?: 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = ItemSearchSusongBinding.bind(holder.itemView)
            val item = data?.get(position)
            // A null entry still takes up a position but is hidden instead of drawn.
            if (item == null) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.tvTitle.text = item.title?.let {
                    val keyword = this@SearchSusongActivitybak.binding.etSearch.text.toString()
                    TextTool.getHighlight(it, keyword)
                } ?: "-"
                binding.tvCaseNo.text = item.caseNo ?: "-"
                binding.tvCourt.text = item.court ?: "-"
                binding.tvDateJudge.text = item.judgeTime ?: "-"
                binding.tvDatePublic.text = item.submitTime ?: "-"

                val persons = getPersonData(item.casePersons)
                // A recycled holder keeps its inner adapter, so only the data is swapped; a new
                // holder gets a new adapter.
                var adapter = binding.listRoles.adapter as InfoAdapter?
                if (adapter == null) {
                    adapter = InfoAdapter(persons)
                    binding.listRoles.adapter = adapter
                } else {
                    adapter.data = persons
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // 按角色分组，每组的人员以换行拼接
        private fun getPersonData(casePersons: List<EntitySearchSusong.Item.CasePerson?>?)
        : List<Pair<String, String>> {
            // Example: entries (A, X, win), (B, Y, no result), (A, Z, no result) give [("A",
            // "X[win]\nZ"), ("B", "Y")]. mutableMapOf keeps insertion order, so roles appear in
            // the order they first occur.
            val persons = mutableListOf<Pair<String, String>>()
            val rolePerson = mutableMapOf<String, MutableList<String>>()
            casePersons?.forEach {
                // Null entries are skipped; a null role or name becomes "-".
                it ?: return@forEach
                val personList = rolePerson.getOrPut(it.role ?: "-") { mutableListOf() }
                val builder = StringBuilder(it.name?.toString() ?: "-")
                if (!it.result.isNullOrEmpty()) {
                    builder.append("[${it.result}]")
                }
                personList.add(builder.toString())
            }
            rolePerson.keys.forEach {
                // Every key came from getOrPut above, so the lookup always finds a list.
                val value = rolePerson[it]!!
                val builder = StringBuilder()
                value.forEach { name ->
                    if (builder.isNotEmpty()) {
                        builder.append("\n")
                    }
                    builder.append(name)
                }
                persons.add(Pair(it, builder.toString()))
            }
            return persons
        }


        private inner class InfoAdapter(var data: List<Pair<String, String>>?):
            RecyclerView.Adapter<ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = ItemSearchSusongSublistBinding.inflate(layoutInflater, parent, false)
                return object : ViewHolder(binding.root) {}
            }

            override fun getItemCount(): Int = data?.size ?: 0

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val binding = ItemSearchSusongSublistBinding.bind(holder.itemView)
                val data = data?.get(position)
                // Shows the role followed by a full-width colon, with the newline-joined names
                // beneath it.
                binding.tvTitle.text = "${data?.first}："
                binding.tvPersons.text = data?.second
            }
        }
    }
}
