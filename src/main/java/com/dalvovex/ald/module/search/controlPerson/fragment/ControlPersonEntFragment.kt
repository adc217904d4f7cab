/*
 * Shows the paged search results for the search key as a list of companies, together with the
 * related companies and contact shortcuts for each, plus follow and unfollow actions. A search or
 * refresh calls requestList, which asks the presenter for a page. When the presenter calls back,
 * the fragment reports the total to its owner and posts a message to MyHandler. The handler then
 * runs refreshList, which rebuilds the count text, the page count and the adapter from the
 * presenter's info and total. Contact rows call the presenter for contact details, and
 * refreshContact turns those details into a dialog.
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

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemActasStockHolderEntBinding
import com.dalvovex.ald.databinding.ItemContactBinding
import com.dalvovex.ald.databinding.ItemSearchEnterprisesStockHolderBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailBaseInfoDialog
import com.dalvovex.ald.module.enterpriseInfo.entity.ContactListBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.beneficiary.SearchBeneficiaryEnterpriseListActivity
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiaryEnt
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope

/**
 * The callback receives the result total as a string after every page response, including "0" when
 * the presenter has none. The no-argument constructor passes an empty lambda, so a fragment built
 * without a callback just drops the total.
 */
class ControlPersonEntFragment(var callback: (total: String) -> Unit) : BaseListFragment(),
    ControlPersonEntContract.V {

    constructor() : this({})

    /**
     * The presenter is built with this view, so paging state (nowPage, total, info) lives in the
     * presenter and is only read here.
     */
    override val mPresenter: ControlPersonEntContract.P = ControlPersonEntPresenter(this)

    lateinit var binding: LayoutCommonListFragmentBinding

    /**
     * Holds the key from the last doSearch, so refresh and load more repeat the same query and
     * onBindViewHolder highlights it in names.
     */
    private var searchKey = ""

    /**
     * Created lazily in requestList on the first response, and cleared of pending messages in
     * onDestroy.
     */
    private var mHandler: MyHandler? = null

    /**
     * Handler() with no looper argument binds to the looper of the thread that constructs it, so
     * refreshList runs on that thread.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        /**
         * 持有Activity弱引用,GC回收时会被回收掉.
         */
        private val mActivity: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // Once the activity has been collected, queued refreshes are dropped instead of
            // touching views.
            if (mActivity.get() == null) {
                return
            }
            when (msg.what) {
                // Only MSG_REFRESH_LIST is handled, and any other what value is ignored.
                MSG_REFRESH_LIST -> refreshList()
            }
        }
    }

    override fun onDestroy() {
        // 删除Handler Callbacks 和 Messages
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val MSG_REFRESH_LIST = 1000
    }

    /**
     * This is the number of pages implied by the last total, at 20 rows per page. initView
     * compares it with the presenter's nowPage to decide whether load more may fetch again.
     */
    private var count = 0
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    private val EVENT_SUCCESS = "EVENT_SUCCESS"
    var moduleId = "40"

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        // Pull to refresh reloads from the first page, because isLoadMore=false tells the
        // presenter not to append.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load more fetches only while nowPage is below count. For example, a total of 45
            // gives count 3, so once nowPage reaches 3 the footer just closes.
            if (mPresenter.nowPage < count) {
                isLoadMore = true
                requestList()
            } else
                binding.refreshLayout.finishLoadMore()
        }
    }

    var isCreateView = false

    /**
     * A new search always restarts paging, even if a load more was in progress.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    var isLoadMore = false
    fun requestList() {
        // The two empty strings are passed as fixed arguments. The lambda runs when the presenter
        // has a response and reads total and info back from the presenter.
        mPresenter.requestList(isLoadMore, searchKey, "", "") {
            val total = mPresenter.total
            // A null total is reported as "0".
            callback.invoke(total ?: "0")
            // When the fragment is no longer attached, the owner still gets the total, but no list
            // refresh is queued, because requireActivity would throw.
            if (isAdded) {
                val message = Message()
                message.what = MSG_REFRESH_LIST
                val handler = mHandler ?: MyHandler(requireActivity()).also { mHandler = it }
                handler.sendMessage(message)
            }
        }
    }

    fun refreshList() {
        // Posts "success" on the EVENT_SUCCESS channel for any FlowBus listener, before the list
        // is drawn.
        FlowBus.with<String>(EVENT_SUCCESS).post(MainScope(), "success")
        dismissLoading()
        val list = mPresenter.info
        val total = mPresenter.total
        val str = "搜索到" + "<font color='red'> ${total} </font>" + "个结果"
        // This is ceiling division by 20. A total of "40" gives 40%20=0, so 2 pages. A total of
        // "45" gives remainder 5, so 45/20+1=3 pages. A null, empty or literal "null" total gives
        // 0, which blocks load more.
        count = if (!total.isNullOrEmpty() && total != "null") {
            (total.toInt() % 20).or(0).let {
                if (it == 0) {
                    total.toInt() / 20
                } else {
                    total.toInt() / 20 + 1
                }
            }
        } else 0
        binding.tvCount.text = Html.fromHtml(str);
        // Only the indicator that started this request is closed, so the other gesture's state is
        // left alone.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else
            binding.refreshLayout.finishRefresh()
        // An empty or null result hides the list and clears its child views, so rows from an
        // earlier search do not stay on screen behind the empty view.
        if (list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // A new adapter is made on refresh, on a new search, or when none exists yet. On load
            // more, the existing adapter keeps the list object it was last given and is only told
            // to redraw.
            if (binding.listResult.adapter == null || !isLoadMore) {
                binding.listResult.adapter = EntAdapter(list)
            } else
                binding.listResult.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows the related companies of one result inside its row, capped at three entries.
     */
    inner class CompanyAdapter(val data: List<EntitySearchBeneficaiaryEnt.RelatedOrgBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemActasStockHolderEntBinding.inflate(layoutInflater, parent, false)

            return object: RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            // For example, five related companies show three rows, and two show two.
            return if (data.size <= 3) data.size else 3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemActasStockHolderEntBinding.bind(holder.itemView)
            val bean = data[position]
            // Each row reads "name(percent)" with the percent in red, built as HTML.
            binding.tv3.text = Html.fromHtml(bean?.orgName + "(<font color='#F55B5B'>" + bean?.percent + "</font>)")
        }
    }


    /**
     * Only the entity id and name are sent; the contact details are fetched by the presenter.
     */
    private fun toBaseInfoDialog(entityid: String, entityname: String) {
        this.mPresenter.requestContactInformation(entityid, entityname)
    }

    /**
     * Builds one section per non-empty contact list, in a fixed order: phone, address, website,
     * email, then official account. Each section's total is the size of its list.
     */
    override fun refreshContact(info: EntityEntContact, entityid: String, entityname: String) {
        var list = ArrayList<ContactListBean>()
        if (!info.phoneList.isNullOrEmpty()) {
            val it1 = ContactListBean()
            it1.name = "电话号码"
            it1.total = info.phoneList?.size
            it1.items = info.phoneList
            list.add(it1)
        }
        if (!info.addressList.isNullOrEmpty()) {
            val it1 = ContactListBean()
            it1.name = "地址"
            it1.total = info.addressList?.size
            it1.items = info.addressList
            list.add(it1)
        }
        if (!info.websitesList.isNullOrEmpty()) {
            val it1 = ContactListBean()
            it1.name = "网址"
            it1.total = info.websitesList?.size
            it1.items = info.websitesList
            list.add(it1)
        }
        if (!info.emailList.isNullOrEmpty()) {
            val it1 = ContactListBean()
            it1.name = "邮箱"
            it1.total = info.emailList?.size
            it1.items = info.emailList
            list.add(it1)
        }
        if (!info.wechatList.isNullOrEmpty()) {
            val it1 = ContactListBean()
            it1.name = "公众号"
            it1.total = info.wechatList?.size
            it1.items = info.wechatList
            list.add(it1)
        }
        // The dialog is attached to AppManager's current activity. If none is set, nothing is
        // shown. If every list was empty, the dialog still opens, with no sections.
        AppManager.currentActivity?.let { EntDetailBaseInfoDialog(it, list, entityid, entityname, false) {}.show() }
    }

    /**
     * Each row is a contact shortcut for one company. The data comes from the flags built in
     * EntAdapter.onBindViewHolder.
     */
    inner class ContactAdapter(
        val data: MutableList<EntityContact>,
        val entityId: String,
        val entityName: String
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemContactBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.apply {
                // Every row opens the same base info dialog for the company, whichever contact
                // type was tapped.
                binding.root.setOnClickListener {
                    val contact = this@ContactAdapter.data[this.bindingAdapterPosition]
                    // entityId comes from orgId.toString(), so a missing orgId arrives as the text
                    // "null". Both that and an empty id skip the request.
                    if (this@ContactAdapter.entityId.isNotEmpty() && this@ContactAdapter.entityId != "null")
                        toBaseInfoDialog(this@ContactAdapter.entityId, this@ContactAdapter.entityName)
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactBinding.bind(holder.itemView)
            val contact = data[position]
            binding.tvName.text = contact.titleName
            binding.icon.setBackgroundResource(contact.icon)
            // A null or blank value disables the contact button and every child view inside it.
            if (contact.value.isNullOrBlank()) {
                binding.btnContactPhone.children.forEach { it.isEnabled = false }
                binding.btnContactPhone.isEnabled = false
            } else {
                binding.btnContactPhone.children.forEach { it.isEnabled = true }
                binding.btnContactPhone.isEnabled = true
            }
        }
    }

    /**
     * Renders one result company per row. Clicks open the company's controller list, and the
     * follow button toggles follow state through the presenter.
     */
    inner class EntAdapter(var data: MutableList<EntitySearchBeneficaiaryEnt>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchEnterprisesStockHolderBinding.inflate(layoutInflater, parent, false)

            return object : RecyclerView.ViewHolder(binding.root) {
            }.also { holder ->
                binding.root.setOnClickListener { _: View? ->
                    val it = data[holder.bindingAdapterPosition]
                    // Users whose identity is "1" must pass an equity check first, while everyone
                    // else opens the list directly. A null orgId makes the click do nothing for
                    // identity "1".
                    if (User.data?.userIdentity == "1") {
                        it.orgId?.let { orgId ->
                            LoginManager.inspectEquity(
                                11900,
                                1,
                                orgId.toLong(),
                                it.orgName.orEmpty(),
                            ) { code, msg ->
                                when (code) {
                                    // 200 means the check passed. The company list opens and a hot
                                    // search is reported under moduleId. Any code other than 200
                                    // or 703 does nothing.
                                    200 -> {
                                        val intent = Intent(activity, SearchBeneficiaryEnterpriseListActivity::class.java)
                                        intent.putExtra("modulename", "实际控制人")
                                        // orgId.toString() puts "null" here when the id is
                                        // missing.
                                        intent.putExtra("number", it.orgId.toString())
                                        intent.putExtra("name", it.orgName ?: "")
                                        intent.putExtra("type", 1)
                                        startActivity(intent)
                                        it.orgId?.let { it1 ->
                                            PopularManager.reportHotSearch(
                                                it1.toLong(),
                                                it.orgName.orEmpty(),
                                                1,
                                                moduleId,
                                            )
                                        }
                                    }

                                    // 703 means the user lacks the right. A purchase dialog is
                                    // shown, and choosing its option goes to the VIP purchase
                                    // screen.
                                    703 -> {
                                        val data1 = ArrayList<String>()
                                        if (User.data?.userIdentity != "3") {
                                            data1.add(0, "购买会员服务")
                                        }

                                        MonitorAddInterceptDialog(requireActivity()).show(
                                            "购买服务",
                                            "您暂未获取该权益，建议开通会员套餐获得更多权益。",
                                            data1
                                        ) {
                                            AppManager.toVipBuy(requireActivity())
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        val intent = Intent(activity, SearchBeneficiaryEnterpriseListActivity::class.java)
                        intent.putExtra("modulename", "实际控制人")
                        intent.putExtra("number", it.orgId.toString())
                        intent.putExtra("name", it.orgName ?: "")
                        intent.putExtra("type", 1)
                        startActivity(intent)
                        it.orgId?.let { it1 ->
                            PopularManager.reportHotSearch(
                                it1.toLong(),
                                it.orgName.orEmpty(),
                                1,
                                moduleId,
                            )
                        }
                    }
                }
                // The add-or-cancel decision is taken from the label on screen, not from the bean.
                // Both paths call the same presenter method, and only its success callback flips
                // the bean's follow flag and rebinds the row.
                binding.llFollow.setOnClickListener { _: View? ->
                    val it = data[holder.bindingAdapterPosition]
                    if (binding.tvAddFollow.text == "关注") {
                        it.orgId?.let { orgId ->
                            mPresenter.addcancelOneFollow(orgId.toLong()) {
                                it.follow = true
                                notifyItemChanged(holder.bindingAdapterPosition)
                            }
                        }
                    } else {
                        // Unfollowing needs confirmation, while following happens on the first
                        // tap.
                        CommonAlertDialog.Builder().setTitle("取关提示").setMessage("确定取消关注？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确认") { _, _ ->
                                it.orgId?.let { orgId ->
                                    mPresenter.addcancelOneFollow(orgId.toLong()) {
                                        it.follow = false
                                        notifyItemChanged(holder.bindingAdapterPosition)
                                    }
                                }
                            }.show(requireActivity())
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val it = data[position]
            val binding = ItemSearchEnterprisesStockHolderBinding.bind(holder.itemView)
            val orgName = it.orgName.orEmpty()
            val orgLogo = it.orgLogo.orEmpty()
            // A non-empty logo URL is loaded with Glide. Otherwise a text tile shows the first
            // character of the name. The tile's background uses logoColor when present, or a
            // random colour when it is not.
            if (orgLogo.isNotEmpty()) {
                binding.tvIcon.setVisibility(View.GONE)
                binding.imgIcon.setVisibility(View.VISIBLE)
                Glide.with(this@ControlPersonEntFragment).load(orgLogo).into(binding.imgIcon)

            } else {
                binding.tvIcon.setVisibility(View.VISIBLE)
                binding.imgIcon.setVisibility(View.GONE)
                if (orgName.isNotEmpty()) {
                    binding.tvIcon.text = orgName[0].toString()
                }

                if (!it.logoColor.isNullOrEmpty()) {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(it.logoColor))
                } else
                    ViewTool.setBackcolorRandom(binding.tvIcon)
            }


            binding.tvName.text =
                TextTool.getHighlight(TextTool.StringTreatment(orgName), searchKey)
            val status = it.orgStatus.orEmpty()
            binding.tvEntityStatus.text = TextTool.StringTreatment(status)
            // The status colour comes from its first two characters, so a status of exactly two
            // characters is matched as well.
            if (status.length >= 2 && status.substring(0, 2) == "注销") {
                binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_orange))
            } else if (status.length >= 2 && status.substring(0, 2) == "吊销") {
                binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_red))
            } else {
                binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_green))
            }
            binding.tvLegalName.text = TextTool.StringTreatment(it.legalName)
            binding.tvRegisterCapital.text = TextTool.StringTreatment(it.regCap)
            binding.tvIncorporationTime.text = TextTool.StringTreatment(it.incDate)
            binding.tvRegisterAddress.text = TextTool.StringTreatment(orgName)
            // A null relatedOrgCount is shown as 0.
            binding.tvCount.text =
                Html.fromHtml("共担任<font color='#F55B5B'> " + TextTool.StringTreatment(
                    (it.relatedOrgCount
                        ?: 0).toString()
                ) + " </font>家企业实控人,详情如下：")

            // A null relatedOrgList leaves the nested list without an adapter, so rows recycled
            // from another company show nothing there.
            binding.listAssociatedEnt.adapter = it.relatedOrgList?.let { CompanyAdapter(it) }

            val ls = ArrayList<EntityContact>()

            // Phone and website shortcuts appear only when the company has them. The address
            // shortcut is always added, so the contact list is never empty.
            if (!it.phone.isNullOrEmpty())
                ls.add(EntityContact("电话", R.mipmap.icon_detail_contact_phone, false, "1")).let { _ -> }
            if (!it.website.isNullOrEmpty())
                ls.add(EntityContact("官网", R.mipmap.icon_detail_contact_site, false, "2")).let { _ -> }
            ls.add(EntityContact("地址", R.mipmap.icon_detail_contact_address, false, "5")).let { _ -> }
            binding.listContact.adapter =
                ContactAdapter(ls, it.orgId.toString(), it.orgName.orEmpty())
            // 手指在关联企业列表上抬起时，转为整条点击
            binding.listAssociatedEnt.setOnTouchListener { _, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick()
                }
                // Returning false leaves the touch unconsumed, so the nested list still handles
                // it, and a lift inside the nested list also counts as a click on the whole row.
                false
            }
            // Only an explicit false shows the "关注" state. A null follow flag is drawn as already
            // followed.
            if (it.follow == false) {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
            } else {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color._999))
            }
        }
    }
}
