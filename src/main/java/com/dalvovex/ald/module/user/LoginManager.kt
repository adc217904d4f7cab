/*
 * Runs the app's login flows and feature gating against the backend: WeChat code, SMS code,
 * password, device-bound anonymous login, silent token refresh, and a per-feature entitlement
 * check. Each request uses an anonymous EntityCallback. Its onResult records the outcome in a
 * flag, and its onComplete reads that flag, so the code relies on onResult running before
 * onComplete. Every successful login goes through processLoginResult, which stores the account in
 * User.data; isLogin and permissionCheck both read that shared state. Screens learn about a login
 * through FlowBus events rather than return values.
 */
package com.dalvovex.ald.module.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.alibaba.fastjson2.JSON
import com.tencent.bugly.crashreport.CrashReport
import com.dalvovex.ald.AppContext
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.GlobalInfo
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.entity.LoginData
import com.dalvovex.ald.module.user.entity.RespLogin
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.wxapi.WXEntryActivity
import kotlinx.coroutines.MainScope
import retrofit2.Call

object LoginManager {

    /**
     * Keys for FlowBus channels. The refresh key is posted by processLoginResult and again by the
     * WeChat, phone and password flows, while the success key is posted only by authByPwd, with a
     * null payload.
     */
    const val EVENT_LOGIN_SUCCESS = "Login.success"
    const val EVENT_LOGIN_HOMEREFRESH = "Login.refresh"
    const val EVENT_LOGIN_UPDATE = "Login.update"

    val isLogin: Boolean
        /**
         * An account exists and its identity is one of "1", "2" or "3". The anonymous identity
         * "-1" that permissionCheck handles counts as not logged in, as does a null User.data.
         */
        @JvmName("isLoginValue") get() = User.data != null && (User.data?.userIdentity == "1" || User.data?.userIdentity == "2"|| User.data?.userIdentity == "3")

    /**
     * The JvmName on the property getter keeps its JVM method name from clashing with this
     * function's isLogin() signature.
     */
    fun isLogin(): Boolean = isLogin

    const val TYPE_WX = 0

    /**
     * Sends the WeChat authorization code and returns the Call so the caller can cancel it. The
     * callback's status field stays null when the HTTP code is not 200, and in that case
     * onComplete shows no toast.
     */
    fun authByWx(wxCode: String): Call<*>? {
        val activity= AppManager.getCurrentActivity()
        if (activity != null) {
            (activity as IView).showLoading()
        }

        val paramMap = mapOf("code" to wxCode)

        return HttpApi.post("/auth/wechatlogin", paramMap,
            object : EntityCallback<RespLogin>(RespLogin::class.java) {
                private var status: Int? =null
                private var loggedIn = false
                override fun onResult(code: Int, respLogin: RespLogin?, msg: String?) {
                    if (code == 200) {
                        // A null respLogin or flag turns into the string "null" here and falls to
                        // the else branch as a failure.
                        when (respLogin?.flag.toString()) {
                            "0"->{
                                status = 0
                                val openId = respLogin!!.wechatopenid
                                if (openId == null) {
                                    // A missing openid is treated like an unknown flag, so
                                    // onComplete gets status -1 and does nothing beyond cleanup.
                                    status = -1
                                    val activity= AppManager.getCurrentActivity()
                                    activity?.showToast("微信登录异常，请重新登陆")
                                    return
                                }
                                val activity= AppManager.getCurrentActivity()
                                if (activity != null) {
                                    val phoneBinder = Intent(activity, PhoneBindActivity::class.java)
                                    phoneBinder.putExtra("openId", openId)
                                    activity!!.startActivity(phoneBinder)
                                }
                            }
                            "1"->{
                                status = 1
                                if (respLogin?.userinfo != null) {
                                    processLoginResult(respLogin?.userinfo!!)
                                    loggedIn = true
                                    //关闭登录界面
                                    val activity = AppManager.getActivity(LoginActivity::class.java)
                                    activity?.setResult(Activity.RESULT_OK)
                                    activity?.finish()
                                }
                            }
                            else->{
                                status = -1
                                val activity= AppManager.getCurrentActivity()
                                activity?.showToast("微信登录异常，请重新登陆")
                            }
                        }


                    }
                }

                // Runs for every outcome. It dismisses the loading shown in authByWx and closes
                // the WeChat callback activity before deciding which toast to show.
                override fun onComplete() {
                    val activity= AppManager.getCurrentActivity()
                    if (activity != null) {
                        activity.dismissLoading()
                    }

                    AppManager.finishActivity(WXEntryActivity::class.java)

                    // loggedIn is checked because status 1 is set even when userinfo is
                    // null and processLoginResult never ran.
                    if (status!=null&&status==1) {
                        if (loggedIn) {
                            AppManager.getCurrentActivity()?.showToast("登录成功")
                            AppManager.finishActivity(LoginActivity::class.java)
                            //刷新主页内容
                            FlowBus.with<String>(EVENT_LOGIN_HOMEREFRESH).post(MainScope(), EVENT_LOGIN_HOMEREFRESH)
                        } else {
                            AppManager.getCurrentActivity()?.showToast("登录信息获取失败")
                        }
                    }
                }
            })
    }

