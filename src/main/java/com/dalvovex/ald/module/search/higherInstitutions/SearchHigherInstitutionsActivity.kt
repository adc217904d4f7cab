/*
 * Runs a search screen with two tabbed result pages, one for institutions and one for specialties.
 * Before the first search it shows saved history and popular words, with the results pager hidden.
 * A search can start from the button, the keyboard action, or a tap on a history or popular item.
 * Each search hides those panels, shows the pager, saves the key, and passes the same key to both
 * pages. Each page reports a value back through a callback, and that value is appended to its tab
 * label.
 */
package com.dalvovex.ald.module.search.higherInstitutions

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutSearchHigherInstitutionsBinding
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.OptionPopup

class SearchHigherInstitutionsActivity : BaseActivity(), SearchHigherInstitutionsContract.V, TabBindPage {
    private lateinit var binding: LayoutSearchHigherInstitutionsBinding

    private lateinit var optionPopup: OptionPopup
    private lateinit var filterListPopup: FilterListPopup

    /**
     * The contract requires this flag; nothing in this class changes it from false.
     */
    override var isCreateView = false

    /**
     * SPTool reads, saves and clears this screen's history under this key, so all three calls must
     * use the same value.
     */
    private val keyHistory = "higher_institutions"

    override val mPresenter: SearchHigherInstitutionsContract.P =
        SearchHigherInstitutionsPresenter(this)

    private var filter1Value = ""
    private var filter2Value = ""

    /**
     * Gives the tab titles, the page count (getItemCount and offscreenPageLimit), and the prefix
     * of each tab's count label.
     */
    private val tabs =
        arrayOf("查大学", "查专业")

    /**
     * Index 0 is the institutions page and index 1 is the specialty page; PagerAdapter and
     * doSearch index into this list directly, so its order must match tabs.
     */
    private val fragments = mutableListOf<BaseListFragment>()

    override fun initView() {
        binding = LayoutSearchHigherInstitutionsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        val name = intent.extras?.getString("name")
        binding.tvTitle.text = name


        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        binding.btnBack.setOnClickListener {
            onBack()
        }

        binding.btnSearch.setOnClickListener {
            doSearch()
        }

        // Returns doSearch's true, so every editor action is reported as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }

        fragments.add(
            SearchHigherInstitutionsFragment {
                // If the page reports 12, tab 0 reads tabs[0], a space, then 12.
                binding.tabLayout.getTabAt(0)?.text = "${tabs[0]} $it"
            }
        )
        fragments.add(
            SearchSpecialtyFragment {
                binding.tabLayout.getTabAt(1)?.text = "${tabs[1]} $it"
            }
        )

        // A rebuilt screen's pager shows the pages it restored, not the new ones above, so those
        // take their places here and get the searches (their tab counts are then not updated).
        fragments.indices.forEach { i -> fragments[i] = restoredPage(supportFragmentManager, fragments[i]) }

        tabBindPage(
            tabs,
            binding.tabLayout,
            binding.pager,
            PagerAdapter()
        )

        binding.pager.registerOnPageChangeCallback(doppelgangerPageChangeCallback)

        // A limit equal to the page count keeps both pages loaded once the pager is shown.
        binding.pager.offscreenPageLimit = tabs.size

        // The screen starts with the history and popular panels visible and the results hidden
        // until the first search.
        binding.viewHistory.isVisible = true
        binding.viewPopular.isVisible = true
        binding.pager.isGone = true

        // The history and popular lists share this callback; the key goes into the field first
        // because doSearch reads the field, not an argument.
        val clickCallback: (String) -> Unit = { key: String ->
            binding.etSearch.setText(key)
            doSearch()
        }
        val historyList = SPTool.getHistoryDataList(keyHistory)

        // An empty history hides the panel, with no adapter and no delete listener.
        if (historyList.isEmpty()) {
            binding.viewHistory.isGone = true
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyList, clickCallback)
            // Delete hides the panel at once and clears the stored list; the adapter keeps its
            // rows.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.isGone = true
                SPTool.cleanHistoryData(keyHistory)
            }
        }

        val popularList = listOf("学院", "清华大学", "北京大学")
        // The request answers asynchronously, and neither branch makes the panel visible, so a
        // late answer after a search leaves it hidden.
        PopularManager.requestQryBrowserHotWords("3") { entity ->
            if (entity.rows.isEmpty()) {
                binding.viewPopular.isGone = true
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(entity.rows, clickCallback)
            }
        }
    }

    var doppelgangerPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pager.setCurrentItem(position)
            }
        }

    /**
     * Returns the instances already held in fragments rather than building new ones; any position
     * past 1 gets an empty Fragment, although getItemCount allows only two.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@SearchHigherInstitutionsActivity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> {
                    Fragment()
                }
            }
        }
    }


    /**
     * Holds the last trimmed query sent to both pages.
     */
    var searchKey = ""
    /**
     * Only hides the two panels; pager visibility is left unchanged.
     */
    override fun refreshList(isLoadMore: Boolean) {
        binding.viewHistory.isGone = true
        binding.viewPopular.isGone = true
    }

    /**
     * Reveals the results first, then reads the trimmed text and stores it in history before both
     * pages search with it; the return is always true.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        binding.pager.isVisible = true
        binding.viewHistory.isGone = true
        binding.viewPopular.isGone = true
        binding.etSearch.clearFocus()
        searchKey = binding.etSearch.text.toString().trim()
        SPTool.saveHistoryData(keyHistory, searchKey)
        fragments[0].doSearch(searchKey)
        fragments[1].doSearch(searchKey)

        return true
    }

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
    }

    override fun onFilterTwoOption(options: List<String>) {

    }
}
