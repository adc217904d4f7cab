/*
 * Runs a property-lookup search screen whose results sit in two list pages, one for businesses and
 * one for persons, paged by a ViewPager2 under a tab strip. Typing, the search button, the
 * keyboard action and taps on popular or history words all lead to doSearch. doSearch trims the
 * field text, swaps the history and popular panels for the pager, and sends the key to both pages.
 * Search history arrives from the presenter through onSearchHistory, and popular words come from
 * PopularManager. The loading shown for explicit searches closes when a FlowBus event arrives
 * under EVENT_SEARCH_FINISH.
 */
package com.dalvovex.ald.module.assetClue.home.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutSearchCommonSwitchBinding
import com.dalvovex.ald.module.assetClue.home.search.fragment.AssetClueEntFragment
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class SearchAssetClueActivity : BaseActivity(), SearchAssetClueContract.V, TabBindPage {
    /**
     * The presenter gets this activity as its view, so requestSearchHistory answers through
     * onSearchHistory.
     */
    override val mPresenter: SearchAssetClueContract.P = SearchAssetCluePresenter(this)
    /**
     * The array size is the pager's item count, and each index matches the same index in fragments
     * and in the tab labels.
     */
    private val tabs = arrayOf("企业", "自然人")
    private lateinit var binding: LayoutSearchCommonSwitchBinding
    private var imm: InputMethodManager? = null
    private var searchKey = ""
    private var keyHistory = ""
    private var moduleName = "" //顶部导航显示的问题
    private var requestListUrl: String = "" //发起请求的接口；
    /**
     * Index 0 holds the business list and index 1 the personal list; createFragment hands out
     * these same instances.
     */
    private val fragments = mutableListOf<BaseListFragment>()
    private var bottommoredialog: BaseBottomMoreDialog? = null
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    /**
     * Sent with type 2 both when history is requested and when it is deleted.
     */
    private var moduleId = "05" //模块编码
    private var oldSearchkey = ""

    override fun initView() {
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        moduleName = "查财产"
        // The text watcher is added later, so this preset key fills the field without starting a
        // search.
        binding.etSearch.setText(intent.extras?.getString("search_key")) //上一页传递过来
        binding.etSearch.setHint("请输入企业名、人名")
        binding.etSearch.requestFocus();

        keyHistory = moduleName; //默认
        requestListUrl = "/propertymonitor/property/monitor/businessList" //默认
        binding.viewHeadTop.titleTxet.text = moduleName

        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        // list_more_1 is initialised at construction, before initView runs, even though it is
        // declared lower down; each initView call appends both entries.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is built once and reused, and its callback picks the action by comparing
            // config names.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(getActivity()) { config: FeaturesConfig.Config ->
                    if (config.name == FeaturesConfig.bottom_wechat_chroma.name) {
                        Weixin.goApplet("")
                    } else if (config.name == FeaturesConfig.bottom_back_home_black.name) {
                        backhome()
                    }
                }
            }
            bottommoredialog?.show("", mutableListOf(), list_more_1, mutableListOf())
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Searches as the user types once the trimmed text reaches two characters, without a
            // loading indicator; " a " trims to length 1 and does nothing, while "ab" searches.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.etSearch.setHint("请输入企业名、人名")
                } else if (s.trim().length >= 2) {
                    searchKey = s.toString()
                    doSearch()
                }
            }
        })
        binding.btnSearch.setOnClickListener {
            editorAction()
        }
        // editorAction always yields true, so the keyboard action is consumed.
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            editorAction()
        }

        // A rebuilt screen keeps the pages the pager restored (tagged "f" and the position), so
        // searches reach the pages shown; those report no count.
        fragments.add(
            supportFragmentManager.findFragmentByTag("f0") as? AssetClueEntFragment ?: AssetClueEntFragment("/propertymonitor/property/monitor/businessList", "1", moduleName) {
                // The page reports its count and the tab shows the title followed by it; a count
                // of 12 gives the first title plus " 12".
                binding.tabLayout.getTabAt(0)?.text = "${tabs[0]} $it"
            }
        )

        fragments.add(
            supportFragmentManager.findFragmentByTag("f1") as? AssetClueEntFragment ?: AssetClueEntFragment("/propertymonitor/property/monitor/personalList", "2", moduleName) {
                binding.tabLayout.getTabAt(1)?.text = "${tabs[1]} $it"
            }
        )
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())

        // Until the first search only history and popular words are visible.
        binding.llTabLayout.visibility = View.GONE
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        //点击热门搜索
        val callback: (String) -> Unit = { key: String ->
            binding.etSearch.setText(key)
            binding.etSearch.setSelection(key.length)
            searchKey = key;
            hideInputMethod()
            doSearch()
        }

        //请求历史搜索
        mPresenter.requestSearchHistory(2, moduleId)

        //热门搜索
        val listHotKeywords = listOf("李文华", "中南集团", "腾讯")

        //热门搜索（接口）
        PopularManager.requestQryBrowserHotWords("3") {
            // An empty row list hides the popular panel; otherwise tapping a word fills the field,
            // hides the keyboard and searches.
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, callback)
            }
        }

        //搜索完成关闭loading
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this) {
            dismissLoading()
        }
    }

    /**
     * Empty text also restores the hint, and " a" only shows the toast; only an accepted key shows
     * loading before searching.
     */
    private fun editorAction() = (true).also {
        if (binding.etSearch.text.isNullOrEmpty()) {
            binding.etSearch.setHint("请输入企业名、人名")
            showToast("请输入至少两个关键字")
        } else if (binding.etSearch.text.trim().length < 2) {
            showToast("请输入至少两个关键字")
        } else {
            hideInputMethod()
            showLoading()
            doSearch()
        }
    }

    private fun doSearch() = (true).also {
        // The trimmed text is what reaches both fragments, and the two-character checks count the
        // trimmed text.
        searchKey = binding.etSearch.text.toString().trim()
        binding.llTabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        // Both pages search the same key, and each writes its own count onto its tab through its
        // constructor callback.
        fragments[0].doSearch(searchKey)
        fragments[1].doSearch(searchKey)
    }

    /**
     * Focus is cleared before the keyboard is hidden with the field's window token and no flags.
     */
    private fun hideInputMethod(){
        binding.etSearch.clearFocus();
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken,0);
    }

    /**
     * The adapter uses the activity's fragment manager, which tags pages "f0" and "f1", the tags
     * initView looks up.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@SearchAssetClueActivity) {
        override fun getItemCount(): Int = tabs.size

        /**
         * getItemCount is 2, so only positions 0 and 1 occur here.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            else -> Fragment()
        }
    }

    private val list_more_1 = mutableListOf<FeaturesConfig.Config>()

    //底部返回到首页
    internal fun backhome() {
        // The dialog is dismissed before AppManager.backToMain is called with "0".
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(), "0")
    }

    /**
     * A history tap sets the field text, and the watcher then searches if the trimmed text has two
     * or more characters. Loading is shown when the untrimmed key has two or more characters.
     */
    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()
        val callback = { key: String ->
            if (key.isNotEmpty() && key.isNotEmpty()) {
                binding.etSearch.setText(key)
                binding.etSearch.setSelection(key.length)
                if (key.length >= 2) showLoading()
            }
        }
        // Empty history hides the panel, and the delete button is wired only when entries exist.
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, callback)
            binding.btnHistoryDelete.setOnClickListener {
                //删除搜索历史
                mPresenter.deleteSearchHistory(2, moduleId)
            }
        }
    }

    /**
     * Hides the history panel; nothing else on the screen changes.
     */
    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }
}
