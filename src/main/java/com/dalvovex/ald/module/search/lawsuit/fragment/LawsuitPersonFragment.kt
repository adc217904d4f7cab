/*
 * Shows person lawsuit search results as a paged list with a region filter, driven by
 * LawsuitPersonContract.P. doSearch and pull-to-refresh restart from the first page. Load-more
 * fetches again only while the presenter's nowpage is below countpage. Every request ends in a
 * callback that passes the total to the constructor callback and redraws through refreshList.
 * Picking a region sets filter1Value and reruns the current search. Tapping a row opens a detail
 * screen and reports the person as a hot search.
 */
package com.dalvovex.ald.module.search.lawsuit.fragment

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemSearchLawsuitPersonBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.limitHigh.entity.EntitySearchLimitHighPerson
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.OptionLinkagePopup
import kotlinx.coroutines.MainScope

class LawsuitPersonFragment(var callback: (String) -> Unit) : BaseListFragment() , LawsuitPersonContract.V {

    /**
     * Gives a public no-argument constructor so the system can recreate the fragment, passing a
     * callback that does nothing.
     */
    constructor() : this({})

    lateinit var  binding: LayoutCommonListFragmentBinding
    override val mPresenter: LawsuitPersonContract.P = LawsuitPersonPresenter(this)
    /**
     * Keeps the last keyword so filter changes and load-more reuse it.
     */
    private var searchKey = ""
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH" // 收索结束事件
    private var filter1Value = "" // 地区
    private var filter2Value = ""
    private var moduleId = "06" // 模块id
    private var filterOneOptions:List<OptionLinkagePopup.OptionEntity> = mutableListOf()


    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }
    override fun initView() {
         binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.VISIBLE
        binding.filter1.visibility = View.VISIBLE
        binding.tvFilter1.text = "地区"
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        binding.refreshLayout.apply {
            setOnRefreshListener {
                isLoadMore = false
                requestList()
            }
            setOnLoadMoreListener {
                // With nowpage 2 and countpage 3, page 3 is requested. At nowpage 3 the footer
                // just finishes without a request.
                if (mPresenter.nowpage < mPresenter.countpage) {
                    isLoadMore = true
                    requestList()
                } else {
                    it.finishLoadMore()
                }
            }
        }

        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }


    }
    override fun doSearch(key: String) {
        searchKey = key
        isLoadMore = false
        requestList()
    }
    /**
     * Set before each request and read again in refreshList to choose finishLoadMore or
     * finishRefresh and to decide whether the existing adapter is reused.
     */
    var isLoadMore = false
    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, filter1Value, "") {
            // The total is reported before the list redraws, and "0" is used when the presenter's
            // total is null.
            callback(mPresenter.total ?: "0")
            refreshList()
        }
    }

    fun refreshList() {
        // Posts true on the search-finish bus every time a request completes, whatever the result.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val list = mPresenter.info
        val count = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        binding.tvCount.text = Html.fromHtml(count)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        dismissLoading()
        if (list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // Load-more with an adapter already set only notifies it, so new rows appear only if
            // mPresenter.info is the list that adapter holds. A refresh wraps the current list in
            // a new adapter.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = PersonAdapter(list)
            }
        }

    }
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        // Options are kept from the first delivery, and later deliveries reuse that cached list.
        if (filterOneOptions.isEmpty()){
            filterOneOptions = options
        }
        activity?.let {
            val popup = OptionLinkagePopup(it)
            popup.showPopup(binding.viewOptions, filterOneOptions) { name, value, position ->
                if (name == "全国" || name.isEmpty()) {
                    binding.tvFilter1.text = "地区"
                    binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                } else {
                    binding.tvFilter1.text = name
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                }
                // The first option clears the region filter whatever its value. The label resets
                // separately, when the name is "全国" or empty.
                if (position == 0)
                    filter1Value = ""
                else
                    filter1Value = value

                showLoading()
                doSearch(searchKey)
            }
        }
    }


    inner class PersonAdapter(var data: MutableList<EntitySearchLimitHighPerson>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchLawsuitPersonBinding.inflate(layoutInflater, parent, false)
            val viewHolder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time and checked with getOrNull, so a click while
                // the holder has no valid position does nothing.
                val bean = data.getOrNull(viewHolder.bindingAdapterPosition) ?: return@setOnClickListener
                val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                intent.putExtra("entityId", bean.entityId)
                intent.putExtra("personNumber", bean.personNumber)
                intent.putExtra("type", "4")
                intent.putExtra("pageType", "1")
                intent.putExtra("identity", bean.idCardNumber?:"")
                intent.putExtra("personid", bean.personId.toString())
                startActivity(intent)
                // The report is sent after the detail screen starts, and it is skipped when
                // personId is null.
                PopularManager.reportHotSearch(bean.personId ?: return@setOnClickListener, bean.personName ?: "", 2, moduleId)
            }
            return viewHolder
        }
        override fun getItemCount(): Int {
            return data.size
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchLawsuitPersonBinding.bind(holder.itemView)
            val bean = data[position]
            // The icon shows the first character of personName and stays blank when the name is
            // null.
            binding.tvIcon.text = bean.personName?.get(0)?.toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
            // The name is highlighted where it matches the current searchKey.
            binding.tvName.text = TextTool.getHighlight(TextTool.StringTreatment(bean.personName), searchKey)
            binding.tvRelated.text = Html.fromHtml("共<font color='red'> " + TextTool.StringTreatment((bean.riskCount?:0).toString()) + " </font>条被诉讼记录")
            binding.tvDesc.text = TextTool.StringTreatment(bean.resume)
        }
    }


}
