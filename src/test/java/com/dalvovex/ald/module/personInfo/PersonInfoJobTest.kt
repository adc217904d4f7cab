/*
 * Drives the person page that AppManager.toPersonInfo opens: its profile, partner, risk and
 * related-enterprise lists, the related tabs, the feature grids and map, and the purchase prompts
 * in front of paid features. person opens a page and stores its detail fragment in page, which
 * related and the grid lookups read afterwards, so every test opens a page before touching them.
 * Payments are marked through paid and stored data is changed through server.set, after which a
 * reopened page must show the new state.
 */
package com.dalvovex.ald.module.personInfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.findText
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.databinding.LayoutPersonInfoDetailFragmentBinding
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.ClueFragment
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.monitor.riskPerson.MonitorRiskPersonActivity
import com.dalvovex.ald.module.personInfo.fragment.PersonDetailsFragment
import com.dalvovex.ald.module.personInfo.fragment.PersonInfoDetailFragment
import com.dalvovex.ald.module.personInfo.fragment.RelevantEntListPersonFragment
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The person page as AppManager.toPersonInfo opens it, against the stand-in. */
class PersonInfoJobTest : MonitorTest() {
    /**
     * Set by person and by the recreate test; related() and the grid lookups read it, so it must
     * be set before they run.
     */
    private lateinit var page: PersonInfoDetailFragment

    private fun open(): LayoutPersonInfoDetailFragmentBinding {
        signIn()
        // The page's menus come from ComboManager.personfuction, which fills in after sign-in, so
        // the page is opened only once it is non-empty.
        waitFor("the person menus") { !ComboManager.personfuction.isNullOrEmpty() }
        return person("星桥示例科技有限公司", "张明远", "1001", "5001")
    }

    /** The person's page as AppManager.toPersonInfo opens it, once its profile is in. */
    private fun person(company: String, name: String, orgId: String, id: String): LayoutPersonInfoDetailFragmentBinding {
        AppManager.toPersonInfo(app, company, name, orgId, id)
        // Launching with the intent toPersonInfo started gives the screen the company, name and
        // ids.
        val screen = launch(PersonInfoActivity::class.java, nextStarted())
        page = screen.supportFragmentManager.fragments.filterIsInstance<PersonInfoDetailFragment>().first()
        // personData stays null until the profile arrives; binding before then would show empty
        // views.
        ui("the profile") { page.personData != null }
        // Binds to the fragment's existing view, so the binding reads the views actually on
        // screen.
        return LayoutPersonInfoDetailFragmentBinding.bind(page.requireView())
    }

    private fun row(list: RecyclerView, i: Int): View {
        // Waits until the list has no pending layout, adapter update or animation and has more
        // than i children, so getChildAt(i) is a settled row. Child index matches adapter position
        // only while the list sits at its top.
        ui("row $i") { !list.isLayoutRequested && !list.hasPendingAdapterUpdates() && !list.isAnimating && list.childCount > i }
        return list.getChildAt(i)
    }

    private fun related(): RelevantEntListPersonFragment {
        // The related fragment is a child of page, added after the page loads, so it is waited for
        // before it is read.
        ui("the related enterprises") { page.childFragmentManager.fragments.any { it is RelevantEntListPersonFragment } }
        return page.childFragmentManager.fragments.filterIsInstance<RelevantEntListPersonFragment>().first()
    }

    @Test
    fun personPagesShowAgainWhenTheScreenIsRecreated() {
        signIn()
        waitFor("the person menus") { !ComboManager.personfuction.isNullOrEmpty() }
        AppManager.toPersonInfo(app, "星桥示例科技有限公司", "张明远", "1001", "5001")
        // setup takes the activity through create, start and resume; use closes the controller
        // when the block ends.
        Robolectric.buildActivity(PersonInfoActivity::class.java, nextStarted()).setup().use { screen ->
            quiet()
            // Recreating rebuilds the activity and its fragments, so the detail fragment is looked
            // up again; single also asserts that only one exists afterwards.
            screen.recreate()
            page = screen.get().supportFragmentManager.fragments.filterIsInstance<PersonInfoDetailFragment>().single()
            ui("the profile again") { page.personData != null && page.view?.findText("张明远") != null }
            // The rebuilt page must show the same 3 related rows as a first open.
            ui("the related list again") { related().binding.list.adapter?.itemCount == 3 }
        }
    }

