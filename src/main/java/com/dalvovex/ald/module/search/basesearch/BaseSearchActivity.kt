/*
 * Hosts a three-tab search screen whose single search box sends the same keyword to the
 * enterprise, person and risk list fragments. initView reads the launching intent to pick the
 * starting page, the per-page hints and the boss and risk click flags, and it does so before
 * building the fragments, because those flags are passed into their constructors. Typing, the
 * keyboard action and the EVENT_SEARCH_KEY event lead to doSearch, which also posts the keyword
 * tagged with the visible page index on ENENT_SEARCH. The pager callback keeps currentIndex, hints
 * and keyHistory in step with the shown page.
 */
package com.dalvovex.ald.module.search.basesearch

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutBaseSearchBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.search.boss.fragment.SearchBossFragment
import com.dalvovex.ald.module.search.enterpriseList.fragment.SearchEnterpriseListFragment
import com.dalvovex.ald.module.search.risk.fragment.SearchRiskEntityPersonFragment
import kotlinx.coroutines.MainScope

class BaseSearchActivity : BaseActivity(), BaseSearchContract.V, TabBindPage {

    private lateinit var binding: LayoutBaseSearchBinding
    /**
     * Index of the selected page, 0 to 2; it picks the hint shown and the page index appended to
     * the posted search history.
     */
    private var currentIndex = 0; //设定当前索引值，默认初始在第一页
    private var imm: InputMethodManager? = null
    override val mPresenter: BaseSearchContract.P = BaseSearchPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private var moduleName = "" //当前搜索模块

    private var searchKey = ""

    /**
     * The order of these titles fixes the page indices shared by fragments, hint and keyHistorys,
     * so all four lists must stay aligned.
     */
    private var tabs = arrayOf("企业", "人员", "风险")

    private val fragments = mutableListOf<BaseListFragment>()

    private var hint = mutableListOf("请输入企业名称", "请输入老板、股东、高管姓名", "请输入企业名、人名等")
    /**
     * Hint of the current page, also used as the query when the keyboard action fires on an empty
     * box.
     */
    private var hints = ""
    private var keyHistorys = listOf<String>()
    private var keyHistory = ""
    val EVENT_SEARCH_KEY = "EVENT_SEARCH_KEY"
    val EVENT_GO_PERSON = "EVENT_GO_PERSON"
    private var titlename = ""
    val EVENT_DISSMISS_LOADING = "EVENT_DISSMISS_LOADING"

    val ENENT_SEARCH = "ENENT_SEARCH"

