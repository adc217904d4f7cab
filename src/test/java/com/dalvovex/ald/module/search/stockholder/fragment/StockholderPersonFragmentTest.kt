/*
 * Tests the person page of the shareholder search. A signed-in user without the right who taps a
 * person's name is shown a purchase dialog, and its 购买会员服务 button starts the membership screen. A
 * partner with no name still gives the person one partner row, and rebuilding the activity brings
 * the person row back.
 */
package com.dalvovex.ald.module.search.stockholder.fragment

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.root
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.stockholder.SearchStockholderActivity
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class StockholderPersonFragmentTest : AppTest() {
    @Test
    fun aSignedInUserWithoutTheRightIsOfferedMembership() {
        signIn()
        val screen = launch(SearchStockholderActivity::class.java,
            Intent(app, SearchStockholderActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "查股东"))
        screen.type(R.id.et_search, "张明远")
        waitFor("the shareholders") { screen.root.rows(R.id.list_result) == 1 }
        // The tap is on tv_name inside the row, the part that asks for the right.
        screen.root.tapRow(R.id.list_result, 0, at = R.id.tv_name)
        // The dialog is awaited before dialogView() reads it, since getLatestDialog is null until
        // a dialog has been shown.
        waitFor("the purchase dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogView().tap("购买会员服务")
        assertEquals(ComboBuyDynamicActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aPartnerWithoutANameStillShowsThePersonsRow() {
        signIn()
        // A person of its own (taken out again below) whose one partner comes without a name.
        server.add("stockholderPersons", """{"personId": 5091, "personName": "赵伙伴", "companyCount": 1, "follow": false, "listCompany": [{"entityName": "星桥示例科技有限公司", "percent": "10%"}], "shareholderList": [{"personId": 5092, "entityName": "星桥示例科技有限公司", "count": 1, "percent": "10%"}]}""")
        try {
            val screen = launch(SearchStockholderActivity::class.java,
                Intent(app, SearchStockholderActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("name", "查股东"))
            screen.type(R.id.et_search, "赵伙伴")
            val persons = screen.page(StockholderPersonFragment::class.java)
            waitFor("the shareholder") { persons.rows(R.id.list_result) == 1 }
            // One partner row, from the single shareholderList entry.
            assertEquals(1, persons.rows(R.id.recycler_partner))
        } finally {
            // Removed in finally, matched on personId 5091, so other tests see the usual data even
            // when a wait fails.
            server.remove("stockholderPersons", "personId", "5091")
        }
    }

    @Test
    fun itsPagesShowTheirRowsAgainWhenTheScreenIsRebuilt() {
        signIn()
        // buildActivity keeps the controller, so the test can recreate and close the activity.
        val screen = Robolectric.buildActivity(SearchStockholderActivity::class.java, Intent(app, SearchStockholderActivity::class.java)
            .setAction(Intent.ACTION_VIEW).putExtra("name", "查股东")).setup()
        try {
            screen.get().type(R.id.et_search, "张明远")
            waitFor("the shareholder") { screen.get().page(StockholderPersonFragment::class.java).rows(R.id.list_result) == 1 }
            screen.recreate()  // as after a configuration change or a restored process: the restored field searches again
            waitFor("the shareholder again") { screen.get().page(StockholderPersonFragment::class.java).rows(R.id.list_result) == 1 }
        } finally {
            screen.close()
        }
    }
}
