/*
 * Full-screen popup that pairs a horizontal tab list with a pager of purchase fragments, one per
 * option passed to show. show marks the first option selected, installs or refreshes the tab
 * adapter, shows that option's price and attaches a new pager adapter. Tapping a tab clears every
 * option's isSelect flag, sets the tapped one, moves the pager to the same index and updates the
 * price, so tabs and pages must come from the same list. The fragment callback, the backdrop and
 * the close button each dismiss the popup.
 */
package com.dalvovex.ald.widget.singlePurchase

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemTabBgSwitchBinding
import com.dalvovex.ald.databinding.LayoutReportBuyPopNewBinding
import com.dalvovex.ald.module.monitor.add.enttiy.EntityInterceptDialogBtn

class BuyPopupNew(val context: BaseActivity) :
    PopupWindow(context) {

    /**
     * Inflated once per popup; later show calls reuse these views and only swap adapters.
     */
    val popBinding = LayoutReportBuyPopNewBinding.inflate(LayoutInflater.from(context))
    /**
     * Last price written by refreshPrice; it stays 0.0 until show runs, or when the option has no
     * sellprice.
     */
    var price = 0.0

    init {

        contentView = popBinding.root

        //设置宽高铺满
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Enter and exit fades each last 100 ms.
        Fade(Fade.IN).apply {
            duration = 100
            enterTransition = this
        }

        Fade(Fade.OUT).apply {
            duration = 100
            exitTransition = this
        }
        //设置背景透明
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focusable, so the popup takes touch and back-key input instead of the activity beneath
        // it.
        this.isFocusable = true

        // Taps that reach the full-screen root close the popup.
        popBinding.root.setOnClickListener {
            dismiss()
        }
        popBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    inner class PagerAdapter(
        var context: BaseActivity,
        var entityInterceptDialogBtns: List<EntityInterceptDialogBtn>
    ) :
        FragmentStateAdapter(context) {
        override fun getItemCount(): Int {
            return entityInterceptDialogBtns.size
        }

        override fun createFragment(position: Int): Fragment {
            // The fragment calls this once its confirm button is handled, closing the whole popup.
            return SinglePurchaseFragment(entityInterceptDialogBtns[position]) {
                dismiss()
            }
        }

    }


    inner class TabOptionAdapter(var options: List<EntityInterceptDialogBtn>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemTabBgSwitchBinding.inflate(LayoutInflater.from(parent.context))
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemTabBgSwitchBinding.bind(holder.itemView)
            // Selection lives on the shared option objects, so it survives rebinding and
            // recycling.
            holder.itemView.isSelected = options[position].isSelect
            // A comboname containing 基础版 shows just that label, and likewise 专业版; any other name
            // shows in full, and a null name shows empty.
            binding.tvName.text =
                if (options[position].comboname?.contains("基础版") == true) {
                    "基础版"
                } else if (options[position].comboname?.contains("专业版") == true) {
                    "专业版"
                } else {
                    options[position].comboname
                }
            holder.itemView.setOnClickListener {
                options.forEach { it.isSelect = false }
                options[position].isSelect = true
                it.isSelected = options[position].isSelect
                // Rebinds every row so the previously selected tab loses its highlight.
                notifyItemRangeChanged(0, itemCount)

                // Jumps without animation; the pager index equals the tab index because both
                // adapters hold the same list.
                popBinding.pager.setCurrentItem(position, false)
                refreshPrice(options[position])
            }

        }

        override fun getItemCount(): Int {
            return options.size
        }
    }

    fun show(atLocationView: View, entityInterceptDialogBtns: List<EntityInterceptDialogBtn>) {
        // The first option starts selected, so the list must not be empty.
        entityInterceptDialogBtns[0].isSelect = true
        if (popBinding.rlTabLayout.adapter == null) {
            popBinding.rlTabLayout.adapter = TabOptionAdapter(entityInterceptDialogBtns)
        } else {
            // Reusing the adapter keeps the RecyclerView in place; only its list is replaced.
            val adapter = (popBinding.rlTabLayout.adapter as TabOptionAdapter)
            adapter.options = entityInterceptDialogBtns
            adapter.notifyDataSetChanged()
        }
        // Always resolves to the first option: it was just flagged, and filter keeps list order.
        refreshPrice(entityInterceptDialogBtns.filter { it.isSelect }[0])

        // A fresh pager adapter on each show keeps the fragments in step with the new list;
        // swiping is off, so only tab taps change the page.
        popBinding.pager.adapter = PagerAdapter(context, entityInterceptDialogBtns)
        popBinding.pager.isUserInputEnabled = false
        // NO_GRAVITY at 0,0 with MATCH_PARENT size covers the whole window.
        showAtLocation(atLocationView, Gravity.NO_GRAVITY, 0, 0)
    }

    private fun refreshPrice(item: EntityInterceptDialogBtn) {
        // A missing sellprice shows as 0.0; toString gives text such as 29.9 or 30.0.
        price = item.sellprice ?: 0.0
        popBinding.tvPrice.text = price.toString()
    }
}
