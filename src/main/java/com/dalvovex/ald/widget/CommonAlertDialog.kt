/*
 * Builds a simple two-button alert dialog through a builder. Builder stores the title, message,
 * button texts and listeners. create makes the dialog, whose binding is inflated in the
 * constructor so create can fill its views before the dialog is shown. onCreate later sets that
 * view as content and wires the buttons, each of which calls its listener, if any, then dismisses.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dalvovex.ald.databinding.LayoutCommonDialogBinding

/**
 * The constructor is private, so instances come only from Builder.create or Builder.show.
 */
class CommonAlertDialog private constructor(context: Activity) : Dialog(context) {
    private val binding: LayoutCommonDialogBinding = LayoutCommonDialogBinding.inflate(context.layoutInflater)
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false)
        setContentView(binding.root)
        binding.btnPositive.setOnClickListener {
            // The listener gets the dialog and the button's view id as its which argument, and the
            // dialog is dismissed whether or not a listener was set.
            positiveListener?.onClick(this, it.id)
            dismiss()
        }
        binding.btnNegative.setOnClickListener {
            negativeListener?.onClick(this, it.id)
            dismiss()
        }
    }

    class Builder {
        private var title: String? = null
        private var msg: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(msg: String): Builder {
            this.msg = msg
            return this
        }

        fun setNegativeButton(text: String, l: DialogInterface.OnClickListener?): Builder {
            this.negativeText = text
            this.negativeListener = l
            return this
        }

        fun setPositiveButton(text: String, l: DialogInterface.OnClickListener?): Builder {
            this.positiveText = text
            this.positiveListener = l
            return this
        }

        fun create(context: Activity): CommonAlertDialog {
            return CommonAlertDialog(context).also {
                // A null title hides the title view entirely instead of showing it empty.
                title?.let { t ->
                    it.binding.tvTitle.text = t
                    it.binding.tvTitle.visibility = View.VISIBLE
                } ?: run {
                    it.binding.tvTitle.visibility = View.GONE
                }
                it.binding.tvContent.text = msg
                // A button is made visible only when text was given for it; without text it keeps
                // whatever visibility the layout sets.
                positiveText?.let { t ->
                    it.binding.btnPositive.text = t
                    it.binding.btnPositive.visibility = View.VISIBLE
                }
                negativeText?.let { t ->
                    it.binding.btnNegative.text = t
                    it.binding.btnNegative.visibility = View.VISIBLE
                }
                it.positiveListener = positiveListener
                it.negativeListener = negativeListener
            }
        }

        fun show(context: Activity) {
            // Each call creates and shows a new dialog, and the caller gets no reference to it.
            create(context).apply { show() }
        }
    }
}
