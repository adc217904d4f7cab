/*
 * Shows a paged, searchable list of enterprises fetched through mPresenter, with a follow toggle,
 * a short summary of associated companies and a contact row on each item. doSearch and the refresh
 * layout's listeners set searchKey and isLoadMore, then call requestList. The presenter's
 * completion callback reports the total and posts MSG_REFRESH_LIST to MyHandler, whose
 * handleMessage runs refreshList. refreshList reads mPresenter.info and mPresenter.total, updates
 * the count text and either rebuilds or notifies EntAdapter. Tapping a contact row calls
 * mPresenter.requestContactInformation, and the view callback refreshContact turns an
 * EntityEntContact into grouped entries for EntDetailBaseInfoDialog.
 */
package com.dalvovex.ald.module.search.beneficiary.fragment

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
import com.dalvovex.ald.databinding.ItemBeneficiaryPersonEnterpriseBinding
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
 * callback receives the presenter's total as a string after every list request, with "0" when the
 * total is null.
 */
class BeneficiaryEntFragment(
    var callback: (String) -> Unit
) : BaseListFragment(), BeneficiaryEntContract.V {

    /**
     * The no-argument constructor passes an empty lambda, so total reports are simply dropped.
     */
    constructor() : this({})

    lateinit var binding: LayoutCommonListFragmentBinding

    /**
     * The presenter is built eagerly when the fragment is constructed, with this fragment as its
     * view.
     */
    override val mPresenter: BeneficiaryEntContract.P = BeneficiaryEntPresenter(this)

    /**
     * Number of 20-item pages for the current total, recomputed on each refreshList.
     */
    private var count = 0


    /**
     * Chooses between paths in refreshList: true finishes load-more and may reuse the adapter,
     * false finishes refresh and always builds a new adapter.
     */
    var isLoadMore = false
    /**
     * Passed to the presenter on each request, and used by EntAdapter to highlight matches in
     * enterprise names.
     */
    private var searchKey = ""
    /**
     * FlowBus key that refreshList posts true on after every completed request.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    /**
     * Created lazily by requestList and cleared of pending messages in onDestroy.
     */
    private var handler: MyHandler? = null

    /**
     * Drops any queued MSG_REFRESH_LIST so refreshList cannot touch binding after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Set to true once createView has inflated binding; nothing here resets it.
     */
    var isCreateView = false

    /**
     * binding is assigned here, so initView and refreshList depend on this running first.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding =
            LayoutCommonListFragmentBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }


    /**
     * Pull-to-refresh restarts from the first page and load-more asks for the next page; both
     * share requestList.
     */
    override fun initView() {
        binding.viewEmpty.setVisibility(View.GONE);
        binding.viewFilter.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            requestList()
        }

    }

    /**
     * A new search key always restarts from the first page, never appending to the previous
     * results.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    /**
     * Module id sent with each hot-search report when an enterprise is opened.
     */
    var moduleId = "41"
    /**
     * Sends the current key and paging mode to the presenter; the trailing lambda runs once the
     * presenter finishes.
     */
    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, "", "") {
            callback(mPresenter.total ?: "0")
            // Skips the UI update when the fragment is detached, because requireActivity would
            // throw in that state.
            if (isAdded) {
                val message = Message()
                message.what = MSG_REFRESH_LIST
                // The MyHandler is created on first use and binds to the Looper of the thread
                // running this callback, so refreshList runs later as a message on that thread,
                // not inline.
                val h = handler ?: MyHandler(requireActivity()).also { handler = it }
                h.sendMessage(message)
            }
        }
    }

    fun refreshList() {
        // Signals listeners of EVENT_SEARCH_FINISH that a search round ended, using a fresh
        // MainScope for each post.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        dismissLoading()
        val list = mPresenter.info
        val total = mPresenter.total
        // Rounds total up to whole 20-item pages: "45" gives 45 / 20 = 2 with remainder 5, so 3
        // pages; "40" gives 2; null, empty or "null" gives 0. A non-numeric total makes toInt
        // throw.
        val page =
            if (total.isNullOrEmpty() || total == "null") 0 else if (total.toInt().mod(20) != 0) (total.toInt() / 20).plus(
                1
            ) else (total.toInt() / 20)
        count = page
        // The total is inserted into the HTML as it stands, so a null total shows as "null".
        val countStr = "搜索到<font color='red'> $total </font>个结果"
        binding.tvCount.text = Html.fromHtml(countStr)
        if (isLoadMore) {
            // Only the indicator matching the current request is finished, so the other stays
            // unaffected.
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // An empty result hides the list and clears its child views instead of keeping stale rows.
        if (list == null || list.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The existing adapter keeps the list it was built with, so notifying only shows new
            // rows if mPresenter.info is that same list grown in place; otherwise a new EntAdapter
            // replaces it.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = EntAdapter(list)
            }
        }
    }

    /**
     * Handler() binds to the Looper of the thread that creates it, and the activity is held weakly
     * so a collected activity turns the message into a no-op.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            // Without a live activity the message is ignored and refreshList does not run.
            if (mActivity.get() == null) {
                return
            }
            when (msg.what) {
                MSG_REFRESH_LIST -> {

                    refreshList()
                }
            }
        }
    }

    /**
     * Builds each enterprise card; click listeners are attached once per holder and look up the
     * item by its current position when tapped.
     */
    inner class EntAdapter(var data: List<EntitySearchBeneficaiaryEnt>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemSearchEnterprisesStockHolderBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                val position = holder.bindingAdapterPosition
                val ent = data[position]
                // Users with identity "1" must pass LoginManager.inspectEquity before opening the
                // detail list; an enterprise without orgId is then ignored.
                if (User.data?.userIdentity == "1") {
                    val orgId = ent.orgId ?: return@setOnClickListener
                    // Only result codes 200 and 703 are handled; any other code leaves the tap
                    // without effect.
                    LoginManager.inspectEquity(
                        12000L,
                        1,
                        orgId,
                        ent.orgName ?: ""
                    ) { code, message ->
                        when (code) {
                            200 -> {
                                startActivity(
                                    Intent(
                                        activity,
                                        SearchBeneficiaryEnterpriseListActivity::class.java
                                    ).apply {
                                        putExtra("modulename", "最终受益人")
                                        // orgId is non-null here because the branch returned
                                        // earlier when it was null.
                                        putExtra("number", ent.orgId.toString())
                                        putExtra("name", ent.orgName ?: "")
                                        putExtra("type", 1)
                                    }
                                )
                                // The hot-search report is sent only after the detail activity has
                                // been started.
                                ent.orgId?.let {
                                    PopularManager.reportHotSearch(
                                        it,
                                        ent.orgName ?: "",
                                        1,
                                        moduleId
                                    )
                                }
                            }

                            // Code 703 offers a purchase prompt; the "购买会员服务" option is added only
                            // for identities other than "3", so identity "3" sees the dialog with
                            // an empty option list.
                            703 -> {
                                val list = mutableListOf<String>()
                                if(User.data?.userIdentity!="3"){
                                    list.add(0,"购买会员服务")
                                }
                                MonitorAddInterceptDialog(requireActivity() as Activity)
                                    .show(
                                        "购买服务",
                                        "您暂未获取该权益，建议开通会员套餐获得更多权益。",
                                        list
                                    ) {
                                        // Confirming in the intercept dialog opens the VIP
                                        // purchase screen.
                                        AppManager.toVipBuy(requireActivity() as Activity)
                                    }
                            }
                        }
                    }

                } else {
                    // Any identity other than "1" opens the detail list directly without the
                    // equity check.
                    startActivity(
                        Intent(activity, SearchBeneficiaryEnterpriseListActivity::class.java).apply {
                            putExtra("modulename", "最终受益人")
                            // A null orgId is sent as the text "null" in this branch.
                            putExtra("number", ent.orgId.toString())
                            putExtra("name", ent.orgName ?: "")
                            putExtra("type", 1)
                        }
                    )
                    ent.orgId?.let {
                        PopularManager.reportHotSearch(it, ent.orgName ?: "", 1,moduleId)
                    }
                }
            }
            // The follow action is chosen from the label's current text rather than from
            // ent.follow.
            binding.llFollow.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                val ent = data[pos]
                // The label "关注" means not yet followed, so following happens at once; otherwise a
                // confirm dialog guards the unfollow. Both paths call the same addcancelOneFollow.
                if (binding.tvAddFollow.text == "关注") {
                    ent.orgId?.let {
                        mPresenter.addcancelOneFollow(it.toLong()) {
                            // The local flag is only changed in the presenter's completion
                            // callback, after the request finishes.
                            ent.follow = true
                            // notifyItemChanged re-runs onBindViewHolder, which redraws the label
                            // and icon from ent.follow.
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                } else {
                    CommonAlertDialog.Builder()
                        .setTitle("取关提示")
                        .setMessage("确定取消关注？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认") { _, _ ->
                            ent.orgId?.let {
                                mPresenter.addcancelOneFollow(it.toLong()) {
                                    ent.follow = false
                                    notifyItemChanged(holder.bindingAdapterPosition)
                                }
                            }
                        }.show(requireActivity())
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Fills every view of a recycled card, including a fresh CompanyAdapter and ContactAdapter
         * on each bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ent = data[position]
            val binding = ItemSearchEnterprisesStockHolderBinding.bind(holder.itemView)
            val name = ent.orgName ?: ""
            val logo = ent.orgLogo ?: ""
            // A non-empty logo URL loads through Glide; otherwise a letter avatar is shown
            // instead.
            if (logo.isNotEmpty()) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(this@BeneficiaryEntFragment).load(logo).into(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (name.isNotEmpty()) {
                    binding.tvIcon.text = name[0].toString()
                }
                if (!ent.logoColor.isNullOrEmpty()) {
                    // Color.parseColor accepts forms such as "#RRGGBB" or known color names and
                    // throws on other strings.
                    binding.tvIcon.setBackgroundColor(Color.parseColor(ent.logoColor))
                } else {
                    // Without logoColor the avatar background comes from
                    // ViewTool.setBackcolorRandom.
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            }

            // Only an explicit false shows "关注"; both true and null show "已关注".
            if(ent.follow==false){
//                关注
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
            }else{
//                已关注
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color._999))
            }
            // Highlights searchKey inside the treated name.
            binding.tvName.text =
                TextTool.getHighlight(TextTool.StringTreatment(name), searchKey)
            val orgStatus = ent.orgStatus ?: ""
            binding.tvEntityStatus.text = TextTool.StringTreatment(orgStatus)

            // A status starting with "注销" (the bare word too) gets orange, one starting with
            // "吊销" gets red, and everything else gets green.
            if (orgStatus.length >= 2 && orgStatus.substring(0, 2) == "注销") {
                binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_orange))
            } else if (orgStatus.length >= 2 && orgStatus.substring(0, 2) == "吊销") {
                binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_red))
            } else {
                binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_green))
            }

            binding.tvLegalName.text = TextTool.StringTreatment(ent.legalName)

            binding.tvRegisterCapital.text = TextTool.StringTreatment(ent.regCap)

            binding.tvIncorporationTime.text = TextTool.StringTreatment(ent.incDate)
            binding.tvRegisterAddress.text = TextTool.StringTreatment(name)

            // A null companyCount is shown as 0.
            binding.tvCount.text =
                Html.fromHtml("共担任<font color='#F55B5B'> ${TextTool.StringTreatment((ent.companyCount ?: 0).toString())} </font>家企业最终受益人,详情如下：")

            // llDetals is hidden in both branches; only the associated-company list's visibility
            // depends on listCompany.
            if (ent.listCompany.isNullOrEmpty()) {
                binding.listAssociatedEnt.visibility = View.GONE
                binding.llDetals.setVisibility(View.GONE);
            } else {
                binding.listAssociatedEnt.visibility = View.VISIBLE
                binding.llDetals.setVisibility(View.GONE)
                binding.listAssociatedEnt.adapter =
                    ent.listCompany?.let { CompanyAdapter(it) }
            }

            // Phone and website entries are added only when the enterprise has them, while the
            // address entry is always present, so a card shows one to three contact rows.
            fun getContactBean(
            ): MutableList<EntityContact> {
                val list = mutableListOf<EntityContact>()
                if (!ent.phone.isNullOrEmpty()) {
                    list.add(
                        EntityContact(
                            "电话",
                            R.mipmap.icon_detail_contact_phone,
                            false, "1", 0
                        )
                    )
                }
                if (!ent.website.isNullOrEmpty()) {
                    list.add(
                        EntityContact(
                            "官网",
                            R.mipmap.icon_detail_contact_site,
                            false, "2", 0
                        )
                    )
                }
                list.add(
                    EntityContact(
                        "地址",
                        R.mipmap.icon_detail_contact_address,
                        false, "5", 0
                    )
                )

                return list
            }
            // A null orgId becomes the text "null", which ContactAdapter's click check rejects.
            binding.listContact.adapter =
                ContactAdapter(getContactBean(), ent.orgId.toString(), ent.orgName ?: "")
            // Taps on the nested company list open the enterprise item itself
            binding.listAssociatedEnt.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Forwards a tap on the nested list to the card, which runs the click listener
                    // set in onCreateViewHolder.
                    holder.itemView.performClick();
                }
                // Returning false leaves the event unconsumed, so the nested list still receives
                // the touch.
                false
            }
        }

    }

    /**
     * Shows the associated companies of one enterprise, capped at three rows.
     */
    inner class CompanyAdapter(val data: List<EntitySearchBeneficaiaryEnt.CompanyBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemBeneficiaryPersonEnterpriseBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            // A list of 5 companies gives 3 rows; 2 companies give 2.
            return if (data.size <= 3)
                data.size
            else
                3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemBeneficiaryPersonEnterpriseBinding.bind(holder.itemView)
            var company = data[position]
            binding.tvProvince.text = TextTool.StringTreatment(company?.province)
            // A null count becomes the text "null" before StringTreatment sees it.
            binding.tvCount.text = TextTool.StringTreatment(company?.count.toString())
            binding.tv3.text = TextTool.StringTreatment(company?.orgName)
        }
    }

    /**
     * Lists the contact types of one enterprise; entityId and entityName identify whose contact
     * details a tap requests.
     */
    inner class ContactAdapter(
        val data: List<EntityContact>,
        val entityId: String,
        val entityName: String
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemContactBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // Every row, whatever its contact type, requests the same enterprise's full contact
            // information.
            binding.root.setOnClickListener {
                val contact = data[holder.bindingAdapterPosition]
                // Blocks the request for an empty id and for the "null" text produced from a
                // missing orgId.
                if (entityId.isNotEmpty() && entityId != "null") {
                    toBaseInfoDialog(entityId, entityName)
                }
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding =
                ItemContactBinding.bind(holder.itemView)
            val contact = data[position]
            binding.tvName.text = contact.titleName
            binding.icon.setBackgroundResource(contact.icon)

            // A blank value disables the button and each of its children; otherwise all are
            // enabled again, because recycled rows keep their last state.
            if (contact.value.isNullOrBlank()) {
                binding.btnContactPhone.children.forEach {
                    it.isEnabled = false
                }
                binding.btnContactPhone.isEnabled = false
            } else {
                binding.btnContactPhone.children.forEach {
                    it.isEnabled = true
                }
                binding.btnContactPhone.isEnabled = true
            }
        }
    }

    /**
     * Only forwards to the presenter; the dialog itself is opened from refreshContact.
     */
    private fun toBaseInfoDialog(
        entityid: String,
        entityname: String
    ) {
        mPresenter.requestContactInformation(
            entityid, entityname
        )
    }

    /**
     * Groups the contact lists in a fixed order of phone, address, website, email and WeChat
     * account, skipping any group that is null or empty.
     */
    override fun refreshContact(
        info: EntityEntContact,
        entityid: String,
        entityname: String
    ) {
        val contactList = mutableListOf<ContactListBean>()
        if (!info.phoneList.isNullOrEmpty()) {
            val bean = ContactListBean().apply {
                this.name = "电话号码"
                // total is the size of the same list that is stored in items.
                this.total = info.phoneList?.size
                this.items = info.phoneList
            }
            contactList.add(bean)
        }
        if (!info.addressList.isNullOrEmpty()) {
            val bean = ContactListBean().apply {
                this.name = "地址"
                this.total = info.addressList?.size
                this.items = info.addressList
            }
            contactList.add(bean)
        }
        if (!info.websitesList.isNullOrEmpty()) {
            val bean = ContactListBean().apply {
                this.name = "网址"
                this.total = info.websitesList?.size
                this.items = info.websitesList
            }
            contactList.add(bean)
        }
        if (!info.emailList.isNullOrEmpty()) {
            val bean = ContactListBean().apply {
                this.name = "邮箱"
                this.total = info.emailList?.size
                this.items = info.emailList
            }
            contactList.add(bean)
        }
        if (!info.wechatList.isNullOrEmpty()) {
            val bean = ContactListBean().apply {
                this.name = "公众号"
                this.total = info.wechatList?.size
                this.items = info.wechatList
            }
            contactList.add(bean)
        }
        // The dialog uses AppManager.currentActivity instead of this fragment's activity; when it
        // is null, nothing is shown.
        val activity = AppManager.currentActivity
        if (activity != null) {
            EntDetailBaseInfoDialog(
                activity,
                contactList,
                entityid,
                entityname,
                false
            ) {

            }.show()
        }
    }

    companion object {
        /**
         * The Message.what value that MyHandler maps to refreshList.
         */
        const val MSG_REFRESH_LIST = 1000

    }
}
