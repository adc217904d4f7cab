/*
 * Screen that searches bond data across eight tabbed categories. Before the first search it shows
 * the saved search history for the selected tab and popular words from PopularManager. A search
 * hides both sections, shows the pager and sends the same key to every BondComFragment. Each
 * fragment reports its result count back, and the count is written into its tab title. The adapter
 * hands the pre-built fragments to the pager by position.
 */
package com.dalvovex.ald.module.search.bond

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutBondMainBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.tools.SPTool

class BondActivity : BaseActivity(), BondContract.V, TabBindPage {
    private lateinit var binding: LayoutBondMainBinding
    override val mPresenter: BondContract.P = BondPresenter(this)

    /**
     * Holds one page per tab, in tab order. It is filled in initView before the adapter is
     * created, so createFragment and doSearch can index it by position.
     */
    private val fragments: MutableList<BaseListFragment> = ArrayList()

    // 搜索关键字
    private var searchKey = ""

    private val tabs = arrayOf("债券公司", "债券发行", "债券违约", "主体信用评级",
        "债券信用", "债券担保", "DCM注册额度", "债券承销排行")
    /**
     * Storage keys for search history, one per tab, chosen by the selected tab's index. They hold
     * the same strings as the tab titles.
     */
    private val keyHistory = arrayOf("债券公司", "债券发行", "债券违约", "主体信用评级",
        "债券信用", "债券担保", "DCM注册额度", "债券承销排行")

    override fun initView() {
        binding = LayoutBondMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bondTop.titleTxet.text = "债券"
        binding.bondTop.titleGoback.setOnClickListener { goback() }
        binding.etSearch.hint = "请输入您想搜索的关键字"
        binding.etSearch.requestFocus()
        binding.btnSearch.setOnClickListener { doSearch() }
        // Returning doSearch's true marks the keyboard action as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }
        // Before any search the history and popular sections show and the result pager stays
        // hidden.
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        binding.pager.visibility = View.GONE
        // Tapping a history or popular word puts it in the search box and searches it at once.
        val callback: (String) -> Unit = { key ->
            binding.etSearch.setText(key)
            doSearch()
        }
        // Before the tabs are bound no tab is selected and the position is -1, so it is clamped to
        // 0 to read the first tab's history.
        val data = SPTool.getHistoryDataList(keyHistory[binding.tabLayout.selectedTabPosition.coerceAtLeast(0)])
        if (data.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(data, callback)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory[binding.tabLayout.selectedTabPosition])
            }
        }
        // Popular words arrive in a callback. An empty row list hides the popular section.
        PopularManager.requestQryBrowserHotWords("3") { entity ->
            if (entity.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(entity.rows, callback)
            }
        }
        // Fragment i serves tab i. Its callback shows the count in the tab title, e.g. "债券违约" with
        // 12 becomes "债券违约 12".
        // A rebuilt screen's pager shows the pages the system restored, so those take the searches
        // and the counts.
        val restored = supportFragmentManager.fragments.filterIsInstance<BondComFragment>()
        for ((i, tab) in tabs.withIndex()) {
            // Restored pages also get a new callback, so their counts reach this screen's current
            // binding.
            fragments.add((restored.firstOrNull { it.type == i } ?: BondComFragment(i) {}).also { page -> page.callback = { num ->
                binding.tabLayout.getTabAt(i)?.text = tab+ " " + num
            } })
        }
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
        binding.pager.registerOnPageChangeCallback(doppelgangerPageChangeCallback)
        // With the limit set to the tab count, all eight pages stay created, not only the visible
        // page and its neighbours.
        binding.pager.offscreenPageLimit = tabs.size
    }

    var doppelgangerPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pager.setCurrentItem(position)
            }
        }

    private fun goback() {
        finish()
    }

    /**
     * 根据搜索的关键字获取数据
     *
     */
    private fun doSearch(): Boolean {
        binding.etSearch.clearFocus()
        searchKey = binding.etSearch.text.toString().trim()
        // The key is saved under the selected tab's history key before the pages run the search.
        SPTool.saveHistoryData(keyHistory[binding.tabLayout.selectedTabPosition], searchKey)
        binding.pager.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // Every page runs the search, not just the visible one, so each tab title gets its own
        // count.
        for (i in 0 until tabs.size) {
            fragments[i].doSearch(searchKey)
        }
        return true
    }

    private inner class PagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // Positions map straight onto the fragments list. The else branch is not reached,
            // because the item count equals the eight tabs.
            val fragment: Fragment = when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                2 -> fragments[2]
                3 -> fragments[3]
                4 -> fragments[4]
                5 -> fragments[5]
                6 -> fragments[6]
                7 -> fragments[7]
                else -> Fragment()
            }
            return fragment
        }
    }
}
