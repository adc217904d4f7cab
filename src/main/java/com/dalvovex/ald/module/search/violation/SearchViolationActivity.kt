/*
 * Runs the violation-handling search screen on the shared search layout. On start it shows stored
 * history and hot words fetched through PopularManager. Each non-empty keyword is saved to history
 * and passed to the presenter. The view callback refreshList reads the presenter's list and total,
 * ends the active refresh or load-more gesture, hides history and popular words, and shows either
 * the empty view or ResultAdapter. Tapping a result opens a route carrying that entity's name and
 * id.
 */
package com.dalvovex.ald.module.search.violation

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchViolationBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.violation.entity.EntitySearchViolation
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchViolationActivity : BaseActivity(), SearchViolationContract.V {
    override val mPresenter: SearchViolationContract.P = SearchViolationPresenter(this)
    private var optionPopup: OptionPopup? = null
    private var filterListPopup: FilterListPopup? = null
    private lateinit var binding: LayoutSearchCommonBinding
    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewHeadTop.titleTxet.text = "违规处理"
        // keyHistory is the storage key for this screen's history; it is read just below, saved in
        // doSearch and cleared by the delete button, so it must be set first.
        keyHistory = "违规处理"

        binding.etSearch.hint = "输入违规处理名称"
        binding.etSearch.requestFocus()

        binding.viewFilter.visibility = View.GONE
        binding.filter1.visibility = View.GONE
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch() }

        // The listener returns doSearch's result, which is always true, so every editor action
        // counts as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ -> doSearch() }

        // Shared by the history and popular lists: a tapped word fills the search box and runs a
        // fresh search.
        val itemClick: (s: String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }

        // 历史搜索
        val historyData = SPTool.getHistoryDataList(keyHistory)
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyData, itemClick)
            // Deleting hides the history section and clears the stored entries for this screen's
            // key.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        // 热门搜索
        val searchPopularList = listOf("中国", "违规处理", "公告")
        // If the request returns no rows, the popular section is hidden instead of showing an
        // empty list.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, itemClick)
            }
        }

        // Any event on this channel redraws the shown results; the registration is tied to this
        // activity.
        FlowBus.with<Any>("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }

        val refreshLayout = binding.refreshLayout
        // Pull-down searches with isLoadMore false; pull-up passes true so the presenter can fetch
        // further results for the same keyword.
        refreshLayout.setOnRefreshListener { doSearch() }
        refreshLayout.setOnLoadMoreListener { doSearch(true) }

    }

    /**
     * The initializer runs at construction, before initView, so the value assigned in initView is
     * not overwritten.
     */
    private var keyHistory = ""
    /**
     * Returns true in every case so it can serve as the editor action listener's result.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        }
        // The keyword is stored before the request is sent, so it stays in history whatever the
        // request returns.
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.doSearch(isLoadMore, key)
        return true
    }

    /**
     * isLoadMore is the flag the search ran with, so only the gesture that started it is finished.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val list = mPresenter.getInfo()
        val total =
            "搜索到<font color='red'> ${mPresenter.getTotal()} </font>个结果"
        // Html.fromHtml renders the font tag, so the total appears in red inside the sentence.
        binding.tvCount.text = Html.fromHtml(total)

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        // Once results arrive, history and popular words stay hidden for the rest of the screen's
        // life.
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE

        if (list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            // The adapter is kept, so a later non-empty result reuses it through the branch below.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first non-empty result creates the adapter; later ones replace its data with
            // whatever getInfo returns and redraw every row.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(list)
            } else {
                (binding.listResult.adapter as ResultAdapter).run {
                    data = list
                    notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Inner so it can use the activity's layoutInflater and pass the activity to AppManager.
     */
    inner class ResultAdapter(var data: List<EntitySearchViolation>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {

            val binding = ItemSearchViolationBinding.inflate(layoutInflater, parent, false)
            // The click listener is set once per holder and reads bindingAdapterPosition at click
            // time, so a recycled holder opens the row it currently shows.
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    val d = data[bindingAdapterPosition]
                    val args = java.util.ArrayList<Pair<String, String>>()
                    // A null name is sent as an empty string.
                    args.add(Pair("firmname", d.entity_name ?: ""))
                    args.add(Pair("entityId", d.entity_id.toString()))
                    AppManager.toFront(activity, "/listed-company/violation-handling", args)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The binding is recreated from the item view on each bind instead of being kept in
            // the holder.
            val binding = ItemSearchViolationBinding.bind(holder.itemView)
            val d = data[position]
            binding.tvTitle.text = TextTool.StringTreatment(d.entity_name)
            binding.tv1.text = TextTool.StringTreatment(d.punish_entity)
            // punish_amt is turned into text with toString before StringTreatment formats it.
            binding.tv2.text = TextTool.StringTreatment(d.punish_amt.toString())
            binding.tv3.text = TextTool.StringTreatment(d.punish_type)
            binding.tv4.text = TextTool.StringTreatment(d.solve_org)
            binding.tv5.text = TextTool.StringTreatment(d.publish_time)
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
}
