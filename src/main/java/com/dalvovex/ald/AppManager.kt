/*
 * Keeps a registry of open BaseActivity instances, stores which edition the app runs as, and
 * builds the intents for moving between screens and out to other apps. Activities enter and leave
 * the list through addActivity and removeActivity, and currentActivity, the newest entry, is the
 * fallback context for methods called without one. Launches go through start, which adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, so the application context from
 * AppContext.get() can also start screens. The find screens are the exception: they use
 * startActivityForResult. appType is read from SPTool on each access, so backToMain follows
 * whatever edition was last saved.
 */
package com.dalvovex.ald

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.module.amap.ShowAMapActivity
import com.dalvovex.ald.module.combo.ComboBuyDialog
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.combo.ComboBuySingleActivity
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.front.FrontActivity
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.mainMonitor.MainMonitorActivity
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.MonitorRiskActivity
import com.dalvovex.ald.module.monitor.riskPerson.MonitorRiskPersonActivity
import com.dalvovex.ald.module.personInfo.PersonInfoActivity
import com.dalvovex.ald.module.select.FindActivity
import com.dalvovex.ald.module.select.FindContract
import com.dalvovex.ald.module.user.LoginActivity
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.MapSelectPopup
import com.dalvovex.ald.widget.WebWarningDialog

/**
 * The open activities, the app edition and the navigation every screen shares.
 */
object AppManager {
    /**
     * SPTool key for appType; if it changes, the previously saved edition is no longer read and
     * the default "1" applies.
     */
    private const val KEY_APP_TYPE = "app_type"

    /**
     * Kept in registration order, newest last, which currentActivity and getActivity rely on. An
     * activity added twice appears twice, and remove drops only the first match.
     */
    private val activities = mutableListOf<BaseActivity>()

    /**
     * Must be paired with removeActivity when the activity is destroyed; otherwise a finished
     * activity stays listed and can come back as currentActivity.
     */
    fun addActivity(activity: BaseActivity) {
        activities.add(activity)
    }

    fun removeActivity(activity: BaseActivity) {
        activities.remove(activity)
    }

    /**
     * The most recently created activity that is still open.
     */
    val currentActivity: BaseActivity?
        @JvmName("currentActivity") get() = activities.lastOrNull()

    /**
     * The property getter above is renamed to currentActivity on the JVM because its default name,
     * getCurrentActivity, would clash with this function's signature.
     */
    fun getCurrentActivity(): BaseActivity? = currentActivity

    /**
     * Searches from the newest end, so with two open instances the later one is returned.
     * Subclasses of cls match too, because isInstance is used. Returns null when none is open.
     */
    fun getActivity(cls: Class<*>): BaseActivity? = activities.lastOrNull { cls.isInstance(it) }

    /**
     * filter builds a new list first, so removals from activities while the matches finish do not
     * disturb the loop.
     */
    fun finishActivity(cls: Class<*>) {
        activities.filter { cls.isInstance(it) }.forEach { it.finish() }
    }

    /**
     * Copies the list before finishing, for the same reason as finishActivity.
     */
    fun exitApp() {
        activities.toList().forEach { it.finish() }
    }

    /**
     * "1" is the query edition (MainActivity), "2" the monitor edition (MainMonitorActivity).
     */
    var appType: String
        get() = SPTool.getString(KEY_APP_TYPE).takeUnless { it.isNullOrEmpty() } ?: "1"
        set(value) {
            // The value is not checked: any string other than "1" makes backToMain open
            // MainMonitorActivity. An empty string reads back as "1".
            SPTool.saveString(KEY_APP_TYPE, value)
        }

    /**
     * True while the login screen opened by toLogin is showing; LoginActivity clears it.
     */
    var showLogin = false

    fun isShowLogin(): Boolean = showLogin

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
     * context such as the application context. Without it, that launch fails.
     */
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun toLogin(context: Context) {
        // Set before the launch so the flag is already true when LoginActivity is created.
        showLogin = true
        start(context, Intent(context, LoginActivity::class.java))
    }

    /**
     * Opens an H5 page. A path starting with "/" is resolved against the front-end address.
     */
    fun toFront(context: Context?, url: String?, info: String? = null) {
        // Uses the newest open activity when context is null, and does nothing if none is open.
        val ctx = context ?: currentActivity ?: return
        // Example: with frontUrl F and url "/a/b", the extra is F followed by "/a/b". A full
        // address or null passes through unchanged.
        val fullUrl = if (url?.startsWith("/") == true) SPTool.frontUrl + url else url
        start(ctx, Intent(ctx, FrontActivity::class.java).putExtra("url", fullUrl).putExtra("info", info))
    }

