package com.dalvovex.ald.wxapi

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.front.FrontManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import com.dalvovex.ald.R

class WeixinTest : AppTest() {
    @Test
    fun withoutTheWechatClientTheSdksAnswerReachesTheUser() {
        // An H5 page that opens a mini program tells the user the SDK's answer.
        AppManager.toFront(app, "/propagate-buy")
        val page = launch(FrontActivity::class.java, nextStarted())
        val bridge = shadowOf(page.findViewById<WebView>(R.id.webview)!!).getJavascriptInterface("ALDClient") as FrontManager.JsInterface
        bridge.jumpWxApplet("gh_3f4fcd0bdb14", "/pages/index", null, 0)
        idle()
        assertEquals("微信支付失败", latestToast())
    }
}
