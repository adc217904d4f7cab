/*
 * Base class for activity pages that passes the Android lifecycle on to the page's presenter:
 * onCreate (with the launching intent), onStart, onResume, onPause, onStop and onDestroy each
 * reach mPresenter after the matching super call. It registers the activity with AppManager on
 * create and removes it on destroy. It sends back presses to the overridable onBack, forces
 * portrait, and makes the status bar transparent before the subclass's initView runs. Presenters
 * reach it through IView to show toasts and a reused loading dialog. A two-step permission flow
 * keeps one pending action, shows an explanation snackbar and asks the system; the action runs
 * only when every permission is granted.
 */
package com.dalvovex.ald.base

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.module.loading.LoadingDialog
import com.dalvovex.ald.module.loading.ProgressDialog
import com.dalvovex.ald.widget.TopSnackbarFactory

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeCompat

/**
 *  des:基本活动页
 *
 */
abstract class BaseActivity : AppCompatActivity(), IView {
    //当前 Activity 的 ResultLaunch
    private var resultLaunch: ActivityResultLauncher<Intent>? = null

    //当前 Activity 的 permissionLauncher
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private val mNextLocalRequestCode = AtomicInteger()

    /**
     * Created on the first showLoading call, reused by later calls, and set to null in onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("${localClassName}http", "onCreate")
        super.onCreate(savedInstanceState)
        AppManager.addActivity(this)
        // The callback is enabled (true), so every back press or back gesture goes to onBack
        // instead of the default handling; subclasses override onBack to intercept it.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
        // The presenter sees the launching intent before the window is styled and before initView
        // runs.
        mPresenter.onCreate(intent)
        //初始化状态栏为透明
        initStatusBar()
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView()  // 状态栏完成之后再初始化
    }

    open fun handleInsets(insets: WindowInsets): WindowInsets {
        return insets.consumeSystemWindowInsets()
    }

    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun getActivity(): Activity = this

    /**
     * Property forms of getActivity() and getViewLifecycleOwner().
     */
    val activity: BaseActivity
        @JvmName("activity") get() = this

    val viewLifecycleOwner: LifecycleOwner
        @JvmName("viewLifecycleOwner") get() = this

    /**
     * 生命周期，进入可见状态
     */
    @CallSuper
    override fun onStart() {
        Log.d(localClassName, "onStart")
        super.onStart()
        mPresenter.onStart()
    }

    override fun onResume() {
        Log.d(localClassName, "onResume")
        // Re-applies AutoSize's width-based density conversion to the underlying Resources each
        // time the page resumes.
        runOnUiThread { AutoSizeCompat.autoConvertDensity(super.getResources(), 411f, true); }
        // The system permission dialog pauses this page and then resumes it, so an explanation
        // snackbar that is still visible is closed and dropped here.
        if (snackPermission?.isShown == true) {
            snackPermission?.dismiss()
            snackPermission = null
        }
        super.onResume()
        mPresenter.onResume()
    }

    override fun onPause() {
        Log.d(localClassName, "onPause")
        super.onPause()
        mPresenter.onPause()
    }


    override fun onStop() {
        Log.d(localClassName, "onStop")
        super.onStop()
        mPresenter.onStop()
    }

    override fun onDestroy() {
        Log.d(localClassName, "onDestroy")
        super.onDestroy()
        // The dialog reference and any pending permission action are dropped so neither outlives
        // the activity; presenter teardown follows, and then the AppManager entry is removed.
        loadingDialog = null
        blockHanged = null
        mPresenter.onDestroy()
        AppManager.removeActivity(this)
    }

    open fun onBack(){
        finish()
    }

