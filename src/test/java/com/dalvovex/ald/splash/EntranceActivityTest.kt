/*
 * Tests the launcher screen's first run. With SPTool.isAgree false it shows AgreementDialog, and
 * refusing keeps the dialog up and starts nothing. Agreeing stores the agreement, signs in the
 * stranger identity and starts the main screen of the edition that AppManager.appType names. The
 * second test takes the screen through stop and restart to check that only one dialog is shown.
 */
package com.dalvovex.ald.splash

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.dialogView
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.mainMonitor.MainMonitorActivity
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tap
import com.dalvovex.ald.tools.SPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class EntranceActivityTest : AppTest() {
    @Test
    fun firstRunAsksAgreementThenOpensTheEditionsMainScreen() {
        SPTool.isAgree = false
        AppManager.appType = "1"
        val entrance = launch(EntranceActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AgreementDialog && dialog.isShowing)
        dialogView().tap("不同意")
        assertEquals("需要您同意后才能使用青石桥服务", latestToast())
        assertTrue(dialog.isShowing)
        assertNull(nextStarted())

        dialogView().tap("同意")
        // Edition "1" opens MainActivity once the user agrees.
        waitFor("the main screen") { nextStarted()?.component?.className == MainActivity::class.java.name }
        assertEquals(true, SPTool.isAgree)
        assertEquals("-1", User.data?.userIdentity)
        // Back from the main screen leaves the app: the launcher screen is gone.
        assertTrue(entrance.isFinishing)

        // Later starts skip the dialog; the monitor edition opens its own main screen.
        AppManager.appType = "2"
        launch(EntranceActivity::class.java)
        waitFor("the monitor edition") { nextStarted()?.component?.className == MainMonitorActivity::class.java.name }
        // Restores the edition for later tests.
        AppManager.appType = "1"
    }

    @Test
    fun comingBackBeforeAgreeingKeepsOneAgreementDialog() {
        SPTool.isAgree = false
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup()
        // The user opens a policy page from the dialog and comes back without choosing.
        entrance.pause().stop().restart().start().resume()
        idle()
        // Counts the AgreementDialogs still showing; a second one added on restart would make the
        // count 2.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AgreementDialog && it.isShowing })
        // close() takes the activity through destroy.
        entrance.close()
    }
}
