/*
 * Shows the about screen with a fixed version label and lets the user flip AppManager.appType
 * between "2" and "1" through a confirmation dialog. After confirming, the app exits, because the
 * dialog says the switch only takes effect on re-entry.
 */
package com.dalvovex.ald.module.setting.about

import android.annotation.SuppressLint
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSettingAboutBinding
import com.dalvovex.ald.widget.CommonAlertDialog

class SettingAboutActivity : BaseActivity(), SettingAboutContract.V {
    private lateinit var binding: LayoutSettingAboutBinding
    override val mPresenter = SettingAboutPresenter(this)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding = LayoutSettingAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvVersion.text = "问道云1.0.257"
        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.iconAboutUs.setOnClickListener {
            // The label comes from the current appType, and any value other than "2" is treated
            // like "1". The confirm step below likewise writes "2" for every such value.
            val appName = if (AppManager.appType == "2") {
                "问道云"
            } else {
                "风险监控"
            }
            CommonAlertDialog.Builder().setTitle("系统切换")
                .setMessage("确认切换到 ($appName) 吗？此操作需要退出应用重新进入才可生效！")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    if (AppManager.appType == "2") {
                        AppManager.appType = "1"
                    } else {
                        AppManager.appType = "2"
                    }
                    // The app exits right after appType is written, which matches the restart the
                    // dialog message asks for.
                    AppManager.exitApp()
                }
                .show(this)
        }
    }
}
