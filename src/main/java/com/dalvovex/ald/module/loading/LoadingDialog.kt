/*
 * A Dialog with a transparent background whose content is a loading layout with a text label.
 * show(msg, cancelable, listener) displays it, then applies the message, whether it can be
 * cancelled, and the cancel listener.
 */
package com.dalvovex.ald.module.loading

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import com.dalvovex.ald.databinding.LayoutLoadingBinding

class LoadingDialog(activity: Activity) : Dialog(activity) {

    /**
     * The layout is inflated once at construction, so setMessage works even before the dialog is
     * first shown.
     */
    private var binding = LayoutLoadingBinding.inflate(activity.layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setMessage(msg: String) {
        binding.tvDesc.text = msg
    }

    fun show(msg: String, cancelable: Boolean, listener: DialogInterface.OnCancelListener?) {
        show()
        setMessage(msg)
        setCancelable(cancelable)
        setOnCancelListener(listener)
    }

}
