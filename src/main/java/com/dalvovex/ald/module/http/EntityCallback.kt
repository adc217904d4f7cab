/*
 * Turns a raw reply string into a typed result and routes it by the envelope's code field.
 * onSuccess parses the envelope and converts the field named by keyData into cls. It then hands
 * the result to onResult, opens the buy dialog, resets login, ignores the reply or reports an
 * unknown code. onFailure covers transport errors, and both paths end with onComplete, so
 * subclasses can clear loading state there.
 */
package com.dalvovex.ald.module.http

import android.util.Log

import com.alibaba.fastjson2.JSON
import com.tencent.bugly.crashreport.CrashReport
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User

import retrofit2.Call

/**
 * @param T 数据类型
 */
abstract class EntityCallback<T>(private val cls: Class<T>) : BaseCallback() {
    /**
     * 是否静默处理（不显示各种错误提示）
     */
    open val silence: Boolean = false
    /**
     * Name of the envelope field that is converted into cls; subclasses can override it to read
     * another field.
     */
    open val keyData: String = "data"

    /**
     * 请求结束
     */
    abstract fun onComplete()

    /**
     * 结果
     * @param code 状态码
     * @param result 数据
     * @param msg 消息
     */
    abstract fun onResult(code: Int, result: T?, msg: String?)

    override fun onSuccess(call: Call<String>, response: String) {
        val ctx = AppManager.currentActivity
        try {
            val result = JSON.parseObject(response)
            val code = result.getIntValue("code")
            val msg = result.getString("msg")
            result.getIntValue("tracecode")
            val data = result.getString(keyData)
            // A String callback gets data as it is (parsing a one-item array would unwrap it).
            fun parse(data: String?) = if (data.isNullOrEmpty()) null else if (cls == String::class.java) cls.cast(data) else JSON.parseObject(data, cls)
            // Example: {"code":200,"data":{...}} gives onResult(200, parsed object, msg), and an
            // empty or missing data gives a null result. Code 701 opens the buy dialog without
            // calling onResult, so the caller sees only onComplete.
            when (code) {
                200, 204 -> onResult(code, parse(data), msg)
                701 -> AppManager.showBuyDialog()
                702 -> {
                    onResult(code, parse(data), msg)
                }
                703 -> {
                    onResult(code, parse(data), msg)
                }
                // A 401 or 403 goes to on401 and also skips onResult.
                401, 403 -> on401()
                602 -> {}
                666, 888, 999 -> onResult(code, parse(data), msg)
                else -> if (!silence) {
                    // Codes not listed above are reported with the request and the raw reply, then
                    // shown as a "code:msg" toast, only when silence is false.
                    CrashReport.postCatchedException(ServerErrorException("request=${call.request()}\nresponse=$response"))
                    ctx?.showToast("${code}:${msg}", 1)
                }
            }
        } catch (e: Throwable) {
            // Reached on malformed JSON or a failed conversion, and also on any exception thrown
            // by onResult, since onResult runs inside the try.
            val e = ServerErrorException("request=${call.request()}\nresponse=$response", e)
            Log.e("EntityCallback#onSuccess", "数据解析失败", e)
            CrashReport.postCatchedException(e)
        }
        // Runs after both the handled and the failed parse, so onComplete follows every onSuccess.
        onComplete()
    }

    open fun goBuy(msg: String) {
        val ctx = AppManager.currentActivity
        ctx?.showToast(msg)
        ctx?.let { AppManager.toVipBuy(it) }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        val ctx = AppManager.currentActivity
        Log.e("EntityCallback#onFailure", t.message, t)
        when {
            // A timeout message gets a toast even when silence is true; any other failure toasts
            // only when not silent.
            t.message == "timeout" -> ctx?.showToast("网络请求超时")
            else -> if (!silence) ctx?.showToast("网络请求出错，请稍后再试")
        }
        onComplete()
    }

    /**
     * Drops the stored user and starts a guest sign-in for the current activity. It sends the user
     * to login only if the login screen is not already showing.
     */
    open fun on401() {
        User.data = null
        AppManager.currentActivity?.let { LoginManager.authByStranger(it) }
        if (AppManager.isShowLogin() == false) {
            AppManager.currentActivity?.showToast("登录失效，请重新登录")
            AppManager.currentActivity?.let { AppManager.toLogin(it) }
        }
    }

    open fun onTraceCode(tracecode: Int, msg: String?) {

    }

}
