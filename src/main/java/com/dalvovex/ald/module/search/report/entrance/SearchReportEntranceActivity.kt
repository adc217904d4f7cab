/*
 * Shows a grid of report entrance icons and forwards search taps to SearchReportActivity. initView
 * inflates the layout, sets the title and hint, wires the back and search views, builds the entry
 * list from ReportEntranceConfig and attaches GridAdapter. The presenter is created with this view
 * as soon as the activity is constructed. doSearch saves the keyword under keyHistory before
 * asking the presenter to search, and refreshList is the callback the contract defines for
 * results.
 */
package com.dalvovex.ald.module.search.report.entrance

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemReportEntranceOptionBinding
import com.dalvovex.ald.databinding.LayoutSearchReportEntranceBinding
import com.dalvovex.ald.module.search.report.SearchReportActivity
import com.dalvovex.ald.module.search.report.entity.ReportEntranceConfig
import com.dalvovex.ald.tools.SPTool

class SearchReportEntranceActivity : BaseActivity(), SearchReportEntranceContract.V {

    private lateinit var binding: LayoutSearchReportEntranceBinding

    /**
     * This is set in initView and used by SPTool as the history key, so initView must run before
     * doSearch.
     */
    private var keyHistory = ""

    override val mPresenter: SearchReportEntranceContract.P = SearchReportEntrancePresenter(this)

    override fun initView() {
        binding = LayoutSearchReportEntranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.setText("一键报告")
        keyHistory = "一键报告"
        binding.etSearch.setHint("请输入要搜索的企业")

        binding.btnBack.setOnClickListener { this.onBack() }

        // Both this view and the edit text below open the same screen with the same "name" extra.
        // The text field acts as a button, and nothing typed here is passed on.
        binding.viewSearch.setOnClickListener {
            Intent(this, SearchReportActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .apply {
                    putExtra("name", "一键报告")
                }
                .run { startActivity(this) }
        }

        binding.etSearch.setOnClickListener {
            Intent(this, SearchReportActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .apply {
                    putExtra("name", "一键报告")
                }
                .run { startActivity(this) }
        }

        // The fourteen entries, in this order, set the grid positions, so reordering them moves
        // icons on screen.
        val list = ReportEntranceConfig().let {
            listOf(
                it.reportEntrance1,
                it.reportEntrance2,
                it.reportEntrance3,
                it.reportEntrance4,
                it.reportEntrance5,
                it.reportEntrance6,
                it.reportEntrance7,
                it.reportEntrance8,
                it.reportEntrance9,
                it.reportEntrance10,
                it.reportEntrance11,
                it.reportEntrance12,
                it.reportEntrance13,
                it.reportEntrance14
            )
        }

        binding.listGrid.adapter = GridAdapter(list)
    }

    /**
     * The text is trimmed, so input made only of spaces counts as empty and shows a toast instead
     * of searching. The result is true in both cases.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val text = binding.etSearch.text.toString().trim()
        if (text.isNotEmpty()) {
            SPTool.saveHistoryData(keyHistory, text)
            mPresenter.doSearch(isLoadMore, text)
        } else showToast("请输入关键词")
        return true
    }

    override fun refreshList(isLoadMore: Boolean) {
        mPresenter.info
        mPresenter.total

    }

    /**
     * This is an inner class so it can use the activity's layoutInflater.
     */
    private inner class GridAdapter(val data: List<ReportEntranceConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemReportEntranceOptionBinding.inflate(layoutInflater, parent, false)
            // An anonymous holder carries only the root view, so onBindViewHolder gets the binding
            // again with bind(itemView).
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemReportEntranceOptionBinding.bind(holder.itemView)
            val config = data[position]
            binding.imgContent.setImageResource(config.iconRes)
            // An entry with a null path is dimmed to 0.3 alpha and disabled.
            if (!config.enable) {
                binding.root.isEnabled = false
                binding.root.alpha = 0.3f
            }
        }
    }
}
