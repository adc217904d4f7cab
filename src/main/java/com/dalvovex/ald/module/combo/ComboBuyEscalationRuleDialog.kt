/*
 * Shows a title, an end date and body text, all passed in at construction, in a transparent
 * dialog. Touches outside do not close it, so the OK button is the way to dismiss it.
 */
package com.dalvovex.ald.module.combo

import android.app.Dialog
import android.os.Bundle
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutBuyEscalationRuleDialogBinding

class ComboBuyEscalationRuleDialog(context: BaseActivity, val title: String, val enddate: String, val content: String) : Dialog(context) {
    companion object {
        /**
         * 是否已打开，避免重复弹出
         */
        var isShowing = false
    }

    val activity: BaseActivity = context
    private val binding = LayoutBuyEscalationRuleDialogBinding.inflate(context.layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        // The texts are bound in onCreate, so they are in place the first time the dialog is
        // shown.
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvEndDate.text = enddate

        binding.tvOk.setOnClickListener { dismiss() }
    }
}
