/*
 * Drives the membership and single-right purchase screens by launching activities from the intents
 * the app starts, then checks what the order list records. Both purchase tests go as far as the
 * cashier page and then read the unpaid orders, those with orderstate 0, through OrderActivity's
 * adapter. Pages are looked up in the fragment manager by tabPosition, so each test waits for the
 * wanted page to be attached before reading its binding. The team package test also guards against
 * a layout that never settles, and it closes its own activity controller.
 */
package com.dalvovex.ald.module.combo

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.tap
import com.dalvovex.ald.touch
import com.dalvovex.ald.R
import com.dalvovex.ald.module.combo.fragment.ComboBuyDynamicFragment
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.order.OrderActivity
import com.dalvovex.ald.module.order.entity.EntityOrder
import com.dalvovex.ald.module.personal.PersonalFragment
import com.dalvovex.ald.module.purchase.service.LongRunningService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Buying a membership (ComboBuyDynamicActivity, opened as AppManager.toVipBuy opens it) or a
 * single right; the stand-in's cashier never reports a payment, so the order stays unpaid.
 * The equity comparison, opened from the membership screen. The team package, from the mine page.
 */
class ComboJobTest : AppTest() {
    private fun buyScreen(): ComboBuyDynamicActivity {
        // OrderActivity is launched only to serve as the caller of AppManager.toVipBuy; the
        // purchase screen is then launched from the intent that call started.
        val caller = launch(OrderActivity::class.java)
        AppManager.toVipBuy(caller)
        val buy = launch(ComboBuyDynamicActivity::class.java, nextStarted())
        // The pager attaches its pages after the activity starts, and this wait keeps page() from
        // failing on an empty fragment list.
        waitFor("the membership pages") { buy.supportFragmentManager.fragments.any { it is ComboBuyDynamicFragment } }
        return buy
    }

    /**
     * first throws NoSuchElementException when no attached page has that tabPosition, so callers
     * wait for the page before asking for it.
     */
    private fun ComboBuyDynamicActivity.page(tab: Int) =
        supportFragmentManager.fragments.filterIsInstance<ComboBuyDynamicFragment>().first { it.tabPosition == tab }

    private fun unpaidOrders(): List<EntityOrder.ItemOrder> {
        val orders = launch(OrderActivity::class.java)
        // The adapter is set once the orders arrive. It is then cast to
        // OrderActivity.OrderAdapter, and its orders with orderstate 0 count as unpaid.
        waitFor("my orders") { orders.findViewById<RecyclerView>(R.id.list)!!.adapter != null }
        return (orders.findViewById<RecyclerView>(R.id.list)!!.adapter as OrderActivity.OrderAdapter).data.filter { it.orderstate == 0 }
    }

