/*
 * Builds the settings screen and wires each row to its action. The rows show the version and check
 * for updates, measure and clear the cache, log out, and open the account, push, about, permission
 * and document pages. initView inflates the binding and attaches every listener, and onCreate then
 * shows or hides logout according to login state. The account page needs a stored phone number and
 * the push page needs LoginManager.isLogin. The presenter adds nothing beyond its base class.
 */
package com.dalvovex.ald.module.setting

import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSettingBinding
import com.dalvovex.ald.module.TestActivity
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.setting.about.SettingAboutActivity
import com.dalvovex.ald.module.setting.account.SettingAccountActivity
import com.dalvovex.ald.module.setting.entity.EntityGatherInfo
import com.dalvovex.ald.module.setting.permission.SettingPermissionActivity
import com.dalvovex.ald.module.setting.push.SettingPushActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.FileTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.CommonAlertDialog

class SettingActivity : BaseActivity(), SettingContract.V {

    private lateinit var binding: LayoutSettingBinding
    override val mPresenter: SettingContract.P = SettingPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is assigned only in initView, so this line needs initView to
        // have run inside super.onCreate; otherwise it throws
        // UninitializedPropertyAccessException.
        binding.btnLogout.visibility = if (LoginManager.isLogin) View.VISIBLE else View.GONE
    }

    override fun initView() {
        binding = LayoutSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity = this
        binding.btnBack.setOnClickListener { activity.onBack() }

        //当前版本
        binding.tvVersion.text = "当前版本 1.0.257"
        binding.btnVersion.setOnClickListener { HttpManager.requestVersionInfo(activity) }

        //调试
        binding.btnDebug.visibility = View.GONE

        //清除缓存
        val size = FileTool.getCacheSize(this)
        // The size is read once when the view is built and is changed afterwards only by the clear
        // action below.
        val formatSize: String = FileTool.getFormatSize(size)
        binding.tvCache.text = formatSize
        binding.btnCache.setOnClickListener {
            CommonAlertDialog.Builder()
                .setTitle("提示")
                .setMessage("确定要清除缓存吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    FileTool.deleteCache(activity)
                    activity.showToast("缓存清除成功")
                    // After deletion the label is set to a fixed zero rather than measuring the
                    // cache again.
                    binding.tvCache.text = "0B"
                }
                .show(activity)
        }

        //退出
        binding.btnLogout.setOnClickListener {
            CommonAlertDialog.Builder()
                .setTitle("登出")
                .setMessage("确认退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    User.data = null
                    // User data and combo info are cleared before authByStranger runs, so the new
                    // session does not start with the old account's state; the screen then closes.
                    ComboManager.comboInfo = null
                    LoginManager.authByStranger(activity)
                    activity.finish()
                }
                .show(activity)
        }

        //账户安全
        binding.btnAccount.setOnClickListener {
            // This gate tests User.phone, not LoginManager.isLogin, which the push row uses.
            if (User.phone == null) {
                activity.showToast("请先登录")
                return@setOnClickListener
            }
            activity.startActivity(SettingAccountActivity::class.java)
        }

        //推送通知
        binding.btnPush.setOnClickListener {
            if (!LoginManager.isLogin) {
                activity.showToast("请先登录")
                return@setOnClickListener
            }
            activity.startActivity(SettingPushActivity::class.java)
        }

        //关于
        binding.btnAbout.setOnClickListener { activity.startActivity(SettingAboutActivity::class.java) }

        //权限管理
        binding.btnPermission.setOnClickListener { activity.startActivity(SettingPermissionActivity::class.java) }

        //调试
        binding.btnDebug.setOnClickListener { activity.startActivity(TestActivity::class.java) }

        //第三方信息共享清单
        binding.btnInfoShared.setOnClickListener {
            // This list opens as a PDF preview, while the other documents open through toFront.
            AppManager.pdfPreView(
                activity.activity,
                "https://h5.vendor.example/sfxy.pdf",
                "第三方信息共享清单"
            )
        }

        //个人信息收集清单
        if (LoginManager.isLogin) {
            binding.btnInfoCollected.visibility = View.VISIBLE
        } else {
            binding.btnInfoCollected.visibility = View.GONE
        }
        binding.btnInfoCollected.setOnClickListener {
            val androidId: String = Settings.System.getString(
                activity.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val data = EntityGatherInfo()
            // The phone number is masked by TextTool.hidePhoneNum before it leaves the screen;
            // with no phone, the field becomes an empty string.
            data.phone = User.phone?.let { TextTool.hidePhoneNum(it) } ?: ""
            data.androidId = androidId
            // The entity is serialized to a JSON string and passed as the route parameter of the
            // collection page.
            val params = JSON.toJSONString(data)
            AppManager.toFront(activity.activity, "/information-collection", params)
        }

        //用户协议
        binding.btnAgreement.setOnClickListener {
            AppManager.toFront(
                activity.activity,
                "https://h5.vendor.example/user-agreement"
            )
        }

        //隐私政策
        binding.btnPrivacy.setOnClickListener {
            AppManager.toFront(
                activity.activity,
                "https://h5.vendor.example/privacy-statement"
            )
        }
    }

}
