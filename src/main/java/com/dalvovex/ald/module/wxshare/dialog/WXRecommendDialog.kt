/*
 * Shows a full-width, non-cancelable dialog with two share targets and a cancel button. Either
 * target builds an invite link from the stored front URL, a fixed path and the user id. It passes
 * that link, with the app logo as thumbnail, to the Weixin helper for the chosen scene and then
 * cancels the dialog.
 */
package com.dalvovex.ald.module.wxshare.dialog

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.LayoutWxRecommendDialogBinding
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.wxapi.Weixin
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

class WXRecommendDialog(userid : String, var context: FragmentActivity?) :
    Dialog(context!!) {
    var binding: LayoutWxRecommendDialogBinding? = context?.let { LayoutWxRecommendDialogBinding.inflate(it.layoutInflater) }
    private val myid: String = userid
    private val weburl = "/customer-service-centers/invite-friends"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        binding?.let { setContentView(it.root) }
        // Copies the window's current attributes, or the fresh defaults if there is no window, and
        // changes only the width to MATCH_PARENT so the other window settings are kept.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window?.attributes ?: lp)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        binding?.viewRecommendCancel?.setOnClickListener { cancel() }
        binding?.wxRecommendTofriend?.setOnClickListener { toshare(SendMessageToWX.Req.WXSceneSession) }
        binding?.wxRecommendTocircle?.setOnClickListener { toshare(SendMessageToWX.Req.WXSceneTimeline) }
    }
    // scene 0 shares to a friend, scene 1 to the moments timeline
    private fun toshare(scene: Int) {
        // The query flags here are 1/1, while the QR-code dialog uses 2/2 for the same path.
        val str = SPTool.getFrontUrl() + weburl +  "?recommendType=1&isRootCustomer=1&recommendCustomernumber=" + myid
        // The thumbnail is decoded from resources again on every tap.
        val smallthumb = BitmapFactory.decodeResource(getContext().resources, R.mipmap.iv_splash_logo)
        Weixin.welWeb(
            str,
            scene,
            myid,
            smallthumb,
            "青石桥-全国企业信息查询·风险监控平台",
            ""
        )
        // Cancelling right after the hand-off means each opening of the dialog shares once.
        cancel()
    }
}
