/*
 * Shows a full-screen popup with a title above a list driven by an adapter the caller supplies,
 * closed by the backdrop or the close button while the content area swallows taps. show sets the
 * title and adapter and then opens the window. The dismiss override clears both after closing, so
 * each show must be passed its adapter again.
 */
package com.dalvovex.ald.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutDetailContactPopupBinding

open class ContactPopup(
    private val activity: BaseActivity,
) : PopupWindow(activity) {


    val binding: LayoutDetailContactPopupBinding = LayoutDetailContactPopupBinding.inflate(activity.layoutInflater)

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        contentView = binding.root
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        enterTransition = Fade(Fade.IN).apply {
            duration = 100
        }
        exitTransition = Fade(Fade.OUT).apply {
            duration = 100
        }
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // The empty listener consumes the click so it does not reach the dismissing root listener.
        binding.viewContent.setOnClickListener {
            // 拦截内容区域点击，防止弹窗关闭
        }
    }

    fun show(
        parent: View,
        title: String,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    ) {
        binding.tvTitle.text = title
        binding.list.adapter = adapter

        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
    }

    /**
     * Detaching the adapter after closing releases it from the list until the next show supplies
     * one.
     */
    override fun dismiss() {
        super.dismiss()
        binding.list.adapter = null
        binding.tvTitle.text = null
    }
}
