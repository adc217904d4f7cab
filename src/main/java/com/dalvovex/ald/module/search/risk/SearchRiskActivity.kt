/*
 * Hosts a risk search screen with two paged tabs, for companies and for people, under a search box
 * that first shows saved history and hot search words. initView builds the two list pages, each
 * with a callback that writes its result count into its tab label, then binds them to the tab bar
 * and the pager. Submitting a query hides history and hot words, shows the tabs, passes the key to
 * the history store under this screen's title and sends it to both pages.
 */
package com.dalvovex.ald.module.search.risk

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutSearchCommonSwitchBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.risk.fragment.RiskEntFragment
import com.dalvovex.ald.module.search.risk.fragment.RiskPersonFragment
import com.dalvovex.ald.tools.SPTool

class SearchRiskActivity : BaseActivity(), SearchRiskContract.V, TabBindPage {

    private lateinit var binding: LayoutSearchCommonSwitchBinding

    override val mPresenter: SearchRiskContract.P = SearchRiskPresenter(this)

    /**
     * Tab labels, in the same order as the pages in fragments.
     */
    private val tabs = arrayOf("企业", "人员")
    private val fragments = mutableListOf<BaseListFragment>()

    private var moduleName = ""
    private var searchKey = ""
    private var keyHistory = ""

    override fun initView() {
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        moduleName = "查风险"
        binding.etSearch.setText(intent.extras?.getString("search_key"))
        binding.etSearch.hint = "请输入企业名、人名"
        binding.etSearch.requestFocus()
        // History is keyed by the screen title, so every visit to this screen shares one history
        // list.
        keyHistory = moduleName

        binding.viewHeadTop.titleTxet.text = moduleName
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        binding.btnSearch.setOnClickListener { doSearch() }
        binding.etSearch.setOnEditorActionListener { _, _, _ -> doSearch() }

        // Each page reports a count that replaces its tab's label, so tab 0 then shows its label,
        // a space and the count.
        fragments.add(RiskEntFragment {
            binding.tabLayout.getTabAt(0)?.text = tabs[0] + " " + it
        })
        fragments.add(RiskPersonFragment {
            binding.tabLayout.getTabAt(1)?.text = tabs[1] + " " + it
        })

        // A rebuilt screen's pager shows the pages it restored, not the new ones above, so those
        // take their places here and get the searches (their tab counts are then not updated).
        fragments.indices.forEach { i -> fragments[i] = restoredPage(supportFragmentManager, fragments[i]) }
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())

        //搜索框
        binding.llTabLayout.visibility = View.GONE
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        //搜索框的回调
        val cb: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        //历史记录 列表刷新
        val historyList = SPTool.getHistoryDataList(keyHistory)
        // When there is no saved history the section stays hidden. The delete button clears the
        // stored history for this key and hides the section without rebuilding the list.
        if (historyList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyList, cb)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        //热门搜索
        val sdList = listOf("陈锦石", "中南集团", "腾讯")
        // If the answer is empty, the hot-word section is hidden. Tapping a word fills the box and
        // searches, the same way a history entry does.
        PopularManager.requestQryBrowserHotWords("3") {
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, cb)
            }
        }
    }

    /**
     * Returns true so the editor treats any action as handled. Pages 0 and 1 are called directly,
     * so both must exist. An empty box still searches with an empty key.
     */
    private fun doSearch(): Boolean {

        binding.llTabLayout.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        binding.etSearch.clearFocus()
        searchKey = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, searchKey)
        fragments[0].doSearch(searchKey)
        fragments[1].doSearch(searchKey)

        return true
    }

    private inner class PagerAdapter : FragmentStateAdapter(this@SearchRiskActivity) {

        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Returns the same instances held in fragments, so doSearch reaches the pages on screen.
         * Any position past the two tabs gets a blank fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> Fragment()
            }
        }
    }

    private var mediator: TabLayoutMediator? = null

}
