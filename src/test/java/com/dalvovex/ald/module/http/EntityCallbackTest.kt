/*
 * Feeds raw JSON replies straight into EntityCallback.onSuccess with a stub Retrofit Call. It
 * records what reaches onResult and how often onComplete runs. The codes checked are: 200 parses
 * data, 204 gives a null result, a fixed set of codes still delivers data, 602 is silent, 500 and
 * bad JSON skip onResult, 701 opens a purchase dialog, and 401 toasts, starts the login screen and
 * signs in a stranger again.
 */
package com.dalvovex.ald.module.http

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.AppTest
import com.dalvovex.ald.module.combo.ComboBuyDialog
import com.dalvovex.ald.module.contact.ContactActivity
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.module.user.User
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EntityCallbackTest : AppTest() {
    class Item {
        var name: String? = null
    }

    /**
     * The stub only has to be passed to onSuccess: enqueue does nothing, and execute throws, so
     * any attempt by the callback to execute it fails the test.
     */
    private val call = object : Call<String> {
        override fun execute(): Response<String> = throw UnsupportedOperationException()
        override fun enqueue(callback: Callback<String>) {}
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone() = this
        override fun request(): Request = Request.Builder().url("http://127.0.0.1/x").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    /** What the callback saw for one reply: "code:name" from onResult, or "-"; and onComplete. */
    private fun answer(reply: String): String {
        var seen = "-"
        var completed = 0
        object : EntityCallback<Item>(Item::class.java) {
            override fun onResult(code: Int, result: Item?, msg: String?) {
                seen = "$code:${result?.name}"
            }
            override fun onComplete() {
                completed++
            }
        }.onSuccess(call, reply)
        // onComplete must run exactly once per reply on every branch, including a reply that is
        // not JSON.
        assertEquals(1, completed)
        return seen
    }

    @Test
    fun eachCodeTakesItsBranch() {
        launch(ContactActivity::class.java)
        assertEquals("200:甲", answer("""{"code":200,"data":{"name":"甲"}}"""))
        // Empty-string data still reaches onResult, with code 204 and a null item.
        assertEquals("204:null", answer("""{"code":204,"data":""}"""))
        // These codes go through onResult with the parsed item, just like 200.
        for (code in listOf(666, 888, 999, 702, 703)) assertEquals("$code:乙", answer("""{"code":$code,"data":{"name":"乙"}}"""))
        // 602 skips onResult, and the check after it shows that it skips the toast too.
        assertEquals("-", answer("""{"code":602,"msg":"静默"}"""))
        assertNull(latestToast())
        assertEquals("-", answer("""{"code":500,"msg":"服务异常"}"""))
        // Other failure codes skip onResult and toast the code and msg joined with ':'.
        assertEquals("500:服务异常", latestToast())
        assertEquals("-", answer("not json"))

        assertEquals("-", answer("""{"code":701,"msg":"需购买"}"""))
        // The dialog for 701 shows only after the looper runs.
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is ComboBuyDialog)

        signIn()
        // The flag is set to false before the 401 reply and again after it, so it is false both
        // when that branch starts LoginActivity and when the test ends.
        AppManager.showLogin = false
        assertEquals("-", answer("""{"code":401,"msg":"过期"}"""))
        assertEquals("登录失效，请重新登录", latestToast())
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        // The 401 branch also starts a stranger sign-in, which is done once userIdentity reads
        // "-1".
        waitFor("the stranger sign-in") { User.data?.userIdentity == "-1" }
        AppManager.showLogin = false
    }
}
