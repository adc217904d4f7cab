/*
 * Lists enterprises matched by a search key, each with its count of lawsuit records, and lets the
 * user narrow the list by region and page through it. doSearch, pull-to-refresh, load-more and a
 * region pick all go through requestList to the presenter. The presenter's callback passes the
 * total to the constructor's callback and, once the view exists, redraws through refreshList. The
 * paging counters, total and rows live in the presenter, while the fragment keeps the key, the
 * region value and whether the current request is a load-more.
 */
package com.dalvovex.ald.module.search.lawsuit.fragment

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemSearchLawsuitEnterpriseBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighEnt
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.OptionLinkagePopup
import kotlinx.coroutines.MainScope

class LawsuitEntFragment(var callback:(String)->Unit):BaseListFragment(), LawsuitEntContract.V {

    /**
     * With no arguments the callback is empty, so the reported total is dropped.
     */
    constructor() : this({})
    override val mPresenter: LawsuitEntContract.P = LawsuitEntPresenter(this)
    lateinit var binding: LayoutCommonListFragmentBinding

    /**
     * Set only after binding is inflated; requestList checks it before calling refreshList, which
     * reads the lateinit binding.
     */
    var isCreateView = false

    /**
     * Chosen by the trigger before each request. refreshList uses it to pick which loading
     * indicator to finish and whether to reuse the adapter.
     */
    var isLoadMore = false

    private var searchKey : String = ""
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    private var filter1Value : String = ""
    private var filter2Value : String = ""

