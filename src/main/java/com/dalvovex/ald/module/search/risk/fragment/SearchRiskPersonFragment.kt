/*
 * Runs a person search for risk data and shows the results. doSearch or a filter choice stores the
 * key and filter values, then asks the presenter for a page. The presenter's completion block
 * reports the total through callback and queues a message on a lazily created Handler. That
 * handler calls refreshList, which derives the page count, updates the result text and empty
 * state, and builds or notifies PersonAdapter. PersonAdapter shows follow toggles and a nested
 * CompanyAdapter for each person; load-more is allowed only while the presenter's page number is
 * below the stored count.
 */
package com.dalvovex.ald.module.search.risk.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemAssociatedEntBinding
import com.dalvovex.ald.databinding.ItemSearchRiskPersonBinding
import com.dalvovex.ald.databinding.LayoutBaseSearchRiskPersonBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.risk.entity.EntitySearchRiskEnt
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.LeaderListShowDialog
import com.dalvovex.ald.widget.OptionLinkagePopup
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

class SearchRiskPersonFragment():BaseListFragment(), SearchRiskPersonContract.V {

    // clickflag goes into the arguments, so a fragment the system recreates keeps it; the activity
    // is read from the host; the callback lives only on this instance, and a recreated one has
    // the no-op default.
    constructor(clickflag: Int, callback: (count: String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("clickflag", clickflag) }
        this.callback = callback
    }

    /**
     * Casts the host activity on every read, so it throws when the fragment is detached or hosted
     * by an activity that is not a BaseActivity.
     */
    val baseActivity: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * Read from the arguments each time, so a fragment built with the no-argument constructor and
     * given no arguments throws here.
     */
    val clickflag: Int get() = requireArguments().getInt("clickflag")
    /**
     * Receives the presenter's total as text after every completed request, or "0" when the total
     * is null.
     */
    var callback: (count: String) -> Unit = {}
    /**
     * Assigned in initView, so anything that reads it earlier throws.
     */
    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope

    override val mPresenter: SearchRiskPersonContract.P = SearchRiskPersonPresenter(this)

