/*
 * Shows a paged, searchable list of monitored companies and persons, each row carrying a nested
 * list of clue categories, and lets the user delete a monitor, move it into a group or add a
 * custom clue. The search box, the three filter headers, pull-to-refresh and load-more all write
 * into shared fields (searchkey, the filter values, isLoadMore) and then call requestList, which
 * hands that state to the presenter. The presenter's callback does not touch views directly: it
 * posts a message to MyHandler, whose handleMessage calls refreshList. refreshList then reads the
 * presenter's info and total and rebuilds the adapter. Group moves follow the same pattern: the
 * presenter loads groups, a message is posted, and the handler opens the group dialogs.
 */
package com.dalvovex.ald.module.assetClue.monitorList.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemAesstClueTypeBinding
import com.dalvovex.ald.databinding.ItemClueMonitorListAdapterBinding
import com.dalvovex.ald.databinding.LayoutClueMonitorListFragmentBinding
import com.dalvovex.ald.databinding.LayoutMonitorGroupEditDialogBinding
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueGroupList
import com.dalvovex.ald.module.assetClue.home.search.AddClueCustomActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueMonitorList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityJsonData
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.tools.CommonMethods
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.ClueMonitorGroupSelectDialog
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.MonitorClueMorePopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.MainScope

/**
 * Acts as the view side of ClueMonitorListContract; the presenter calls back into it, for example
 * through onFilterThreeOption.
 */
