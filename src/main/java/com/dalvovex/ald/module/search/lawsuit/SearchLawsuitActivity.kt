/*
 * A lawsuit search screen: an edit box feeds one keyword to two list pages, for sued persons and
 * sued enterprises, shown in a tabbed ViewPager2. Before the first search the history and popular
 * panels are visible; doSearch hides them and shows the tabs and pager. Typing two or more
 * characters searches at once, while the button or keyboard action also hides the keyboard and
 * shows loading first. Loading is closed when onSearchHistory returns or when EVENT_SEARCH_FINISH
 * is posted on FlowBus. The presenter fills the history list, PopularManager fills the popular
 * list, and a popular entry opens LimitHighDetailListActivity.
 */
package com.dalvovex.ald.module.search.lawsuit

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
import com.dalvovex.ald.module.search.lawsuit.fragment.LawsuitEntFragment
import com.dalvovex.ald.module.search.lawsuit.fragment.LawsuitPersonFragment
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class SearchLawsuitActivity : BaseActivity(), SearchLawsuitContract.V, TabBindPage {

    private lateinit var binding: LayoutSearchCommonSwitchBinding
    private var imm: InputMethodManager? = null
    private lateinit var mediator: TabLayoutMediator

    private var keyHistory: String = ""
    private var moduleName: String = ""

    override val mPresenter: SearchLawsuitContract.P = SearchLawsuitPresenter(this)
    private var searchKey = ""
    /**
     * Tab titles; index 0 is the person page and index 1 the enterprise page, matching the
     * fragments list, the tab indices in the count callbacks and getItemCount.
     */
    private val tabs by lazy {
        arrayOf("被诉讼自然人", "被诉讼企业")
    }
    /**
     * Filled once in initView with the person page at 0 and the enterprise page at 1; PagerAdapter
     * and doSearch both read this list.
     */
    private val fragments = arrayListOf<BaseListFragment>()
    private val hints by lazy {
        "请输入企业名、人名"
    }
    /**
     * FlowBus key; whatever posts on it closes the loading indicator opened by editorAction or by
     * a history tap.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    /**
     * Passed to both the history requests and the popular request, so they stay scoped to this
     * screen.
     */
    private var moduleId: String = "06"


    override fun initView() {
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        moduleName = "查诉讼"

        // The TextWatcher is attached further down, so a prefilled key from the extras fills the
        // box without starting a search.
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

        // Order here is the order the bottom dialog's item list is built from: the WeChat entry,
        // then back to home.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)


        binding.viewHeadTop.headRightMore2.setOnClickListener(View.OnClickListener {
            // The dialog is built on the first tap and reused; its callback matches the picked
            // item by name against the two configs.
            if (null == bottommoredialog) {
                bottommoredialog = BaseBottomMoreDialog(activity) { flag: FeaturesConfig.Config ->
                    var name = flag.name
                    if (name == FeaturesConfig.bottom_wechat_chroma.name) {
                        Weixin.goApplet("")
                    } else if (name == FeaturesConfig.bottom_back_home_black.name) {
                        backhome()
                    }
                }
            }
            bottommoredialog?.show("", ArrayList(), list_more_1, ArrayList<FeaturesConfig.Config>())
        })


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Typing "腾" does nothing, "腾讯" reaches length 2 and searches every page without a
            // loading indicator, and clearing the box only restores the hint.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.etSearch.hint = hints
                } else {
                    if (s.length >= 2) {
                        searchKey = s.toString()
                        doSearch()
                    }
                }
            }

        })

        binding.btnSearch.setOnClickListener {
            editorAction()
        }

        // Returns true from editorAction, so every editor action is consumed whatever its
        // actionId.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            editorAction()
        }



        // Each page reports its result count, e.g. 12 turns tab 0 into "被诉讼自然人 12".
        fragments.add(LawsuitPersonFragment { count ->
            binding.tabLayout.getTabAt(0)?.text = tabs[0] + " " + count
        })
        fragments.add(LawsuitEntFragment { count ->
            binding.tabLayout.getTabAt(1)?.text = tabs[1] + " " + count
        })

        // A rebuilt screen's pager shows the pages it restored, not the new ones above, so those
        // take their places here and get the searches (their tab counts are then not updated).
        fragments.indices.forEach { i -> fragments[i] = restoredPage(supportFragmentManager, fragments[i]) }
        // Bound only after the fragments list is final; the tab strip stays hidden until doSearch
        // shows it.
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
        binding.llTabLayout.visibility = View.GONE
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Type "1" sends the id as entityId; type "2" sends it as personNumber and personid, with
        // an empty entityId and the ID card number or "". Any other type does nothing.
        val adapterClick: (EntityHotBrowser.DataBean) -> Unit = {
            when (it.type) {
                "1" -> {//机构/企业
                    val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                    intent.putExtra("entityId", it.id.toString())
                    intent.putExtra("type", "4")
                    intent.putExtra("pageType", "2")
                    startActivity(intent)
                }
                "2" -> {//人员
                    val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                    intent.putExtra("entityId", "")
                    intent.putExtra("personNumber", it.id.toString())
                    intent.putExtra("type", "4")
                    intent.putExtra("pageType", "1")
                    intent.putExtra("identity", it.idCardNumber ?: "")
                    intent.putExtra("personid", it.id.toString())
                    startActivity(intent)
                }
            }
        }

        mPresenter.requestSearchHistory(2, moduleId)
        listOf("张伟明", "中南集团", "腾讯").let { keys ->
            PopularManager.requestQryBrowser(moduleId) {
                // A null or empty popular list hides the popular panel; otherwise the list gets an
                // adapter wired to adapterClick.
                it.data?.apply {
                    if (isNotEmpty()) {
                        binding.listPopular.adapter = it.data?.let { data ->
                            SearchPopularAdapterNew(data, adapterClick)
                        }
                    } else {
                        binding.viewPopular.visibility = View.GONE
                    }
                } ?: let {
                    binding.viewPopular.visibility = View.GONE
                }
            }
        }
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this) {
            dismissLoading()
        }
    }

    private var bottommoredialog: BaseBottomMoreDialog? = null
    private var list_more_1 = mutableListOf<FeaturesConfig.Config>()
    fun backhome() {
        bottommoredialog?.dismiss()
        AppManager.backToMain(activity, "0")
    }


    /**
     * Rereads the edit box instead of trusting searchKey, switches from the history and popular
     * panels to the tabs, and hands the key to each page. Always returns true.
     */
    private fun doSearch(isShowLoading: Boolean? = false): Boolean {
        searchKey = binding.etSearch.text.toString()
        binding.llTabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.GONE
        binding.viewHistory.visibility = View.GONE

        for (fragment in fragments) {
            fragment.doSearch(searchKey)
        }
        return true
    }

    /**
     * An empty box or a single character only shows a toast; two or more characters hide the
     * keyboard, show loading, then search.
     */
    private fun editorAction(): Boolean {
        if (!binding.etSearch.text.isNullOrEmpty()) {
            if (binding.etSearch.text.length < 2) {
                showToast("请输入至少两个关键字")
            } else {
                hideInputMethod()
                showLoading()
                doSearch()
            }
        } else {
            binding.etSearch.hint = hints
            showToast("请输入至少两个关键字")
        }
        return true
    }

    private fun hideInputMethod() {
        // Focus is cleared first so the box does not keep the keyboard attached after it is
        // hidden.
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }


    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        //历史记录
        dismissLoading()
        // Tapping a history entry puts its text in the box and moves the cursor to the end. That
        // setText fires the TextWatcher, which searches when the text has two or more characters,
        // and then loading is shown.
        val callback: (String) -> Unit = {
            if (it.isNotEmpty()) {
                //输入框数据
                binding.etSearch.setText(it)
                //输入框光标置于字符串最后
                binding.etSearch.setSelection(it.length)
                hideInputMethod()
                showLoading()

            }
        }
        // With no history the panel is hidden; otherwise the delete button asks the presenter to
        // delete this module's history.
        if (historyData.isEmpty()) binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, callback)
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2, moduleId)
            }
        }
    }

    override fun onRefresh() {
        // Only hides the history panel; the pages and tabs are left as they are.
        binding.viewHistory.visibility = View.GONE
    }


    /**
     * Pages are taken from the fragments list by position, 0 for persons and 1 for enterprises;
     * any other position would get an empty Fragment, though getItemCount caps positions at
     * tabs.size, which is 2.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@SearchLawsuitActivity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                fragments[0]
            } else if (position == 1) {
                fragments[1]
            } else
                Fragment()
        }
    }

}
