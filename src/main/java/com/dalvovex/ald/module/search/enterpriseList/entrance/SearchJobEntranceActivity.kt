/*
 * Shows an entry screen for the QIU_ZHI_JIAN_CE feature: the title and history key come from that
 * feature's name. Tapping the search box or its container opens SearchEnterpriseListActivity with
 * the name in the "name" extra, so the search itself runs on the next screen. doSearch writes the
 * typed keyword to history under that name before asking the presenter for a page, and GridAdapter
 * renders entrance configs as icon tiles that are dimmed when disabled.
 */
package com.dalvovex.ald.module.search.enterpriseList.entrance

import android.content.Intent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemReportEntranceOptionBinding
import com.dalvovex.ald.databinding.LayoutSearchJobEntranceBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.search.enterpriseList.SearchEnterpriseListActivity
import com.dalvovex.ald.module.search.report.entity.deuDiligenceEentranceConfig
import com.dalvovex.ald.tools.SPTool

class SearchJobEntranceActivity : BaseActivity(), SearchJobEntranceEntranceContract.V {
    override val mPresenter: SearchJobEntranceEntranceContract.P =
        SearchJobEntranceEntrancePresenter(this)
    /**
     * Key under which SPTool stores search keywords; set to the feature name in initView, so
     * history is grouped by feature name.
     */
    private var keyHistory = ""

    private lateinit var binding: LayoutSearchJobEntranceBinding

    override fun initView() {
        binding = LayoutSearchJobEntranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = FeaturesConfig.QIU_ZHI_JIAN_CE.name
        binding.tvTitle.text = name

        keyHistory = name
        binding.etSearch.hint = "请输入要搜索的企业"

        binding.btnBack.setOnClickListener { onBack(); }
        // The container and the text field get the same handler, so a tap on either leads to the
        // list screen with the feature name.
        binding.viewSearch.setOnClickListener {
            val intent = Intent(SearchJobEntranceActivity@ this, SearchEnterpriseListActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
            intent.putExtra("name",name)
            startActivity(intent)
        }
        binding.etSearch.setOnClickListener {
            val intent = Intent(SearchJobEntranceActivity@ this, SearchEnterpriseListActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
            intent.putExtra("name",name)
            startActivity(intent)

        }
    }

    /**
     * The input is trimmed first, so whitespace-only text counts as empty: a toast is shown and
     * the method returns before history is written or the presenter is called.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keySearch = binding.etSearch.text.toString().trim()
        if (keySearch.isEmpty()) {
            showToast("请输入关键词")
            return true
        }
        SPTool.saveHistoryData(keyHistory, keySearch)
        mPresenter.doSearch(isLoadMore, keySearch)
        return true
    }

    override fun refreshList(isLoadMore: Boolean) {

        mPresenter.info
        mPresenter.total
    }

    inner class GridAdapter(private val data: List<deuDiligenceEentranceConfig.Config>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemReportEntranceOptionBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }


        /**
         * Disabled configs get 30% alpha and a disabled root; the else branch resets both values
         * because a recycled holder keeps the previous row's state.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // bind() wraps the view already inflated in onCreateViewHolder, since the anonymous
            // holder keeps no reference to its binding.
            val binding = ItemReportEntranceOptionBinding.bind(holder.itemView)
            val item = data[position]
            binding.imgContent.setImageResource(item.iconRes)
            if (!item.enable) {
                binding.root.isEnabled = false
                binding.root.alpha = 0.3f
            } else {
                binding.root.isEnabled = true
                binding.root.alpha = 1f
            }
        }

        fun getData(): List<deuDiligenceEentranceConfig.Config> {
            return data
        }
    }
}
