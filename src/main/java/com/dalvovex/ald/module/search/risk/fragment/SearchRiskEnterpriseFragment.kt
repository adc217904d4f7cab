/*
 * Shows risk-search results for enterprises and the people linked to them. A search key comes in
 * through doSearch, and requestList sends it to the presenter with the type, the two filter values
 * and the filter level. When the presenter calls back, the host callback gets the total and a
 * message is posted to MyHandler. MyHandler runs refreshList, which reads info, total, personinfo
 * and totalperson from the presenter and fills the count line, the person section and the
 * enterprise list. Filter clicks ask the presenter for options, which come back to the two
 * onFilter callbacks; picking an option runs a fresh search. The inner adapters draw enterprises,
 * persons, tags and per-province stats, and their clicks open detail screens through AppManager.
 */
package com.dalvovex.ald.module.search.risk.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemAssociatedEntPersonBinding
import com.dalvovex.ald.databinding.ItemSearchEnterprisePersonBinding
import com.dalvovex.ald.databinding.ItemSearchRiskEntBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutBaseSearchRiskEnterpriseBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskPer
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.LeaderListShowDialog
import com.dalvovex.ald.widget.OptionLinkagePopup
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

/**
 * Implements the contract's view side, so the presenter reports back through doSearch,
 * onFilterOneOption and onFilterTwoOption, while results are read from the presenter's own fields
 * after its request callback.
 */
class SearchRiskEnterpriseFragment() : BaseListFragment(), SearchRiskEnterpriseContract.V {

    // clickflag goes into the arguments, so a fragment the system recreates keeps it; the activity
    // is read from the host; the callback lives only on this instance, and a recreated one has
    // the no-op default.
    constructor(clickflag: Int, callback: (s: String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("clickflag", clickflag) }
        this.callback = callback
    }

