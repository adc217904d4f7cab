/*
 * Shows a full-width filter popup below an anchor view and hands the edited filter groups back
 * when the user confirms. showMore sizes the inner list, wires the reset and confirm buttons and
 * installs FilterMoreListAdapter. That adapter draws each ItemTypeEntity in one of three ways: a
 * nested OptionAdapter, a nested OptionTwoAdapter of titled sub-groups, or options plus a
 * start/end date row. Every adapter changes the same entity objects passed to showMore, so
 * selections live in those objects rather than in the views, and confirm returns that same list.
 * An option whose value is "self-time" gives its group a date row; setting dates clears the
 * group's other options, and choosing another option clears the dates.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.databinding.ItemMoreType1Binding
import com.dalvovex.ald.databinding.ItemSearchAdvOptionBinding
import com.dalvovex.ald.databinding.ItemSearchAdvOptionTwoBinding
import com.dalvovex.ald.databinding.LayoutPopupFilterListBinding
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.ViewTool

/**
 * The popup is tied to an Activity because show() reads the activity window's decor view height.
 */
class FilterListMorePopup(val context: Activity) : PopupWindow(context) {
    /**
     * Inflated once per popup and reused by every showMore call, so listeners and adapters set
     * there replace earlier ones.
     */
    private var binding = LayoutPopupFilterListBinding.inflate(LayoutInflater.from(context))

    init {
        // Color 0 is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0))
        // A focusable popup takes key input from the activity, so the back key reaches it instead
        // of the screen behind.
        setFocusable(true)
        contentView = binding.root
        // Clipping is off so the window may be placed and sized by show() without being pushed
        // back inside the screen.
        isClippingEnabled = false
        width = WindowManager.LayoutParams.MATCH_PARENT

        val fadeIn = Fade(Fade.IN)
        fadeIn.duration = 100
        val fadeOut = Fade(Fade.OUT)
        fadeOut.duration = 100
        enterTransition = fadeIn
        exitTransition = fadeOut

        // Clicking the backdrop dismisses; rows avoid this by consuming their own clicks (see
        // onCreateViewHolder).
        binding.root.setOnClickListener() {
            dismiss()
        }
    }

