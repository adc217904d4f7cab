/*
 * Account settings screen that shows the stored phone and opens the password and unregister
 * screens. After confirmation, it logs out by clearing User.data and ComboManager.comboInfo and
 * then closing itself. It also listens on the "Login.update" FlowBus channel. Whenever an event
 * arrives while User.data is null, it closes, so the screen does not stay open after the user is
 * logged out elsewhere.
 */
package com.dalvovex.ald.module.setting.account

import android.annotation.SuppressLint
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSettingAccountBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.setting.account.pwd.SettingPwdActivity
import com.dalvovex.ald.module.setting.account.unregister.SettingUnregActivity
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.CommonAlertDialog

class SettingAccountActivity : BaseActivity(), SettingAccountContract.V {
    private lateinit var binding: LayoutSettingAccountBinding
    override val mPresenter = SettingAccountPresenter(this)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding = LayoutSettingAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.btnPwd.setOnClickListener {
            startActivity(SettingPwdActivity::class.java)
        }
        binding.btnUnregister.setOnClickListener {
            startActivity(SettingUnregActivity::class.java)
        }
        binding.btnLogout.setOnClickListener {
            CommonAlertDialog.Builder().setTitle("登出")
                .setMessage("确认退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    User.data = null
                    // Combo info is cleared together with the user data, so none of it outlives
                    // the logout once this screen finishes.
                    ComboManager.comboInfo = null
                    this.finish()
                }.show(this)
        }
        // The label is only filled when a phone is stored; otherwise it keeps its layout text.
        User.phone?.let {
            binding.tvPhone.text = it
        }
        // The payload, typed Unit?, is ignored. Each event just re-checks User.data, so any login
        // change that leaves no user closes this screen.
        FlowBus.with<Unit?>("Login.update")
            .register(this) {
                if (User.data == null) {
                    this.finish()
                }
            }
    }
}
