/*
 * Checks what search screens show after a search. Each test signs in and opens a screen directly
 * or through portal(), the way the features list opens it. It then waits on the row count of
 * list_result, which rows() reads as 0 while the list is hidden. Results inside pager pages are
 * reached through page(), which polls fragments and their child fragments until the view exists.
 * quiet() runs around searches so loads the screen starts on its own land before the next check.
 */
package com.dalvovex.ald.module.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.search.accountingFirm.SearchAccountingFirmActivity
import com.dalvovex.ald.module.search.appraisalfirm.AppraisalFirmActivity
import com.dalvovex.ald.module.search.assets.SearchAssetsActivity
import com.dalvovex.ald.module.search.assets.clue.AssetsClueFragment
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.search.boss.fragment.SearchBossFragment
import com.dalvovex.ald.module.search.copyright.SearchCopyrightActivity
import com.dalvovex.ald.module.search.enterpriseList.fragment.SearchEnterpriseListFragment
import com.dalvovex.ald.module.search.higherInstitutions.SearchHigherInstitutionsActivity
import com.dalvovex.ald.module.search.higherInstitutions.SearchHigherInstitutionsFragment
import com.dalvovex.ald.module.search.higherInstitutions.SearchSpecialtyFragment
import com.dalvovex.ald.module.search.laolai.SearchDeadbeatActivity
import com.dalvovex.ald.module.search.laolai.fragment.DeadbeatEntFragment
import com.dalvovex.ald.module.search.laolai.fragment.DeadbeatPersonFragment
import com.dalvovex.ald.module.search.investmentOrg.SearchInvestmentOrgActivity
import com.dalvovex.ald.module.search.outboard.SearchOutboardActivity
import com.dalvovex.ald.module.search.park.SearchParkActivity
import com.dalvovex.ald.module.search.park.SearchParkDetailsActivity
import com.dalvovex.ald.widget.WebWarningDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

/** Search results as the user sees them: a search that finds nothing, the rows' names, a park's companies. */
class SearchResultsTest : AppTest() {
    /** As FeaturesActivity starts a search screen of its feature list. */
    private fun <T : Activity> portal(cls: Class<T>, name: String) =
        launch(cls, Intent(app, cls).setAction(Intent.ACTION_VIEW).putExtra("name", name))

    /**
     * Typing into the search box can start a search too, so quiet() after the click lets the last
     * reply land before rows are counted.
     */
    private fun Activity.search(key: String) {
        quiet()  // the list the screen loads as it opens
        type(R.id.et_search, key)
        click(R.id.btn_search)
        quiet()
    }

    @Test
    fun aSearchThatFindsNothingEmptiesTheCompanyAndBossLists() {
        signIn()
        // searchlist is a JSON array of extra menus. Its single entry, 查老板, adds the boss tab that
        // the test later opens at index 1.
        val screen = launch(BaseSearchActivity::class.java, Intent(app, BaseSearchActivity::class.java)
            .putExtra("titlename", "查企业").putExtra("search_key", "")
            .putExtra("searchlist", """[{"menuId":10250,"menuName":"查老板","clickFlag":0}]"""))
        // Typing alone runs the company search, and no search click is used.
        screen.type(R.id.et_search, "星桥示例")
        val companies = screen.page(SearchEnterpriseListFragment::class.java)
        waitFor("the companies") { companies.rows(R.id.list_result) == 3 }
        screen.type(R.id.et_search, "王建国")  // a boss: no company has the name
        // A key that matches no company must clear the three earlier rows, not leave them showing.
        waitFor("no companies") { companies.rows(R.id.list_result) == 0 }

        screen.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.touch()
        val bosses = screen.page(SearchBossFragment::class.java)
        waitFor("the boss") { bosses.rows(R.id.list_result) == 1 }
        // The reverse case: a company key must clear the boss row.
        screen.type(R.id.et_search, "星桥示例")  // companies: no boss has the name
        waitFor("no bosses") { bosses.rows(R.id.list_result) == 0 }
    }

    @Test
    fun firmAndInvestorRowsShowTheirNames() {
        signIn()
        // Searches the key and expects exactly one row for each given name, each found as text on
        // the screen. assertNotNull uses the name as its failure message.
        fun rows(cls: Class<out Activity>, title: String, key: String, vararg names: String) {
            val screen = portal(cls, title)
            screen.search(key)
            waitFor("the rows of $title") { screen.root.rows(R.id.list_result) == names.size }
            names.forEach { assertNotNull(it, screen.root.findText(it)) }
        }
        rows(SearchAccountingFirmActivity::class.java, "会计事务所", "会计师事务所", "星桥示例会计师事务所（特殊普通合伙）")
        rows(AppraisalFirmActivity::class.java, "评估事务所", "评估事务所", "前海资产评估事务所")
        rows(SearchInvestmentOrgActivity::class.java, "投资机构", "资本", "星桥创业投资管理有限公司", "明德股权投资基金管理有限公司")
    }

    @Test
    fun aParksDetailsSearchItsOwnCompanies() {
        signIn()
        val parks = portal(SearchParkActivity::class.java, "园区大全")
        parks.search("Demo")
        // Two parks match. Tapping one by its name starts SearchParkDetailsActivity, whose search
        // box is filled with that name.
        waitFor("the parks") { parks.root.rows(R.id.list_result) == 2 }
        parks.root.tap("Starbridge Demo Technology Inc.")
        val details = launch(SearchParkDetailsActivity::class.java, nextStarted())
        assertEquals("Starbridge Demo Technology Inc.", details.findViewById<TextView>(R.id.et_search)!!.text.toString())
        // None of the stand-in's companies is named after this park, where all six would list without its name.
        waitFor("the park's companies") { details.findViewById<View>(R.id.view_empty)!!.isShown }
        assertEquals(0, details.root.rows(R.id.list_result))
    }

