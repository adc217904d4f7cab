/*
 * Drives MainActivity through Robolectric as a signed-in user. It checks that the pager holds the
 * home, monitor, due-diligence and personal pages in that order, and that it follows tab touches,
 * jump_action extras and toMonitor. Each intent goes through controller.newIntent to the same
 * activity, and the pager's current item is read straight after.
 */
package com.dalvovex.ald.module.main

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.module.home.HomeFragment
import com.dalvovex.ald.module.monitor.main.DueDiligenceMainFragment
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.personal.PersonalFragment
import com.dalvovex.ald.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {
    @Test
    fun pagesFollowTabsJumpActionsAndToMonitor() {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle()
        val pager = main.binding.viewMain
        val pages = listOf(HomeFragment::class, MonitorFragment::class, DueDiligenceMainFragment::class, PersonalFragment::class)
        // ViewPager2's FragmentStateAdapter tags the page at position i as "f$i", so this checks
        // the order of the pages and not just that they exist.
        pages.forEachIndexed { i, cls -> assertTrue(cls.isInstance(main.supportFragmentManager.findFragmentByTag("f$i"))) }
        assertEquals(0, pager.currentItem)
        main.binding.tabPersonal.touch()
        assertEquals(3, pager.currentItem)
        // Numeric actions are page indexes, while "monitor.report" lands on the monitor page at
        // index 1.
        for ((action, page) in listOf("1" to 1, "2" to 2, "0" to 0, "monitor.report" to 1)) {
            controller.newIntent(Intent(app, MainActivity::class.java).putExtra("jump_action", action))
            assertEquals(action, page, pager.currentItem)
        }
        // Starting from page 3 shows that toMonitor moves the pager to 1, and the test does not
        // just pass because the pager was already there.
        main.switchTable(3)
        main.toMonitor(null)
        assertEquals(1, pager.currentItem)
    }
}
