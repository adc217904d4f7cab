/*
 * Wraps one IWXAPI instance for the app's WeChat features: registration, payment, login, opening
 * WeChat or a mini program, and sharing web pages or mini programs. initAPI must run first,
 * because api is lateinit and all the request methods call it. Replies from the SDK arrive in
 * WXEntryActivity and WXPayEntryActivity. A random state string, made once per process, ties login
 * requests to their replies.
 */
package com.dalvovex.ald.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalvovex.ald.R
import com.dalvovex.ald.tools.BitmapTool
import com.dalvovex.ald.wxapi.entity.WeixinPayData
import java.util.UUID

/**
 * 对接微信
 */
object Weixin {
    lateinit var api: IWXAPI
    /**
     * Generated when the object is first used and kept for the life of the process, so a login
     * reply received after a restart carries the old value and fails WXEntryActivity's check.
     */
    private val state = UUID.randomUUID().toString()

    fun initAPI(context: Context) {
        val  appId = context.resources.getString(R.string.weixin_appid)
        api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        //微信客户端启动或iBiz 收到此广播后调用registerApp接口就能刷新API的注册信息。
        val receiver = object:BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                api.registerApp(appId)
            }
        }
        //广播由微信客户端发出，需要允许外部应用发送
        ContextCompat.registerReceiver(context,receiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), ContextCompat.RECEIVER_EXPORTED)
    }

    fun purchase(data: WeixinPayData) {
        // Fields are copied unchanged from WeixinPayData, including the signature, and the result
        // comes back through WXPayEntryActivity.onResp.
        val req = PayReq()
        req.appId = data.appId
        req.partnerId = data.partnerId
        req.prepayId = data.prepayId
        req.packageValue = data.packageValue
        req.nonceStr = data.nonceStr
        req.timeStamp = data.timeStamp
        req.sign = data.sign
        api.sendReq(req)
    }

    fun login() {
        val req = SendAuth.Req()
        // Requests user-info scope and attaches the process state, which WXEntryActivity compares
        // before using the returned code.
        req.scope = "snsapi_userinfo"
        req.state = state
        api.sendReq(req)
    }

    /**
     * Exposed so WXEntryActivity can match auth replies against the value login sent.
     */
    fun getState() = state

    fun toPublic(){
        api.openWXApp()
    }
    //打开微信小程序
    fun goApplet( path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "gh_3f4fcd0bdb14"
        // An empty path leaves req.path unset instead of sending an empty string.
        if (path.isNotEmpty()) {
            req.path = path
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    //分享网页
    fun welWeb(url: String, sceneint: Int,openid:String, thumbBmp: Bitmap, title: String, desc: String) {
        // The url, scene and openid are passed through unchanged, and the thumbnail is turned into
        // bytes by BitmapTool.Bitmap2Bytes.
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        //给任务标题数据
        msg.title = title

        //分享任务数据
        msg.description = desc

        //msg.thumbData是要求的缩略图的 任务的图片文件
        msg.thumbData = BitmapTool.Bitmap2Bytes(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = sceneint//微信的场景 这个0是发送给好友  1是朋友圈2是收藏
        req.userOpenId = openid
        api.sendReq(req) //把上面写的操作代码发送给好友或好友圈
    }

    //分享小程序
    fun miniPro(webUrl: String?, title: String?, thumbBmp: Bitmap) {
        //创建一个小程序对象传递path webpageUrl
        val miniProgram = WXMiniProgramObject()
        //兼容低版本的网页链接
        miniProgram.webpageUrl = "http://www.qq.com"
        //小程序的类型有正式版预发布和开发版
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgram.userName = "gh_3f4fcd0bdb14"
        //要打开的小程序页面路径
        miniProgram.path = webUrl
        // webUrl ends up as the mini program page path, not as the webpage fallback, which is
        // fixed.
        val msg = WXMediaMessage(miniProgram)
        msg.title = title
        msg.thumbData = BitmapTool.Bitmap2Bytes(thumbBmp)
        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession  //目前只支持会话
        api.sendReq(req)
    }
}
