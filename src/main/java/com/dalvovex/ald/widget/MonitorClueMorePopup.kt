/*
 * Shows a small focusable popup menu just below an anchor view and reports which of three rows was
 * tapped through an integer callback. The public show wires the row listeners and then the private
 * overload positions the window. Tapping the popup's root outside the rows dismisses it.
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
import com.dalvovex.ald.databinding.LayoutMonitorListMoreDialogBinding

class MonitorClueMorePopup(val context: Activity) : PopupWindow(context) {
    val binding = LayoutMonitorListMoreDialogBinding.inflate(context.layoutInflater)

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
     * Reports 0, 1 or 2 for the three rows. The listeners are replaced on each call, so only the
     * latest callback is used. The row that reports 2 leaves the popup open.
     */
    fun show(anchor: View, callback: (Int) -> Unit) {
        binding.tvMonitorDelete.setOnClickListener {
            callback.invoke(0)
            dismiss()
        }
        binding.tvMonitorGroup.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
        binding.tvAddRelate.setOnClickListener {
            callback.invoke(2)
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
