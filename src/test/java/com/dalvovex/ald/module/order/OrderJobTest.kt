/*
 * Exercises the order list screen. Orders are placed through PurchaseManager.requestOrder and read
 * back from the list adapter; rows are paid, transfer details copied, rows deleted, the list
 * filtered and paged, and the LongRunningService poll awaits a paid answer. Orders are placed from
 * one OrderActivity and read from a second launch; the first serves only as the context the
 * purchase starts from. Each order is followed by a wait for the next start, the cashier, before
 * the list is relaunched.
 */
package com.dalvovex.ald.module.order

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.frames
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

/** My orders: list, pay at the cashier or by transfer (the stand-in answers unpaid), delete; filters, paging, the payment poll. */
class OrderJobTest : AppTest() {
    /**
     * Reads the rows straight from the adapter's data. An adapter not yet set, or of another type,
     * yields an empty list instead of failing, so wait conditions can keep polling it.
     */
    private fun OrderActivity.orders(): List<EntityOrder.ItemOrder> =
        (findViewById<RecyclerView>(R.id.list)!!.adapter as? OrderActivity.OrderAdapter)?.data.orEmpty()

    /**
     * Places an Alipay order for the signed-in user. Both User.customerNumber and User.phone are
     * force-unwrapped, so this must run after signIn.
     */
    private fun order(activity: OrderActivity, combo: Int) =
        PurchaseManager.requestOrder(activity, PayMethod.ALIPAY, User.customerNumber!!, User.phone!!, combo)

    @Test
    fun unpaidOrderIsPaidAtTheCashierThenDeleted() {
        signIn("13800000014")
        val orders = launch(OrderActivity::class.java)
        waitFor("the empty list") { orders.findViewById<View>(R.id.view_empty)!!.visibility == View.VISIBLE }
        order(orders, 11)
        // The cashier start shows that the order request went through. Launching the list before
        // it would race the order's creation.
        waitFor("the cashier") { nextStarted() != null }
        val list = launch(OrderActivity::class.java)
        waitFor("the new order") { list.orders().size == 1 }
        // State 0 is what a fresh order holds here, and with it the row shows its pay block.
        assertEquals(0, list.orders()[0].orderstate)
        assertEquals("VIP年卡", list.orders()[0].comboname)
        val row = list.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_pay)!!.visibility)

        row.findViewById<View>(R.id.btn_countdown_pay)!!.touch()
        // The intent is caught inside the wait and stored in cashier for the checks that follow.
        waitFor("the cashier page") { nextStarted()?.also { cashier = it } != null }
        assertEquals(FrontActivity::class.java.name, cashier!!.component?.className)
        assertTrue(cashier!!.getStringExtra("url")!!.endsWith("/pay-cashier"))
        // Paying also starts the poll service, carrying the order number of the row that was paid.
        val poll = shadowOf(app).nextStartedService
        assertEquals(LongRunningService::class.java.name, poll.component?.className)
        assertEquals(list.orders()[0].ordernumber, poll.getStringExtra("ordernumber"))

        row.findViewById<View>(R.id.btn_countdown_public)!!.touch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_copy_1)!!.touch()
        assertEquals("复制成功", latestToast())

        row.findViewById<View>(R.id.tv_order_delete)!!.touch()
        waitFor("the deletion") { list.findViewById<View>(R.id.view_empty)!!.visibility == View.VISIBLE }
        assertEquals("订单删除成功", latestToast())
    }

    /**
     * Holds the cashier intent caught in the first test; no other test reads it.
     */
    private var cashier: Intent? = null

    /** Swipes up across the list as a finger does: it scrolls, and at its end pulls up the next page. */
    private fun View.swipeUp() {
        // The gesture starts at 90% of the view's height in window coordinates and moves up ten
        // steps of 8% each, 80% in all, so it ends 10% below the top. Frames between moves let the
        // list scroll and reach its end.
        val at = IntArray(2).also { getLocationInWindow(it) }
        val from = at[1] + height * 0.9f
        val down = SystemClock.uptimeMillis()
        // x is the view's horizontal centre. Events go to the root view so normal touch dispatch
        // routes them, and every event shares one down time, as a real gesture does. Each event is
        // recycled once dispatched.
        fun send(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + width / 2f, y, 0)
            .also { rootView.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, from)
        for (step in 1..10) { frames(); send(MotionEvent.ACTION_MOVE, from - step * height * 0.08f) }
        send(MotionEvent.ACTION_UP, from - height * 0.8f)
        frames()
    }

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
        // The swipe is inside the wait, so it repeats until the second page has loaded and the
        // list holds all 21 rows.
        waitFor("the second page") { list.findViewById<View>(R.id.list)!!.swipeUp(); list.orders().size == 21 }
        assertEquals("21", list.mPresenter.total)

        fun pick(filter: Int, option: String) {
            // Remembers the popup shown before the click, so the wait accepts only a new popup
            // that is showing; tapping the old one would pick from stale options.
            val shown = shadowOf(app).latestPopupWindow
            list.click(filter)
            waitFor("the options") { shadowOf(app).latestPopupWindow.let { it !== shown && it.isShowing } }
            shadowOf(app).latestPopupWindow.contentView.tap(option)
        }
        pick(R.id.filter_1, "SVIP会员")
        // One order matches this option. Going back to the first option shows 20 again, because
        // only the first page reloads.
        waitFor("the SVIP orders") { list.orders().size == 1 }
        pick(R.id.filter_1, "全部")
        waitFor("all orders again") { list.orders().size == 20 }
        pick(R.id.filter_2, "已支付")
        waitFor("no paid orders") { list.findViewById<View>(R.id.view_empty)!!.visibility == View.VISIBLE }
        assertEquals("已支付", list.findViewById<android.widget.TextView>(R.id.tv_filter_2)!!.text.toString())
    }

    @Test
    fun paymentPollEndsOnlyWhenTheStandInSaysPaid() {
        signIn()
        val orders = launch(OrderActivity::class.java)
        // "none" marks that nothing has arrived yet and is distinct from null, so even a null post
        // would count as a change.
        val paid = AtomicReference<Any?>("none")
        // Registered with orders as owner, so the listener lives only as long as that activity.
        FlowBus.with<Any?>("Purchase.success").register(orders) { paid.set(it) }
        // Builds the service with an order number and runs one startCommand, as a start from the
        // app would.
        fun poll(ordernumber: String) = Robolectric.buildService(LongRunningService::class.java,
            Intent(app, LongRunningService::class.java).putExtra("ordernumber", ordernumber)).create().startCommand(0, 1)

        // Unpaid, the poll goes on; once a test marks the payment paid, its next tick ends it
        // (and so does not outlive the test).
        poll("O5001")
        // The pause and idle give the poll time to run. With the payment still unpaid, no success
        // may be posted.
        Thread.sleep(500)
        idle()
        assertEquals("none", paid.get())

        // The token is captured first so that a refresh after the paid answer shows up as a
        // change.
        val token = User.accessToken
        server.markPaid("payment")
        try {
            waitFor("the paid answer and the token refresh") { paid.get() == "1" && User.accessToken != token }
        } finally {
            server.markUnpaid("payment")
        }
    }
}