    /**
     * Opens an H5 page with the pairs as query parameters.
     */
    fun toFront(context: Context?, url: String?, params: List<Pair<String, Any>>) {
        // Each value becomes its toString(). associate keeps the last value for a repeated key, so
        // [("p",1),("p",2)] gives p=2. The built string goes to the other toFront, which applies
        // the "/" rule to it.
        toFront(context, FrontURLBuilder(url ?: "", params.associate { it.first to it.second.toString() }).build())
    }

    fun toVipBuy(context: Context, type: String? = null) {
        start(context, Intent(context, ComboBuyDynamicActivity::class.java).putExtra("type", type))
    }

    fun toSingleVipBuy(
        context: Context,
        moduleId: String,
        entityId: String,
        moduleType: Int,
        reportType: Int,
        entityName: String,
        comboitemkey: String? = null
    ) {
        // moduleType is stored under "type" as an Int, whereas toVipBuy stores a String under the
        // same key. The receiving screen must read it with the Int getter.
        val intent = Intent(context, ComboBuySingleActivity::class.java)
            .putExtra("moduleId", moduleId)
            .putExtra("entityId", entityId)
            .putExtra("type", moduleType)
            .putExtra("reportType", reportType)
            .putExtra("entityName", entityName)
            .putExtra("comboitemkey", comboitemkey)
        start(context, intent)
    }

    /**
     * Shown when the server answers 701: the membership offer.
     */
    fun showBuyDialog() {
        // Does nothing when no activity is open. runOnUiThread lets this be called from a
        // background callback, while the dialog is created and shown on the main thread.
        val activity = currentActivity ?: return
        activity.runOnUiThread { ComboBuyDialog(activity).show() }
    }

    /**
     * Membership means a combotypenumber above zero. Missing combo info counts as 0, so the user
     * is not a member.
     */
    fun isVipUser(): Boolean = (ComboManager.getComboInfo()?.combotypenumber ?: 0) > 0

    fun showVipTips(activity: Activity) {
        // The positive button opens the membership purchase with no type.
        CommonAlertDialog.Builder().setTitle("提示")
            .setMessage("该功能为会员专享，开通会员后即可使用")
            .setNegativeButton("取消", null)
            .setPositiveButton("开通会员") { _, _ -> toVipBuy(activity) }
            .show(activity)
    }

    fun toEntInfo(context: Context, name: String, entityId: String, from: String = "", type: String = "") {
        val intent = Intent(context, EnterpriseInfoActivity::class.java)
            .putExtra("name", name)
            .putExtra("entityId", entityId)
            .putExtra("from", from)
        start(context, intent)
    }

    fun toPersonInfo(
        context: Context,
        company: String,
        person: String,
        entityId: String,
        personnumber: String,
        position: Int = 0,
        logo: String = "",
        logoColor: String = ""
    ) {
        val intent = Intent(context, PersonInfoActivity::class.java)
            .putExtra("company", company)
            .putExtra("person", person)
            .putExtra("entityId", entityId)
            .putExtra("personnumber", personnumber)
            .putExtra("position", position)
            .putExtra("logo", logo)
            .putExtra("logoColor", logoColor)
        start(context, intent)
    }

    fun toMonitorRiskEnt(context: Context, orgId: String, entity: EntityMonitorListData.Item?) {
        // The item travels as a JSON string, so MonitorRiskActivity must parse it back into
        // EntityMonitorListData.Item.
        val intent = Intent(context, MonitorRiskActivity::class.java)
            .putExtra("entityId", orgId)
            .putExtra("entityData", JSON.toJSONString(entity))
        start(context, intent)
    }

    fun toMonitorRiskPer(context: Context, personId: String, entity: EntityMonitorListPerson.Item?) {
        // Serialized the same way as in toMonitorRiskEnt; the receiver parses personData back into
        // EntityMonitorListPerson.Item.
        val intent = Intent(context, MonitorRiskPersonActivity::class.java)
            .putExtra("personnumber", personId)
            .putExtra("personData", JSON.toJSONString(entity))
        start(context, intent)
    }