    /**
     * Logs in with phone and SMS code. Any non-null LoginData counts as success whatever the HTTP
     * code. Toasts and dismissLoading go to the activity captured at call time, not the one in
     * front when the response arrives.
     */
    fun authByPhone(phone: String, code: String) {
        val activity = AppManager.getCurrentActivity()
        val paramMap = HashMap<String, String>()
        paramMap["phone"] = phone
        paramMap["code"] = code
        // The body is sent as a JSON string built with fastjson2 from the two-entry map.
        HttpApi.postJson("/auth/loginmessage", JSON.toJSONString(paramMap),
            object : EntityCallback<LoginData>(LoginData::class.java) {
                private var success = false
                override fun onResult(code: Int, loginData: LoginData?, msg: String?) {
                    if (loginData != null) {
                        processLoginResult(loginData)
                        activity?.showToast("登录成功")
                        success = true
                    } else {
                        activity?.showToast("登录信息获取失败")
                    }
                }

                override fun onComplete() {
                    activity?.dismissLoading()
                    if (success) {
                        val loginActivity = AppManager.getActivity(LoginActivity::class.java)
                        loginActivity?.setResult(Activity.RESULT_OK)
                        loginActivity?.finish()
                        //刷新主页内容
                        FlowBus.with<String>(EVENT_LOGIN_HOMEREFRESH).post(MainScope(), EVENT_LOGIN_HOMEREFRESH)
                    }
                }
            })
    }

    /**
     * Logs in with username and password, showing loading on the current activity. Unlike the
     * phone flow, it does not finish LoginActivity itself. It posts EVENT_LOGIN_SUCCESS, so
     * closing screens is left to subscribers of that channel.
     */
    fun authByPwd(userName: String, password: String) {
        val paramMap = paramOf()
        paramMap["username"] = userName
        paramMap["password"] = password
        val activity = AppManager.getCurrentActivity()
        activity?.showLoading()
        HttpApi.postJson("/auth/customerlogin", JSON.toJSONString(paramMap),
            object : EntityCallback<LoginData>(LoginData::class.java) {
                private var success = false
                override fun onResult(code: Int, loginData: LoginData?, msg: String?) {
                    if (loginData != null) {
                        processLoginResult(loginData)
                        AppManager.getCurrentActivity()?.showToast("登录成功")
                        success = true
                    } else {
                        AppManager.getCurrentActivity()?.showToast("登录信息获取失败")
                    }
                }

                override fun onComplete() {
                    AppManager.getCurrentActivity()?.dismissLoading()
                    if (success) {
                        FlowBus.with<String>(EVENT_LOGIN_HOMEREFRESH).post(MainScope(),EVENT_LOGIN_HOMEREFRESH)
                        FlowBus.with<Void>(EVENT_LOGIN_SUCCESS).post(MainScope(),null)
                    }
                }
            })
    }

    /**
     * Logs in by device, sending the ANDROID_ID value. Success needs both HTTP code 200 and
     * non-null data. The caller's callback runs on completion whether or not the login succeeded,
     * and before the loading is dismissed.
     */
    fun authByStranger(context: Context, callback: () -> Unit = {}) {
        val paramMap = paramOf()
        val deviceNumber = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        paramMap["devicenumber"] = deviceNumber
        HttpApi.postJson("/auth/noregcustomerlogin ", JSON.toJSONString(paramMap),
            object : EntityCallback<LoginData>(LoginData::class.java) {
                internal var success = false

                override fun onResult(code: Int, loginData: LoginData?, msg: String?) {
                    if (loginData != null && code == 200) {
                        processLoginResult(loginData)
                    }
                }

                override fun onComplete() {
                    callback()
                    AppManager.getCurrentActivity()?.dismissLoading()
                }
            })

    }

    /**
     * Shared success path for every login and refresh. User.data is assigned first, so isLogin and
     * permissionCheck reflect the new account from this point on.
     */
    private fun processLoginResult(loginData: LoginData) {
        User.data = loginData
        // Tags crash reports with the customer number and phone, so reports after a login or
        // refresh are attributed to that account.
        CrashReport.setUserId(User.getCustomerNumber())
        CrashReport.putUserData(AppContext.get(), "user_name", User.getPhone())
        // Re-requests the enterprise and personal function data on each successful login,
        // including the silent token refresh.
        ComboManager.requestenterprisefuction()
        ComboManager.requestpersonfuction()
        FlowBus.with<String>(EVENT_LOGIN_HOMEREFRESH).post(MainScope(), EVENT_LOGIN_HOMEREFRESH)
    }

