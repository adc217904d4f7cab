/*
 * Shows a name and an introduction text in a dialog with a transparent background. The whole
 * dialog is built in onCreate from the constructor values. The first character of the name, if
 * there is one, becomes a letter icon styled by ViewTool.setBackcolorRandom, and the button closes
 * the dialog.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager

import com.dalvovex.ald.databinding.LayoutIntroDialogBinding
import com.dalvovex.ald.tools.ViewTool

class IntroDialog(context: Activity, val name: String, val intro: String) : Dialog(context) {
    /**
     * Assigned only in onCreate, so reading it before the dialog is first created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutIntroDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutIntroDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT width stretches the dialog across the window, while WRAP_CONTENT height
        // keeps it as tall as its content.
        window?.apply {
            attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        binding.tvName.text = name
        // Guards name[0], which would throw on an empty name. With an empty name the icon text and
        // colour are left untouched.
        if (name.isNotEmpty()) {
            binding.tvIcon.text = name[0].toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
        }
        binding.tvIntro.text = intro

        binding.btn.setOnClickListener {
            dismiss()
        }
    }
}
