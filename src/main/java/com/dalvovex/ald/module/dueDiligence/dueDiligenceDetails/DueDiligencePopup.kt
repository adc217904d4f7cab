/*
 * Full-screen popup over a BaseActivity that shows the due-diligence popup layout on a transparent
 * background with 100 ms fade transitions. Tapping the root area or the cancel button dismisses
 * it; the confirm button only shows a toast and leaves it open.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceDetails

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutDueDiligencePopupBinding

class DueDiligencePopup(val context: BaseActivity) : PopupWindow(context) {

    /**
     * Initialized before the init block runs, so contentView can be set there.
     */
    val binding = LayoutDueDiligencePopupBinding.inflate(context.layoutInflater)

    fun show(view: View) {
        // With no gravity at offset 0,0 and MATCH_PARENT size, the popup fills the window that
        // view belongs to.
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
    }

    init {
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置背景透明色
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
        enterTransition = Fade(Fade.IN).apply {
            duration = 100
        }
        exitTransition = Fade(Fade.OUT).apply {
            duration = 100
        }
        // Clicks on the root dismiss, so tapping anywhere the child views do not handle closes the
        // popup.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            context.showToast("去购买")
        }
    }
}
