/*
 * Shows a full-width filter popup with two switchable tabs, each listing selectable options held
 * in caller-owned ItemTypeEntity and OptionEntity objects. showMore fills the views from the first
 * two entities and wires tab switching, reset and confirm. It then calls show, which sizes the
 * popup from the anchor's window position down to the bottom of the window. Two adapters apply the
 * same selection rules directly to the OptionEntity objects: the first tab uses a horizontal list
 * that shows selection through the view's selected state, and the second uses a vertical list with
 * text colour and a check icon. Confirm hands the same mutated list back through the callback and
 * dismisses.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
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
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemCommonOptionBinding
import com.dalvovex.ald.databinding.ItemSearchAdvOptionBinding
import com.dalvovex.ald.databinding.LayoutPopupFilterSwitchableBinding
import com.dalvovex.ald.tools.ViewTool

/**
 * 筛选弹窗
 */
class FilterSwitchablePopup(
    val context: Activity,
) : PopupWindow(context) {

    /**
     * Inflated once with no parent; showMore reuses and reconfigures these same views on every
     * call.
     */
    private var binding = LayoutPopupFilterSwitchableBinding.inflate(LayoutInflater.from(context))

    init {
        // 设置弹窗背景
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 获取焦点
        this.isFocusable = true
        // 设置内容视图
        this.contentView = binding.root
        // Lets the popup window extend past the screen bounds, so the height computed in show is
        // not limited to the screen area.
        this.isClippingEnabled = false
        this.width = WindowManager.LayoutParams.MATCH_PARENT
        // Enter and exit both fade over 100 ms.
        this.enterTransition = Fade(Fade.IN).apply {
            this.duration = 100
        }
        this.exitTransition = Fade(Fade.OUT).apply {
            this.duration = 100
        }

        // The root fills the whole popup, so a tap that no child consumes closes it without
        // invoking the showMore callback.
        binding.root.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Puts the popup's top edge at the anchor's top edge in window coordinates, so the popup
     * covers the anchor itself.
     */
    private fun show(filterTabs: View) {
        val distances = IntArray(2)
        filterTabs.getLocationInWindow(distances)
        // The popup stretches to the bottom of the decor view. Example: a decor view 2400 px high
        // with the anchor top at y 300 gives a height of 2100, shown at y 300.
        this.height = context.window.decorView.height - distances[1]
        this.showAtLocation(filterTabs, Gravity.NO_GRAVITY, 0, distances[1])
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }


    /**
     * First-tab adapter; the selected look comes only from the item view's selected state, and
     * clicks mutate the OptionEntity objects passed to showMore.
     */
    private class MyOptionAdapter(
        var context: Activity,
        private val options: List<OptionEntity>,
        var isSingle: Boolean,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemSearchAdvOptionBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                )

            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // bind rather than inflate: this reuses the view created in onCreateViewHolder.
            val binding = ItemSearchAdvOptionBinding.bind(holder.itemView)
            binding.tv.text = options[position].optionText
            holder.itemView.isSelected = options[position].isSelect

            holder.itemView.setOnClickListener {
                // Counted before any change and used only to cap new selections.
                var selectCount = 0
                options.forEach {
                    if (it.isSelect) selectCount++
                }
                // Tapping a selected option always deselects it; in multi-select mode with a
                // non-mutex option, it also clears every mutex option.
                if (options[position].isSelect) {
                    if (isSingle || options[position].isMutex) {
                        if (options[position].isSelect) {
                            options[position].isSelect = !options[position].isSelect
                        } else {
                            options.forEach {
                                it.isSelect = false
                            }
                            options[position].isSelect = !options[position].isSelect
                        }
                    } else {
                        options[position].isSelect = !options[position].isSelect
                        options.forEach {
                            if (it.isMutex) it.isSelect = false
                        }
                    }
                    // Rebinds every row, because the rules above may change rows other than the
                    // tapped one.
                    notifyItemRangeChanged(0, itemCount)
                } else {
                    // selectCount > 3 means four or more are already selected, so another
                    // selection is refused with a toast and nothing changes; deselecting is never
                    // capped.
                    if (selectCount > 3) {
                        Toast.makeText(context, "最多选择4项", Toast.LENGTH_SHORT).show()
                    } else {
                        // In single mode or for a mutex option, every option is cleared and then
                        // only this one is selected. Example: B and D selected, tap mutex C, and
                        // only C remains selected.
                        if (isSingle || options[position].isMutex) {
                            if (options[position].isSelect) {
                                options[position].isSelect = !options[position].isSelect
                            } else {
                                options.forEach {
                                    it.isSelect = false
                                }
                                options[position].isSelect = !options[position].isSelect
                            }
                        } else {
                            // Non-mutex option in multi-select: it joins the selection and every
                            // mutex option is dropped. Example: mutex A selected, tap B, and only
                            // B remains selected.
                            options[position].isSelect = !options[position].isSelect
                            options.forEach {
                                if (it.isMutex) it.isSelect = false
                            }
                        }
                        notifyItemRangeChanged(0, itemCount)
                    }

                }
            }
        }

        override fun getItemCount(): Int {
            return options.size
        }
    }

    /**
     * Second-tab adapter with the same selection rules and four-item cap as MyOptionAdapter, but
     * selection is shown by text colour and a check icon.
     */
    private class MyOptionLineAdapter(
        var context: Activity,
        private val options: List<OptionEntity>,
        var isSingle: Boolean,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemCommonOptionBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                )

            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Shadows the adapter's context property; the toast below uses this item view context.
            val context = holder.itemView.context
            val binding = ItemCommonOptionBinding.bind(holder.itemView)
            val optionEntity = options[position]
            binding.root.visibility = View.VISIBLE
            binding.tv.text = optionEntity.optionText
            // Both branches set colour and icon, so a recycled row never keeps the previous
            // option's look.
            if (optionEntity.isSelect) {
                binding.tv.setTextColor(context.getColor(R.color._805BF5))
                binding.imgSelect.visibility = View.VISIBLE
            } else {
                binding.tv.setTextColor(context.getColor(R.color.color_tab_defalt))
                binding.imgSelect.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                var selectCount = 0
                options.forEach {
                    if (it.isSelect) selectCount++
                }
                if (options[position].isSelect) {
                    if (isSingle || options[position].isMutex) {
                        if (options[position].isSelect) {
                            options[position].isSelect = !options[position].isSelect
                        } else {
                            options.forEach {
                                it.isSelect = false
                            }
                            options[position].isSelect = !options[position].isSelect
                        }
                    } else {
                        options[position].isSelect = !options[position].isSelect
                        options.forEach {
                            if (it.isMutex) it.isSelect = false
                        }
                    }
                    notifyItemRangeChanged(0, itemCount)
                } else {
                    if (selectCount > 3) {
                        Toast.makeText(context, "最多选择4项", Toast.LENGTH_SHORT).show()
                    } else {
                        if (isSingle || options[position].isMutex) {
                            if (options[position].isSelect) {
                                options[position].isSelect = !options[position].isSelect
                            } else {
                                options.forEach {
                                    it.isSelect = false
                                }
                                options[position].isSelect = !options[position].isSelect
                            }
                        } else {
                            options[position].isSelect = !options[position].isSelect
                            options.forEach {
                                if (it.isMutex) it.isSelect = false
                            }
                        }
                        // Rebinds all rows so that options cleared by the mutex rules also update
                        // their colour and icon.
                        notifyItemRangeChanged(0, itemCount)
                    }

                }
            }
        }

        override fun getItemCount(): Int {
            return options.size
        }
    }

    /**
     * Precondition: itemTypeEntitys holds at least two entries, since indexes 0 and 1 are read
     * unconditionally; index 0 feeds the first tab and index 1 the second. popupHeightDp sets only
     * the vertical list's height.
     */
    fun showMore(
        anchor: View,
        itemTypeEntitys: MutableList<ItemTypeEntity>,
        popupHeightDp: Float = 332f,
        callback: (itemTypeEntitys: MutableList<ItemTypeEntity>) -> Unit,
    ) {
        val layoutParams = binding.listOptionsVertical.layoutParams
        layoutParams.height = ViewTool.dp2px(context, popupHeightDp)
        binding.listOptionsVertical.layoutParams = layoutParams
        binding.llBtn.visibility = View.VISIBLE
        binding.singleBorder.visibility = View.GONE
        binding.apply {
            viewFilter1.text = itemTypeEntitys[0].itemTitle
            // Tab highlights come from each entity's select flag, but the first tab's list is
            // always the one shown first.
            viewFilter1.isSelected = itemTypeEntitys[0].select
            listOptionsHorizontal.visibility = View.VISIBLE
            listOptionsVertical.visibility = View.GONE
            // A null optionEntitys leaves the list with no adapter, so that tab shows nothing.
            listOptionsHorizontal.adapter =
                itemTypeEntitys[0].optionEntitys?.let {
                    MyOptionAdapter(context, it, itemTypeEntitys[0].isSingle)
                }
            viewFilter2.text = itemTypeEntitys[1].itemTitle
            viewFilter2.isSelected = itemTypeEntitys[1].select
            // Reset clears only the tab that is currently visible; the other tab's selections
            // stay.
            btnReset.setOnClickListener {
                if (listOptionsHorizontal.visibility == View.VISIBLE) {
                    itemTypeEntitys[0].optionEntitys?.forEach {
                        it.isSelect = false
                    }
                    binding.listOptionsHorizontal.adapter?.apply {
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
                if (listOptionsVertical.visibility == View.VISIBLE) {
                    itemTypeEntitys[1].optionEntitys?.forEach {
                        it.isSelect = false
                    }
                    binding.listOptionsVertical.adapter?.apply {
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
            }
            // No copy is made: the adapters already changed these OptionEntity objects in place,
            // so the callback receives the edited list, and dismissing without confirming also
            // leaves those edits in the caller's objects.
            btnConfirm.setOnClickListener {
                // 筛选结果

                callback.invoke(itemTypeEntitys)
                this@FilterSwitchablePopup.dismiss()
            }
            // Each tab switch builds a fresh adapter; selections survive because they live in the
            // entities, not in the adapter.
            viewFilter1.setOnClickListener {
                viewFilter1.isSelected = true
                viewFilter2.isSelected = false
                listOptionsHorizontal.visibility = View.VISIBLE
                listOptionsVertical.visibility = View.GONE
                listOptionsHorizontal.adapter = itemTypeEntitys[0].optionEntitys?.let {
                    MyOptionAdapter(context, it, itemTypeEntitys[0].isSingle)
                }
            }
            viewFilter2.setOnClickListener {
                viewFilter1.isSelected = false
                viewFilter2.isSelected = true
                listOptionsVertical.visibility = View.VISIBLE
                listOptionsHorizontal.visibility = View.GONE
                listOptionsVertical.adapter = itemTypeEntitys[1].optionEntitys?.let {
                    MyOptionLineAdapter(context, it, itemTypeEntitys[1].isSingle)
                }
            }
        }
        show(anchor)
    }

    /**
     * select only sets the tab's highlight when showMore starts.
     */
    class ItemTypeEntity(
        var itemTitle: String,
        var itemType: Int,
        var optionEntitys: MutableList<OptionEntity>? = null,
        var isSingle: Boolean = true, //是否单选
        var select: Boolean = false,
    )

    /**
     * isMutex marks an option that excludes the rest: selecting it clears all others, and in
     * multi-select, selecting a non-mutex option clears every mutex one.
     */
    class OptionEntity(
        var optionText: String,
        var optionValue: String?,
        var isSelect: Boolean = false,
        var isMutex: Boolean = false,
    )
}
