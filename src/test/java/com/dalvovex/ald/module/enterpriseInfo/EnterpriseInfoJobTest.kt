/*
 * Opens the company information screen through AppManager.toEntInfo and checks
 * EnterpriseInfoFragment's sections, side index, tiles, dialogs and gates, along with its activity
 * tab, MonitorSubjectFragment. open() signs in, waits for ComboManager's company menus, launches
 * the started intent and stores the activity in screen, which the contacts test reads to find the
 * pager. Gates are checked in order within a test: first an unpaid tile leads to a purchase dialog
 * through purchase(), then paid(...) grants the right and the same tile opens its page. Setting
 * User.data to null at the end shows the login redirect.
 */
package com.dalvovex.ald.module.enterpriseInfo

import android.graphics.Rect
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.findText
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.assetClue.fragment
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.ClueFragment
import com.dalvovex.ald.module.assetClue.row
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.combo.ComboBuySingleActivity
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.enterpriseInfo.fragment.EnterpriseInfoFragment
import com.dalvovex.ald.module.enterpriseInfo.fragment.MonitorSubjectFragment
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.report.ReportListActivity
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The company page as AppManager.toEntInfo opens it, against the stand-in. */
class EnterpriseInfoJobTest : AppTest() {
    /**
     * Set by open(); reading it before open() throws because it is lateinit.
     */
    private lateinit var screen: EnterpriseInfoActivity

    private fun open(id: String, name: String, phone: String = "13800000000"): LayoutEnterpriseInfoFragmentBinding {
        signIn(phone)
        // toEntInfo is called only after the company menu list has loaded, which the condition
        // checks by requiring it to be non-empty.
        waitFor("the company menus") { !ComboManager.enterprisefuction.isNullOrEmpty() }
        AppManager.toEntInfo(app, name, id)
        screen = launch(EnterpriseInfoActivity::class.java, nextStarted())
        val page = screen.supportFragmentManager.fragments.filterIsInstance<EnterpriseInfoFragment>().first()
        // The name view showing the requested name marks the company as loaded.
        ui("the company") { page.binding.tvName.text.toString() == name }
        return page.binding
    }

    @Test
    fun bothPagesShowTheCompanyAgainWhenTheScreenIsRecreated() {
        signIn()
        waitFor("the company menus") { !ComboManager.enterprisefuction.isNullOrEmpty() }
        AppManager.toEntInfo(app, "星桥示例科技有限公司", "1001")
        // Built through Robolectric so recreate() can be called; use closes the controller
        // afterwards.
        Robolectric.buildActivity(EnterpriseInfoActivity::class.java, nextStarted()).setup().use { again ->
            quiet()
            again.recreate()
            // A lambda, so each check reads the fragment list from the current activity after
            // recreate.
            val pages = { again.get().supportFragmentManager.fragments }
            // single() also requires exactly one of each fragment after the restore, so duplicates
            // fail the test.
            ui("the company again") { pages().filterIsInstance<EnterpriseInfoFragment>().single().binding.tvName.text == "星桥示例科技有限公司" }
            ui("its activity page again") { pages().filterIsInstance<MonitorSubjectFragment>().single().binding.tvName.text == "星桥示例科技有限公司" }
        }
    }

    private fun tile(grid: androidx.recyclerview.widget.RecyclerView, i: Int): View {
        // Needs only more than i children, not a settled layout.
        ui("the tiles") { grid.childCount > i }
        return grid.getChildAt(i)
    }

