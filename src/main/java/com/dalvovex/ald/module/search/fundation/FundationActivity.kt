/*
 * Runs a search screen whose three result tabs depend on the "name" extra. The matching branch
 * builds three list fragments, and each one reports a total that is appended to its tab title. The
 * fragments are then bound to a ViewPager2. Search history and popular keywords stay visible until
 * a search runs. doSearch then shows the pager, saves the key under this module's history key and
 * passes the same trimmed key to the three fragments in order.
 */
package com.dalvovex.ald.module.search.fundation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutFundationMainLayoutBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.tools.SPTool

class FundationActivity : BaseActivity(), FundationContract.V, TabBindPage {

    private  var searchKey: String=""
    private var moduleName: String=""
    /**
     * These default titles are replaced in initView with titles prefixed by the module name before
     * any tab is bound; their count also sets the pager's item count and offscreen limit.
     */
    private var tabs: Array<String> = arrayOf("公司","管理人","产品")
    private var keyHistory: String=""
    override val mPresenter: FundationContract.P = FundationPresenter(this)
    private lateinit var binding: LayoutFundationMainLayoutBinding
    /**
     * Set to 0 or 1 by the matching module branch and left at -1 when the name matches neither
     * branch.
     */
    var mType =-1
    /**
     * Filled in initView in tab order, so indexes 0, 1 and 2 line up with tabs and with the
     * adapter positions.
     */
    private val fragments = mutableListOf<BaseListFragment>()


    override fun tabBindPage(
        ss: Array<String>,
        layout: TabLayout,
        pager: ViewPager2,
        adapter: FragmentStateAdapter
    ) {
        // The super<TabBindPage> qualifier selects the interface's default implementation of the
        // binding.
        super<TabBindPage>.tabBindPage(ss, layout, pager, adapter)
    }

    override fun initView() {
        binding= LayoutFundationMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the text "null" through toString, which matches neither branch
        // below, so no fragments or tabs get bound.
        moduleName=intent.extras?.getString("name").toString()
        tabs= arrayOf("${moduleName}公司","${moduleName}管理人","${moduleName}产品")

        when(moduleName){
            FeaturesConfig.PUBLIC_FUND_PRO.name ->{
                keyHistory = FeaturesConfig.PUBLIC_FUND_PRO.name
                mType = 0
                // Each callback rewrites only its own tab, as the prefixed title, a space and the
                // total; a total of 12 makes tab 0 read tabs[0] followed by " 12".
                fragments.add(FundationEntFragment { total ->
                    binding.tabLayout.getTabAt(0)?.text = tabs[0]+" "+total
                })
                fragments.add(FundationManFragment { total ->
                    binding.tabLayout.getTabAt(1)?.text = tabs[1]+" "+total
                })
                fragments.add(FundationProFragment { total ->
                    binding.tabLayout.getTabAt(2)?.text = tabs[2]+" "+total
                })
                tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
            }
            FeaturesConfig.PRIVATE_FUND_PRO.name ->{
                keyHistory = FeaturesConfig.PRIVATE_FUND_PRO.name
                mType = 1
                fragments.add(FundationEntPriFragment { total ->
                    binding.tabLayout.getTabAt(0)?.text = tabs[0]+" "+total
                })
                fragments.add(FundationManPriFragment { total ->
                    binding.tabLayout.getTabAt(1)?.text = tabs[1]+" "+total
                })
                fragments.add(FundationProPriFragment { total ->
                    binding.tabLayout.getTabAt(2)?.text = tabs[2]+" "+total
                })
                tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
            }
        }


        binding.fundationTop.titleTxet.text=moduleName
        binding.etSearch.hint="请输入企业名、人名、产品名"
        binding.etSearch.requestFocus()
        // This overwrites the value set in the branch with the same name, and for any other name
        // history is still stored under moduleName.
        keyHistory=moduleName

        binding.fundationTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // Returning doSearch's true marks every editor action as handled.
        binding.etSearch.setOnEditorActionListener{ _, _, _ ->
            doSearch()
        }
        binding.pager.registerOnPageChangeCallback(doppelgangerPageChangeCallback)
        binding.pager.offscreenPageLimit = tabs.size

        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // Starting state: the history and popular panels are visible and the results pager stays
        // hidden until the first search.
        binding.pager.visibility = View.GONE

        val onSearchKeyClick: (String) -> Unit = { key ->
            binding.etSearch.setText(key)
            doSearch()
        }

        val curHistoryList = SPTool.getHistoryDataList(keyHistory)
        if (curHistoryList.isEmpty())
            binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter = SearchHistoryAdapter(curHistoryList, onSearchKeyClick)
            // Clearing hides the panel and removes the stored keys only for this module's history
            // key.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        val popularList = listOf("陈锦石","中南集团", "腾讯")
        // Popular keywords arrive in a callback; an empty row list hides the panel, and otherwise
        // tapping a keyword fills the field and searches, just like a history entry.
        PopularManager.requestQryBrowserHotWords("3"){
            if(it.rows.isEmpty()){
                binding.viewPopular.visibility = View.GONE
            }else{
                binding.listPopular.adapter = SearchPopularAdapter (it.rows, onSearchKeyClick)
            }
        }
    }
    private fun doSearch(): Boolean {
        binding.pager.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        binding.etSearch.clearFocus()
        // The key is trimmed before it is saved and sent, so leading or trailing spaces never
        // reach history or the fragments.
        searchKey = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, searchKey)

        //请求列表数据
        fragments[0].doSearch(searchKey)
        fragments[1].doSearch(searchKey)
        fragments[2].doSearch(searchKey)
        return true
    }

    /**
     * Returns the fragment instances already built in initView by position; any position past 2
     * gets a plain empty Fragment.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@FundationActivity) {

        override fun getItemCount(): Int {
            return tabs.size
        }
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                2 -> fragments[2]
                else -> Fragment()
            }
        }
    }

    var doppelgangerPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {

            binding.pager.currentItem = position
        }
    }

}
