/*
 * Shows the list of monitored enterprises with their risk counts for one time window ("month",
 * "week", "day", or anything else for all time), filtered by group. The presenter answers
 * `requestInfo` through `onListCallback`, which stores the raw list and count strings. It then
 * calls `refreshList`, which filters the list by `curGroupId`, updates the header and listener,
 * and fills `MonitorAdapter`. After that, `onLoginState` chooses between the guide page and the
 * content page. Both group actions go through `requestGroupInfo`, and the shared `scene` field
 * decides whether `onGroupInfo` opens the filter popup or the move-to-group dialog, so `scene`
 * must be set before each request.
 */
package com.dalvovex.ald.module.monitor.main.entList

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemCountListAdapterBinding
import com.dalvovex.ald.databinding.ItemMonitorListBinding
import com.dalvovex.ald.databinding.LayoutMonitorEntListBinding
import com.dalvovex.ald.databinding.LayoutMonitorListGroupPopupBinding
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.add.MonitorAddActivity
import com.dalvovex.ald.module.monitor.entity.EntityMonitorCountList
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.main.adapter.GridAdapter
import com.dalvovex.ald.module.monitor.risk.MonitorRiskActivity
import com.dalvovex.ald.module.search.report.entity.RiskMonitorEentranceConfig
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.FilterListPopup

class MonitorEntListFragment : BaseFragment(), MonitorEntListContract.V {

    companion object {
        /**
         * `timeValue` goes into the arguments bundle, but the listener is only assigned to this
         * instance and is not part of the bundle.
         */
        fun newInstance(
            timeValue: String,
            monitoringcountListener: (String) -> Unit = {},
        ): MonitorEntListFragment {
            val bundle = Bundle()
            bundle.putString("timeValue", timeValue)
            val f = MonitorEntListFragment()
            f.arguments = bundle
            f.monitoringcountListener = monitoringcountListener
            return f
        }
    }

    /**
     * Filled from arguments in `createView`. It picks the header label, the per-row label and the
     * count format; "" falls into the all-time branches.
     */
    var timeValue: String = ""
    /**
     * Called with the monitor count string on every `refreshList`, including local group filter
     * changes.
     */
    var monitoringcountListener: (String) -> Unit = {}
    private var initFlag = false
    lateinit var binding: LayoutMonitorEntListBinding

    override val mPresenter: MonitorEntListContract.P = MonitorEntListPresenter(this)

    /**
     * Null or empty means no group filter, and "-1" also means all groups in `refreshList`. Any
     * other value is passed through `toInt` in `onResume`, the regroup branch and `onUnMonitor`,
     * so it must be a numeric string.
     */
    var curGroupId: String? = null
    /**
     * 0 means no pending group request. `onGroupClick` sets `sceneFilter` (1) and
     * `ItemPopup.onGroup` sets `sceneSet` (2) before asking for groups; `onGroupInfo` reads it and
     * then resets it to 0.
     */
    private var scene: Int = 0
    private val sceneFilter = 1
    private val sceneSet = 2

    /**
     * Created on first use and reused; its `item` field holds the row the popup actions apply to.
     */
    private var itemPopup: ItemPopup? = null
    private var filterListPopup: FilterListPopup? = null

    /**
     * Unfiltered list from the last `onListCallback`; `refreshList` filters a copy, so this list
     * keeps every group.
     */
    private var monitorList: List<EntityMonitorListData.Item>? = null
    /**
     * Preselected id for the group dialog; it is overwritten from the popup item's `groupId` right
     * before the dialog opens.
     */
    private var selectGroupId: String? = "-1"
    /**
     * Built only on the first filter open, so groups delivered by later callbacks do not change
     * the options. Index 0 is always "全部分组" with value "-1".
     */
    private var filterThreeOptions: MutableList<FilterListPopup.OptionEntity> = mutableListOf()
    /**
     * Count strings from the last callback, written to `tvCount` and `tvMaxCount` by
     * `refreshList`.
     */
    private var monitor: String = ""
    private var risk: String = ""

