/*
 * Shows the signed-in user's monitored people for one time window, filtered by group, with
 * per-person risk counts and a popup to regroup or stop monitoring a person. The presenter
 * delivers data through onListCallback and onGroupInfo. onListCallback stores the list and counts,
 * refreshList filters a copy by curGroupId into MonitorAdapter, and onLoginState picks the guide
 * page or the content page. The scene field records whether a group request came from the filter
 * button or from the item popup, so onGroupInfo knows which UI to open, and it is reset after each
 * delivery. onResume re-requests data every time, while initView first fills the list from
 * MonitorManager's cached values.
 */
package com.dalvovex.ald.module.monitor.main.personList

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemCountListAdapterBinding
import com.dalvovex.ald.databinding.ItemMonitorListPersonBinding
import com.dalvovex.ald.databinding.LayoutMonitorEntListBinding
import com.dalvovex.ald.databinding.LayoutMonitorListGroupPopupBinding
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.add.MonitorAddActivity
import com.dalvovex.ald.module.monitor.entity.EntityMonitorCountList
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.main.adapter.GridAdapter
import com.dalvovex.ald.module.monitor.main.entList.MonitorGroupSelectDialog
import com.dalvovex.ald.module.monitor.riskPerson.MonitorRiskPersonActivity
import com.dalvovex.ald.module.search.report.entity.RiskMonitorEentranceConfig
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.FilterListPopup