    @Test
    fun companyPageShowsSectionsRiskAndOpensAFeaturePage() {
        val b = open("1001", "星桥示例科技有限公司")
        assertEquals("基本信息", b.tvGrid1.text.toString())
        b.listTag.tap("高新技术企业")  // the second tag shows beside the first
        // Hidden because the intro is short.
        assertFalse(b.tvIntroMore.isShown)  // a short intro needs no 查看全部
        // The side index has 7 sections and stays hidden at the top of the page.
        assertEquals(7, b.locationRv.adapter!!.itemCount)
        assertEquals(View.GONE, b.clLocation.visibility)
        // One pixel past the contacts block's top is enough to show the index.
        b.viewContent.scrollTo(0, b.viewEntContact.top + 1)  // past the contacts: the side index shows
        ui("the side index") { b.clLocation.visibility == View.VISIBLE }
        // Before the choice, the risk section's title is off screen.
        assertFalse(b.tvGrid4.getGlobalVisibleRect(Rect()))
        b.locationRv.tap("司法风险")
        // Tile 3 of the index is 司法风险, and it becomes selected.
        ui("the chosen section") { tile(b.locationRv, 3).findViewById<TextView>(R.id.tv_location_title)!!.isSelected }
        // the page shows that section, its title below the side index
        val page = Rect().also { b.viewContent.getGlobalVisibleRect(it) }
        val index = Rect().also { b.clLocation.getGlobalVisibleRect(it) }
        val title = Rect()
        // The title must be visible, inside the scroll view's rect, and not above the index's
        // bottom edge, so the index does not cover it.
        assertTrue(b.tvGrid4.getGlobalVisibleRect(title) && page.contains(title) && title.top >= index.bottom)
        assertEquals("司法风险", b.tvGrid4.text.toString())
        ui("the risk feed") { b.listRisk.adapter != null }
        assertEquals("新增开庭公告1条", b.tvActivityContent.text.toString())
        // The stockholder title is stacked one character per line, followed by its count of 2.
        assertEquals("股\n东\n2", b.tvStockholderTitle.text.toString())
        ui("the common services and maps") { b.listCommonService.adapter?.itemCount == 4 && b.listMap.adapter?.itemCount == 2 }
        ui("the counts") { tile(b.listGrid1, 1).findViewById<TextView>(R.id.tv_count)!!.text == "2" }
        // Tile 0 of the first grid opens the business information web page in FrontActivity.
        tile(b.listGrid1, 0).touch()
        val front = nextStarted()!!
        assertEquals(FrontActivity::class.java.name, front.component!!.className)
        assertTrue(front.getStringExtra("url")!!.contains("/basic-information/business-information"))
    }

