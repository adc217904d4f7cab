/*
 * Shows a full-screen, focusable popup that lists tappable text rows under an optional title, with
 * a cancel button. The constructor inflates the layout once, sets a transparent background and 100
 * ms fade transitions, and wires dismissal: taps on the root backdrop or the cancel button close
 * it, while the content area swallows its own taps. Each show call builds a fresh adapter over the
 * given list, sets the title's visibility and opens the window. Tapping a row runs that item's
 * callback and then dismisses.
 */
package com.dalvovex.ald.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemCommonBottomPopupBinding
import com.dalvovex.ald.databinding.LayoutCommonBottomPopupBinding

class CommonBottomPopup(val context: BaseActivity) : PopupWindow(context) {


    /**
     * Inflated once per popup and reused by every show call, so the adapter and title stay in
     * place until the next show overwrites them.
     */
    val binding: LayoutCommonBottomPopupBinding = LayoutCommonBottomPopupBinding.inflate(context.layoutInflater)

    init {
        isFocusable = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root

        enterTransition = Fade(Fade.IN).apply {
            duration = 100
        }
        exitTransition = Fade(Fade.OUT).apply {
            duration = 100
        }

        // The empty listener still consumes the click, so taps inside the content never reach the
        // root listener that dismisses.
        binding.viewContent.setOnClickListener {
            // 拦截内容区域点击，防止弹窗关闭
        }
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    data class PopupItem(
        val text: String,
        @ColorInt
        val textColor: Int = 0xFF27344B.toInt(),
        val onClick: () -> Unit,
    )

    fun show(
        view: View,
        info: List<PopupItem>,
        title: String? = null,
    ) {
        /**
         * A null title hides the view with GONE, so it takes no space; an empty string still shows
         * the view.
         */
        if (title != null) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return object :
                    RecyclerView.ViewHolder(
                        ItemCommonBottomPopupBinding.inflate(context.layoutInflater, parent, false).root
                    ) {}
            }

            override fun getItemCount(): Int {
                return info.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Rebinds the inflated row view on each bind instead of storing the binding in the
                // holder.
                val binding = ItemCommonBottomPopupBinding.bind(holder.itemView)
                val item = info[position]
                binding.tv.text = item.text
                binding.tv.setTextColor(item.textColor)
                // The item's callback runs before dismiss, so it executes while the popup is still
                // showing.
                binding.root.setOnClickListener {
                    item.onClick.invoke()
                    dismiss()
                }
            }
        }
        binding.list.adapter = adapter

        /**
         * NO_GRAVITY with zero offsets anchors the window at the top-left, and with MATCH_PARENT
         * sizing it covers the whole window; the view only supplies the window to attach to.
         */
        showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            0,
            0,
        )
    }
}
