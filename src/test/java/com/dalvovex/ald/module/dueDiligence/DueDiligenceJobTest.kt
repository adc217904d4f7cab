/*
 * Drives the main screen's due diligence page under Robolectric. page() launches MainActivity and
 * finds the DueDiligenceMainFragment, and the tests work through its child pages: the type grid,
 * the search screen, the settings screen and the reports tab. Each test then checks toasts,
 * started intents and adapter counts. Rows are read through row(), which returns a child only
 * after the list has settled, so the indices match what is laid out. Most tests sign in with
 * OWN_PHONE, while the purchase test signs in with a phone of its own before it buys a single.
 */
package com.dalvovex.ald.module.dueDiligence

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.databinding.LayoutDueDiligenceSearchListBinding
import com.dalvovex.ald.databinding.LayoutDueDiligenceSettingBinding
import com.dalvovex.ald.module.dueDiligence.dueDiligenceEntList.DueDiligenceEntListFragment
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.DueDiligenceReportListFragment
import com.dalvovex.ald.module.dueDiligence.dueDiligenceSearchList.DueDiligenceSearchListActivity
import com.dalvovex.ald.module.dueDiligence.notLogin.DueDiligenceNotLoginFragment
import com.dalvovex.ald.module.dueDiligence.setting.DueDiligenceSettingActivity
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.monitor.main.DueDiligenceMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The account enterprise.json seeds for these tests (its follows and groups are theirs alone). */
private const val OWN_PHONE = "13800000048"

/** Due diligence from the main screen's third page: type, search and start, reports, settings. */
class DueDiligenceJobTest : AppTest() {
    /**
     * Returns the child at i only once the condition holds: no layout requested, no pending
     * adapter updates, no animation, and more than i children. getChildAt counts laid-out
     * children, so i is a position among the rows on screen, not an adapter position.
     */
    private fun row(list: RecyclerView, i: Int): View {
        ui("row $i") { !list.isLayoutRequested && !list.hasPendingAdapterUpdates() && !list.isAnimating && list.childCount > i }
        return list.getChildAt(i)
    }

