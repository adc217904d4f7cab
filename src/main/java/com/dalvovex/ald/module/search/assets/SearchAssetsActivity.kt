/*
 * Hosts a two-page ViewPager2 whose pages change only through the two tab views, because swiping
 * is turned off. setTab keeps the tabs' selected state, the pager position and the stored current
 * index in step. The pager adapter builds the clue page at position 0 and the status page
 * otherwise.
 */
package com.dalvovex.ald.module.search.assets

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutAssetsBinding
import com.dalvovex.ald.module.search.assets.clue.AssetsClueFragment
import com.dalvovex.ald.module.search.assets.status.AssetsStatusFragment

class SearchAssetsActivity : BaseActivity(), SearchAssetsContract.V {
    override val mPresenter: SearchAssetsContract.P = SearchAssetsPresenter(this)
    private lateinit var binding: LayoutAssetsBinding
    /**
     * This is null until the first setTab, so the call at the end of initView always applies.
     */
    private var currentTab: Int? = null

    override fun initView() {
        binding = LayoutAssetsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBack()
        }

        binding.pager.adapter = PagerAdapter()
        // With swiping off, the pager cannot move away from currentTab without going through
        // setTab.
        binding.pager.isUserInputEnabled = false
        binding.tabClue.setOnClickListener {
            setTab(0)
        }
        binding.tabStatus.setOnClickListener {
            setTab(1)
        }
        setTab(0)
    }

    private fun setTab(tab: Int) {
        // Tapping the tab that is already shown does nothing; for example, tapping the clue tab
        // while on 0 skips every step.
        if (currentTab == null || tab != currentTab) {
            if (tab == 0) {
                binding.tabClue.isSelected = true
                binding.tabStatus.isSelected = false
            } else if (tab == 1) {
                binding.tabClue.isSelected = false
                binding.tabStatus.isSelected = true
            }
            binding.pager.currentItem = tab
            currentTab = tab
        }
    }

    private inner class PagerAdapter : FragmentStateAdapter(this@SearchAssetsActivity) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 gives the status fragment, and getItemCount keeps
            // positions to 0 and 1.
            return if (position == 0) AssetsClueFragment() else AssetsStatusFragment()
        }

    }
}