class MonitorPersonListFragment
    : BaseFragment(), MonitorPersonListContract.V {
    // Assigned in createView. Every view access in this class goes through it, so it must not be
    // touched before createView runs.
    lateinit var binding: LayoutMonitorEntListBinding

    // Created in initView with a non-null assertion, so initView needs the fragment to be attached
    // to an activity.
    private lateinit var filterListPopup: FilterListPopup
    // Created on first use and then reused. Its item field keeps the person last shown, and
    // onGroupInfo still reads it after the popup is dismissed.
    private var itemPopup: ItemPopup? = null
    // Unfiltered list from the last onListCallback. refreshList filters a copy, so switching
    // groups never loses entries.
    private var monitorList: List<EntityMonitorListPerson.Item>? = null
    // 0 means no pending group request. onGroupClick sets it to sceneFilter and ItemPopup.onGroup
    // sets it to sceneSet.
    private var scene = 0

    override val mPresenter: MonitorPersonListContract.P = MonitorPersonListPresenter(this)

    companion object {

        // timeValue goes into the arguments bundle and createView reads it back. The count
        // listener is assigned directly on the instance instead.
        fun newInstance(timeValue: String, function: (String) -> Unit = {}): MonitorPersonListFragment {
            val mBundle = Bundle()
            mBundle.putString("timeValue", timeValue)
            val fragment = MonitorPersonListFragment()
            fragment.arguments = mBundle
            fragment.monitoringcountListener = function
            return fragment
        }
    }

    // Called by every refreshList with the monitored-count string, even when that string is empty.
    var monitoringcountListener: (String) -> Unit = {}
    // "day", "week" and "month" select a window. Any other value, including the empty default,
    // shows cumulative totals only.
    var timeValue: String = ""

    private val sceneFilter = 1
    private val sceneSet = 2
    // Holds the chosen filter value. In sceneSet it is overwritten with the popup item's groupId
    // string. A null groupId becomes "null", toIntOrNull then gives null, and the dialog opens
    // with nothing preselected.
    private var selectGroupId: String? = "-1"

    override fun createView(inflater: LayoutInflater): View {
        // timeValue is read here, before initView, because initView's header text depends on it.
        binding = LayoutMonitorEntListBinding.inflate(inflater)
        arguments?.let { args ->
            timeValue = args.getString("timeValue") ?: ""
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the current group filter on every resume, so changes made in other screens
        // show up when the user returns.
        mPresenter.requestInfo(timeValue, curGroupId)
        // Updates visibility right away from cached state instead of waiting for the presenter.
        onLoginState()
    }

    override fun initView() {
        filterListPopup = activity?.let { FilterListPopup(it) }!!

        // Uses MonitorManager's cached list and counts, if any, so content appears before the
        // network answer in onResume arrives.
        MonitorManager.monitorListPerson?.let {
            onListCallback(
                MonitorManager.monitoringcountPerson,
                MonitorManager.residuecountPerson,
                it,
            )
        }
        // When the decor view ratio is below 2.16, both bottom buttons get a 30dp bottom margin.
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
        binding.listGrid.adapter = GridAdapter(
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

        binding.tvTitleTop.text = "已监控人员"

        // The header label follows timeValue, using the same cases as the per-row count labels in
        // MonitorAdapter.
        when (timeValue) {
            "day" -> {
                binding.tvRiskCountTop.text = "当日新动态"
            }
            "week" -> {
                binding.tvRiskCountTop.text = "本周新动态"
            }
            "month" -> {
                binding.tvRiskCountTop.text = "本月新动态"
            }
            else -> {
                binding.tvRiskCountTop.text = "全部动态"
            }
        }
    }

    private fun showItemPopUp(item: EntityMonitorListPerson.Item) {
        // One popup instance serves all rows. show replaces its item each time.
        if (null == itemPopup) {
            itemPopup = ItemPopup()
        }
        itemPopup!!.show(binding.root, item)
    }

    private fun onGroupClick() {
        // scene must be set before the request so that the asynchronous onGroupInfo call can tell
        // it was triggered by the filter button.
        scene = sceneFilter
        mPresenter.requestGroupInfo()
    }

    override fun onGroupInfo(groups: List<EntityMonitorGroup>) {
        if (scene == sceneFilter) {

            // Options are built only on the first delivery, and later deliveries reuse the cached
            // list. The "全部分组" entry is put at index 0 with value "-1", the same value refreshList
            // treats as no filter.
            if (filterThreeOptions.isEmpty()) {
                for (group in groups) {
                    val entity = FilterListPopup.OptionEntity(group.groupName ?: "--", group.id.toString(), false)
                    filterThreeOptions.add(entity)
                }
                filterThreeOptions.add(0, FilterListPopup.OptionEntity("全部分组", "-1", false))
            }

            filterListPopup.showSingle(binding.filterLine, filterThreeOptions) { curentity ->
                curGroupId = curentity.optionValue.toString()
                refreshList()
                binding.tvGroupName.text = curentity.optionText
                selectGroupId = curentity.optionValue.toString()
                // The label is shown in neutral color for the all-groups choice and in blue when a
                // specific group filters the list.
                if (curentity.optionText == "全部分组") {
                    activity?.let { binding.tvGroupName.setTextColor(it.getColor(R.color._333)) }
                } else {
                    activity?.let { binding.tvGroupName.setTextColor(it.getColor(R.color.color_common_blue)) }
                }
            }
        } else if (scene == sceneSet) {
            selectGroupId = itemPopup?.item?.groupId.toString()
            // Opens with the person's current group preselected. On a choice, it asks the
            // presenter to move the person and passes the current window and filter along.
            MonitorGroupSelectDialog(requireActivity()).show(
                groups,
                selectGroupId?.toIntOrNull()
            ) { group ->
                itemPopup?.item?.personId?.let { id ->
                    mPresenter.requestChangeGroup(
                        id.toString(),
                        group.id.toString(),
                        timeValue,
                        curGroupId
                    )
                }
            }
        }
        // Cleared so a later onGroupInfo without a matching click opens nothing.
        scene = 0
    }

    // Three states. Logged out shows the guide page and the login button. Logged in with a
    // monitored count of exactly the string "0" shows the guide page and the add button. Anything
    // else shows the content page. The count comes from MonitorManager, not from the fragment's
    // monitor field.
    override fun onLoginState() {
        if (!LoginManager.isLogin) {
            binding.clContentPage.visibility = View.GONE
            binding.clGuidePage.visibility = View.VISIBLE
            binding.btnAdd.visibility = View.GONE
            binding.bntLoginReg.visibility = View.VISIBLE
        } else {
            if (MonitorManager.monitoringcountPerson == "0") {
                binding.clContentPage.visibility = View.GONE
                binding.clGuidePage.visibility = View.VISIBLE
                binding.btnAdd.visibility = View.VISIBLE
                binding.bntLoginReg.visibility = View.GONE
            } else {
                binding.clContentPage.visibility = View.VISIBLE
                binding.clGuidePage.visibility = View.GONE

                refreshEmptyText()
            }
        }
    }

    // If the cached list has entries but the current filter left none, the message says there is
    // nothing related and the add button stays hidden. Only when nothing is monitored at all does
    // the empty view offer adding.
    private fun refreshEmptyText() {
        if (!MonitorManager.monitorListPerson.isNullOrEmpty()) {
            binding.tvEmpty.text = "暂无相关信息"
            binding.btnEmptyAdd.visibility = View.GONE
        } else {
            binding.tvEmpty.text = "暂无监控的人员"
            binding.btnEmptyAdd.visibility = View.VISIBLE
        }
    }

    override fun onListCallback(
        monitorCount: String,
        riskCount: String,
        info: List<EntityMonitorListPerson.Item>?
    ) {
        // Store first, then refreshList draws with the new data, then onLoginState picks the
        // visible page.
        monitorList = info
        monitor = monitorCount
        risk = riskCount
        refreshList()
        onLoginState()
    }

    private var monitor = ""
    private var risk = ""

    private fun refreshList() {
        // toMutableList gives a copy, so removing entries below leaves monitorList intact.
        val data = monitorList?.toMutableList()
        // Compares strings. With curGroupId "3", items whose groupId is 3, 5 and null keep only
        // the first, because 5 gives "5" and null gives "null".
        if (null != data && curGroupId != "-1") {
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().groupId.toString() != curGroupId) iterator.remove()
            }
        }
        // tvCount shows the monitored count and tvMaxCount shows the risk/residue count passed to
        // onListCallback.
        binding.tvCount.text = monitor
        binding.tvMaxCount.text = risk
        monitoringcountListener(monitor)

        if (!data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            // Reuses the existing adapter by swapping its data and redrawing everything. A new
            // adapter is created only on the first non-empty refresh.
            val adapter = binding.list.adapter as MonitorAdapter?
            if (null == adapter) {
                binding.list.adapter = MonitorAdapter(data)
            } else {
                adapter.data = data
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
        }
    }

    private fun onAddClick() {
        startActivity(Intent(activity, MonitorAddActivity::class.java))
    }

    var curGroupId = "-1"
    private val filterThreeOptions = mutableListOf<FilterListPopup.OptionEntity>()

    // Rows of monitored people. data is a var so refreshList can replace it in place.
    private inner class MonitorAdapter(var data: List<EntityMonitorListPerson.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemMonitorListPersonBinding =
                ItemMonitorListPersonBinding.inflate(layoutInflater, parent, false)
            // Listeners are attached once per holder and look up the row when clicked. getOrNull
            // returns null for NO_POSITION (-1) while a row is being removed, so the click is then
            // ignored.
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.btnMonitoring.setOnClickListener {
                data.getOrNull(holder.bindingAdapterPosition)?.let { showItemPopUp(it) }
            }
            binding.root.setOnClickListener {
                val item = data.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                // 跳转到人员监控风险详情
                val intent = Intent(requireActivity(), MonitorRiskPersonActivity::class.java)
                intent.putExtra("personnumber", item.personId.toString())
                intent.putExtra("timeValue", timeValue)
                // Passes the whole item as a fastjson string next to the person id and time
                // window.
                intent.putExtra("personData", JSON.toJSONString(item))
                startActivity(intent)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binds the inflated row views again from itemView, because the holder keeps no
            // binding of its own.
            val binding: ItemMonitorListPersonBinding = ItemMonitorListPersonBinding.bind(holder.itemView)
            val item = data[position]

            // Holders are recycled, so every field below is set or reset on each bind. Stale
            // values from an earlier row would otherwise remain.
            binding.root.visibility = View.VISIBLE

            val name = item.personName ?: ""
            binding.tvName.text = name
            if (name.isNotEmpty()) {
                // The avatar shows the name's first character. With an empty name, the recycled
                // text is left as it was.
                binding.tvIcon.text = name[0].toString()
            }
            if (!item.logoColor.isNullOrEmpty()) {
                // 设置后台颜色
                binding.tvIcon.setBackgroundColor(Color.parseColor(item.logoColor))
            } else {
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
            if (item.relate.isEmpty()) {
                binding.tvStatus.visibility = View.GONE
            } else {
                binding.tvStatus.visibility = View.VISIBLE
                // Relation tags are joined with "、". For example, ["A", "B"] becomes "A、B".
                binding.tvStatus.text = item.relate.joinToString("、")
            }
            if (!item.groupName.isNullOrEmpty()) {
                binding.tvGroup.visibility = View.VISIBLE
                binding.tvGroup.text = item.groupName
            } else {
                binding.tvGroup.visibility = View.GONE
            }

            // Missing dates become empty strings, so a row with only a start date shows "start至".
            binding.tvCreatetime.text = "${item.startDate.orEmpty()}至${item.endDate.orEmpty()}"
            binding.tvRiskNum.text = TextTool.StringTreatment(item.riskindex.toString())
            if (item.associatedQuantity != null) {
                binding.llRelative.visibility = View.VISIBLE
                binding.tvRelative.text = "${item.associatedQuantity}家"
            } else {
                binding.llRelative.visibility = View.GONE
            }
            // Treats both null and empty recentRisk as having no latest event.
            binding.tvNewestRisk.text = item.recentRisk.takeIf { !it.isNullOrEmpty() } ?: "暂无最新事件"

            // 动态风险计数
            val countList = mutableListOf<EntityMonitorCountList>()
            // Each branch builds four entries with types 0 to 3, and CountListAdapter colors them
            // by type. In "day" with curRiskCnt 2 and totalRiskCnt 10, the first entry reads
            // "2/10条". Null counts show as 0. The else branch shows totals only. Every bind
            // creates a new CountListAdapter.
            when (timeValue) {
                "day" -> {
                    binding.tvMonitorLabel.text = "今日/累计风险："
                    EntityMonitorCountList().apply {
                        content = "${item.curRiskCnt ?: 0}/${item.totalRiskCnt ?: 0}条"
                        type = 0
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "高风险${item.curHighRiskCnt ?: 0}/${item.totalHighRiskCnt ?: 0}"
                        type = 1
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "低风险${item.curLowRiskCnt ?: 0}/${item.totalLowRiskCnt ?: 0}"
                        type = 2
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "提示${item.curTipRiskCnt ?: 0}/${item.totalTipRiskCnt ?: 0}"
                        type = 3
                    }.also { countList.add(it) }
                    binding.rvCountList.adapter = CountListAdapter(countList)
                }
                "week" -> {
                    binding.tvMonitorLabel.text = "本周/累计风险："
                    EntityMonitorCountList().apply {
                        content = "${item.curRiskCnt ?: 0}/${item.totalRiskCnt ?: 0}条"
                        type = 0
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "高风险${item.curHighRiskCnt ?: 0}/${item.totalHighRiskCnt ?: 0}"
                        type = 1
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "低风险${item.curLowRiskCnt ?: 0}/${item.totalLowRiskCnt ?: 0}"
                        type = 2
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "提示${item.curTipRiskCnt ?: 0}/${item.totalTipRiskCnt ?: 0}"
                        type = 3
                    }.also { countList.add(it) }
                    binding.rvCountList.adapter = CountListAdapter(countList)
                }
                "month" -> {
                    binding.tvMonitorLabel.text = "本月/累计风险："
                    EntityMonitorCountList().apply {
                        content = "${item.curRiskCnt ?: 0}/${item.totalRiskCnt ?: 0}条"
                        type = 0
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "高风险${item.curHighRiskCnt ?: 0}/${item.totalHighRiskCnt ?: 0}"
                        type = 1
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "低风险${item.curLowRiskCnt ?: 0}/${item.totalLowRiskCnt ?: 0}"
                        type = 2
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "提示${item.curTipRiskCnt ?: 0}/${item.totalTipRiskCnt ?: 0}"
                        type = 3
                    }.also { countList.add(it) }
                    binding.rvCountList.adapter = CountListAdapter(countList)
                }
                else -> {
                    binding.tvMonitorLabel.text = "累计风险："
                    EntityMonitorCountList().apply {
                        content = "${item.totalRiskCnt ?: 0}条"
                        type = 0
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "高风险${item.totalHighRiskCnt ?: 0}"
                        type = 1
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "低风险${item.totalLowRiskCnt ?: 0}"
                        type = 2
                    }.also { countList.add(it) }
                    EntityMonitorCountList().apply {
                        content = "提示${item.totalTipRiskCnt ?: 0}"
                        type = 3
                    }.also { countList.add(it) }
                    binding.rvCountList.adapter = CountListAdapter(countList)
                }
            }
        }
    }


    // Full-screen transparent popup. Tapping the root dismisses it, and viewContent's empty
    // listener consumes taps so that touches on the card do not reach the root.
    private inner class ItemPopup : PopupWindow(requireActivity()) {
        val popupBinding: LayoutMonitorListGroupPopupBinding = LayoutMonitorListGroupPopupBinding.inflate(layoutInflater)
        var item: EntityMonitorListPerson.Item? = null

        init {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isFocusable = true
            contentView = popupBinding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            enterTransition = Fade(Fade.IN).apply { duration = 100L }
            exitTransition = Fade(Fade.OUT).apply { duration = 100L }
            // Lets the window extend past the screen edges instead of being clipped to them.
            isClippingEnabled = false


            popupBinding.root.setOnClickListener { dismiss() }
            popupBinding.btnClose.setOnClickListener { dismiss() }
            popupBinding.viewContent.setOnClickListener { }

            popupBinding.btnGroup.setOnClickListener {
                onGroup()
            }
            popupBinding.btnUnmonitor.setOnClickListener {
                onUnMonitor()
            }

        }

        fun show(parent: View, item: EntityMonitorListPerson.Item) {
            // item must be set before showing, because both actions and onGroupInfo read it.
            this.item = item
            this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }

        /**
         * Dismissing does not clear item, so the person is still known when onGroupInfo arrives in
         * sceneSet.
         */
        private fun onGroup() {
            scene = sceneSet
            mPresenter.requestGroupInfo()
            dismiss()
        }

        /**
         * The popup is dismissed right after the confirm dialog opens. On confirmation, item is
         * read then, and the list is reloaded only after MonitorManager's delete callback runs.
         */
        private fun onUnMonitor() {
            val name = item?.personName ?: ""
            CommonAlertDialog.Builder()
                .setMessage("移除对 \"$name\" 的监控吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    item?.personId?.let { id ->
                        MonitorManager.requestPersonDelete(
                            id.toString(),
                        ) {
                            mPresenter.requestInfo(timeValue, curGroupId)
                        }
                    }
                }.show(requireActivity())
            dismiss()
        }
    }

    // Single-line count chips. type picks the text color.
    private inner class CountListAdapter(var data: List<EntityMonitorCountList>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemCountListAdapterBinding =
                ItemCountListAdapterBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding: ItemCountListAdapterBinding = ItemCountListAdapterBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvCount.text = item.content
            // Type 0 is neutral, 1 red, 2 orange and 3 blue. Any other type keeps whatever color
            // the recycled view already had.
            if (item.type == 0) {
                binding.tvCount.setTextColor(resources.getColor(R.color._333))
            } else if (item.type == 1) {
                binding.tvCount.setTextColor(resources.getColor(R.color.color_text_red))
            } else if (item.type == 2) {
                binding.tvCount.setTextColor(resources.getColor(R.color.color_tag_orange))
            } else if (item.type == 3) {
                binding.tvCount.setTextColor(resources.getColor(R.color.color_blue_547aff))
            }
        }
    }
}
