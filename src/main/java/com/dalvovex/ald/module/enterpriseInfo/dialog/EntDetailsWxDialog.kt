/*
 * Shows a dialog with an account number and a QR code image that Glide loads from wechatUrl, and
 * lets the user save that image. Confirm fetches the same URL again as a Bitmap and passes it to
 * BitmapTool.saveImageBitmap. The dialog is dismissed only when that call returns true.
 */
package com.dalvovex.ald.module.enterpriseInfo.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutDetailWxDialogBinding
import com.dalvovex.ald.tools.BitmapTool

class EntDetailsWxDialog(var context: BaseActivity, var wechatNumber: String?, var wechatUrl: String?) : Dialog(context) {

    private lateinit var binding: LayoutDetailWxDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding = LayoutDetailWxDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // 标题
        binding.tvTitle.text ="公众号"

        // 微信号
        binding.tvWechatNumber.text ="微信："+ wechatNumber

        // 二维码
        Glide.with(context).load(wechatUrl).into(binding.imgWechat)

        // 按钮
        binding.btnConfirm.setOnClickListener {
            Glide.with(context).asBitmap().load(wechatUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The label text, prefix included, is what the save call receives. On a false
                    // result the dialog stays open.
                    if (BitmapTool.saveImageBitmap(context, resource, binding.tvWechatNumber.text.toString()))
                        dismiss()
                }

                // There is nothing to release, because the bitmap is used only inside
                // onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        super.dismiss()
    }

}
