/*
 * Drives the login screens and LoginManager through AppTest: codes sent by SMS are read back with
 * server.lastCode(number) and typed in, and each test ends by checking LoginManager.isLogin,
 * User.phone or whether the screen finishes. Each test uses its own phone number, so the codes or
 * bindings of one test cannot satisfy another test's waits.
 */
package com.dalvovex.ald.module.user

import com.dalvovex.ald.AppTest
import com.dalvovex.ald.R
import com.dalvovex.ald.module.http.HttpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Sign-in by SMS code or password, binding a phone after WeChat login, forgotten password. */
class LoginJobTest : AppTest() {
    @Test
    fun smsCodeSignIn() {
        val login = launch(LoginActivity::class.java)
        login.type(R.id.et_number, "13800000000")
        login.click(R.id.check_terms)
        login.click(R.id.btn_verify)
        waitFor("the SMS code") { server.lastCode("13800000000") != null }
        // Only the code is typed and no button is clicked: filling the input is enough for the
        // screen to sign in.
        login.type(R.id.et_input, server.lastCode("13800000000")!!)
        waitFor("the sign-in") { login.isFinishing }
        assertEquals("13800000000", User.phone)
    }

    @Test
    fun emptyPhoneMissingTermsAndWrongCodeAreRefused() {
        val login = launch(LoginActivity::class.java)
        // Clicked before any number is typed.
        login.click(R.id.btn_verify)
        assertEquals("请输入正确的手机号", latestToast())
        login.type(R.id.et_number, "13800000001")
        login.click(R.id.btn_verify)
        assertEquals("请勾选同意星河用户协议及隐私政策协议", latestToast())
        login.click(R.id.check_terms)
        login.click(R.id.btn_verify)
        waitFor("the SMS code") { server.lastCode("13800000001") != null }
        // Picks whichever of the two fixed codes differs from the issued one, so the typed code is
        // wrong whatever the server sent.
        val wrong = if (server.lastCode("13800000001") == "000000") "111111" else "000000"
        login.type(R.id.et_input, wrong)
        waitFor("the refusal of a wrong code") { latestToast()?.contains("验证码错误") == true }
        // Resetting the toasts means the next wait can only see a new refusal, not the one already
        // shown.
        ShadowToast.reset()
        // Calls LoginManager directly with an empty code, without going through the screen.
        LoginManager.authByPhone("13800000001", "")
        waitFor("the refusal of an empty code") { latestToast()?.contains("验证码错误") == true }
        ShadowToast.reset()
        HttpManager.requestVerifyCode("", "1")
        waitFor("the refusal of an empty phone") { latestToast() == "验证码发送失败" }
        assertFalse(LoginManager.isLogin)
        assertFalse(login.isFinishing)
    }

    @Test
    fun passwordSignInAndForgottenPassword() {
        val login = launch(LoginActivity::class.java)
        // Switches the login screen to password mode before the number and password are typed.
        login.click(R.id.btn_pwd)
        login.type(R.id.et_number, "13800000009")
        login.type(R.id.et_pwd, "wrong")
        login.click(R.id.check_terms)
        login.click(R.id.btn_login)
        waitFor("the refusal") { latestToast()?.contains("用户名或密码错误") == true }

        login.click(R.id.btn_forget)
        val forget = launch(LoginForgetActivity::class.java, nextStarted())
        forget.type(R.id.et_number, "13800000009")
        forget.click(R.id.btn_code)
        waitFor("the SMS code") { server.lastCode("13800000009") != null }
        forget.type(R.id.et_code, server.lastCode("13800000009")!!)
        forget.type(R.id.et_pwd, "New54321")
        forget.click(R.id.btn_submit)
        waitFor("the reset") { forget.isFinishing }
        assertEquals("密码重置成功，请重新登录", latestToast())

        // The login screen stays open under the reset screen, so the new password is typed into it
        // directly.
        login.type(R.id.et_pwd, "New54321")
        login.click(R.id.btn_login)
        waitFor("the sign-in") { login.isFinishing }
        assertTrue(LoginManager.isLogin)
    }

    @Test
    fun weChatSignInBindsAPhoneFirstTime() {
        // WXEntryActivity hands the code WeChat answers with to LoginManager.authByWx.
        launch(LoginActivity::class.java)
        // The first WeChat sign-in with this code starts the phone binding screen instead of
        // signing in.
        LoginManager.authByWx("c1")
        waitFor("the phone binding screen") { nextStarted()?.also { bind = it } != null }
        assertEquals(PhoneBindActivity::class.java.name, bind!!.component?.className)
        val screen = launch(PhoneBindActivity::class.java, bind)
        screen.type(R.id.et_phone, "13800000002")
        screen.click(R.id.btn_send_code)
        waitFor("the SMS code") { server.lastCode("13800000002") != null }
        screen.type(R.id.et_code, server.lastCode("13800000002")!!)
        screen.click(R.id.btn_submit)
        waitFor("the binding") { screen.isFinishing }
        assertEquals("13800000002", User.phone)

        // Signing out locally and using the same code again goes straight in, now carrying the
        // bound phone.
        User.data = null
        LoginManager.authByWx("c1")
        waitFor("the direct WeChat sign-in") { LoginManager.isLogin }
        assertEquals("13800000002", User.phone)
    }

    /**
     * Holds the binding intent that the wait in weChatSignInBindsAPhoneFirstTime captures.
     */
    private var bind: android.content.Intent? = null
}
