/*
 * Robolectric tests of the company list behind the 求职检测 entrance. A row tap checks the user's
 * right, showing the purchase dialog until equity.item is paid and then starting FrontActivity on
 * the job test. The list's menu has a 微信 entry that sends one request to WeChat, seen through a
 * proxy around Weixin.api.
 */
package com.dalvovex.ald.module.search.enterpriseList

import android.content.Intent
import android.widget.TextView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.tap
import com.dalvovex.ald.module.assetClue.gate
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.search.enterpriseList.entrance.SearchJobEntranceActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.wxapi.Weixin
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchEnterpriseListActivityTest : AppTest() {
    @Test
    fun jobCheckEntranceSearchesCompaniesAndOpensTheJobTest() {
        signIn()
        val entrance = launch(SearchJobEntranceActivity::class.java,
            Intent(app, SearchJobEntranceActivity::class.java).putExtra("name", "求职检测"))
        // Tapping the search area starts the company list, which is launched here from that
        // intent.
        entrance.click(R.id.view_search)
        val list = launch(SearchEnterpriseListActivity::class.java, nextStarted())
        list.type(R.id.et_search, "云杉示例")
        waitFor("the companies") { list.root.rows(R.id.list_result) > 0 }
        assertEquals(2, list.root.rows(R.id.list_result))

        // The free user's 求职检测 right is not bought: the purchase dialog, and no job page.
        list.root.tapRow(R.id.list_result, 0)
        assertEquals("购买服务", gate().findViewById<TextView>(R.id.tv_title)!!.text)
        // No intent was started while the right was missing.
        assertNull(nextStarted())
        gate().onBackPressed()
        // Once equity.item is paid, the same row tap gets through to the job test.
        paid("equity.item")
        list.root.tapRow(R.id.list_result, 0)
        waitFor("the job test page") { nextStarted()?.let { it.component?.className == FrontActivity::class.java.name && it.getStringExtra("url")!!.contains("/job-test/home") } == true }
    }

    @Test
    fun theMoreMenusWechatEntryOpensTheMiniProgram() {
        signIn()
        Weixin.initAPI(app)  // as the launcher screen does at the app's start
        // The SDK's api, with the requests the app sends to WeChat seen on their way.
        val real = Weixin.api
        val sent = mutableListOf<Any>()
        // The proxy forwards every call to the SDK's api and records the first argument of each
        // sendReq.
        Weixin.api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
            if (m.name == "sendReq") sent.add(a[0])
            // a is null for methods with no arguments, hence the empty array.
            m.invoke(real, *(a ?: emptyArray()))
        } as IWXAPI
        try {
            val list = launch(SearchEnterpriseListActivity::class.java,
                Intent(app, SearchEnterpriseListActivity::class.java).putExtra("name", "求职检测"))
            list.click(R.id.head_right_more_2)
            dialogView().tap("微信")
            // single() also fails if any number of requests other than one was sent.
            assertEquals("gh_3f4fcd0bdb14", (sent.single() as WXLaunchMiniProgram.Req).userName)
        } finally {
            // The SDK's api is put back whether or not the checks pass.
            Weixin.api = real
        }
    }
}