    /**
     * Places the popup's top at the anchor's top and stretches it to the bottom of the window,
     * e.g. anchor y = 300 in a 2000 px decor view gives height 1700 shown at y = 300.
     */
    private fun show(anchorView: View) {
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        height = context.window.decorView.height - location[1]
        showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, location[1])
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }

    /**
     * Entry point: the list is edited in place while the popup is open and is passed to callback
     * only on confirm; dismissing any other way keeps the edits but sends nothing.
     */
    fun showMore(
        anchor: View,
        itemTypeEntitys: List<ItemTypeEntity>,
        popupHeightDp: Float,
        callback: (List<ItemTypeEntity>) -> Unit
    ) {
        //修改listview的height使能够以popup效果显示
        var params = binding.listOptions.layoutParams
        // The option list height comes from popupHeightDp through ViewTool.dp2px.
        params.height = ViewTool.dp2px(context, popupHeightDp)
        binding.listOptions.layoutParams = params
        binding.llBtn.visibility = View.VISIBLE
        binding.singleBorder.visibility = View.GONE

        // Reset clears both dates and every selection in both option shapes, then redraws; it does
        // not call callback.
        binding.btnReset.setOnClickListener() {
            for (itemTypeEntity in itemTypeEntitys) {
                itemTypeEntity.dateStart = ""
                itemTypeEntity.dateEnd = ""
                itemTypeEntity.optionEntitys?.forEach {
                    it.isSelect = false
                }
                itemTypeEntity.optionEntityTwos?.forEach {
                    it.optionEntitys?.forEach { it2 ->
                        it2.isSelect = false
                    }
                }
            }
            // The adapter is set below before show(), so it is present whenever this button can be
            // clicked.
            binding.listOptions.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
        }

        binding.btnConfirm.setOnClickListener() {
            // Passes the same list instance the adapters edited, not a copy.
            callback(itemTypeEntitys)
            dismiss()
        }
        // A new adapter on each call makes rows bind to the list given to this call.
        binding.listOptions.adapter = FilterMoreListAdapter(itemTypeEntitys)
        show(anchor)
    }

    /**
     * Draws one row per filter group, choosing the row's sections from its options and itemType at
     * bind time.
     */
    inner class FilterMoreListAdapter(var itemTypeEntitys: List<ItemTypeEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // One layout serves every view type; onBindViewHolder hides or shows its sections.
            val itemBinding =
                ItemMoreType1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            val ret = object : RecyclerView.ViewHolder(itemBinding.root) {}
            // The empty listener makes the row clickable, so taps on it are consumed and do not
            // reach the root's dismiss listener.
            ret.itemView.setOnClickListener {
                //禁止root的点击事件扩散
            }
            return ret
        }

        override fun getItemCount(): Int {
            return itemTypeEntitys.size
        }

        override fun getItemViewType(position: Int): Int {
            // The viewType is the entity's itemType, which onBindViewHolder compares with
            // ITEM_TYPE_3.
            return itemTypeEntitys[position].itemType
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ctx = holder.itemView.context
            val itemBinding =
                ItemMoreType1Binding.bind(holder.itemView)
            var itemTypeEntity = itemTypeEntitys[position]

            // Ends as the index of the last "self-time" option, or -1 when there is none or
            // optionEntitys is null.
            var selfTimeItemIndex = -1
            itemTypeEntity.optionEntitys?.forEachIndexed { index, optionEntity ->
                if (optionEntity.optionValue == "self-time") {
                    selfTimeItemIndex = index
                }
            }
            //把自维护时间条目筛选出来单独处理
            var selfTimeItems = mutableListOf<OptionEntity>()
            // Collects every option except "self-time", which is shown as the date row instead of
            // as a chip.
            itemTypeEntity.optionEntitys?.forEach {
                if (it.optionValue != "self-time") {
                    selfTimeItems.add(it)
                }
            }

            // The list is new but holds the same OptionEntity objects, so toggles in the nested
            // adapter change this entity.
            itemBinding.optionsList.adapter =
                OptionAdapter(
                    ctx,
                    selfTimeItems,
                    itemTypeEntity.isSingle,
                    itemTypeEntitys
                )

            //自维护时间处理
            if (selfTimeItemIndex > -1) {
                // A self-time option takes precedence over itemType, so even a type-3 group that
                // has one gets the date layout.
                itemBinding.llItemType3.visibility = View.GONE
                itemBinding.clItemType1.visibility = View.VISIBLE
                itemBinding.rlDate.visibility = View.VISIBLE

                // With either date missing the row is unselected and both texts are reset from the
                // entity, clearing text left by a recycled holder.
                if (itemTypeEntity.dateStart.isNullOrEmpty() || itemTypeEntity.dateEnd.isNullOrEmpty()) {
                    itemBinding.rlDate.isSelected = false
                    itemBinding.tvDateStart.text = itemTypeEntity.dateStart ?: ""
                    itemBinding.tvDateEnd.text = itemTypeEntity.dateEnd ?: ""
                }
                // A stored start date clears the group's other selected options and rebinds the
                // option list so the cleared states show.
                if (!itemTypeEntity.dateStart.isNullOrEmpty()) {
                    itemBinding.tvDateStart.text = itemTypeEntity.dateStart
                    // The date row counts as selected only while both texts are non-empty.
                    if (itemBinding.tvDateEnd.text.isNotEmpty()) {
                        itemBinding.rlDate.isSelected = true
                    } else
                        itemBinding.rlDate.isSelected = false
                    //选择时间后，其它选项选择清除；
                    itemTypeEntity.optionEntitys?.forEach {
                        if (it.optionValue != "self-time" && it.isSelect)
                            it.isSelect = false
                    }
                    var selfTimeItems2 = mutableListOf<OptionEntity>()
                    itemTypeEntity.optionEntitys?.forEach {
                        if (it.optionValue != "self-time") {
                            selfTimeItems2.add(it)
                        }
                    }
                    itemBinding.optionsList.adapter =
                        OptionAdapter(
                            ctx,
                            selfTimeItems2,
                            itemTypeEntity.isSingle,
                            itemTypeEntitys
                        )
                }
                // Same handling for a stored end date; when both dates exist the clearing runs
                // twice with no further effect.
                if (!itemTypeEntity.dateEnd.isNullOrEmpty()) {
                    itemBinding.tvDateEnd.text = itemTypeEntity.dateEnd
                    if (itemBinding.tvDateStart.text.isNotEmpty()) {
                        itemBinding.rlDate.isSelected = true
                    } else
                        itemBinding.rlDate.isSelected = false
                    //选择时间后，其它选项选择清除；
                    itemTypeEntity.optionEntitys?.forEach {
                        if (it.optionValue != "self-time" && it.isSelect)
                            it.isSelect = false
                    }
                    var selfTimeItems2 = mutableListOf<OptionEntity>()
                    itemTypeEntity.optionEntitys?.forEach {
                        if (it.optionValue != "self-time") {
                            selfTimeItems2.add(it)
                        }
                    }
                    itemBinding.optionsList.adapter =
                        OptionAdapter(
                            ctx,
                            selfTimeItems2,
                            itemTypeEntity.isSingle,
                            itemTypeEntitys
                        )
                }
                // Stores the picked start date as year-month-day without zero padding; month is
                // 0-based from the picker, so index 0 is shown as 1. Other options are cleared
                // only once an end date is also present.
                var startDateListener = DatePickerDialog.OnDateSetListener() { view, year, month, dayOfMonth ->
                    itemBinding.tvDateStart.text = "${year}-${month + 1}-${dayOfMonth}"
                    itemTypeEntity.dateStart = itemBinding.tvDateStart.text.toString()
                    if (itemBinding.tvDateEnd.text.isNotEmpty()) {
                        //选择时间后，其它选项选择清除；
                        itemTypeEntity.optionEntitys?.forEach {
                            if (it.optionValue != "self-time" && it.isSelect)
                                it.isSelect = false
                        }
                        var selfTimeItems2 = mutableListOf<OptionEntity>()
                        itemTypeEntity.optionEntitys?.forEach {
                            if (it.optionValue != "self-time") {
                                selfTimeItems2.add(it)
                            }
                        }
                        itemBinding.optionsList.adapter =
                            OptionAdapter(
                                ctx,
                                selfTimeItems2,
                                itemTypeEntity.isSingle,
                                itemTypeEntitys
                            )
                        itemBinding.rlDate.isSelected = true
                    }
                }
                // Mirror of the start listener: stores the end date and clears the other options
                // only when a start date is already shown.
                var endDateListener = DatePickerDialog.OnDateSetListener() { view, year, month, dayOfMonth ->
                    itemBinding.tvDateEnd.text = "${year}-${month + 1}-${dayOfMonth}"
                    itemTypeEntity.dateEnd = itemBinding.tvDateEnd.text.toString()
                    if (itemBinding.tvDateStart.text.isNotEmpty()) {
                        //选择时间后，其它选项选择清除；
                        itemTypeEntity.optionEntitys?.forEach {
                            if (it.optionValue != "self-time" && it.isSelect)
                                it.isSelect = false
                        }
                        var selfTimeItems2 = mutableListOf<OptionEntity>()
                        itemTypeEntity.optionEntitys?.forEach {
                            if (it.optionValue != "self-time") {
                                selfTimeItems2.add(it)
                            }
                        }
                        itemBinding.optionsList.adapter =
                            OptionAdapter(
                                ctx,
                                selfTimeItems2,
                                itemTypeEntity.isSingle,
                                itemTypeEntitys
                            )
                        itemBinding.rlDate.isSelected = true
                    }
                }
                // The listeners capture this bind's itemBinding and itemTypeEntity; rebinding the
                // holder installs new ones.
                itemBinding.tvDateStart.setOnClickListener() {
                    DateTool.showDatePickerDialog(ctx, startDateListener)
                }
                itemBinding.tvDateEnd.setOnClickListener() {
                    DateTool.showDatePickerDialog(ctx, endDateListener)
                }
            } else if (holder.itemViewType == ITEM_TYPE_3) {
                // Type 3 shows titled sub-groups; the adapter is null when optionEntityTwos is
                // null, leaving that list empty.
                itemBinding.llItemType3.visibility = View.VISIBLE
                itemBinding.clItemType1.visibility = View.GONE
                itemBinding.optionsListType3.adapter =
                    itemTypeEntity.optionEntityTwos?.let {
                        OptionTwoAdapter(
                            ctx,
                            it,
                            itemTypeEntity.isSingle,
                            itemTypeEntitys
                        )
                    }
            } else {
                // Any other type is a plain option group without a date row.
                itemBinding.rlDate.visibility = View.GONE
                itemBinding.llItemType3.visibility = View.GONE
                itemBinding.clItemType1.visibility = View.VISIBLE
            }
            itemBinding.tvItemTitle.text = itemTypeEntity.itemTitle
        }
    }

    //列表选项数据
    class OptionEntity(
        var optionText: String,
        var optionValue: String?,
        var isSelect: Boolean = false, //选项是否选中
        var isMutex: Boolean = false,
    )

    /**
     * One filter group. dateStart and dateEnd count as unset when null or empty; reset stores ""
     * rather than null. itemType picks the row layout.
     */
    class ItemTypeEntity(
        var itemTitle: String,
        var optionEntitys: MutableList<OptionEntity>? = null,
        var optionEntityTwos: MutableList<OptionEntityTwo>? = null,
        var dateStart: String? = null,
        var dateEnd: String? = null,
        var isSingle: Boolean = true, //true - 单选
        var itemType: Int = ITEM_TYPE_1
    )

    /**
     * A titled sub-group inside a type-3 group, with its own single or multiple choice flag.
     */
    class OptionEntityTwo(
        var itemTitle: String,
        var optionEntitys: MutableList<OptionEntity>? = null,
        var isSingle: Boolean = true, //true - 单选
        var isSelect: Boolean = false
    )

    /**
     * Toggles OptionEntity objects of one list in place. In multiple choice, ordinary options
     * combine, while an isMutex option, like any option in single choice, clears the rest; at most
     * four may be selected at once.
     */
    internal inner class OptionAdapter(
        var context: Context,
        private val options: MutableList<OptionEntity>,
        var isSingle: Boolean,
        var itemTypeEntitys: List<ItemTypeEntity>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated without a parent, so layout parameters on the item layout's root are not
            // applied.
            val itemBinding =
                ItemSearchAdvOptionBinding.inflate(LayoutInflater.from(parent.context))
            return object : RecyclerView.ViewHolder(itemBinding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding =
                ItemSearchAdvOptionBinding.bind(holder.itemView)
            itemBinding.tv.text = options[position].optionText
            holder.itemView.isSelected = options[position].isSelect
            holder.itemView.setOnClickListener {
                // Counted before the click is applied, for the four-item limit below.
                var selectOptionCount =
                    options.filter { it.isSelect }.count()
                // Clicking a selected option deselects it; in multiple choice with a non-mutex
                // option, any selected mutex options are cleared as well.
                if (options[position].isSelect) {
                    if (!isSingle && !options[position].isMutex) {
                        options[position].isSelect = !options[position].isSelect
                        options.forEach { it ->
                            if (it.isMutex)
                                it.isSelect = false
                        }
                    } else {
                        if (options[position].isSelect) {
                            options[position].isSelect = !options[position].isSelect
                        } else {
                            options.forEach {
                                it.isSelect = false
                            }
                            options[position].isSelect = !options[position].isSelect
                        }

                    }
                    // Redraws every chip because one click may change several options.
                    notifyItemRangeChanged(0, itemCount)
                } else {
                    //最多只允许选中4项
                    if (selectOptionCount > 3) {
                        // With four already selected (count 4 > 3) a new selection is refused and
                        // nothing changes.
                        showToast("最多选择4项")
                    } else {
                        // Multiple choice, ordinary option: adds it and drops any mutex option,
                        // e.g. selecting A while mutex option X is on leaves only A.
                        if (!isSingle && !options[position].isMutex) {
                            options[position].isSelect = !options[position].isSelect
                            options.forEach { it ->
                                if (it.isMutex)
                                    it.isSelect = false
                            }
                        } else {
                            // Single choice or a mutex option: the clicked one becomes the only
                            // selection in this list.
                            if (options[position].isSelect) {
                                options[position].isSelect = !options[position].isSelect
                            } else {
                                //自维护时间作为特殊条目，其它选项点击时需要重置自维护时间
                                itemTypeEntitys.filter { it.optionEntitys?.contains(options[position]) == true }.forEach {
                                    it.dateStart = ""
                                    it.dateEnd = ""
                                    it.optionEntitys?.forEach {
                                        if (it.optionValue == "self-time")
                                            it.isSelect = false
                                    }
                                }
                                // Rebinds every group row so date rows cleared just above are
                                // redrawn empty.
                                binding.listOptions.adapter?.notifyDataSetChanged()

                                options.forEach {
                                    it.isSelect = false
                                }
                                options[position].isSelect = !options[position].isSelect
                            }
                        }
                        // Redraws this list after the change; the refused case above skips it.
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
            }
        }

        private fun showToast(msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        override fun getItemCount(): Int {
            return options.size
        }
    }

    /**
     * Shows each sub-group's title with its own OptionAdapter, which uses the sub-group's isSingle
     * flag; the adapter is null when the sub-group has no options.
     */
    internal inner class OptionTwoAdapter(
        var context: Context,
        private val options: MutableList<OptionEntityTwo>,
        var isSingle: Boolean,
        var itemTypeEntitys: List<ItemTypeEntity>

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding =
                ItemSearchAdvOptionTwoBinding.inflate(LayoutInflater.from(parent.context))
            return object : RecyclerView.ViewHolder(itemBinding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding =
                ItemSearchAdvOptionTwoBinding.bind(holder.itemView)
            var optionEntityTwo = options[position]
            itemBinding.itemTitle3.text = optionEntityTwo.itemTitle
            itemBinding.optionsList3.adapter =
                optionEntityTwo.optionEntitys?.let {
                    OptionAdapter(
                        context,
                        it,
                        optionEntityTwo.isSingle,
                        itemTypeEntitys
                    )
                }
        }

        override fun getItemCount(): Int {
            return options.size
        }
    }

    /**
     * Values for ItemTypeEntity.itemType; ITEM_TYPE_1 is its default, and only ITEM_TYPE_3 gets
     * its own layout in onBindViewHolder.
     */
    companion object {
        val ITEM_TYPE_1 = 1
        val ITEM_TYPE_2 = 2
        val ITEM_TYPE_3 = 3
    }
}
