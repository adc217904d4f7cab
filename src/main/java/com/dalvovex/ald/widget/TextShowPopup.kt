/*
 * Shows a popup at an anchor view that offers a copy action. show stores the given text, and the
 * copy button passes that stored text to the callback and then closes the popup. A tap elsewhere
 * on the content just closes it. Unlike the list popup, show sets no view's text here.
 */
package com.dalvovex.ald.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutTextShowPopupBinding

class TextShowPopup(val context: BaseActivity, var callback: (String) -> (Unit)): PopupWindow(context) {
    val binding = LayoutTextShowPopupBinding.inflate(context.layoutInflater)
    /**
     * This is overwritten on every show call. The copy listener reads it at click time, so it
     * sends the value from the most recent show.
     */
    var text = ""
    init {
        isFocusable = true
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
        enterTransition = Fade(Fade.IN).apply { duration = 100 }
        exitTransition = Fade(Fade.OUT).apply { duration = 100 }

        binding.btnCopy.setOnClickListener {
            // The callback runs before dismiss, so it is called even though the popup closes right
            // after.
            callback(text)
            dismiss()
        }
        binding.root.setOnClickListener {
            dismiss()
        }
    }
    fun show(anchor: View, info: String) {
        text = info
        show(anchor)
    }
    // Shows the popup over the anchor's top-left corner
    private fun show(anchor: View) {
        val pos = IntArray(2)
        anchor.getLocationInWindow(pos)
        showAtLocation(anchor, Gravity.NO_GRAVITY, pos[0], pos[1])
    }


}
