/*
 * A non-cancelable Dialog with a transparent background that shows a progress bar and a text
 * label. show(progress, msg) updates both, and it shows the dialog only if it is not already
 * visible, so it can be called repeatedly as progress advances.
 */
package com.dalvovex.ald.module.loading

import android.app.Activity
import android.app.Dialog
import android.os.Bundle

import com.dalvovex.ald.databinding.LayoutProgressBinding

class ProgressDialog(activity: Activity) : Dialog(activity) {
    private var binding = LayoutProgressBinding.inflate(activity.layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setMessage(msg: String) {
        binding.tvDesc.text = msg
    }

    fun setProgress(progress: Int) {
        binding.bar.progress = progress
    }

    fun show(progress: Int = 0, msg: String? = null) {
        // A null msg leaves the previous label text unchanged.
        if (msg != null) {
            setMessage(msg)
        }
        setProgress(progress)
        if (!isShowing) {
            show()
        }
    }
}
