/*
 * Runs the high-consumption-restriction search screen: one text field drives two result tabs
 * (companies and persons), while the history and popular panels fill the screen until a search
 * starts. Typing at least two characters, the search button, the keyboard action or a history pick
 * all end in doSearch, which forwards the trimmed key to each page fragment. Search history
 * arrives through the presenter callback onSearchHistory. Popular entries come from PopularManager
 * and open the detail activity. A loading indicator shown before a search is cleared when an
 * EVENT_SEARCH_FINISH event arrives on FlowBus.
 */
package com.dalvovex.ald.module.search.limitHigh

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutSearchCommonSwitchBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapterNew
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.module.search.limitHigh.fragment.LimitHighEntFragment
import com.dalvovex.ald.module.search.limitHigh.fragment.LimitHighPersonFragment
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class SearchLimitHighActivity : BaseActivity(), SearchLimitHighContract.V, TabBindPage {

    private lateinit var binding: LayoutSearchCommonSwitchBinding
    /**
     * Built lazily on the first tap of the more button and then reused, so its item callback is
     * bound once.
     */
    private var bottommoredialog: BaseBottomMoreDialog? = null
    private var imm: InputMethodManager? = null
    private var mediator: TabLayoutMediator? = null

    override val mPresenter: SearchLimitHighContract.P = SearchLimitHighPresenter(this)

    override fun initView() {
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        moduleName = "限制高消费"

        // An incoming search_key extra pre-fills the field; with no extras, setText gets null and
        // the field stays empty.
        binding.etSearch.setText(intent.extras?.getString("search_key"))
        binding.etSearch.setHint(hints)
        binding.etSearch.requestFocus()
        keyHistory = moduleName
        binding.viewHeadTop.titleTxet.text = moduleName
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }

        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(activity) {
                    when (it.name) {
                        FeaturesConfig.bottom_wechat_chroma.name -> Weixin.goApplet("")
                        FeaturesConfig.bottom_back_home_black.name -> backhome()
                    }
                }
            }
            bottommoredialog?.show("", ArrayList(), list_more_1, ArrayList())
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text only restores the hint; one character does nothing; two or more search as
            // the user types, without the loading indicator that editorAction shows.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.etSearch.hint = hints
                    return
                }
                if (s.length >= 2) {
                    // doSearch reads the field again and overwrites this with the trimmed text.
                    searchKey = s.toString()
                    doSearch()
                }
            }
        })
        binding.btnSearch.setOnClickListener { editorAction() }
        binding.etSearch.setOnEditorActionListener { _, _, _ -> editorAction() }

        // Index 0 must match tabs[0] and createFragment position 0; the callback appends the
        // result count to the tab title, e.g. "企业 12".
        // A rebuilt screen's pager shows the pages the system restored, so those take the searches
        // and the counts.
        fragments.add(restoredPage(supportFragmentManager, LimitHighEntFragment()).also { page -> page.callback = {
            binding.tabLayout.getTabAt(0)?.text = tabs[0] + " " + it
        } })
        fragments.add(restoredPage(supportFragmentManager, LimitHighPersonFragment()).also { page -> page.callback = {
            binding.tabLayout.getTabAt(1)?.text = tabs[1] + " " + it
        } })
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
        // Before any search, the tabs stay hidden and history and popular show; doSearch reverses
        // this.
        binding.llTabLayout.visibility = View.GONE
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // The result is delivered asynchronously to onSearchHistory; the same 2 and moduleId pair
        // is used for deletion.
        mPresenter.requestSearchHistory(2, moduleId)
        val test = listOf("张三","中南集团","腾讯")

        // Both branches pass type "1". A company (type "1") is opened by entityId with pageType
        // "2". A person (type "2") is opened with pageType "1", by personid and identity, which
        // becomes an empty string when idCardNumber is null. Any other type is ignored.
        val gotoDetail: (EntityHotBrowser.DataBean) -> Unit = {
            when (it.type) {
                "1" -> {
                    val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                    intent.putExtra("entityId", it.id.toString())
                    intent.putExtra("type", "1")
                    intent.putExtra("pageType", "2")
                    startActivity(intent)
                }
                "2" -> {
                    val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                    intent.putExtra("type", "1")
                    intent.putExtra("pageType", "1")
                    intent.putExtra("identity", it.idCardNumber ?: "")
                    intent.putExtra("personid",it.id.toString())
                    startActivity(intent)
                }
            }
        }
        PopularManager.requestQryBrowser(moduleId = moduleId) {
            // A null or empty list hides the popular panel, so the data!! below runs only on a
            // non-empty list.
            if (it.data.isNullOrEmpty())
                binding.viewPopular.visibility = View.GONE
            else
                binding.listPopular.adapter = SearchPopularAdapterNew(it.data!!, gotoDetail)
        }

        // Registered against this activity, so it pairs each showLoading in editorAction or a
        // history pick with one dismissal when the pages report that a search has finished.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this) {
            dismissLoading()
        }
    }

    internal fun backhome() {
        // Dismisses the dialog first so it does not stay attached while the app returns to the
        // main screen.
        bottommoredialog?.dismiss()
        AppManager.backToMain(activity, "0")
    }

    /**
     * Empty and one-character input give the same toast. The length counts spaces, so " a" passes
     * here and then searches "a" after trimming. Returning true tells the editor that the action
     * was handled.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text == null || binding.etSearch.text.isEmpty()) {
            showToast("请输入至少两个关键字")
        } else {
            if (binding.etSearch.text.length < 2) {
                showToast("请输入至少两个关键字")
            } else {
                showLoading()
                doSearch()
                hideInputMethod()
            }
        }
        return true
    }

    private fun hideInputMethod() {
        // Focus is cleared before the keyboard is hidden through the field's window token, so
        // typing does not resume in the field.
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    private fun doSearch(): Boolean {
        searchKey = binding.etSearch.text.toString().trim()
        binding.llTabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.GONE
        binding.viewHistory.visibility = View.GONE
        // Each fragment runs its own query, and its callback writes the count into the matching
        // tab title.
        fragments.forEach {
            it.doSearch(searchKey)
        }
        return true
    }

    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()
        // Setting the text fires the TextWatcher, which starts the search itself when the entry
        // has two or more characters. showLoading then waits for the finish event.
        val callBack: (String) -> Unit = {
            if (it.isNotEmpty()) {
                binding.etSearch.setText(it)
                binding.etSearch.setSelection(it.length)
                hideInputMethod()
                showLoading()
            }
        }
        // Without entries, the history panel is hidden and the delete button keeps no listener.
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
            return
        }
        binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, callBack)
        binding.btnHistoryDelete.setOnClickListener {
            mPresenter.deleteSearchHistory(2, moduleId)
        }
    }

    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }

    private var keyHistory = ""
    private var moduleName = ""
    /**
     * This module id selects this screen's history and popular lists.
     */
    private var moduleId: String = "13"
    private var list_more_1 = mutableListOf<FeaturesConfig.Config>()
    private var searchKey = ""
    private val fragments = mutableListOf<BaseListFragment>()
    /**
     * Order must match fragments and the tab callbacks: index 0 is companies and index 1 is
     * persons.
     */
    private val tabs = arrayOf("企业", "自然人")
    private val hints = "请输入企业名、人名"
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    private inner class PagerAdapter : FragmentStateAdapter(this@SearchLimitHighActivity) {


        /**
         * Two pages, so createFragment only receives position 0 or 1.
         */
        override fun getItemCount(): Int = tabs.size

        /**
         * Hands back the fragment instances built in initView instead of creating new ones, so the
         * search calls and tab-count callbacks reach the pages that are shown.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> Fragment()

            }
        }
    }
}
