/*
 * Shows a dialog with a caller-given text and a confirm button that closes it, over a transparent
 * window background. show builds a fresh binding and sets it as content before the base show, so
 * each call replaces the earlier views. onCreate only clears the window background.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.dalvovex.ald.databinding.LayoutGuaranteeDialogBinding

class GuaranteeDialog(val activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(content: String = "") {
        val binding = LayoutGuaranteeDialogBinding.inflate(activity.layoutInflater)

        setContentView(binding.root)

        binding.tvContractContent.text = content
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }

        super.show()
    }
}
