/*
 * Search screen for one module: once the field holds at least two trimmed characters, the
 * enterprise page and the person page both run the same search in a two-tab pager. Before any
 * search the screen shows search history from the presenter and popular entries from
 * PopularManager; a search hides them and shows the tabs instead. initView fills the fragments
 * list before binding the pager, and PagerAdapter hands out those same instances, so doSearch and
 * the tab-label callbacks reach the pages on screen. A loading indicator started by a search or a
 * history tap is dismissed by an EVENT_SEARCH_FINISH post on FlowBus or by onSearchHistory.
 */
package com.dalvovex.ald.module.search.enforce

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
import com.dalvovex.ald.module.search.enforce.fragment.EnforceEntFragment
import com.dalvovex.ald.module.search.enforce.fragment.EnforcePersonFragment
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.wxapi.Weixin
import com.dalvovex.ald.widget.BaseBottomMoreDialog

class SearchEnforceActivity : BaseActivity(), SearchEnforceContract.V, TabBindPage {
    private var imm: InputMethodManager? = null
    
    /**
     * Built with this activity as its view; history results come back through onSearchHistory.
     */
    override val mPresenter: SearchEnforceContract.P = SearchEnforcePresenter(this)
    
    private var searchKey: String = ""
    /**
     * Tab order matches the fragments indices and tab positions 0 and 1, and its size sets the
     * pager's item count.
     */
    private val tabs = arrayOf("企业", "自然人")
    private var keyHistory: String = ""
    private val hints = "请输入企业名、人名"
    /**
     * FlowBus key registered in initView; any post under it dismisses the loading indicator.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    /**
     * Passed to the history request, the history delete and the popular request alike.
     */
    private var moduleId: String = "38"
    private var moduleName: String = ""
    
    private val list_more_1: MutableList<FeaturesConfig.Config> = mutableListOf()
    private var bottommoredialog: BaseBottomMoreDialog? = null
    
    private lateinit var binding: LayoutSearchCommonSwitchBinding

