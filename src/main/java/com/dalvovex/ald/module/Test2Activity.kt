/*
 * Shows an eight-tab swipeable pager: a ViewPager2 gets a FragmentStateAdapter whose page count
 * comes from strArray, and each page index maps to a fixed fragment type. A TabLayoutMediator then
 * ties the tab strip to the pager and labels each tab from the same array, so the labels and page
 * count always stay in step.
 */
package com.dalvovex.ald.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.databinding.LayoutTest2Binding
import com.dalvovex.ald.module.home.HomeFragment
import com.dalvovex.ald.module.monitor.main.DueDiligenceMainFragment
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.personal.PersonalFragment

class Test2Activity : AppCompatActivity() {

    private var keyHistory: String = "TestActivity"

    val strArray =
        arrayOf<String>("关注", "推荐", "视频", "直播", "图片", "段子", "精华", "热门")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LayoutTest2Binding = LayoutTest2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return strArray.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> HomeFragment()
                    1 -> MonitorFragment()
                    2 -> DueDiligenceMainFragment()
                    // The item count is eight, so positions 3 through 7 all get their own
                    // PersonalFragment instance.
                    3, 4, 5, 6, 7, 8 -> PersonalFragment()
                    else -> Fragment()
                }
            }

        }
        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                tab.text = strArray[position]
            }
        // attach() is called after the adapter is set because the mediator needs the pager's
        // adapter to build the tabs.
        tabLayoutMediator.attach()
    }
}
