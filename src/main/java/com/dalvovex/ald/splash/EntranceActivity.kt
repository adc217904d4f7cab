/*
 * Splash screen that holds start-up until the user consents. On each resume it runs the start-up
 * task if consent is stored, or else shows the consent dialog, whose OK stores consent and runs
 * the same task. The task initialises third-party SDKs on a worker thread. Back on the main thread
 * it makes sure of a login, using an existing session or stranger auth. nextPage then picks the
 * main screen by app type and finishes this activity.
 */
package com.dalvovex.ald.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONReader
import com.amap.api.location.AMapLocationClient
import com.igexin.sdk.PushManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.mainMonitor.MainMonitorActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.logger.AndroidLogAdapter
import com.dalvovex.ald.tools.logger.Logger
import com.dalvovex.ald.tools.logger.PrettyFormatStrategy
import com.dalvovex.ald.wxapi.Weixin
import kotlin.concurrent.thread

class EntranceActivity : BaseActivity(), EntranceContract.V {

    override val mPresenter = EntrancePresenter(this)

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    private var backfirst = 0L
    private var dialog: AgreementDialog? = null
    /**
     * This runs on every resume, not just at launch. While agreed, it starts up and navigates,
     * then the screen closes; while not agreed, it shows the dialog unless one is already showing.
     */
    override fun onResume() {
        super.onResume()
        if (SPTool.isAgree == true) {
            MyAsyncTask().execute()

        }
        else if (dialog?.isShowing != true) {
            dialog = AgreementDialog(this).apply {
                setCanceledOnTouchOutside(false)
                show(
                    title = "温馨提示",
                    okString = "同意",
                    cancleString = "不同意"
                ) { btnHandle(it) }
            }
        }
    }

    /**
     * Only position 1, agree, is acted on.
     */
    fun btnHandle(position: Int) {
        val context = this
        when (position) {
            1 -> {
                SPTool.isAgree = true
                MyAsyncTask().execute()
            }
        }
    }

    /**
     * doInBackground runs initSDK on a worker thread; onPostExecute then runs on the main thread
     * and ignores the empty result. As an inner class the task holds the activity, hence the lint
     * suppression.
     */
    @SuppressLint("StaticFieldLeak")
    inner class MyAsyncTask() : AsyncTask<Void?, Int?, String?>() {
        override fun onPreExecute() {
        }

        override fun onPostExecute(results: String?) {
            // A logged-in user goes straight on, with nextPage run on a new plain thread in this
            // branch. Otherwise stranger authentication runs first and nextPage follows in its
            // callback.
            if (LoginManager.isLogin) {
                thread { nextPage() }
            } else {
                LoginManager.authByStranger(activity) { nextPage() }
            }
        }

        override fun doInBackground(vararg params: Void?): String {
            initSDK()
            return ""
        }
    }
    internal fun nextPage() {
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, an existing task was resumed, so
        // no screen is started and the splash only finishes. Otherwise appType "1" opens
        // MainActivity and any other value opens MainMonitorActivity.
        if (this.intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT == 0) {
            if (AppManager.appType == "1") {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                startActivity(Intent(this, MainMonitorActivity::class.java))
            }
        }
        finish()
    }

    /**
     * Called only from MyAsyncTask, which runs only once consent is stored, so these SDKs start
     * only after the user agrees.
     */
    private fun initSDK() {
        CrashReport.initCrashReport(this)
        Weixin.initAPI(applicationContext)
        SPTool.onAppCreate()
        // Sets fastjson globally to yield null on parse errors and to skip null property values.
        JSON.config(
            JSONReader.Feature.NullOnError,
            JSONReader.Feature.IgnoreNullPropertyValue,
            JSONReader.Feature.IgnoreSetNullValue
        )
        PushManager.getInstance().initialize(this)
        // Reports the location client's privacy notice as shown and agreed, matching the consent
        // already stored.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        val logStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(7)
            .tag("czf").build()
        // isLoggable always returns false, so this adapter drops every Logger message.
        Logger.addLogAdapter(object : AndroidLogAdapter(logStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean = false
        })



        // These static creators supply the default header and footer for every SmartRefreshLayout
        // built afterwards. The footer also turns off load-more when the content does not fill the
        // screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_blue_547aff))
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).apply { setDrawableSize(20f) }.also {
                it.visibility = View.VISIBLE
                //指定为经典Footer
                layout.setEnableLoadMoreWhenContentNotFull(false)
            }//默认列表数量不满一屏幕关闭上拉加载更多，如果需要打开请设置：ture
        }
    }

    /**
     * Writes the given string to logcat under the GETUI tag.
     */
    private fun initSDKOfMe(s: String) {
        Log.i("GETUI", s.toString())
    }
}
