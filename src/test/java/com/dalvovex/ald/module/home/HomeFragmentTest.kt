/*
 * Exercises the home tab of MainActivity. Its menu grid is a ViewPager2 of four HomeGridFragment
 * pages, found by the "f" plus position tags that FragmentStateAdapter gives its fragments, and
 * each entry carries a menuId and a menuName. Helpers wait for the four pages, swipe to one, tap
 * an entry by name and read the next started intent. The tests cover a stranger being sent to
 * login, entries gated by rights, every menu id and its target screen, a bought membership
 * unlocking entries, and the grid coming back after recreation.
 */
package com.dalvovex.ald.module.home

import com.dalvovex.ald.touch
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.module.assetClue.MainAssetClueActivity
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.combo.fragment.ComboBuyDynamicFragment
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.home.newsList.NewsListActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.purchase.service.LongRunningService
import com.dalvovex.ald.module.search.adv.AdvSearchActivity
import com.dalvovex.ald.module.search.announce.SearchAnnounceActivity
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.search.beneficiary.SearchBeneficiaryActivity
import com.dalvovex.ald.module.search.boss.fragment.SearchBossFragment
import com.dalvovex.ald.module.search.controlPerson.SearchControlPersonActivity
import com.dalvovex.ald.module.search.court.SearchCourtActivity
import com.dalvovex.ald.module.search.enforce.SearchEnforceActivity
import com.dalvovex.ald.module.search.enterpriseList.entrance.SearchJobEntranceActivity
import com.dalvovex.ald.module.search.laolai.SearchDeadbeatActivity
import com.dalvovex.ald.module.search.lawsuit.SearchLawsuitActivity
import com.dalvovex.ald.module.search.legislation.SearchLegislationActivity
import com.dalvovex.ald.module.search.limitHigh.SearchLimitHighActivity
import com.dalvovex.ald.module.search.page
import com.dalvovex.ald.module.search.report.entrance.SearchReportEntranceActivity
import com.dalvovex.ald.module.search.risk.SearchRiskActivity
import com.dalvovex.ald.module.search.rows
import com.dalvovex.ald.module.search.stockholder.SearchStockholderActivity
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tap
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeFragmentTest : AppTest() {
    /**
     * The home fragment is page 0 of the main pager, so it is looked up under tag "f0"; the cast
     * throws if another fragment holds that tag.
     */
    private fun MainActivity.home() = supportFragmentManager.findFragmentByTag("f0") as HomeFragment

    /** The main screen once its menu grid pages are there. */
    private fun main(): MainActivity {
        val main = launch(MainActivity::class.java)
        // Four is the page count every helper relies on; the scans below walk exactly pages 0
        // until 4.
        waitFor("the menu pages") { main.home().binding.viewpagerMain.adapter?.itemCount == 4 }
        return main
    }

    /** Grid page p, swiped to. */
    private fun MainActivity.gridPage(p: Int): HomeGridFragment {
        // Passing false makes the switch immediate instead of animated, so the wait below only has
        // to wait for layout.
        home().binding.viewpagerMain.setCurrentItem(p, false)
        var page: HomeGridFragment? = null
        // ViewPager2 creates the other pages lazily, so the child fragment is looked up again on
        // each poll, after frames(), and is accepted only once its view is shown.
        waitFor("grid page $p") { frames(); page = home().childFragmentManager.findFragmentByTag("f$p") as? HomeGridFragment; page?.view?.isShown == true }
        return page!!
    }

    /** Taps the entry on its grid page and answers the screen started. */
    private fun MainActivity.open(name: String): android.content.Intent? {
        (0 until 4).asSequence().map { gridPage(it) }.first { p -> p.gridlist.any { it.menuName == name } }.requireView().tap(name)
        // The page search above swipes through the pages in order and stops at the first page
        // whose gridlist has the name, throwing NoSuchElementException if none has it. This line
        // returns the next started intent, or null.
        return nextStarted()
    }

    @Test
    fun homePageShowsTheStandInsDataAndGatesItsMenus() {
        LoginManager.authByStranger(app)
        // User.data being set marks the stranger sign-in as finished.
        waitFor("the stranger sign-in") { User.data != null }
        val main = main()
        val home = main.home()
        val page = home.requireView()
        // The news block and the bottom hot list load separately, so the wait covers both before
        // anything is counted.
        waitFor("the news and hot list") { frames(); page.findText("演示贸易有限公司") != null && home.binding.listBottom.adapter != null }
        // The hot list is expected to hold five rows.
        assertEquals(5, home.binding.listBottom.adapter?.itemCount)
        assertNotNull(page.findText("小微企业融资环境持续改善"))
        // A stranger's tap on any menu asks for a sign-in.
        page.tap("查股东")
        // Before signIn(), a tap on 查股东 must start LoginActivity rather than the search.
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)

        signIn()
        page.tap("查股东")
        val search = nextStarted()!!
        assertEquals(SearchStockholderActivity::class.java.name, search.component?.className)
        // The search gets the entry's menu id as the long extra "menuid"; the 0 default would make
        // a missing extra fail the check.
        assertEquals(10500L, search.getLongExtra("menuid", 0))
        // A menu the account has no right to offers the membership.
        page.tap("高级搜索")
        // For this account 高级搜索 is gated, so the tap starts ComboBuyDynamicActivity.
        assertEquals(ComboBuyDynamicActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun menuPagesShowAgainWhenTheScreenIsRecreated() {
        LoginManager.authByStranger(app)
        waitFor("the stranger sign-in") { User.data != null }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { screen ->
            waitFor("the menu pages") { screen.get().home().binding.viewpagerMain.adapter?.itemCount == 4 }
            // Page 1's names are saved before recreation so the rebuilt page can be checked
            // against them.
            val names = screen.get().gridPage(1).gridlist.map { it.menuName!! }
            quiet()
            screen.recreate()
            // After recreate(), screen.get() returns the new activity, so home() and the grid
            // pages are looked up afresh instead of reusing the old references.
            waitFor("the menu pages again") { screen.get().home().binding.viewpagerMain.adapter?.itemCount == 4 }
            val page = screen.get().gridPage(1).requireView()
            waitFor("page 1's entries again") { frames(); names.all { page.findText(it) != null } }
        }
    }

    @Test
    fun everyEntryOpensItsScreenOrItsGate() {
        signIn()
        val main = main()
        val court = SearchCourtActivity::class.java
        val gate = ComboBuyDynamicActivity::class.java
        // Menu id to expected screen class, joined with +. Ids in the court list all open
        // SearchCourtActivity, and the gate ids open the purchase screen. On a duplicate key the
        // later map wins, so an id listed twice would expect the court or gate class.
        val screens = mapOf(10200L to BaseSearchActivity::class.java, 10300L to SearchRiskActivity::class.java, 10500L to SearchStockholderActivity::class.java,
            10600L to SearchDeadbeatActivity::class.java, 10900L to SearchLawsuitActivity::class.java, 11200L to SearchAnnounceActivity::class.java,
            11300L to SearchLegislationActivity::class.java, 11700L to SearchJobEntranceActivity::class.java, 11800L to NewsListActivity::class.java,
            11900L to SearchControlPersonActivity::class.java, 12000L to SearchBeneficiaryActivity::class.java, 12100L to SearchEnforceActivity::class.java) +
            listOf(11000L, 11100L, 12300L, 12400L, 12500L, 12600L, 12700L, 12800L, 12900L, 13000L, 13100L, 13200L, 13300L).associateWith { court } +
            listOf(10400L, 10700L, 11600L, 12200L).associateWith { gate }  // rights the account has not bought
        // Every id met in the grid is collected, so the end check can catch entries that are
        // missing as well as extra ones.
        val shown = mutableSetOf<Long>()
        for (page in (0 until 4).asSequence().map { main.gridPage(it) }) for (entry in page.gridlist) {
            // A null menuId fails here rather than being skipped.
            val id = entry.menuId!!.toLong()
            shown.add(id)
            // 风险监控 and 尽职调查 switch the main page.
            if (id == 11400L || id == 11500L) continue
            page.requireView().tap(entry.menuName!!)
            // 10800 shows the 敬请期待 toast instead of starting a screen, so there is no intent to
            // check.
            if (id == 10800L) {
                assertEquals("敬请期待", latestToast())
                continue
            }
            val started = nextStarted()
            // The entry name is the assertion message. An id missing from the map expects null, so
            // it fails whenever that entry starts a screen.
            assertEquals(entry.menuName, screens[id]?.name, started?.component?.className)
            // Only the court entries are checked for "menuid", since they share one activity and
            // are told apart by that extra.
            if (screens[id] == court) assertEquals(id, started!!.getLongExtra("menuid", 0))
        }
        // The grid must hold exactly the mapped ids plus the toast entry and the two page
        // switchers.
        assertEquals(screens.keys + setOf(10800L, 11400L, 11500L), shown)

        main.open("尽职调查")
        // 尽职调查 switches the main pager to item 2 instead of starting a screen.
        assertEquals(2, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_main)!!.currentItem)
    }

    @Test
    fun boughtRightsOpenTheirEntriesAndTheSearchTabs() {
        // An account whose 查财产 entry is still gated; the rest of the test upgrades it.
        signIn("13800000501")
        val main = main()
        // 查财产 offers a free user the membership: SVIP bought there, paid at the cashier, heard by the payment poll.
        val buy = launch(ComboBuyDynamicActivity::class.java, main.open("查财产"))
        val tabs = buy.findViewById<TabLayout>(R.id.tab_layout)!!
        waitFor("the membership tabs") { tabs.tabCount > 1 }
        // Tab 1 is the SVIP plan.
        tabs.getTabAt(1)!!.view.touch()
        var svip: ComboBuyDynamicFragment? = null
        // Several purchase fragments can be attached, so the one for tab 1 whose view is shown is
        // the one picked.
        waitFor("the SVIP page") { svip = buy.supportFragmentManager.fragments.filterIsInstance<ComboBuyDynamicFragment>().firstOrNull { it.tabPosition == 1 && it.view?.isShown == true }; svip != null }
        svip!!.binding.btnPurchase.touch()
        waitFor("the cashier page") { nextStarted()?.component?.className == FrontActivity::class.java.name }
        // The payment poll service is taken from the shadow before paid(), and then run by hand,
        // because Robolectric does not run started services itself.
        val poll = shadowOf(app).nextStartedService
        paid("payment")
        // The service gets its intent with flags 0 and startId 1.
        Robolectric.buildService(LongRunningService::class.java, poll).create().startCommand(0, 1)
        // The poll's renewed sign-in is complete once userIdentity reads "3".
        waitFor("the renewed sign-in") { User.data?.userIdentity == "3" }
        quiet()
        // With the upgrade, these entries open their own screens instead of the purchase screen.
        assertEquals(MainAssetClueActivity::class.java.name, main.open("查财产")?.component?.className)
        assertEquals(AdvSearchActivity::class.java.name, main.open("高级搜索")?.component?.className)
        assertEquals(SearchReportEntranceActivity::class.java.name, main.open("一键报告")?.component?.className)
        assertEquals(SearchLimitHighActivity::class.java.name, main.open("限制高消费")?.component?.className)

        // The unified search takes the menus along: its person tab (查老板) searches instead of selling.
        val search = launch(BaseSearchActivity::class.java, main.open("查企业"))
        search.type(R.id.et_search, "王建国")
        // Tab 1 of the unified search is the person tab, which has to search and not sell.
        search.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.touch()
        val bosses = search.page(SearchBossFragment::class.java)
        // The query is expected to match exactly one row.
        waitFor("the bosses") { bosses.rows(R.id.list_result) == 1 }
        // The search screen must still be open, not closed and sent on to a purchase.
        assertFalse(search.isFinishing)
    }
}
