/*
 * Exercises enterprise reports. ReportListActivity is opened the way the one-click search opens
 * it, and generate() searches its nested lists for a report's button by name. Touching that button
 * generates the report, opens a purchase dialog, or asks for executives. Generated reports are
 * then found in ReportOwnedActivity, where owned() polls the presenter's info after each filter
 * pick, and opened as PDF files from DocumentActivity and from the owned list. Each helper
 * launches its own activity and they share no state.
 */
package com.dalvovex.ald.module.report

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.frames
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.R
import com.dalvovex.ald.module.combo.ComboBuySingleActivity
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.enterpriseInfo.fragment.EnterpriseInfoFragment
import com.dalvovex.ald.module.report.entity.EntityReportOwned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Generating an enterprise report (its purchase gate, choosing executives), my reports (filters, e-mail), the report in my downloads. */
class ReportJobTest : AppTest() {
    /**
     * Throws NullPointerException when the position has no laid-out view holder, so callers scroll
     * or idle first.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** Opened as the one-click report search opens it for a company. */
    private fun reports(id: String = "1001", name: String = "星桥示例科技有限公司"): ReportListActivity {
        // The extras are entity id and name, module "09" and type 1, and the same "1001" and "09"
        // are later expected on the single-purchase intent.
        val intent = Intent(app, ReportListActivity::class.java).setAction(Intent.ACTION_VIEW)
            .putExtra("name", name).putExtra("entityId", id)
            .putExtra("entityName", name).putExtra("moduleId", "09").putExtra("type", 1)
        val list = launch(ReportListActivity::class.java, intent)
        waitFor("the report kinds") { list.findViewById<RecyclerView>(R.id.list_type)!!.adapter != null }
        idle()
        return list
    }

    /** The generate button of the report with this name. */
    private fun ReportListActivity.generate(name: String): View {
        // Scrolls each kind row into view and idles so its view holder exists. It then scans that
        // row's inner list for a tv_name equal to name and returns that row's btn_generate. If no
        // row matches, error() throws IllegalStateException naming the report.
        val kinds = findViewById<RecyclerView>(R.id.list_type)!!
        for (k in 0 until kinds.adapter!!.itemCount) {
            kinds.scrollToPosition(k)
            idle()
            val items = kinds.row(k).findViewById<RecyclerView>(R.id.list_content)!!
            for (i in 0 until items.adapter!!.itemCount) {
                val row = items.row(i)
                if (row.findViewById<TextView>(R.id.tv_name)!!.text.toString() == name) return row.findViewById(R.id.btn_generate)!!
            }
        }
        error("no report $name")
    }

    /** My reports, filtered as a user filters them: by tapping the type and date options. */
    private fun owned(type: String? = null, date: String? = null): List<EntityReportOwned.Row> {
        val mine = launch(ReportOwnedActivity::class.java)
        // The unfiltered load must finish first, so the first pick compares against a non-null
        // info.
        waitFor("the unfiltered list") { mine.mPresenter.info != null }
        // Opens the filter's popup and taps the option by its text. It then waits until the
        // presenter holds a different info object, and the identity check (!==) counts a reload
        // even when its contents are equal.
        fun pick(filter: Int, option: String) {
            val before = mine.mPresenter.info
            mine.click(filter)
            shadowOf(app).latestPopupWindow.contentView.tap(option)
            waitFor("my reports") { mine.mPresenter.info !== before }
        }
        // Type is applied before date, and each waits for its own reload, so the date pick
        // compares against the result of the type pick.
        type?.let { pick(R.id.filter_1, it) }
        date?.let { pick(R.id.filter_2, it) }
        // The rows of the last loaded info, or an empty list when rows is null.
        return mine.mPresenter.info!!.rows.orEmpty()
    }

    @Test
    fun enterpriseReportIsGeneratedAndListed() {
        signIn("13800000262")  // its reports go to its downloads: a user of its own
        val list = reports()
        list.generate("企业信用报告").touch()
        // A successful generation finishes the list and starts DocumentActivity, which is checked
        // next.
        waitFor("the generation") { list.isFinishing }
        assertEquals("报告生成成功", latestToast())
        val downloads = nextStarted()!!
        assertEquals(DocumentActivity::class.java.name, downloads.component?.className)
        // The first row among today's reports is expected to be the one just made.
        val made = owned(date = "今天").first()
        assertEquals("企业信用报告", made.reportname)
        assertEquals("星桥示例科技有限公司", made.companyname)
        // The report is ready in my downloads, and opens.
        launch(DocumentActivity::class.java, downloads).window.decorView.tap("企业信用报告")
        assertTrue(openedFile("企业信用报告.pdf").isFile)

        // It is ready in my reports too, and opens there.
        val rows = launch(ReportOwnedActivity::class.java).findViewById<RecyclerView>(R.id.list)!!
        waitFor("my reports") { rows.adapter != null }
        idle()
        // The row is found by name in the adapter's data because the list can hold other reports.
        // If the name were missing, indexOfFirst would give -1 and row() would throw.
        rows.row((rows.adapter as ReportOwnedActivity.OwnedAdapter).data.indexOfFirst { it.reportname == "企业信用报告" }).findViewById<View>(R.id.btn_check)!!.touch()
        // Opened from my reports, the file name carries the company name as a prefix, unlike the
        // downloads copy.
        val report = openedFile("星桥示例科技有限公司_企业信用报告.pdf")
        waitFor("the report file") { report.isFile }
    }

