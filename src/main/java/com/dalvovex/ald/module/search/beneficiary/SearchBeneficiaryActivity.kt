/*
 * Runs the beneficiary search screen: a text field drives searches that go to both a person page
 * and an enterprise page in a tab pager, and each page's callback writes its result count into its
 * tab title. Before the first search the screen shows search history, loaded through the
 * presenter, and popular words from PopularManager. doSearch hides those panels and reveals the
 * tabs. Typing two or more characters, the search button, the keyboard action and a popular-word
 * tap all end in doSearch, and FlowBus events close the loading indicator that searches open.
 */
package com.dalvovex.ald.module.search.beneficiary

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
import com.dalvovex.ald.module.search.beneficiary.fragment.BeneficiaryEntFragment
import com.dalvovex.ald.module.search.beneficiary.fragment.BeneficiaryPersonFragment
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class SearchBeneficiaryActivity:BaseActivity(),SearchBeneficiaryContract.V,
    TabBindPage {
    private var mediator: TabLayoutMediator? = null
    private lateinit var binding: LayoutSearchCommonSwitchBinding
    private var keyHistory = ""
    private var moduleName = ""


    private val imm: InputMethodManager? = null
    /**
     * The presenter gets this activity as its view and answers history requests through
     * onSearchHistory.
     */
    override val mPresenter:SearchBeneficiaryContract.P = SearchBeneficiaryPresenter(this)
    private var searchKey = ""
    private val tabs = arrayOf("自然人", "企业")
    private val EVENT_SUCCESS = "EVENT_SUCCESS" //事件总线

    /**
     * Filled in initView in tab order and read by index in PagerAdapter and doSearch, so it must
     * hold both pages before either of those runs.
     */
    private val fragments = mutableListOf<BaseListFragment>()

    private var moduleId = "41"

    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    override fun initView() {

        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        moduleName = "最终受益人"
        // The text watcher is attached further down, so this prefilled key appears in the field
        // without starting a search.
        binding.etSearch.setText(intent.extras?.getString("search_key"))
        binding.etSearch.setHint("请输入人名")
        binding.etSearch.requestFocus()
        keyHistory = moduleName

        binding.viewHeadTop.titleTxet.text = moduleName
        binding.viewHeadTop.titleGoback.setOnClickListener{
            onBack()
        }
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is built on the first tap and reused afterwards; its callback tells the
            // two menu entries apart by config name.
            if (bottommoredialog==null){
                bottommoredialog=
                    BaseBottomMoreDialog(getActivity()) { config ->
                        val name: String = config.name
                        if (name == FeaturesConfig.bottom_wechat_chroma.name) {
                            Weixin.goApplet("")
                        } else if (name == FeaturesConfig.bottom_back_home_black.name) {
                            backhome()
                        }
                    }
            }
            bottommoredialog?.show("", ArrayList(),list_more_1, ArrayList())
        }

        //edit监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text restores the hint and stops, and one character does nothing; for
                // example "张三" has length 2 and searches at once.
                if (s.isNullOrEmpty()) {
                    binding.etSearch.setHint("请输入企业名、人名")
                    return
                }
                if(s.length>=2){   //当输入最少2个字  自动搜索
                    searchKey = s.toString()
                    doSearch()
                }

            }

        })

        binding.btnSearch.setOnClickListener {
            editorAction()
        }
        // The keyboard action takes the same path as the button, and returning true marks the
        // action as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            editorAction()
        }

        // The fragment order must match tabs: index 0 is the person page and index 1 the
        // enterprise page. Each callback writes its result count into its own tab title, for
        // example "自然人 5".
        // A rebuilt screen's pager shows the pages the system restored, so those take the searches
        // and the counts.
        fragments.add(restoredPage(supportFragmentManager, BeneficiaryPersonFragment()).also { page -> page.callback = { count ->
            binding.tabLayout.getTabAt(0)?.text = tabs[0] + " " + count
        } })
        fragments.add(restoredPage(supportFragmentManager, BeneficiaryEntFragment()).also { page -> page.callback = { count ->
            binding.tabLayout.getTabAt(1)?.text = tabs[1] + " " + count
        } })
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())

        // Starting state: tabs hidden, history and popular words shown until doSearch swaps them.
        binding.llTabLayout.visibility = View.GONE
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Used for popular-word taps; setText here also fires the text watcher before the explicit
        // search below.
        val function = { key: String ->
            binding.etSearch.setText(key)
            binding.etSearch.setSelection(key.length)
            searchKey = key
            hideInputMethod()
            showLoading()
            doSearch()
            Unit
        }
        // The result arrives in onSearchHistory; the delete button there sends the same type 2 and
        // moduleId.
        mPresenter.requestSearchHistory(2,moduleId = moduleId)


        val list = listOf("张三", "中南集团", "腾讯")
        PopularManager.requestQryBrowserHotWords("3") {
            // With no hot words the whole popular panel is hidden rather than showing an empty
            // list.
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, function)
            }

        }
        // Only the payload "success" closes the loading indicator here, while the finish event
        // below closes it for any value.
        FlowBus.with<String>(EVENT_SUCCESS).register(this) {
            if(it=="success"){
                dismissLoading()
            }
        }
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this) {
            dismissLoading()
        }


    }
    private var bottommoredialog: BaseBottomMoreDialog? = null
    private fun backhome() {
        // The menu dialog is dismissed before navigating back to the main screen.
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(),"0")
    }
    private var list_more_1:MutableList<FeaturesConfig.Config> = mutableListOf()


    private inner class PagerAdapter : FragmentStateAdapter(this@SearchBeneficiaryActivity) {
        // Tied to tabs, so it is 2, and positions 0 and 1 return the prebuilt pages; any other
        // position gets a blank Fragment.
        override fun getItemCount() = tabs.size

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> Fragment()
            }
        }

    }


    private fun doSearch(): Boolean {
        // Reads the field again, so whatever callers stored in searchKey is replaced by the
        // current text.
        searchKey = binding.etSearch.text.toString()

        // The panels switch before the length check, so a one-character key still shows the tabs
        // next to the toast.
        binding.llTabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.GONE
        binding.viewHistory.visibility = View.GONE

        // Equivalent to a length of at least 2: "张" gets the toast, "张三" is sent to both pages.
        if (searchKey.isNotEmpty() && searchKey.length > 1) {
            fragments[0].doSearch(searchKey)
            fragments[1].doSearch(searchKey)

        } else {
            showToast("请输入至少两个关键字")
        }
        return true
    }



    /**
     * 搜索
     */
    private fun editorAction(): Boolean {
        // Empty and one-character input get the same toast; only valid input opens loading,
        // searches and then hides the keyboard.
        if (binding.etSearch.text.isNullOrEmpty()) {
            showToast("请输入至少两个关键字")
        } else if (binding.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
        } else {
            showLoading()
            doSearch()
            hideInputMethod()
        }
        return true
    }

    private fun hideInputMethod() {
        // Clearing focus also stops the field from holding the keyboard's attention after a
        // search.
        binding.etSearch.clearFocus()
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0) //隐藏键盘
        }
    }


    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()
        // A history tap does not call doSearch itself; setting the text lets the text watcher
        // start the search when the key has two or more characters.
        val function = { key: String ->
            if (key.isNotEmpty() && key.isNotEmpty()) {
                binding.etSearch.setText(key)
                binding.etSearch.setSelection(key.length)
                hideInputMethod()
                showLoading()
            }
            Unit
        }

        // An empty history hides its panel, so the delete button is only wired when there is
        // something to delete.
        if (historyData.isEmpty()){
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData,function)
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2,moduleId = moduleId)
            }
        }}

    override fun onRefresh() {
        // Only the history panel is hidden; the popular words and tabs keep their current
        // visibility.
        binding.viewHistory.visibility = View.GONE
    }




}
