/*
 * Shows a paged search result of individual persons, each with their partners, up to three linked
 * companies and a follow toggle. A search key from doSearch, a pull-to-refresh or a load-more
 * gesture goes to the presenter's requestList. Its completion callback reports the total to the
 * constructor callback and posts a message to MyHandler, which calls refreshList. refreshList
 * reads the presenter's info and total, turns the total into a page count (20 per page) that gates
 * load-more, and either installs a new PersonAdapter or notifies the existing one. The isLoadMore
 * flag is set before each request and read when its result is shown, so the two must stay in that
 * order.
 */
package com.dalvovex.ald.module.search.controlPerson.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemActasControlPersonEntBinding
import com.dalvovex.ald.databinding.ItemPersonPartnerBinding
import com.dalvovex.ald.databinding.ItemSearchStockHolderNewBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.beneficiary.SearchBeneficiaryEnterpriseListActivity
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiary
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope

/**
 *   Desc  : 实际控制人 个人
 */
class ControlPersonPersonFragment(var callback: (count: String) -> Unit) : BaseListFragment(),
    ControlPersonPersonContract.V {

    /**
     * The no-argument constructor passes a callback that ignores the count, so the fragment can be
     * created without a listener.
     */
    constructor() : this({})

    /**
     * The presenter holds the list (info), the total string and the current page (nowPage); this
     * fragment only reads them after a request completes.
     */
    override val mPresenter: ControlPersonPersonContract.P = ControlPersonPersonPresenter(this)
    lateinit var binding: LayoutCommonListFragmentBinding
    private var searchKey = ""
    /**
     * Page count derived in refreshList from the total; load-more compares the presenter's nowPage
     * against it.
     */
    private var count = 0
    /**
     * Chooses between finishing load-more and finishing refresh, and between notifying the adapter
     * and replacing it, when the result arrives.
     */
    var isLoadMore = false
    /**
     * FlowBus key posted each time a result is shown.
     */
    private val EVENT_SUCCESS = "EVENT_SUCCESS"
    /**
     * Created on the first completed request and reused afterwards.
     */
    private var mHandler: MyHandler? = null
    /**
     * Passed as the module id with every hot-search report from this list.
     */
    var moduleId = "40"

    companion object {
        const val MSG_REFRESH_LIST = 1000
    }

    override fun onDestroy() {
        // Drops queued refresh messages so refreshList does not run against this fragment's views
        // after it is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        binding.refreshLayout.apply {
            setOnRefreshListener {
                isLoadMore = false
                requestList()
            }
            setOnLoadMoreListener {
                // Requests the next page only while nowPage is below the page count; otherwise the
                // load-more footer is closed at once.
                if (mPresenter.nowPage < count) {
                    isLoadMore = true
                    requestList()
                } else {
                    finishLoadMore()
                }
            }
        }
    }

    /**
     * A new key always restarts from a fresh list, so refreshList builds a new adapter instead of
     * appending.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    fun requestList() {
        mPresenter.requestList(
            isLoadMore,
            searchKey,
            "",
            ""
        ) {
            // The total goes to the callback even when the fragment is not added, with "0" in
            // place of null.
            callback.invoke(mPresenter.total ?: "0")
            // requireActivity throws when the fragment is not attached, so the message is only
            // sent while it is added; refreshList then runs on the handler's thread.
            if (isAdded) {
                val message = Message()
                message.what = MSG_REFRESH_LIST
                // Reuses the existing handler; the first call creates one tied to the current
                // activity.
                val handler = mHandler ?: MyHandler(requireActivity()).also { mHandler = it }
                handler.sendMessage(message)
            }
        }
    }

    fun refreshList() {
        // Each call posts on a newly created MainScope.
        FlowBus.with<String>(EVENT_SUCCESS).post(MainScope(), "success")
        dismissLoading()
        val data = mPresenter.info
        val totalStr = mPresenter.total
        // Rounds the total up to whole pages of 20: total "45" gives 45 / 20 = 2 with remainder 5,
        // so 3 pages; "40" gives exactly 2; null, empty or "null" give 0.
        val totalQuery = if (totalStr.isNullOrEmpty() || totalStr == "null") 0
        else {
            if (totalStr.toInt() % 20 == 0) {
                totalStr.toInt() / 20
            } else {
                totalStr.toInt() / 20 + 1
            }
        }
        // The header shows the total string as it came from the presenter, with the number in red.
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> $totalStr </font>位相关人员")
        count = totalQuery

        // Ends whichever gesture started this request.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (data != null && data.isNotEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // A first result or a fresh search installs a new adapter; on load-more the adapter is
            // only notified, so new rows appear only if the list it holds is the one that grew.
            if (binding.listResult.adapter == null || !isLoadMore) {
                binding.listResult.adapter = PersonAdapter(data)
            } else {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        } else {
            // A null or empty result shows the empty view and hides the list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }


    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that creates it,
     * which is the thread running requestList's completion callback.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Skips the refresh once the activity has been garbage-collected.
            if (mActivity.get() == null) {
                return
            }
            if (msg.what == MSG_REFRESH_LIST) {
                refreshList()
            }
        }
    }

    /**
     * Click and follow listeners are attached once per holder in onCreateViewHolder and read the
     * row through bindingAdapterPosition at click time, so a recycled holder acts on the row it
     * currently shows.
     */
    inner class PersonAdapter(var data: List<EntitySearchBeneficaiary>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ItemSearchStockHolderNewBinding.inflate(layoutInflater, parent, false)
            val view = binding.root
            return object : RecyclerView.ViewHolder(view) {
            }.apply {
                binding.root.setOnClickListener {
                    val data = data[bindingAdapterPosition]
                    // Users with identity "1" first go through LoginManager.inspectEquity and only
                    // navigate on its success; every other identity navigates directly; rows
                    // without a personId do nothing on the checked path.
                    if (User.data?.userIdentity == "1") {
                        data.personId?.let { personId ->
                            LoginManager.inspectEquity(
                                11900L, 2,
                                personId,
                                data.personName ?: ""
                            ) { code, msg ->
                                when (code) {
                                    // Code 200 opens the enterprise list with this person's id,
                                    // name and type 2, then reports a hot search under moduleId.
                                    200 -> {
                                        startActivity(
                                            Intent(
                                                activity,
                                                SearchBeneficiaryEnterpriseListActivity::class.java
                                            ).apply {
                                                putExtra(
                                                    "modulename",
                                                    "实际控制人"
                                                )
                                                putExtra("number", data.personId.toString())
                                                putExtra("name", data.personName ?: "")
                                                putExtra("type", 2)
                                            })
                                        data.personId?.let {
                                            PopularManager.reportHotSearch(
                                                it, data.personName ?: "",
                                                2, moduleId
                                            )
                                        }
                                    }

                                    // Code 703 shows a purchase dialog whose option line is added
                                    // unless the identity is "3"; confirming goes to the VIP
                                    // purchase screen; any other code is ignored.
                                    703 -> {
                                        val lines = mutableListOf<String>()
                                        if (User.data?.userIdentity != "3")
                                            lines.add(0, "购买会员服务")
                                        MonitorAddInterceptDialog(requireActivity()).show(
                                            "购买服务",
                                            "您暂未获取该权益，建议开通会员套餐获得更多权益。",
                                            lines
                                        ) {
                                            AppManager.toVipBuy(
                                                requireActivity()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        startActivity(
                            Intent(
                                activity,
                                SearchBeneficiaryEnterpriseListActivity::class.java
                            ).apply {
                                putExtra("modulename", "实际控制人")
                                putExtra("number", data.personId.toString())
                                putExtra("name", data.personName ?: "")
                                putExtra("type", 2)
                            })
                        data.personId?.let {
                            PopularManager.reportHotSearch(
                                it, data.personName ?: "",
                                2, moduleId
                            )
                        }
                    }
                }
                binding.llFollow.setOnClickListener {
                    val data = data[bindingAdapterPosition]
                    // Whether this tap follows or unfollows is decided by the label text set in
                    // onBindViewHolder, so the two texts must stay identical.
                    if (binding.tvAddFollow.text == "关注") {
                        data.personId?.let { personId ->
                            mPresenter.addcancelOneFollow(personId) {
                                data.follow = true
                                notifyItemChanged(this.bindingAdapterPosition)
                            }
                        }
                    } else {
                        // Unfollowing asks for confirmation first; the same presenter call serves
                        // both directions and only the branch decides which flag is stored.
                        CommonAlertDialog.Builder().setTitle("取关提示")
                            .setMessage("确定取消关注？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确认") { _, _ ->
                                data.personId?.let { personId ->
                                    mPresenter.addcancelOneFollow(personId) {
                                        data.follow = false
                                        notifyItemChanged(this.bindingAdapterPosition)
                                    }
                                }
                            }
                            .show(requireActivity())
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
            // The binding is recreated from itemView on every bind rather than kept in the holder.
            val binding = ItemSearchStockHolderNewBinding.bind(holder1.itemView)
            val data = data[position]
            val name = data.personName ?: ""
            if (name.isNotEmpty())
                binding.tvIcon.text = name[0].toString()
            if (!data.logoColor.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse; a
                // null or empty logoColor falls back to a random background.
                binding.tvIcon.setBackgroundColor(Color.parseColor(data.logoColor))
            } else {
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            binding.tvName.text = TextTool.StringTreatment(name)
            binding.tvRelated.text = Html.fromHtml(
                "共担任<font color='#F55B5B'> ${TextTool.StringTreatment(
                    (data.companyCount ?: 0).toString()
                )} </font>家企业实控人"
            )
            // A null partner or company list sets the nested adapter to null, clearing whatever a
            // recycled row showed.
            binding.recyclerPartner.adapter =
                data.shareholderList?.let { PartnerAdapter(it) }
            binding.rlAssociatedEnt.adapter = data.listCompany?.let { CompanyAdapter(it) }
            // Taps on the nested list are forwarded to the item itself
            binding.rlAssociatedEnt.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    holder1.itemView.performClick()
                }
                // Returning false leaves the event to the nested list, so it still receives its
                // touches.
                return@setOnTouchListener false
            }
            // A null follow flag is shown as not followed.
            if (data.follow == true) {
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
     * One row per partner: name, organisation, the highlighted cooperation count and an icon
     * holding the first character of the name.
     */
    inner class PartnerAdapter(val data: List<EntitySearchBeneficaiary.ShareholderBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ItemPersonPartnerBinding.inflate(layoutInflater, parent, false)
            val view = binding.root
            return object : RecyclerView.ViewHolder(view) {
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemPersonPartnerBinding.bind(holder1.itemView)
            val data = data[position]
            // Elements are read through safe calls, so a null element yields an empty name and
            // organisation.
            val name = data?.personName ?: ""
            binding.tvCorpCount.text =
                Html.fromHtml("合作<font color='#F55B5B'>${data?.count}</font>次")
            binding.tvCompany.text = data?.orgName ?: ""
            binding.tvName.text = name
            if (name.isNotEmpty()) {
                binding.tvIcon.text = name[0].toString()
            }
            // Same color rule as the person rows: parse logoColor when present, otherwise a random
            // background.
            if (!data?.logoColor.isNullOrEmpty()) {
                binding.tvIcon.setBackgroundColor(Color.parseColor(data?.logoColor))
            } else {
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
        }
    }

    inner class CompanyAdapter(val data: List<EntitySearchBeneficaiary.CompanyBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ItemActasControlPersonEntBinding.inflate(layoutInflater, parent, false)
            val view = binding.root
            return object : RecyclerView.ViewHolder(view) {
            }
        }

        override fun getItemCount(): Int {
            // Shows at most the first three companies, however long the list is.
            return if (data.size <= 3) data.size else 3
        }

        override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemActasControlPersonEntBinding.bind(holder1.itemView)
            val data = data[position]
            // Without shrInfo the line shows the positions; with shrInfo it shows the
            // shareholding, with the bracketed part highlighted.
            val tv1 = if (data?.shrInfo.isNullOrEmpty()) {
                TextTool.StringTreatment(data?.positions)
            } else {
                data?.shrInfo?.let { shrInfo ->
                    if (shrInfo.contains("(") && shrInfo.contains(")")) {
                        // For shrInfo "A(30%)" the highlighted part is "30%", the prefix "A(" and
                        // the suffix ")", giving "A( 30% )".
                        val shrCapi = shrInfo.substring(shrInfo.indexOf("(") + 1, shrInfo.indexOf(")"))
                        val shrCapiPrint = shrInfo.substring(0, shrInfo.indexOf("(") + 1)
                        val shrCapiSuffix = shrInfo.substring(shrInfo.indexOf(")"))
                        var htmlStr = Html.fromHtml("$shrCapiPrint<font color='#F55B5B'> $shrCapi </font>$shrCapiSuffix")
                        if (!data.positions.isNullOrEmpty()) {
                            // When positions are present they follow the shareholding after a "、"
                            // separator, e.g. "A( 30% )、B".
                            htmlStr = Html.fromHtml("$shrCapiPrint<font color='#F55B5B'> $shrCapi </font>$shrCapiSuffix、${data.positions}")
                        }
                        htmlStr
                    } else {
                        // shrInfo without both brackets falls back to the positions alone.
                        TextTool.StringTreatment(data.positions)
                    }
                } ?: ""
            }
            binding.tv1.text = tv1
            // The entity name goes through TextTool.StringTreatment, the same treatment the person
            // and count texts receive.
            binding.tv3.text = TextTool.StringTreatment(data?.entityName)
        }
    }
}
