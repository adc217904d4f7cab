/*
 * Runs a search screen where the user types a key or taps a saved-history or fixed popular entry.
 * doSearch saves the key to history and asks the presenter to fetch results. The presenter calls
 * refreshInfo when a response arrives, which hides the history and popular sections and shows
 * either the empty view or the result list with a count. The result adapter keeps no data of its
 * own and reads the presenter's stored response on every call, so the list always shows the latest
 * response. Tapping a row opens the entity info screen by name.
 */
package com.dalvovex.ald.module.search.lvsuo

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchLvsuoBinding
import com.dalvovex.ald.databinding.LayoutSearchLvsuoBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.ViewTool

class SearchLvsuoActivity : BaseActivity(), SearchLvsuoContract.V {

    private lateinit var binding: LayoutSearchLvsuoBinding
    /**
     * Built with this activity as its view, so the presenter's callbacks reach refreshInfo here.
     */
    override val mPresenter = SearchLvsuoPresenter(this)
    /**
     * SPTool key shared by the history load, save and clean calls below, so all three act on the
     * same stored list.
     */
    private val keyHistory = "search_lvsuo"



    override fun initView() {
        binding = LayoutSearchLvsuoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // The keyboard's search action takes the same path as the button and consumes the event;
        // any other action returns false and falls through to default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索按钮
                doSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        //history
        val onItemClick = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }
        // History is read once at setup, and both lists share onItemClick, which fills the input
        // and then searches. If the history is empty, the whole section is hidden and the delete
        // button is never wired.
        val listHistory = SPTool.getHistoryDataList(keyHistory)
        if ( listHistory.isEmpty() ) {
            binding.viewHistory.visibility = View.GONE
        }
        else{
            binding.listHistory.adapter = SearchHistoryAdapter(listHistory, onItemClick)
            // Clearing hides the section at once and wipes the stored list, so the adapter needs
            // no update.
            binding.btnHistoryDelete.setOnClickListener{
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        //popular
        val listPopular = listOf("今日头条有限公司","深圳市腾讯计算机系统有限公司","华为技术有限公司")
        if ( listPopular.isEmpty() ) {
            binding.viewPopular.visibility = View.GONE
        }
        else {
            // Popular entries go through the same onItemClick as history entries.
            binding.listPopular.adapter = SearchFixAdapter(listPopular , onItemClick)
        }
    }

    /**
     * The trimmed key is saved to history before the request is sent, so it is recorded whatever
     * the response turns out to be.
     */
    fun doSearch() {
        val key = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory,key)
        mPresenter.requestInfo(key)
    }

    /**
     * A null response, a null item list and an empty item list all lead to the empty state.
     */
    override fun refreshInfo() {
        val list = mPresenter.getInfo()?.items
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        if ( list.isNullOrEmpty() ) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.visibility = View.GONE

            binding.tvCount.visibility = View.GONE
            binding.tvCount.text = "搜索到0个结果"
        }
        else {
            binding.viewEmpty.visibility = View.GONE
            // A fresh adapter is enough because it pulls items from the presenter rather than
            // holding a copy.
            binding.listResult.adapter = LvsuoAdapter()
            binding.listResult.visibility = View.VISIBLE

            binding.tvCount.visibility = View.VISIBLE
            // The count uses the response's total field, not items.size.
            binding.tvCount.text = "搜索到${mPresenter.getInfo()!!.total}个结果"
        }
    }

    /**
     * getItemCount and onBindViewHolder both query mPresenter.getInfo() directly, so rows always
     * reflect the last stored response.
     */
    private inner class LvsuoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holderBinding = ItemSearchLvsuoBinding.inflate(layoutInflater,parent,false)
            val holder = LvsuoHolder(holderBinding.root)

            // The position is read at click time. getOrNull returns null for NO_POSITION (-1) or
            // an out-of-range index, so such clicks are ignored.
            holderBinding.root.setOnClickListener{
                val item = mPresenter.getInfo()?.items?.getOrNull( holder.bindingAdapterPosition )
                if ( item != null ) AppManager.toEntInfo(this@SearchLvsuoActivity,item.name,"")
            }
            return holder
        }

        override fun getItemCount(): Int {
            val list = mPresenter.getInfo()?.items
            if ( list.isNullOrEmpty() ) return 0
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The binding is rebuilt from itemView on each bind instead of being stored in the
            // holder.
            val holderBinding = ItemSearchLvsuoBinding.bind(holder.itemView)
            val item = mPresenter.getInfo()?.items?.get(position)
            if ( item == null ) holderBinding.root.visibility = View.GONE
            else {
                holderBinding.root.visibility = View.VISIBLE

                holderBinding.tvName.text = item.name
                // A name such as "Abc" shows "A" on a random background. An empty name leaves the
                // icon INVISIBLE, which keeps its space in the row layout.
                if ( item.name.isNotEmpty() ) {
                    holderBinding.tvIcon.visibility = View.VISIBLE
                    holderBinding.tvIcon.text = item.name[0].toString()
                    ViewTool.setBackcolorRandom(holderBinding.tvIcon)
                }
                else {
                    holderBinding.tvIcon.text = ""
                    holderBinding.tvIcon.visibility = View.INVISIBLE
                }
                holderBinding.tvOperator.text = item.oper_name
                // The fund column always shows "-".
                holderBinding.tvFund.text = "-"
                holderBinding.tvDate.text = item.start_date
            }
        }
    }

    private class LvsuoHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