    /**
     * The first child of the content frame is the inflated layout root, which is what the
     * generated bindings bind to.
     */
    private fun Activity.root(): View = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** The due diligence page as the main screen shows it for jump_action "2". */
    private fun page(): DueDiligenceMainFragment {
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("jump_action", "2"))
        // first() throws if the main screen hosts no DueDiligenceMainFragment.
        val dd = main.supportFragmentManager.fragments.filterIsInstance<DueDiligenceMainFragment>().first()
        // The condition needs at least one child page with a view, so its binding can be read.
        ui("the due diligence tabs") { dd.childFragmentManager.fragments.any { it.view != null } }
        return dd
    }

    /**
     * Picks the type grid among the list pages, the one whose subPageType is "specialty"; first
     * throws if there is none.
     */
    private fun types(dd: DueDiligenceMainFragment) =
        dd.childFragmentManager.fragments.filterIsInstance<DueDiligenceEntListFragment>().first { it.subPageType == "specialty" }

    /** Chooses the bad-asset type, opens the search and taps the first company found for "星桥". */
    private fun searchAndStart(): Intent {
        val t = types(page())
        // Row 1 is the type that the callers' assertions expect, "badAsset" with number 16.
        row(t.binding.listGrid, 1).touch()
        row(t.binding.listGrid, 3).touch()  // not offered yet: the choice stays
        // The toast is for row 3, and the earlier choice stays, as the started intent's extras
        // show in the first test.
        assertEquals("敬请期待", latestToast())
        t.binding.btnAdd.touch()
        // The intent is launched here and also returned, so callers can read its extras.
        val start = nextStarted()!!
        val search = launch(DueDiligenceSearchListActivity::class.java, start)
        val b = LayoutDueDiligenceSearchListBinding.bind(search.root())
        b.etSearch.setText("星")
        b.btnSearch.touch()
        // A one-character query is refused with this toast, so the search needs at least two
        // characters.
        assertEquals("请输入至少两个关键字", latestToast())
        b.etSearch.setText("星桥")
        b.btnSearch.touch()
        // Touching the first result leads either to the purchase gate or to the form, depending on
        // what the signed-in account has bought.
        row(b.listResult, 0).touch()
        return start
    }

    @Test
    fun chooseATypeSearchAndStartReachesThePurchaseGate() {
        signIn(OWN_PHONE)
        val start = searchAndStart()
        // These extras come from the chosen grid row: 16 and "badAsset" for row 1.
        assertEquals("16", start.getStringExtra("ddnumber"))
        assertEquals("badAsset", start.getStringExtra("chosetype"))
        // The 购买服务 title marks the purchase gate, which this account reaches after picking a
        // company.
        waitFor("the purchase prompt") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == "购买服务" }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content)!!.text.contains("单次购买"))
    }

    /** A single bought at the purchase gate lets the next start open the form page for the chosen type. */
    @Test
    fun aSingleBoughtAtTheGateOpensTheForm() {
        // A separate account, so the single bought below belongs to it and not to OWN_PHONE.
        signIn("13800000442")
        searchAndStart()
        waitFor("the purchase prompt") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == "购买服务" }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("单次购买权益")
        // The started purchase intent is handed to buySingle together with the product label.
        buySingle(nextStarted(), "尽职调查单次")

        // The same steps again, now past the gate.
        searchAndStart()
        var front: Intent? = null
        // The condition returns a Boolean, so the started intent is captured through also.
        waitFor("the form page") { nextStarted()?.also { front = it } != null }
        assertEquals(FrontActivity::class.java.name, front!!.component!!.className)
        val url = front!!.getStringExtra("url")!!
        // The url is the assertion message, so a failure prints it.
        assertTrue(url, url.contains("/due-diligence/form-fill") && url.contains("type=badAsset"))
    }

    @Test
    fun settingsAddAndDeleteGroups() {
        signIn(OWN_PHONE)
        val dd = page()
        dd.binding.btnSetting.touch()
        // The settings button starts the settings screen, and the screen is launched from that
        // intent.
        val screen = launch(DueDiligenceSettingActivity::class.java, nextStarted())
        val b = LayoutDueDiligenceSettingBinding.bind(screen.root())
        // The seeded account starts with exactly one group.
        ui("the groups") { b.list.adapter?.itemCount == 1 }
        b.btnAdd.touch()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<TextView>(R.id.et_content)!!.text = "尽调二组"
        add.findViewById<View>(R.id.btn_positive)!!.touch()
        ui("the new group") { b.list.adapter?.itemCount == 2 }
        // The header count follows the list, so it reads 2 after one add.
        assertEquals("已建分组（2）", b.tvGroupCount.text.toString())
        // The new row's position is not assumed: both rows are scanned for its name.
        val added = (0..1).map { row(b.list, it) }.first { it.findViewById<TextView>(R.id.name)!!.text == "尽调二组" }
        added.touch()
        // Touching a row opens a confirmation whose positive button deletes the group, which
        // brings the count back to 1.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive)!!.touch()
        ui("the deletion") { b.list.adapter?.itemCount == 1 }
    }


    @Test
    fun signedOutPageReportsTabAndSettingsGate() {
        val dd = page()
        // Signed out, the page hosts the not-logged-in child.
        assertTrue(dd.childFragmentManager.fragments.any { it is DueDiligenceNotLoginFragment })
        dd.binding.btnSetting.touch()
        // Settings is refused with a sign-in toast while signed out.
        assertEquals("请先登录", latestToast())
        signIn(OWN_PHONE)
        // onResume is called directly, so the fragment picks up the new sign-in on the same
        // screen.
        dd.onResume()
        // Pager index 2 is the reports tab.
        dd.binding.pager.currentItem = 2
        ui("the reports tab") { dd.childFragmentManager.fragments.any { it is DueDiligenceReportListFragment && it.view != null } }
        // More than one report fragment may exist, so the one with a view is used.
        val reports = dd.childFragmentManager.fragments.filterIsInstance<DueDiligenceReportListFragment>().first { it.view != null }
        reports.binding.bntContact.touch()
        val dial = nextStarted()!!
        // The contact button starts a dial intent, not a call, with the number given in a tel:
        // URI.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.data.toString())
    }

    @Test
    fun typePagesShowAgainWhenTheMainScreenIsRecreated() {
        signIn(OWN_PHONE)
        // Built through Robolectric so recreate() can be called on the controller; use closes the
        // controller after the block.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("jump_action", "2")).setup().use { screen ->
            quiet()
            screen.recreate()
            // After recreate the fragment is looked up again from the new activity, because
            // earlier references belong to the destroyed one.
            val dd = screen.get().supportFragmentManager.fragments.filterIsInstance<DueDiligenceMainFragment>().first()
            // The restored type page needs a view, the "specialty" subPageType and a grid adapter
            // holding 4 types.
            ui("the types again") { dd.childFragmentManager.fragments.any { it is DueDiligenceEntListFragment && it.view != null && it.subPageType == "specialty" && it.binding.listGrid.adapter?.itemCount == 4 } }
        }
    }

    /** The enterprise type chosen after the bad-asset type starts the enterprise search, without the bad-asset type. */
    @Test
    fun enterpriseTypeChosenAfterAnotherStartsWithoutItsType() {
        signIn(OWN_PHONE)
        val t = types(page())
        row(t.binding.listGrid, 1).touch()
        // Row 1, then row 0: the later choice replaces the earlier one.
        row(t.binding.listGrid, 0).touch()
        t.binding.btnAdd.touch()
        val start = nextStarted()!!
        assertEquals("11", start.getStringExtra("ddnumber"))
        // The enterprise type carries number 11 and an empty chosetype.
        assertEquals("", start.getStringExtra("chosetype"))
    }
}
