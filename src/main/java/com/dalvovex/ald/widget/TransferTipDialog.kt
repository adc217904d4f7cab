/*
 * Shows a bottom-sheet dialog for transferring to another phone number. It displays the selected
 * member's initial and phone, and on confirm it passes the typed phone and the member's phone to
 * the callback. onCreate makes the window full width, places it at the bottom and applies an
 * animation style. Each show call inflates and sets a fresh layout.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.LayoutTransferTipDialogBinding
import com.dalvovex.ald.module.org.entity.EntityOrgMember

class TransferTipDialog(val activity: Activity, var callback: (String,String) -> Unit) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimBottom)
    }

    fun show(info: EntityOrgMember.Member, cancel:String,confrim:String) {
        val binding = LayoutTransferTipDialogBinding.inflate(activity.layoutInflater).apply {
            setContentView(root)
        }
        binding.tvCancel.text = cancel
        binding.tvConfirm.text = confrim
        // Icon shows the first character of the member's name
        binding.tvIcon.text = if (info.name!!.isNotEmpty()) info.name!!.substring(0, 1) else ""
        binding.tvMember.text = info.phone
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Confirm does not dismiss the dialog. A null member phone is sent as an empty string,
            // and the typed number is passed as entered, even if it is empty.
            callback(binding.etTransferPhone.text.toString(),info.phone?:"")

        }
        super.show()
    }
}
