/*
 * Starts MainMonitorActivity as a signed-in user with no cached membership and checks what it does
 * over the network at start-up. The version check and the token refresh are both sent with the old
 * token, and the refresh reply replaces that token. Membership then arrives in ComboManager. The
 * test also checks that the activity has two pages and how it handles jump actions.
 */
package com.dalvovex.ald.module.mainMonitor

import android.content.Intent
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.monitor.report.MonitorReportFragment
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainMonitorActivityTest : AppTest() {
    @Test
    fun monitorEditionChecksVersionRefreshesTokenAndLoadsMembership() {
        signIn()
        // With the cached combo info cleared, the later wait proves that the activity loaded the
        // membership itself.
        ComboManager.setComboInfo(null)
        val before = User.accessToken
        val controller = Robolectric.buildActivity(MainMonitorActivity::class.java).setup()
        // Both conditions must hold: the refresh was sent with the old token, and its reply stored
        // a new one.
        waitFor("the token refresh") { server.lastToken("/auth/refreshcustomerreflogin") == before && User.accessToken != before }
        assertEquals(before, server.lastToken("/operation/appversionmanagement/selectappversionmanagementapp"))
        waitFor("the membership") { ComboManager.getComboInfo() != null }
        assertEquals("1", ComboManager.getComboInfo()?.userIdentity)
        assertNotEquals(before, User.accessToken)

        val main = controller.get()
        assertTrue(main.supportFragmentManager.findFragmentByTag("f0") is MonitorFragment)
        assertTrue(main.supportFragmentManager.findFragmentByTag("f1") is MonitorReportFragment)
        controller.newIntent(Intent(app, MainMonitorActivity::class.java).putExtra("jump_action", "monitor.report"))
        assertEquals(1, main.binding.viewMain.currentItem)
        // Here "1" is not read as a page index. This activity has two pages, and the action brings
        // the pager back from the report page to the monitor page at 0.
        controller.newIntent(Intent(app, MainMonitorActivity::class.java).putExtra("jump_action", "1"))
        assertEquals(0, main.binding.viewMain.currentItem)
    }
}
