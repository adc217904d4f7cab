/*
 * Drives the settings screens end to end through AppTest: each test signs in or stays signed out,
 * launches a screen, clicks or touches its views, then waits on shared state (User, LoginManager,
 * AppManager, SettingPushPresenter.setting), on toasts or on started intents. A screen that
 * another screen starts is opened by passing nextStarted()'s intent to launch or
 * Robolectric.buildActivity, so the click that starts it must come first.
 * SettingPushPresenter.setting is set to null before each push screen, so each screen must fetch
 * its switches again. Tests that change AppManager.appType set it back to "1" at the end.
 */
package com.dalvovex.ald.module.setting

import androidx.appcompat.widget.SwitchCompat
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.touch
import com.dalvovex.ald.findText
import com.dalvovex.ald.R
import com.dalvovex.ald.module.setting.about.SettingAboutActivity
import com.dalvovex.ald.module.setting.account.SettingAccountActivity
import com.dalvovex.ald.module.setting.account.pwd.SettingPwdActivity
import com.dalvovex.ald.module.setting.account.unregister.SettingUnregActivity
import com.dalvovex.ald.module.setting.permission.SettingPermissionActivity
import com.dalvovex.ald.module.setting.push.SettingPushActivity
import com.dalvovex.ald.module.setting.push.SettingPushPresenter
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

