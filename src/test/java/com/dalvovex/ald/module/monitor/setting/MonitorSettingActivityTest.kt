/*
 * Drives the monitor settings screens end to end. One test goes from the main monitor page's
 * settings button, through the settings screen, into the group list, and adds a group through its
 * dialog. The other changes push, a sentiment option and the risk detail on the message settings
 * screen, then relaunches that screen and checks the choices return. Each screen is reached by
 * taking the next started intent, checking its target class and launching that intent, so the
 * steps must follow the order in which the app starts screens.
 */
package com.dalvovex.ald.module.monitor.setting

import android.app.Activity
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.touch
import com.dalvovex.ald.module.mainMonitor.MainMonitorActivity
import com.dalvovex.ald.module.monitor.MonitorTest
import com.dalvovex.ald.module.monitor.group.MonitorGroupActivity
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.monitor.msg.MonitorMsgActivity
import com.dalvovex.ald.module.monitor.msg.MonitorMsgDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Monitoring settings, opened by the monitor page's settings button. */
class MonitorSettingActivityTest : MonitorTest() {
    /**
     * Waits until some activity start is recorded and asserts that it targets cls. It then
     * launches that same intent, so the new screen sees the extras the previous one sent. A start
     * of any other class fails the test instead of being skipped.
     */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = until("${cls.simpleName} to start") { nextStarted() }
        assertEquals(cls.name, intent.component?.className)
        return launch(cls, intent)
    }

    @Test
    fun aGroupAddedInSettingsIsListed() {
        signIn()
        val main = launch(MainMonitorActivity::class.java)
        until("the monitor page") { main.fragment<MonitorFragment>() }.binding.btnSetting.touch()
        val settings = next(MonitorSettingActivity::class.java)
        settings.click(R.id.btn_group)
        val groups = next(MonitorGroupActivity::class.java)
        val list = groups.view<RecyclerView>(R.id.list)
        // The rows arrive asynchronously, so reading rowTexts before the adapter is set would see
        // no rows at all.
        until("the groups") { list.adapter }
        assertTrue(list.rowTexts().containsAll(listOf("默认分组", "重点客户")))
        groups.click(R.id.btn_add)
        dialog().view<EditText>(R.id.et_content).setText("供应商")
        dialog().view<android.view.View>(R.id.btn_positive).touch()
        // The new row shows only after the add request returns, which is why this waits instead of
        // asserting.
        until("the new group") { "供应商" in list.rowTexts() }
    }

    @Test
    fun messageSettingsAreKeptAsSet() {
        signIn("13800000330")  // a new user, with no settings stored
        var msg = launch(MonitorMsgActivity::class.java)
        // config stays null until the presenter has loaded it, and switch states read before then
        // would be layout defaults.
        until("the settings") { msg.mPresenter.config }
        val push = msg.view<CompoundButton>(R.id.sw_push)
        // Recording the starting state lets the test work whatever the account holds. The later
        // check expects the opposite value.
        val pushWas = push.isChecked
        assertEquals("22:00", msg.view<android.widget.TextView>(R.id.tv_time_start).text)
        push.touch()
        msg.click(R.id.btn_public_sentiment)
        val neutralWas = popup().contentView.view<android.view.View>(R.id.btn_neutral).isSelected
        popup().contentView.tap(R.id.btn_neutral)
        popup().contentView.tap(R.id.btn_close)
        val offset = msg.mPresenter.config!!.pushOffset
        msg.click(R.id.btn_risk)
        val detail = next(MonitorMsgDetailActivity::class.java)
        detail.click(R.id.btn_confirm)
        // Results are not delivered back on their own here. This hands the detail screen's result
        // code and intent to msg as if it had returned, using detail.intent when no for-result
        // start is pending.
        shadowOf(msg).receiveResult(shadowOf(msg).nextStartedActivityForResult?.intent ?: detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)

        quiet()  // the settings sent are stored
        msg = launch(MonitorMsgActivity::class.java)
        // Accepts only a config with the same offset and a push flag opposite to the old switch
        // state, with 1 counted as on, so a config loaded before the change cannot pass.
        until("the settings again") { msg.mPresenter.config?.takeIf { it.pushOffset == offset && (it.newDynamicPushFlag == 1) != pushWas } }
        assertEquals(!pushWas, msg.view<CompoundButton>(R.id.sw_push).isChecked)
        msg.click(R.id.btn_public_sentiment)
        assertEquals(!neutralWas, popup().contentView.view<android.view.View>(R.id.btn_neutral).isSelected)
    }

}
