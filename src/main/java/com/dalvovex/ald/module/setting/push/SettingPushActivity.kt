/*
 * Shows the push-notification settings screen and keeps its five switches in step with the saved
 * settings through the presenter. initView inflates the layout and wires the back and notification
 * buttons. Each onResume refreshes the notification-state label and asks the presenter for
 * settings, which come back through onInfoCallback. onStop reads the switches back into an entity
 * and hands it to the presenter.
 */
package com.dalvovex.ald.module.setting.push

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSettingPushBinding
import com.dalvovex.ald.module.setting.push.entity.EntitySettingPush

class SettingPushActivity : BaseActivity(), SettingPushContract.V {
    override val mPresenter: SettingPushContract.P = SettingPushPresenter(this)

    /**
     * Assigned only in initView, so that must run before onResume, onInfoCallback or onStop touch
     * it, or they throw.
     */
    private lateinit var binding: LayoutSettingPushBinding
    override fun initView() {
        binding = LayoutSettingPushBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnNotify.setOnClickListener { AppManager.toSettingNotification(this) }
    }

    override fun onResume() {
        super.onResume()
        // The label is re-read on every resume, so it reflects any change made while the screen
        // was in the background.
        val notifyEnable = AppManager.isNotifyEnable(this)
        if (notifyEnable) {
            binding.tvNotifyState.text = "已开启"
        } else {
            binding.tvNotifyState.text = "未开启"
        }
        mPresenter.requestInfo()
    }

    override fun onInfoCallback(info: EntitySettingPush) {
        // Only the exact string "1" turns a switch on; null or any other value leaves it off.
        binding.swEvent.isChecked = info.dynamic == "1"
        binding.swNews.isChecked = info.consult == "1"
        binding.swSeal.isChecked = info.promotionalactivity == "1"
        binding.swSystem.isChecked = info.systemnotification == "1"
        binding.swInterest.isChecked = info.pushcontent == "1"
    }

    /**
     * All five switches are sent on every stop, even when unchanged, encoded back as "1" or "0".
     * The presenter posts them only once the saved settings have been read.
     */
    override fun onStop() {
        val entity = EntitySettingPush().apply {
            dynamic = if (binding.swEvent.isChecked) "1" else "0"
            consult = if (binding.swNews.isChecked) "1" else "0"
            promotionalactivity = if (binding.swSeal.isChecked) "1" else "0"
            systemnotification = if (binding.swSystem.isChecked) "1" else "0"
            pushcontent = if (binding.swInterest.isChecked) "1" else "0"
        }
        mPresenter.requestUpdate(entity)
        super.onStop()
    }

}
