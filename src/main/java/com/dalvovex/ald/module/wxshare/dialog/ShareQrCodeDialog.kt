/*
 * Shows a non-cancelable dialog with a name and a QR code. The QR code encodes an invite link made
 * from the stored front URL, a fixed path and the user id. The code is generated in onCreate once
 * the layout is set, and the close button cancels the dialog.
 */
package com.dalvovex.ald.module.wxshare.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dalvovex.ald.databinding.LayoutShareQrCodeBinding
import com.dalvovex.ald.tools.QRTool
import com.dalvovex.ald.tools.SPTool

/**
 * The activity must be non-null, because the superclass call uses context!! and throws before the
 * binding is inflated.
 */
class ShareQrCodeDialog(var userid: String, val name: String, var context: FragmentActivity?) :
    Dialog(context!!) {

    private val weburl = "/customer-service-centers/invite-friends"

    var binding: LayoutShareQrCodeBinding? =
        context?.let { LayoutShareQrCodeBinding.inflate(it.layoutInflater) }

    var myid = userid
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        binding?.let { setContentView(it.root) }

        binding?.viewShareName?.text = name

        binding?.btnClose?.setOnClickListener { cancel() }


        initBitmap()
    }

    // Renders the invite link for this user as a QR code
    private fun initBitmap(){
        // This link carries the 2/2 flags; the share dialog sends 1/1 on the same path.
        val str = SPTool.getFrontUrl() + weburl + "?recommendType=2&isRootCustomer=2&recommendCustomernumber=" + myid
        val qrbitmap: Bitmap? =
            QRTool.createQRBitmap(str, 212, 212)
        binding?.shareQrcodeImg?.setImageBitmap(qrbitmap)
    }

}
