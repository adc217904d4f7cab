package com.dalvovex.ald.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

/**
 *
 * <pre>
 * desc: tab + viewpage2 基类
 * </pre>
 */
interface TabBindPage {
    /**
     * A rebuilt screen's pager shows the pages the system restored, not the new ones its host has
     * just made: this gives the restored page of [page]'s class, or [page] when there is none.
     */
    fun <T : Fragment> restoredPage(fragmentManager: FragmentManager, page: T): T {
        @Suppress("UNCHECKED_CAST")
        return fragmentManager.fragments.find { it.javaClass == page.javaClass } as T? ?: page
    }

    /**
     * Tab i is paired with page i, so tabs must follow the adapter's order and match its page
     * count.
     */
    fun tabBindPage(
        tabs: Array<String>,
        tabLayout: TabLayout,
        viewPager2: ViewPager2,
        pagerAdapter: FragmentStateAdapter
    ) {
        viewPager2.apply {
            isUserInputEnabled = true
            offscreenPageLimit = 1
            adapter = pagerAdapter
            tabs.forEach {
                //循环加Tab
                tabLayout.addTab(tabLayout.newTab().setText(it))
            }
            //给ViewPager2增加滑动监听
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // A null tab, when there are more pages than tabs, leaves the selection
                    // unchanged.
                    tabLayout.getTabAt(position)?.select()
                }
            })
            //给TabLayout增加选择监听
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Setting the item that is already current does not fire onPageSelected again,
                    // so the two listeners don't loop.
                    viewPager2.currentItem = tab?.position!!
                }
            })
        }
    }
}