    /** The VIP card's purchase ends unpaid at the cashier; the SVIP page's button shows its words readably on a fill of its own. */
    @Test
    fun membershipPurchaseEndsUnpaidAtTheCashierAndTheSvipButtonReads() {
        signIn("13800000016")
        val buy = buyScreen()
        val vip = buy.page(0)
        // 298 is the VIP card's price. Touching purchase must open the cashier page and also start
        // LongRunningService.
        assertEquals("298", vip.binding.tvBuyPrize.text.toString())
        vip.binding.btnPurchase.touch()
        waitFor("the cashier page") { nextStarted()?.component?.className == FrontActivity::class.java.name }
        assertEquals(LongRunningService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val unpaid = unpaidOrders()
        // The unpaid list must hold the VIP card alone, so any other unpaid order of this user
        // fails the test.
        assertEquals(listOf("VIP年卡"), unpaid.map { it.comboname })
        // The SVIP page's button: its words read on its fill, which is not the VIP button's.
        val svipTab = buy.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!
        assertEquals("SVIP会员", svipTab.text)
        svipTab.view.touch()
        // The SVIP page counts only once it is shown, since the pager may hold it attached but off
        // screen.
        waitFor("the SVIP page") { buy.supportFragmentManager.fragments.any { it is ComboBuyDynamicFragment && it.tabPosition == 1 && it.view?.isShown == true } }
        val svip = buy.page(1).binding
        assertEquals("开通SVIP", svip.tvBuyPrize2.text.toString())
        val fill = (svip.btnPurchase.background as GradientDrawable).color!!.defaultColor
        // A contrast of at least 4.5 is the usual minimum for normal text.
        // ColorUtils.calculateContrast rejects a translucent background, so the fill must also be
        // opaque.
        assertTrue(ColorUtils.calculateContrast(svip.tvBuyPrize2.currentTextColor, fill) >= 4.5)
        assertNotEquals((vip.binding.btnPurchase.background as GradientDrawable).color!!.defaultColor, fill)
    }

    /** Drawn as the start command draws, so the unit price's text is measured at its real size. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun teamPackageFromTheMinePageTotalsTheSeatsChosen() {
        signIn()
        val main = launch(MainActivity::class.java)
        main.click(R.id.tab_personal)
        main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().first().binding.viewPack.touch()
        // The controller is built by hand from the intent the mine page started, so a listener can
        // be added before start and the controller closed in finally.
        val screen = Robolectric.buildActivity(ComboBuyDynamicActivity::class.java, nextStarted()).create()
        // The page must settle: a layout pass that always starts another one never lets the looper idle.
        var passes = 0
        // Each global layout pass is counted, and the 200th throws from check, ending a layout
        // loop that would otherwise keep the wait from returning.
        screen.get().window.decorView.viewTreeObserver.addOnGlobalLayoutListener { check(++passes < 200) { "endless layout passes" } }
        try {
            val buy = screen.start().postCreate(null).resume().visible().get()
            waitFor("the team package page") {
                buy.supportFragmentManager.fragments.any { it is ComboBuyDynamicFragment && it.tabPosition == 2 && it.view != null }
            }
            // Opened from the mine page, the pager starts on its third page, the team package.
            assertEquals(2, buy.findViewById<ViewPager2>(R.id.viewpager)!!.currentItem)
            val team = buy.page(2)
            // The total starts at 5 seats × 198 = 990.
            waitFor("5 seats at 198") { team.binding.tvBuyPrize.text.toString() == "990" }
            // The unit price shows whole, on one line, above the card's image.
            team.binding.listCombo.tap("198")
            val card = team.binding.listCombo.getChildAt(0)
            val price = card.findViewById<TextView>(R.id.tv_vip_prize)!!
            // The price must lay out on one line, its text height must fit within the view's
            // content height, and its bottom must sit at or above the image's top.
            assertEquals(1, price.layout.lineCount)
            assertTrue(price.layout.height <= price.height - price.totalPaddingTop - price.totalPaddingBottom)
            assertTrue(price.bottom <= card.findViewById<View>(R.id.img_item_select_bottom)!!.top)
            team.binding.btnPlus.touch()
            idle()
            // One more seat gives 6 × 198 = 1188.
            assertEquals("6", team.binding.tvAmount.text.toString())
            assertEquals("1188", team.binding.tvBuyPrize.text.toString())
        } finally {
            // close tears the activity down even when an assertion or the layout guard fails.
            screen.close()
        }
    }

    /** Both membership screens, rebuilt after a rotation or a restored process, show the VIP page's price again. */
    @Test
    fun membershipPagesAreStillFilledOnceTheScreenIsRebuilt() {
        signIn()
        // The older and the dynamic membership screen are checked the same way.
        listOf(ComboBuyActivity::class.java, ComboBuyDynamicActivity::class.java).forEach { cls ->
            val screen = Robolectric.buildActivity(cls).setup()
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f0" is
            // the first, VIP page. The lambda goes through screen.get() on each call because
            // recreate replaces the activity.
            val price = { screen.get().supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<TextView>(R.id.tv_buy_prize)?.text?.toString() }
            waitFor("the VIP price") { price() == "298" }
            screen.recreate()  // the pager shows the pages the system rebuilt
            waitFor("the VIP price again") { price() == "298" }
            screen.close()
        }
    }

    @Test
    fun singleRightPurchaseEndsUnpaid() {
        signIn("13800000017")
        val caller = launch(OrderActivity::class.java)
        // The caller starts ComboBuySingleActivity for one right of one company, and the module
        // title names that right.
        AppManager.toSingleVipBuy(caller, "09", "1001", 1, 1, "星桥示例科技有限公司")
        val single = launch(ComboBuySingleActivity::class.java, nextStarted())
        waitFor("the single rights") { single.findViewById<RecyclerView>(R.id.rv_buy_list)!!.adapter != null }
        assertEquals("企业深度报告单次", single.findViewById<TextView>(R.id.tv_module_title)!!.text.toString())
        single.click(R.id.ll_buy)
        waitFor("the cashier page") { nextStarted()?.component?.className == FrontActivity::class.java.name }
        // single fails unless exactly one unpaid order exists; that order must carry the company
        // and the right bought.
        val order = unpaidOrders().single()
        assertEquals("星桥示例科技有限公司", order.entityName)
        assertEquals("企业深度报告", order.comboname)
    }

    @Test
    fun equityComparisonLeadsBackToBuying() {
        signIn()
        buyScreen().page(0).binding.viewMore.touch()
        val equity = launch(EquityActivity::class.java, nextStarted())
        val pages = equity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager_content)!!
        waitFor("the comparison") { pages.adapter?.itemCount == 2 }
        // idle lets the pager lay out its first page before the view holder is looked up.
        idle()
        // A ViewPager2's child 0 is its inner RecyclerView, so the first card's view comes from
        // the holder at adapter position 0.
        val first = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("VIP会员", first.findViewById<TextView>(R.id.title_3)!!.text.toString())
        first.findViewById<View>(R.id.btn_buy_now)!!.touch()
        // Buy now starts the dynamic membership screen and finishes the comparison screen.
        assertEquals(ComboBuyDynamicActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(equity.isFinishing)
    }
}