/** Settings, push settings, permissions, edition switch, password change, deleting the account, logout. */
class SettingJobTest : AppTest() {
    /**
     * Touches the positive button of the dialog shown last, then calls idle() so that whatever the
     * button posts has run before the caller asserts.
     */
    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_positive)!!.touch()
        idle()
    }

    @Test
    fun logoutSignsInAStrangerAndCloses() {
        signIn()
        val settings = launch(SettingActivity::class.java)
        settings.click(R.id.btn_logout)
        confirmDialog()
        // Logging out does not leave User.data empty: the app signs in as the stranger identity
        // "-1", and waitFor polls until that reply has arrived.
        waitFor("the stranger sign-in") { User.data?.userIdentity == "-1" }
        // The settings screen finishes itself, and LoginManager does not count the stranger as
        // signed in.
        assertTrue(settings.isFinishing)
        assertTrue(!LoginManager.isLogin)
    }

    @Test
    fun pushSettingsAreReadAndSavedOnLeaving() {
        signIn()
        SettingPushPresenter.setting = null
        launch(SettingActivity::class.java).click(R.id.btn_push)
        // The push screen is built from the intent the button started, so it gets whatever the
        // settings screen put into that intent.
        val intent = nextStarted()!!
        // buildActivity keeps the controller, so the test can pause and stop the screen by hand
        // later; leaving is when the switches are saved.
        val first = Robolectric.buildActivity(SettingPushActivity::class.java, intent).setup()
        waitFor("the saved switches") { first.get().findViewById<SwitchCompat>(R.id.sw_event)!!.isChecked }
        assertTrue(!first.get().findViewById<SwitchCompat>(R.id.sw_news)!!.isChecked)
        // Touching the 资讯 label turns on the news switch that the previous line found off.
        first.get().window.decorView.findText("资讯")!!.touch()
        first.pause().stop()
        // Cleared again so the next screen reads the saved switches back rather than reusing the
        // value held in memory.
        SettingPushPresenter.setting = null
        val again = launch(SettingPushActivity::class.java, intent)
        waitFor("the switches read back") { again.findViewById<SwitchCompat>(R.id.sw_news)!!.isChecked }
    }

    @Test
    fun pushSettingsLeftBeforeTheyArriveAreKept() {
        signIn()
        SettingPushPresenter.setting = null
        val intent = android.content.Intent(app, SettingPushActivity::class.java)
        // The stand-in answers one call at a time under its lock: here only after the screen is left.
        synchronized(server) { Robolectric.buildActivity(SettingPushActivity::class.java, intent).setup().pause().stop() }
        // quiet() waits until the held reply and the save from leaving have both landed before the
        // next screen reads.
        quiet()
        SettingPushPresenter.setting = null
        val again = launch(SettingPushActivity::class.java, intent)
        // The event switch still reads on, so leaving before the reply arrived did not overwrite
        // the saved switches.
        waitFor("the saved switches") { again.findViewById<SwitchCompat>(R.id.sw_event)!!.isChecked }
        // A user with nothing saved yet still saves the switches on leaving.
        signIn("13800000019")
        SettingPushPresenter.setting = null
        val first = Robolectric.buildActivity(SettingPushActivity::class.java, intent).setup()
        // The reply for the new user lands before the touch, so it cannot reset the switch the
        // test turns on.
        quiet()
        first.get().window.decorView.findText("资讯")!!.touch()
        first.pause().stop()
        SettingPushPresenter.setting = null
        val next = launch(SettingPushActivity::class.java, intent)
        waitFor("the new user's switch") { next.findViewById<SwitchCompat>(R.id.sw_news)!!.isChecked }
    }

    @Test
    fun signedOutSettingsAreRefusedAndPermissionsShown() {
        // Not signed in: push and account settings answer with a toast instead of opening.
        val settings = launch(SettingActivity::class.java)
        settings.click(R.id.btn_push)
        assertEquals("请先登录", latestToast())
        settings.click(R.id.btn_account)
        assertEquals("请先登录", latestToast())
        // Only the camera is granted, so the permissions screen shows camera as on and audio
        // recording as off.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        settings.click(R.id.btn_permission)
        val permissions = launch(SettingPermissionActivity::class.java, nextStarted())
        assertEquals("已开启", permissions.findViewById<android.widget.TextView>(R.id.tv_camera_service)!!.text)
        assertEquals("已关闭", permissions.findViewById<android.widget.TextView>(R.id.tv_record_audio)!!.text)
    }

    @Test
    fun aboutSwitchesTheEdition() {
        // Starting from "1" makes the switch to "2" visible; the last line restores "1" for later
        // tests.
        AppManager.appType = "1"
        launch(SettingAboutActivity::class.java).click(R.id.icon_about_us)
        confirmDialog()
        assertEquals("2", AppManager.appType)
        AppManager.appType = "1"
    }

    @Test
    fun passwordChangeThenPasswordSignIn() {
        signIn("13800000011")
        launch(SettingAccountActivity::class.java).click(R.id.btn_pwd)
        val pwd = launch(SettingPwdActivity::class.java, nextStarted())
        // A five-letter password breaks the length rule, so it is refused before any code is
        // checked.
        pwd.type(R.id.et_pwd, "short")
        pwd.type(R.id.et_confirm, "short")
        pwd.click(R.id.btn_submit)
        assertEquals("密码为8-20位字母/数字/字符（除空格），至少两种组合", latestToast())
        pwd.click(R.id.tv_verify)
        // server.lastCode reads the code the server issued to this number, so the test can type it
        // as a user would.
        waitFor("the SMS code") { server.lastCode("13800000011") != null }
        pwd.type(R.id.et_pwd, "Pass1234")
        pwd.type(R.id.et_confirm, "Pass1234")
        pwd.type(R.id.et_code, server.lastCode("13800000011")!!)
        pwd.click(R.id.btn_submit)
        waitFor("the change") { pwd.isFinishing }
        // Clearing User.data signs out locally, so the password sign-in that follows shows that
        // the server stored the new password.
        User.data = null
        LoginManager.authByPwd("13800000011", "Pass1234")
        waitFor("the password sign-in") { LoginManager.isLogin }
    }

    @Test
    fun deletingTheAccountWaitsThenNeedsTheCode() {
        signIn("13800000012")
        // The customer number is kept so the test can show that signing up again after deletion
        // creates a different account.
        val before = User.customerNumber
        launch(SettingAccountActivity::class.java).click(R.id.btn_unregister)
        val unreg = launch(SettingUnregActivity::class.java, nextStarted())
        unreg.click(R.id.view_agreement)
        // Ticking the agreement alone leaves confirm disabled until a wait has run out.
        assertTrue(!unreg.findViewById<android.view.View>(R.id.btn_confirm)!!.isEnabled)
        // Moves the main looper's clock past that wait, so no real sleep is needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        unreg.click(R.id.btn_confirm)
        unreg.click(R.id.tv_verify)
        waitFor("the SMS code") { server.lastCode("13800000012") != null }
        unreg.type(R.id.et_code, server.lastCode("13800000012")!!)
        unreg.click(R.id.btn_confirm)
        waitFor("the deletion") { unreg.isFinishing }
        // Deletion clears the local user.
        assertNull(User.data)
        signIn("13800000012")
        assertNotEquals(before, User.customerNumber)
    }
}
