/*
 * Shows a wrap-content tip dialog with a title, content text and two buttons, and reports the
 * choice to callback as "1" for confirm or "0" for cancel. show() fills in the content and
 * displays it, while onCreate, run on the first show, clears the default background.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager

import com.dalvovex.ald.databinding.LayoutBaseTipDialogBinding

class BaseTipDialog(val activity: Activity, var callback: (String) -> Unit)
    : Dialog(activity) {

    /**
     * It is assigned only in show(), so reading it before the first show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutBaseTipDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun show(
        title: String,
        content: String,
        okStr: String,
        cancelStr: String
    ) {
        binding = LayoutBaseTipDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = okStr
        binding.tvCancle.text = cancelStr
        // Neither button dismisses the dialog, so the callback has to close it when needed.
        binding.tvCancle.setOnClickListener { callback("0") }
        binding.tvConfirm.setOnClickListener { callback("1") }
        super.show()
    }
}
