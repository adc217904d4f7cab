/*
 * Shows User.username and a membership badge, and opens the group and message screens from
 * buttons. initView builds the layout, then onCreate asks the presenter for combo info, which
 * comes back through onComboInfo to pick the badge image.
 */
package com.dalvovex.ald.module.monitor.setting

import android.os.Bundle
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutMonitorSettingBinding
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.monitor.group.MonitorGroupActivity
import com.dalvovex.ald.module.monitor.msg.MonitorMsgActivity
import com.dalvovex.ald.module.monitor.scheme.MonitorSchemeActivity
import com.dalvovex.ald.module.user.User

class MonitorSettingActivity : BaseActivity(), MonitorSettingContract.V {
    private lateinit var binding: LayoutMonitorSettingBinding
    override val mPresenter: MonitorSettingContract.P = MonitorSettingPresenter(this)

    override fun initView() {
        binding = LayoutMonitorSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnGroup.setOnClickListener {
            onGroupClick()
        }
        binding.btnMsg.setOnClickListener {
            onMsgClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is set only in initView, so this line needs initView to have run
        // inside super.onCreate.
        binding.tvName.text = User.username

        // When ComboManager already holds info, onComboInfo runs during this call.
        mPresenter.requestComboInfo()
    }

    override fun onComboInfo(info: EntityComboInfo?) {
        // Maps userIdentity to a badge. For example, "2" gives icon_monitor_setting_vip_1, while a
        // null info, a null identity or any value other than "1" to "3" gets the same image as
        // "1".
        binding.iconVip.setImageResource(
            when (info?.userIdentity) {
                "1" -> R.mipmap.icon_monitor_setting_vip_0
                "2" -> R.mipmap.icon_monitor_setting_vip_1
                "3" -> R.mipmap.icon_monitor_setting_vip_2
                else -> R.mipmap.icon_monitor_setting_vip_0
            }
        )
    }

    private fun onSchemeClick() {
        startActivity(MonitorSchemeActivity::class.java)
    }

    private fun onGroupClick() {
        startActivity(MonitorGroupActivity::class.java)
    }

    private fun onMsgClick() {
        startActivity(MonitorMsgActivity::class.java)
    }
}
