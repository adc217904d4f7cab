/*
 * Drives push delivery end to end. A transmitted message sent through PushManager must post a
 * notification. Its content intent opens MainActivity with a jump action or, for a court message
 * with apikey and dataids, FrontActivity at that record's page under SPTool.frontUrl. The second
 * test reads the message centre: type rows with an unread count, then a type's list, whose rows
 * start the same targets.
 */
package com.dalvovex.ald.getui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.notify.NotifyCenterActivity
import com.dalvovex.ald.module.notify.NotifyListActivity
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.splash.EntranceActivity
import com.dalvovex.ald.tap
import com.dalvovex.ald.findText
import com.dalvovex.ald.frames
import com.dalvovex.ald.tools.SPTool
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The court-session notice page of record D1001 (apikey open_a_courtsession_announcement). */
private const val COURT_PAGE = "/litigation-risk/judicial-notices-detail/D1001/open_a_courtsession_announcement"

class GTIntentServiceImplTest : AppTest() {
    @Test
    fun pushedMessageShowsANotificationThatOpensItsPage() {
        // POST_NOTIFICATIONS is a runtime permission on recent Android versions, so it is granted
        // before any message arrives.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the agreement accepted, the start shows no agreement dialog and can start the next
        // screen by itself.
        SPTool.isAgree = true
        launch(EntranceActivity::class.java)
        waitFor("the start") { nextStarted() != null }
        // The push service handed its client id on, and the app reported it.
        waitFor("the client id") { User.cid != null && server.lastToken("/operation/messageVerification/updatecid") == User.accessToken }

        PushManager.getInstance().deliverTransmitMessage(
            """{"msgtitle":"监控日报","msgcontent":"示例科技有限公司新增1条风险","msgnumber":"2"}""".toByteArray()
        )
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        // The newest notification is taken as the one this message posted.
        val shown = notifications.allNotifications.last()
        assertEquals("监控日报", shadowOf(shown).contentTitle)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("monitor.report", opens.getStringExtra("jump_action"))

        // A court message opens its record's page.
        val shownBefore = notifications.allNotifications.size
        PushManager.getInstance().deliverTransmitMessage(
            """{"msgtitle":"开庭公告","msgcontent":"新增开庭公告","msgnumber":"1","apikey":"open_a_courtsession_announcement","dataids":"D1001"}""".toByteArray()
        )
        // Counting against the size before the second delivery tells the new notification apart
        // from the first, which stays listed.
        waitFor("the court notification") { notifications.allNotifications.size == shownBefore + 1 }
        val court = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        assertEquals(FrontActivity::class.java.name, court.component?.className)
        // The expected url joins the front address with the path of record D1001 and its apikey,
        // so it follows any change to SPTool.frontUrl.
        assertEquals(SPTool.frontUrl + COURT_PAGE, court.getStringExtra("url"))
    }

    @Test
    fun messageCentreListsTypesAndTheirMessages() {
        signIn()
        val centre = launch(NotifyCenterActivity::class.java)
        waitFor("the message types") { frames(); centre.window.decorView.findText("监控日报") != null }
        // A type's row shows its newest message, counting its unread ones: one of the two monitoring messages.
        var row: View = centre.window.decorView.findText("监控日报")!!
        // Climbs from the text to the view the RecyclerView holds directly, its row, so tv_unread
        // is read from that row alone.
        while (row.parent !is RecyclerView) row = row.parent as View
        assertEquals("1", row.findViewById<TextView>(R.id.tv_unread)!!.text.toString())
        centre.window.decorView.tap("监控日报")
        // Read right after the tap, this is the intent the row started; it is then launched as is.
        val open = nextStarted()!!
        assertEquals("2", open.getStringExtra("type"))
        val list = launch(NotifyListActivity::class.java, open)
        waitFor("the messages") { frames(); list.window.decorView.findText("监控日报") != null }
        assertNotNull(list.window.decorView.findText("开庭公告"))
        list.window.decorView.tap("监控日报")
        // Each message row starts what its notification would: a jump_action for the report, a url
        // for the court notice.
        assertEquals("monitor.report", nextStarted()?.getStringExtra("jump_action"))
        list.window.decorView.tap("开庭公告")
        assertEquals(SPTool.frontUrl + COURT_PAGE, nextStarted()?.getStringExtra("url"))
    }
}
