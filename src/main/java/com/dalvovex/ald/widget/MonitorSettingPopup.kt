/*
 * Shows a focusable popup menu with four rows just below an anchor view and reports the tapped row
 * as an integer through a callback. The public show attaches fresh row listeners and then the
 * private overload positions the window from the anchor's window location. Tapping the popup root
 * outside the rows dismisses it.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalvovex.ald.databinding.LayoutMonitorSettingDialogBinding

class MonitorSettingPopup(val context: Activity) : PopupWindow(context) {
    val binding = LayoutMonitorSettingDialogBinding.inflate(context.layoutInflater)

    init {
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
        enterTransition = Fade(Fade.IN).apply { duration = 100 }
        exitTransition = Fade(Fade.OUT).apply { duration = 100 }
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Reports 0 to 3 in row order: list, delete, group, setting. The listeners are replaced on
     * each call, so the newest callback wins. The row that reports 2 does not dismiss the popup.
     */
    fun show(anchor: View, callback: (Int) -> Unit) {
        binding.tvMonitorList.setOnClickListener {
            callback.invoke(0)
            dismiss()
        }
        binding.tvMonitorDelete.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
        binding.tvMonitorGroup.setOnClickListener {
            callback.invoke(2)
        }
        binding.tvMonitorSetting.setOnClickListener {
            callback.invoke(3)
            dismiss()
        }
        show(anchor)
    }

    private fun show(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // 计算弹窗位置
        val x = location[0] + anchor.width / 3
        val y = location[1] + anchor.height
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }
}
