/*
 * Runs a name search whose results appear in two pager tabs, person and enterprise, with search
 * history and popular words shown before the first search. Typed text, history picks and popular
 * picks all go into the search box, and doSearch sends the same key to both tab fragments. The
 * presenter loads or deletes the history and answers through onSearchHistory or onRefresh. A
 * "success" value on the FlowBus success channel closes the loading indicator. The two fragments
 * must be in the list before the pager is bound, because the adapter hands out those same
 * instances.
 */
package com.dalvovex.ald.module.search.controlPerson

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
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.controlPerson.fragment.ControlPersonEntFragment
import com.dalvovex.ald.module.search.controlPerson.fragment.ControlPersonPersonFragment
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class SearchControlPersonActivity : BaseActivity(), SearchControlPersonContract.V, TabBindPage {

    private lateinit var binding: LayoutSearchCommonSwitchBinding
    private var imm: InputMethodManager? = null
    private var keyHistory = ""
    private var moduleName = ""
    override val mPresenter: SearchControlPersonContract.P = SearchControlPersonPresenter(this)
    private var searchKey = ""
    private var mediator: TabLayoutMediator? = null
    private val tabs = arrayOf("自然人", "企业")
    /**
     * Index 0 is the person page and index 1 the enterprise page, in the same order as tabs and as
     * the adapter positions.
     */
    private val fragments: MutableList<BaseListFragment> = ArrayList()
    /**
     * Channel name on FlowBus whose "success" value ends the loading indicator.
     */
    private val EVENT_SUCCESS = "EVENT_SUCCESS"

    override fun initView() {
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        moduleName = "实际控制人"
        // The box is filled before the TextWatcher is attached below, so a key passed in the
        // intent does not start a search by itself.
        binding.etSearch.setText(intent.extras?.getString("search_key"))
        binding.etSearch.hint = "请输入人名"
        binding.etSearch.requestFocus()
        keyHistory = moduleName
        binding.viewHeadTop.titleTxet.setText(moduleName)
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        // Entries are appended here each time initView runs, and the more dialog later shows this
        // list.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is built on the first tap and reused on later taps.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(getActivity()) { item: FeaturesConfig.Config ->
                    val name = item.name
                    if (name == FeaturesConfig.bottom_wechat_chroma.name) {
                        Weixin.goApplet("")
                    } else if (name == FeaturesConfig.bottom_back_home_black.name) {
                        backhome()
                    }
                }
            }
            bottommoredialog?.show("", ArrayList(), list_more_1, ArrayList())
        }
        binding.btnSearch.setOnClickListener { editorAction() }
        // Always returns true, so the editor action counts as handled whatever the length check
        // decides.
        binding.etSearch.setOnEditorActionListener { _, _, _ -> editorAction() }
        binding.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box restores the hint, and one character does nothing. From two
                // characters on, every edit searches again, so typing "abc" searches for "ab" and
                // then for "abc".
                if (s == null || s.isEmpty() == true) {
                    binding.etSearch.hint = "请输入人名"
                } else if (s.length >= 2) {
                    searchKey = s.toString()
                    doSearch()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int,
                count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })
        // The tab title becomes the tab name, a space and the value the fragment passes, e.g. 5
        // gives "自然人 5".
        // A rebuilt screen's pager shows the pages the system restored, so those take the searches
        // and the counts.
        fragments.add(restoredPage(supportFragmentManager, ControlPersonPersonFragment())
            .also { page -> page.callback = { binding.tabLayout.getTabAt(0)?.text = "${tabs[0]} $it" } })
        fragments.add(restoredPage(supportFragmentManager, ControlPersonEntFragment())
            .also { page -> page.callback = { binding.tabLayout.getTabAt(1)?.text = "${tabs[1]} $it" } })
        // The adapter reads fragments by index, so this call must come after both adds.
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())

        // The screen starts with the tabs hidden and the history and popular sections shown, and
        // doSearch reverses this.
        binding.llTabLayout.visibility = View.GONE
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE
        // setText already fires the watcher, which searches when the word has two or more
        // characters. The doSearch call below then runs with the same key.
        val itemClick: (String) -> Unit = { searchKey: String ->
            binding.etSearch.setText(searchKey)
            binding.etSearch.setSelection(searchKey.length)
            this.searchKey = searchKey
            hideInputMethod()
            showLoading()
            doSearch()
        }
        // The request passes type 2 and moduleId, and the presenter's answer arrives in
        // onSearchHistory.
        mPresenter.requestSearchHistory(2, moduleId)
        listOf("陈锦石", "中南集团", "腾讯")
        // When no hot words come back, the popular section is hidden. Otherwise tapping a word
        // runs itemClick.
        PopularManager.requestQryBrowserHotWords("3") { list ->
            if (list.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(list.rows) {
                    itemClick(it)
                }
            }
        }
        // The listener is registered with this activity as owner, and any value other than
        // "success" is ignored.
        FlowBus.with<String>(EVENT_SUCCESS).register(this) {
            if (it == "success") {
                dismissLoading()
            }
        }
    }

    /**
     * The dialog is closed first if it exists, and then the app goes back to the main screen with
     * "0".
     */
    fun backhome() {
        if(bottommoredialog != null){
            bottommoredialog!!.dismiss()
        }
        AppManager.backToMain(getActivity(), "0")
    }

    /**
     * 开始搜索
     */
    private fun doSearch(): Boolean {
        // The key is always read again from the box, so a value the caller stored in searchKey is
        // replaced by the current text.
        searchKey = binding.etSearch.text.toString()
        // The result views are switched on before the length check, so a one-character key still
        // shows the pager along with the toast.
        binding.llTabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.GONE
        binding.viewHistory.visibility = View.GONE
        if (searchKey.isNotEmpty() && searchKey.length > 1) {
            fragments[0].doSearch(searchKey)
            fragments[1].doSearch(searchKey)
        } else {
            showToast("请输入至少两个关键字")
        }
        return true
    }

    /**
     * The pager gets the pre-built fragments, not new ones. Positions past 1 cannot occur because
     * getItemCount is tabs.size, which is 2.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@SearchControlPersonActivity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> Fragment()
            }
        }
    }

    /**
     * 监听搜索按钮
     */
    private fun editorAction(): Boolean {
        // An empty key and a one-character key get the same toast. Only two or more characters
        // show loading, search and hide the keyboard.
        val searchText = binding.etSearch.text
        if (searchText == null || searchText.isEmpty()) {
            showToast("请输入至少两个关键字")
            return true
        } else if (binding.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
            return true
        } else {
            showLoading()
            // 搜索事件
            doSearch()
            hideInputMethod()
        }
        return true
    }

    /**
     * Focus is cleared first, and then the keyboard is hidden through the box's window token.
     */
    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        //关闭软键盘
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * The loading indicator is dismissed first. An empty list hides the history section.
     */
    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()
        // A picked entry only sets the text. The search itself comes from the TextWatcher, which
        // fires when the entry has two or more characters.
        val itemClick: (String) -> Unit = { searchKey ->
            if (searchKey.isNotEmpty() && searchKey.isNotEmpty()) {
                binding.etSearch.setText(searchKey)
                binding.etSearch.setSelection(searchKey.length)
                hideInputMethod()
                showLoading()
            }
        }
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, itemClick)
            // The delete uses the same type 2 and moduleId as the history request.
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2, moduleId)
            }
        }
    }

    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }

    private var bottommoredialog: BaseBottomMoreDialog? = null
    /**
     * Module id sent with every history request and delete.
     */
    private var moduleId = "40"
    private var list_more_1: MutableList<FeaturesConfig.Config> = ArrayList()
}
