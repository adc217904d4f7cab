/*
 * Drives the web front screen end to end. After a sign-in, AppManager.toFront starts FrontActivity
 * for a path, and the test checks the URL the WebView loaded. It then reaches the page's
 * JavaScript bridge through Robolectric's WebView shadow and calls it as a page script would:
 * token and customer number answers are compared with User, and a title request is checked once
 * the looper has run. Last, a file uploaded through HttpManager is requested by its returned URL,
 * so the bridge downloads it into the page's cache and starts a view intent.
 */
package com.dalvovex.ald.module.front

import android.content.Intent
import android.webkit.WebView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.SPTool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class FrontActivityTest : AppTest() {
    @Test
    fun h5PageGetsTheBridgeAndOpensADownloadedFile() {
        signIn()
        AppManager.toFront(app, "/risk-detail/E1001")
        val page = launch(FrontActivity::class.java, nextStarted())
        val web = page.findViewById<WebView>(R.id.webview)!!
        assertEquals(SPTool.frontUrl + "/risk-detail/E1001", shadowOf(web).lastLoadedUrl)
        // The bridge is fetched under the name the page script uses; the cast fails if any other
        // object is registered under that name.
        val bridge = shadowOf(web).getJavascriptInterface("ALDClient") as FrontManager.JsInterface
        assertEquals(User.accessToken, bridge.callNative("get_token"))
        assertEquals(User.customerNumber, bridge.callNative("get_cnumber"))
        // The title is sent with spaces around it, and the assertion after idle() expects the
        // label to show it trimmed.
        bridge.callNative("set_title", " 风险详情 ")
        idle()
        assertEquals("风险详情", page.findViewById<android.widget.TextView>(R.id.title_txet)!!.text.toString())

        // The page asks to open a file on the server: it is downloaded and handed to a viewer.
        var url: String? = null
        HttpManager.uploadFile(File(app.cacheDir, "report.pdf").apply { writeText("%PDF-1.4 stand-in") }, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                url = JSON.parseObject(result).getString("url")
            }
            override fun onComplete() {}
        })
        // The upload answers on a callback, so the URL is polled for instead of being read right
        // after the call.
        waitFor("the upload") { url != null }
        bridge.callNative("open_file_thirdparty", url)
        var viewer: Intent? = null
        // The viewer starts only after the download finishes, so each poll takes the next started
        // intent and keeps the first one that is not null.
        waitFor("the viewer") { nextStarted()?.also { viewer = it } != null }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        // The downloaded copy is named by the URL text after its last '/', and it must hold the
        // same bytes that were uploaded.
        assertEquals("%PDF-1.4 stand-in", File(page.cacheDir, url!!.substringAfterLast('/')).readText())
    }
}
