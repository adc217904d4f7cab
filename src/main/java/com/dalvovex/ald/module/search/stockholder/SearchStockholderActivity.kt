/*
 * Drives a shareholder search screen with two tabs. Typing at least two characters, or pressing
 * the search button or the keyboard action, sends the field text to both pager pages. It also
 * swaps the history and popular panels for the tab bar and pager. On creation the presenter is
 * asked for search history and PopularManager for popular entries; each result fills its panel or
 * hides it when empty. Each page reports a total through a callback, and that total is appended to
 * its tab title. A FlowBus event ends the loading indicator that the button path and history taps
 * start.
 */
package com.dalvovex.ald.module.search.stockholder

import android.content.Context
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
import com.dalvovex.ald.module.search.stockholder.fragment.StockholderEntFragment
import com.dalvovex.ald.module.search.stockholder.fragment.StockholderPersonFragment
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class SearchStockholderActivity : BaseActivity(), SearchStockholderContract.V , TabBindPage{
    override val mPresenter: SearchStockholderContract.P =
        SearchStockholderPresenter(this)
    private lateinit var binding : LayoutSearchCommonSwitchBinding

    private var imm: InputMethodManager? = null
    private var bottommoredialog: BaseBottomMoreDialog? = null

    // fragment
    private var searchKey = ""
    /**
     * Tab titles share their indexes with fragments and with pager positions; a page's count is
     * appended after a space.
     */
    private val tabs = arrayOf("自然人", "企业")
    /**
     * Filled with exactly two pages in initView; doSearch and createFragment read indexes 0 and 1
     * directly, so this list and tabs must stay the same length.
     */
    private val fragments = ArrayList<BaseListFragment>()

    private var mediator: TabLayoutMediator? = null
    private var moduleName = ""
    private val hints = "请输入企业名、人名"
    /**
     * Key of the FlowBus channel registered at the end of initView.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    /**
     * Sent with the history request, the history delete and the popular request.
     */
    private var moduleId: String = "03"

    /**
     * Filled once in initView and passed to the more dialog on every show.
     */
    private val list_more_1 = ArrayList<FeaturesConfig.Config>()

    private var keyHistory = ""
    override fun initView(){
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        moduleName = "查股东"

        // The TextWatcher is attached only later, so this pre-filled text does not start a search
        // by itself.
        binding.etSearch.setText(this.intent.extras?.getString(  "search_key")  )
        // 设置搜索框hint
        binding.etSearch.setHint(hints)
        binding.etSearch.requestFocus()
        keyHistory  = moduleName

        binding.viewHeadTop.titleTxet.text = moduleName
        binding.viewHeadTop.titleGoback.setOnClickListener {  onBack() }
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE

        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is built once, on the first tap, and reused; its handler matches the
            // chosen entry by name.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(getActivity()) { config: FeaturesConfig.Config ->
                    when (config.name) {
                        FeaturesConfig.bottom_wechat_chroma.name -> Weixin.goApplet("")
                        FeaturesConfig.bottom_back_home_black.name -> backhome()
                    }
                }
            }
            bottommoredialog?.show("", arrayListOf(), list_more_1, arrayListOf())
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs a search on every edit that leaves two or more characters, so typing "ab" then
            // "abc" searches twice. One character does nothing. Emptying the field only resets the
            // hint and leaves the result panel showing.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    if (s.length >= 2) {
                        searchKey = s.toString()
                        doSearch()
                    }
                } else {
                    binding.etSearch.setHint(hints)
                }
            }
        })

        binding.btnSearch.setOnClickListener { editorAction()}

        // 监听软键盘搜索
        binding.etSearch.setOnEditorActionListener { _,_,_ ->  editorAction() }


        // Each page reports its total through this callback, and the callback rewrites the
        // matching tab title; a total of "12" makes tab 0 read "自然人 12".
        fragments.add( StockholderPersonFragment { totalProduct: String ->
            binding.tabLayout.getTabAt(0)?.setText(tabs[0] + " " + totalProduct)
        })
        fragments.add( StockholderEntFragment { totalProduct: String ->
            binding.tabLayout.getTabAt(1)?.setText(tabs[1] + " " + totalProduct)
        })

        // A rebuilt screen's pager shows the pages it restored, not the new ones above, so those
        // take their places here and get the searches (their tab counts are then not updated).
        fragments.indices.forEach { i -> fragments[i] = restoredPage(supportFragmentManager, fragments[i]) }
        // Links the tab titles to the pager through PagerAdapter, which hands out the entries of
        // fragments.
        tabBindPage(tabs , binding.tabLayout, binding.pager,   PagerAdapter())

        // Starts in the idle state, with the tabs hidden and the history and popular panels shown,
        // until doSearch swaps them.
        binding.llTabLayout.visibility = View.GONE
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Popular entries of type "1" open the route with the entry id as entityId and isPerson
        // "0". Type "2" passes the id as personNumber with isPerson "1". Any other type does
        // nothing.
        val callback: (EntityHotBrowser.DataBean) -> Unit = { itemSearch: EntityHotBrowser.DataBean ->

            when (itemSearch.type) {
                "1" -> {
                    var list = ArrayList<Pair<String, String>>()
                    list.add(Pair("firmname", itemSearch.name ?: ""))
                    list.add(Pair("personName", ""))
                    list.add(Pair("entityId",  itemSearch.id.toString()))
                    list.add(Pair("personNumber",  ""))
                    list.add(Pair("isPerson",  "0"))
                    AppManager.toFront(
                        getActivity(), "/personal-information/shareholder-situation", list
                    )
                }
                "2" -> {
                    var list = ArrayList<Pair<String, String>>()
                    list.add(Pair("firmname", ""))
                    list.add(Pair("personName",  itemSearch.name ?: ""))
                    list.add(Pair("entityId",  ""))
                    list.add(Pair("personNumber",  itemSearch.id.toString()))
                    list.add(Pair("isPerson",  "1"))
                    AppManager.toFront(
                        getActivity(), "/personal-information/shareholder-situation", list
                    )
                }
            }
        }

        // 查询历史记录
        mPresenter.requestSearchHistory(2, moduleId)
        PopularManager.requestQryBrowser(moduleId) {
            // A null or empty list hides the popular panel instead of setting an adapter.
            if (it.data!=null&&it.data!!.isNotEmpty()){
                binding.listPopular.adapter = it.data?.let { data -> SearchPopularAdapterNew(data, callback) }
            }else{
                binding.viewPopular.visibility = View.GONE
            }
        }
        // Any posted value on this channel clears the loading indicator, whatever the Boolean
        // holds.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this){
            dismissLoading()
        }

    }

    /**
     * Closes the dialog before going back to the main screen.
     */
    fun backhome() {
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(), "0")
    }

    /**
     * 搜索
     */
    private fun doSearch(isShowLoading: Boolean = false): Boolean {
        // Re-reads the field instead of trusting searchKey, so the watcher and the button both
        // search the current text.
        searchKey = binding.etSearch.text.toString()
        binding.llTabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.GONE
        binding.viewHistory.visibility = View.GONE

        fragments[0].doSearch(searchKey)
        fragments[1].doSearch(searchKey)
        return true
    }

    /**
     * Checks the field before searching: empty text shows the toast and resets the hint; one
     * character, such as "a", shows only the toast. Returns true so the keyboard action counts as
     * handled.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text == null) {
            binding.etSearch.setHint(hints)
            showToast("请输入至少两个关键字")
        } else if (binding.etSearch.text.length ==0) {
            binding.etSearch.setHint(hints)
            showToast("请输入至少两个关键字")
        } else if (binding.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
        } else {
            // The loading shown here is cleared only by the FlowBus event registered in initView.
            hideInputMethod()
            showLoading()
            doSearch()
        }
        return true
    }

    /**
     * 隐藏键盘
     */
    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0)
    }

    /**
     * Receives the history list from the presenter. A tapped entry is written into the field,
     * which fires the TextWatcher and searches when the entry has two or more characters. The
     * callback itself only moves the cursor to the end, hides the keyboard and shows loading.
     */
    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        this.dismissLoading()

        val callback: (value: String) -> Unit = { value: String ->
            if (value.isNotEmpty()) {
                // 设置搜索item的文本
                binding.etSearch.setText(value)
                binding.etSearch.setSelection(value.length)
                hideInputMethod()
                showLoading()
            }
        }

        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, callback)
            // Deleting is delegated to the presenter with the same arguments as the history
            // request.
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2, moduleId)
            }
        }

    }

    /**
     * Only hides the history panel; the popular panel and the pager keep their state.
     */
    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }

    private inner class PagerAdapter :FragmentStateAdapter(this){
        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Returns the shared instances from fragments instead of new ones, so the pages that
         * receive doSearch are the ones shown. Positions past 1 would give an empty Fragment, but
         * getItemCount limits positions to the two tabs.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    fragments[0]
                }
                1 -> {
                    fragments[1]
                }
                else -> Fragment()
            }
        }
    }
}