    private var searchKey = ""
    private var filter1Value = ""
    private var filter2Value = ""
    /**
     * Holds the raw index chosen in the industry popup and is sent with every list request.
     */
    private var filterlevel = 0
    private val keyHistory = FeaturesConfig.CHA_FENG_XIAN.name
    lateinit var binding: LayoutBaseSearchRiskPersonBinding
    val EVENT_SEARCH_KEY = "EVENT_SEARCH_KEY"
    val EVENT_DISSMISS_LOADING = "EVENT_DISSMISS_LOADING"
    private var type = 2
    private var moduleId = "05"
    private var leaderdialog : LeaderListShowDialog? = null;
    /**
     * Page count derived in refreshList; it stays 0 until the first result arrives, so load-more
     * finishes immediately until then.
     */
    private var count = 0
    /**
     * Replaces the key and restarts from the first page; requestList drops keys shorter than two
     * characters.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
        requestList()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutBaseSearchRiskPersonBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator still showing when the fragment comes back to the
        // foreground.
        dismissLoading()

    }

    override fun initView() {
        // Set before any listener below can trigger the presenter, which reads this scope.
        lifecycleCoroutineScope = this.lifecycleScope
        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"

        // Filter taps only ask the presenter for options; the popup opens when the presenter
        // answers through onFilterOneOption or onFilterTwoOption.
        binding.filter1.setOnClickListener {
            mPresenter.requestFilterOneOption()
        }

        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }
        binding.refreshLayoutPerson.setOnRefreshListener {
            requestList()
        }
        binding.refreshLayoutPerson.setOnLoadMoreListener {
            // Example: a total of 45 gives count 3, so load-more requests run while nowPage is 0,
            // 1 or 2 and stop afterwards.
            if (mPresenter.nowPage < count) {
                requestList(true)
            } else {
                binding.refreshLayoutPerson.finishLoadMore()
            }
        }

        // The registration is tied to this fragment; when clickflag is 0, a follow change reloads
        // the first page so follow states match. Loading is shown only under the same key-length
        // rule that requestList checks.
        FlowBus.with<List<EntityFollowAll>>("Follow.subject")
            .register(this) {
                if (clickflag == 0){
                    if (searchKey.isNotEmpty() && searchKey.length>1){
                        showLoading()
                    }
                    requestList()
                }
            }
    }


    private var filterOneOptions = listOf<OptionLinkagePopup.OptionEntity>()

    private var filterTwoOptions = listOf<OptionLinkagePopup.OptionEntity>()

     fun requestList(isLoadMore: Boolean = false) {
         // Keys of zero or one character send nothing, and then no callback, message or refresh
         // finish follows.
         if (searchKey.isNotEmpty() && searchKey.length > 1) {
             mPresenter.requestList(
                 isLoadMore,
                 type,
                 searchKey,
                 filter1Value,
                 filter2Value,
                 filterlevel
             ) {
                 // Runs before the isAdded check, so the caller gets the total even after the
                 // fragment is detached.
                 callback(mPresenter.total ?: "0")
                 // requireActivity below would throw once the fragment is detached, so the refresh
                 // is skipped then.
                 if (isAdded) {
                     val message = Message()
                     message.what = MSG_REFRESH_LIST
                     // The page mode travels as text: "1" for a first page and "0" for load-more;
                     // MyHandler turns "0" back into true.
                     message.obj = if (!isLoadMore) "1" else "0"
                     (handler ?: MyHandler(requireActivity()).also { handler = it }).sendMessage(message)
                 }
             }
         }
    }

    fun refreshList(isLoadMore: Boolean = false) {
        // Posts on a new MainScope so any other listener of this event can dismiss its own loading
        // state.
        FlowBus.with<String>(EVENT_DISSMISS_LOADING).post(MainScope(), "")
        val data = mPresenter.info
        val total_page = mPresenter.total
        var count = 0
        // The total may be null, empty or the literal text "null"; each of these leaves count at 0
        // and shows 0 results.
        if (!total_page.isNullOrEmpty() && total_page != "null") {
            // Twenty rows per page, rounded up: a total of 40 gives 2 pages and 41 gives 41 / 20 +
            // 1 = 3.
            count = if (total_page.toInt() % 20 == 0) {
                total_page.toInt() / 20
            } else {
                total_page.toInt() / 20 + 1
            }
        }
        // The local variable shadows the field, so the result is copied into the field here for
        // the load-more check.
        this.count = count
        val countstr = "搜索到<font color='red'> $total_page </font>条结果"
        if (!total_page.isNullOrEmpty() && total_page != "null") {
            binding.tvCount.text = Html.fromHtml(countstr)
            binding.rlCount.visibility = View.VISIBLE
        }else{
            binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> 0 </font>条结果")
            binding.rlCount.visibility = View.VISIBLE
        }
        // Finishes whichever refresh-layout action started this request, so its indicator stops.
        if (isLoadMore) {
            binding.refreshLayoutPerson.finishLoadMore()
        } else {
            binding.refreshLayoutPerson.finishRefresh()
        }
        dismissLoading()
        if (!data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResultPerson.visibility = View.VISIBLE
            binding.flPerson.visibility = View.VISIBLE
            // On load-more the existing adapter is only notified, so it shows whatever its stored
            // list now holds. A first page always replaces the adapter with one built on the
            // current presenter data.
            if (binding.listResultPerson.adapter != null && isLoadMore) {
                binding.listResultPerson.adapter?.notifyDataSetChanged()
            } else {
                binding.listResultPerson.adapter = PersonAdapter(data)
            }
        } else {
            binding.listResultPerson.visibility = View.GONE
            binding.flPerson.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        }
    }


    /**
     * Only the first non-empty option list is kept; later calls reuse it and ignore the new
     * options.
     */
    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterOneOptions.isEmpty()) {
            filterOneOptions = options
        }
        OptionLinkagePopup(baseActivity).showPopup(
            anchor = binding.viewOptions,
            optionEntitysSource = filterOneOptions
        ) { value, code, index ->
            if (value == "全国" || value.isEmpty()) {
                binding.tvFilter1.text = "地区"
                binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
            } else {
                binding.tvFilter1.text = value
                binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            }

            // Index 0 is sent as an empty code, and the label resets only when the value is "全国"
            // or empty.
            filter1Value = if (index == 0) {
                ""
            } else {
                code
            }
            // Each choice restarts from the first page with the loading indicator shown.
            showLoading()
            requestList()

        }
    }

    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = options
        }
        OptionLinkagePopup(baseActivity).showPopup(
            anchor = binding.viewOptions,
            optionEntitysSource = filterTwoOptions
        ) { value, code, index ->
            if (value == "不限行业" || value.isEmpty()) {
                binding.tvFilter2.text = "行业"
                binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
            } else {
                binding.tvFilter2.text = value
                binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            filter2Value = if (index == 0) {
                ""
            } else {
                code
            }
            // Stores the raw index, 0 included, while filter2Value clears to empty for index 0.
            filterlevel = index
            this.showLoading()
            requestList()
        }
    }

    /**
     * Keeps the list reference it was built with, so load-more notifications show rows added to
     * that same list.
     */
    private inner class PersonAdapter(var data: List<EntitySearchRiskEnt>) :
        Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemSearchRiskPersonBinding.inflate(layoutInflater, parent, false)
            // Listeners are attached once per holder and look up the row at click time through
            // bindingAdapterPosition, so they stay correct when the holder is rebound.
            val holder = PersonViewHolder(binding.root)
            binding.root.setOnClickListener {
                val person = data[holder.bindingAdapterPosition]
                // Copies only the id, name and logo colour into the item passed to the detail
                // screen.
                var personInfo = EntityMonitorListPerson.Item()
                personInfo.personId = person.personId
                personInfo.personName = person.personName
                personInfo.logoColor = person.logoColor
                person.personId?.let { it1 ->
                    AppManager.toMonitorRiskPer(baseActivity, it1.toString(), personInfo)
                }
                // The hot-search report runs after navigation and only when the id converts to a
                // Long.
                person.personId?.toLong()?.let { it1 ->
                    PopularManager.reportHotSearch(
                        it1, person.personName ?: "",
                        2, moduleId
                    )
                }
            }
            binding.llFollow.setOnClickListener {
                val position = holder.bindingAdapterPosition
                val person = data[position]
                // Follow state is read from the label that onBindViewHolder set: "关注" means not
                // followed, so following needs no confirmation but unfollowing goes through a
                // dialog.
                if (binding.tvAddFollow.text == "关注") {
                    person.personId?.let { it1 ->
                        mPresenter.addcancelOneFollow(it1, 2) {
                            person.followStatus = 2
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                } else {
                    CommonAlertDialog.Builder()
                        .setTitle("取关提示")
                        .setMessage("确定取消关注？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认") { dialog, which ->
                            person.personId?.let { it1 ->
                                mPresenter.addcancelOneFollow(it1, 2) {
                                    person.followStatus = 1
                                    notifyItemChanged(holder.bindingAdapterPosition)
                                }
                            }
                        }
                        .show(baseActivity)
                }


            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Rebinds the views through the holder's item view on each bind, since the holder keeps no
         * binding.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = ItemSearchRiskPersonBinding.bind(holder.itemView)
            val person = data[position]
            // Uses the first character of the name as the avatar text; ViewTool then sets a random
            // background on every bind, so the colour can change when the row is rebound.
            binding.tvIcon.text = person.personName?.get(0)?.toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
            if (person.followStatus == 2) {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(
                    resources.getColor(R.color._999)
                )
            } else {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(
                    resources.getColor(R.color.color_blue_547aff)
                )

            }
            binding.tvName.text = TextTool.StringTreatment(person.personName)
            binding.tvRelated.text = Html.fromHtml("共关联<font color='red'> " + TextTool.StringTreatment(person.companyCount.toString()) + " </font>家企业")
            // A fresh nested adapter is set on every bind; a null company list clears the nested
            // list.
            if (person.listCompany != null){
                binding.rlAssociatedEnt.setAdapter(person.listCompany?.let{ it1 ->
                    CompanyAdapter(it1)
                })
            }else{
                binding.rlAssociatedEnt.setAdapter(null)
            }

            // The details block is hidden for every row.
            binding.llDetals.visibility = View.GONE;
            // The risk line shows when either the time or the content is present, joined with no
            // separator.
            if (!person.riskInfo?.riskTime.isNullOrEmpty() || !person.riskInfo?.content.isNullOrEmpty()) {
                var risinf: String = (person.riskInfo?.riskTime ?: "") + (person.riskInfo?.content ?: "")
                binding.llRiskNewest.visibility = View.VISIBLE
                binding.tvRiskNewest.text = risinf
            } else {
                binding.llRiskNewest.visibility = View.GONE
            }
            // Let a tap on the nested company list open the person like a tap on the row
            binding.rlAssociatedEnt.setOnTouchListener { v, event ->
                val ACTION_UP = 1
                if (event.action == ACTION_UP) {
                    holder.itemView.performClick()
                }
                false
            }
            // The counts go through toString first, so a null count reaches StringTreatment as the
            // text "null".
            binding.tvCount.text = Html.fromHtml("共<font color='red'> " + TextTool.StringTreatment(person.riskInfo?.selfRiskCnt.toString()) + " </font>条自身风险<font color='red'> " + TextTool.StringTreatment(person.riskInfo?.relevaRiskCnt.toString()) + " </font>条关联风险")

        }
    }

    /**
     * Has no click handling of its own; taps reach the person row through the touch listener set
     * in PersonAdapter.
     */
    private inner class CompanyAdapter(val data: List<EntitySearchRiskEnt.ListCompanyBean>) :
        Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemAssociatedEntBinding.inflate(layoutInflater, parent, false)
            val holder = CompanyViewHolder(binding.root)

            return holder
        }

        override fun getItemCount(): Int {
            // Shows at most three rows: a person with five companies shows only the first three.
            return if (data.size <= 3) {
                data.size
            } else {
                3
            }

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = ItemAssociatedEntBinding.bind(holder.itemView)
            val person = data[position]
            binding.tv1.text = person.province
            binding.tv2.text = person.count.toString()
            // When count is above 1, "等" is appended to the name; for example, a count of 3 gives
            // orgName + "等", while a count of 1 shows the name alone.
            if (person.count!! > 1) {
                binding.tv3.text = person.orgName + "等"
            } else {
                binding.tv3.text = person.orgName
            }

        }
    }

    companion object {
        /**
         * The message code that MyHandler maps to a refreshList call.
         */
        const val MSG_REFRESH_LIST = 1000

    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that first creates it.
     * As an inner class, the handler also holds the fragment, while the activity is held only
     * weakly.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            // Drops the message once the activity has been collected.
            if (mActivity.get() == null) {
                return
            }
            when (msg.what) {
                MSG_REFRESH_LIST -> {
                    // A null obj, or any value other than "0", is treated as a first-page refresh.
                    val isLoadMore: Boolean = if (msg.obj != null) {
                        if((msg.obj.toString()) == "0"){
                            true
                        }else{
                            false
                        }
                    } else {
                        false
                    }
                    refreshList(isLoadMore)
                }
            }
        }
    }

    private var handler: MyHandler? = null

    override fun onDestroy() {
        // Clears queued refresh messages so refreshList cannot run against views after the
        // fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
