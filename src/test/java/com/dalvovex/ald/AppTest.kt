package com.dalvovex.ald

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.core.content.FileProvider
import backend.BackendServer
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's Robolectric tests: one backend stand-in for the test JVM (HttpApi reads
 * ald.base.url once), a signed-out start for each test, and waits for replies that OkHttp hands
 * on to the main thread. Screens have the start command's size, where taps land.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
abstract class AppTest {
    companion object {
        val server: BackendServer = BackendServer.start(0).also {
            System.setProperty("ald.base.url", "http://127.0.0.1:${it.port()}")
        }
    }

    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedOutStart() {
        // Android hands ANDROID_ID to Settings.System readers too; Robolectric does not.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        AppManager.exitApp()
        User.data = null
        // FileProvider keeps the folders of the first test that used it; each test has new ones.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        idle()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        idle()
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    /** Signs in with an SMS code, as the login screen does. */
    protected fun signIn(phone: String = "13800000000") {
        val unused = server.lastCode(phone)
        HttpManager.requestVerifyCode(phone, "1")
        waitFor("the SMS code") { server.lastCode(phone).let { it != null && it != unused } }
        LoginManager.authByPhone(phone, server.lastCode(phone)!!)
        waitFor("the sign-in") { LoginManager.isLogin() }
    }

    private val screens = mutableListOf<ActivityController<*>>()
    private val paidRights = mutableListOf<String>()

    /** Marks the rights paid in the stand-in for this test only (a purchase the test makes). */
    protected fun paid(vararg rights: String) = rights.forEach { server.markPaid(it); paidRights.add(it) }

    /** Closes the screens the test launched, as Android ends them, so they hear no later events; undoes paid(). */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.close() } }
        screens.clear()
        paidRights.forEach { server.markUnpaid(it) }
        paidRights.clear()
        // Replies to calls the closed screens made land now, not in the next test.
        val end = System.currentTimeMillis() + 1_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 200) {
            Thread.sleep(20)
            if (!shadowOf(Looper.getMainLooper()).isIdle) {
                idle()
                quietSince = System.currentTimeMillis()
            }
        }
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { screens.add(it) }.setup().get().also { idle() }

    /** The screen the app started last, or null. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    protected fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The file [name] the app downloaded into its cache, once it hands it to a viewer (ACTION_VIEW). */
    protected fun openedFile(name: String): java.io.File {
        waitFor("$name to open") { nextStarted()?.action == Intent.ACTION_VIEW }
        return java.io.File(app.cacheDir, name)
    }

    /** Taps the view with this id on the screen as a user does: a touch at its centre. */
    protected fun Activity.click(id: Int) = (findViewById<android.view.View>(id)
        ?: throw AssertionError("no ${resources.getResourceEntryName(id)} on ${javaClass.simpleName}")).touch()

    /** Types the text into the field with this id. */
    protected fun Activity.type(id: Int, text: String) = findViewById<android.widget.TextView>(id)!!.setText(text)
}