class ClueMonitorListFragment() : BaseFragment(),
    ClueMonitorListContract.V {
    /** Keeps the module type in arguments, so a fragment the system rebuilds has it too. */
    constructor(moduleType: Int) : this() {
        arguments = Bundle().apply { putInt("moduleType", moduleType) }
    }
    /**
     * Read lazily from arguments and 0 when there are none; the value 2 hides the "更多" filter, and
     * the value is also sent with every list request.
     */
    val moduleType: Int by lazy { arguments?.getInt("moduleType") ?: 0 }


    /**
     * Created together with the fragment and given this view; requestList and refreshList read its
     * nowPage, total, info, grouplist and filterOneOption.
     */
    override val mPresenter: ClueMonitorListContract.P = ClueMonitorListPresenter(this)



     lateinit var binding: LayoutClueMonitorListFragmentBinding

    companion object {
        /**
         * Message codes dispatched in MyHandler.handleMessage: this one opens the group picker,
         * and MSG_REFRESH_LIST redraws the list.
         */
        const val MSG_SHOW_GROUP = 1000
        const val MSG_REFRESH_LIST = 1001
    }

    /**
     * Sent as the query and also used in onBindViewHolder to highlight matches in entity names.
     */
    var searchkey = ""
    /**
     * True only while a load-more is in flight; refreshList uses it to choose between
     * finishLoadMore and finishRefresh.
     */
    var isLoadMore = false
    /**
     * Total page count computed in refreshList and compared with the presenter's nowPage before
     * loading more.
     */
    private var count = 0
    /**
     * An empty string means no filter for this header; the same holds for filter2Value and
     * filter3Value.
     */
    var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    private var groupInfoData: MutableList<EntityMonitorGroup>? = null

    /**
     * Reloads from the first page every time the fragment resumes, including when the user returns
     * from the detail or custom-clue screens it starts.
     */
    override fun onResume() {
        super.onResume()
        isLoadMore = false
        requestList()
    }

    override fun onDestroy() {
        // Drops queued refresh and group messages so handleMessage cannot reach views after
        // destruction, then stops the debounce timer's thread.
        handler.removeCallbacksAndMessages(null)
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }

    override fun createView(inflater: LayoutInflater): View {

        binding = LayoutClueMonitorListFragmentBinding.inflate(inflater)
        return binding.root
    }


    private lateinit var filterListPopup: FilterListPopup
    /**
     * Type filters are requested first so that filterOneOption can be ready before the first tap
     * on filter1; while it is still null, that tap does nothing.
     */
    override fun initView() {
        requestType()
        filterListPopup = FilterListPopup(activity!!)

        binding.tvFilter1.setText("类型")
        binding.tvFilter2.setText("时间")
        binding.tvFilter3.setText("更多")

        // Module type 2 has no "更多" header; any other type shows it, and filter4 is always hidden.
        if (moduleType == 2) {
            binding.filter3.isVisible = false
        } else {
            binding.filter3.isVisible = true
        }
        binding.filter4.isVisible = false

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Debounces typing: each edit cancels the pending task and schedules a new one, so
            // only the last edit made within the delay triggers a search. Timer runs tasks on its
            // own thread, so the task switches to the UI thread before it touches fields and
            // views.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    task?.cancel()
                    task = object : TimerTask() {
                        override fun run() {
                            // The fragment may have been detached by the time the timer fires; in
                            // that case the search is skipped.
                            if (getActivity() != null) {
                                getActivity()!!.runOnUiThread(Runnable {
                                    searchkey = s.toString()
                                    isLoadMore = false
                                    requestList()
                                })
                            }
                        }
                    }
                    // One Timer is created on first use and reused for every later task until
                    // onDestroy cancels it.
                    if (searchTimer == null) searchTimer = Timer()
                    searchTimer!!.schedule(task, 500) // delay，已500毫秒为间隔来判断用户是否输入完成
                }
            }
        })
        binding.filter1.setOnClickListener {
            val activity1 = getActivity()
            if (activity1 != null) {
                val options = mPresenter.filterOneOption
                if (options != null) {
                    // Anchored at llTotal; the callback receives the chosen name, its code and the
                    // position of the option.
                    OptionLinkagePopup(activity1).showPopup(
                        binding.llTotal,
                        options, 200f
                    ) { name, code, i ->
                        if (code.isEmpty() && i == 0) {
                            // An empty code at position 0 is the "all" entry: the label and grey
                            // color are restored and the type filter is cleared.
                            binding.tvFilter1.setText("类型")
                            binding.tvFilter1.setTextColor(activity1.getColor(R.color._666))
                            filter1Value = ""
                        } else {
                            binding.tvFilter1.setText(name)
                            binding.tvFilter1.setTextColor(activity1.getColor(R.color.color_common_blue))
                            filter1Value = code
                        }
                        // Any change of filter restarts from the first page rather than appending.
                        isLoadMore = false
                        requestList()
                    }
                }
            }
        }
        binding.filter2.setOnClickListener {
            showTimeOption()
        }
        binding.filter3.setOnClickListener {
            mPresenter.requestFilterThreeOption()

        }

        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // count holds pages of ten. For example, a total of 25 gives 3 pages: once nowPage
            // reaches 3, pulling up only closes the load-more spinner. nowPage must be non-null
            // here.
            if (mPresenter.nowPage!! < count) {
                isLoadMore = true
                requestList()
            } else {
                isLoadMore = false
                binding.refreshLayout.finishLoadMore()
            }

        }
    }

    /**
     * The callback is routed through the handler rather than calling refreshList directly, and is
     * skipped if the fragment is no longer added.
     */
    fun requestList() {
        mPresenter.requestList(
            isLoadMore,
            searchkey,
            moduleType,
            filter1Value,
            filter2Value,
            filter3Value
        ) {
            if (isAdded) {
                val msg = Message();
                msg.what = MSG_REFRESH_LIST
                handler.sendMessage(msg)
            }

        }
    }


    fun requestType() {
        mPresenter.getTypeFilter()
    }


    /**
     * Converts total into pages of ten by rounding up. For example, "25" gives 25/10 = 2 with
     * remainder 5, so 3 pages; "30" gives exactly 3 pages. A null or empty total, or the literal
     * text "null", gives 0.
     */
    fun refreshList() {
        val list = mPresenter.info
        val total = mPresenter.total
        count = if (total.isNullOrEmpty() || total == "null") {
            0
        } else {
            if (total.toInt() % 10 != 0){
                total.toInt() / 10 + 1
            }else{
                total.toInt() / 10
            }

        }

        // The total is shown in red through HTML markup; when it is null the text reads "null".
        val source = "已监控<font color='red'> $total </font>"
        binding.tvCount.text = Html.fromHtml(source)
        // Closes whichever spinner matches the request that produced this data.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // The presenter's whole current list goes into a fresh EntAdapter each time, so the rows
        // shown are exactly what the presenter holds in info.
        if (list != null && !list.isEmpty()) {
            binding.viewEmpty.isVisible = false
            binding.listResult.visibility = View.VISIBLE
            binding.listResult.adapter = EntAdapter(list)
        } else {
            // With no rows, the empty view replaces the list and its child views are cleared.
            binding.viewEmpty.isVisible = true
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }
    /**
     * Created on first use from the host activity; requireActivity throws if the fragment is not
     * attached at that moment.
     */
    internal val handler by lazy { MyHandler(requireActivity()) }


    /**
     * Holds the activity only weakly so that pending messages do not keep it alive; once the
     * activity is collected, messages are ignored.
     */
    internal inner class MyHandler(activity: Activity) :
        Handler() {
        private val mActivity: WeakReference<Activity>

        init {
            mActivity = WeakReference<Activity>(activity)
        }


        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            when (msg.what) {
                // msg.obj carries the monitorListId as text. The picker shows the presenter's
                // grouplist, and nothing is shown while that is null. Its first callback opens
                // GroupEditDialog to add a group; its second callback receives the chosen group
                // and, when that group has an id, moves the monitor there through updateGroup.
                MSG_SHOW_GROUP -> {
                    val s = msg.obj.toString()
                    val rePage: List<EntityClueGroupList>? =
                        mPresenter.grouplist
                    rePage?.let { reData ->
                        ClueMonitorGroupSelectDialog(requireActivity()) {
                            GroupEditDialog().show(null)
                        }.show(reData) {
                            val monitorListId = s.toLong()
                            val newMonitorListId = it.id
                            newMonitorListId?.let {
                                mPresenter.updateGroup(monitorListId, newMonitorListId) {

                                }
                            }
                        }
                    }
                }

                MSG_REFRESH_LIST -> {
                    refreshList()
                }

            }
        }
    }

    /**
     * Builds one top-level option per DownloadOption time pair, using first as the label and
     * second as the code, each with no children. Only the first list built is stored in
     * filterTwoOptions, so later openings show those same objects.
     */
    private fun showTimeOption() {
        val options: MutableList<OptionLinkagePopup.OptionEntity> = ArrayList()
        for (item in this.options.timeOption) {
            options.add(
                OptionLinkagePopup.OptionEntity(
                    ArrayList(), 1, item.first,
                    item.second
                )
            )
        }
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = options
        }
        if (getActivity() != null) {

            OptionLinkagePopup(getActivity() as Activity).showPopup(
                binding.viewOptions,
                filterTwoOptions, 0f, 0, "", true
            ) { name, code, i ->
                var name = name
                var code = code
                // Choosing "全部", or any option with an empty code, clears the time filter and
                // restores the "时间" label in grey.
                if (name == "全部" || code.isEmpty()) {
                    binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
                    code = ""
                    name = "时间"
                } else {
                    binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
                    // A custom range arrives packed in name as "label&value" with the code
                    // "self-time". For example, "A&B" is split so the header shows "A" and
                    // filter2Value becomes "B".
                    if (code == "self-time") {
                        val start = name.substring(0, name.indexOf("&"))
                        code = name.substring(name.indexOf("&") + 1)
                        name = start
                    }
                }
                binding.tvFilter2.setText(name)
                filter2Value = code
                isLoadMore = false
                requestList()
            }
        }
    }

    private var task: TimerTask? = null

    private var searchTimer: Timer? = null

    /**
     * Supplies the fixed timeOption pairs used by showTimeOption.
     */
    private val options = DownloadOption()

    private var filterTwoOptions: MutableList<OptionLinkagePopup.OptionEntity> = ArrayList()

    private var filterThreeOptions: MutableList<FilterListMorePopup.ItemTypeEntity> =
        ArrayList()

    /**
     * Called by the presenter after requestFilterThreeOption. The first list received is kept and
     * reused, and later lists are ignored. Only the "注册资本" group is read. If several of its
     * entries are selected, the last one in order decides filter3Value, and an empty code or "全部"
     * clears it. An empty result changes nothing and sends no request.
     */
    override fun onFilterThreeOption(options: MutableList<FilterListMorePopup.ItemTypeEntity>) {
        if (filterThreeOptions.isEmpty()) {
            filterThreeOptions = options
        }
        if (getActivity() != null) {
            FilterListMorePopup(
                getActivity() as Activity
            ).showMore(
                binding.llTotal,
                filterThreeOptions, 120f
            ) { result ->
                if (result.isNotEmpty()) {
                    for (itemTypeEntity in result) {
                        if (itemTypeEntity.itemTitle == "注册资本") {
                            val entitys = itemTypeEntity.optionEntitys
                            if (entitys != null) {
                                for (entity in entitys) {
                                    if (entity.isSelect) {
                                        val code = entity.optionValue ?: ""
                                        if (code.isEmpty() || entity.optionText.equals("全部")) {
                                            binding.tvFilter3.setText("更多")
                                            binding.tvFilter3.setTextColor(resources.getColor(R.color._666))
                                            filter3Value = ""
                                        } else {
                                            binding.tvFilter3.setText(entity.optionText)
                                            binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
                                            filter3Value = code
                                        }
                                    }
                                }
                            }
                        }
                    }
                    isLoadMore = false
                    requestList()
                }
            }
        }

    }

    /**
     * FlowBus key posted after a successful delete so that anything subscribed to it can reload.
     */
    val EVENT_REFRESH_BROWSE_LIST = "EVENT_REFRESH_BROWSE_LIST"

    /**
     * Click listeners are attached once per holder in onCreateViewHolder and look up the row
     * through bindingAdapterPosition at click time, so they always act on the item currently
     * bound.
     */
    inner class EntAdapter(var data: List<EntityClueMonitorList>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemClueMonitorListAdapterBinding.inflate(
                    getLayoutInflater(),
                    parent, false
                ).root
            ) {}.apply {
                // Builds the entity bean the detail screen expects and passes it as JSON under
                // "itemData", with the entity type as text under "type".
                itemView.setOnClickListener {
                    val itemData = data[bindingAdapterPosition]
                    val bean = EntityClueEntPerNew.DataBean()

                    bean.subjectName = (itemData.entityName)
                    bean.subjectId = (itemData.entityId)
                    // Every row on this screen is already monitored, so the detail screen receives
                    // monitor = true.
                    bean.monitor = (true)
                    bean.logoUrl = (itemData.logo)
                    bean.subjectType = (itemData.entityType)
                    bean.cluesDataList = (itemData.cluesDataList)
                    bean.monitorListId = itemData.monitorListId

                    var intent = Intent(getActivity(), SearchAssetsActivity::class.java)
                    intent.putExtra("itemData", JSON.toJSONString(bean))
                    intent.putExtra("type", "${itemData.entityType}")
                    startActivity(intent)

                }
                val binding =
                    ItemClueMonitorListAdapterBinding.bind(itemView)
                // The menu index picks the action: 0 stops monitoring, 1 moves the entry to a
                // group, and 2 adds a custom clue.
                binding.llMore.setOnClickListener {
                    val bean = data[this.bindingAdapterPosition]
                    if (getActivity() != null) {
                        MonitorClueMorePopup(
                            getActivity() as Activity
                        ).show(binding.imgMore) { index ->
                                when (index) {
                                    0 -> {
                                        // Runs only when both entityId and entityType are present.
                                        // On code 200 it reloads the list and posts the refresh
                                        // event; in every case it shows the message returned with
                                        // the result.
                                        val entityId = bean.entityId
                                        entityId?.let {
                                            val entityType = bean.entityType
                                            entityType?.let {
                                                mPresenter.deleteClueMonitor(
                                                    entityId.toLong(),
                                                    entityType.toInt()
                                                ) { code, msg ->
                                                    if (code == 200) {
                                                        showToast(msg)
                                                        requestList()
                                                        FlowBus.with<String>(EVENT_REFRESH_BROWSE_LIST)
                                                            .post(MainScope(), "")
                                                    } else {
                                                        showToast(msg)

                                                    }
                                                }
                                            }

                                        }


                                    }

                                    1 -> {
                                        // Groups are fetched first; the id travels as text in
                                        // msg.obj and is parsed back to a Long in MyHandler.
                                        bean.monitorListId?.let {
                                            val id = bean.monitorListId!!.toLong()
                                            mPresenter.requestGroup(id) {
                                                if (isAdded) {
                                                    val msg = Message();
                                                    msg.what = MSG_SHOW_GROUP
                                                    msg.obj = id.toString()
                                                    handler.sendMessage(msg)
                                                }
                                            }
                                        }


                                    }

                                    2 -> {
                                        val tag = bean.customRelationFlag
                                        // A customRelationFlag of 1 blocks the action and offers
                                        // the membership purchase. Otherwise the entity is packed
                                        // as JSON for AddClueCustomActivity: type 1 fills the
                                        // entity fields, type 2 fills the person fields, and any
                                        // other type carries only logo and type.
                                        if (tag != null && tag == 1) {

                                            var tips: MutableList<String> =
                                                mutableListOf("购买会员服务")
                                            MonitorAddInterceptDialog(
                                                requireActivity()
                                            ).show("购买服务","您暂未获取该权益\uFF0C建议开通会员套餐获得更多监控权益\u3002",tips) {
                                                AppManager.toVipBuy(requireActivity())
                                            }

                                        } else {
                                            var entity = EntityJsonData()
                                            if (bean.entityType != null && bean.entityType == 1) {
                                                entity.entityId = bean.entityId
                                                entity.entityName = (bean.entityName ?: "")
                                            } else {
                                                if (bean.entityType != null && bean.entityType == 2) {
                                                    entity.personId = (bean.entityId)
                                                    entity.personName = (bean.entityName ?: "")
                                                }
                                            }
                                            entity.logo = bean.logo
                                            entity.type = "${bean.entityType}"
                                            val json = JSON.toJSONString(entity)
                                            var intent = Intent(
                                                getActivity(),
                                                AddClueCustomActivity::class.java
                                            )
                                            intent.putExtra("data", json)
                                            startActivity(intent)
                                        }

                                    }

                                }
                        }
                    }
                }
            }


        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * A non-empty logo URL is loaded with Glide. Without one, a text avatar shows the first
         * character of the name, which stays unset when the name is null or empty.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            //获取数据对象
            val item = data[position]
            val binding =
                ItemClueMonitorListAdapterBinding.bind(holder.itemView)
            val name = item.entityName
            var logo: String = item.logo ?: ""
            if (logo.length > 0) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.isVisible = false
                Glide.with(this@ClueMonitorListFragment)
                    .load(logo)
                    .into(binding.imgIcon)

            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.isVisible = true
                if (name == null || name.length == 0) {

                } else {
                    binding.tvIcon.setText(name.get(0).toString())
                }
                // An empty logoColor gets a color from ViewTool.setBackcolorRandom; otherwise
                // Color.parseColor reads the stored string.
                if (item!!.logoColor == null || item!!.logoColor!!.length == 0) {
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                } else {
                    binding.tvIcon.setBackgroundColor(
                        Color.parseColor(
                            item!!.logoColor
                        )
                    )
                }
            }
            // The name is passed through TextTool.StringTreatment and then has the current
            // searchkey highlighted.
            binding.tvName.setText(
                TextTool.getHighlight(
                    TextTool.StringTreatment(name),
                    searchkey
                )
            )

            // Type 1 (enterprise) shows the clue count block. Type 2 (person) shows the "关联方" tag
            // and relation name only when relationName is non-empty.
            if (item.entityType != null && item.entityType == 1) {
                binding.tvPosition.isVisible = false
                binding.tvTagRelattion.isVisible = false
                binding.llEnterpriseClue.isVisible = true
                binding.tvClueCount.setText(item!!.clueNum)
            } else if (item.entityType != null && item.entityType == 2) {
                binding.llEnterpriseClue.isVisible = false
                if (item.relationName != null && !item.relationName!!
                        .isEmpty()
                ) {
                    binding.tvTagRelattion.setText("关联方")
                    binding.tvPosition.setText(item.relationName)
                    binding.tvPosition.isVisible = true
                    binding.tvTagRelattion.isVisible = true
                } else {
                    binding.tvPosition.isVisible = false
                    binding.tvTagRelattion.isVisible = false
                }
            }

            //设置数据
            binding.list.adapter = item.cluesDataList?.let { subAdapter(it) }
            CommonMethods.listEnventHandle(binding.list, holder)


        }

    }

    /**
     * Binds one row per clue category of a monitored entity into the nested list of an EntAdapter
     * row.
     */
    inner class subAdapter(var data: List<EntityClueEntPerNew.DataBean.CluesDataListBean> ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemAesstClueTypeBinding.inflate(getLayoutInflater(), parent, false).getRoot()
            ) {
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAesstClueTypeBinding.bind(holder.itemView)
            val dataBean = data[position]
            var clueDirectionName = dataBean.clueDirectionName
            clueDirectionName = clueDirectionName ?: ""
            binding.tvName.setText(clueDirectionName)
            val totalCount = dataBean.typeTotalCount ?: 0
            // Large counts are capped for display: 12000 shows "9999+", while 9999 shows "9999".
            if (totalCount >= 10_000) {
                binding.tvCount.text = "9999+"
            } else {
                binding.tvCount.text =TextTool.StringTreatment(
                    totalCount.toString()
                )
            }

            // The text color and border drawable are picked by the category name. Names outside
            // these four cases leave both unchanged, and the drawable is null when the fragment
            // has no activity.
            when (clueDirectionName) {
                "疑似流出" -> {
                    binding.tvCount.setTextColor(
                        resources.getColor(
                            R.color.color_tag_red
                        )
                    )
                    binding.tvCount.setBackground(
                        getActivity()
                            ?.let {
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.shape_tag_red_stoke
                                )
                            }
                    )
                }

                "疑似流入" -> {
                    binding.tvCount.setTextColor(
                        resources.getColor(
                            R.color.color_purple_7B84E3
                        )
                    )
                    binding.tvCount.setBackground(
                        getActivity()
                            ?.let {
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.shape_bg_stroke_7b84e3_r2
                                )
                            }
                    )
                }

                "流向未知" -> {
                    binding.tvCount.setTextColor(
                        resources.getColor(
                            R.color._666
                        )
                    )
                    binding.tvCount.setBackground(
                        getActivity()
                            ?.let {
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.shape_bg_stroke_666666_r2
                                )
                            }
                    )
                }

                "财产线索" -> {
                    binding.tvCount.setTextColor(
                        resources.getColor(
                            R.color.color_tag_orange
                        )
                    )
                    binding.tvCount.setBackground(
                        getActivity()
                            ?.let {
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.shape_bg_stroke_ff7d00_r2
                                )
                            }
                    )
                }
            }
            // Shows the number of clue types in red, followed by "类".
            binding.tvType.setText(
                Html.fromHtml(
                    (("<font color='#F55B5B'>"
                            + TextTool.StringTreatment(dataBean.typeNum.toString()) + "</font>类"))
                )
            )
            var total = dataBean.typeTotalCount
            total = total ?: 0
            // A missing typeTotalCount is shown as 0, in full rather than capped as in tvCount.
            binding.tvClue.setText(Html.fromHtml("<font color='#F55B5B'>" + total + "</font>条"))
            // Shows the valuation in red followed by its unit; a missing valuation or unit becomes
            // empty text.
            binding.tvVc.setText(
                Html.fromHtml(
                    ("<font color='#F55B5B'>"
                            + (dataBean.typeTotalValuation ?: "") + "</font>"
                            + (dataBean.totalValuationUnit ?: ""))
                )
            )
        }

    }

    /**
     * Passes the typed group name to the presenter's addGroup.
     */
    private fun doAdd(name: String) {
        mPresenter.addGroup(name)
    }

    /**
     * The content view is inflated when the dialog is constructed, so show can fill its fields
     * before onCreate runs. A transparent window background lets the layout's own shape be seen.
     */
    inner class GroupEditDialog : Dialog(this@ClueMonitorListFragment.requireActivity()) {
        val binding = LayoutMonitorGroupEditDialogBinding.inflate(layoutInflater)
        var groupId: String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)

            binding.btnNegative.setOnClickListener { dismiss() }
            // An empty name shows a toast and returns before dismiss, so the dialog stays open;
            // any other name is passed to doAdd and the dialog closes.
            binding.btnPositive.setOnClickListener {
                with(binding.etContent.text.toString()) {
                    when {

                        isEmpty() -> {
                            showToast("请填写分组名")
                            return@setOnClickListener
                        }

                    }
                    doAdd(this)
                }
                dismiss()
            }
        }

        /**
         * Clears the previous input on every opening. The title is "添加分组" when id is null and
         * "重命名" otherwise.
         */
        fun show(id: String?) {
            groupId = id
            binding.etContent.setText(null)
            binding.tvTitle.text = if (id == null) "添加分组" else "重命名"
            super.show()
        }


    }

}
