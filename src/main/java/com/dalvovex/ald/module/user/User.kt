/*
 * Holds the signed-in user's session as one process-wide object. data is the single source: its
 * setter saves the login as JSON or, on null, clears related caches, and each set posts
 * "Login.update". Its getter reloads from SPTool whenever the in-memory copy is null. Every
 * derived property reads through data, so the first read after a restart triggers that reload. cid
 * and data both call HttpManager.updateCid once cid and customer number are known, so whichever
 * arrives second pushes them.
 */
package com.dalvovex.ald.module.user

import android.util.Log
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.org.entity.EntityOrgInfo
import com.dalvovex.ald.module.user.entity.LoginData
import com.dalvovex.ald.tools.SPTool
import kotlinx.coroutines.MainScope

object User {

    /**
     * For example, if cid is set before login, nothing is sent; the later data set then sees both
     * values and calls updateCid.
     */
    var cid: String? = null
        set(value) {
            field = value
            if (value != null && customerNumber != null) {
                HttpManager.updateCid(cid!!, customerNumber!!)
            }
        }

    var data: LoginData? = null
        /**
         * Without these names the accessors would compile to getData/setData and clash with the
         * functions below; they differ only by parameter list.
         */
        @JvmName("data") set(value) {
            field = value
            // Null means logout: the stored login, combo info and monitor caches are all dropped.
            if (value == null) {
                SPTool.loginData = null
                ComboManager.comboInfo = null
                MonitorManager.monitorList = null
                MonitorManager.groupInfo = null
                Log.d("User.data", "clear")
            } else {
                // The JSON text is what the getter parses back after a process restart.
                val loginDataStr = JSON.toJSONString(value)
                SPTool.loginData = loginDataStr

                if (cid != null && customerNumber != null) {
                    HttpManager.updateCid(cid!!, customerNumber!!)
                }

                Log.d("User.data", "customernumber=$customerNumber")
            }
            // Posted on every set, including clears and sets to an unchanged value.
            FlowBus.with<Unit?>("Login.update").post(MainScope(), null)
        }
        @JvmName("data") get() {
            // After a clear, SPTool.loginData is null, so this stays null; a parse failure is
            // logged, returns null and is retried on the next read.
            if (field == null) {
                val loginData = SPTool.loginData
                if (loginData != null) {
                    try {
                        field = JSON.parseObject(loginData, LoginData::class.java)
                    } catch (e: Exception) {
                        Log.e("LoginData", "登录信息解析失败:$loginData", e)
                    }
                }
            }
            return field
        }

    val uid: String?
        get() = data?.user_id?.toString()

    val customerNumber: String?
        @JvmName("customerNumber") get() = data?.customernumber

    val accessToken: String?
        @JvmName("accessToken") get() = data?.access_token

    val username: String?
        @JvmName("username") get() = data?.userinfo?.sysUser?.userName

    val phone: String?
        @JvmName("phone") get() = data?.userinfo?.sysUser?.phonenumber

    val email: String?
        get() = data?.userinfo?.sysUser?.email

    /**
     * Missing accounttype counts as not admin.
     */
    fun isUserOrgAdmin(): Boolean = data?.userinfo?.sysUser?.accounttype == 2

    val isUserOrgAccount: Boolean
        /**
         * Any accounttype above 1 counts, so an admin (2) is also an org account; 3 is an org
         * account but not an admin; null becomes 0 and gives false.
         */
        @JvmName("userOrgAccount") get() = (data?.userinfo?.sysUser?.accounttype ?: 0) > 1

    var orgInfo: EntityOrgInfo? = null
        /**
         * The JVM names keep these accessors apart from the getOrgInfo function below.
         */
        @JvmName("orgInfo") get
        @JvmName("orgInfo") set

    /**
     * Function forms of the properties above, as many callers write them.
     */
    fun getData(): LoginData? = data

    fun setData(value: LoginData?) {
        data = value
    }

    fun getCustomerNumber(): String? = customerNumber

    fun getAccessToken(): String? = accessToken

    fun getUsername(): String? = username

    fun getPhone(): String? = phone

    fun isUserOrgAccount(): Boolean = isUserOrgAccount

    fun getOrgInfo(): EntityOrgInfo? = orgInfo

    /**
     * callback runs only when a non-null result arrives, and orgInfo is cached before it runs;
     * otherwise the caller gets no call at all.
     */
    fun requestOrgInfo(callback: (EntityOrgInfo) -> Unit) {
        val params = paramOf(
            "customernumber" to customerNumber,
        )
        HttpApi.get(
            "/operation/enterpriseclientbm/bycustomernumber",
            params,
            object : EntityCallback<EntityOrgInfo>(EntityOrgInfo::class.java) {
                override fun onResult(code: Int, result: EntityOrgInfo?, msg: String?) {
                    if (result != null) {
                        orgInfo = result
                        callback.invoke(orgInfo!!)
                    }
                }

                override fun onComplete() {
                }
            },
        )
    }
}
