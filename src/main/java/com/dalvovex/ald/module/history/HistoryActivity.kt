/*
 * Shows a browsing-history screen with four tabs, each backed by a HistoryAllFragment built with
 * its tab index. initView inflates the layout, sets the title and back button, fills the fragment
 * list, then passes the tab titles, TabLayout, ViewPager2 and adapter to tabBindPage. The adapter
 * hands out fragments from that list, so the list must be filled before the adapter is used.
 * HistoryPresenter is created with this activity as its view.
 */
package com.dalvovex.ald.module.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutHistoryBinding
import com.dalvovex.ald.module.history.fragment.HistoryAllFragment

class HistoryActivity  : BaseActivity(),HistoryContract.V,TabBindPage {

    override val mPresenter: HistoryContract.P = HistoryPresenter(this)
    private lateinit var binding:LayoutHistoryBinding
    private var	type = 1
    private var tabs = arrayOf("全部","企业", "人员", "其他")
    private val fragments: MutableList<BaseFragment> = ArrayList()

    override fun initView() {
        binding = LayoutHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewUp.titleTxet.text = "浏览历史"


        binding.viewUp.titleGoback.setOnClickListener {
            finish()
        }
        for (index in tabs.indices){
            // Each fragment gets a callback that sets its own tab's text back to the plain title,
            // e.g. the fragment at index 2 writes tabs[2] to tab 2.
            fragments.add(HistoryAllFragment(index){
                binding.tabLayout.getTabAt(index)?.text = tabs[index]
            })
        }
        tabBindPage(tabs, binding.tabLayout, binding.viewpager2,PagerAdapter())
        binding.viewpager2.registerOnPageChangeCallback(doppelgangerPageChangeCallback)
        // The off-screen limit equals the tab count, so all four pages stay alive instead of being
        // recreated on swipe.
        binding.viewpager2.offscreenPageLimit = tabs.size
    }

    private inner class PagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return tabs.size
        }
        /**
         * Positions 0 to 3 return the prebuilt fragments. Any other position gets an empty
         * Fragment, which getItemCount keeps from being asked for.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                2 -> fragments[2]
                3 -> fragments[3]
                else -> Fragment()
            }
        }
    }
    var doppelgangerPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.viewpager2.currentItem = position
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