    @Test
    fun personPageShowsPartnersRisksAndRelatedEnterprises() {
        val b = open()
        assertEquals(1, b.listPartner.adapter!!.itemCount)
        ui("the risk feed") { b.listRisk.adapter != null }
        assertEquals("新增被执行人1条", b.tvActivityContent.text.toString())
        ui("the related list") { related().binding.list.adapter?.itemCount == 3 }
        // Only after the tab is touched does the related list lay out rows that can be touched.
        b.tabHistory.touch()  // the pager takes the height of the page it shows
        ui("the related rows") { related().binding.list.childCount > 0 }
        related().binding.list.getChildAt(0).touch()
        val ent = nextStarted()!!
        assertEquals(EnterpriseInfoActivity::class.java.name, ent.component!!.className)
        // The first related row opens the enterprise page with entityId "1001", the org id the
        // page was opened with.
        assertEquals("1001", ent.getStringExtra("entityId"))
    }

    @Test
    fun aMonitorMonthCardBoughtForOnePersonLeavesAnotherRefused() {
        signIn("13800000444")
        waitFor("the person menus") { !ComboManager.personfuction.isNullOrEmpty() }
        // Waits for a showing MonitorAddInterceptDialog other than after, so a second refusal
        // cannot be mistaken for the first.
        fun gate(after: android.app.Dialog?): android.app.Dialog {
            ui("the purchase dialog") { ShadowDialog.getLatestDialog()?.let { it !== after && it is MonitorAddInterceptDialog && it.isShowing } == true }
            return ShadowDialog.getLatestDialog()
        }
        person("星桥示例科技有限公司", "张明远", "1001", "5001").btnMonitoring.touch()
        val first = gate(null)
        // The first prompt's single-purchase option leads into buySingle for the month card.
        first.window!!.decorView.tap("单次购买权益")
        buySingle(nextStarted(), "风险监控月卡")

        person("星桥示例科技有限公司", "张明远", "1001", "5001").btnMonitoring.touch()
        // With the card bought, the same button adds the monitor directly and toasts.
        ui("the add") { latestToast() == "添加成功" }
        assertEquals("已监控", person("星桥示例科技有限公司", "张明远", "1001", "5001").tvBtnMonitor.text.toString())  // opened again
        ui("his related enterprises") { (related().binding.list.adapter?.itemCount ?: 0) > 0 }
        // Records the related companies' names to compare with the monitor page below.
        val companies = related().binding.list.rows().map { it.view<TextView>(R.id.tv_name).text.toString() }
        person("星桥示例贸易有限公司", "李晓华", "1002", "5002").btnMonitoring.touch()  // not bought for
        gate(first)

        // His row on the monitor page reads the companies his page lists.
        val main = launch(MainActivity::class.java)
        val row = monitoredPersons(main).binding.list.row("张明远")!!
        // The row shows the company count followed by "家".
        assertEquals("${companies.size}家", row.view<TextView>(R.id.tv_relative).text.toString())
        // Both sides are sorted because the row joins the names with "、" in an order that may
        // differ from the page's.
        assertEquals(companies.sorted(), row.view<TextView>(R.id.tv_status).text.toString().split("、").sorted())

        // Once his monitor's right has ended (yesterday), his page offers it again.
        server.set("monitorPersons", """{"personId":5001,"customerId":"${User.customerNumber}"}""", "endDate", "${LocalDate.now().minusDays(1)} 00:00:00")
        // The reopened page reads the past end date and offers the add button again.
        assertEquals("添加监控", person("星桥示例科技有限公司", "张明远", "1001", "5001").tvBtnMonitor.text.toString())
    }

    @Test
    fun relatedTabsFilterByHoldType() {
        val b = open()
        ui("the tabs and the whole list") { related().binding.rlTabLayout.adapter?.itemCount == 4 && related().binding.list.adapter?.itemCount == 3 }
        b.tabHistory.touch()  // the pager takes the height the page has when it is shown
        // The first tab's count equals the 3 rows of the whole list.
        assertEquals("3", row(related().binding.rlTabLayout, 0).findViewById<TextView>(R.id.tv_parent_companyfiliale)!!.text.toString())
        // Pairs a tab index with the row count it must show: tab 1 shows 1 row, tabs 2 and 3 show
        // 2 each.
        for ((tab, rows) in listOf(1 to 1, 2 to 2, 3 to 2)) {
            row(related().binding.rlTabLayout, tab).touch()
            ui("tab $tab") { related().binding.list.adapter?.itemCount == rows }
        }
    }