    /**
     * Silently re-logs in the stored account and does nothing when User.data is null. If no
     * LoginData arrives, onComplete clears User.data, so isLogin becomes false and a re-login
     * toast is shown.
     */
    fun refreshToken() {
        if (User.data == null) {
            return
        }
        val paramMap = paramOf()
        paramMap["userid"] = User.uid
        paramMap["customernumber"] = User.getUsername()
        HttpApi.postJson("/auth/refreshcustomerreflogin", JSON.toJSONString(paramMap),
            object : EntityCallback<LoginData>(LoginData::class.java) {
                internal var success = false
                // Overridden to true, unlike every other request here.
                override val silence: Boolean = true

                override fun onResult(code: Int, loginData: LoginData?, msg: String?) {
                    if (loginData != null) {
                        processLoginResult(loginData)
                        success = true
                    }
                }

                override fun onComplete() {
                    if (!success) {
                        User.data = null
                        AppManager.getCurrentActivity()?.showToast("登录已失效，请重新登陆")
                    }
                }

                // Overridden with an empty body, so this callback adds no handling of its own for
                // a 401. Failure is left to the success check in onComplete.
                override fun on401() {

                }
            })
    }

    /**
     * 权限检查
     */
    fun permissionCheck(context: Activity, equitynumber: Int,callback: () -> Unit,callback2:()->Unit = {}) {
        // Equity number 0 returns without calling either callback. 9999 grants access before any
        // permission data is consulted.
        if (equitynumber == 0 ){
            return
        }else if(equitynumber ==9999){
            callback()
            return
        }
        // Without a permission table, neither callback runs. The retry button only re-fetches the
        // table through HttpManager; it does not re-run this check.
        if (GlobalInfo.getPermissionInfo() == null || GlobalInfo.getPermissionInfo()?.items.isNullOrEmpty()) {
            CommonAlertDialog.Builder()
                .setTitle("提示")
                .setMessage("未获取到权益信息，是否重新获取？")
                .setNegativeButton("退出应用") { _, _ ->
                    AppManager.exitApp()
                }.setPositiveButton("重新获取") { _, _ -> HttpManager.getPermissionInfo() }
                .show(context)
            return
        }
        // Only the first item with a matching equitynumber decides. For example, with two items
        // numbered 5, items[0] alone is used.
        val items = GlobalInfo.getPermissionInfo()?.items?.filter { it?.equitynumber == equitynumber }
        if (items.isNullOrEmpty()) {
            // Here the retry runs authByStranger with the same activity instead of re-fetching the
            // table.
            CommonAlertDialog.Builder()
                .setTitle("提示")
                .setMessage("未获取到您的权益信息，是否重新获取？")
                .setNegativeButton("退出应用") { _, _ ->
                    AppManager.exitApp()
                }.setPositiveButton("重新获取") { _, _ -> authByStranger(context) }
                .show(context)
            return
        }

        // Each identity is checked against its own flag, which must equal 1: "1" regusrauth, "2"
        // vipuserauth, "3" svipusrauth, "-1" noreguserauth. For example, identity "2" with
        // vipuserauth 0 runs callback2 and then opens the VIP purchase page. A denied "-1" is sent
        // to login instead.
        when(User.data?.userIdentity){
            "1"-> if (items[0]?.regusrauth == 1) {
                        callback()
                        return
                    }else{
                    callback2()
                    AppManager.toVipBuy(context)
                    return
                }
            "2"-> if (items[0]?.vipuserauth == 1) {
                callback()
                return
            }else{
                callback2()
                AppManager.toVipBuy(context)
                return
            }
            "3"-> if (items[0]?.svipusrauth == 1) {
                callback()
                return
            }else{
                callback2()
                AppManager.toVipBuy(context)
                return
            }
            "-1"-> if (items[0]?.noreguserauth == 1) {
                callback()
                return
            }else{
                callback2()
                AppManager.toLogin(context)
                return
            }
        }
        // Reached when userIdentity is null or any value not matched above. The same dialog is
        // shown, and neither callback runs.
        CommonAlertDialog.Builder()
            .setTitle("提示")
            .setMessage("未获取到您的权益信息，是否重新获取？")
            .setNegativeButton("退出应用") { _, _ ->
                AppManager.exitApp()
            }.setPositiveButton("重新获取") { _, _ -> authByStranger(context) }
            .show(context)
    }

    /**
     * 权益检查
     */
    fun inspectEquity(menuId:Long,type:Int, entityId:Long, name:String, callBack :(code:Int, msg:String)->Unit ) {
        // Queries the equity information for one entity using the customer number, menu and entity
        // fields. The callback receives only the HTTP code and the message, with a null message
        // passed as an empty string. The response body is not passed on, and onComplete does
        // nothing.
        val paramMap = paramOf()
        paramMap["customernumber"] = User.getCustomerNumber()
        paramMap["menuId"] = menuId
        paramMap["entityType"] = type
        paramMap["entityId"] = entityId
        paramMap["entityName"] = name
        HttpApi.get("/operation/monomial-sum/equity-info",paramMap ,
            object : StringCallback() {
                override fun onResult(code: Int, loginData: String?, msg: String?) {
                    callBack(code,msg?:"")

                }

                override fun onComplete() {}
            })
    }
}
