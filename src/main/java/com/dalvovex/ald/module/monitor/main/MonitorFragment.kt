/*
 * Shows four monitor list tabs in a ViewPager2, each backed by a MonitorListFragment created with
 * its own key. Unlike the due-diligence fragment, it builds the pager and mediator once, in
 * initView. It implements DueDiligenceMainContract.V and uses DueDiligenceMainPresenter. The add
 * button opens MonitorAddActivity without a login check, while settings require a login.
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
import com.dalvovex.ald.databinding.LayoutMonitorBinding
import com.dalvovex.ald.module.monitor.add.MonitorAddActivity
import com.dalvovex.ald.module.monitor.entity.EntityMonitorGroup
import com.dalvovex.ald.module.monitor.main.list.MonitorListFragment
import com.dalvovex.ald.module.monitor.setting.MonitorSettingActivity
import com.dalvovex.ald.module.user.LoginManager

class MonitorFragment :
    BaseFragment(),
    DueDiligenceMainContract.V {

    /**
     * The presenter is created at field initialization, with this fragment as its view.
     */
    override val mPresenter: DueDiligenceMainContract.P =
        DueDiligenceMainPresenter(this)
    lateinit var binding: LayoutMonitorBinding
    private var mediator: TabLayoutMediator? = null
    private var currentTab: View? = null
    /**
     * The order of these labels sets the tab order and matches the positions in
     * PagerAdapter.createFragment.
     */
    private val tabs = arrayOf("日报", "周报", "月报", "全部")

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutMonitorBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        binding.pager.setUserInputEnabled(true)
        // The adapter is set before the mediator attaches, since TabLayoutMediator.attach needs
        // the pager to already have an adapter.
        binding.pager.adapter = PagerAdapter()
        binding.btnAdd.setOnClickListener { onAddClick() }
        binding.btnSetting.setOnClickListener { toSetting() }
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            true
        ) { tab: TabLayout.Tab, position: Int -> tab.text = tabs[position] }
        mediator?.attach()
    }

    private fun toSetting() {
        // When not logged in, this shows a toast and returns without opening settings.
        if (!LoginManager.isLogin) {
            showToast("请先登录")
            return
        }
        startActivity(Intent(requireActivity(), MonitorSettingActivity::class.java))
    }

    private fun onAddClick() {
        startActivity(Intent(activity, MonitorAddActivity::class.java))
    }

    private inner class PagerAdapter : FragmentStateAdapter(this@MonitorFragment) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MonitorListFragment.newInstance("day")
                1 -> MonitorListFragment.newInstance("week")
                2 -> MonitorListFragment.newInstance("month")
                // The fourth tab passes an empty string instead of a period key.
                3 -> MonitorListFragment.newInstance("")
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
