package com.dalvovex.ald

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import backend.BackendServer
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Base of the app's Robolectric tests: one backend stand-in for the test JVM (HttpApi reads
 * ald.base.url once), a signed-out start for each test, and waits for replies that OkHttp hands
 * on to the main thread.
 */
@RunWith(RobolectricTestRunner::class)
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
        HttpManager.requestVerifyCode(phone, "1")
        waitFor("the SMS code") { server.lastCode(phone) != null }
        LoginManager.authByPhone(phone, server.lastCode(phone)!!)
        waitFor("the sign-in") { LoginManager.isLogin() }
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { idle() }

    /** The screen the app started last, or null. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    protected fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
}
