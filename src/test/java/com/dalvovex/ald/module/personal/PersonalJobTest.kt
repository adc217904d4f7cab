/*
 * Drives the mine page of the main and monitor editions under Robolectric and checks what a
 * signed-in, paying or stranger user sees there and which screen each entry starts. Each test
 * signs in, or for a stranger waits on the LoginManager callback, then launches the host activity
 * and switches to the personal tab with page(). It waits for text that loads after the page shows
 * before it asserts anything. Navigation is checked by reading the component class name of
 * nextStarted() right after each touch.
 */
package com.dalvovex.ald.module.personal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.combo.fragment.ComboBuyDynamicFragment
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.invoice.InvoiceListActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.mainMonitor.MainMonitorActivity
import com.dalvovex.ald.module.order.OrderActivity
import com.dalvovex.ald.module.personalMonitor.PersonalMonitorFragment
import com.dalvovex.ald.module.setting.SettingActivity
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.module.user.LoginManager
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The mine page of both editions, with the user, the membership and the entries. */
class PersonalJobTest : AppTest() {
    /**
     * Taps the personal tab and idles so the fragment is attached, then returns the first attached
     * fragment of type F. Because F is reified, filterIsInstance can filter on it at runtime.
     * first() throws NoSuchElementException if the tab produced none.
     */
    private inline fun <reified F> MainActivity.page(): F {
        click(R.id.tab_personal)
        idle()
        return supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /**
     * The component class name of the next started intent, or null when there is none or it has no
     * component.
     */
    private fun started() = nextStarted()?.component?.className

    @Test
    fun minePageShowsTheUserAndOpensItsScreens() {
        signIn()
        val mine = launch(MainActivity::class.java).page<PersonalFragment>()
        // The VIP name and partner label are filled in after the page shows, so both are awaited
        // before anything is asserted; asserting at once would race the load.
        waitFor("the membership and partner state") {
            mine.binding.tvVipName.text == "免费版" && mine.binding.tvDistributor.text == "分销中心"
        }
        assertEquals("138******00", mine.binding.tvUsername.text.toString())
        assertEquals("普通会员", mine.binding.userTypeTv.text.toString())
        // Each of the three touches is followed by its own started() check, so each assertion
        // reads the intent that touch produced.
        mine.binding.viewInvoiceList.touch()
        assertEquals(InvoiceListActivity::class.java.name, started())
        mine.binding.viewSetting.touch()
        assertEquals(SettingActivity::class.java.name, started())
        mine.binding.bannerVip.touch()
        assertEquals(ComboBuyDynamicActivity::class.java.name, started())
    }

    @Test
    fun aPaidPurchaseShowsAsPaidAndItsMembershipOnTheMinePage() {
        signIn("13800000261")
        val main = launch(MainActivity::class.java)
        val mine = main.page<PersonalFragment>()
        waitFor("the membership") { mine.binding.tvVipName.text == "免费版" }
        mine.binding.bannerVip.touch()
        // Under Robolectric the banner touch only records an intent, so the purchase screen is
        // launched here from that intent.
        val buy = launch(ComboBuyDynamicActivity::class.java, nextStarted())
        // The purchase screen adds its ComboBuyDynamicFragment pages after launch, so the test
        // waits for the page at tabPosition 0 and uses that page's purchase button.
        waitFor("the membership pages") { buy.supportFragmentManager.fragments.any { it is ComboBuyDynamicFragment && it.tabPosition == 0 } }
        val vip = buy.supportFragmentManager.fragments.filterIsInstance<ComboBuyDynamicFragment>().first { it.tabPosition == 0 }
        vip.binding.btnPurchase.touch()
        // The purchase button should lead to FrontActivity, so nextStarted() is polled until that
        // class appears.
        waitFor("the cashier page") { nextStarted()?.component?.className == FrontActivity::class.java.name }

        paid("payment")  // the cashier's payment
        mine.binding.viewMyOrder.touch()
        val orders = launch(OrderActivity::class.java, nextStarted())
        val list = orders.findViewById<RecyclerView>(R.id.list)!!
        // The order list loads asynchronously and exactly one row is expected; idle() then lets
        // the RecyclerView lay it out, so position 0 has a view holder.
        waitFor("my order") { list.adapter?.itemCount == 1 }
        idle()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("VIP年卡", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // A paid order hides its pay area, and its countdown is not shown. isShown is used for the
        // countdown because it is also false when an ancestor is hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.view_pay)!!.visibility)
        assertFalse(row.findViewById<View>(R.id.btn_countdown_public)!!.isShown)
        // Relaunching MainActivity gives a mine page that reloads the membership. It should now
        // show the annual VIP with its date visible and the banner offering renewal.
        val back = launch(MainActivity::class.java).page<PersonalFragment>()
        waitFor("the membership bought") { back.binding.tvVipName.text == "VIP年卡" }
        assertEquals(View.VISIBLE, back.binding.vipDate.visibility)
        assertEquals("立即续费", back.binding.tvBannerVip.text.toString())
    }

    @Test
    fun strangerMeetsTheLoginGate() {
        // The flag is set from the sign-in callback and read by waitFor's poll.
        val stranger = AtomicBoolean()
        LoginManager.authByStranger(app) { stranger.set(true) }
        waitFor("the stranger sign-in") { stranger.get() }
        val mine = launch(MainActivity::class.java).page<PersonalFragment>()
        assertEquals("未登记/注册", mine.binding.tvUsername.text.toString())
        // For a stranger, the invoice list and feedback both lead to LoginActivity, and feedback
        // also toasts a sign-in prompt, while my orders opens OrderActivity without a login.
        mine.binding.viewInvoiceList.touch()
        assertEquals(LoginActivity::class.java.name, started())
        mine.binding.viewFeedback.touch()
        assertEquals(LoginActivity::class.java.name, started())
        assertEquals("请先登录", latestToast())
        mine.binding.viewMyOrder.touch()
        assertEquals(OrderActivity::class.java.name, started())
    }

    @Test
    fun monitorEditionMinePage() {
        signIn()
        // The monitor edition hosts PersonalMonitorFragment. Unlike the main page it shows the
        // full number unmasked, and its banner intent carries type "vip".
        val mine = launch(MainMonitorActivity::class.java).page<PersonalMonitorFragment>()
        assertEquals("13800000000", mine.binding.tvUsername.text.toString())
        waitFor("the membership") { mine.binding.tvVipName.text == "免费版" }
        mine.binding.bannerVip.touch()
        val buy = nextStarted()!!
        assertEquals(ComboBuyDynamicActivity::class.java.name, buy.component?.className)
        assertEquals("vip", buy.getStringExtra("type"))
    }
}