    /**
     * Reads the `timeValue` argument, falling back to "" when it is missing.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutMonitorEntListBinding.inflate(inflater)
        arguments?.let {
            timeValue = it.getString("timeValue") ?: ""
        }
        return binding.root
    }

    /**
     * Reloads on every resume with the current group filter, sending -1 when no group is chosen.
     * For example, `curGroupId` "3" requests group 3.
     */
    override fun onResume() {
        super.onResume()
        if (curGroupId.isNullOrEmpty()){
            mPresenter.requestInfo(timeValue, -1)
        }else{
            curGroupId?.let {
                mPresenter.requestInfo(timeValue, it.toInt())
            }
        }
        // Applies the cached login and count state at once, before the new request answers.
        onLoginState()
    }


    /**
     * `filterListPopup` stays null when no activity is attached, and `onGroupInfo` then shows
     * nothing.
     */
    override fun initView() {
        filterListPopup = activity?.let { FilterListPopup(it) }
        // Shows the cached list from `MonitorManager` right away, so the screen has content before
        // the presenter answers.
        MonitorManager.monitorList?.let {
            onListCallback(
                MonitorManager.monitoringcount,
                MonitorManager.residuecount,
                it
            )
        }

        // When `ViewTool.getDecorViewRatio` is below 2.16, both bottom buttons get a 30dp bottom
        // margin.
        if (ViewTool.getDecorViewRatio(requireActivity()) < 2.16) {
            ViewTool.margin(binding.btnAdd, 0, 0, 0, ViewTool.dp2px(requireActivity(), 30f))

            ViewTool.margin(binding.bntLoginReg, 0, 0, 0, ViewTool.dp2px(requireActivity(), 30f))
        }

        binding.bntLoginReg.setOnClickListener {
            AppManager.toLogin(requireActivity())
        }

        binding.btnGroup.setOnClickListener {
            onGroupClick()
        }
        val config = RiskMonitorEentranceConfig()

        binding.listGrid.adapter =
            GridAdapter(
                listOf(
                    config.reportEntrance1,
                    config.reportEntrance2,
                    config.reportEntrance3,
                    config.reportEntrance4
                )
            )

        binding.btnAdd.setOnClickListener {
            onAddClick()
        }

        binding.tvTitleTop.text = "已监控企业"
        // Any value other than the three named windows, including "", shows "全部动态".
        when (timeValue) {
            "month" -> {
                binding.tvRiskCountTop.text = "本月新动态"
            }

            "week" -> {
                binding.tvRiskCountTop.text = "本周新动态"
            }

            "day" -> {
                binding.tvRiskCountTop.text = "当日新动态"
            }

            else -> {
                binding.tvRiskCountTop.text = "全部动态"
            }
        }

    }

    /**
     * The popup is built once and reused. Each call hands it the tapped item before showing it
     * over the root view.
     */
    private fun showItemPopUp(item: EntityMonitorListData.Item) {
        if (itemPopup == null) {
            itemPopup = ItemPopup()
        }
        itemPopup!!.show(binding.root, item)
    }

    /**
     * `scene` must be set before the request so that `onGroupInfo` takes the filter branch.
     */
    private fun onGroupClick() {
        scene = sceneFilter
        mPresenter.requestGroupInfo()
    }

    /**
     * Routes one group list by `scene`; a callback that arrives while `scene` is 0 does nothing.
     * Each branch only opens a popup or dialog, and their selection lambdas run later, after
     * `scene` has been reset.
     */
    override fun onGroupInfo(groups: List<EntityMonitorGroup>) {
        when (scene) {
            sceneFilter -> {
                if (filterThreeOptions.isEmpty()) {
                    for (item in groups) {
                        filterThreeOptions.add(
                            FilterListPopup.OptionEntity(
                                item.groupName ?: "--",
                                item.id.toString(),
                                false
                            )
                        )
                    }
                    // Added after the loop so it sits first. Its "-1" is treated as no filter by
                    // `refreshList` and becomes -1 through `toInt` in `onResume`.
                    filterThreeOptions.add(
                        0,
                        FilterListPopup.OptionEntity("全部分组", "-1", false)
                    )
                }

                filterListPopup?.showSingle(
                    binding.filterLine,
                    filterThreeOptions
                ) { select ->
                    curGroupId = select.optionValue.toString()
                    // Filters the cached list locally at once; the server is asked for this group
                    // only on the next `onResume` or reload.
                    refreshList()
                    binding.tvGroupName.text = select.optionText
                    selectGroupId = select.optionValue.toString()

                    // The text color is chosen by comparing option text, so only the "全部分组" label
                    // gets the default color.
                    if (select.optionText == "全部分组") {
                        activity?.let {
                            binding.tvGroupName.setTextColor(it.getColor(R.color._333))
                        }
                    } else {
                        activity?.let {
                            binding.tvGroupName.setTextColor(it.getColor(R.color.color_common_blue))
                        }
                    }
                }
            }

            sceneSet -> {

                // 分组设置
                selectGroupId = itemPopup?.item?.groupId.toString()
                // `selectGroupId` was just taken from the popup item. A null `groupId` becomes the
                // string "null", which `toIntOrNull` turns into null, so the dialog opens with
                // nothing preselected.
                val dialog = MonitorGroupSelectDialog(requireActivity())
                dialog.show(
                    groups,
                    selectGroupId?.toIntOrNull()
                ) {
                    // The request is sent only when both the item's `orgId` and the chosen group's
                    // `id` are non-null. The current filter is passed along, so the presenter
                    // reloads the same view (-1 for none).
                    itemPopup?.item?.orgId?.let { it1 ->
                        val groupId = it.id
                        // For example, `curGroupId` null or "" gives -1, and "5" gives 5.
                        val currentGroupId = if (curGroupId.isNullOrEmpty()) -1 else curGroupId?.toInt()!!
                        groupId?.let { it2 ->
                            mPresenter.requestChangeGroup(
                                it1.toString(),
                                it2,
                                timeValue,
                                currentGroupId
                            )
                        }
                    }

                }
            }
        }
        // Reset even for the unmatched case, so a later group callback does not replay an old
        // action.
        scene = 0
    }

