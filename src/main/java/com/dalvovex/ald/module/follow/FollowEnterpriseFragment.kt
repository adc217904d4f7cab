/*
 * Shows the user's followed enterprises or people in groups, with group, area, industry and time
 * filters, a search mode, a multi-select management mode, and dialogs to add groups, move follows
 * and unfollow. Every load goes through mPresenter.requestList, and the presenter answers through
 * refreshList, which fills the search list or the grouped list depending on which container is
 * visible. FlowBus events switch between search and list mode, run searches and ask for reloads.
 * Selection, fold and management state are flags on the objects in mAllList, so refreshList
 * reapplies them from the button texts to each new response before the adapter is rebuilt.
 */
package com.dalvovex.ald.module.follow

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemFollowGroupListBinding
import com.dalvovex.ald.databinding.ItemFollowListBinding
import com.dalvovex.ald.databinding.ItemGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutFollowAddGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutFollowChooseGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutFollowEnterpriseFragmentBinding
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionLinkagePopup.OptionEntity
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * type 1 means enterprises; any other value gets the person wording in hints and toasts. The value
 * is also sent to the server as followTargetType.
 */
class FollowEnterpriseFragment() : BaseListFragment(), FollowEnterpriseContract.V {

    // type goes into the arguments, so a fragment the system recreates keeps it; the callback
    // lives only on this instance, and a recreated one has the no-op default.
    constructor(type: Int, callback: (searchKey: String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("type", type) }
        this.callback = callback
    }

    /**
     * Casts the host on every read, so a host that is not a BaseActivity throws a
     * ClassCastException here.
     */
    val activity: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was created
     * with no arguments set, and a missing key reads as 0.
     */
    val type: Int get() = requireArguments().getInt("type")
    /**
     * Only the two-argument constructor replaces this no-op default.
     */
    var callback: (searchKey: String) -> Unit = {}

    /**
     * Assigned in createView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutFollowEnterpriseFragmentBinding
    /**
     * Built during construction with this fragment as the presenter's view, so the presenter can
     * call refreshList back.
     */
    override val mPresenter: FollowEnterpriseContract.P = FollowEnterprisePresenter(this)

    /**
     * The search text for every filtered reload in list mode; only doSearch changes it. Searches
     * from the search bar pass their own key and leave this untouched.
     */
    private var mSearchKey = ""
    /**
     * Groups from the latest list-mode response; refreshList replaces the whole list rather than
     * merging into it.
     */
    private var mAllList: MutableList<EntityFollowAll> = ArrayList()
    /**
     * Flattened search hits. This same list object is handed to SubjectAdapterSearch, so it is
     * cleared and refilled in place and notifyDataSetChanged is enough to show new hits.
     */
    private var mComList = mutableListOf<EntityFollowAll.CustomerFollowListBean>()

    /**
     * Options last shown in the group popup, kept so the chosen entry stays marked between opens.
     */
    private var filterOneOptions: MutableList<OptionEntity> = ArrayList()
    /**
     * Group number of the chosen group, sent as groupNumber; empty means all groups.
     */
    private var filter1Value = ""

    /**
     * Area options, cached on the first open of the area popup.
     */
    private var filterTwoOptions: MutableList<OptionEntity> = ArrayList()
    /**
     * Area code and its level; at level 0 the presenter sends no area parameter, at 1 or 2 it
     * sends the first or second area code.
     */
    private var filter2Value = ""
    private var filter2Level = 0

    /**
     * Industry options, cached on the first open of the industry popup.
     */
    private var filterThreeOptions: MutableList<OptionEntity> = ArrayList()
    /**
     * Industry code and level, handled by the presenter the same way as the area pair.
     */
    private var filter3Value = ""
    private var filter3Level = 0

    /**
     * Time options, cached on the first open of the time popup.
     */
    private var filterFourOptions: MutableList<OptionEntity> = ArrayList()
    /**
     * Time filter code, sent as isChoiceDate even when empty.
     */
    private var filter4Value = ""

    /**
     * Supplies timeOption, a list of (label, code) pairs turned into the time popup entries.
     */
    private val options = DownloadOption()

