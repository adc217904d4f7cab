/*
 * Shows a short text in a focusable popup with a transparent background, fading in and out over
 * 100 ms. The public show stores and binds the text, then hands off to the private overload that
 * positions the popup at the anchor. A tap anywhere on the content closes it.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.dalvovex.ald.databinding.LayoutTextListShowPopupBinding

class TextListShowPopup(val context: Activity) : PopupWindow(context) {
    val binding = LayoutTextListShowPopupBinding.inflate(context.layoutInflater)
    var text = ""

    init {
        // Being focusable, together with the background drawable, lets Back and outside touches
        // dismiss the popup.
        isFocusable = true
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
        enterTransition = Fade(Fade.IN).apply { duration = 100 }
        exitTransition = Fade(Fade.OUT).apply { duration = 100 }

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    fun show(anchor: View, info: String) {
        text = info
        binding.tvText.text = text
        show(anchor)
    }

    // Shows the popup over the anchor's top-left corner
    private fun show(anchor: View) {
        val pos = IntArray(2)
        // pos receives x at index 0 and y at index 1 in window coordinates, and NO_GRAVITY makes
        // these the popup's top-left offset.
        anchor.getLocationInWindow(pos)
        showAtLocation(anchor, Gravity.NO_GRAVITY, pos[0], pos[1])
    }


}
