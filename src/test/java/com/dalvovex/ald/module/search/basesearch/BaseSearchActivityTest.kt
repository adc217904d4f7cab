/*
 * Robolectric tests of the 查企业 search screen, opened through open with the extras the home grid
 * sends and a menu list that decides which tabs exist. Each test types a key, looks up a tab's
 * fragment with page and reads its list rows; company rows start EnterpriseInfoActivity and boss
 * rows start PersonInfoActivity. Search history is kept per signed-in user, so the tests that
 * check it sign in with their own numbers. Two tests rebuild or revisit the screen to check that
 * pages and history come back.
 */
package com.dalvovex.ald.module.search.basesearch

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.enterpriseInfo.fragment.EnterpriseInfoFragment
import com.dalvovex.ald.module.personInfo.PersonInfoActivity
import com.dalvovex.ald.module.personInfo.fragment.RelevantEntListPersonFragment
import com.dalvovex.ald.module.search.boss.fragment.SearchBossFragment
import com.dalvovex.ald.module.search.enterpriseList.fragment.SearchEnterpriseListFragment
import com.dalvovex.ald.module.search.risk.fragment.SearchRiskEnterpriseFragment
import com.dalvovex.ald.module.search.risk.fragment.SearchRiskEntityPersonFragment
import com.dalvovex.ald.module.search.risk.fragment.SearchRiskPersonFragment
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.touch
import com.google.android.material.tabs.TabLayout
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.tapRow
import com.dalvovex.ald.module.search.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class BaseSearchActivityTest : AppTest() {
    /** The extras HomeGridFragment sends for menu 10200 (查企业), with the home menus. */
    private fun open(menus: String = """[{"menuId":10300,"menuName":"查风险","clickFlag":0}]""") =
        launch(BaseSearchActivity::class.java, Intent(app, BaseSearchActivity::class.java)
            .putExtra("titlename", "查企业").putExtra("search_key", "").putExtra("searchlist", menus))

    @Test
    fun companySearchListsMatchesKeepsHistoryAndOpensTheCompany() {
        signIn("13800000030") // a user of its own: the history is per user
        var screen = open()
        screen.type(R.id.et_search, "星桥示例")
        var companies = screen.page(SearchEnterpriseListFragment::class.java)
        waitFor("the company list") { companies.rows(R.id.list_result) > 0 }
        // All three 星桥示例 companies match, and the count line carries the same 3.
        assertEquals(3, companies.rows(R.id.list_result))
        assertTrue(companies.text(R.id.tv_count), companies.text(R.id.tv_count).contains("3"))

        companies.tapRow(R.id.list_result, 0)
        // The !! fails the test here if the row tap started nothing.
        val started = nextStarted()!!
        assertEquals(EnterpriseInfoActivity::class.java.name, started.component?.className)
        // The first row's company goes by entityId 1001.
        assertEquals("1001", started.getStringExtra("entityId"))

        // The keyword is in this user's search history the next time the screen opens.
        screen = open()
        companies = screen.page(SearchEnterpriseListFragment::class.java)
        waitFor("the search history") { companies.rows(R.id.list_history) > 0 }
        // One keyword was searched, so there is one history row.
        assertEquals(1, companies.rows(R.id.list_history))

        // A company 查企业 lists opens a page that shows its name.
        screen.type(R.id.et_search, "云杉")
        waitFor("the 云杉 companies") { companies.rows(R.id.list_result) > 0 }
        companies.tapRow(R.id.list_result, 0)
        // The intent the row tap sent is launched, and its EnterpriseInfoFragment is read through
        // its binding.
        val page = launch(EnterpriseInfoActivity::class.java, nextStarted())
            .supportFragmentManager.fragments.filterIsInstance<EnterpriseInfoFragment>().first()
        ui("the company's name") { page.binding.tvName.text.toString() == "云杉示例制造有限公司" }
        // Its tiles count one shareholder and one key person: both sections show him.
        ui("its shareholder and key person") { page.binding.listStockholder.findText("王建国") != null && page.binding.listLeader.findText("王建国") != null }
        quiet()  // its contact reply lands while the page is open

        // 星桥示例贸易's shareholders are its people's holdings: 李晓华 70% and 张明远 30%, both counted.
        screen.type(R.id.et_search, "星桥示例贸易")
        // The longer key narrows the three 星桥示例 companies to one.
        waitFor("the one 星桥示例贸易 company") { companies.rows(R.id.list_result) == 1 }
        companies.tapRow(R.id.list_result, 0)
        val trade = launch(EnterpriseInfoActivity::class.java, nextStarted())
            .supportFragmentManager.fragments.filterIsInstance<EnterpriseInfoFragment>().first().binding
        ui("the company's name") { trade.tvName.text.toString() == "星桥示例贸易有限公司" }
        val holders = trade.listStockholder
        ui("its shareholders") { holders.findText("李晓华") != null }
        // both rows as shown, side by side within the list's width: no swipe
        val rows = (0 until holders.childCount).map { holders.getChildAt(it) }
        // associate keys each row's name to its percent, so the check holds whichever row comes
        // first.
        assertEquals(mapOf("李晓华" to "70%", "张明远" to "30%"), rows.associate { it.text(R.id.tv_name) to it.text(R.id.tv_percent) })
        // On failure the message lists each row's left..right span beside the list's width.
        assertTrue("${rows.map { it.left..it.right }} in ${holders.width}", rows.all { it.left >= 0 && it.right <= holders.width })
        // Tile index 1 counts the same two shareholders.
        ui("its 主要股东 tile's count") { trade.listGrid1.childCount > 1 && trade.listGrid1.getChildAt(1).text(R.id.tv_count) == "2" }
        quiet()
    }

    @Test
    fun regionFilterNarrowsTheCompaniesAndHistoryClears() {
        // This user differs from the first test's, so the history starts empty and ends with this
        // one keyword.
        signIn("13800000031")
        var screen = open()
        screen.type(R.id.et_search, "星桥示例")
        var companies = screen.page(SearchEnterpriseListFragment::class.java)
        waitFor("the companies") { companies.rows(R.id.list_result) == 3 }
        companies.pickRegion("上海市")
        // Of the three companies, one is in 上海市.
        waitFor("the companies in 上海市") { companies.rows(R.id.list_result) == 1 }

        screen = open()
        companies = screen.page(SearchEnterpriseListFragment::class.java)
        // The one typed keyword is the only history row.
        waitFor("the search history") { companies.rows(R.id.list_history) == 1 }
        companies.findViewById<android.view.View>(R.id.btn_history_delete)!!.touch()
        waitFor("the history to close") { companies.rows(R.id.list_history) == 0 }
        // A third opening checks that the deletion is kept, not just hidden.
        companies = open().page(SearchEnterpriseListFragment::class.java)
        // A wait for zero rows would pass at once, so five idle passes with 50 ms sleeps give a
        // late history load time to show before the count is checked.
        repeat(5) { idle(); Thread.sleep(50) }
        assertEquals(0, companies.rows(R.id.list_history))
    }

    @Test
    fun companyAndBossPagesAreBackWhenTheScreenIsRecreated() {
        signIn()
        // With 查老板 and 查风险 the tabs run company, boss, risk, so tab 2 below is the risk page.
        val menus = """[{"menuId":10250,"menuName":"查老板","clickFlag":0},{"menuId":10300,"menuName":"查风险","clickFlag":0}]"""
        // use closes the controller when the block ends, pass or fail.
        Robolectric.buildActivity(BaseSearchActivity::class.java, Intent(app, BaseSearchActivity::class.java)
            .putExtra("titlename", "查企业").putExtra("search_key", "").putExtra("searchlist", menus)).setup().use { screen ->
            screen.get().type(R.id.et_search, "星桥示例")
            quiet()
            screen.recreate()  // the restored text searches again, on the rebuilt pages
            val companies = screen.get().page(SearchEnterpriseListFragment::class.java)
            waitFor("the company list again") { companies.rows(R.id.list_result) == 3 }
            // The boss page is looked up on the rebuilt screen too.
            screen.get().page(SearchBossFragment::class.java)
            screen.get().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.view.touch()
            waitFor("the risky companies again") { screen.get().page(SearchRiskEnterpriseFragment::class.java).rows(R.id.list_result) == 3 }
        }
    }

    @Test
    fun personAndRiskTabsSearchWhenTheirMenusAreOpen() {
        signIn()
        // These are the same two menus, so tab 1 is the boss page and tab 2 the risk page.
        val screen = open("""[{"menuId":10250,"menuName":"查老板","clickFlag":0},{"menuId":10300,"menuName":"查风险","clickFlag":0}]""")
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)!!
        screen.type(R.id.et_search, "王建国")
        tabs.getTabAt(1)!!.view.touch()
        val bosses = screen.page(SearchBossFragment::class.java)
        waitFor("the bosses") { bosses.rows(R.id.list_result) == 1 }
        bosses.tapRow(R.id.list_result, 0)
        val person = launch(PersonInfoActivity::class.java, nextStarted())
        quiet()  // his profile is in: his name and his two companies
        assertEquals("王建国", person.findViewById<android.widget.TextView>(R.id.tv_person_name)!!.text.toString())
        // His two companies are the rows of the related-companies page.
        assertEquals(2, person.page(RelevantEntListPersonFragment::class.java).rows(R.id.list))
        // 张明远's row counts and lists his three companies, as his person records give them.
        screen.type(R.id.et_search, "张明远")
        waitFor("张明远's row") { frames(); bosses.findText("张明远") != null && bosses.findText("星桥示例贸易有限公司") != null }
        assertEquals(1, bosses.rows(R.id.list_result))
        assertEquals("共关联 3 家企业", bosses.text(R.id.tv_related))

        // The company key is typed before the risk tab opens, so its company page searches 云杉示例
        // and lists two.
        screen.type(R.id.et_search, "云杉示例")
        tabs.getTabAt(2)!!.view.touch()
        val risks = screen.page(SearchRiskEnterpriseFragment::class.java)
        waitFor("the risky companies") { risks.rows(R.id.list_result) == 2 }
        // 张明远's row in its 人员 list shows his latest risk: its time and what it was.
        screen.page(SearchRiskEntityPersonFragment::class.java).findViewById<android.view.View>(R.id.tv_person)!!.touch()
        quiet()  // the 人员 list's reply for 云杉示例 is in before 张明远 is typed
        screen.type(R.id.et_search, "张明远")
        val riskPersons = screen.page(SearchRiskPersonFragment::class.java)
        waitFor("张明远's risk row") { frames(); riskPersons.rows(R.id.list_result_person) == 1 && riskPersons.findText("张明远") != null }
        // The newest-risk line is the date followed directly by what happened.
        assertEquals("2024-05-10关联企业被列为被执行人", riskPersons.text(R.id.tv_risk_newest))
    }
}