    // 条目右侧滑动菜单：移动分组、取消关注
    private val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        rightMenu.addMenuItem(SwipeMenuItem(getActivity())
            .setBackgroundColor(resources.getColor(R.color.commonBlue))
            .setText("移动分组")
            .setTextColor(Color.WHITE)
            .setTextSize(13)
            .setWidth(ViewTool.dp2px(requireActivity(), 77f))
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
        // Order matters: the first item added becomes menu position 0 (move to group) and this one
        // position 1 (unfollow). Both item menu listeners switch on those positions.
        rightMenu.addMenuItem(SwipeMenuItem(getActivity())
            .setBackgroundColor(resources.getColor(R.color.color_tag_red))
            .setText("取消关注")
            .setTextColor(Color.WHITE)
            .setTextSize(13)
            .setWidth(ViewTool.dp2px(requireActivity(), 77f))
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Must run before initView, since every later method reaches the views through binding.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutFollowEnterpriseFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Loads the list with the current filter values (all empty at first), registers the FlowBus
     * listeners with this fragment as owner, starts in list mode with the add-group bar, wires the
     * buttons and starts the area and industry tree loads that the filter popups read later.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mPresenter.requestList(
            filter1Value,
            type.toString(),
            mSearchKey,
            filter3Value,
            filter3Level,
            filter2Value,
            filter2Level,
            filter4Value
        )
        // Event 0 enters search mode and event 1 leaves it; other values change nothing.
        FlowBus.with<Int>("Follow.subject.search").register(this) {
            // Hiding the list container makes refreshList send the next results to the search
            // branch; the search area starts empty, showing only the hint.
            if (it == 0) {
                binding.clFollowSearchView.visibility = View.VISIBLE
                binding.tvSearchTip.visibility = View.VISIBLE
                binding.tvSearchTip.text = if (type == 1) "搜索您关注的企业" else "搜索您关注的人员"

                binding.clFollowListView.visibility = View.GONE

            } else if (it == 1) {
                // Leaving search drops the search adapter and clears the hits, so the next search
                // rebuilds the adapter and its swipe menu through initSearchAdapterSwip.
                binding.clFollowSearchView.visibility = View.GONE
                binding.tvSearchTip.visibility = View.GONE

                binding.viewEmptySearch.visibility = View.GONE
                binding.swipRvListSearch.adapter = null
                mComList.clear()

                binding.clFollowListView.visibility = View.VISIBLE
            }
        }
        // Acts only while the search container is visible. It ignores all four filters and
        // mSearchKey and sends the received text as the key.
        FlowBus.with<String>("Follow.subject.search.string").register(this) {
            if (binding.clFollowSearchView.visibility == View.VISIBLE) {
                binding.tvSearchTip.visibility = View.GONE
                mPresenter.requestList("", type.toString(), it, "", 0, "", 0, "")
            }
        }

        // Several fragments can listen on this event; only the one whose type matches the payload
        // reloads, with its own filters.
        FlowBus.with<Int>("Follow.refresh").register(this) {
            if (type == it) {
                mPresenter.requestList(
                    filter1Value,
                    type.toString(),
                    mSearchKey,
                    filter3Value,
                    filter3Level,
                    filter2Value,
                    filter2Level,
                    filter4Value
                )
            }
        }
        // Starting state: grouped list shown, management bar hidden, add-group bar shown.
        binding.clFollowListView.visibility = View.VISIBLE
        binding.rlBottomManager.visibility = View.GONE
        binding.llBottomAddGroup.visibility = View.VISIBLE


        binding.llBottomAddGroup.setOnClickListener {
            showGroupAddDialog(activity, type.toString())
        }
        // The button text is the mode flag. "管理" means management is off, "完成" means it is on, and
        // refreshList reads the same text back after each reload.
        binding.tvManager.setOnClickListener {
            if (binding.tvManager.text == "管理") {
                binding.tvManager.text = "完成"
                kotlin.run {
                    mAllList.forEach { all ->
                        all.customerFollowList?.forEach {
                            it.isShowSelect = true
                        }
                    }
                }
                binding.rlBottomManager.visibility = View.VISIBLE
                binding.llBottomAddGroup.visibility = View.GONE

                // A new adapter rebinds every group row, so the nested lists show the selection
                // circles. The counters are then refreshed from whatever isSelect flags the items
                // already carry.
                binding.swipRvList.adapter = GroupAdapter(mAllList)
                refreshCount()
            } else {
                // Leaving management only hides the circles. isSelect flags stay set, so entering
                // management again shows the earlier selection.
                binding.tvManager.text = "管理"
                mAllList.forEach { all ->
                    all.customerFollowList?.forEach {
                        it.isShowSelect = false
                    }
                }
                binding.rlBottomManager.visibility = View.GONE
                binding.llBottomAddGroup.visibility = View.VISIBLE
                binding.swipRvList.adapter = GroupAdapter(mAllList)
            }
        }
        // imgSelectAll.isSelected is the toggle state. Each click sets isSelect on every item of
        // every group, folded groups included, then rebuilds the adapter and recounts.
        binding.llBottomSelectAll.setOnClickListener {
            if (binding.imgSelectAll.isSelected) {
                mAllList.forEach { all ->
                    all.customerFollowList?.forEach {
                        it.isSelect = false
                    }
                }
                binding.imgSelectAll.isSelected = false
                binding.swipRvList.adapter = GroupAdapter(mAllList)
                binding.imgSelectAll.background =
                    resources.getDrawable(R.mipmap.icon_unselect_grey_circle)
            } else {
                mAllList.forEach { all ->
                    all.customerFollowList?.forEach {
                        it.isSelect = true
                    }
                }
                binding.imgSelectAll.isSelected = true
                binding.swipRvList.adapter = GroupAdapter(mAllList)
                binding.imgSelectAll.background =
                    resources.getDrawable(R.mipmap.icon_select_blue_circle)
            }
            refreshCount()
        }
        // Checked unfolds every group and labels the switch "收起"; unchecked folds them all and
        // labels it "展开". refreshList reads those labels to restore the fold state after a reload.
        binding.swUnfold.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                mAllList.forEach { all ->
                    all.isfold = false
                }
                binding.swUnfold.text = "收起"
            } else {
                mAllList.forEach { all ->
                    all.isfold = true
                }
                binding.swUnfold.text = "展开"
            }
            binding.swipRvList.adapter = GroupAdapter(mAllList)
        }
        binding.llBottomUnfollow.setOnClickListener {
            toRemoveFollow()
        }
        binding.llBottomMove.setOnClickListener {
            toMoveFollow()
        }
        // Results land only in the presenter's arealist and professionlist fields; the area and
        // industry popups read them when opened.
        mPresenter.getArea(type)
        mPresenter.getProfession(type)
        // Each filter chip opens its popup, and a pick there triggers a reload with all four
        // filters.
        binding.filter1.setOnClickListener { showAllGroup() }
        binding.filter2.setOnClickListener { showAllArea() }
        binding.filter3.setOnClickListener { showAllProfession() }
        binding.filter4.setOnClickListener { showTimeOption() }
    }

    //分组
    private fun showAllGroup() {
        // Builds the group options from the groups currently in mAllList, with "全部分组" first and an
        // empty code.
        val optionData: MutableList<OptionEntity> = ArrayList()
        optionData.add(0, OptionEntity(ArrayList(), 1, "全部分组", ""))
        mAllList.forEach {
            optionData.add(OptionEntity(ArrayList(), 1, it.groupname, it.groupnumber))
        }
        // The option list is rebuilt on every open, so it follows the current groups (the entry
        // chosen before stays marked). A list filtered to one group holds only that group, so
        // then the earlier, longer options are kept.
        if (filter1Value.isEmpty() || optionData.size >= filterOneOptions.size) {
            optionData.forEach { o -> o.isSelect = filterOneOptions.any { it.isSelect && it.optionValue == o.optionValue } }
            filterOneOptions = optionData
        }
        // The callback receives the picked name and code; the group popup has no second level, so
        // the level is ignored.
        OptionLinkagePopup(activity).showPopup(
            binding.viewOptions,
            filterOneOptions
        ) { name, code, _ ->
            var names = name
            var codes = code
            // Picking "全部分组", or any entry with an empty code, resets the label to grey "全部分组" and
            // clears filter1Value, so the next request sends an empty groupNumber.
            if (names == "全部分组" || codes.isEmpty()) {
                binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                binding.tvFilter1.text = "全部分组"
                codes = ""
            } else {
                binding.tvFilter1.setText(names)
                binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            // Stores the group code and reloads with all four filters and mSearchKey, so earlier
            // area, industry and time choices still apply.
            filter1Value = codes
            mPresenter.requestList(
                filter1Value,
                type.toString(),
                mSearchKey,
                filter3Value,
                filter3Level,
                filter2Value,
                filter2Level,
                filter4Value
            )
        }

    }

    //地区
    private fun showAllArea() {
        // Builds a two-level tree from the presenter's area list. Each area gets its children plus
        // a "全部" child at index 0 carrying the area's own code and name, so picking it filters by
        // the whole area.
        val optionData: MutableList<OptionEntity> = ArrayList()
        // ii is the area's index in arealist, and it matches its position in optionData because
        // "全国" is only inserted at index 0 after the loop.
        for ((ii, i) in mPresenter.arealist?.withIndex() ?: listOf()) {
            optionData.add(OptionEntity(ArrayList(), 1, i.name, i.code))
            i.children?.forEach {
                optionData[ii].childs
                    .add(OptionEntity(ArrayList(), 2, it.name, it.code))
            }
            optionData[ii].childs
                .add(
                    0, OptionEntity(
                        ArrayList(), 2, "全部", i.code, i.name, i.code
                    )
                )
        }
        // "全国" has an empty code, which the callback below treats as clearing the area filter.
        optionData.add(0, OptionEntity(ArrayList(), 1, "全国", ""))
        // Cached on the first open only; if the area list has not loaded
        // yet, the cached list holds just "全国".
        if (filterTwoOptions.isEmpty()) {
            filterTwoOptions = optionData
        }

        OptionLinkagePopup(activity).showPopup(
            binding.viewOptions,
            filterTwoOptions
        ) { name, code, level ->
            var names = name
            var codes = code
            // "全国" or an empty code resets the chip to grey "地区" and clears the code. Any other
            // pick shows its name in blue.
            if (names == "全国" || codes.isEmpty()) {
                binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
                names = "地区"
                codes = ""
            } else {
                binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            binding.tvFilter2.text = names
            filter2Value = codes
            // The level comes from the popup's third callback argument. The presenter turns 1 into
            // firstAreaCode and 2 into secondAreaCode.
            filter2Level = level
            mPresenter.requestList(
                filter1Value,
                type.toString(),
                mSearchKey,
                filter3Value,
                filter3Level,
                filter2Value,
                filter2Level,
                filter4Value
            )
        }
    }

    //行业
    private fun showAllProfession() {
        // Same two-level build as the area tree, from the presenter's industry list, with "不限行业"
        // as the top entry that clears the filter.
        val optionData: MutableList<OptionEntity> = ArrayList()
        for ((ii, i) in mPresenter.professionlist?.withIndex() ?: listOf()) {
            optionData.add(OptionEntity(ArrayList(), 1, i.name, i.code))
            i.children?.forEach {
                optionData[ii].childs
                    .add(OptionEntity(ArrayList(), 2, it.name, it.code))
            }
            //添加头部
            optionData[ii].childs
                .add(
                    0, OptionEntity(
                        ArrayList(), 2, "全部", i.code, i.name, i.code
                    )
                )
        }
        optionData.add(0, OptionEntity(ArrayList(), 1, "不限行业", ""))
        if (filterThreeOptions.isEmpty()) {
            filterThreeOptions = optionData
        }
        OptionLinkagePopup(activity).showPopup(
            binding.viewOptions,
            filterThreeOptions
        ) { name, code, level ->
            var names = name
            var codes = code
            // "不限行业" or an empty code resets the chip to grey "行业" and clears the industry code.
            if (names == "不限行业" || codes.isEmpty()) {
                binding.tvFilter3.setTextColor(resources.getColor(R.color._666))
                names = "行业"
                codes = ""
            } else {
                binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
            }
            binding.tvFilter3.text = names
            filter3Value = codes
            // Stored for the presenter, which sends firstIndustryCode or secondIndustryCode for
            // levels 1 and 2.
            filter3Level = level
            mPresenter.requestList(
                filter1Value,
                type.toString(),
                mSearchKey,
                filter3Value,
                filter3Level,
                filter2Value,
                filter2Level,
                filter4Value
            )
        }
    }

    //时间
    private fun showTimeOption() {
        // A flat, single-level list made from options.timeOption, each label paired with its code.
        val optionData: MutableList<OptionEntity> = ArrayList()
        options.timeOption.forEach {
            optionData.add(
                OptionEntity(
                    ArrayList(), 1, it.first, it.second
                )
            )
        }
        // Cached on the first open, like the area and industry lists.
        if (filterFourOptions.isEmpty()) {
            filterFourOptions = optionData
        }
        // isTime = true is passed only for this popup.
        OptionLinkagePopup(activity).showPopup(
            binding.viewOptions,
            filterFourOptions,
            isTime = true
        ) { name, code, _ ->
            var names = name
            var codes = code
            // "全部" or an empty code resets the chip to grey "时间" and clears the time code.
            if (names == "全部" || codes.isEmpty()) {
                binding.tvFilter4.setTextColor(resources.getColor(R.color._666))
                names = "时间"
                codes = ""
            } else {
                binding.tvFilter4.setTextColor(resources.getColor(R.color.color_common_blue))
                // For the "self-time" code, the name carries a label and a value joined by "&".
                // For a name "A&B" the chip shows A and filter4Value becomes B.
                if (codes == "self-time") {
                    names = names.substring(0, names.indexOf("&"))
                    codes = name.substring(name.indexOf("&") + 1)
                }
            }
            binding.tvFilter4.text = names
            filter4Value = codes
            mPresenter.requestList(
                filter1Value,
                type.toString(),
                mSearchKey,
                filter3Value,
                filter3Level,
                filter2Value,
                filter2Level,
                filter4Value
            )
        }

    }




    /**
     * Gathers the dataid of every selected item across all groups and skips items with no id; two
     * groups with one and two selected items give three ids. An empty result shows a toast (企业 for
     * type 1, 人员 otherwise) instead of opening the move dialog.
     */
    private fun toMoveFollow() {
        val list = mutableListOf<String>()
        mAllList.forEach { all ->
            all.customerFollowList?.forEach {
                if (it.isSelect == true) {
                    it.dataid?.let { dataid ->
                        list.add(dataid)
                    }
                }
            }
        }
        if (list.isEmpty()) {
            showToast("请选择需要移动的${if (type == 1) "企业" else "人员"}")
        } else {
            showFollowMoveDialog(activity, type, list)
        }
    }

    /**
     * Same gathering as toMoveFollow, but the ids go to the unfollow confirmation dialog, with
     * type passed as a string.
     */
    private fun toRemoveFollow() {
        val list = mutableListOf<String>()
        mAllList.forEach { all ->
            all.customerFollowList?.forEach {
                if (it.isSelect == true) {
                    it.dataid?.let { dataid ->
                        list.add(dataid)
                    }
                }
            }
        }
        if (list.isEmpty()) {
            showToast("请选择需要取消关注的${if (type == 1) "企业" else "人员"}")
        } else {
            showFollowDeleteDialog(activity, list, type.toString())
        }
    }

    /**
     * Stops at the first item whose isSelect is not true (null counts as unselected), shows the
     * grey circle and returns false. If every item is selected, or there are no items at all, it
     * shows the blue circle and returns true.
     */
    private fun refreshAllSelect(): Boolean {
        mAllList.forEach { all ->
            all.customerFollowList?.forEach {
                if (it.isSelect != true) {
                    binding.imgSelectAll.background =
                        resources.getDrawable(R.mipmap.icon_unselect_grey_circle)
                    binding.imgSelectAll.isSelected = false
                    return false
                }
            }
        }
        binding.imgSelectAll.background = resources.getDrawable(R.mipmap.icon_select_blue_circle)
        binding.imgSelectAll.isSelected = true
        return true
    }

    /**
     * Counts items with isSelect == true over all groups and writes the same number into both the
     * move and unfollow counters.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshCount() {
        var i = 0
        mAllList.forEach { all ->
            all.customerFollowList?.forEach {
                if (it.isSelect == true) {
                    i++
                }
            }
        }
        binding.selectCountMove.text = i.toString()
        binding.selectCountUnfollow.text = i.toString()
    }

    /**
     * Routes the response by which container is visible: the search list while searching,
     * otherwise the grouped list. If neither is visible, the response is dropped.
     */
    override fun refreshList(info: List<EntityFollowAll>) {
        if (binding.clFollowSearchView.visibility == View.VISIBLE) {
            binding.tvSearchTip.visibility = View.GONE
            // An empty result clears the previous hits and shows the empty view.
            run {
                // Flattens all groups into one list in response order; groups with 2 and 3 items
                // give 5 rows.
                mComList.clear()
                info.forEach { all ->
                    all.customerFollowList?.forEach {
                        mComList.add(it)
                    }
                }
                if (mComList.isNotEmpty()) {
                    binding.swipRvListSearch.visibility = View.VISIBLE
                    binding.viewEmptySearch.visibility = View.GONE
                    // The first non-empty result creates the adapter and installs the swipe menu
                    // listener. Later results reuse the adapter, because it holds mComList itself.
                    if (binding.swipRvListSearch.adapter == null) {
                        //适配器
                        initSearchAdapterSwip()
                        binding.swipRvListSearch.adapter = SubjectAdapterSearch(mComList)
                    } else binding.swipRvListSearch.adapter?.notifyDataSetChanged()
                } else {
                    binding.swipRvListSearch.visibility = View.GONE
                    binding.viewEmptySearch.visibility = View.VISIBLE
                }
            }
        } else if (binding.clFollowListView.visibility == View.VISIBLE) {
            // indexCount is the total number of items in all groups; groups of 2 and 3 give 5,
            // shown in tvTotal.
            mAllList = info.toMutableList()
            var indexCount = 0
            info.forEach {
                indexCount += (it.customerFollowList?.size ?: 0)
            }
            // The response brings fresh objects, so the management flags are set again from the
            // button text. refreshAllSelect then syncs the select-all icon with the incoming
            // isSelect values.
            if (binding.tvManager.text == "完成") {
                kotlin.run {
                    mAllList.forEach { all ->
                        all.customerFollowList?.forEach {
                            it.isShowSelect = true
                        }
                    }
                }
                binding.rlBottomManager.visibility = View.VISIBLE
                binding.llBottomAddGroup.visibility = View.GONE
                refreshCount()
                refreshAllSelect()

            } else if (binding.tvManager.text == "管理") {
                mAllList.forEach { all ->
                    all.customerFollowList?.forEach {
                        it.isShowSelect = false
                    }
                }
                binding.rlBottomManager.visibility = View.GONE
                binding.llBottomAddGroup.visibility = View.VISIBLE
            }
            // Restores the fold state from the switch label. The label and the checked state are
            // changed together by the switch listener, so this assignment matches the current
            // state.
            if (binding.swUnfold.text == "收起") {
                binding.swUnfold.isChecked = true
                kotlin.run {
                    mAllList.forEach { all ->
                        all.isfold = false
                    }
                }
            } else if (binding.swUnfold.text == "展开") {
                binding.swUnfold.isChecked = false
                mAllList.forEach { all ->
                    all.isfold = true
                }
            }
            // An empty response hides the list and shows the empty view; otherwise a new
            // GroupAdapter is built over the new groups.
            if (mAllList.isNotEmpty()) {
                binding.tvTotal.text = indexCount.toString()
                binding.swipRvList.visibility = View.VISIBLE
                binding.viewEmpty.visibility = View.GONE
                binding.swipRvList.adapter = GroupAdapter(mAllList)
            } else {
                binding.swipRvList.visibility = View.GONE
                binding.viewEmpty.visibility = View.VISIBLE
            }


        }
    }

    /**
     * Only stores the key. It takes effect on the next filtered reload, since no request is made
     * here.
     */
    override fun doSearch(searchKey: String) {
        mSearchKey = searchKey
    }

    //显示分组增加的dialog
    @SuppressLint("SetTextI18n")
    fun showGroupAddDialog(baseActivity: BaseActivity, type: String) {
        // The type is passed on to addGroup as followTargetType.
        FollowAddGroupDialog(baseActivity, type).show()
    }


    /**
     * Inner class, so a confirmed name goes to the fragment's mPresenter.addGroup.
     */
    inner class FollowAddGroupDialog(private val context: BaseActivity, private val type: String) :
        Dialog(context) {
        val binding = LayoutFollowAddGroupDialogBinding.inflate(context.layoutInflater)
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A transparent window background leaves only the layout's own background visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)

            binding.btnNegative.setOnClickListener {
                this.dismiss()
            }

            binding.btnPositive.setOnClickListener {
                val content = binding.etContent.text.toString()
                // An empty name or one longer than 12 characters shows a toast and keeps the
                // dialog open. A valid name is sent and the dialog closes without waiting for the
                // reply.
                if (content.isEmpty()) {
                    context.showToast("请输入分组名")
                } else if (content.length > 12) {
                    context.showToast("分组名不能超过12个字")
                } else {
                    mPresenter.addGroup(content, type)
                    this.dismiss()
                }
            }
        }
    }

    //显示移动分组dialog
    @SuppressLint("SetTextI18n")
    fun showFollowMoveDialog(
        context: BaseActivity,
        type: Int,
        ids: MutableList<String>
    ) {
        // ids holds one id from a swipe menu, or every selected id in management mode.
        FollowMoveDialog(context, type, ids).show()
    }

    /**
     * Offers the groups from the presenter's followList, which holds the groups of the latest list
     * response, search and filtered responses included.
     */
    inner class FollowMoveDialog(
        private val context: BaseActivity,
        val type: Int,
        val ids: MutableList<String>
    ) :
        Dialog(context) {
        val binding = LayoutFollowChooseGroupDialogBinding.inflate(context.layoutInflater)
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)

            // Marks only the first group selected, to match the adapter's starting currentPosition
            // of 0. The flag is set on the shared objects from followList.
            val list = ArrayList<EntityFollowAll>()
            mPresenter.followList?.forEachIndexed { index, entityFollowAll ->
                entityFollowAll.selected = index == 0
                list.add(entityFollowAll)
            }

            // Inside this dialog the name resolves to the dialog's own nested GroupAdapter, not
            // the fragment's grouped-list adapter.
            binding.list.adapter = GroupAdapter(list)

            binding.btnNegative.setOnClickListener {
                this.dismiss()
            }

            // Moves the ids to the group at the adapter's current position when that group has a
            // group number. The dialog closes in every case.
            binding.btnPositive.setOnClickListener {
                (binding.list.adapter as GroupAdapter).getSelectGroup()?.let { group ->
                    if (group == null) {
                        context.showToast("请选择需要移动到的分组")
                    } else {
                        group.groupnumber?.let { groupNumber ->
                            mPresenter.moveFollow(type, groupNumber, ids)
                        }
                    }
                }
                this.dismiss()
            }
        }

        /**
         * 分组弹窗适配器
         */
        private inner class GroupAdapter(data: List<EntityFollowAll>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * Works on a copy of the list; currentPosition starts at 0, the group preselected in
             * onCreate.
             */
            private var groupData = ArrayList(data)
            private var currentPosition = 0

            fun getCurrentPosition(): Int {
                return currentPosition
            }

            /**
             * Returns the group at currentPosition without checking the index.
             */
            fun getSelectGroup(): EntityFollowAll {
                return groupData[currentPosition]
            }

            fun getGroupData(): ArrayList<EntityFollowAll> {
                return groupData
            }

            fun setCurrentPosition(currentPosition: Int) {
                this.currentPosition = currentPosition
            }

            fun setGroupData(groupData: ArrayList<EntityFollowAll>) {
                this.groupData = groupData
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemBinding = ItemGroupDialogBinding.inflate(
                    this@FollowMoveDialog.layoutInflater,
                    parent,
                    false
                )
                // A click on another row moves the selected flag from the old row to the new one
                // and rebinds both before updating currentPosition. A click on the current row
                // does nothing.
                return object : RecyclerView.ViewHolder(itemBinding.root) {}.apply {
                    itemBinding.root.setOnClickListener {
                        if (currentPosition != adapterPosition) {
                            groupData[adapterPosition].selected = true
                            groupData[currentPosition].selected = false
                            notifyItemChanged(adapterPosition)
                            notifyItemChanged(currentPosition)
                            currentPosition = adapterPosition
                        }
                    }
                }
            }

            override fun getItemCount() = groupData.size

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // A null selected flag shows as unselected.
                val binding = ItemGroupDialogBinding.bind(holder.itemView)
                val data = groupData[position]
                binding.tvName.text = data.groupname
                binding.iconSelect.isSelected = data.selected ?: false
            }
        }

    }


    //显示取消关注的dialog
    @SuppressLint("SetTextI18n")
    fun showFollowDeleteDialog(
        context: BaseActivity,
        dataId: MutableList<String>,
        type: String
    ) {
        // Confirming sends the ids for removal; on success the presenter shows a toast and reloads
        // the list.
        CommonAlertDialog.Builder()
            .setTitle("取关提示")
            .setMessage("确定取消关注？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                mPresenter.removeFollow(dataId, type)
            }.show(context)
    }

    /**
     * Sets up the swipe menu for one group's nested list. The captured group is the one whose
     * items the menu acts on, and GroupAdapter reruns this whenever a holder switches to another
     * group, so the listener always matches the shown group.
     */
    private fun initSubAdapter(
        itembinding: ItemFollowGroupListBinding,
        data: EntityFollowAll,
    ) {
        itembinding.rvEntityPersonList.setSwipeMenuCreator(swipeMenuCreator)
        itembinding.rvEntityPersonList.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            // 任何操作必须先关闭菜单
            menuBridge?.closeMenu()

            val direction = menuBridge?.direction // 左侧還是右侧菜单。
            val menuPosition = menuBridge?.position // 菜单在RecyclerView的Item中的Position。

            when (menuPosition) {
                0 ->  //移动分组
                {
                    // adapterPosition indexes the captured group's customerFollowList. The move
                    // dialog gets a one-id list, or an empty one if the item has no id.
                    val data = data.customerFollowList?.get(adapterPosition)
                    val name = data?.followtargetname
                    val list = ArrayList<String>()
                    data?.dataid?.let { list.add(it) }
                    showFollowMoveDialog(activity, type, list)
                }
                1 ->  //取消关注
                {
                    val data = data.customerFollowList?.get(adapterPosition)
                    val name = data?.followtargetname
                    val list = ArrayList<String>()
                    data?.dataid?.let { list.add(it) }
                    showFollowDeleteDialog(activity, list, type.toString())
                }
            }
        }
        // Dragging and swipe-to-dismiss are off; swiping only reveals the menu.
        itembinding.rvEntityPersonList.setLongPressDragEnabled(false)
        itembinding.rvEntityPersonList.isItemViewSwipeEnabled = false
        itembinding.rvEntityPersonList.setSwipeItemMenuEnabled(true)
    }

    /**
     * The same menu setup as initSubAdapter, but positions index mComList, the search adapter's
     * own list.
     */
    private fun initSearchAdapterSwip() {
        binding.swipRvListSearch.setSwipeMenuCreator(swipeMenuCreator)
        binding.swipRvListSearch.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            // 任何操作必须先关闭菜单
            menuBridge?.closeMenu()

            val direction = menuBridge?.direction // 左侧還是右侧菜单。
            val menuPosition = menuBridge?.position // 菜单在RecyclerView的Item中的Position。

            when (menuPosition) {
                0 ->  //移动分组
                {
                    // A row with no dataid produces an empty id list.
                    val data = mComList[adapterPosition]
                    val list = ArrayList<String>()
                    data.dataid?.let { list.add(it) }
                    showFollowMoveDialog(activity, type, list)
                }
                1 ->  //取消关注
                {
                    val data = mComList[adapterPosition]
                    val name = data.followtargetname
                    val list = ArrayList<String>()
                    data.dataid?.let { list.add(it) }
                    showFollowDeleteDialog(activity, list, type.toString())
                }
            }
        }
        binding.swipRvListSearch.setLongPressDragEnabled(false)
        binding.swipRvListSearch.isItemViewSwipeEnabled = false
        binding.swipRvListSearch.setSwipeItemMenuEnabled(true)
    }

    /**
     * 关注分组适配器
     */
    private inner class GroupAdapter(val data: MutableList<EntityFollowAll>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A row click flips isfold for that group (null counts as unfolded, so it becomes folded)
         * and rebinds every row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemFollowGroupListBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {}.apply {
                // 分组展开关闭
                itemBinding.root.setOnClickListener {
                    if (data[adapterPosition].isfold == true) {
                        data[adapterPosition].isfold = false
                    } else {
                        data[adapterPosition].isfold = true
                    }
                    notifyDataSetChanged()
                }
            }

        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The header shows the group name with its item count; a group of 3 items shows the
            // name followed by （3）.
            val binding = ItemFollowGroupListBinding.bind(holder.itemView)
            val all = data[position]

            val indexCount = all.customerFollowList?.size ?: 0

            binding.tvGroupName.text =
                "${TextTool.StringTreatment(all.groupname)}（$indexCount）"
            //显示展开条目列表
            when (all.isfold) {
                // A folded group drops its nested adapter, so unfolding later fails the tag check
                // and builds a fresh one.
                true -> {
                    binding.rvEntityPersonList.visibility = View.GONE
                    binding.rvEntityPersonList.adapter = null
                    binding.imgSpreadFold.background =
                        resources.getDrawable(R.mipmap.icon_next_gray)
                }
                else -> {
                    binding.imgSpreadFold.background =
                        resources.getDrawable(R.mipmap.icon_unfold_grey)
                    // Only an unfolded group that has items shows its nested list.
                    if (all.customerFollowList?.isNotEmpty() == true) {
                        binding.rvEntityPersonList.visibility = View.VISIBLE
                        // A holder whose nested adapter already shows this group is only
                        // notified, not re-created.
                        if (binding.rvEntityPersonList.adapter == null || binding.rvEntityPersonList.tag !== all) {
                            binding.rvEntityPersonList.adapter = null
                            binding.rvEntityPersonList.tag = all
                            initSubAdapter(binding, all)
                            binding.rvEntityPersonList.adapter =
                                SubjectAdapter(all.customerFollowList!!)
                        } else {
                            binding.rvEntityPersonList.adapter?.notifyDataSetChanged()
                        }
                    } else {
                        // An unfolded group with no items shows only its header.
                        binding.rvEntityPersonList.visibility = View.GONE
                        binding.rvEntityPersonList.adapter = null
                    }
                }
            }
        }
    }

    /**
     * 关注列表搜索适配器
     */
    private inner class SubjectAdapterSearch(val data: MutableList<EntityFollowAll.CustomerFollowListBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * In management mode a click toggles isSelect. Otherwise it opens the detail page: type
         * "1" needs entityId and type "2" needs personnumber. Other types, or a missing id, do
         * nothing.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemFollowListBinding.inflate(
                layoutInflater, parent, false
            )
            return object : RecyclerView.ViewHolder(itemBinding.root) {}.apply {
                itemBinding.root.setOnClickListener {
                    val data = data[adapterPosition]
                    val isShowSelect = data.isShowSelect
                    if (isShowSelect == true) {
                        if (data.isSelect == true) this@SubjectAdapterSearch.data[adapterPosition].isSelect = false
                        else this@SubjectAdapterSearch.data[adapterPosition].isSelect = true
                        notifyItemChanged(adapterPosition)
                        // Both counters read mAllList, not the search hits.
                        refreshCount()
                        refreshAllSelect()
                    } else {
                        //跳转企业详情或者人员详情
                        when (data.followtargettype) {
                            "1" -> {
                                data.entityId?.let { entityId ->
                                    AppManager.toEntInfo(
                                        requireActivity(),
                                        data.followtargetname ?: "",
                                        entityId.toString()
                                    )
                                }
                            }
                            "2" -> {
                                data.personnumber?.let { it1 ->
                                    AppManager.toPersonInfo(
                                        requireActivity(),
                                        "",
                                        data.followtargetname ?: "",
                                        data.entityId.toString(),
                                        it1
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null logo, or the literal text "null", gives a letter avatar made from the first
            // character of the name; otherwise Glide loads the logo URL.
            val binding = ItemFollowListBinding.bind(holder.itemView)
            val data = data[position]
            val url = data.logo
            val name = data.followtargetname
            binding.tvName.text = name
            if (url == null || url == "null") {
                if (!name.isNullOrEmpty()) {
                    binding.tvIcon.isVisible = true
                    binding.imgIcon.isVisible = false
                    binding.tvIcon.text = name[0].toString()
                    // logoColor goes to Color.parseColor, which throws IllegalArgumentException
                    // for text it cannot parse, for example anything not in a form like #RRGGBB.
                    // An empty color gets a random background instead.
                    if (data.logoColor.isNullOrEmpty()) {
                        ViewTool.setBackcolorRandom(binding.tvIcon)

                    } else binding.tvIcon.setBackgroundColor(Color.parseColor(data.logoColor))
                }
            } else {
                binding.tvIcon.isVisible = false
                binding.imgIcon.isVisible = true
                Glide.with(activity).load(url).into(binding.imgIcon)
            }

            // Status text that is empty or the literal "null" hides the tag. Text starting with
            // "注销" is orange, text starting with "吊销" is red, and anything else is green; the
            // length check keeps substring from throwing on one-character text.
            val state = data.firmnamestate ?: ""
            if (state.isEmpty() || state == "null") {
                binding.tvStatus.visibility = View.GONE
            } else {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = state
                if (state.length >= 2 && state.substring(0, 2) == "注销") {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_orange))
                } else if (state.length >= 2 && state.substring(0, 2) == "吊销") {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_red))
                } else {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_green))
                }
            }

            binding.tvTime.text = data.createTime ?: ""

            // Search hits come from all groups, so each row shows its group name when it has one.
            val groupName = data.groupname ?: ""
            if (groupName.isNotEmpty()) {
                binding.tvSearchGroupName.visibility = View.VISIBLE
                binding.tvSearchGroupName.text = groupName
            } else {
                binding.tvSearchGroupName.visibility = View.GONE
            }
        }
    }

    /**
     * 关注主体适配器
     */
    private inner class SubjectAdapter(val data: MutableList<EntityFollowAll.CustomerFollowListBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Click handling matches SubjectAdapterSearch. Its refreshCount and refreshAllSelect calls
         * update the management bar for the grouped list this adapter belongs to.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemFollowListBinding.inflate(
                layoutInflater, parent, false
            )
            return object : RecyclerView.ViewHolder(itemBinding.root) {}.apply {
                itemBinding.root.setOnClickListener {
                    val data = data[adapterPosition]
                    val isShowSelect = data.isShowSelect
                    if (isShowSelect == true) {
                        if (data.isSelect == true) this@SubjectAdapter.data[adapterPosition].isSelect = false
                        else this@SubjectAdapter.data[adapterPosition].isSelect = true
                        notifyItemChanged(adapterPosition)
                        refreshCount()
                        refreshAllSelect()
                    } else {
                        //跳转企业详情或者人员详情
                        when (data.followtargettype) {
                            "1" -> {
                                data.entityId?.let { entityId ->
                                    AppManager.toEntInfo(
                                        requireActivity(),
                                        data.followtargetname ?: "",
                                        entityId.toString()
                                    )
                                }
                            }
                            "2" -> {
                                data.personnumber?.let { it1 ->
                                    AppManager.toPersonInfo(
                                        requireActivity(),
                                        "",
                                        data.followtargetname ?: "",
                                        data.entityId.toString(),
                                        it1
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Differs from the search row: the letter avatar always gets a random color, the group
            // name is hidden, and a selection circle appears in management mode.
            val binding = ItemFollowListBinding.bind(holder.itemView)
            val data = data[position]
            val url = data.logo
            val name = data.followtargetname
            val state = data.firmnamestate

            binding.tvName.text = name
            if (url == null || url == "null") {
                if (!name.isNullOrEmpty()) {
                    binding.tvIcon.isVisible = true
                    binding.imgIcon.isVisible = false
                    binding.tvIcon.text = name[0].toString()
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            } else {
                binding.tvIcon.isVisible = false
                binding.imgIcon.isVisible = true
                Glide.with(activity).load(url).into(binding.imgIcon)
            }

            if (state.isNullOrEmpty() || state == "null") {
                binding.tvStatus.visibility = View.GONE
            } else {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = state
                if (state.length >= 2 && state.substring(0, 2) == "注销") {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_orange))
                } else if (state.length >= 2 && state.substring(0, 2) == "吊销") {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_red))
                } else {
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                    binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_green))
                }
            }

            binding.tvSearchGroupName.visibility = View.GONE

            binding.tvTime.text = data.createTime

            // The circle shows only when isShowSelect is true, blue for selected and grey
            // otherwise.
            binding.imgSelect.isVisible = data.isShowSelect == true
            binding.imgSelect.background = resources.getDrawable(
                if (data.isSelect == true) R.mipmap.icon_select_blue_circle
                else R.mipmap.icon_unselect_grey_circle
            )
        }
    }
}

/**
 * 分组列表 ViewHolder
 */
class FollowMoveDialogGroupViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
