/*
 * A dialog showing a title, body text and a single confirm button that closes it, in a transparent
 * window sized to its content. binding is assigned only inside show, so reading it before the
 * first show throws because it is lateinit.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import com.dalvovex.ald.databinding.LayoutDescriptionDialogBinding

class DescriptionDialog(val activity: Activity) : Dialog(activity) {

    lateinit var binding: LayoutDescriptionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background lets only the layout's own drawing show, and
        // WRAP_CONTENT sizes the window to that layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun show(
        title: String,
        content: String,
        okStr: String,
    ) {
        // Inflating on every call replaces any earlier content, so each show starts from a fresh
        // layout.
        binding = LayoutDescriptionDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = okStr
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
        // The base show runs onCreate on first display, which applies the window settings above.
        super.show()
    }
}