    /**
     * Three states: logged out shows the guide page with the login button. Logged in with
     * `monitoringcount` exactly "0" shows the guide page with the add button. Any other count
     * shows the content page.
     */
    override fun onLoginState() {

        if (!LoginManager.isLogin()) {
            binding.clContentPage.visibility = GONE
            binding.clGuidePage.visibility = VISIBLE

            binding.btnAdd.visibility = GONE
            binding.bntLoginReg.visibility = VISIBLE

            return
        }

        if (MonitorManager.monitoringcount == "0") {
            binding.clContentPage.visibility = GONE
            binding.clGuidePage.visibility = VISIBLE

            binding.btnAdd.visibility = VISIBLE
            binding.bntLoginReg.visibility = GONE

        } else {
            binding.clContentPage.visibility = VISIBLE
            binding.clGuidePage.visibility = GONE
            refreshEmptyText()
        }
    }

    /**
     * Tells apart having no monitored enterprises at all from a group filter that leaves none. It
     * checks `MonitorManager`'s full list, not the filtered one.
     */
    private fun refreshEmptyText() {
        if (MonitorManager.monitorList.isNullOrEmpty()) {
            binding.tvEmpty.text = "暂无监控的企业"
            binding.btnEmptyAdd.visibility = VISIBLE
        } else {
            binding.tvEmpty.text = "暂无相关信息"
            binding.btnEmptyAdd.visibility = GONE
        }
    }

