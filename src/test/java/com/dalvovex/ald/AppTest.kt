package com.dalvovex.ald

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dalvovex.ald.module.combo.ComboBuySingleActivity
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.search.popupView
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.SPTool
import java.lang.reflect.Modifier
import java.time.Duration
import java.lang.reflect.Proxy
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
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
import retrofit2.Retrofit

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

    /** Runs the main looper, with its clock moving on (posted delays come due), until the condition holds. */
    protected fun ui(what: String, cond: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); cond() }

    /** The dispatcher of HttpApi's OkHttp client: the app's calls still in flight. */
    private val calls: Dispatcher by lazy {
        val api = Proxy.getInvocationHandler(HttpApi::class.java.getDeclaredField("baseApi").apply { isAccessible = true }.get(HttpApi))
        val retrofit = api.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(api) as Retrofit
        (retrofit.callFactory() as OkHttpClient).dispatcher()
    }

    /** Waits until the app's calls are answered and their replies (and the calls those start) handled. */
    protected fun quiet() {
        var still = 0
        waitFor("the app's calls") {
            still = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle) still + 1 else 0
            still > 2
        }
    }

    /**
     * Signs in with an SMS code, as the login screen does: after the replies the app still awaits
     * (a signed-out screen's 401 starts a guest sign-in, whose reply would replace this user).
     */
    protected fun signIn(phone: String = "13800000000") {
        quiet()
        val unused = server.lastCode(phone)
        HttpManager.requestVerifyCode(phone, "1")
        waitFor("the SMS code") { server.lastCode(phone).let { it != null && it != unused } }
        LoginManager.authByPhone(phone, server.lastCode(phone)!!)
        waitFor("the sign-in") { LoginManager.isLogin() }
        quiet()
    }

    /** A new start of the app's process for SPTool: its copies in memory are gone, reads come from what is stored. */
    protected fun newStart() {
        SPTool::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
            .forEach { it.isAccessible = true; it.set(null, null) }
        SPTool.onAppCreate()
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
        quiet()
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { screens.add(it) }.setup().get().also { idle() }

    /** The screen the app started last, or null. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** On the single buy page [intent] opens: its first right is [title]; bought, and paid at the cashier. */
    protected fun buySingle(intent: Intent?, title: String) {
        val buy = launch(ComboBuySingleActivity::class.java, intent)
        waitFor("the single rights") { (buy.findViewById<RecyclerView>(R.id.rv_buy_list)!!.adapter?.itemCount ?: 0) > 0 }
        assertEquals(title, buy.findViewById<TextView>(R.id.tv_module_title)!!.text.toString())
        buy.click(R.id.ll_buy)
        waitFor("the cashier page") { nextStarted()?.component?.className == FrontActivity::class.java.name }
        paid("payment")
    }

    /** On a list page: opens its region filter (filter_1) and picks the whole of [province]. */
    protected fun android.view.View.pickRegion(province: String) {
        findViewById<android.view.View>(R.id.filter_1)!!.touch()
        waitFor("the regions") { popupView().findViewById<android.view.View>(R.id.list_options_1) != null }
        popupView().tap(province)
        popupView().tap("不限")  // the whole province
    }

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
