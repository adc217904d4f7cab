/*
 * Shows the first-launch consent dialog. The caller's show() inflates the layout, fills the title
 * and button labels, and builds the consent text with two clickable, blue, non-underlined titles
 * that open the privacy and agreement pages through AppManager.toFront. Only the OK button closes
 * the dialog, and it reports 1 to the callback. The decline button only shows a toast, and back
 * press is ignored.
 */
package com.dalvovex.ald.splash

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.LayoutAgreementDialogBinding

class AgreementDialog(val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * This overload of Dialog.show takes labels and a callback. It inflates a fresh binding on
     * every call, so calling it again replaces the content view and all listeners.
     */
    fun show(
        title: String = "",
        okString: String = "",
        cancleString: String = "",
        callback: (Int) -> Unit
    ) {
        val binding = LayoutAgreementDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.okBtn.text = okString
        binding.cancleBtn.text = cancleString
        // The agreement_tips string must contain two placeholders that receive the two bracketed
        // titles, or the span ranges below fall out of bounds.
        val contentFormat = activity.resources.getString(R.string.agreement_tips)
        val content = String.format(
            contentFormat,
            "《青石桥隐私政策》", "《青石桥用户协议》"
        )
        val strBuilder =
            SpannableString(content)
        // Each span covers one title: lastIndexOf finds where it starts and 9 is its length, two
        // brackets plus seven characters. A changed title therefore needs a matching length, and
        // if the title is absent, lastIndexOf returns -1 and setSpan throws.
        strBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                AppManager.toFront(
                    activity,
                    "https://h5.app.example/privacy-statement"
                )
            }
        },
            content.lastIndexOf("《青石桥隐私政策》"), content.lastIndexOf("《青石桥隐私政策》") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        strBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                AppManager.toFront(
                    activity,
                    "https://h5.app.example/user-agreement"
                )
            }
        },
            content.lastIndexOf("《青石桥用户协议》"), content.lastIndexOf("《青石桥用户协议》") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour spans cover the same ranges as the clickable spans, so the links are tinted
        // while updateDrawState above removes their underline.
        strBuilder.setSpan(
            ForegroundColorSpan(activity.resources.getColor(R.color.color_blue_547aff)),
            content.lastIndexOf("《青石桥隐私政策》"), content.lastIndexOf("《青石桥隐私政策》") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        strBuilder.setSpan(
            ForegroundColorSpan(activity.resources.getColor(R.color.color_blue_547aff)),
            content.lastIndexOf("《青石桥用户协议》"), content.lastIndexOf("《青石桥用户协议》") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the titles
        // would not respond.
        binding.tvContent.movementMethod = LinkMovementMethod()
        binding.tvContent.text = strBuilder
        // The callback is always given 1; no path reports a decline.
        binding.okBtn.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
        // Declining leaves the dialog open, so agreeing is the only way forward.
        binding.cancleBtn.setOnClickListener {
            Toast.makeText(context, "需要您同意后才能使用青石桥服务", Toast.LENGTH_SHORT).show()
        }
        super.show()
    }


    // Back press is swallowed so the agreement cannot be dismissed without a choice
    override fun onBackPressed() {
        if (!isShowing) return

    }


}
