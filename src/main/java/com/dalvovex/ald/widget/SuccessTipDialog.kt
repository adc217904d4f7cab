/*
 * Shows a confirmation dialog that is centred horizontally and cannot be closed by an outside
 * touch, with title, message and button labels supplied on each call. onCreate only styles the
 * window. show inflates a fresh binding, fills it and wires the two buttons to the callback, so
 * the layout is rebuilt every time show is called.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dalvovex.ald.databinding.LayoutSuccessTipDialogBinding

class SuccessTipDialog(val activity: Activity,var callback: (String) -> (Unit)) : Dialog(activity){
    lateinit var binding: LayoutSuccessTipDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER_HORIZONTAL
        }
        setCanceledOnTouchOutside(false)
    }
    // The callback receives "1" for confirm and "0" for cancel
    fun show(title:String,content:String,okStr:String,cancelStr:String){
        binding = LayoutSuccessTipDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = okStr
        binding.tvCancle.text = cancelStr
        // Neither button dismisses the dialog here, so it stays on screen after a tap unless it is
        // dismissed elsewhere.
        binding.tvCancle.setOnClickListener {
            callback("0")
        }
        binding.tvConfirm.setOnClickListener {
            callback("1")
        }
        super.show()
    }
}
