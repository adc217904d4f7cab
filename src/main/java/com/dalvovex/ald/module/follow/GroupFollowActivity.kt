/*
 * Builds a two-tab follow screen from two GroupFollowFragmnet list pages, created up front with
 * types 1 and 2 and stored in fragments. tabBindPage links the tab layout to a ViewPager2 whose
 * adapter hands back those same stored instances, so later calls act on the pages that are shown.
 * Each fragment's callback resets its tab label. Once binding is done, doSearch runs on both
 * fragments.
 */
package com.dalvovex.ald.module.follow

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutGroupFollowActivityBinding

//圈子关注页
class GroupFollowActivity : BaseActivity(), GroupFollowContract.V,TabBindPage {

    private lateinit var binding:LayoutGroupFollowActivityBinding
    /**
     * Selected page index; it starts at 0 and is updated by the page-change callback.
     */
    private var currentIndex = 0

    override val mPresenter: GroupFollowContract.P =
        GroupFollowPresenter(
            this
        )

    private var tabs = arrayOf("企业", "人员")
    //存储所有fragment
    private val fragments = ArrayList<BaseListFragment>()

    override fun initView() {
        binding = LayoutGroupFollowActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewTitle.titleGoback.setOnClickListener {
            finish()
        }
        binding.viewTitle.titleTxet.text = "我的关注"
        // The callback's argument is ignored, and the tab text is reset to its fixed label.
        fragments.add(GroupFollowFragmnet(1) { _ ->
            binding.tabLayout.getTabAt(0)?.text = tabs[0]
        })
        fragments.add(GroupFollowFragmnet(2) { _ ->
            binding.tabLayout.getTabAt(1)?.text = tabs[1]
        })
        tabBindPage(tabs, binding.tabLayout, binding.viewPager, PagerAdapter())
        // A limit equal to the tab count keeps both pages retained while swiping.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.tabLayout.setScrollPosition(currentIndex, 0f, true)
        binding.viewPager.currentItem = currentIndex
        binding.viewPager.registerOnPageChangeCallback(doppelgangerPageChangeCallback)
        for (index in tabs.indices) {
            fragments[index].doSearch("")
        }

    }


    private inner class PagerAdapter : FragmentStateAdapter(this@GroupFollowActivity) {
        override fun getItemCount(): Int = tabs.size

        /**
         * Positions other than 0 and 1 get a blank Fragment.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> {
                fragments[0]
            }
            1 -> {
                fragments[1]
            }
            else -> {
                Fragment()
            }
        }
    }

    private val doppelgangerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentIndex = position
            binding.viewPager.currentItem = position
        }
    }

}
