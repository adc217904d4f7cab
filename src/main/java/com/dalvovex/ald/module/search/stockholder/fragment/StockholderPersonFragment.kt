/*
 * Shows person-stockholder search results as a paged, pull-to-refresh list, and lets the user open
 * a person's shareholder page or follow and unfollow them. A search from doSearch, a
 * pull-to-refresh, a load-more or a FlowBus event on "Follow.subject" all lead to requestList.
 * requestList asks the presenter for a page, and its completion hands the total to callback and
 * then lets refreshList redraw from the presenter's info and total. isLoadMore is shared state set
 * before every request: it tells the presenter whether this is a further page, and tells
 * refreshList which indicator to finish and whether to keep the adapter. PersonAdapter binds each
 * person and nests PartnerAdapter and CompanyAdapter for that person's partner and company lists.
 */
package com.dalvovex.ald.module.search.stockholder.fragment

import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemActasStockHolderEntBinding
import com.dalvovex.ald.databinding.ItemPersonPartnerBinding
import com.dalvovex.ald.databinding.ItemSearchStockHolderNewBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderPerson
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import kotlinx.coroutines.MainScope

/**
 * Receives the total as a string after every completed request, or "0" when the presenter's total
 * is null.
 */
class StockholderPersonFragment(
    var callback: (count: String) -> Unit
): BaseListFragment(), StockholderPersonContract.V {

    /**
     * Fragments are recreated through a public no-argument constructor, and this one passes a
     * callback that ignores the count.
     */
    constructor() : this({})

    /** The host screen, read at each use, so a fragment the system rebuilds uses its new host. */
    val activity: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * The presenter owns the paging state (nowpage, countpage), the loaded rows (info) and the
     * total that this fragment reads back after each request.
     */
    override val mPresenter: StockholderPersonContract.P = StockholderPersonPresenter(this)
    /**
     * Last key passed to doSearch, reused by refresh, load-more and follow events; it is empty
     * until the first search.
     */
    private var searchKey: String = ""

    lateinit var binding: LayoutCommonListFragmentBinding
    /**
     * Event name on which true is posted each time refreshList runs.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    override fun createView(inflater: LayoutInflater): View? {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The empty view stays hidden until a result arrives. Load-more asks for another page only
     * while nowpage is below countpage: at page 2 of 3 it requests, and at page 3 of 3 it only
     * stops the indicator.
     */
    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (mPresenter.nowpage < mPresenter.countpage) {
                isLoadMore = true
                requestList()
            } else it.finishLoadMore()
        }
        // A follow change anywhere reloads the list from the first page with the current key, so
        // follow labels match the server.
        FlowBus.with<List<EntityFollowAll>>("Follow.subject").register(this) {
            isLoadMore = false
            requestList()
        }
    }

    /**
     * True only for a request started by the load-more listener; every other trigger resets it to
     * false before calling requestList.
     */
    var isLoadMore: Boolean = false

    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    /**
     * The completion runs after the presenter has stored the new page, so callback and refreshList
     * both read the updated total and info.
     */
    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, "", "") {
            callback.invoke(mPresenter.total ?: "0")
            refreshList()
        }
    }

    /**
     * Finishes whichever indicator started the request, chosen by isLoadMore. An empty or null
     * result shows the empty view and hides the list. A fresh search or refresh builds a new
     * PersonAdapter over info, while a load-more only tells the existing adapter that its data
     * changed.
     */
    fun refreshList() {
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        val list = mPresenter.info
        // The count is HTML so that the total is shown in red; a null total appears as 0.
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${mPresenter.total ?: "0"} </font>" + "个结果")
        if (isLoadMore) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()

        if (list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            if (binding.listResult.adapter == null || !isLoadMore) binding.listResult.adapter = PersonAdapter(list)
            else binding.listResult.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Module id sent with every hot-search report when a person is opened.
     */
    var moduleId = "03"
    inner class PersonAdapter(var data: List<EntitySearchStockholderPerson>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Click handlers are attached once per holder, and each click looks up its row by
         * bindingAdapterPosition, so a recycled holder acts on the row it currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchStockHolderNewBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                binding.root.setOnClickListener {
                    val item = data[this.bindingAdapterPosition]
                    // Users whose identity is "1" first go through LoginManager.inspectEquity.
                    // Code 200 opens the page, code 703 offers a purchase, and any other code does
                    // nothing. With a null personId nothing happens at all. Other users open the
                    // page directly.
                    if (User.data?.userIdentity == "1") {
                        item.personId?.let { personId ->
                            LoginManager.inspectEquity(
                                10500L,
                                2,
                                personId.toLong(),
                                item.personName ?: ""
                            ) { code, _ ->
                                when(code) {
                                    200 -> {
                                        // Parameters for the shareholder-situation page: the
                                        // person is identified by name and personNumber, firmname
                                        // and entityId stay empty, and isPerson is "1".
                                        val params: MutableList<Pair<String, String>> = mutableListOf()
                                        params.add(Pair("firmname", ""))
                                        params.add(Pair("personName", item.personName ?: ""))
                                        params.add(Pair("entityId", ""))
                                        params.add(Pair("personNumber", item.personId.toString()))
                                        params.add(Pair("isPerson", "1"))
                                        AppManager.toFront(requireActivity(), "/personal-information/shareholder-situation", params)
                                        item.personId?.let { it1 ->
                                            PopularManager.reportHotSearch(it1.toLong(), item.personName ?: "",2, moduleId)
                                        }
                                    }
                                    703 -> {
                                        val dataList: MutableList<String> = ArrayList()
                                        // Identity "3" gets the dialog with an empty option list.
                                        // Everyone else gets the purchase entry, and choosing it
                                        // opens VIP purchase.
                                        if (User.data?.userIdentity != "3")
                                            dataList.add(0, "购买会员服务")
                                        MonitorAddInterceptDialog(activity).show(
                                            "购买服务",
                                            "您暂未获取该权益，建议开通会员套餐获得更多权益。",
                                            dataList
                                        ) {
                                            AppManager.toVipBuy(activity)
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    } else {
                        // Same navigation and hot-search report as the 200 branch, without the
                        // rights check.
                        val params: MutableList<Pair<String, String>> = mutableListOf()
                        params.add(Pair("firmname", ""))
                        params.add(Pair("personName", item.personName ?: ""))
                        params.add(Pair("entityId", ""))
                        params.add(Pair("personNumber", item.personId.toString()))
                        params.add(Pair("isPerson", "1"))
                        AppManager.toFront(requireActivity(), "/personal-information/shareholder-situation", params)
                        item.personId?.let { it1 ->
                            PopularManager.reportHotSearch(it1.toLong(), item.personName ?: "", 2, moduleId)
                        }
                    }
                }
                binding.llFollow.setOnClickListener {
                    val item = data[this.bindingAdapterPosition]
                    // Reads the state from the label set in onBindViewHolder, not from
                    // item.follow. The label "关注" follows at once; any other label asks for
                    // confirmation first. Both paths call addcancelOneFollow, then flip
                    // item.follow and rebind the row.
                    if (binding.tvAddFollow.text == "关注") {
                        item.personId?.let { it2 ->
                            mPresenter.addcancelOneFollow(it2.toLong()) {
                                item.follow = true
                                notifyItemChanged(bindingAdapterPosition)
                            }
                        }
                    } else {
                        CommonAlertDialog.Builder()
                            .setTitle("取关提示")
                            .setMessage("确定取消关注？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确认") { _, _ ->
                                item.personId?.let { it2 ->
                                    mPresenter.addcancelOneFollow(it2.toLong()) {
                                        item.follow = false
                                        notifyItemChanged(bindingAdapterPosition)
                                    }
                                }
                            }
                            .show(activity)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * The icon shows the name's first character on a random background color. The company
         * count goes through TextTool.StringTreatment before being set red in HTML.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchStockHolderNewBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvIcon.text = item.personName?.firstOrNull()?.toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
            binding.tvName.text = TextTool.StringTreatment(item.personName)
            binding.tvRelated.text = Html.fromHtml("共担任<font color='red'> " +
                    "${TextTool.StringTreatment(item.companyCount.toString())} </font>家企业股东")
            // A null nested list leaves no adapter, so a recycled row does not keep the previous
            // person's partners or companies.
            binding.recyclerPartner.adapter = item.shareholderList?.let { PartnerAdapter(it) }
            binding.rlAssociatedEnt.adapter = item.listCompany?.let { CompanyAdapter(it) }
            // Touches on the nested company list still open the item
            binding.rlAssociatedEnt.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick()
                }
                return@setOnTouchListener false
            }
            // The label text set here is what the follow click handler compares against.
            if (item.follow == true) {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color._999))
            } else {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
            }
        }
    }

    /**
     * Lists a person's companies, capped at three rows.
     */
    inner class CompanyAdapter(val data: List<EntitySearchStockholderPerson.Company>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemActasStockHolderEntBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            // For example, 5 companies give 3 rows and 2 companies give 2.
            return if (data.size <= 3) data.size else 3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemActasStockHolderEntBinding.bind(holder.itemView)
            val item = data[position]
            // A missing percent is replaced by "未公示" and shown in red after the company name.
            val percent = item?.percent ?: "未公示"
            binding.tv3.text = Html.fromHtml( "${item?.entityName}" + "(<font color='#F55B5B'>" + "${percent}" + "</font>)")
        }
    }

    /**
     * Lists every partner of the person, with the partner's name, company and cooperation count.
     */
    inner class PartnerAdapter(val data: List<EntitySearchStockholderPerson.Shareholder>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemPersonPartnerBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemPersonPartnerBinding.bind(holder.itemView)
            val item = data[position]
            // The cooperation count is set in HTML so that the number is shown in red.
            binding.tvCorpCount.text = Html.fromHtml( "合作<font color='#F55B5B'>" + "${item?.count}" + "</font>次")
            binding.tvCompany.text = item?.entityName
            binding.tvName.text = item?.personName
            binding.tvIcon.text = item?.personName?.firstOrNull()?.toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
        }
    }

}
