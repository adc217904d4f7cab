/*
 * Shows a full-width popup below an anchor view that lists filter options in single-choice or
 * multi-choice mode. Each show method sets the list height and which of the button bar or border
 * is visible, installs a FilterListAdapter subclass whose onOptionClick flips isSelect on the
 * caller's OptionEntity objects, and then calls show. Selection state lives in those entities, so
 * the caller's list reflects every change. One binding is reused across calls, so listeners and
 * the adapter are replaced on each show.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.databinding.LayoutPopupFilterListBinding
import com.dalvovex.ald.tools.ViewTool

import kotlin.math.min

class FilterListPopup(val context: Activity) : PopupWindow(context) {
    var binding: LayoutPopupFilterListBinding = LayoutPopupFilterListBinding.inflate(LayoutInflater.from(context))
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        contentView = binding.root
        isClippingEnabled = false
        // -1 is MATCH_PARENT, so the popup spans the full window width.
        width = -1
        enterTransition = Fade(Fade.IN).apply {
            duration = 100
        }
        exitTransition = Fade(Fade.OUT).apply {
            duration = 100
        }
        // Taps on the root's own area outside the list dismiss the popup without running any
        // callback.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    // Fills the window from the anchor's top edge down to the bottom of the decor view
    private fun show(anchor: View) {
        val ints: IntArray = intArrayOf(0, 0)
        anchor.getLocationInWindow(ints)
        // For example, a decor height of 2000 px and an anchor top at 300 px give a 1700 px popup
        // drawn at y 300.
        height = context.window.decorView.height - ints[1]
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, ints[1])
    }


    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }

    fun showSingle(
        anchor: View,
        optionEntityList: List<OptionEntity>,
        callback: (OptionEntity) -> Unit
    ) {
        val layoutParams = binding.listOptions.layoutParams
        // Each row gets 40 dp and at most six rows are shown before the list must scroll: 10
        // options give 240 dp, 3 give 120 dp, and an empty list gives 0.
        layoutParams.height = ViewTool.dp2px(context, 40f * min(optionEntityList.size, 6))
        binding.listOptions.layoutParams = layoutParams
        binding.llBtn.visibility = View.GONE
        binding.singleBorder.visibility = View.VISIBLE

        binding.listOptions.adapter = object : FilterListAdapter(optionEntityList) {
            override fun onOptionClick(holder: RecyclerView.ViewHolder, position: Int) {
                // Clearing every flag first keeps exactly one option selected. The callback runs
                // before dismiss, so it still sees the popup open.
                optionEntityList.forEach {
                    it.isSelect = false
                }
                optionEntityList[position].apply {
                    isSelect = true
                    notifyItemRangeChanged(0, itemCount)
                    callback(this)
                    dismiss()
                }
            }
        }
        show(anchor)
    }

    fun showMultiple(
        anchor: View,
        optionEntityList: List<OptionEntity>,
        mutexString:String = "不限",
        callback: (List<OptionEntity>) -> Unit
    ) {
        val layoutParams = binding.listOptions.layoutParams
        layoutParams.height = ViewTool.dp2px(context, 40f * min(optionEntityList.size, 6))
        binding.listOptions.layoutParams = layoutParams

        binding.llBtn.visibility = View.VISIBLE
        binding.singleBorder.visibility = View.GONE

        // Reset only clears flags and redraws. It does not call the callback or dismiss, and the
        // mutex branches below reuse it through callOnClick.
        binding.btnReset.setOnClickListener {
            optionEntityList.forEach {
                it.isSelect = false
            }
            binding.listOptions.adapter?.let { adapter ->
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
        binding.btnConfirm.setOnClickListener {
            // Only the selected entities are passed on; if none are selected, the callback
            // receives an empty list.
            optionEntityList.filter {
                it.isSelect
            }.apply {
                callback(this)
                dismiss()
            }
        }

        binding.listOptions.adapter =
            object : FilterListAdapter(optionEntityList) {
                override fun onOptionClick(holder: RecyclerView.ViewHolder, position: Int) {
                    // The count is taken before the tapped item changes, so it reflects the
                    // earlier selection.
                    val count = optionEntityList.count() {
                        it.isSelect
                    }
                    // The mutex option excludes all others: picking it resets the list,
                    // picking any other option clears it
                    if (optionEntityList[position].isSelect) {
                        // After a reset, the toggle at the end of this branch flips the already
                        // cleared flag, so the tapped mutex option ends up selected.
                        if(mutexString == optionEntityList[position].optionText){
                            binding.btnReset.callOnClick()
                        }else{
                            optionEntityList.forEachIndexed { index, optionEntity ->
                                if(optionEntity.optionText == mutexString){
                                    optionEntity.isSelect = false
                                    notifyItemChanged(index)
                                }
                            }
                        }
                        optionEntityList[position].isSelect = !optionEntityList[position].isSelect
                    } else {
                        // A count above 3 means four items are already selected, so a fifth is
                        // refused and no flag changes. This also blocks the mutex option at that
                        // point.
                        if (count > 3) {
                            Toast.makeText(context, "最多选择4项", Toast.LENGTH_SHORT).show()
                        } else {
                            // Picking the mutex option clears everything and then the toggle marks
                            // it alone as selected. Picking any other option first clears a
                            // selected mutex option.
                            if(mutexString == optionEntityList[position].optionText){
                                binding.btnReset.callOnClick()
                            }else{
                                optionEntityList.forEachIndexed { index, optionEntity ->
                                    if(optionEntity.optionText == mutexString){
                                        optionEntity.isSelect = false
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                            optionEntityList[position].isSelect = !optionEntityList[position].isSelect
                        }

                    }

                    // The tapped row is redrawn in every case, including the refused one, where
                    // nothing changed.
                    notifyItemChanged(position)
                }
            }
        show(anchor)

    }

    /**
     * Mutable holder whose isSelect is written in place by the popup. optionText is compared with
     * mutexString to find the exclusive option.
     */
    class OptionEntity {
        var optionText: String? = null
        var optionValue: String? = null
        var isSelect: Boolean = false

        constructor()

        constructor(text: String, value: String?, select: Boolean = false) {
            optionText = text
            optionValue = value
            isSelect = select
        }
    }
}