    override fun showLoading(
        msg: String,
        cancelable: Boolean,
        listener: DialogInterface.OnCancelListener?
    ) {
        // lifecycleScope runs the block on the main thread and cancels it once the activity is
        // destroyed, so presenters may call this from any thread; the dialog is built once and
        // reused.
        lifecycleScope.launch {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this@BaseActivity)
            }
            loadingDialog!!.show(msg = msg, cancelable = cancelable, listener = listener)
        }
    }

    override fun dismissLoading() {
        // Going through the same scope keeps a dismiss in order after any queued showLoading
        // block.
        lifecycleScope.launch {
            loadingDialog?.dismiss()
        }
    }

    private var mProgressDialog: ProgressDialog? = null

    /**
     * Creates the dialog lazily and then keeps it, so after the first call this never returns
     * null.
     */
    private fun getMProgressDialog(): ProgressDialog? {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
        }
        return mProgressDialog
    }

    /**
     * 显示进度
     */
    fun showProgress(progress: Int = 0) {
        // The value is set on every call, but show(progress) is called only while the dialog is
        // not showing. For example, showProgress(40) followed by showProgress(80) opens the dialog
        // once and then moves it to 80.
        getMProgressDialog()?.setProgress(progress)
        if (getMProgressDialog()?.isShowing != true) {
            getMProgressDialog()?.show(progress)
        }
    }

    /**
     * 移除进度
     */
    fun dismissProgress() {
        getMProgressDialog()?.dismiss()
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        // Lays content out fullscreen behind a transparent status bar with light-status-bar (dark)
        // icons; the navigation bar is hidden, and with immersive sticky it reappears only briefly
        // after a swipe.
        val decorView: View = window.decorView
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun showToast(msg: String, duration: Int) {
        // runOnUiThread lets presenters call this from a background thread.
        runOnUiThread { Toast.makeText(this, msg, duration).show() }
    }

    private fun getIntentParam(): String? {
        val extras = intent.extras
        return extras?.getString("paramString")
    }


    fun startActivity(cls: Class<*>) {
        // The intent names its target class explicitly, so ACTION_VIEW does not change which
        // activity opens.
        val intent = Intent(this, cls).setAction(Intent.ACTION_VIEW)
        startActivity(intent)
    }

    fun startActivityForResult(cls: Class<*>, requestCode: Int) {
        val intent = Intent(this, cls).setAction(Intent.ACTION_VIEW)
        startActivityForResult(intent, requestCode)
    }

    fun alertMessage(msg: String) {
        // The neutral button has a null listener, so pressing it only closes the dialog.
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setNeutralButton("确定", null)
            .create().show()
    }

    //记录权限申请成功后执行的方法块
    private var blockHanged: (() -> Unit)? = null

    /**
     * Explanation shown while a permission request is pending; it is closed in onResume or when
     * all permissions are granted.
     */
    private var snackPermission: Snackbar? = null

    /**
     * 两级权限请求：已具备权限时直接执行，否则显示权限说明并向系统申请，授权后再执行
     */
    fun runWithPermissions(
        vararg permissions: String,
        deniedTitle: String = "标题",
        deniedDesc: String = "介绍",
        action: () -> Unit,
    ) {
        //内置1、系统里面已经具备权限，直接执行
        if (checkPermissions(*permissions)) {
            action()
            return
        }
        // Only one pending action is kept, so a second request made before the result arrives
        // replaces the first.
        this.blockHanged = action//先保存，执行申请操作后，如果拿到权限立即执行
        snackPermission =
            TopSnackbarFactory.create(
                this,
                deniedTitle,
                deniedDesc
            )//弹框2：顶部显示权限说明
        snackPermission?.show()
        // Request code 0 is fixed, and onRequestPermissionsResult does not check the code.
        requestPermissions(permissions, 0) //内置1：向系统申请权限
    }

    /**
     * The array form used by most callers.
     */
    @JvmName("runWithPermissionArray")
    fun runWithPermissions(
        permissions: Array<String>,
        deniedTitle: String,
        deniedDesc: String,
        successFunction: () -> Unit
    ) = runWithPermissions(*permissions, deniedTitle = deniedTitle, deniedDesc = deniedDesc, action = successFunction)

    fun checkPermissions(vararg permissions: String): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED. One missing permission makes the result false,
        // and an empty argument list counts as granted.
        permissions.forEach { if (checkSelfPermission(it) != 0) return false }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults : IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted, so the pending action is discarded.
        if (grantResults.isEmpty()) {
            blockHanged = null
            return
        }
        grantResults.forEach {
            // -1 is PERMISSION_DENIED. A single denial discards the action and leaves the snackbar
            // for onResume to close.
            if (it == -1) {
                blockHanged = null
                return
            }
        }
        if (snackPermission?.isShown == true)
            snackPermission?.dismiss()
        // When every permission is granted, the explanation is hidden and the stored action runs
        // exactly once before it is cleared.
        blockHanged?.invoke()
        blockHanged = null
    }

    abstract fun initView()

    /**
     * 返回一个color值
     *
     * @param theme 主题
     * @return Int
     */
    fun getColorCompat(@ColorRes res: Int, theme: Resources.Theme? = null) =
        ResourcesCompat.getColor(resources, res, theme)

    /**
     * 返回一个Drawable对象
     *
     * @param theme 主题
     * @return Drawable?
     */
    fun getDrawableCompat(
        @DrawableRes res: Int,
        theme: Resources.Theme? = null
    ): Drawable? {
        return ResourcesCompat.getDrawable(resources, res, theme)
    }
}
