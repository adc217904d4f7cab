/*
 * Shows the monitoring-settings screen as two tabs in a ViewPager2 and fills them from data the
 * presenter loads. The presenter calls onPropertyEluesInfo with three option trees: the first goes
 * to the clue-type page, the other two go to the related-party page. Each call rebuilds the
 * fragments list before a new PagerAdapter is bound, because the adapter hands out pages from that
 * list by position. Reset makes the presenter fetch again, which runs the same rebuild, and
 * confirm asks the presenter to submit.
 */
package com.dalvovex.ald.module.assetClue.mine.setting

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutSettingAssetClueFrameBinding
import com.dalvovex.ald.module.assetClue.mine.setting.fragment.SettingAssetClueTypeFragment
import com.dalvovex.ald.module.assetClue.mine.setting.fragment.SettingMultilevelFragment.OptionEntity
import com.dalvovex.ald.module.assetClue.mine.setting.fragment.SettingaffiliatedPartyFragment

class SettingAssetClueActivity : BaseActivity(), SettingAssetClueContract.V, TabBindPage {
    /**
     * Built when the activity is constructed, with this activity as its view, so the presenter can
     * call back into onPropertyEluesInfo.
     */
    override val mPresenter: SettingAssetClueContract.P = SettingAssetCluePresenter(this)
    /**
     * The number of titles sets getItemCount, so a third title without a matching fragment would
     * show a blank Fragment from the else branch.
     */
    private val tabs = arrayOf("定制财产线索类型", "定制关联方")
    /**
     * Rebuilt on every fill, and read by createFragment at fixed positions 0 and 1.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var binding: LayoutSettingAssetClueFrameBinding

    override fun initView() {
        binding = LayoutSettingAssetClueFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonTopBackTitle.tvTitle.text = "监控设置"
        binding.commonTopBackTitle.btnBack.setOnClickListener { finish() }
        binding.commonTopBackTitle.imgLogo.visibility = View.GONE
        // Reset fetches the settings again, so any local choices are replaced by the server's copy
        // when the pages are rebuilt.
        binding.btnReset.setOnClickListener { mPresenter.onBtnReset() }
        binding.btnConfirm.setOnClickListener {
            mPresenter.onBtnConfirmClick()
        }
    }

    override fun onPropertyEluesInfo(
        optionEntitys: MutableList<OptionEntity>,
        optionEntitys1: MutableList<OptionEntity>,
        optionEntitys2: MutableList<OptionEntity>
    ) {
        // Cleared so that a second fill after reset replaces the two pages rather than appending,
        // which keeps indexes 0 and 1 pointing at the new pages.
        fragments.clear()
        // On a rebuilt screen's first fill the pager shows the pages the system restored (tagged
        // "f" and the position), not new ones, so those are handed the lists and drawn again.
        val restored = if (binding.pager.adapter == null) supportFragmentManager else null
        fragments.add((restored?.findFragmentByTag("f0") as? SettingAssetClueTypeFragment)
            ?.also { it.optionEntitys = optionEntitys; it.initView() } ?: SettingAssetClueTypeFragment(optionEntitys))
        fragments.add((restored?.findFragmentByTag("f1") as? SettingaffiliatedPartyFragment)
            ?.also { it.optionEntitys1 = optionEntitys1; it.optionEntitys2 = optionEntitys2; it.initView() }
            ?: SettingaffiliatedPartyFragment(optionEntitys1, optionEntitys2))

        // Removes the tabs from an earlier fill before the titles are bound again with a fresh
        // adapter.
        binding.tabLayout.removeAllTabs()
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
    }

    /**
     * Returns the fragments already built in onPropertyEluesInfo instead of creating new ones, so
     * it must only be bound after that list is filled.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@SettingAssetClueActivity) {
        override fun getItemCount(): Int = tabs.size
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> Fragment()
            }
        }
    }

}