    @Test
    fun aFirmWithoutWebsiteHasNoSiteToOpen() {
        signIn()
        val screen = portal(SearchAccountingFirmActivity::class.java, "会计事务所")
        screen.search("会计师事务所")
        waitFor("the firm") { screen.root.rows(R.id.list_result) == 1 }
        // Row 0 holds a nested contact list.
        val contacts = screen.root.findViewById<RecyclerView>(R.id.list_result)!!
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.list_contact)!!
        val site = contacts.findViewHolderForAdapterPosition(1)!!.itemView  // 电话, 官网, 地址
        assertEquals("官网", site.text(R.id.tv_name))
        // With no website the entry's contact button is disabled, and touching the entry neither
        // shows a WebWarningDialog nor starts an activity.
        assertFalse(site.findViewById<View>(R.id.btn_contact_phone)!!.isEnabled)
        site.touch()
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it is WebWarningDialog })
        assertNull(nextStarted())
    }

    @Test
    fun aCopyrightRowShowsTheSoftwaresName() {
        signIn()
        val screen = portal(SearchCopyrightActivity::class.java, "软件著作权")
        screen.search("云杉产线")
        waitFor("the copyright") { screen.root.rows(R.id.list_result) == 1 }
        assertNotNull(screen.root.findText("云杉产线监控软件V1.0"))
    }

    @Test
    fun anOutboardSearchThatFindsNothingLeavesNoOldRows() {
        signIn()
        val screen = portal(SearchOutboardActivity::class.java, "对外投资")
        screen.search("星桥示例")
        waitFor("the investment") { screen.root.rows(R.id.list_result) == 1 }
        screen.search("王建国")  // a person: no investment names him
        // After the empty search the empty view shows and the list counts 0, so no rows from the
        // first search remain.
        waitFor("the empty view") { screen.findViewById<View>(R.id.view_empty)!!.isShown }
        assertEquals(0, screen.root.rows(R.id.list_result))
    }

    @Test
    fun theAssetCluesMoreFiltersOfferTheAssetTypes() {
        signIn()
        val screen = launch(SearchAssetsActivity::class.java, Intent(app, SearchAssetsActivity::class.java).putExtra("name", "星桥示例科技有限公司"))
        // The filters belong to the clue page of the assets screen, which is opened with a company
        // name.
        val clues = screen.page(AssetsClueFragment::class.java)
        quiet()  // the filters' dictionary, loaded as the page shows
        // filter_4 opens a popup, and ui() polls the last window until 不动产 appears.
        clues.findViewById<View>(R.id.filter_4)!!.touch()
        ui("the asset types under 财产类型") { popupView().findText("不动产") != null }
        assertNull(popupView().findText("土地出让"))  // a clue type, offered under 线索类型
    }

    @Test
    fun theDeadbeatRegionFilterNarrowsBothLists() {
        signIn()
        val screen = portal(SearchDeadbeatActivity::class.java, "查老赖")
        screen.search("星桥示例")
        // Both tabs run the same search: each must show two rows, and picking 上海市 in the region
        // filter must narrow each to one.
        listOf(DeadbeatPersonFragment::class.java, DeadbeatEntFragment::class.java).forEachIndexed { tab, cls ->
            screen.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(tab)!!.view.touch()
            val page = screen.page(cls)
            waitFor("${cls.simpleName}'s rows") { page.rows(R.id.list_result) == 2 }
            page.pickRegion("上海市")
            waitFor("${cls.simpleName}'s rows in 上海市") { page.rows(R.id.list_result) == 1 }
        }
    }

    @Test
    fun theDeadbeatAndCollegeSearchesShowTheirRowsAgainWhenRebuilt() {
        signIn()
        fun rebuilt(cls: Class<out FragmentActivity>, name: String, key: String, vararg pages: Class<*>) {
            // The activity is built with Robolectric directly so its controller can recreate it.
            // screen.get() is read again after recreate() because it then returns the new
            // instance. close() runs in finally, so the activity is torn down even when a wait
            // fails.
            val screen = Robolectric.buildActivity(cls, Intent(app, cls).setAction(Intent.ACTION_VIEW).putExtra("name", name)).setup()
            try {
                screen.get().search(key)
                pages.forEach { page -> waitFor("${page.simpleName}'s rows") { screen.get().page(page).rows(R.id.list_result) > 0 } }
                screen.recreate()  // as after a configuration change or a restored process
                // After recreation the search runs again, and every page must show rows again.
                screen.get().search(key)
                pages.forEach { page -> waitFor("${page.simpleName}'s rows again") { screen.get().page(page).rows(R.id.list_result) > 0 } }
            } finally {
                screen.close()
            }
        }
        // The deadbeat screen has person and enterprise pages, and the college screen has
        // institution and specialty pages.
        rebuilt(SearchDeadbeatActivity::class.java, "查老赖", "李晓华", DeadbeatPersonFragment::class.java, DeadbeatEntFragment::class.java)
        rebuilt(SearchHigherInstitutionsActivity::class.java, "查高校", "大学", SearchHigherInstitutionsFragment::class.java, SearchSpecialtyFragment::class.java)
    }
}