    private var searchlist: List<FeaturesEntity.ChildrenBean.ChildrenBeanX> = mutableListOf()
    //老板是否可点击，默认1
    var isclickboss = 1
    //风险是否可点击，默认1
    var isclickrisk = 1
    override fun initView() {
        binding = LayoutBaseSearchBinding.inflate(layoutInflater)//创建binding
        setContentView(binding.root)

        keyHistorys = listOf<String>(
            FeaturesConfig.ENTERPRISE.name,
            "boss",
            FeaturesConfig.CHA_FENG_XIAN.name
        )

        // A missing extra becomes the string "null" here, which matches none of the branches
        // below, so the default hint list and page 0 stay in effect.
        titlename = intent.extras?.getString("titlename").toString()

        val text = intent.extras?.getString("search_key") ?: ""

        val searchlistJson: String = intent.extras?.getString("searchlist") ?: ""
        // An empty string and the literal "null" are both skipped; searchlist then stays empty and
        // both click flags keep their default of 1.
        if (searchlistJson.length > 0 && searchlistJson != "null")
            searchlist = JSON.parseArray(
                searchlistJson,
                FeaturesEntity.ChildrenBean.ChildrenBeanX::class.java
            )
        // Only entries named 查老板 and 查风险 are read; if a name repeats, the last entry's clickFlag
        // wins.
        for (item in searchlist) {
            if (item.menuName == "查老板") {
                isclickboss = item.clickFlag
            }
            if (item.menuName == "查风险") {
                isclickrisk = item.clickFlag
            }
        }

        // Each branch rebuilds hint in page order and puts the incoming keyword at its own page.
        // For example, BOSS with search_key "Li" gives [enterprise prompt, "Li", risk prompt] and
        // currentIndex 1, so the box shows "Li" as its hint.
        if (titlename == FeaturesConfig.ENTERPRISE.name) {
            hint.clear()
            currentIndex = 0
            keyHistory = FeaturesConfig.ENTERPRISE.name
            if (text.length == 0) {
                hint.add(0, "请输入企业名称")
            } else {
                hint.add(0, text)
            }
            hint.add(1, "请输入老板、股东、高管姓名")
            hint.add(2, "请输入企业名、人名等")
        } else if (titlename == FeaturesConfig.BOSS.name) {
            hint.clear()
            currentIndex = 1
            keyHistory = "boss"
            hint.add(0, "请输入企业名称")
            if (text.length == 0) {
                hint.add(1, "请输入老板、股东、高管姓名")
            } else {
                hint.add(1, text)
            }
            hint.add(2, "请输入企业名、人名等")
        } else if (titlename == FeaturesConfig.CHA_FENG_XIAN.name) {
            hint.clear()
            currentIndex = 2
            keyHistory = FeaturesConfig.CHA_FENG_XIAN.name
            hint.add(0, "请输入企业名称")
            hint.add(1, "请输入老板、股东、高管姓名")
            if (text.length == 0) {
                hint.add(2, "请输入企业名、人名等")
            } else {
                hint.add(2, text)
            }
        }

        hints = hint[currentIndex]

        binding.etSearch.hint = hints

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.etSearch.requestFocus()
        binding.btnSearch.setOnClickListener {
            finish()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box restores the current page's hint. Any content of two or more
                // characters searches on every change, so typing "abcd" runs doSearch three times.
                if (s.isNullOrEmpty()) {
                    binding.etSearch.hint = hints
                } else {
                    if (s.length >= 2) {
                        doSearch()
                    }
                }
            }
        })

        binding.etSearch.setOnEditorActionListener { _, _, _ -> editorAction() }
        // Fragments are added in tab order; each callback resets its tab title to the bare label
        // from tabs.
        fragments.add(SearchEnterpriseListFragment {
            binding.tabLayout.getTabAt(0)?.setText(tabs[0])
        })
        fragments.add(SearchBossFragment(isclickboss) { //搜索数量变化时，更改tab的文字
            binding.tabLayout.getTabAt(1)?.setText(tabs[1])
        })
        fragments.add(SearchRiskEntityPersonFragment(isclickrisk) {
            binding.tabLayout.getTabAt(2)?.setText(tabs[2])
        })

        tabBindPage(tabs, binding.tabLayout, binding.viewPager, PagerAdapter())
        // With the limit equal to the page count, all three pages stay attached once created while
        // swiping between tabs.
        binding.viewPager.offscreenPageLimit = tabs.size

        binding.tabLayout.setScrollPosition(currentIndex, 0f, true)
        binding.viewPager.setCurrentItem(currentIndex)
        binding.viewPager.registerOnPageChangeCallback(doppelgangerPageChangeCallback)

        // Setting the text fires afterTextChanged, so a keyword of two or more characters arriving
        // here triggers doSearch before the keyboard is hidden.
        FlowBus.with<String>(EVENT_SEARCH_KEY).register(this) {
            binding.etSearch.setText(it)
            binding.etSearch.setSelection(it.length)
            hideInputMethod()
        }

        //goto person tab
        FlowBus.with<String>(EVENT_GO_PERSON).register(this) {
            // Switches only when a second page exists; moving the pager fires onPageSelected,
            // which updates hints and keyHistory.
            if (tabs.size > 1 && binding.viewPager.adapter?.itemCount!! > 1) {
                currentIndex = 1
                binding.tabLayout.setScrollPosition(currentIndex, 0f, true)
                binding.viewPager.currentItem = currentIndex
            }
        }

        FlowBus.with<String>(EVENT_DISSMISS_LOADING).register(this) {
            dismissLoading()
        }
    }

    /**
     * Closes any loading indicator left open by editorAction when the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        dismissLoading()
    }

    /**
     * Always returns true, so the keyboard action counts as handled. An empty box is filled with
     * the current hint, and afterTextChanged then searches for that hint text if it has at least
     * two characters. A single character only shows a toast.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text.isNullOrEmpty()) {
            binding.etSearch.setText(hints)
            showLoading()
        } else if (binding.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
            return true
        } else {
            showLoading()
            hideInputMethod()
            doSearch()
        }
        return true
    }

    private fun doSearch() {
        // Every page receives the same trimmed keyword, but only the visible page's index is
        // posted, e.g. "ab#2" when the risk page is shown.
        searchKey = binding.etSearch.text.toString().trim()

        for (index in 0 until tabs.size) {
            fragments[index].doSearch(searchKey)
            if (currentIndex == index) { //当前搜索模块
                // This local shadows the keyHistory field, which stays unchanged here.
                val keyHistory = searchKey + "#" + currentIndex
                FlowBus.with<String>(ENENT_SEARCH).post(MainScope(), keyHistory)
            }
        }
    }

    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    //给ViewPager添加滑动事件
    var doppelgangerPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Runs on every page change, including taps on tabs. The hint is replaced only while the
        // box is empty, so typed text is left alone, and keyHistory switches to the matching entry
        // of keyHistorys.
        override fun onPageSelected(position: Int) {
            currentIndex = position; //保存当前页面
            binding.viewPager.currentItem = position; //切换页面
            moduleName = tabs[position]
            hints = hint[position]
            if (binding.etSearch.getText().isNullOrEmpty()) {
                binding.etSearch.hint = hints
            }

            keyHistory = keyHistorys.get(position)
        }
    }

    /**
     * Hands back the instances already in fragments instead of creating new ones, so the callbacks
     * and click flags from initView stay with their pages. Positions past 2 would get an empty
     * Fragment, but a tabs size of 3 never reaches them.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@BaseSearchActivity) {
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
}
