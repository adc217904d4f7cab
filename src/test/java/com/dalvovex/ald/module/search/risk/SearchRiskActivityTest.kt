/*
 * Tests the risk search screen, which has a company page and a person page. A keyword fills both
 * pages. An added company with an empty leader list survives a tap on its leader, and rebuilding
 * the activity lets the kept keyword search again. Each test passes the home grid's name and
 * menuid extras and waits on the pages' row counts.
 */
package com.dalvovex.ald.module.search.risk

import android.content.Intent
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.touch
import com.google.android.material.tabs.TabLayout
import com.dalvovex.ald.module.search.SearchTest
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.risk.fragment.RiskEntFragment
import com.dalvovex.ald.module.search.risk.fragment.RiskPersonFragment
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.search.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SearchRiskActivityTest : SearchTest() {
    @Test
    fun riskSearchListsCompaniesAndPersons() {
        signIn()
        // The home grid's 查风险 entry (menu 10300).
        val screen = launch(SearchRiskActivity::class.java, Intent(app, SearchRiskActivity::class.java)
            .putExtra("name", "查风险").putExtra("menuid", 10300L))
        screen.type(R.id.et_search, "示例")
        screen.click(R.id.btn_search)
        // Both pages are fragments of the same screen, so they hold results for the same keyword.
        val companies = screen.page(RiskEntFragment::class.java)
        waitFor("the risky companies") { companies.rows(R.id.list_result) > 0 }
        assertEquals(5, companies.rows(R.id.list_result))
        val persons = screen.page(RiskPersonFragment::class.java)
        quiet()  // the persons' reply for 示例 is in before 张明远 is searched
        waitFor("no persons named 示例") { persons.rows(R.id.list_result) == 0 }
        // 张明远's row counts and lists his three companies, as his person records give them.
        screen.type(R.id.et_search, "张明远")
        screen.click(R.id.btn_search)
        // Touching tab 1 shows the person page, whose row is then awaited.
        screen.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.touch()
        // frames() is called on every check, before the two texts are looked up.
        waitFor("张明远's row") { frames(); persons.findText("张明远") != null && persons.findText("星桥示例贸易有限公司") != null }
        assertEquals(1, persons.rows(R.id.list_result))
        assertEquals("共关联 3 家企业", persons.text(R.id.tv_related))
        // A company's tap opens its risks: MonitorRiskActivityTest.riskSearchOpensTheCompanyByItsIdWithItsNameAndOwnRisks.
    }

    @Test
    fun aCompanyWithAnEmptyLeaderListTakesTheTapOnItsLeader() {
        signIn()
        // A company of its own (taken out again below) whose leader list is empty.
        server.add("riskSubjects", """{"type": "1", "orgInfo": {"orgId": 1091, "orgName": "星桥无主示例有限公司", "regStatusLabel": "存续"}, "leaderVec": {"leaderTypeName": "法定代表人", "leaderType": 1, "leaderList": []}, "followStatus": 1, "riskInfo": {"selfRiskCnt": 1, "relevaRiskCnt": 1}, "area": "110000,110100,110199"}""")
        try {
            val screen = launch(SearchRiskActivity::class.java, Intent(app, SearchRiskActivity::class.java)
                .putExtra("name", "查风险").putExtra("menuid", 10300L))
            screen.type(R.id.et_search, "星桥无主")
            screen.click(R.id.btn_search)
            val companies = screen.page(RiskEntFragment::class.java)
            waitFor("the company") { companies.rows(R.id.list_result) == 1 }
            // With no leader to open, tapping the legal-name text must leave the screen as it was.
            companies.tapRow(R.id.list_result, 0, child = R.id.tv_legal_name)
            // Still one row: the tap neither broke the page nor changed the list.
            assertEquals(1, companies.rows(R.id.list_result))
        } finally {
            // Removed in finally, matched by its area value, so later tests see the usual data
            // even when an assertion above fails.
            server.remove("riskSubjects", "area", "110000,110100,110199")
        }
    }

    @Test
    fun itsPagesShowTheirRowsAgainWhenTheScreenIsRebuilt() {
        signIn()
        val screen = Robolectric.buildActivity(SearchRiskActivity::class.java, Intent(app, SearchRiskActivity::class.java)
            .putExtra("name", "查风险").putExtra("menuid", 10300L)).setup()
        try {
            screen.get().type(R.id.et_search, "示例")
            screen.get().click(R.id.btn_search)
            // Five companies before the rebuild; the same five are expected after it.
            waitFor("the risky companies") { screen.get().page(RiskEntFragment::class.java).rows(R.id.list_result) == 5 }
            screen.recreate()  // as after a configuration change or a restored process
            screen.get().click(R.id.btn_search)  // the restored field still holds 示例
            waitFor("the risky companies again") { screen.get().page(RiskEntFragment::class.java).rows(R.id.list_result) == 5 }
        } finally {
            // close in finally destroys the activity even when a wait fails.
            screen.close()
        }
    }
}
