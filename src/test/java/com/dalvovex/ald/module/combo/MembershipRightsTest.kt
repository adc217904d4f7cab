/*
 * Follows one user from a free account to a paid VIP membership, then checks the gates that open
 * as a result. It builds on MonitorTest's helpers for typing, waiting and tapping, plus its own
 * started, which waits for an intent to a given activity class. The order matters: the membership
 * is bought and paid, the main screen is launched so the sign-in is renewed, and the graph, the
 * company page's tiles and monitoring are tried only after the identity and the company menus have
 * loaded.
 */
package com.dalvovex.ald.module.combo

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.module.combo.fragment.ComboBuyDynamicFragment
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.enterpriseInfo.fragment.EnterpriseInfoFragment
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.add.MonitorAddActivity
import com.dalvovex.ald.module.search.enterpriseList.SearchEnterpriseListActivity
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.touch
import org.junit.Assert.assertTrue
import org.junit.Test

/** A membership bought and paid holds the rights its level is sold with, at the gates that offer it. */
class MembershipRightsTest : MonitorTest() {
    /**
     * Polls until the next started intent targets cls and returns that intent; an intent for
     * another class yields null, so until keeps waiting.
     */
    private fun started(cls: Class<*>): Intent = until("${cls.simpleName} to start") { nextStarted()?.takeIf { it.component?.className == cls.name } }

    /**
     * Opens the company search as its 查图谱 entry, types a search, waits for rows and then for
     * quiet, so a later tap lands on a settled list.
     */
    private fun graph() = launch(SearchEnterpriseListActivity::class.java,
        Intent(app, SearchEnterpriseListActivity::class.java).putExtra("name", "查图谱")).also { screen ->
        screen.type(R.id.et_search, "星桥示例")
        waitFor("the companies") { screen.root.rows(R.id.list_result) > 0 }
        quiet()
    }

    @Test
    fun aPaidMembershipOpensTheCompanyTilesTheGraphAndMonitoring() {
        signIn("13800000441")
        // 查图谱 sends a free user to the membership page: VIP bought there, paid at the cashier.
        graph().root.tapRow(R.id.list_result, 0)
        // For a free user the tap opens the membership screen. The VIP page, tabPosition 0, is
        // awaited because it attaches after the activity starts.
        val buy = launch(ComboBuyDynamicActivity::class.java, started(ComboBuyDynamicActivity::class.java))
        val vip = until("the VIP page") { buy.supportFragmentManager.fragments.filterIsInstance<ComboBuyDynamicFragment>().firstOrNull { it.tabPosition == 0 } }
        vip.binding.btnPurchase.touch()
        started(FrontActivity::class.java)
        paid("payment")
        // Back on the main screen, which renews the sign-in: the identity now reads VIP.
        launch(MainActivity::class.java)
        until("the renewed sign-in") { User.data?.userIdentity == "2" }
        quiet()

        graph().root.tapRow(R.id.list_result, 0)
        // After payment the same tap opens the graph in FrontActivity instead of the membership
        // screen.
        assertTrue(started(FrontActivity::class.java).getStringExtra("url")!!.contains("/enterprise-chart/atlas"))

        // The company page's paid tiles (疑似关系, 企业图谱).
        until("the company menus") { !ComboManager.enterprisefuction.isNullOrEmpty() }
        AppManager.toEntInfo(app, "星桥示例科技有限公司", "1001")
        val company = launch(EnterpriseInfoActivity::class.java, nextStarted())
        val b = company.supportFragmentManager.fragments.filterIsInstance<EnterpriseInfoFragment>().first().binding
        // Waits until the grid has more than i children, since the tiles are added after the page
        // opens.
        fun tile(i: Int): View = until("the tiles") { b.listGrid1.takeIf { it.childCount > i } }.getChildAt(i)
        until("the company") { b.tvName.text.toString() == "星桥示例科技有限公司" }
        // Tile 3's count reading 0 shows that the counts have loaded before any tile is touched.
        until("the counts") { tile(3).findViewById<android.widget.TextView>(R.id.tv_count)!!.text == "0" }
        b.viewContent.scrollTo(0, b.clGridJbxx.top + b.listGrid1.top)  // its right-hand tile beside the side index
        until("the side index") { b.clLocation.visibility == View.VISIBLE }
        tile(5).touch()
        assertTrue(started(FrontActivity::class.java).getStringExtra("url")!!.contains("/basic-information/suspected-relationship"))
        // The first common service must open the enterprise atlas.
        until("the common services") { b.listCommonService.takeIf { it.childCount > 0 } }.getChildAt(0).touch()
        assertTrue(started(FrontActivity::class.java).getStringExtra("url")!!.contains("/atlas/enterprise-atlas"))

        // 添加监控.
        val add = launch(MonitorAddActivity::class.java)
        add.type(R.id.et_search, "华星")
        val list = add.view<RecyclerView>(R.id.list)
        until("the results") { list.adapter?.itemCount == 2 }
        // The result is found by its name and its add button is tapped; the toast confirms the
        // monitor was added.
        list.row("华星新材料有限公司")!!.tap(R.id.bnt_add)
        until("the add") { latestToast() == "添加成功" }
    }
}