    /**
     * `refreshList` replaces `data` and calls `notifyDataSetChanged`, so this adapter is not
     * recreated on each refresh.
     */
    private inner class MonitorAdapter(var data: List<EntityMonitorListData.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorListBinding.inflate(layoutInflater, parent, false)

            // Listeners are attached once per holder and look up the row at click time.
            // `getOrNull` returns null for `NO_POSITION` (-1) or an index past the current data,
            // so those clicks are ignored.
            return object : RecyclerView.ViewHolder(binding.root) {}.also { holder ->
                binding.btnMonitoring.setOnClickListener {
                    data.getOrNull(holder.bindingAdapterPosition)?.let { showItemPopUp(it) }
                }
                binding.root.setOnClickListener {
                    val item = data.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener

                    // The detail screen gets the `orgId`, the same time window and the whole item
                    // serialized as JSON by fastjson2.
                    val intent = Intent(requireActivity(), MonitorRiskActivity::class.java)
                    intent.putExtra("entityId", item.orgId.toString())
                    intent.putExtra("timeValue", timeValue)
                    intent.putExtra("entityData", JSON.toJSONString(item))
                    startActivity(intent)
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Binds each row from its item; the view binding is recovered from `itemView`, since the
         * holder keeps no reference to it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val binding = ItemMonitorListBinding.bind(holder.itemView)
            val item = data[position]

            binding.root.visibility = VISIBLE
            val companyName = item.orgName ?: ""
            val iconUrl = item.logo ?: ""
            binding.tvName.text = companyName

            // A non-empty logo URL is loaded with Glide. Otherwise a letter badge is shown,
            // colored by `logoColor` through `Color.parseColor`, which throws
            // `IllegalArgumentException` on text it cannot parse, or with a random color.
            if (iconUrl.isNotEmpty()) {
                binding.imgIcon.visibility = VISIBLE
                binding.tvIcon.visibility = GONE
                Glide.with(this@MonitorEntListFragment).load(iconUrl).into(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = GONE
                binding.tvIcon.visibility = VISIBLE
                if (companyName.isNotEmpty()) {
                    // The badge shows the first character of the name, for example "北" for "北京…".
                    binding.tvIcon.text = companyName[0].toString()
                    val color = item.logoColor
                    if (!color.isNullOrEmpty()) {
                        binding.tvIcon.setBackgroundColor(Color.parseColor(color))
                    } else {
                        ViewTool.setBackcolorRandom(binding.tvIcon)
                    }
                }
            }

            if (item.orgStatus.isNullOrEmpty()) {
                binding.tvStatus.visibility = View.GONE
            } else {
                binding.tvStatus.visibility = View.VISIBLE
                val status = item.orgStatus ?: ""
                binding.tvStatus.text = status
                // Only the first two characters are checked, after the length guard that keeps
                // `substring` in range. For example, a "注销…" prefix is orange, a "吊销…" prefix is
                // red, and any other status is green.
                if (status.length >= 2 && status.substring(0, 2) == "注销") {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_orange))
                } else if (status.length >= 2 && status.substring(0, 2) == "吊销") {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_red))
                } else {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_green))
                }
            }

            if (item.groupName.isNullOrEmpty()) {
                binding.tvGroup.visibility = View.GONE
            } else {
                binding.tvGroup.visibility = View.VISIBLE
                binding.tvGroup.text = item.groupName
            }

            // For example "2024-01-01至2024-12-31"; a null date prints as empty.
            binding.tvCreatetime.text = "${item.startDate.orEmpty()}至${item.endDate.orEmpty()}"
            // `riskindex` is turned into text by the string template before
            // `TextTool.StringTreatment` gets it.
            binding.tvRiskNum.text = TextTool.StringTreatment("${item.riskindex}")

            val content = if (item.recentRisk.isNullOrEmpty()) {
                "暂无最新事件"
            } else {
                item.recentRisk
            }
            binding.tvNewestRisk.text = content

            // Four chips in fixed order with types 0 to 3; `CountListAdapter` colors them by type.
            val countList: MutableList<EntityMonitorCountList> = mutableListOf()

            // Month, week and day differ only in the label and show current/total, with null
            // counts printed as 0. For example, `curRiskCnt` 2 and `totalRiskCnt` 10 give "2/10条".
            when (timeValue) {
                "month" -> {
                    binding.tvMonitorLabel.text = "本月/累计风险："

                    val count = EntityMonitorCountList()
                    count.content = "${item.curRiskCnt ?: 0}/${item.totalRiskCnt ?: 0}条"
                    count.type = 0
                    countList.add(count)

                    val countHigh = EntityMonitorCountList()
                    countHigh.content = "高风险${item.curHighRiskCnt ?: 0}/${item.totalHighRiskCnt ?: 0}"
                    countHigh.type = 1
                    countList.add(countHigh)

                    val countLow = EntityMonitorCountList()
                    countLow.content = "低风险${item.curLowRiskCnt ?: 0}/${item.totalLowRiskCnt ?: 0}"
                    countLow.type = 2
                    countList.add(countLow)

                    val countTip = EntityMonitorCountList()
                    countTip.content = "提示${item.curTipRiskCnt ?: 0}/${item.totalTipRiskCnt ?: 0}"
                    countTip.type = 3
                    countList.add(countTip)

                    // Each bind builds a new chip adapter for this row's nested list.
                    binding.rvCountList.adapter = CountListAdapter(countList)

                }

                "week" -> {
                    binding.tvMonitorLabel.text = "本周/累计风险："

                    val count = EntityMonitorCountList()
                    count.content = "${item.curRiskCnt ?: 0}/${item.totalRiskCnt ?: 0}条"
                    count.type = 0
                    countList.add(count)

                    val countHigh = EntityMonitorCountList()
                    countHigh.content = "高风险${item.curHighRiskCnt ?: 0}/${item.totalHighRiskCnt ?: 0}"
                    countHigh.type = 1
                    countList.add(countHigh)

                    val countLow = EntityMonitorCountList()
                    countLow.content = "低风险${item.curLowRiskCnt ?: 0}/${item.totalLowRiskCnt ?: 0}"
                    countLow.type = 2
                    countList.add(countLow)

                    val countTip = EntityMonitorCountList()
                    countTip.content = "提示${item.curTipRiskCnt ?: 0}/${item.totalTipRiskCnt ?: 0}"
                    countTip.type = 3
                    countList.add(countTip)

                    binding.rvCountList.adapter = CountListAdapter(countList)
                }

                "day" -> {
                    binding.tvMonitorLabel.text = "今日/累计风险："

                    val count = EntityMonitorCountList()
                    count.content = "${item.curRiskCnt ?: 0}/${item.totalRiskCnt ?: 0}条"
                    count.type = 0
                    countList.add(count)

                    val countHigh = EntityMonitorCountList()
                    countHigh.content = "高风险${item.curHighRiskCnt ?: 0}/${item.totalHighRiskCnt ?: 0}"
                    countHigh.type = 1
                    countList.add(countHigh)

                    val countLow = EntityMonitorCountList()
                    countLow.content = "低风险${item.curLowRiskCnt ?: 0}/${item.totalLowRiskCnt ?: 0}"
                    countLow.type = 2
                    countList.add(countLow)

                    val countTip = EntityMonitorCountList()
                    countTip.content = "提示${item.curTipRiskCnt ?: 0}/${item.totalTipRiskCnt ?: 0}"
                    countTip.type = 3
                    countList.add(countTip)

                    binding.rvCountList.adapter = CountListAdapter(countList)
                }
                else -> {
                    // The all-time branch shows totals only; for example, `totalHighRiskCnt` 5
                    // gives "高风险5".
                    binding.tvMonitorLabel.text = "累计风险："

                    val count = EntityMonitorCountList()
                    count.content = "${item.totalRiskCnt ?: 0}条"
                    count.type = 0
                    countList.add(count)

                    val countHigh = EntityMonitorCountList()
                    countHigh.content = "高风险${item.totalHighRiskCnt ?: 0}"
                    countHigh.type = 1
                    countList.add(countHigh)

                    val countLow = EntityMonitorCountList()
                    countLow.content = "低风险${item.totalLowRiskCnt ?: 0}"
                    countLow.type = 2
                    countList.add(countLow)

                    val countTip = EntityMonitorCountList()
                    countTip.content = "提示${item.totalTipRiskCnt ?: 0}"
                    countTip.type = 3
                    countList.add(countTip)

                    binding.rvCountList.adapter = CountListAdapter(countList)
                }

            }
        }
    }

    /**
     * Shows one row's count chips with the text already built by `MonitorAdapter`; the type only
     * picks the color.
     */
    private inner class CountListAdapter(var data: List<EntityMonitorCountList>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemCountListAdapterBinding.inflate(layoutInflater, parent, false)

            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemCountListAdapterBinding.bind(holder.itemView)

            val item = data[position]
            binding.tvCount.text = item.content
            when (item.type) {
                0 -> {
                    binding.tvCount.setTextColor(resources.getColor(R.color._333))
                }
                1 -> {
                    binding.tvCount.setTextColor(resources.getColor(R.color.color_text_red))
                }
                2 -> {
                    binding.tvCount.setTextColor(resources.getColor(R.color.color_tag_orange))
                }
                3 -> {
                    binding.tvCount.setTextColor(resources.getColor(R.color.color_blue_547aff))
                }

                else -> {}
            }

        }
    }

    /**
     * Stores the new data before refreshing, because `refreshList` reads these fields.
     * `onLoginState` runs afterward, so the page choice reflects the updated `MonitorManager`
     * counts.
     */
    override fun onListCallback(
        monitorCount: String,
        riskCount: String,
        info: List<EntityMonitorListData.Item>?
    ) {
        this.monitorList = info
        this.monitor = monitorCount
        this.risk = riskCount
        refreshList()
        onLoginState()
    }

    /**
     * Rebuilds the visible list from `monitorList` and `curGroupId`, and pushes the count strings
     * to the header and listener.
     */
    private fun refreshList() {


        // `toMutableList` makes a new list, so removing rows here never changes `monitorList`.
        val newList = monitorList?.toMutableList()
        // A local copy of the property lets the null check smart-cast inside this method.
        val curGroupId = curGroupId

        // Rows are compared as strings. For example, filter "3" keeps a row whose `groupId` is 3
        // and drops one with `groupId` null, since that prints as "null".
        if (newList != null && curGroupId != null && curGroupId != "-1") {
            val iterator = newList.iterator()
            while (iterator.hasNext()) {
                val entity = iterator.next()
                if (entity.groupId.toString() != curGroupId) {
                    iterator.remove() // 更安全的移除方式
                }
            }
        }

        binding.tvCount.text = monitor
        binding.tvMaxCount.text = risk

        monitoringcountListener(monitor)

        // An empty result, whether the data is null, empty, or filtered out, shows `viewEmpty`;
        // its text is set by `refreshEmptyText` from `onLoginState`.
        if (newList.isNullOrEmpty()) {
            binding.viewEmpty.visibility = VISIBLE
            binding.list.visibility = GONE
        } else {
            binding.viewEmpty.visibility = GONE
            binding.list.visibility = VISIBLE
            // The first non-empty refresh creates the adapter; later refreshes swap its data.
            val adapter = binding.list.adapter as MonitorAdapter?
            if (adapter == null) {
                binding.list.adapter = MonitorAdapter(newList)
            } else {
                adapter.data = newList
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A full-screen transparent popup with actions for one row. Taps on the background or the
     * close button dismiss it, while taps on the content panel are swallowed.
     */
    private inner class ItemPopup :
        PopupWindow(requireActivity()) {
        val popupBinding: LayoutMonitorListGroupPopupBinding =
            LayoutMonitorListGroupPopupBinding.inflate(layoutInflater)
        var item: EntityMonitorListData.Item? = null

        init {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Focusable, so the popup takes touch and key input while it is shown.
            isFocusable = true
            contentView = popupBinding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            enterTransition = Fade(Fade.IN).apply {
                duration = 100
            }
            exitTransition = Fade(Fade.OUT).apply {
                duration = 100
            }
            // Clipping is turned off so the full-size popup may extend past the window bounds.
            isClippingEnabled = false

            popupBinding.root.setOnClickListener {
                dismiss()
            }
            popupBinding.btnClose.setOnClickListener {
                dismiss()
            }
            // Consumes clicks so they don't reach the dismissing root
            popupBinding.viewContent.setOnClickListener {

            }

            popupBinding.btnGroup.setOnClickListener {
                onGroup()
            }
            popupBinding.btnUnmonitor.setOnClickListener {
                onUnMonitor()
            }

        }


        /**
         * The item is stored before showing so that `onGroup` and `onUnMonitor` act on this row.
         */
        fun show(parent: View, item: EntityMonitorListData.Item) {
            this.item = item
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }

        /**
         * `dismiss` does not clear `item`, which the regroup branch of `onGroupInfo` reads later
         * when the groups arrive.
         */
        private fun onGroup() {
            scene = sceneSet

            mPresenter.requestGroupInfo()
            dismiss()
        }

        /**
         * The values are captured before the confirm dialog. A null item yields the id "null", an
         * empty name and type 1.
         */
        private fun onUnMonitor() {
            val entityId = item?.orgId.toString()
            val entityName = item?.orgName ?: ""
            val entityType = item?.type ?: 1

            CommonAlertDialog.Builder().setMessage("移除对 \"${entityName}\" 的监控吗？")
                .setNegativeButton("取消", null).setPositiveButton(
                    "确定"
                ) { _, _ ->
                    MonitorManager.requestDelete(
                        entityId, entityType.toString()
                    ) {
                        // The callback given to `MonitorManager.requestDelete` reloads the list
                        // with the current group filter, or -1 when none is set.
                        val curGroupId = curGroupId
                        if (!curGroupId.isNullOrEmpty()){
                            mPresenter.requestInfo(timeValue, curGroupId.toInt())
                        }else{
                            mPresenter.requestInfo(timeValue, -1)
                        }
                    }
                }.show(requireActivity())

            // The popup closes as soon as the dialog is shown; the dialog's lambda uses the
            // captured values, not the popup.
            dismiss()
        }
    }

    /**
     * Opens the add screen; the list is reloaded by `onResume` when this fragment resumes.
     */
    private fun onAddClick() {
        startActivity(Intent(activity, MonitorAddActivity::class.java))
    }


}