    @Test
    fun tilesAndRiskEntryKeepTheirGates() {
        val b = open("1001", "星桥示例科技有限公司")
        // Tile 3 counts 0, so touching it gives the no-information toast instead of a page.
        ui("the counts") { tile(b.listGrid1, 3).findViewById<TextView>(R.id.tv_count)!!.text == "0" }
        b.viewContent.scrollTo(0, b.clGridJbxx.top + b.listGrid1.top)  // its right-hand tile beside the side index
        ui("the side index") { b.clLocation.visibility == View.VISIBLE }
        // The touch must reach the tile even though the index overlaps that side.
        tile(b.listGrid1, 3).touch()
        assertEquals("暂无信息", latestToast())
        val unpaid = "您暂未开通该权益，开通会员或单次购买后可查看"
        tile(b.listGrid1, 5).touch()  // 疑似关系, paid: the equity check answers "not purchased"
        quiet()
        // Nothing was started: the unpaid tile shows the purchase dialog instead.
        assertNull(nextStarted())
        // That dialog's member button leads to the dynamic combo purchase screen.
        assertEquals(ComboBuyDynamicActivity::class.java.name, purchase(unpaid, "购买会员服务").component!!.className)
        ui("the maps") { b.listMap.adapter?.itemCount == 2 }
        tile(b.listMap, 1).touch()  // 关系图谱
        assertEquals(ComboBuyDynamicActivity::class.java.name, purchase(unpaid, "购买会员服务").component!!.className)
        // Lambdas, so each pass looks the tile up again rather than holding a view.
        val clueEntries = listOf({ tile(b.listGrid1, 6) }, { tile(b.listCommonService, 1) })  // 财产线索: menus 20160 and 60030
        for (entry in clueEntries) {
            assertEquals("财产线索", entry().findViewById<TextView>(R.id.tv)!!.text.toString())
            entry().touch()
            // Without clue rights, both entries show the same dialog, and its single-purchase
            // button carries the company id.
            val single = purchase("您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。", "单次购买权益")
            assertEquals(ComboBuySingleActivity::class.java.name, single.component!!.className)
            assertEquals("1001", single.getStringExtra("entityId"))
        }
        // Once clue rights are paid, both entries open SearchAssetsActivity with the company in
        // itemData.
        paid("clueCheck")
        val cluePages = clueEntries.map { entry ->
            entry().touch()
            var clues: Intent? = null
            waitFor("the clue page") { nextStarted()?.also { clues = it } != null }
            assertEquals(SearchAssetsActivity::class.java.name, clues!!.component!!.className)
            assertTrue(clues!!.getStringExtra("itemData")!!.contains("星桥示例科技有限公司"))
            clues!!
        }
        // Only the page from the first entry is launched and checked.
        val clue = launch(SearchAssetsActivity::class.java, cluePages[0]).fragment<ClueFragment>()  // from 20160
        ui("its clue lines") { clue.binding.listResult.adapter?.itemCount == 2 }
        // The summary reports 2 clues with an estimated value of 1545万.
        assertEquals("共2条财产线索，预估价值1545万", clue.binding.tvCount.text.toString())
        assertEquals(listOf("土地出让", "车辆登记"), (0..1).map { clue.binding.listResult.row(it).findViewById<TextView>(R.id.tv_itemkeyname)!!.text.toString() })
        paid("equity.item")
        // With equity.item paid, the suspected-relationship tile that was gated above opens its
        // web page.
        tile(b.listGrid1, 5).touch()
        var page: Intent? = null
        waitFor("the feature page") { nextStarted()?.also { page = it } != null }
        assertEquals(FrontActivity::class.java.name, page!!.component!!.className)
        assertTrue(page!!.getStringExtra("url")!!.contains("/basic-information/suspected-relationship"))
        b.tvRisk.touch()  // risk portrait menu flag 1: purchase screen
        assertEquals(ComboBuyDynamicActivity::class.java.name, nextStarted()!!.component!!.className)
        // Cleared user: even the free basic-information tile sends to login.
        User.data = null
        tile(b.listGrid1, 0).touch()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun monitorButtonReadsTheAddTheReopenedPageAndTheRemoval() {
        // The monitor right is paid before the page opens.
        paid("monitor")
        val phone = "13800000457"  // a user of its own: its monitors stay its own
        val b = open("1001", "星桥示例科技有限公司", phone)
        assertEquals("添加监控", b.tvBtnMonitor.text.toString())
        b.btnMonitoring.touch()
        ui("the add") { latestToast() == "添加成功" }
        assertEquals("已监控", b.tvBtnMonitor.text.toString())
        // A second open signs in again and launches a fresh screen, which must still show the
        // earlier add.
        val again = open("1001", "星桥示例科技有限公司", phone)
        assertEquals("已监控", again.tvBtnMonitor.text.toString())  // opened again
        again.btnMonitoring.touch()
        // Removing a monitor needs a confirmation, while adding does not.
        dialogView().tap("确定")
        ui("the removal") { latestToast() == "已取消监控" }
        assertEquals("添加监控", again.tvBtnMonitor.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // text of its real width: the income's line count
    fun contactsInvoiceTitleReportAndActivityTab() {
        val b = open("1001", "星桥示例科技有限公司")
        ui("the contacts") { b.listContact.adapter != null }
        b.viewEntContact.touch()
        val contacts = ShadowDialog.getLatestDialog()
        assertTrue(contacts.isShowing)
        val rows = listOf("010-60000001", "010-60000002", "北京市海淀区示例路1号", "contact@example.com", "2022年报")
        val sections = contacts.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list_rv)!!
        ui("the phones, addresses and e-mails") {
            // The dialog's list is measured and laid out by hand at 1080 by 8000, so every section
            // is bound and not only those that fit. This is repeated inside the condition until
            // all rows are found.
            sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            sections.layout(0, 0, 1080, 8000)  // all sections, as on a tall screen
            rows.all { sections.findText(it) != null }
        }
        contacts.dismiss()
        b.llSlide4.touch()  // the income by year, in 万元
        val income = ShadowDialog.getLatestDialog()
        // The income text must have a width and sit on a single line.
        ui("the income on one line") { income.window!!.decorView.findText("12000万元")?.let { it.width > 0 && it.lineCount == 1 } == true }
        // Touches the open dialog's more button and checks that the financial data page started,
        // with title as the assertion message.
        val more = { title: String ->  // the dialog's 更多: the finance page
            dialogView().findViewById<View>(R.id.tv_btn_more)!!.touch()
            val page = nextStarted()
            assertEquals(title, FrontActivity::class.java.name, page?.component?.className)
            assertTrue(title, page!!.getStringExtra("url")!!.contains("/basic-information/financial-data"))
        }
        more("营业收入")
        // The profit and total assets rows each open their own dialog, and each has the same more
        // button.
        for ((row, title) in listOf(b.llSlide5 to "利润总额", b.llSlide6 to "总资产")) {
            row.touch()
            more(title)
        }
        b.llInvoiceTitle.touch()
        val invoice = ShadowDialog.getLatestDialog()
        // The invoice title dialog shows the taxpayer id, and confirming it saves the title with a
        // success toast.
        assertEquals("91110108MA00000001", invoice.findViewById<TextView>(R.id.tv_taxpayer_id)!!.text.toString())
        invoice.findViewById<View>(R.id.btn_confirm)!!.touch()
        waitFor("the saved title") { latestToast() == "创建成功" }
        b.btnReport.touch()
        val report = nextStarted()!!
        assertEquals(ReportListActivity::class.java.name, report.component!!.className)
        // The report list is started for this company's id.
        assertEquals("1001", report.getStringExtra("entityId"))
        b.viewActivity.touch()
        // viewActivity moves the pager to page 1, the activity tab.
        ui("the activity tab") { screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)!!.currentItem == 1 }
        val feed = screen.supportFragmentManager.fragments.filterIsInstance<MonitorSubjectFragment>().first()
        val list = feed.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)!!
        // The activity tab's list holds 3 risk dynamics.
        ui("the risk dynamics") { list.adapter?.itemCount == 3 }
    }

