/*
 * Hosts two tabs in a ViewPager2, one for the enterprise monitor list and one for the personal
 * monitor list. newInstance stores a time value in the arguments, createView reads it back, and
 * initView builds both child fragments with it and links them to the tabs. Each tab title is a
 * fixed label followed by a count that the child fragment reports through its callback. onResume
 * also asks MonitorManager for the personal count and rewrites the second tab's title.
 */
package com.dalvovex.ald.module.monitor.main.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.LayoutMonitorListBinding
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.main.entList.MonitorEntListFragment
import com.dalvovex.ald.module.monitor.main.personList.MonitorPersonListFragment

class MonitorListFragment : BaseFragment(),
    MonitorListContract.V
{
    private var mediator: TabLayoutMediator? = null

    var timeValue = ""

    companion object
    {
        fun newInstance(timeValue: String): MonitorListFragment
        {
            val f = MonitorListFragment()
            val bundle = Bundle()
            bundle.putString("timeValue", timeValue)
            f.arguments = bundle
            return f
        }
    }

    override val mPresenter: MonitorListContract.P = MonitorListPresenter(this)
    lateinit var binding: LayoutMonitorListBinding

    override fun createView(inflater: LayoutInflater): View
    {
        binding = LayoutMonitorListBinding.inflate(inflater)
        arguments?.let {
            // A missing argument falls back to an empty string.
            timeValue = it.getString("timeValue") ?: ""
        }
        return binding.root
    }

    override fun onResume()
    {
        super.onResume()
        // Runs on every resume and uses only the monitor value, so a result of 5 sets the second
        // tab to its label followed by 5.
        MonitorManager.requestListPerson(timeValue) { monitor, risk, items ->
            val item = binding.tabLayout.getTabAt(1)
            item?.text = tabs[1] + monitor
        }
    }

    override fun initView()
    {
        val fragMentOne = MonitorEntListFragment.newInstance(timeValue) {
            val item = binding.tabLayout.getTabAt(0)
            // A blank count is shown as "0".
            item?.text = tabs[0] + it.ifBlank { "0" }
        }
        val fragmentTwo = MonitorPersonListFragment.newInstance(timeValue) {
            val item = binding.tabLayout.getTabAt(1)
            item?.text = tabs[1] + it
        }
        fragments.add(fragMentOne)
        fragments.add(fragmentTwo)
        // Swiping is turned off, so the page changes only when a tab is tapped.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = PagerAdapter()
        // This callback sets only the bare labels. The counts are appended later by the child
        // callbacks and by onResume.
        mediator = TabLayoutMediator(binding.tabLayout, binding.pager, true, false) { tab, position ->
            tab.text = tabs[position]
        }
        mediator?.attach()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        mediator?.detach()
    }

    // Property initializers run when the object is built, so these are ready before initView.
    // createFragment indexes fragments by tab position, so the list needs at least as many entries
    // as there are tabs.
    private val tabs = arrayOf("企业 ", "个人 ")
    private val fragments = mutableListOf<Fragment>()

    private inner class PagerAdapter : FragmentStateAdapter(this)
    {
        override fun getItemCount(): Int
        {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment
        {
            // Returns the instances built in initView rather than new ones.
            return fragments[position]
        }
    }
}
