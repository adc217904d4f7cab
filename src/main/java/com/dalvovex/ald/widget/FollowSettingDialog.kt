/*
 * Shows a top-right dialog offering three follow actions, each reporting a fixed id (0, 1 or 2)
 * through callback. showDialog builds and sets the content view before super.show(), and the first
 * show triggers onCreate to style the window.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.LayoutFollowSettingDialogBinding

/**
 * 关注设置弹框
 */
class FollowSettingDialog(
    val activity: Activity,
    var callback: (id: Int) -> (Unit),
) : Dialog(activity) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.TOP or Gravity.RIGHT)
        window?.setWindowAnimations(R.style.AnimBottom)
    }

    fun showDialog() {
        // A new binding is inflated on every call, replacing the previous content view.
        val binding = LayoutFollowSettingDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)
        binding.tvAddFollow.setOnClickListener {
            callback.invoke(0)

            dismiss()
        }
        binding.tvGroupManage.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
        // Id 2 reports without dismissing, so the dialog stays open.
        binding.tvDeriveEntity.setOnClickListener {
            callback.invoke(2)
        }
        // A tap on the root that no option consumes closes the dialog without calling callback.
        binding.rootView.setOnClickListener {
            this@FollowSettingDialog.dismiss()
        }
        super.show()
    }
}
