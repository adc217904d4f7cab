/*
 * Runs a keyword search through the presenter and shows the matches as enterprise cards, each with
 * icon, highlighted name, legal name, capital, date, address, tags, up to three related companies,
 * contact shortcuts and a follow toggle. A new search, pull-to-refresh, load-more and the
 * "Follow.subject" bus event all set isLoadMore and then call requestList. The presenter's
 * callback reports the total to the host and redraws the list. Tapping a card opens the
 * shareholder route, in some cases only after an entitlement check. Tapping a contact asks the
 * presenter for contact details, which come back through refreshContact and open a dialog.
 */
package com.dalvovex.ald.module.search.stockholder.fragment

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemActasStockHolderEntBinding
import com.dalvovex.ald.databinding.ItemContactBinding
import com.dalvovex.ald.databinding.ItemSearchEnterprisesStockHolderBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailBaseInfoDialog
import com.dalvovex.ald.module.enterpriseInfo.entity.ContactListBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.stockholder.entity.EntitySearchStockholderEnt
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import kotlinx.coroutines.MainScope

/**
 * callback receives the result total as a string after every completed request, with "0" when the
 * presenter has none.
 */
class StockholderEntFragment(var callback: (String) -> Unit) :
    BaseListFragment(), StockholderEntContract.V {

    /**
     * No-argument constructor so the system can recreate the fragment; the recreated instance gets
     * a no-op callback, so the host stops receiving totals.
     */
    constructor() : this({})

    /** The host screen, read at each use, so a fragment the system rebuilds uses its new host. */
    val hostActivity: BaseActivity get() = requireActivity() as BaseActivity
    override val mPresenter: StockholderEntContract.P = StockholderEntPresenter(this)

    /**
     * Kept between calls so refresh and load-more repeat the last keyword, and so onBindViewHolder
     * can highlight it in names.
     */
    private var searchKey = ""
    lateinit var binding: LayoutCommonListFragmentBinding
    /**
     * Set once the binding exists; requestList results that arrive before this only report the
     * total and touch no views.
     */
    var isCreateView = false
    /**
     * Read inside the request callback, so it must be set before requestList; it picks
     * finishLoadMore or finishRefresh and decides whether the adapter is replaced.
     */
    var isLoadMore = false
    /**
     * Bus key posted on every finished list refresh.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    /**
     * Passed as the last argument of each hot-search report made from a card tap.
     */
    var moduleId = "03"

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        isCreateView = true
        return binding.root
    }

    override fun initView() {
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        // Pull-to-refresh always reloads from the first page.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With nowpage 3 and countpage 3 no request is made, and the footer is closed at once
            // so its spinner does not hang.
            if (mPresenter.nowpage < mPresenter.countpage) {
                isLoadMore = true
                requestList()
            } else {
                it.finishLoadMore()
            }
        }

        // Any follow change posted on this bus reloads the first page so the follow labels match
        // the server; the payload is ignored.
        FlowBus.with<MutableList<EntityFollowAll>>("Follow.subject").register(this) {
            isLoadMore = false
            requestList()
        }
    }

    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    /**
     * Passes searchKey and two empty strings, then runs the callback when the presenter is done.
     */
    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, "", "") {
            callback.invoke(mPresenter.total ?: "0")
            if (isCreateView) {
                refreshList()
            }
        }
    }

    fun refreshList() {

        // Posted before the isEmpty check, so listeners hear about empty results too.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)

        val info = mPresenter.info
        // The total is wrapped in a red font tag and rendered through Html.fromHtml.
        val content = "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
        binding.tvCount.text = Html.fromHtml(content)

        if (isLoadMore) binding.refreshLayout.finishLoadMore()
        else binding.refreshLayout.finishRefresh()

        // A null or empty result clears the list views and shows the empty state, whether the
        // request was a refresh or a load-more.
        if (info == null || info.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
            return
        }

        binding.viewEmpty.visibility = View.GONE
        binding.listResult.visibility = View.VISIBLE

        // A fresh search or refresh builds a new adapter around the current info list. A load-more
        // keeps the existing adapter and only asks it to redraw the list it already holds.
        if (binding.listResult.adapter == null || !isLoadMore) {
            binding.listResult.adapter = EntAdapter(info)
        } else {
            binding.listResult.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Binds one card per EntitySearchStockholderEnt; click listeners are attached once per holder
     * in onCreateViewHolder and look up the row by bindingAdapterPosition at click time.
     */
    inner class EntAdapter(var data: List<EntitySearchStockholderEnt>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val binding = ItemSearchEnterprisesStockHolderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return object : RecyclerView.ViewHolder(binding.root) {
            }.apply {
                binding.root.setOnClickListener {
                    // The row is read at click time rather than captured at bind, so a recycled
                    // holder opens the item it currently shows.
                    val ent = data[this.bindingAdapterPosition]
                    // Users whose identity is "1" go through LoginManager.inspectEquity first.
                    // Everyone else navigates straight away.
                    if (User.data?.userIdentity == "1") {
                        LoginManager.inspectEquity(
                            10500L, 1, ent.orgId ?: return@setOnClickListener, ent.orgName ?: ""
                        ) { code, msg ->
                            if (code == 200) {

                                val list = mutableListOf<Pair<String, String>>()
                                list.add(Pair("firmname", ent.orgName ?: ""))
                                list.add(Pair("personName", ""))
                                // orgId is turned into a string even when null, giving "null".
                                list.add(Pair("entityId", ent.orgId.toString()))
                                list.add(Pair("personNumber", ""))
                                list.add(Pair("isPerson", "0"))
                                AppManager.toFront(
                                    hostActivity,
                                    "/personal-information/shareholder-situation",
                                    list
                                )
                                // The hot-search report is sent only after navigation and only for
                                // a non-null orgId.
                                if (ent.orgId != null) {
                                    PopularManager.reportHotSearch(ent.orgId!!, ent.orgName ?: "", 1, moduleId)
                                }
                            } else if (code == 703) {
                                val servies = mutableListOf<String>()
                                // The purchase option is listed only when the identity is not "3",
                                // so for identity "3" the dialog gets an empty option list.
                                if (User.data?.userIdentity != "3") servies.add(0, "购买会员服务")
                                MonitorAddInterceptDialog(hostActivity).show("购买服务", "您暂未获取该权益，建议开通会员套餐获得更多权益。", servies) {
                                    AppManager.toVipBuy(hostActivity)

                                }
                            }

                        }
                    } else {
                        val list = mutableListOf<Pair<String, String>>()
                        list.add(Pair("firmname", ent.orgName ?: ""))
                        list.add(Pair("personName", ""))
                        list.add(Pair("entityId", ent.orgId.toString()))
                        list.add(Pair("personNumber", ""))
                        list.add(Pair("isPerson", "0"))
                        AppManager.toFront(
                            hostActivity,
                            "/personal-information/shareholder-situation",
                            list
                        )
                        if (ent.orgId != null) {
                            PopularManager.reportHotSearch(ent.orgId!!, ent.orgName ?: "", 1, moduleId)
                        }
                    }


                }

                binding.llFollow.setOnClickListener {
                    val ent = data[this.bindingAdapterPosition]
                    // Follow or unfollow is chosen from the label text that onBindViewHolder set
                    // from ent.follow. Following happens at once, while unfollowing asks for
                    // confirmation first.
                    if (binding.tvAddFollow.text == "关注") {
                        ent.orgId?.let {
                            // The item flag is changed only in the success callback, and the row
                            // is then rebound so the label and icon update.
                            mPresenter.addcancelOneFollow(it) {
                                ent.follow = true
                                notifyItemChanged(this.bindingAdapterPosition)
                            }
                        }

                    } else {
                        CommonAlertDialog.Builder().setTitle("取关提示").setMessage("确定取消关注？")
                            .setNegativeButton("取消", null).setPositiveButton("确认") { _, _ ->
                                ent.orgId?.let {
                                    mPresenter.addcancelOneFollow(it) {
                                        ent.follow = false
                                        notifyItemChanged(this.bindingAdapterPosition)
                                    }
                                }
                            }.show(hostActivity)
                    }
                }

            }
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ent = data[position]
            val binding = ItemSearchEnterprisesStockHolderBinding.bind(holder.itemView)
            val companyName = ent.orgName ?: ""
            // 设置图标
            if (ent.logo.isNullOrEmpty()) {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (companyName.isNotEmpty())
                    binding.tvIcon.text = companyName.substring(0, 1)

                if (!ent.logoColor.isNullOrEmpty())
                    binding.tvIcon.setBackgroundColor(Color.parseColor(ent.logoColor))
                else ViewTool.setBackcolorRandom(binding.tvIcon)

            } else {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                // Glide is tied to the fragment, so the load stops with the fragment's lifecycle.
                Glide.with(this@StockholderEntFragment).load(ent.logo).into(binding.imgIcon)
            }

            // 设置企业名称
            binding.tvName.text =
                TextTool.getHighlight((TextTool.StringTreatment(companyName)), searchKey)

            // 设置企业状态
            binding.tvEntityStatus.visibility = View.GONE
            // 设置法定名称
            binding.tvLegalName.text = TextTool.StringTreatment(ent.legalName)

            // 设置注册资本
            val money = "${ent.regCap}${ent.regCapCur}"
            // Capital and currency are joined directly, so a null part prints as "null".
            binding.tvRegisterCapital.text = money

            // 设置成立时间
            binding.tvIncorporationTime.text = TextTool.StringTreatment(ent.incDate)

            // 设置注册地址
            if (ent.orgAddress?.content.isNullOrEmpty()) {
                binding.llWebsite.visibility = View.GONE
            } else {
                binding.llWebsite.visibility = View.VISIBLE
                binding.tvRegisterAddress.text = ent.orgAddress?.content
            }
            // 设置标签
            binding.listTag.adapter = ent.tags?.let {
                TagAdapter(it)
            }

            // A null relatedOrgCount counts as 0, which hides the related-company block and shows
            // a zero count.
            val relatedOrgCount = ent.relatedOrgCount ?: 0

            // With a count of 5 and a list of 5, the header shows 5 and CompanyAdapter lists the
            // first 3.
            if (relatedOrgCount > 0) {
                binding.llDetals.visibility = View.VISIBLE
                binding.listAssociatedEnt.adapter = ent.relatedOrgList?.let {
                    val content = "共担任 <font color='#F55B5B'>${relatedOrgCount}</font> 家企业股东，详情如下："
                    binding.tvCount.text = Html.fromHtml(content)
                    CompanyAdapter(it)
                }
            } else {
                val content = "共担任 <font color='#F55B5B'>${relatedOrgCount}</font> 家企业股东"
                binding.tvCount.text = Html.fromHtml(content)
                binding.llDetals.visibility = View.GONE
            }

            // 设置联系方式
            val contacts = mutableListOf<EntityContact>()
            if (!ent.phone.isNullOrEmpty()) {
                contacts.add(
                    EntityContact(
                        "电话",
                        R.mipmap.icon_detail_contact_phone,
                        false,
                        "1"
                    )
                )
            }
            if (!ent.website.isNullOrEmpty()) {
                contacts.add(
                    EntityContact(
                        "官网",
                        R.mipmap.icon_detail_contact_site,
                        false,
                        "2"
                    )
                )
            }
            if (ent.orgAddress != null) {
                contacts.add(
                    EntityContact(
                        "地址",
                        R.mipmap.icon_detail_contact_address,
                        false,
                        "5"
                    )
                )
            }

            // The id goes in through toString, so a null orgId arrives as "null", which
            // ContactAdapter filters out.
            binding.listContact.adapter =
                ContactAdapter(contacts, ent.orgId.toString(), ent.orgName ?: "")
            binding.listContact.setOnClickListener {
                ent.orgId?.let {
                    toBaseInfoDialog(it.toString(), ent.orgName ?: "")
                }
            }

            // 关联企业列表抬起时转交给整行的点击
            binding.listAssociatedEnt.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick()
                }
                false
            }
            // Only an explicit false counts as not followed. A null follow value shows the "已关注"
            // state.
            if (ent.follow == false) {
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

    /**
     * Colours each tag chip by its numeric type, and by its name within type 0.
     */
    inner class TagAdapter(var data: List<EntitySearchStockholderEnt.TagEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int = data.size

        @SuppressLint("ResourceAsColor")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            // Forced visible on every bind.
            binding.root.visibility = View.VISIBLE
            val tag = data[position]
            binding.tv.text = TextTool.StringTreatment(tag.name)

            // For type 0, a name containing "注销" gets orange, one containing "吊销" gets red, and
            // anything else gets green; the "注销" check runs first. Types other than 0, 1 and 2 get
            // no style set here.
            when (tag.type) {
                0 -> {
                    if (!tag.name.isNullOrEmpty() && tag.name!!.contains("注销")) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                    } else if (!tag.name.isNullOrEmpty() && tag.name!!.contains("吊销")) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                    } else {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                    }
                }

                1 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_blue))
                }

                2 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                }
            }
        }
    }

    /**
     * Lists related companies with their holding percentage.
     */
    inner class CompanyAdapter(val data: List<EntitySearchStockholderEnt.RelatedEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val binding =
                ItemActasStockHolderEntBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        /**
         * Caps the rows at three; a list of 2 shows 2 and a list of 7 shows 3.
         */
        override fun getItemCount(): Int = if (data.size <= 3) data.size else 3

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemActasStockHolderEntBinding.bind(holder.itemView)
            val company = data[position]
            // A null percent is shown as "未公示" inside the red brackets.
            val percent = company?.percent ?: "未公示"
            binding.tv3.text = Html.fromHtml("${company?.orgName}(<font color='#F55B5B'>${percent}</font>)")
        }
    }

    /**
     * Only starts the request. The dialog opens later when the presenter calls refreshContact with
     * the result.
     */
    private fun toBaseInfoDialog(entityid: String, entityname: String) {
        mPresenter.requestContactInformation(entityid, entityname)
    }

    /**
     * Builds one group per non-empty contact list, in the fixed order phone, address, website,
     * email, wechat, each with its item count. Null or empty lists are skipped, and the dialog
     * opens even if no group was added.
     */
    override fun refreshContact(info: EntityEntContact, entityid: String, entityname: String) {
        val contactList = mutableListOf<ContactListBean>()
        if (info.phoneList != null && info.phoneList!!.isNotEmpty()) {
            val data = ContactListBean()
            data.name = "电话号码"
            data.total = info.phoneList?.size
            data.items = info.phoneList
            contactList.add(data)
        }

        if (info.addressList != null && info.addressList!!.isNotEmpty()) {
            val data = ContactListBean()
            data.name = "地址"
            data.total = info.addressList?.size
            data.items = info.addressList
            contactList.add(data)
        }

        if (info.websitesList != null && info.websitesList!!.isNotEmpty()) {
            val data = ContactListBean()
            data.name = "网址"
            data.total = info.websitesList?.size
            data.items = info.websitesList
            contactList.add(data)
        }

        if (info.emailList != null && info.emailList!!.isNotEmpty()) {
            val data = ContactListBean()
            data.name = "邮箱"
            data.total = info.emailList?.size
            data.items = info.emailList
            contactList.add(data)
        }

        if (info.wechatList != null && info.wechatList!!.isNotEmpty()) {
            val data = ContactListBean()
            data.name = "公众号"
            data.total = info.wechatList?.size
            data.items = info.wechatList
            contactList.add(data)
        }

        // The dialog is opened with showMore off and an empty callback.
        EntDetailBaseInfoDialog(hostActivity, contactList, entityid, entityname, showMore = false,) {

        }.show()
    }


    /**
     * Each row is a contact shortcut for one enterprise. Every tap opens the same contact dialog
     * for entityId, whichever row was tapped.
     */
    inner class ContactAdapter(
        val data: List<EntityContact>, val entityId: String,
        val entityName: String,
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemContactBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {

            }.apply {
                binding.root.setOnClickListener {
                    val contact = data[bindingAdapterPosition]
                    // Skips the request when the id is empty or is the "null" string produced by a
                    // null orgId.
                    if (!entityId.isNullOrEmpty() && entityId != "null")
                        toBaseInfoDialog(entityId, entityName)
                }
            }
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemContactBinding.bind(holder.itemView)
            val contact = data[position]
            binding.tvName.text = contact.titleName
            binding.icon.setBackgroundResource(contact.icon)
            // A blank value disables the button and every child view, and a non-blank one enables
            // them again. Both branches set the state, so recycled rows never keep the old one.
            if (contact.value.isNullOrBlank()) {
                binding.btnContactPhone.children.forEach { it.isEnabled = false }
                binding.btnContactPhone.isEnabled = false
            } else {
                binding.btnContactPhone.children.forEach { it.isEnabled = true }
                binding.btnContactPhone.isEnabled = true
            }
        }
    }
}
