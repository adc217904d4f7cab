/*
 * Settings screen that inflates its layout and wires the back button to onBack. Its presenter is
 * built when the activity is constructed, with the activity itself passed in as the view; the
 * presenter adds nothing of its own.
 */
package com.dalvovex.ald.module.setting.info

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSettingCollectedBinding

class SettingCollectedActivity : BaseActivity(), SettingCollectedContract.V {
    private lateinit var binding:LayoutSettingCollectedBinding
    override fun initView() {
        binding = LayoutSettingCollectedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
    }

    override val mPresenter: SettingCollectedContract.P = SettingCollectedPresenter(this)
}