    fun toMap(context: Context, lat: Double, lng: Double, name: String?) {
        val intent = Intent(context, ShowAMapActivity::class.java)
            .putExtra("lat", lat)
            .putExtra("lng", lng)
            .putExtra("firmname", name)
        start(context, intent)
    }

    fun toFindCity(activity: Activity) {
        // The result arrives in this activity's onActivityResult under Constants.RequestCode.CITY,
        // which is why an Activity is required rather than a Context.
        activity.startActivityForResult(
            Intent(activity, FindActivity::class.java).setAction(FindContract.ACTION_FIND_CITY), Constants.RequestCode.CITY
        )
    }

    fun toFindIndustry(activity: Activity) {
        // Opens the same screen as toFindCity, distinguished by the intent action. Results come
        // back under RequestCode.INDUSTRY.
        activity.startActivityForResult(
            Intent(activity, FindActivity::class.java).setAction(FindContract.ACTION_FIND_INDUSTRY), Constants.RequestCode.INDUSTRY
        )
    }

    /**
     * Returns to the main screen of the current edition; jumpAction picks its page.
     */
    fun backToMain(context: Context, jumpAction: String) {
        // Any appType other than "1" selects the monitor edition.
        val cls = if (appType == "1") MainActivity::class.java else MainMonitorActivity::class.java
        // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing main activity and
        // delivers this intent through onNewIntent instead of creating a new instance, so
        // jump_action has to be read there as well.
        val intent = Intent(context, cls)
            .putExtra("jump_action", jumpAction)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        start(context, intent)
    }

    /**
     * Downloads the document and opens it in a viewer.
     */
    fun pdfPreView(activity: Activity, url: String?, name: String) {
        if (url.isNullOrEmpty()) return
        // The cast requires a BaseActivity and throws ClassCastException otherwise. ".pdf" is
        // appended unless the name already ends with it: "report" becomes "report.pdf" and "a.pdf"
        // stays as it is. The check is case-sensitive, so "a.PDF" becomes "a.PDF.pdf".
        HttpManager.downloadAndOpen(activity as BaseActivity, url, if (name.endsWith(".pdf")) name else "$name.pdf")
    }

    fun externalView(uri: String) {
        // Prefers the newest activity. With none open, the application context is used, and start
        // adds FLAG_ACTIVITY_NEW_TASK.
        val context: Context = currentActivity ?: AppContext.get()
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /**
     * Leaves the app for an outside site, after the warning unless the user chose to skip it.
     */
    fun externalWeb(context: Context?, url: String) {
        // A non-Activity context falls back to the newest activity, because the warning dialog
        // needs an Activity.
        val activity = context as? Activity ?: currentActivity
        // The comparison with true treats a null answer as not skipped, so the warning shows. With
        // no activity at all, the site opens directly.
        if (activity == null || SPTool.isSkipWebWarning() == true) {
            externalView(url)
        } else {
            WebWarningDialog(activity, url).show()
        }
    }

    fun externalDial(phone: String) {
        val context: Context = currentActivity ?: AppContext.get()
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun externalEmail(address: String) {
        val context: Context = currentActivity ?: AppContext.get()
        // ACTION_SENDTO with a mailto: URI restricts the choice to email apps.
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }

    /**
     * Offers the installed map apps for the address; "0" coordinates mean none are known.
     */
    fun externalMap(activity: Activity, view: View, address: String, lng: String, lat: String) {
        // Coordinates count as missing only when both are exactly "0". "0.0", or only one of them
        // being zero, still passes the pair, with latitude first.
        val coord = if (lat == "0" && lng == "0") null else lat to lng
        // The cast requires a BaseActivity.
        MapSelectPopup(activity as BaseActivity).show(view, address, coord)
    }

    fun isWeChatInstalled(context: Context): Boolean = try {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. Any
        // exception is reported as false.
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: Exception) {
        false
    }

    fun openSetting() {
        val context: Context = currentActivity ?: AppContext.get()
        // The package: URI identifies this app's own details page in system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        start(context, intent)
    }

    fun toSettingNotification(context: Context) {
        // EXTRA_APP_PACKAGE tells the notification settings page which app to show. This action
        // exists from API 26.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        start(context, intent)
    }

    /**
     * Reports only the app-wide switch; per-channel settings are not considered.
     */
    fun isNotifyEnable(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