    @Test
    fun cluesTileMeetsThePurchaseUntilPaidThenOpensHisCluePage() {
        open()
        ui("the feature grid") { page.childFragmentManager.fragments.any { it is PersonDetailsFragment && it.tabValue == "1" && it.view != null } }
        val grid = page.childFragmentManager.fragments.filterIsInstance<PersonDetailsFragment>().first { it.tabValue == "1" }.binding
        // Tapping by text finds the tile labelled with that name in the first grid.
        grid.listGrid1.tap("财产线索")
        waitFor("the purchase prompt") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.tv_title)?.text == "购买服务" } == true }
        // While the prompt is up, no screen has been started.
        assertNull(nextStarted())
        dialog().view<View>(R.id.btn3).touch()
        // After equity.item is marked paid, the same tile passes its check.
        paid("equity.item")
        grid.listGrid1.tap("财产线索")
        var clues: android.content.Intent? = null
        waitFor("his clue page") { nextStarted()?.also { clues = it } != null }
        assertEquals(SearchAssetsActivity::class.java.name, clues!!.component!!.className)
        val clue = launch(SearchAssetsActivity::class.java, clues)
        assertEquals("张明远", until("the clue page") { clue.fragment<ClueFragment>() }.binding.tvName.text.toString())
    }

    @Test
    fun featureGridsRiskRowsAndMapKeepTheirGates() {
        val b = open()
        ui("the feature grid") { page.childFragmentManager.fragments.any { it is PersonDetailsFragment && it.tabValue == "1" && it.view != null } }
        val grid = page.childFragmentManager.fragments.filterIsInstance<PersonDetailsFragment>().first { it.tabValue == "1" }.binding
        row(grid.listGrid2, 0)  // 司法风险 heads the second grid, below the first
        // Gives the y of a view's top edge on screen.
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertEquals("司法风险", grid.tvGrid2.text.toString())
        // Asserts vertical order with no overlap: first grid, then the second title, then the
        // second grid.
        assertTrue(top(grid.listGrid1) + grid.listGrid1.height <= top(grid.tvGrid2) && top(grid.tvGrid2) + grid.tvGrid2.height <= top(grid.listGrid2))
        row(grid.listGrid1, 0).touch()
        val front = nextStarted()!!
        assertEquals(FrontActivity::class.java.name, front.component!!.className)
        // The first tile opens a web page for person 5001.
        assertTrue(front.getStringExtra("url")!!.contains("personNumber=5001"))
        // Returns the showing purchase prompt that is not shown, or null, so until keeps waiting
        // while it is null.
        val prompt = { shown: android.app.Dialog? -> ShadowDialog.getLatestDialog()?.takeIf { it !== shown && it.isShowing && it.findViewById<TextView>(R.id.tv_title)?.text == "购买服务" } }
        row(b.listMap, 1).tap("人员控股图")  // paid map: the equity check answers 702, purchase prompt
        val mapGate = until("the map's purchase prompt") { prompt(null) }
        mapGate.view<View>(R.id.btn3).touch()
        row(grid.listGrid1, 2).touch()  // paid: the equity check answers 702, purchase prompt
        // Passing mapGate makes the wait accept only a new prompt, not the map's.
        until("the purchase prompt") { prompt(mapGate) }
        assertNull(nextStarted())
        row(b.listRisk, 1).touch()
        val risk = nextStarted()!!
        assertEquals(MonitorRiskPersonActivity::class.java.name, risk.component!!.className)
        // The risk row passes the person's data as a string that includes the name.
        assertTrue(risk.getStringExtra("personData")!!.contains("张明远"))
        paid("equity.item")
        row(b.listMap, 1).tap("人员控股图")
        val map = until("the holding map") { nextStarted() }
        assertEquals(FrontActivity::class.java.name, map.component!!.className)
        // Once paid, the map opens the web page with the holding atlas path and the person number.
        assertTrue(map.getStringExtra("url")!!.let { it.contains("/atlas/person-holding") && it.contains("personNumber=5001") })
    }
}