    @Test
    fun paidReportMeetsThePurchaseGate() {
        signIn("13800000262")  // its reports go to its downloads: a user of its own
        val gate = reports().generate("企业深度报告")
        // A paid report that has not been bought labels its button 购买报告, and after the purchase
        // the label is 生成报告.
        assertEquals("购买报告", (gate as TextView).text.toString())
        gate.touch()
        // In the dialog's option list, row 0 is the membership purchase and row 1 the single
        // purchase, which starts ComboBuySingleActivity with the list's module and entity.
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.btn_list)!!
        idle()
        assertEquals("购买会员服务", options.row(0).findViewById<TextView>(R.id.btn)!!.text.toString())
        options.row(1).touch()
        val single = nextStarted()!!
        assertEquals(ComboBuySingleActivity::class.java.name, single.component?.className)
        assertEquals("09", single.getStringExtra("moduleId"))
        assertEquals("1001", single.getStringExtra("entityId"))

        // Bought singly and paid at the cashier, the report is generated.
        buySingle(single, "企业深度报告单次")
        // A fresh list is opened so the kinds reload with the purchase applied.
        val bought = reports()
        val generate = bought.generate("企业深度报告")
        assertEquals("生成报告", (generate as TextView).text.toString())
        generate.touch()
        waitFor("the generation") { bought.isFinishing }
        assertEquals("报告生成成功", latestToast())
    }

    @Test
    fun theCompanyPageSellsItsReportSinglyForItsFirm() {
        signIn("13800000443")
        // The test waits for ComboManager.enterprisefuction to be filled before it opens the
        // company page.
        waitFor("the company menus") { !ComboManager.enterprisefuction.isNullOrEmpty() }
        // Follows the path a user takes: AppManager.toEntInfo records an intent, the company
        // screen is launched from it, and frames() runs inside the wait so the name binding can
        // update.
        fun fromCompanyPage(): ReportListActivity {
            AppManager.toEntInfo(app, "星桥示例科技有限公司", "1001")
            val company = launch(EnterpriseInfoActivity::class.java, nextStarted())
            val page = company.supportFragmentManager.fragments.filterIsInstance<EnterpriseInfoFragment>().first()
            waitFor("the company") { frames(); page.binding.tvName.text.toString() == "星桥示例科技有限公司" }
            page.binding.btnReport.touch()
            val list = launch(ReportListActivity::class.java, nextStarted())
            waitFor("the report kinds") { list.findViewById<RecyclerView>(R.id.list_type)!!.adapter != null }
            idle()
            return list
        }
        fromCompanyPage().generate("企业深度报告").touch()
        // Here the purchase dialog's option is tapped by its text instead of by its row index.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("单次购买权益")
        buySingle(nextStarted(), "企业深度报告单次")
    }

    @Test
    fun executivesMustBeChosenForTheirReport() {
        signIn("13800000262")  // its reports go to its downloads: a user of its own
        val list = reports()
        list.generate("董监高任职报告").touch()
        // This report opens an executive list in the same activity instead of generating at once.
        val managers = list.findViewById<RecyclerView>(R.id.list_select)!!
        waitFor("the executives") { managers.adapter?.itemCount == 3 }
        idle()
        // Confirming with nothing selected only toasts. After the first executive is selected,
        // confirming generates the report and finishes the activity.
        list.click(R.id.btn_select_confirm)
        assertEquals("请选择董监高", latestToast())
        managers.row(0).touch()
        list.click(R.id.btn_select_confirm)
        waitFor("the generation") { list.isFinishing }
        assertEquals("董监高任职报告", owned(type = "董监高报告").first().reportname)
    }

    @Test
    fun myReportsFilterAndSendByEmail() {
        signIn()
        // The type filter keeps only rows of type 2, and D6001 is not among today's reports.
        assertTrue(owned(type = "董监高报告").all { it.type == 2 })
        assertTrue(owned(date = "今天").none { it.dataid == "D6001" })
        val mine = launch(ReportOwnedActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.list)!!
        waitFor("my reports") { list.adapter != null }
        idle()
        val rows = (list.adapter as ReportOwnedActivity.OwnedAdapter).data
        // The e-mail button of row D6001 opens an input dialog, and entering an address and
        // confirming leads to the sent toast.
        list.row(rows.indexOfFirst { it.dataid == "D6001" }).findViewById<View>(R.id.btn_email)!!.touch()
        val email = ShadowDialog.getLatestDialog()
        email.findViewById<TextView>(R.id.et_input)!!.text = "demo@example.com"
        email.findViewById<View>(R.id.btn_positive)!!.touch()
        waitFor("the e-mail") { latestToast() == "文件已发送到邮箱，请注意查收" }
    }
}
