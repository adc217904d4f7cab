/*
 * Checks the browse history screen. Visits are reported through HttpManager.reportEntRecord, and
 * the test waits until the server's last request on the record endpoint carries the signed-in
 * token. Only then is HistoryActivity opened and its rows awaited. A tapped enterprise row opens
 * its info page, while a person row leads to the purchase screen until paid(...) grants the right;
 * a fresh history screen must then open the person page. The second test checks that the list
 * shows again after the activity is recreated.
 */
package com.dalvovex.ald.module.history

import com.dalvovex.ald.AppTest
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.history.fragment.HistoryAllFragment
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.personInfo.PersonInfoActivity
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class HistoryActivityTest : AppTest() {
    @Test
    fun browsedCompaniesAndPersonsShowAndOpenBehindTheirRights() {
        signIn("13900000010")
        // The enterprise and person pages report each visit as they open.
        HttpManager.reportEntRecord("演示贸易有限公司", "E1003", 1, "E1003")
        HttpManager.reportEntRecord("示例科技有限公司", "E1001", 2, "E1001", "张示例", "P1001")
        // The reports are sent with no callback here, so the test waits on the server side until a
        // record request carries the current token.
        waitFor("the reports") { server.lastToken("/operation/clientbrowsecb/addBrowserecord") == User.accessToken }
        val history = launch(HistoryActivity::class.java)
        val page = history.window.decorView
        waitFor("the history") { frames(); page.findText("演示贸易有限公司") != null && page.findText("张示例") != null }
        page.tap("演示贸易有限公司")
        assertEquals(EnterpriseInfoActivity::class.java.name, nextStarted()?.component?.className)
        // Person pages need a right the account lacks.
        page.tap("张示例")
        assertEquals(ComboBuyDynamicActivity::class.java.name, nextStarted()?.component?.className)

        paid("equity.item")  // once the right is bought, the person page opens
        val again = launch(HistoryActivity::class.java)
        // A lambda, so each poll reads the attached fragments again instead of a list taken before
        // they exist.
        val pages = { again.supportFragmentManager.fragments.filterIsInstance<HistoryAllFragment>() }
        // A clickPerFlag of 0 is the sign that the bought right has been loaded; waiting on the
        // row text alone could tap before that and reach the purchase screen again.
        waitFor("the rights") { frames(); pages().any { it.mPresenter.clickPerFlag == 0 } && again.window.decorView.findText("张示例") != null }
        again.window.decorView.tap("张示例")
        assertEquals(PersonInfoActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun browsedCompaniesShowAgainWhenTheScreenIsRecreated() {
        signIn("13900000010")
        HttpManager.reportEntRecord("演示贸易有限公司", "E1003", 1, "E1003")
        waitFor("the report") { server.lastToken("/operation/clientbrowsecb/addBrowserecord") == User.accessToken }
        Robolectric.buildActivity(HistoryActivity::class.java).setup().use { screen ->
            quiet()
            // Recreation tears down the activity and its fragments, so the rows have to be loaded
            // or restored again before the name can show.
            screen.recreate()
            waitFor("the history again") { frames(); screen.get().window.decorView.findText("演示贸易有限公司") != null }
        }
    }
}
