package com.dalvovex.ald.module.report

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.combo.ComboBuySingleActivity
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.report.entity.EntityReportOwned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J27: generating an enterprise report (its purchase gate, choosing executives), my reports (filters, e-mail). */
class ReportJobTest : AppTest() {
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** Opened as the one-click report search opens it for a company. */
    private fun reports(): ReportListActivity {
        val intent = Intent(app, ReportListActivity::class.java).setAction(Intent.ACTION_VIEW)
            .putExtra("name", "星桥示例科技有限公司").putExtra("entityId", "1001")
            .putExtra("entityName", "星桥示例科技有限公司").putExtra("moduleId", "09").putExtra("type", 1)
        val list = launch(ReportListActivity::class.java, intent)
        waitFor("the report kinds") { list.findViewById<RecyclerView>(R.id.list_type)!!.adapter != null }
        idle()
        return list
    }

    /** The generate button of the report with this name. */
    private fun ReportListActivity.generate(name: String): View {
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

    private fun owned(type: String = "", dateType: String = ""): List<EntityReportOwned.Row> {
        val mine = launch(ReportOwnedActivity::class.java)
        waitFor("the unfiltered list") { mine.mPresenter.info != null }
        mine.mPresenter.info = null
        mine.mPresenter.filter1Value = type
        mine.mPresenter.filter2Value = dateType
        mine.mPresenter.requestInfo()
        waitFor("my reports") { mine.mPresenter.info != null }
        return mine.mPresenter.info!!.rows.orEmpty()
    }

    @Test
    fun enterpriseReportIsGeneratedAndListed() {
        signIn()
        val list = reports()
        list.generate("企业信用报告").performClick()
        waitFor("the generation") { list.isFinishing }
        assertEquals("报告生成成功", latestToast())
        assertEquals(DocumentActivity::class.java.name, nextStarted()?.component?.className)
        val made = owned(dateType = "today").first()
        assertEquals("企业信用报告", made.reportname)
        assertEquals("星桥示例科技有限公司", made.companyname)
    }

    @Test
    fun paidReportMeetsThePurchaseGate() {
        signIn()
        val gate = reports().generate("企业深度报告")
        assertEquals("购买报告", (gate as TextView).text.toString())
        gate.performClick()
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.btn_list)!!
        idle()
        assertEquals("购买会员服务", options.row(0).findViewById<TextView>(R.id.btn)!!.text.toString())
        options.row(1).performClick()
        val single = nextStarted()!!
        assertEquals(ComboBuySingleActivity::class.java.name, single.component?.className)
        assertEquals("09", single.getStringExtra("moduleId"))
        assertEquals("1001", single.getStringExtra("entityId"))

        paid("report")  // once bought, the report is generated
        val bought = reports()
        val generate = bought.generate("企业深度报告")
        assertEquals("生成报告", (generate as TextView).text.toString())
        generate.performClick()
        waitFor("the generation") { bought.isFinishing }
        assertEquals("报告生成成功", latestToast())
    }

    @Test
    fun executivesMustBeChosenForTheirReport() {
        signIn()
        val list = reports()
        list.generate("董监高任职报告").performClick()
        val managers = list.findViewById<RecyclerView>(R.id.list_select)!!
        waitFor("the executives") { managers.adapter?.itemCount == 3 }
        idle()
        list.click(R.id.btn_select_confirm)
        assertEquals("请选择董监高", latestToast())
        managers.row(0).performClick()
        list.click(R.id.btn_select_confirm)
        waitFor("the generation") { list.isFinishing }
        assertEquals("董监高任职报告", owned(type = "2").first().reportname)
    }

    @Test
    fun myReportsFilterAndSendByEmail() {
        signIn()
        assertTrue(owned(type = "2").all { it.type == 2 })
        assertTrue(owned(dateType = "today").none { it.dataid == "D6001" })
        val mine = launch(ReportOwnedActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.list)!!
        waitFor("my reports") { list.adapter != null }
        idle()
        val rows = (list.adapter as ReportOwnedActivity.OwnedAdapter).data
        list.row(rows.indexOfFirst { it.dataid == "D6001" }).findViewById<View>(R.id.btn_email)!!.performClick()
        val email = ShadowDialog.getLatestDialog()
        email.findViewById<TextView>(R.id.et_input)!!.text = "demo@example.com"
        email.findViewById<View>(R.id.btn_positive)!!.performClick()
        waitFor("the e-mail") { latestToast() == "文件已发送到邮箱，请注意查收" }
    }
}
