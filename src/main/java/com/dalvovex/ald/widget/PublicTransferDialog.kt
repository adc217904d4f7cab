/*
 * Shows a dialog with a title, an amount and a tip filled with an end date, and lets the user copy
 * account fields. Callers use the custom show: it inflates the layout, sets it as content and then
 * calls super.show. The first super.show runs onCreate, which makes the window background
 * transparent. Each copy button passes a "title：content" string to the callback, and the caller
 * decides what to do with it.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.LayoutPublicTransferDialogBinding

class PublicTransferDialog(val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(
        title: String = "",
        amount: String = "",
        enddate: String = "",
        callback: (value: String) -> Unit
    ) {
        val binding = LayoutPublicTransferDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        // Touches outside the dialog do not close it, so imgClose is the visible way to dismiss.
        setCanceledOnTouchOutside(false)
        binding.tvVipType.text = title
        binding.tvAmount.text = amount
        binding.tvPublicTransferTips.text =
            String.format(activity.resources.getString(R.string.text_public_transfer_tips), enddate)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        // These strings are read from the layout's text when show runs and joined with a
        // full-width colon.
        val value1 = binding.tvKhmcTitle.text.toString() + "：" + binding.tvKhmcContent.text
        val value2 = binding.tvKhyhTitle.text.toString() + "：" + binding.tvKhyhContent.text
        val value3 = binding.tvHkzhTitle.text.toString() + "：" + binding.tvHkzhContent.text
        // The copy-all string joins the three entries with newlines, in the same order as the
        // individual buttons.
        val value4 = value1 + "\n" + value2 + "\n" + value3
        binding.tvCopy1.setOnClickListener { callback(value1) }
        binding.tvCopy2.setOnClickListener { callback(value2) }
        binding.tvCopy3.setOnClickListener { callback(value3) }
        binding.tvCopyAll.setOnClickListener { callback(value4) }
        super.show()
    }
}