    @Test
    fun companyWithoutRecordsHidesItsBlocksAndBuildsItsServicesFromItsCounts() {
        val b = open("1003", "星桥示例建设集团有限公司")
        // Company 1003 has no recent risk records, so the risk line shows the no-news text.
        ui("the risk answer") { b.tvActivityContent.text.toString() == "暂无最新动态" }
        // There is no stockholder block for this company.
        assertEquals(View.GONE, b.viewStockholder.visibility)
        // Its one key person, 张明远, its legal person and 董事, with its 主要人员 tile counting him.
        ui("its legal person and key person") { b.tvOperator.text.toString() == "张明远" && b.listLeader.findText("董事") != null }
        // Index 2 of the first grid is the key-person tile, which counts the one person.
        ui("its 主要人员 tile's count") { b.listGrid1.childCount > 2 && b.listGrid1.getChildAt(2).findViewById<TextView>(R.id.tv_count)!!.text.toString() == "1" }
        assertFalse(b.tvListTagMore.isShown)  // one short tag (注销), no 更多
        // No risk feed, so the adapter is never set.
        assertNull(b.listRisk.adapter)
        // Common services and maps still fill as they do for 1001.
        ui("the common services and maps") { b.listCommonService.adapter?.itemCount == 4 && b.listMap.adapter?.itemCount == 2 }
    }

    /** Waits for the purchase dialog saying [content], then taps its [button]: the page that button opens. */
    private fun purchase(content: String, button: String): Intent {
        // The latest dialog must be showing and carry exactly this text, so a dismissed earlier
        // dialog is never matched.
        waitFor("the purchase dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_content)?.text == content }
        dialogView().tap(button)
        return nextStarted()!!
    }
}
