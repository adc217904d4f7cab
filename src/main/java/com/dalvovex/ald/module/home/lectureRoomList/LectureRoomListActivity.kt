/*
 * Shows a paged, refreshable list of lecture rooms by reusing the shared search layout with its
 * search bar, result count, filters, history and popular views hidden. The title and search hint
 * come from the "name" extra. Each trigger (the search button, the keyboard action,
 * pull-to-refresh and load-more) goes to the presenter's doSearch. The presenter then calls
 * refreshList, which reads the presenter's info and total and fills or empties the list.
 */
package com.dalvovex.ald.module.home.lectureRoomList

import android.text.Html
import android.view.View
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.home.HomeFragment

class LectureRoomListActivity : BaseActivity(), LectureRoomListContract.V {
    private lateinit var binding: LayoutSearchCommonBinding

    override val mPresenter: LectureRoomListContract.P = LectureRoomListPresenter(this)

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // type is null when the extra is missing.
        val type = intent.extras?.getString("name")
        binding.apply {
            viewHeadTop.titleTxet.text = type
            etSearch.hint = "输入" + type + "名称"
            viewSearch.visibility = View.GONE
            tvCount.visibility = View.GONE
            viewFilter.visibility = View.GONE
            filter1.visibility = View.GONE
            filter2.visibility = View.GONE
            filter3.visibility = View.GONE
            filter4.visibility = View.GONE

            viewHeadTop.titleGoback.setOnClickListener {
               onBack()
            }

            btnSearch.setOnClickListener {
                doSearch()
            }

            // Returning true consumes every editor action, whatever its action id, so a search
            // runs on any keyboard action.
            etSearch.setOnEditorActionListener { _, _, _ ->
                doSearch()
                true
            }

            refreshLayout.setOnRefreshListener {
                doSearch()
            }
            // Passing true makes the presenter keep its page number and append rows instead of
            // starting again from page 1.
            refreshLayout.setOnLoadMoreListener {
                doSearch(true)
            }

            // 初始化时隐藏历史和热门视图，显示主布局（搜索结果区域）
            viewHistory.visibility = View.GONE
            viewPopular.visibility = View.GONE
            clMainLayout.visibility = View.VISIBLE

            // 初始搜索（不带参数，显示全部）
            doSearch()
        }
    }

    /**
     * The default false means a fresh search from page 1 that replaces the current rows.
     */
    private fun doSearch(loadMore: Boolean = false) {
        mPresenter.doSearch(loadMore)
    }

    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        val count = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        binding.tvCount.text = Html.fromHtml(count)

        // Only the indicator matching the flag is finished, so the flag must match the gesture
        // that started the request or the other indicator keeps spinning.
        if (isLoadMore) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()

        if (!info.isNullOrEmpty()) {

            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is built once from the first non-empty list; later calls hand it the
            // presenter's current list and redraw every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = HomeFragment.LectureRoomAdapter(this, info)
            } else {
                val adapter = binding.listResult.adapter as HomeFragment.LectureRoomAdapter
                adapter.setData(info)
                adapter.notifyDataSetChanged()
            }
        } else {
            // An empty or null list, such as from a reply without rows, clears the list view and
            // shows the empty view.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }
}
