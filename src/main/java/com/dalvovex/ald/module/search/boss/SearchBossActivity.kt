/*
 * Shows a keyword search for people, listing each match with their linked companies and their
 * partners. initView wires the search box, the history saved under keyHistory and the popular
 * words; each search saves the keyword and hands it to the presenter together with filter1Value.
 * The presenter then calls refreshList, which reads the presenter's info and total and fills
 * ResultAdapter. Each result row holds two nested lists, CompanyAdapter and PartnerAdapter.
 * onFilterOneOption fills the option popup and starts a new search when an option is chosen.
 */
package com.dalvovex.ald.module.search.boss

import android.annotation.SuppressLint
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAssociatedEntBinding
import com.dalvovex.ald.databinding.ItemPersonPartnerBinding
import com.dalvovex.ald.databinding.ItemSearchPersonBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.boss.entity.EntitySearchBoss
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup

class SearchBossActivity : BaseActivity(), SearchBossContract.V {
    /**
     * Key for SPTool's stored history. The same value is used to read, save and clear it, so all
     * three touch one list.
     */
    private val keyHistory = "boss"
    override val mPresenter: SearchBossContract.P = SearchBossPresenter(this)
    private lateinit var binding: LayoutSearchCommonBinding
    /**
     * Stays empty until an option is picked in the filter popup. After that it goes with every
     * search, including refresh and load-more.
     */
    private var filter1Value = ""
    /**
     * Filled only once, on the first call that brings a non-empty option list. Later calls reuse
     * these entries.
     */
    private val filterOneOptions = mutableListOf<FilterListPopup.OptionEntity>()
    private lateinit var filterListPopup: FilterListPopup

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.text = "查老板"
        binding.etSearch.hint = "请输入企业名、人名"
        binding.etSearch.requestFocus()
        //顶部筛选
        binding.viewFilter.visibility = View.GONE
        binding.filter1.visibility = View.GONE
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        //搜索框
        binding.btnSearch.setOnClickListener { doSearch() }
        // doSearch always returns true, so the editor action counts as handled whether or not a
        // request is sent.
        binding.etSearch.setOnEditorActionListener { _, _, _ -> doSearch() }
        //搜索记录
        @SuppressLint("NotifyDataSetChanged")
        val callback: (String) -> Unit = { t ->
            binding.etSearch.setText(t)
            doSearch()
        }
        // The history is read once, here. Keywords saved by later searches on this screen are
        // stored but not added to the list shown.
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter =
                SearchHistoryAdapter(historyDataList, callback)
            // Clearing both hides the section and erases the stored list for keyHistory.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        //热门搜索
        val mock = listOf("陈锦石", "马云", "马化腾")
        // An empty row list hides the section. Otherwise tapping a word goes through the same
        // callback as history: it fills the box and searches.
        PopularManager.requestQryBrowserHotWords("2") { data ->
            if (data.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else
                binding.listPopular.adapter = SearchPopularAdapter(data.rows, callback)
        }
        // On any event on this channel the visible result rows are bound again. Before the first
        // result the adapter is null and the safe call skips it.
        FlowBus.with("Follow.subject").register(this) {
            binding.listResult.adapter?.notifyDataSetChanged()
        }
        // A pull-to-refresh runs the search as a new query. Load-more passes isLoadMore = true to
        // the presenter.
        binding.refreshLayout.setOnRefreshListener { doSearch() }
        binding.refreshLayout.setOnLoadMoreListener { doSearch(true) }
    }

    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val key = binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        }
        // The keyword is stored before the request is made, so it is kept even if the request then
        // fails.
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.doSearch(isLoadMore, key, filter1Value)
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        // With total 12 this reads "搜索到 12 个结果", with the 12 in red.
        val str = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(str)
        // Only the gesture that started this search is finished. The other one is left as it was.
        if (isLoadMore)
            binding.refreshLayout.finishLoadMore()
        else
            binding.refreshLayout.finishRefresh()
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // A null or empty result shows the empty view and hides the list.
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first result creates the adapter. Later results swap its data in place and
            // redraw the whole list.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(info)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = info
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onFilterOneOption(options: List<String>?) {
        filterListPopup.dismiss()
        // An option that is null is shown as "--". The chosen value becomes filter1Value through a
        // string template.
        if (filterOneOptions.isEmpty() && !options.isNullOrEmpty())
            options.forEach {
                filterOneOptions.add(FilterListPopup.OptionEntity(it ?: "--", it, false))
            }
        filterListPopup.showSingle(binding.viewOptions, filterOneOptions) { select ->
            binding.tvFilter1.text = select.optionText
            binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
            filter1Value = "${select.optionValue}"
            doSearch()
        }
    }

    /**
     * data is replaced from outside by refreshList, not by the adapter itself.
     */
    inner class ResultAdapter(var data: List<EntitySearchBoss> ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ItemSearchPersonBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(view.root) {}
            // The listener is set once per holder. It reads bindingAdapterPosition at click time,
            // so a recycled row opens the item it currently shows.
            view.root.setOnClickListener {
                val side = data[holder.bindingAdapterPosition]
                // A match without personName does nothing on click. That name is passed as the
                // entId argument.
                val entId = side.personName ?: return@setOnClickListener
                var entName = ""
                // entName is the first company's orgName, or "" when there are no companies. If
                // the first company has a null orgName, the click is dropped.
                if (!side.listCompany.isNullOrEmpty()) {
                    entName = side.listCompany?.get(0)?.orgName ?: return@setOnClickListener
                }
                val persionId = side.personId.toString()
                AppManager.toPersonInfo(this@SearchBossActivity, entName, entId,"",persionId)
            }
            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchPersonBinding.bind(holder.itemView)
            val item = data[position]
            // The icon shows the first character of the name, so "马云" gives "马". A null name
            // leaves it empty.
            binding.tvIcon.text = item.personName?.firstOrNull()?.toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
            binding.tvName.text = TextTool.StringTreatment(item.personName)
            binding.tvRelated.text = Html.fromHtml("共关联<font color='red'> ${TextTool.StringTreatment(item.enterprisesize.toString())} </font>家企业")
            // Both nested adapters are built again on every bind. A null list sets the adapter to
            // null, so a recycled row does not keep the previous person's entries.
            binding.recyclerPartner.adapter = item.shareholderList?.let { PartnerAdapter(it) }
            binding.rlAssociatedEnt.adapter = item.listCompany?.let { CompanyAdapter(it) }
            // Forwards a finger lift that ends a tap (not a scroll) on the nested company list to the
            // row's own click, so tapping the companies opens the person. Returning false leaves the
            // event to the nested list, so it can still scroll.
            binding.rlAssociatedEnt.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP &&
                    (v as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE)
                    holder.itemView.performClick()
                false
            }
        }
    }

    /**
     * Each row shows a company's province, count and orgName, taken straight from the item.
     */
    inner class CompanyAdapter(val data: List<EntitySearchBoss.Company?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ItemAssociatedEntBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(view.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAssociatedEntBinding.bind(holder.itemView)
            val item = data[position]
            binding.tv1.text = item?.province
            // A null item gives the text "null" here, because toString is called on the nullable
            // result.
            binding.tv2.text = item?.count.toString()
            binding.tv3.text = item?.orgName
        }
    }

    /**
     * Lists the person's partners, each with the number of cooperations, their company and a
     * letter icon.
     */
    inner class PartnerAdapter(val data: List<EntitySearchBoss.Shareholder?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemPersonPartnerBinding.inflate(layoutInflater,parent,false)
            val holder=object :RecyclerView.ViewHolder(binding.root){}
            return holder
        }

        override fun getItemCount(): Int {
           return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemPersonPartnerBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvCorpCount.text =
                Html.fromHtml("合作<font color='#F55B5B'>${item?.count}</font>次")
            binding.tvCompany.text=item?.orgName
            binding.tvName.text=item?.personName
            // The icon takes the partner name's first character, as in the result rows, and gets a
            // random background.
            binding.tvIcon.text = item?.personName?.firstOrNull()?.toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
        }
    }
}
