package com.dalvovex.ald.module.order

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.order.entity.EntityOrder
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.purchase.service.LongRunningService
import com.dalvovex.ald.module.user.User
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J24: my orders: list, pay at the cashier or by transfer (the stand-in answers unpaid), delete; filters, paging, the payment poll. */
class OrderJobTest : AppTest() {
    private fun OrderActivity.orders(): List<EntityOrder.ItemOrder> =
        (findViewById<RecyclerView>(R.id.list)!!.adapter as? OrderActivity.OrderAdapter)?.data.orEmpty()

    private fun order(activity: OrderActivity, combo: Int) =
        PurchaseManager.requestOrder(activity, PayMethod.ALIPAY, User.customerNumber!!, User.phone!!, combo)

    @Test
    fun unpaidOrderIsPaidAtTheCashierThenDeleted() {
        signIn("13800000014")
        val orders = launch(OrderActivity::class.java)
        waitFor("the empty list") { orders.findViewById<View>(R.id.view_empty)!!.visibility == View.VISIBLE }
        order(orders, 11)
        waitFor("the cashier") { nextStarted() != null }
        val list = launch(OrderActivity::class.java)
        waitFor("the new order") { list.orders().size == 1 }
        assertEquals(0, list.orders()[0].orderstate)
        assertEquals("VIP年卡", list.orders()[0].comboname)
        val row = list.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_pay)!!.visibility)

        row.findViewById<View>(R.id.btn_countdown_pay)!!.performClick()
        waitFor("the cashier page") { nextStarted()?.also { cashier = it } != null }
        assertEquals(FrontActivity::class.java.name, cashier!!.component?.className)
        assertTrue(cashier!!.getStringExtra("url")!!.endsWith("/pay-cashier"))
        val poll = shadowOf(app).nextStartedService
        assertEquals(LongRunningService::class.java.name, poll.component?.className)
        assertEquals(list.orders()[0].ordernumber, poll.getStringExtra("ordernumber"))

        row.findViewById<View>(R.id.btn_countdown_public)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_copy_1)!!.performClick()
        assertEquals("复制成功", latestToast())

        row.findViewById<View>(R.id.tv_order_delete)!!.performClick()
        waitFor("the deletion") { list.findViewById<View>(R.id.view_empty)!!.visibility == View.VISIBLE }
        assertEquals("订单删除成功", latestToast())
    }

    private var cashier: Intent? = null

    @Test
    fun ordersAreFilteredAndPagedByTwenty() {
        signIn("13800000015")
        val orders = launch(OrderActivity::class.java)
        (List(20) { 11 } + 21).forEach {
            order(orders, it)
            waitFor("the cashier") { nextStarted() != null }
        }
        val list = launch(OrderActivity::class.java)
        waitFor("the first page") { list.orders().size == 20 }
        list.isLoadMore = true
        list.mPresenter.requestInfo(true)
        waitFor("the second page") { list.orders().size == 21 }
        assertEquals("21", list.mPresenter.total)

        list.mPresenter.optionType = "2"
        list.mPresenter.requestInfo()
        waitFor("the SVIP orders") { list.orders().size == 1 }
        list.mPresenter.optionType = null
        list.mPresenter.optionStatus = "1"
        list.mPresenter.requestInfo()
        waitFor("no paid orders") { list.findViewById<View>(R.id.view_empty)!!.visibility == View.VISIBLE }
    }

    @Test
    fun paymentPollEndsOnlyWhenTheStandInSaysPaid() {
        signIn()
        val orders = launch(OrderActivity::class.java)
        val paid = AtomicReference<Any?>("none")
        FlowBus.with<Any?>("Purchase.success").register(orders) { paid.set(it) }
        fun poll(ordernumber: String) = Robolectric.buildService(LongRunningService::class.java,
            Intent(app, LongRunningService::class.java).putExtra("ordernumber", ordernumber)).create().startCommand(0, 1)

        // Unpaid, the poll goes on; once a test marks the payment paid, its next tick ends it
        // (and so does not outlive the test).
        poll("O5001")
        Thread.sleep(500)
        idle()
        assertEquals("none", paid.get())

        val token = User.accessToken
        server.markPaid("payment")
        try {
            waitFor("the paid answer and the token refresh") { paid.get() == "1" && User.accessToken != token }
        } finally {
            server.markUnpaid("payment")
        }
    }
}