    private var moduleId = "06"

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    /**
     * The first non-empty option list received is kept and reused; later deliveries are ignored.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = mutableListOf()

    override fun initView() {
        binding.apply {
            viewEmpty.visibility = View.GONE
            viewFilter.visibility = View.VISIBLE
            filter1.visibility = View.VISIBLE
            tvFilter1.text = "地区"
            filter2.visibility = View.GONE
            filter3.visibility = View.GONE
            filter4.visibility = View.GONE
            filter1.setOnClickListener {
                // Options arrive asynchronously in onFilterOneOption, which opens the popup.
                mPresenter.requestFilterOneOption()
            }
            refreshLayout.setOnRefreshListener {
                isLoadMore = false
                requestList()
            }
            refreshLayout.setOnLoadMoreListener {
                // Loads only while pages remain: nowpage 2 of countpage 3 requests more, while 3
                // of 3 just stops the spinner.
                if(mPresenter.nowpage < mPresenter.countpage){
                    isLoadMore = true
                    requestList()
                }else{// 全部加载完成
                    refreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * A new key always restarts from the first page instead of appending.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    fun requestList() {
        // The second filter is always sent empty. The total falls back to "0" and reaches callback
        // even before the view exists.
        mPresenter.requestList(isLoadMore, searchKey, filter1Value, ""){
            callback(mPresenter.total ?: "0")
            if(isCreateView) refreshList()
        }
    }

    fun refreshList(){
        // Announces on every completed request, including failures with empty data, that a search
        // has finished.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)

        val dataList = mPresenter.info
        binding.apply {
            val resultText = "搜索到<font color='red'> ${mPresenter.total ?: "0"} </font>个结果"
            tvCount.text = Html.fromHtml(resultText)
            if (isLoadMore) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishRefresh()
            }
            dismissLoading()
            if(!dataList.isNullOrEmpty()){
                viewEmpty.visibility = View.GONE
                listResult.visibility = View.VISIBLE
                // The adapter keeps the list it was built with, so this shows new rows only if
                // mPresenter.info is still that same list.
                if(listResult.adapter != null && isLoadMore){
                    listResult.adapter?.notifyDataSetChanged()
                }else{
                    // A fresh search or a missing adapter rebuilds the adapter, which also resets
                    // the scroll position.
                    listResult.adapter = EntAdapter(dataList)
                }
            }else{
                viewEmpty.visibility = View.VISIBLE
                // An empty result clears the old rows so they cannot reappear behind the empty
                // view.
                listResult.removeAllViews()
                listResult.visibility = View.GONE
            }

        }

    }

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        activity?.let {
            val popup = OptionLinkagePopup(it)
            popup.showPopup(
                binding.viewOptions, filterOneOptions
            ) { key, value, position ->
                if (key != "全国" && key.isNotEmpty()) {
                    binding.tvFilter1.text = key
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                } else {
                    binding.tvFilter1.text = "地区"
                    binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                }
                // Position 0 clears the filter whatever its value, so picking the first option
                // searches every region.
                filter1Value = if (position == 0) "" else value
                showLoading()
                // Goes through doSearch so that the new region starts again from page one.
                doSearch(searchKey)
            }
        }
    }

    inner class EntAdapter(
        var data:List<EntitySearchLimitHighEnt>
    ):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding =
                ItemSearchLawsuitEnterpriseBinding.inflate(layoutInflater, parent, false)
            // The listener is attached once per holder and reads bindingAdapterPosition at tap
            // time, so a recycled holder opens its current row. getOrNull ignores NO_POSITION (-1)
            // during layout changes.
            val holder = object : RecyclerView.ViewHolder(itemBinding.root) {}
            itemBinding.root.setOnClickListener {
                val adapterPosition = holder.bindingAdapterPosition
                val ent = data.getOrNull(adapterPosition) ?: return@setOnClickListener
                val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                intent.putExtra("entityId", ent.entityId)
                intent.putExtra("type", "4")
                intent.putExtra("pageType", "2")
                startActivity(intent)
                // The hot-search report is skipped when the entity has no id, but the detail
                // screen still opens.
                ent.entityId?.let {
                    PopularManager.reportHotSearch(
                        it.toLong(),
                        ent.entityName ?: "",
                        1,
                        moduleId
                    )
                }
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ent = data[position]
            // Bound again from itemView on each bind, because the holder keeps no binding.
            val binding = ItemSearchLawsuitEnterpriseBinding.bind(holder.itemView)
            val entityName = ent.entityName ?: ""
            val logo = ent.logo ?: ""
            // With a logo the image view shows it; otherwise a text badge shows the name's first
            // character, or stays blank for an empty name.
            if(logo.isNotEmpty()) binding.apply {
                imgIcon.visibility = View.VISIBLE
                tvIcon.visibility = View.GONE
                Glide.with(this@LawsuitEntFragment)
                    .load(logo)
                    .into(imgIcon)
                ViewTool.setBackcolorRandom(imgIcon)
            }else binding.apply {
                imgIcon.visibility = View.GONE
                tvIcon.visibility = View.VISIBLE
                if(entityName.isNotEmpty()){
                    tvIcon.text = entityName[0].toString()
                    ViewTool.setBackcolorRandom(tvIcon)
                }else{
                    tvIcon.text = ""
                }
            }
            // Marks the search key inside the name.
            binding.tvName.text = TextTool.getHighlight(
                TextTool.StringTreatment(entityName), searchKey
            )
            // A missing count is shown as 0.
            binding.tvCount.text = Html.fromHtml(
                "共<font color='red'> ${TextTool.StringTreatment(
                    (ent.count ?: 0).toString()
                )} </font>条被诉讼记录"
            )
            binding.tvLegalName.text = TextTool.StringTreatment(ent.legalName)
            binding.tvRegisterCapital.text = TextTool.StringTreatment(ent.registerCapital)
            var createTime = ent.incorporationTime ?: ""
            // Keeps only the text before the last "T": with "T" at index 10, substring(0, 10)
            // keeps the first ten characters.
            if(createTime.contains("T")){
                createTime = createTime.substring(0, createTime.lastIndexOf("T"))
            }
            binding.tvIncorporationTime.text = TextTool.StringTreatment(createTime)
            binding.tvOrgCode.text = TextTool.StringTreatment(ent.organizationNumber)
        }
    }

}