    override fun initView() {
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        moduleName = "被执行人"
        // When the field is later cleared, the watcher replaces this hint with hints.
        binding.etSearch.setHint("输入$moduleName" + "名称")
        binding.etSearch.requestFocus()
        keyHistory = moduleName
        //通用搜索页的标题
        binding.viewHeadTop.titleTxet.text = moduleName
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }

        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is created on the first tap and reused afterwards; each tap shows it
            // again with list_more_1.
            if (bottommoredialog == null) {
                // Entries are matched by name: the WeChat entry opens the applet, the back-home
                // entry calls backhome, and any other entry does nothing.
                bottommoredialog = BaseBottomMoreDialog(getActivity(), { config ->
                    if (config?.name == FeaturesConfig.bottom_wechat_chroma.name) {
                        Weixin.goApplet("")
                    } else if (config?.name == FeaturesConfig.bottom_back_home_black.name) {
                        backhome()
                    }
                })
            }
            bottommoredialog?.show("", ArrayList(), list_more_1, ArrayList())
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field only resets the hint and leaves results visible. A non-empty
                // edit searches on every change, without a loading indicator: "a b" (trimmed
                // length 3) searches, while " a " (trimmed length 1) does not.
                if (null == s || s.isEmpty()) {
                    binding.etSearch.setHint(hints)
                } else if (s.trim().length >= 2) {
                    // doSearch overwrites this with the trimmed field text.
                    searchKey = s.toString()
                    doSearch()
                }
            }
        })
        binding.btnSearch.setOnClickListener { editorAction() }
        binding.etSearch.setOnEditorActionListener { _, _, _ -> editorAction() }

        // Each callback puts its value after the fixed tab label, separated by a space. A rebuilt
        // screen's pager shows the pages the system restored, so those take the searches and counts.
        val restored = supportFragmentManager.fragments
        // The callback is assigned on every initView, restored pages included, so it always writes
        // to this activity's binding.
        fragments.add((restored.filterIsInstance<EnforceEntFragment>().firstOrNull() ?: EnforceEntFragment()).also { page -> page.callback = {
            binding.tabLayout.getTabAt(0)?.text = tabs[0] + " " + it
        } })
        fragments.add((restored.filterIsInstance<EnforcePersonFragment>().firstOrNull() ?: EnforcePersonFragment()).also { page -> page.callback = {
            binding.tabLayout.getTabAt(1)?.text = tabs[1] + " " + it
        } })
        
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
        // Initial state: tabs hidden, history and popular shown; doSearch reverses all of these.
        binding.llTabLayout.setVisibility(View.GONE)
        binding.viewHistory.setVisibility(View.VISIBLE)
        binding.viewPopular.setVisibility(View.VISIBLE)
        // Only a given key is set: setting null would run the watcher and swap the hint.
        intent.extras?.getString("search_key")?.takeIf { it.isNotEmpty() }?.let { binding.etSearch.setText(it) }

        
        /**
         * 点击热门
         */
        var clickPopularItem = fun(info: EntityHotBrowser.DataBean) {
            // Type "1" opens the detail list by entityId with pageType "2"; type "2" opens it by
            // identity number and personid with pageType "1". A null idCardNumber is sent as an
            // empty extra, and any other type does nothing.
            when (info.type) {
                "1" -> {
                    startActivity(
                        Intent(getActivity(), LimitHighDetailListActivity::class.java)
                            .putExtra("entityId", info.id.toString())
                            .putExtra("type", "2")
                            .putExtra("pageType", "2")
                    )
                }

                "2" -> {
                    startActivity(
                        Intent(getActivity(), LimitHighDetailListActivity::class.java)
                            .putExtra("type", "2")
                            .putExtra("pageType", "1")
                            .putExtra("identity", info.idCardNumber ?: "")
                            .putExtra("personid", info.id.toString())
                    )
                }
            }
        }
        mPresenter.requestSearchHistory(2, moduleId)

        //请求热门数据
        PopularManager.requestQryBrowser(moduleId) {
            // Null or empty data hides the popular section; otherwise the list gets an adapter
            // using clickPopularItem.
            if (it.data.isNullOrEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = it.data?.let { data -> SearchPopularAdapterNew(data, clickPopularItem) }
            }
        }
        // Registered with this activity as the owner.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this) {
            dismissLoading()
        }
    }

    /**
     * initView puts the enterprise page at index 0 and the person page at index 1; doSearch and
     * PagerAdapter index into it, so both need initView to have run first.
     */
    private val fragments: MutableList<BaseListFragment> = mutableListOf()

    /**
     * 执行搜索
     */
    private fun doSearch(): Boolean {
        // Reads and trims the field itself, so it works whether it is called from the watcher or
        // from editorAction.
        searchKey = binding.etSearch.text.toString().trim()
        binding.llTabLayout.setVisibility(View.VISIBLE)
        binding.pager.setVisibility(View.VISIBLE)
        binding.viewPopular.setVisibility(View.GONE)
        binding.viewHistory.setVisibility(View.GONE)
        fragments[0].doSearch(searchKey)
        fragments[1].doSearch(searchKey)
        return true
    }

    private var mediator: TabLayoutMediator? = null

    private inner class PagerAdapter : FragmentStateAdapter(this@SearchEnforceActivity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Returns the prebuilt instances rather than new pages. With tabs.size as the item count
         * only positions 0 and 1 are asked for.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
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
    }
    fun backhome() {
        // Dismissed first so the dialog is not left showing over the activity being left.
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(), "0")
    }
    /**
     * ime search搜索事件
     */
    private fun editorAction(): Boolean {
        // The length check counts untrimmed text: "  a" passes here even though the watcher would
        // not search it, and doSearch then searches for "a". Both short-input branches show the
        // same toast.
        if (null == binding.etSearch.text || binding.etSearch.text.isEmpty()) {
            showToast("请输入至少两个关键字")
        } else if (binding.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
        } else {
            showLoading()
            doSearch()
            //隐藏键盘
            hideInputMethod()
        }
        return true
    }

    /**
     * 隐藏键盘
     */
    private fun hideInputMethod() {
        // Focus is cleared before the keyboard is hidden, using the field's window token.
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0);
    }
    override fun onSearchHistory(historyData: MutableList<EntitySearchHistory>) {
        // Loading is dismissed on arrival, whether or not there is any history.
        dismissLoading()
        // Setting the text fires the watcher, which searches when the trimmed text has two or more
        // characters; the loading shown here waits for EVENT_SEARCH_FINISH.
        val click = fun(info: String) {
            if (info.isNotEmpty() && info.length > 0) {
                binding.etSearch.setText(info)
                binding.etSearch.setSelection(info.length)
                hideInputMethod()
                showLoading()
            }
        }
        // Empty history hides the section; otherwise the list is bound and the delete button asks
        // the presenter to delete type 2 history for this module.
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, click)
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2, moduleId)
            }
        }
    }

    /**
     * 刷新视图
     */
    override fun onRefresh() {
        // Only hides the history section; results and popular entries are left as they are.
        binding.viewHistory.setVisibility(View.GONE)
    }
}
