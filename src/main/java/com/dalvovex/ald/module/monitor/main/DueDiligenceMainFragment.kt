/*
 * Shows the due-diligence screen as titled tabs over a ViewPager2. Every onResume rebuilds the
 * pager, picking the adapter by login state, so child pages are recreated on each resume.
 * initTabPage detaches the previous TabLayoutMediator and selection listener before installing new
 * ones, so repeated rebuilds do not stack listeners. curIndex survives rebuilds and restores the
 * last selected tab. The settings button opens only for logged-in users.
 */
package com.dalvovex.ald.module.monitor.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.LayoutDueDiligenceBinding
import com.dalvovex.ald.module.dueDiligence.dueDiligenceEntList.DueDiligenceEntListFragment
import com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList.DueDiligenceReportListFragment
import com.dalvovex.ald.module.dueDiligence.notLogin.DueDiligenceNotLoginFragment
import com.dalvovex.ald.module.dueDiligence.setting.DueDiligenceSettingActivity
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.user.LoginManager

class DueDiligenceMainFragment :
    BaseFragment(),
    DueDiligenceMainContract.V {

    /**
     * The presenter is built during field initialization, with this fragment as its view.
     */
    override val mPresenter: DueDiligenceMainContract.P =
        DueDiligenceMainPresenter(this)

    lateinit var binding: LayoutDueDiligenceBinding
    /*
     * 监听标签页的变化
     */
    private var mediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private val tabsNotLogin = arrayOf("企业尽职调查", "专项尽职调查")
    private val tabs = arrayOf("基础版", "专业版", "定制版")
    /**
     * Passed as the first argument to the logged-in list fragments; refreshDueDiligence also uses
     * it to choose the title.
     */
    private var pageType = "1"
    /**
     * Starts at 1, so the second tab shows first; the tab listener updates it and each rebuild
     * restores it.
     */
    private var curIndex = 1

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutDueDiligenceBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
    }

    private fun initTabPage(tabs: Array<String>, pagerAdapter:FragmentStateAdapter?) {
        //同步 tabLayout 和 ViewPager2 的指示器
        mediator?.detach()
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.pager.setUserInputEnabled(true)
        binding.pager.adapter = pagerAdapter
        // This is set after the new adapter and before attach, so the mediator selects the tab
        // matching this page.
        binding.pager.currentItem = curIndex
        binding.btnSetting.setOnClickListener { toSetting() }
        // With autoRefresh true, the tabs are rebuilt whenever the adapter reports data changes.
        mediator = TabLayoutMediator(binding.tabLayout, binding.pager,
            true
        ) { tab: TabLayout.Tab, position: Int -> tab.text = tabs[position] }
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 1, the same as the initial value.
                curIndex = tab?.position ?: 1
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        tabSelectedListener = tabListener
        // The listener is added before attach, so tab selections made while the mediator fills the
        // tabs also update curIndex.
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        mediator?.attach()
    }

    private fun toSetting() {
        if (!LoginManager.isLogin) {
            showToast("请先登录")
            return
        }
        startActivity(Intent(requireActivity(), DueDiligenceSettingActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Both branches label the pages from tabs; only the adapter and the title handling differ.
        if (LoginManager.isLogin) {
            // Clicks on the switch image are forwarded to the title view's click handler, though
            // the image is hidden right after.
            binding.imgDueDiligenceSwitch.setOnClickListener { binding.tvTitle.callOnClick() }
            initTabPage(tabs, PagerAdapter())
            binding.imgDueDiligenceSwitch.setVisibility(View.GONE)
        } else {
            binding.tvTitle.text = "尽职调查"
            binding.imgDueDiligenceSwitch.setVisibility(View.GONE)
            initTabPage(tabs, PagerNotLoginAdapter())
        }
    }

    /**
     * Sets the title from pageType, then rebuilds the pager with the logged-in adapter.
     */
    private fun refreshDueDiligence() {
        if (pageType == "1") {
            binding.tvTitle.text = "企业尽职调查"
        } else {
            binding.tvTitle.text = "专项尽职调查"
        }
        binding.imgDueDiligenceSwitch.setVisibility(View.GONE)
        initTabPage(tabs, PagerAdapter())
    }

    private inner class PagerAdapter : FragmentStateAdapter(this@DueDiligenceMainFragment) {
        override fun getItemCount(): Int {
            // The count comes from tabs, so positions 0 to 2 are used and the else branch only
            // covers indexes outside that range.
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // Positions 0 and 1 create the same fragment class with the same pageType, differing
            // only in the second argument.
            return when (position) {
                0 -> DueDiligenceEntListFragment(pageType, "base")
                1 -> DueDiligenceEntListFragment(pageType, "specialty")
                2 -> {
                    return DueDiligenceReportListFragment()
                }
                else -> Fragment()
            }
        }
    }

    private inner class PagerNotLoginAdapter : FragmentStateAdapter(this@DueDiligenceMainFragment) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {

            // Every position shows the same not-logged-in fragment.
            return when (position) {
                0 -> return DueDiligenceNotLoginFragment()
                1 -> DueDiligenceNotLoginFragment()
                2 -> DueDiligenceNotLoginFragment()
                else -> Fragment()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Group info is ignored on this screen.
     */
    override fun onGroupInfo(info: List<EntityMonitorGroup>) {

    }

}
