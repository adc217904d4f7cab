/*
 * Drives a collateral search screen with a search field, stored search history, a fixed popular
 * list and a result list. A search can start from the button, the keyboard's search action, or a
 * tapped history or popular entry, and it saves the keyword to history before handing it to the
 * presenter. When the presenter calls refreshInfo, the history and popular panels are hidden. The
 * result list is then rebuilt from the presenter's info, and an empty-state view appears when
 * there are no items.
 */
package com.dalvovex.ald.module.search.collateral

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchCollateralBinding
import com.dalvovex.ald.databinding.LayoutSearchCollateralBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.tools.SPTool

class SearchCollateralActivity : BaseActivity(), SearchCollateralContract.V {

    override val mPresenter: SearchCollateralContract.P = SearchCollateralPresenter(this)

    /**
     * Preference key under which this screen's search history is stored and cleared.
     */
    private val keyHistory = "search_collateral"


    private lateinit var binding : LayoutSearchCollateralBinding
    override fun initView() {
        binding = LayoutSearchCollateralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // Consumes only the keyboard's search action; other actions return false so the field
        // keeps its default handling.
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    return true
                }
                return false
            }
        })

        //历史记录
        val itemClick = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }
        // Hides the history panel when nothing is stored, so the delete button is wired only when
        // there is history to clear.
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter =
                SearchHistoryAdapter(historyDataList, itemClick)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        //热门搜索
        val list = listOf("今日头条有限公司", "深圳市腾讯计算机系统有限公司", "华为技术有限公司")
        // The popular panel is hidden only if this fixed list is emptied.
        if (list.isEmpty()) {
            binding.viewPopular.visibility = View.GONE
        } else {
            binding.listPopular.adapter = SearchFixAdapter(list, itemClick)
        }
    }

    /**
     * Saves the trimmed text to history before requesting, so every search is recorded, including
     * one started from a history entry.
     */
    fun doSearch() {
        val text = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, text)
        mPresenter.requestInfo(text)
    }

    override fun refreshInfo() {
        binding.viewResult.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        // A new adapter is set on each refresh, so the list always redraws from the presenter's
        // current info.
        binding.listResult.adapter = CollateralAdapter()
        if (mPresenter.info?.items == null || mPresenter.info?.items!!.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            binding.viewEmpty.visibility = View.GONE
        }
    }

    inner class CollateralAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            // The holder expects a FrameLayout, so the item layout's root must stay one.
            return ItemSearchCollateralBinding.inflate(
                layoutInflater,
                parent,
                false
            ).let { CollateralViewHolder(it.root) }.also {
                it.itemView.setOnClickListener {
                }

            }
        }

        override fun getItemCount(): Int {
            return mPresenter.info?.items?.size ?: 0
        }

        /**
         * Binds through a fresh binding on the holder's view; a null item hides the row instead of
         * leaving old text showing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewBinding = ItemSearchCollateralBinding.bind(holder.itemView)

            val item = mPresenter.info?.items?.get(position)
            if (item == null) {
                viewBinding.root.visibility = View.GONE
                return
            } else viewBinding.root.visibility = View.VISIBLE
            viewBinding.apply {
                tvName.text = item.firmname
                tv1.text = item.sharehdname
                tv2.text = item.sharehdnum.toString()
                tv3.text = item.invamount.toString()
                tv4.text = item.istbreakunwindl
                tv5.text = item.noticedate

            }
        }

    }


}
