/*
 * Walks the invoice flow against the test server. InvoiceListActivity has an apply tab listing
 * paid orders and a records tab. An order is issued by picking a title from
 * InvoiceTitleListActivity for a result, then filling InvoiceIssueActivity, and finished records
 * can be emailed. The test launches each screen itself, so activity results are handed back by
 * hand through Robolectric shadows. Tests that add orders to the server remove them in finally
 * blocks, which leaves the seeded order as the other tests expect.
 */
package com.dalvovex.ald.module.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.touch
import com.dalvovex.ald.R
import com.dalvovex.ald.module.user.User
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Applying for an invoice on a paid order, the invoice records, the invoice titles. */
class InvoiceJobTest : AppTest() {
    /**
     * A holder exists only for rows that are laid out, so callers idle() first; a position of -1
     * or off screen makes the !! throw.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun invoices(): InvoiceListActivity = launch(InvoiceListActivity::class.java)

    /**
     * Returns the first attached fragment of type F. For the records page, tab 1 is touched first
     * and idle() runs so the switch takes effect; first() throws if no such fragment is attached.
     */
    private inline fun <reified F> InvoiceListActivity.page(): F {
        if (F::class == InvoiceRecordFragment::class) findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.touch()
        idle()
        return supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /**
     * An adapter that is not set yet, or of another type, gives an empty list, so the waits below
     * can poll on it.
     */
    private fun titles(list: InvoiceTitleListActivity) =
        (list.findViewById<RecyclerView>(R.id.list)!!.adapter as? InvoiceTitleListActivity.TitleAdapter)?.data.orEmpty()

    @Test
    fun applyForAnInvoiceOnAPaidOrder() {
        signIn()
        val unpaid = invoices().page<InvoiceApplyFragment>()
        // Before payment the apply page's summary starts with 共计0个订单.
        waitFor("no paid order before a payment") { unpaid.binding.textView10.text.startsWith("共计0个订单") }
        paid("payment")  // the seeded order O5001 is paid
        val issue = issueForThePaidOrder()
        // The picked title's name is expected prefilled in et_name.
        assertEquals("星桥示例科技有限公司", issue.findViewById<android.widget.EditText>(R.id.et_name)!!.text.toString())
        issue.click(R.id.btn_confirm)
        // Confirming with the receiving email still empty is rejected with 请填写必需项.
        assertEquals("请填写必需项", latestToast())
        issue.type(R.id.et_receive_email, "demo@example.com")
        issue.click(R.id.btn_confirm)
        waitFor("the application") { latestToast() == "发票申请已提交" }

        val again = invoices()
        val records = again.page<InvoiceRecordFragment>()
        // Two records are expected once the new application has been added.
        waitFor("the new record") { (records.binding.list.adapter as? InvoiceRecordFragment.RecordAdapter)?.data?.size == 2 }
        // The newest record is listed first.
        val newest = (records.binding.list.adapter as InvoiceRecordFragment.RecordAdapter).data[0]
        assertEquals("P5001", newest.paynumber)
        assertEquals("星桥示例科技有限公司", newest.unitname)
        again.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(0)!!.view.touch()
        // Once invoiced, the order leaves the apply list and the count goes back to zero.
        waitFor("the order leaves the apply list") { again.page<InvoiceApplyFragment>().binding.textView10.text.startsWith("共计0个订单") }
    }

    @Test
    fun aPaperInvoiceIsAppliedForWithoutAnEmail() {
        signIn()
        // An order of its own (taken out again below), so the seeded order stays uninvoiced.
        server.add("orders", """{"ordernumber":"O5901","paynumber":"P5901","customernumber":"${User.customerNumber}","comboname":"VIP年卡","pirce":298,"orderstate":1,"paystate":1,"invoiced":0}""")
        // The finally block removes the record and the order even when the flow fails, so later
        // tests see only the seeded order.
        try {
            applyOnPaper()
        } finally {
            server.remove("invoiceRecords", "ordernumber", "O5901")
            server.remove("orders", "ordernumber", "O5901")
        }
    }

    @Test
    fun aReloadOnReturningDropsTheSelection() {
        signIn()
        server.add("orders", """{"ordernumber":"O5902","paynumber":"P5902","customernumber":"${User.customerNumber}","comboname":"VIP年卡","pirce":298,"orderstate":1,"paystate":1,"invoiced":0}""")
        // Built through Robolectric instead of launch, so the test drives the lifecycle steps
        // itself.
        val screen = Robolectric.buildActivity(InvoiceListActivity::class.java).setup()
        try {
            val apply = screen.get().page<InvoiceApplyFragment>()
            waitFor("the paid order") { apply.binding.list.adapter?.itemCount == 1 }
            idle()
            apply.binding.list.row(0).touch()
            apply.binding.btnIssue.touch()
            // Back from the title picker, the page reloads its orders into a new list: no row is picked.
            val shown = apply.binding.list.adapter
            // Stopping and restarting mimics the return from the title picker, which is the path
            // on which the page reloads its orders.
            screen.pause().stop().restart().start().resume()
            // An identity check, so the wait ends only when a new adapter replaces the shown one,
            // not when the old one changes.
            waitFor("the reloaded orders") { apply.binding.list.adapter !== shown }
            // After the reload no order is picked, and the issue button is hidden.
            assertEquals(null, apply.order)
            assertEquals(View.GONE, apply.binding.btnIssue.visibility)
        } finally {
            screen.pause().stop().destroy()
            server.remove("orders", "ordernumber", "O5902")
        }
    }

    @Test
    fun bothPagesShowTheirRowsAgainOnceTheScreenIsRebuilt() {
        signIn()
        server.add("orders", """{"ordernumber":"O5903","paynumber":"P5903","customernumber":"${User.customerNumber}","comboname":"VIP年卡","pirce":298,"orderstate":1,"paystate":1,"invoiced":0}""")
        val screen = Robolectric.buildActivity(InvoiceListActivity::class.java).setup()
        try {
            screen.get().page<InvoiceApplyFragment>()
            screen.recreate()  // as Android does after a rotation or a restored process
            // The rebuilt activity has new fragments, so the pages are looked up again from
            // screen.get().
            val apply = screen.get().page<InvoiceApplyFragment>()
            waitFor("the paid order again") { apply.binding.list.adapter?.itemCount == 1 }
            // This touches tab 1, so the records page is created and loads in the rebuilt screen.
            val records = screen.get().page<InvoiceRecordFragment>()
            waitFor("the records again") { (records.binding.list.adapter?.itemCount ?: 0) > 0 }
        } finally {
            screen.pause().stop().destroy()
            server.remove("orders", "ordernumber", "O5903")
        }
    }

    /** Picks the one paid order, issues it with the first title, and opens the issue screen. */
    private fun issueForThePaidOrder(): InvoiceIssueActivity {
        val host = invoices()
        val apply = host.page<InvoiceApplyFragment>()
        waitFor("the paid orders") { apply.binding.list.adapter?.itemCount == 1 }
        idle()
        apply.binding.list.row(0).touch()
        apply.binding.btnIssue.touch()
        // The issue button starts the title picker for a result; the test takes that request from
        // the shadow and launches the picker with its intent.
        val pickTitle = shadowOf(host).nextStartedActivityForResult
        val titles = launch(InvoiceTitleListActivity::class.java, pickTitle.intent)
        waitFor("the titles") { titles(titles).isNotEmpty() }
        idle()
        titles.findViewById<RecyclerView>(R.id.list)!!.row(0).findViewById<View>(R.id.btn_select)!!.touch()
        // The picker's result intent is handed back to the host by hand, and the host then starts
        // the issue screen for a result.
        shadowOf(host).receiveResult(pickTitle.intent, Activity.RESULT_OK, shadowOf(titles).resultIntent)
        return launch(InvoiceIssueActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
    }

    private fun applyOnPaper() {
        // Paper: the email row is hidden, the receiving phone row is shown, and no email is asked for.
        val issue = issueForThePaidOrder()
        issue.click(R.id.btn_media_paper)
        // Choosing paper hides the email row and shows the receiving phone row.
        assertEquals(View.GONE, issue.findViewById<View>(R.id.view_receive_email)!!.visibility)
        assertEquals(View.VISIBLE, issue.findViewById<View>(R.id.view_receive_phone)!!.visibility)
        issue.click(R.id.btn_media_digital)
        // The phone row stays visible after switching back to digital too.
        assertEquals(View.VISIBLE, issue.findViewById<View>(R.id.view_receive_phone)!!.visibility)
        issue.click(R.id.btn_media_paper)
        issue.type(R.id.et_receive_name, "张三")
        issue.type(R.id.et_receive_phone, "13800138000")
        issue.type(R.id.et_receive_address, "上海市浦东新区示例路1号")
        issue.click(R.id.btn_confirm)
        waitFor("the application") { latestToast() == "发票申请已提交" }
    }

    @Test
    fun finishedInvoiceIsSentByEmail() {
        signIn()
        val records = invoices().page<InvoiceRecordFragment>()
        waitFor("the records") { records.binding.list.adapter != null }
        idle()
        val data = (records.binding.list.adapter as InvoiceRecordFragment.RecordAdapter).data
        // The record is found by dataid R3001; indexOfFirst gives -1 if it is absent, which makes
        // row() throw.
        records.binding.list.row(data.indexOfFirst { it.dataid == "R3001" }).findViewById<View>(R.id.bnt_send_email)!!.touch()
        val email = ShadowDialog.getLatestDialog()
        // The send dialog is expected prefilled with the account's email.
        assertEquals("demo@example.com", email.findViewById<android.widget.EditText>(R.id.et_input)!!.text.toString())
        email.findViewById<View>(R.id.btn_positive)!!.touch()
        waitFor("the e-mail") { latestToast() == "文件已发送到邮箱，请注意查收" }
    }

    @Test
    fun titlesAreCreatedCheckedAndDeleted() {
        signIn()
        val list = launch(InvoiceTitleListActivity::class.java,
            Intent(app, InvoiceTitleListActivity::class.java).setAction("check"))
        waitFor("the titles") { titles(list).isNotEmpty() }
        val count = titles(list).size
        list.click(R.id.btn_new)
        val request = shadowOf(list).nextStartedActivityForResult
        // New titles are requested with request code 100.
        assertEquals(100, request.requestCode)
        val create = launch(InvoiceTitleCreateActivity::class.java, request.intent)
        create.click(R.id.btn_confirm)
        // Validation checks the name before the tax number, so each empty field is reported in
        // turn.
        assertEquals("企业名称不能为空", latestToast())
        create.type(R.id.et_name, "星桥示例贸易有限公司")
        create.click(R.id.btn_confirm)
        assertEquals("税号不能为空", latestToast())
        create.type(R.id.et_number, "91310000MA1FL0XX02")
        create.click(R.id.btn_confirm)
        waitFor("the new title") { create.isFinishing }
        // Only the result code is passed back, with no data, and the list reloads to show the new
        // title.
        shadowOf(list).receiveResult(request.intent, shadowOf(create).resultCode, null)
        waitFor("the longer list") { titles(list).size == count + 1 }
        // The new title is found by its tax number, since its position in the list is not fixed.
        val added = titles(list).indexOfFirst { it.companynumber == "91310000MA1FL0XX02" }
        idle()
        list.findViewById<RecyclerView>(R.id.list)!!.row(added).findViewById<View>(R.id.btn_delete)!!.touch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive)!!.touch()
        // The count returns to its starting value once the deletion is confirmed.
        waitFor("the deletion") { titles(list).size == count }
        assertEquals("抬头已删除", latestToast())
    }
}