    /**
     * Casts the host on every access, so it throws if the fragment is detached or the host is not
     * a BaseActivity.
     */
    val baseActivity: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * requireArguments throws when the no-argument constructor was used and no arguments were set,
     * so clickflag is only readable on instances built through the secondary constructor or given
     * a bundle.
     */
    val clickflag: Int get() = requireArguments().getInt("clickflag")
    var callback: ((s: String) -> Unit) = {}
    lateinit var binding: LayoutBaseSearchRiskEnterpriseBinding
    override val mPresenter: SearchRiskEnterpriseContract.P =
        SearchRiskEnterprisePresenter(this)
    /**
     * Number of result pages, computed in refreshList from the total; the load-more listener
     * compares the presenter's nowPage against it.
     */
    private var count = 0
    private var searchKey = ""
    private var filter1Value = ""
    private var filter2Value = ""
    /**
     * Index picked in the second filter popup, sent with every request next to filter2Value.
     */
    private var filterlevel = 0
    private var leaderdialog: LeaderListShowDialog? = null
    private val keyHistory = FeaturesConfig.CHA_FENG_XIAN.name
    /**
     * Set in initView from this fragment's lifecycleScope; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope
    val EVENT_SEARCH_KEY = "EVENT_SEARCH_KEY"
    /**
     * FlowBus event key posted at the start of refreshList.
     */
    val EVENT_DISSMISS_LOADING = "EVENT_DISSMISS_LOADING"

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutBaseSearchRiskEnterpriseBinding.inflate(inflater)
        return binding.root
    }
    /**
     * Clears any loading indicator still showing when the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        dismissLoading()
    }
    override fun initView() {
        lifecycleCoroutineScope = this.lifecycleScope
        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"
        // A tap only asks the presenter; the popup is opened later, when the options arrive in
        // onFilterOneOption.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }

        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.refreshLayout.setOnRefreshListener {
            requestList()
        }
        // Loads the next page only while nowPage is below count; otherwise it just ends the
        // load-more animation, so the spinner never hangs at the last page.
        binding.refreshLayout.setOnLoadMoreListener {
            if (mPresenter.nowPage < count) {
                requestList(true)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        // On a follow event, and only when clickflag is 0, the list is reloaded so the follow
        // buttons match. The loading indicator is shown only for a key of two or more characters,
        // since requestList returns without a request, and so without anything to dismiss it, for
        // shorter keys.
        FlowBus.with<List<EntityFollowAll>>("Follow.subject")
            .register(this) {
                if (clickflag == 0) {
                    if (searchKey.isNotEmpty() && searchKey.length > 1) {
                        showLoading()
                    }
                    requestList()
                }
            }
    }


    /**
     * Stores the key before requesting, because requestList and the highlight in EntAdapter both
     * read the field.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        requestList()
    }

    fun requestList(isLoadMore: Boolean = false) {
        // Keys with fewer than two characters are ignored: for "a" no request is made and the
        // callback is not invoked.
        if (!(searchKey.isNotEmpty() && searchKey.length > 1)) {
            return
        }
        mPresenter.requestList(
            isLoadMore,
            type,
            searchKey,
            filter1Value,
            filter2Value, filterlevel
        ) {
            // The host gets the presenter's total, or "0" when it is null, even if the fragment is
            // no longer added.
            callback.invoke(mPresenter.total ?: "0")
            // After detach, requireActivity would throw, so no refresh message is posted then.
            if (isAdded) {
                val msg = Message()
                msg.what = MSG_REFRESH_LIST
                // "1" marks a first-page refresh and "0" a load-more; handleMessage turns "0" back
                // into isLoadMore = true.
                msg.obj = if (!isLoadMore) "1" else "0"
                (handler ?: MyHandler(requireActivity()).also { handler = it }).sendMessage(msg)
            }
        }
    }

    private var handler: MyHandler? = null

    override fun onDestroy() {
        // Drops pending refresh messages so refreshList never runs against views of a destroyed
        // fragment.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, which is the
     * thread the first presenter callback runs on.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        /**
         * Holds the activity weakly; once it has been collected, messages are dropped without
         * touching the views.
         */
        private val mActivity: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            if (msg.what == MSG_REFRESH_LIST) {
                refreshList(msg.obj?.toString() == "0")
            }
        }
    }

    /**
     * Rebuilds the whole result area from the presenter's current data. isLoadMore picks which
     * animation to end and whether the existing enterprise adapter is reused.
     */
    fun refreshList(isLoadMore: Boolean = false) {
        // Tells other listeners on the bus to hide their loading state, posting through a new
        // MainScope.
        FlowBus.with(EVENT_DISSMISS_LOADING).post(MainScope(), "")
        val list = mPresenter.info
        val listbean = mPresenter.total
        val listperson = mPresenter.personinfo
        val listbeanperson = mPresenter.totalperson
        // Page count with 20 rows per page: "45" gives 45 % 20 = 5, so 45 / 20 + 1 = 3; "40" gives
        // 2; null, empty or "null" gives 0. Any other non-numeric total makes toInt throw
        // NumberFormatException.
        count =
            if (listbean.isNullOrEmpty() || listbean == "null") 0 else if (listbean.toInt() % 20 == 0) listbean.toInt() / 20 else listbean.toInt() / 20 + 1
        // This local count is the HTML text for the result line, separate from the page-count
        // field set just above.
        val count = "搜索到<font color='red'> $listbean </font>条结果"
        val countperson = "搜索到<font color='red'> $listbeanperson </font>位相关人员"
        // A missing total still shows the count row, with 0 in place of the number.
        if (listbean.isNullOrEmpty() || listbean == "null") {
            binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> 0 </font>条结果")
            binding.rlCount.visibility = View.VISIBLE
        } else {
            binding.tvCount.text = Html.fromHtml(count)
            binding.rlCount.visibility = View.VISIBLE
        }
        // The related-persons line appears only when the presenter reports a person total.
        if (listbeanperson.isNullOrEmpty() || listbeanperson == "null") {
            binding.tvCountPerson.visibility = View.GONE
        } else {
            binding.tvCountPerson.visibility = View.VISIBLE
            binding.tvCountPerson.text = Html.fromHtml(countperson)
        }
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }

        dismissLoading()
        // When both lists are null or empty, the empty view is shown, the old rows and sections
        // are removed, and the method returns before any adapter is set.
        if (listperson.isNullOrEmpty()) {
            if (list.isNullOrEmpty()) {
                binding.viewEmpty.visibility = View.VISIBLE
                binding.listResult.removeAllViews()
                binding.clPerson.visibility = View.GONE
                binding.rlCount.visibility = View.GONE
                binding.listResult.visibility = View.GONE
                return
            }
        }
        // The person section is shown only for type 1; with an empty person list it is hidden,
        // even when enterprises exist.
        if (!listperson.isNullOrEmpty() && type == 1) {
            binding.clPerson.visibility = View.VISIBLE
            binding.listResultPersonEnter.visibility = View.VISIBLE
            binding.listResultPersonEnter.adapter = PersonResultAdapter(listperson)
        } else {
            binding.clPerson.visibility = View.GONE
        }
        if (!list.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            binding.flEnterprise.visibility = View.VISIBLE
            // notifyDataSetChanged only redraws what the adapter already holds. New rows appear
            // only if mPresenter.info is the same list object that was given to EntAdapter. A
            // first-page refresh always builds a new adapter.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = EntAdapter(list)
            }
        } else {
            binding.listResult.visibility = View.GONE
            binding.flEnterprise.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        }


    }

    /**
     * type goes into every request and gates the person section; moduleId is passed with each
     * hot-search report.
     */
    private var type = 1
    private var moduleId = "05"

    /**
     * Cached filter options: the first non-empty list is kept, and later lists from the presenter
     * are ignored.
     */
    private var filterOneOptions: List<OptionLinkagePopup.OptionEntity> = arrayListOf()

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        OptionLinkagePopup(baseActivity).showPopup(
            binding.viewOptions,
            filterOneOptions
        ) { name, value, index ->
            if (name == "全国" || name.isEmpty()) {
                binding.tvFilter1.text = "地区"
                binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
            } else {
                binding.tvFilter1.text = name
                binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            // Index 0 clears the filter by sending an empty value, whatever value that option
            // carries.
            filter1Value = if (index == 0) {
                ""
            } else {
                value
            }
            showLoading()
            requestList()
        }
    }

    private var filterTwoOptions: List<OptionLinkagePopup.OptionEntity> = arrayListOf()

    /**
     * Same flow as the first filter, except the chosen index is also kept as filterlevel.
     */
    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = options
        }
        OptionLinkagePopup(baseActivity).showPopup(
            binding.viewOptions,
            filterTwoOptions
        ) { name, value, index ->
            if (name == "不限行业" || name.isEmpty()) {
                binding.tvFilter2.text = "行业"
                binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
            } else {
                binding.tvFilter2.text = name
                binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            filter2Value = if (index == 0) {
                ""
            } else {
                value
            }
            // Stored even when the index is 0, so a cleared industry filter still sends level 0.
            filterlevel = index
            showLoading()
            requestList()
        }
    }

    /**
     * Lists matching persons. A tap opens the person's risk monitor and reports a hot search, but
     * only when both the name and the personId are present.
     */
    inner class PersonResultAdapter(var data: MutableList<EntitySearchRiskPer>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchEnterprisePersonBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // Set once per holder; the row is looked up at tap time through
            // bindingAdapterPosition, so it follows moves of the row.
            binding.root.setOnClickListener {
                val itemBean = data[holder.bindingAdapterPosition]
                val pName = itemBean.name
                if (pName == null) return@setOnClickListener
                val ePosition =
                    if (!itemBean.provinceStatList.isNullOrEmpty()) itemBean.provinceStatList?.get(
                        0
                    )?.repOrgName else ""
                val pId = itemBean.personId
                // Navigation and the hot-search report both need a personId; type code 2 is used
                // for persons here, and 1 for enterprises in EntAdapter.
                if (pId != null) {
                    val item = EntityMonitorListPerson.Item()
                    item.apply {
                        this.personId = itemBean.personId
                        this.personName = itemBean.name
                        this.logoColor = itemBean.logoColor
                    }
                    AppManager.toMonitorRiskPer(baseActivity, pId.toString(), item)
                    PopularManager.reportHotSearch(pId, pName, 2, moduleId)
                }
            }
            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBean = data[position]
            val binding = ItemSearchEnterprisePersonBinding.bind(holder.itemView)
            // The badge shows the first character of the cleaned name on a random background
            // color; with an empty name, the badge keeps its previous state.
            val icon = TextTool.StringTreatment(itemBean.name)
            if (!icon.isNullOrEmpty()) {
                binding.tvIcon.text = icon[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            binding.tvPersonName.text = TextTool.StringTreatment(itemBean.name)
            binding.tvPersonIdentity.text = TextTool.StringTreatment(itemBean.positionName)
            val entCount =
                "他有<font color='red'> ${TextTool.StringTreatment(itemBean.orgCount.toString())} </font>家企业"
            binding.tvEnterpriseCount.text = Html.fromHtml(entCount)
            // Per-province stats are shown in a nested list only when present; otherwise that list
            // is hidden.
            if (!itemBean.provinceStatList.isNullOrEmpty()) {
                binding.rvEnterpriseLink.visibility = View.VISIBLE
                itemBean.provinceStatList?.run {
                    binding.rvEnterpriseLink.adapter = PersonCompanyAdapter(this)
                }
            } else {
                binding.rvEnterpriseLink.visibility = View.GONE
            }

        }
    }

    /**
     * Lists matching enterprises with follow state, logo, leaders, capital, risk counts, status
     * and tags. Taps on the row, the follow button and the leader area lead to different screens.
     */
    inner class EntAdapter(var data: MutableList<EntitySearchRiskEnt>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchRiskEntBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The action is chosen from the label that onBindViewHolder wrote. "关注" follows at
            // once and sets followStatus to 2; any other label first asks for confirmation, then
            // sets followStatus to 1. notifyItemChanged rebinds the row so the label updates.
            binding.llFollow.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                if (binding.tvAddFollow.text == "关注") {
                    val e_id = item.orgInfo?.orgId
                    if (e_id != null) {
                        mPresenter.addcancelOneFollow(e_id, 1) {
                            item.followStatus = 2
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                } else {
                    CommonAlertDialog.Builder()
                        .setTitle("取关提示")
                        .setMessage("确定取消关注？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认") { _, _ ->
                            val e_id = item.orgInfo?.orgId
                            if (e_id != null) {
                                mPresenter.addcancelOneFollow(e_id, 1) {
                                    item.followStatus = 1
                                    notifyItemChanged(holder.bindingAdapterPosition)
                                }
                            }
                        }
                        .show(baseActivity)
                }
            }

            // Always opens the enterprise risk monitor, with "null" as the id string when orgId is
            // missing; the hot-search report happens only when orgId exists.
            binding.root.setOnClickListener {
                val itemBean = data[holder.bindingAdapterPosition]
                val item = EntityMonitorListData.Item()
                item.apply {
                    orgName = itemBean.orgInfo?.orgName
                    orgId = itemBean.orgInfo?.orgId
                    logo = itemBean.orgInfo?.logo
                    logoColor = itemBean.orgInfo?.logoColor

                }
                AppManager.toMonitorRiskEnt(baseActivity, itemBean.orgInfo?.orgId.toString(), item)
                val eId = itemBean.orgInfo?.orgId
                if (eId != null) {
                    var name: String = itemBean.orgInfo?.orgName ?: ""
                    PopularManager.reportHotSearch(eId, name, 1, moduleId)
                }
            }
            // With more than one leader, a dialog lists them all, titled with the type name plus
            // the count, e.g. the name followed by "3". Otherwise the first leader opens
            // enterprise info for category 1 or person info for category 2; any other category, or
            // no leader, does nothing.
            binding.llLegal.setOnClickListener {
                val itemBean = data[holder.bindingAdapterPosition]
                if (itemBean.leaderVec?.leaderList != null && itemBean.leaderVec?.leaderList?.size!! > 1) {
                    leaderdialog = LeaderListShowDialog(baseActivity)
                    val nametitle = itemBean.leaderVec?.leaderTypeName + itemBean.leaderVec?.leaderList?.size
                    itemBean.leaderVec?.leaderList?.run {
                        leaderdialog?.show(nametitle, this)
                    }
                } else {
                    val name = itemBean.leaderVec?.leaderList?.getOrNull(0)?.name
                    val leaderId = itemBean.leaderVec?.leaderList?.getOrNull(0)?.leaderId
                    var category = itemBean.leaderVec?.leaderList?.getOrNull(0)?.leaderCategory
                    when (category) {
                        1 -> name?.run { AppManager.toEntInfo(baseActivity, name, leaderId.toString()) }
                        2 -> name?.run { AppManager.toPersonInfo(baseActivity, "", name, "", leaderId.toString()) }
                    }

                }

            }

            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBean = data[position]
            val binding = ItemSearchRiskEntBinding.bind(holder.itemView)
            // Only followStatus 2 counts as followed; null or any other value shows the follow
            // button.
            if (itemBean.followStatus == 2) {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color._999))
            } else {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
            }
            val name: String = itemBean.orgInfo?.orgName ?: ""
            val logo: String = itemBean.orgInfo?.logo ?: ""
            // A logo URL is loaded with Glide. Without one, the name's first character is shown on
            // logoColor, or on a random color if logoColor is empty. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (logo.isNotEmpty()) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(this@SearchRiskEnterpriseFragment).load(logo).into(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (name.isNotEmpty()) {
                    binding.tvIcon.text = name[0].toString()
                } else {
                    binding.tvIcon.text = ""
                }
                val logoColor = itemBean.orgInfo?.logoColor
                if (logoColor.isNullOrEmpty()) {
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                } else {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(logoColor))
                }
            }
            val iconname: String = TextTool.StringTreatment(name)
            // Marks the current search key inside the displayed name.
            binding.tvName.text = TextTool.getHighlight(iconname, searchKey)
            binding.tvEntityStatus.text = itemBean.orgInfo?.regStatusLabel ?: ""
            // Joins all leader names with "、", e.g. ["A", "B", "C"] becomes "A、B、C"; with no
            // leaders, the text stays empty.
            var displayname = ""
            if (!itemBean.leaderVec?.leaderList.isNullOrEmpty()) {
                itemBean.leaderVec?.leaderList?.run {
                    forEachIndexed { index, bean ->
                        displayname = if (index == 0) {
                            bean.name.toString()
                        } else {
                            "$displayname、${bean.name}"
                        }
                    }
                }
            }
            binding.tvLegalNameTitle.text = TextTool.StringTreatment(itemBean.leaderVec?.leaderTypeName)
            binding.tvLegalName.text = TextTool.StringTreatment(displayname)
            binding.tvRegisterCapital.text =
                TextTool.StringTreatment(itemBean.orgInfo?.regCap) + (itemBean.orgInfo?.regCapCur ?: "")
            binding.tvIncorporationTime.text = itemBean.orgInfo?.incDate ?: ""
            // Self and related risk counts, each shown in red.
            binding.tvCount.text = Html.fromHtml(
                "共<font color='red'> ${
                    TextTool.StringTreatment(
                        itemBean.riskInfo?.selfRiskCnt.toString()
                    )
                } </font>条自身风险<font color='red'> ${
                    TextTool.StringTreatment(
                        itemBean.riskInfo?.relevaRiskCnt.toString()
                    )
                } </font>条关联风险"
            )
            val regStatusLabel = itemBean.orgInfo?.regStatusLabel ?: ""
            // Reset to VISIBLE on every bind, because a recycled row may have been hidden by an
            // earlier item with no label.
            binding.tvEntityStatus.visibility = View.VISIBLE
            when {
                regStatusLabel.isEmpty() -> {
                    binding.tvEntityStatus.visibility = View.GONE
                }
                // A label starting with "注销" or "吊销", the bare word included, gets the orange
                // or red style.
                regStatusLabel.length >= 2 && regStatusLabel.substring(0, 2) == "注销" -> {
                    binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                    binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_orange))
                }
                regStatusLabel.length >= 2 && regStatusLabel.substring(0, 2) == "吊销" -> {
                    binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_red))
                }
                else -> {
                    binding.tvEntityStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                    binding.tvEntityStatus.setTextColor(resources.getColor(R.color.color_tag_green))
                }
            }
            // Tags get their own nested adapter, built anew on each bind.
            val list = itemBean.labels
            if (!list.isNullOrEmpty()) {
                binding.listTag.visibility = View.VISIBLE
                binding.listTag.adapter = TagAdapter(list)
            } else {
                binding.listTag.visibility = View.GONE
            }
            // The newest-risk line is hidden only when both the time and the content are empty; if
            // either exists, the line is shown.
            if ((itemBean.riskInfo?.riskTime.isNullOrEmpty() && itemBean.riskInfo?.content.isNullOrEmpty())) {
                binding.llRiskNewest.visibility = View.GONE
            } else {
                val riskcontent = itemBean.riskInfo?.riskTime + "" + itemBean.riskInfo?.content
                binding.llRiskNewest.visibility = View.VISIBLE
                binding.tvRiskNewest.text = riskcontent
            }

        }
    }

    /**
     * Styles tags by type. For type 0, names starting with "注销" are orange, names starting with
     * "吊销" are red, and all others are green. Type 1 is blue and type 2 is red. Any other type
     * sets no style, so a recycled view keeps its previous colors.
     */
    inner class TagAdapter(var data: List<EntityEntInfoNew.LabelsBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemTagsBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTagsBinding.bind(holder.itemView)
            // Reset on every bind, so a recycled view never stays hidden.
            binding.root.visibility = View.VISIBLE
            val itemBean = data[position]
            binding.tv.text = TextTool.StringTreatment(itemBean.name)
            val name = itemBean.name ?: ""
            when (itemBean.type) {
                0 -> {
                    when {
                        name.length >= 2 && name.substring(0, 2) == "注销" -> {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_orange))
                        }
                        name.length >= 2 && name.substring(0, 2) == "吊销" -> {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_red))
                        }
                        else -> {
                            binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                            binding.tv.setTextColor(resources.getColor(R.color.color_tag_green))
                        }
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
     * Shows one row per province: the province, its count and repOrgName.
     */
    inner class PersonCompanyAdapter(val data: List<EntitySearchRiskPer.ItemX>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAssociatedEntPersonBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAssociatedEntPersonBinding.bind(holder.itemView)
            val itemBean = data[position]
            binding.tv1.text = itemBean?.province
            binding.tv2.text = itemBean?.count.toString()
            binding.tv3.text = itemBean?.repOrgName

        }
    }

    companion object {
        /**
         * The what value that MyHandler treats as a request to run refreshList.
         */
        const val MSG_REFRESH_LIST = 1000
    }
}
