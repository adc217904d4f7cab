/*
 * Runs a two-tab search screen, enterprises and persons, for one risk-record module picked from
 * the launch intent's menu id or, failing that, its name. initView maps that id to a request path,
 * punish type and module id, builds both list pages from them and binds them to the tab pager,
 * which stays hidden while the history and popular panels show. Typing two or more characters,
 * pressing the search button or the keyboard action, or tapping a history entry feeds the key to
 * both pages through doSearch. Loading is ended by the search-finish bus event or when history
 * arrives, and popular entries open a module-specific detail path.
 */
package com.dalvovex.ald.module.search.court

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
import com.dalvovex.ald.module.enterpriseInfo.EntFeatureConfigNew
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapterNew
import com.dalvovex.ald.module.search.court.fragment.CourtEntFragment
import com.dalvovex.ald.module.search.court.fragment.CourtPersonFragment
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class SearchCourtActivity : BaseActivity(), SearchCourtContract.V, TabBindPage {
    private lateinit var binding: LayoutSearchCommonSwitchBinding

    private var imm: InputMethodManager? = null
    private var mediator: TabLayoutMediator? = null
    private var keyHistory = ""
    /**
     * Zero means the intent carried no id; initView then derives it from the module name, and it
     * stays zero when the name matches no entry.
     */
    private var menuId: Long = 0
    private var moduleName = ""

    override val mPresenter: SearchCourtContract.P = SearchCourtPresenter(this)
    private var searchKey = ""
    private var requestListUrl = ""
    private var punishType = ""
    private val entFeatureConfigNew = EntFeatureConfigNew()

    override fun initView() {
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A missing extra gives the text "null" here, because toString on a null String? returns
        // that, so no name entry matches below.
        moduleName = intent.extras?.getString("name").toString()
        menuId = intent.extras?.getLong("menuid", 0) ?: 0
        // FeaturesActivity sends only the name: take the menu id of that entry.
        if (menuId == 0L) menuId = when (moduleName) {
            FeaturesConfig.fygg.name -> 12300L
            FeaturesConfig.ktgg.name -> 12400L
            FeaturesConfig.sswf.name -> 12600L
            FeaturesConfig.xzcf.name -> 11000L
            FeaturesConfig.OUTBOARD.name -> 13300L
            FeaturesConfig.zqwy.name -> 11100L
            FeaturesConfig.AUCTION.name -> 12500L
            FeaturesConfig.hbcf.name -> 12700L
            FeaturesConfig.dkyq.name -> 12800L
            FeaturesConfig.zcdj.name -> 12900L
            FeaturesConfig.zccf.name -> 13000L
            FeaturesConfig.zcdy.name -> 13100L
            FeaturesConfig.GUARANTEE.name -> 13200L
            else -> 0L
        }
        // A preset key fires no search yet, since the TextWatcher is only added further down in
        // this method.
        binding.etSearch.setText(intent.extras?.getString("search_key"))
        binding.etSearch.hint = hints
        binding.etSearch.requestFocus()
        keyHistory = moduleName
        binding.viewHeadTop.titleTxet.text = moduleName
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.viewHeadTop.headRightMore2.setVisibility(View.VISIBLE)
        binding.viewHeadTop.headRightLogo.setVisibility(View.VISIBLE)
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(getActivity()) {
                    when (it.name) {
                        FeaturesConfig.bottom_wechat_chroma.name -> {
                            Weixin.goApplet("")
                        }
                        FeaturesConfig.bottom_back_home_black.name -> {
                            backhome()
                        }
                    }
                }
            }
            bottommoredialog?.let { it1 ->
                it1.show("", java.util.ArrayList(), list_more_1, java.util.ArrayList())
            }
        }
        // Kept when menuId matches none of the blocks below; punishType and moduleId then stay
        // empty. Example: menuId 12300 gives getCourtAnnouncement, court_announcement_data and
        // module id "14".
        requestListUrl = "/firminfo/lookupwhat/getBankInfo"

        // 法院公告
        if (menuId == 12300L) {
            requestListUrl = "/riskmonitor/illegalPunish/getCourtAnnouncement"
            punishType = "court_announcement_data"
            moduleId = "14"
        }
        // 开庭公告
        if (menuId == 12400L) {
            requestListUrl = "/riskmonitor/illegalPunish/getHearingNotice"
            punishType = "court_opening_announcement_data"
            moduleId = "15"
        }

        // 涉税违法
        if (menuId == 12600L) {
            requestListUrl = "/riskmonitor/illegalPunish/getTaxViolation"
            punishType = "tax_violation_data"
            moduleId = "17"
        }
        // 行政处罚
        if (menuId == 11000L) {
            requestListUrl = "/riskmonitor/illegalPunish/getAdministrativePunish"
            punishType = "entity_administrative_penalty_multisource_data"
            moduleId = "19"
        }
        // 对外投资
        if (menuId == 13300L) {
            requestListUrl = "/riskmonitor/illegalPunish/getOutboundInvestment"
            // This block sets no punishType, so it keeps its empty initial value.
            moduleId = "26"
        }
        // 债券违约
        if (menuId == 11100L) {
            requestListUrl = "/riskmonitor/illegalPunish/getBondDefault"
            punishType = "bond_default_data"
            moduleId = "21"
        }

        // 司法拍卖
        if (menuId == 12500L) {
            requestListUrl = "/riskmonitor/illegalPunish/getJudicialSale"
            punishType = "entity_judicial_auction_data"
            moduleId = "16"
        }
        // 环保处罚
        if (menuId == 12700L) {
            requestListUrl = "/riskmonitor/illegalPunish/getEnvironmentPenalty"
            punishType = "entity_environment_penalties_data"
            moduleId = "18"
        }
        // 贷款逾期
        if (menuId == 12800L) {
            requestListUrl = "/riskmonitor/illegalPunish/getLoanOverdue"
            punishType = "loan_overdue_data"
            moduleId = "20"
        }
        // 资产冻结
        if (menuId == 12900L) {
            requestListUrl = "/riskmonitor/illegalPunish/getAssetsFrozen"
            punishType = ""
            moduleId = "22"
        }
        // 资产查封
        if (menuId == 13000L) {
            requestListUrl = "/riskmonitor/illegalPunish/getAssetsSeizure"
            punishType = ""
            moduleId = "23"
        }
        // 资产抵押
        if (menuId == 13100L) {
            requestListUrl = "/riskmonitor/illegalPunish/getAssetsPledged"
            punishType = ""
            moduleId = "24"
        }
        // 对外担保
        if (menuId == 13200L) {
            requestListUrl = "/riskmonitor/illegalPunish/getExternalGuarantees"
            punishType = ""
            moduleId = "25"
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit that leaves two or more characters starts a search at once; a single
            // character does nothing, and clearing the field only restores the hint. Typing "ab"
            // then "abc" therefore searches twice.
            override fun afterTextChanged(s: Editable?) {
                if ((s == null) || (s.length == 0)) {
                    binding.etSearch.hint = hints;
                } else if (s.length >= 2) {
                    searchKey = s.toString()
                    doSearch()
                }
            }
        })
        binding.btnSearch.setOnClickListener {
            editorAction()
        }

        // editorAction always returns true, so every keyboard action is consumed here whatever its
        // id.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            editorAction()
        }
        // Fragments are built from the values chosen above, so the menu-id mapping must run first.
        // List index must match the tabs index, because the label callback writes to the tab at
        // the same position.
        // A rebuilt screen's pager shows the pages the system restored, so those take the searches
        // and the counts.
        fragments.add(
            restoredPage(supportFragmentManager, CourtEntFragment(
                requestListUrl, punishType, moduleName, menuId, moduleId
            ) {}).also { page -> page.callback = { type: String ->
                binding.tabLayout.getTabAt(0)?.text = tabs[0] + " " + type
            } }
        )
        // Each page is built with an empty callback and given the label callback afterwards, so a
        // restored page gets it too. If the page reports "12", tab 1 reads "人员 12".
        fragments.add(
            restoredPage(supportFragmentManager, CourtPersonFragment(
                requestListUrl, punishType, moduleName, menuId, moduleId
            ) {}).also { page -> page.callback = { type: String ->
                binding.tabLayout.getTabAt(1)?.text = tabs[1] + " " + type
            } }
        )

        // With the limit at the tab count, both pages stay attached while off screen, so each can
        // take doSearch and update its label.
        binding.pager.offscreenPageLimit = tabs.size
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
        // Results stay hidden until doSearch runs; the history and popular panels show first.
        binding.llTabLayout.setVisibility(View.GONE)
        binding.pager.setVisibility(View.GONE)
        binding.viewHistory.setVisibility(View.VISIBLE)
        binding.viewPopular.setVisibility(View.VISIBLE)
        // Opens the detail screen for a tapped popular entry; the path follows the module name and
        // stays empty when no name matches.
        val callback: (EntityHotBrowser.DataBean) -> Unit = {
            var path: String = ""
            if (moduleName == FeaturesConfig.fygg.name) {
                path = entFeatureConfigNew.fygg.path ?: ""
            } else if (moduleName == FeaturesConfig.ktgg.name) {
                path = entFeatureConfigNew.ktgg.path ?: ""
            } else if (moduleName == FeaturesConfig.sswf.name) {
                path = entFeatureConfigNew.sswfper.path ?: ""
            } else if (moduleName == FeaturesConfig.xzcf.name) {
                path = entFeatureConfigNew.xzcf.path ?: ""
            } else if (moduleName == FeaturesConfig.OUTBOARD.name) {
                path = entFeatureConfigNew.dwtz.path ?: ""
            } else if (moduleName == FeaturesConfig.zqwy.name) {
                path = entFeatureConfigNew.zqwy.path ?: ""
            } else if (moduleName == FeaturesConfig.AUCTION.name) {
                path = entFeatureConfigNew.sfpm.path ?: ""
            } else if (moduleName == FeaturesConfig.hbcf.name) {
                path = entFeatureConfigNew.hbcf.path ?: ""
            } else if (moduleName == FeaturesConfig.dkyq.name) {
                path = entFeatureConfigNew.dkyq.path ?: ""
            } else if (moduleName == FeaturesConfig.zcdj.name) {
                path = entFeatureConfigNew.djxx.path ?: ""
            } else if (moduleName == FeaturesConfig.zccf.name) {
                path = entFeatureConfigNew.cfxx.path ?: ""
            } else if (moduleName == FeaturesConfig.zcdy.name) {
                path = entFeatureConfigNew.dyxx.path ?: ""
            } else if (moduleName == FeaturesConfig.GUARANTEE.name) {
                path = entFeatureConfigNew.dbxx.path ?: ""
            }

            // type == 1 是企业返回 type == 2 是人员返回
            if (it.type == "1") {
                // Enterprise entries pass the name and id; a type other than "1" or "2" opens
                // nothing.
                val list = ArrayList<Pair<String, String>>()
                list.add(Pair("firmname", it.name ?: ""))
                list.add(Pair("entityId", "${it.id}"))
                AppManager.toFront(getActivity(), path, list)
            } else if (it.type == "2") {

                // Person entries pass the id as personNumber and leave the enterprise fields
                // blank.
                val list = ArrayList<Pair<String, String>>()
                list.add(Pair("firmname", ""))
                list.add(Pair("personName", it.name ?: ""))
                list.add(Pair("entityId", ""))
                list.add(Pair("personNumber", "${it.id}"))
                AppManager.toFront(getActivity(), path, list)
            }
        }
        // Needs moduleId, so it must stay after the menu-id mapping; the reply arrives in
        // onSearchHistory.
        mPresenter.requestSearchHistory(2, moduleId)
        listOf("李华", "中南集团", "腾讯")

        PopularManager.requestQryBrowser(moduleId) {
            // Null or empty data hides the popular panel; otherwise the list gets an adapter that
            // uses the callback above.
            if (it.data.isNullOrEmpty() == true) {
                binding.viewPopular.setVisibility(View.GONE)
            } else {
                binding.listPopular.adapter = it.data?.let { it1 ->
                    SearchPopularAdapterNew(it1, callback)
                }
            }
        }

        // Ends the loading shown by editorAction or a history tap once the search-finish event is
        // posted; the registration is tied to this activity.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this) {
            dismissLoading()
        }

    }

    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    /**
     * Reads the key from the field again instead of trusting searchKey, switches to the result
     * views, then passes the key to the enterprise page and then the person page. The views switch
     * before the length check, so a one-character key leaves both panels hidden and only shows the
     * toast. Returns true in every case.
     */
    private fun doSearch(): Boolean {
        with(binding) {
            searchKey = binding.etSearch.text.toString()
            llTabLayout.setVisibility(View.VISIBLE)
            pager.setVisibility(View.VISIBLE)
            viewPopular.setVisibility(View.GONE)
            viewHistory.setVisibility(View.GONE)
            if (searchKey.isNotEmpty() && searchKey.length > 1) {
                fragments[0].doSearch(searchKey)
                fragments[1].doSearch(searchKey)
            } else {
                showToast("请输入至少两个关键字")
            }
        }
        return true
    }

    /**
     * Set from menuId in initView and empty when no id matches; passed to both pages and to the
     * history, delete and popular requests.
     */
    private var moduleId = ""
    private val list_more_1: MutableList<FeaturesConfig.Config> = ArrayList()
    /**
     * Built on the first tap of the more button and reused after that.
     */
    private var bottommoredialog: BaseBottomMoreDialog? = null

    fun backhome() {
        // The dialog is closed before moving to the main screen.
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(), "0")
    }

    /**
     * Index 0 holds the enterprise page and index 1 the person page, matching tabs; doSearch, the
     * label callbacks and the adapter all address them by those indexes.
     */
    private val fragments: MutableList<BaseListFragment> = ArrayList()
    private val tabs = arrayOf("企业", "人员")

    /**
     * FragmentStateAdapter
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@SearchCourtActivity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        // Returns the prebuilt pages instead of new ones, so the instances that receive doSearch
        // are the ones shown. Only 0 and 1 are requested, since the count is tabs.size.
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> Fragment()
            }
        }
    }

    private val hints = "请输入企业名、人名"

    /**
     * 搜索栏编辑监听
     */
    private fun editorAction(): Boolean {
        // Empty and one-character keys only toast; otherwise loading shows, both pages search and
        // the keyboard closes. Example: "ab" searches, "a" does not.
        with(binding) {
            if (etSearch.text.isNullOrEmpty()) {
                showToast("请输入至少两个关键字")
            } else if (etSearch.text.length < 2) {
                showToast("请输入至少两个关键字")
            } else {
                showLoading()
                doSearch()
                hideInputMethod()
            }
        }
        return true
    }

    private fun hideInputMethod() = with(binding) {
        etSearch.clearFocus()
        // The field's window token identifies the keyboard to close; flag 0 adds no extra hide
        // condition.
        imm?.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    override fun onSearchHistory(historyData: MutableList<EntitySearchHistory>) = with(binding){
        // Arrival of history also ends any loading still shown.
        dismissLoading()
        // Putting the key into the field fires the TextWatcher, which starts the search when the
        // key has two or more characters; the loading shown here then waits for the search-finish
        // event. An empty key does nothing.
        val callback: (String) -> Unit = { key ->
            if (key.isNotEmpty()) {
                etSearch.setText(key)
                etSearch.setSelection(key.length)
                hideInputMethod()
                showLoading()
            }
        }
        // An empty list hides the history panel; the delete button is wired only when there is
        // history to clear.
        if (historyData.isEmpty()) {
            viewHistory.setVisibility(View.GONE)
        } else {
            listHistory.adapter = NewSearchHistoryAdapter(historyData, callback)
            btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2, moduleId)
            }
        }
    }
    override fun onRefresh() {
        // Refreshing hides the history panel rather than reloading it.
        binding.viewHistory.setVisibility(View.GONE)
    }
}
