/*
 * Builds a search screen in which one text field drives two list pages shown as tabs in a pager.
 * Until a search runs, it shows search history from the presenter and popular entries from
 * PopularManager. Typing two or more characters, pressing the search button or using the keyboard
 * action hands the text to both pages through doSearch, which swaps the history and popular views
 * for the tabs. The fragments list must hold both pages before tabBindPage and doSearch run, since
 * both index it directly. Loading starts in editorAction or on a history tap and ends on the
 * FlowBus finish event or when history arrives.
 */
package com.dalvovex.ald.module.search.laolai

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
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
import com.dalvovex.ald.module.search.laolai.fragment.DeadbeatEntFragment
import com.dalvovex.ald.module.search.laolai.fragment.DeadbeatPersonFragment
import com.dalvovex.ald.module.search.limitHigh.ents.LimitHighDetailListActivity
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class SearchDeadbeatActivity : BaseActivity(), SearchDeadbeatContract.V, TabBindPage {
    private lateinit var binding: LayoutSearchCommonSwitchBinding
    private var imm: InputMethodManager? = null
    private var keyHistory = ""

    private var mediator: TabLayoutMediator? = null
    override fun tabBindPage(ss: Array<String>, layout: TabLayout, pager: ViewPager2, adapter: FragmentStateAdapter) {
        super<TabBindPage>.tabBindPage(ss, layout, pager, adapter)
    }

    override fun initView() {
        binding = LayoutSearchCommonSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        moduleName = "查老赖"
        // The preset key is set before the TextWatcher below is added, so it fills the field
        // without starting a search.
        binding.etSearch.setText(intent.extras?.getString("search_key"))
        binding.etSearch.setHint("请输入企业名、人名")
        binding.etSearch.requestFocus()
        keyHistory = moduleName
        binding.viewHeadTop.titleTxet.setText(moduleName)
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is built on the first tap and reused; its callback picks an action by
            // comparing the tapped entry's name with the two configured entries.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(activity,{
                    if(it.name==FeaturesConfig.bottom_wechat_chroma.name){
                        Weixin.goApplet("")
                    }else if(it.name ==FeaturesConfig.bottom_back_home_black.name){
                        backhome()
                    }
                })
            }
            bottommoredialog?.show("",mutableListOf(),list_more_1,mutableListOf())
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.etSearch.setHint("请输入企业名、人名")
                } else if (s.length >= 2) {
                    searchKey = s.toString()
                    doSearch()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.btnSearch.setOnClickListener {
            editorAction()
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return editorAction()
            }
        })
        // Each page reports a value that is appended to its tab title, so a report of 12 on page 0
        // shows "失信自然人 12".
        fragments.add(DeadbeatPersonFragment {
            binding.tabLayout.getTabAt(0)?.text = "${tabs[0]} $it"
        })
        fragments.add(DeadbeatEntFragment {
            binding.tabLayout.getTabAt(1)?.text = "${tabs[1]} $it"
        })

        // A rebuilt screen's pager shows the pages it restored, not the new ones above, so those
        // take their places here and get the searches (their tab counts are then not updated).
        fragments.indices.forEach { i -> fragments[i] = restoredPage(supportFragmentManager, fragments[i]) }
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
        // The tabs stay hidden and history and popular stay visible until doSearch first runs.
        binding.llTabLayout.visibility = View.GONE
        binding.viewHistory.visibility = View.VISIBLE
        binding.viewPopular.visibility = View.VISIBLE

        // Only types "1" and "2" open the detail list; type "1" passes the entity id with pageType
        // "2", and type "2" passes the id card number and person id with pageType "1". Any other
        // type is ignored.
        var click: (EntityHotBrowser.DataBean) -> Unit = {
            when {
                it.type == "1" -> {
                    val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                    intent.putExtra("entityId", it.id.toString())
                    intent.putExtra("type", "3")
                    intent.putExtra("pageType", "2")
                    startActivity(intent)
                }

                it.type == "2" -> {
                    val intent = Intent(activity, LimitHighDetailListActivity::class.java)
                    intent.putExtra("entityId", "")
                    intent.putExtra("type", "3")
                    intent.putExtra("pageType", "1")
                    intent.putExtra("identity", it.idCardNumber ?: "")
                    intent.putExtra("personid", it.id.toString())
                    startActivity(intent)
                }
            }
        }
        // The result comes back through onSearchHistory; the same 2 and moduleId are used when
        // deleting.
        mPresenter.requestSearchHistory(2,moduleId)
        var popular = listOf("张三", "中南集团", "腾讯")
        // A null or empty response hides the whole popular section instead of showing an empty
        // list.
        PopularManager.requestQryBrowser(moduleId,{
            if (!it.data.isNullOrEmpty()) {
                binding.listPopular.adapter = it.data?.let { data -> SearchPopularAdapterNew(data, click) }
            } else {
                binding.viewPopular.visibility = View.GONE
            }
        })
        // The listener is tied to this activity's lifecycle and only clears the loading indicator.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this,{
            dismissLoading()
        })
    }
    private fun backhome(){
        bottommoredialog?.dismiss()
        AppManager.backToMain(activity,"0")
    }
    /**
     * This is the key under which the screen waits for the search-finished event.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"

    private var searchKey: String = ""
    override val mPresenter: SearchDeadbeatContract.P = SearchDeadbeatPresenter(this)
    private val tabs = arrayOf("失信自然人", "失信企业")
    /**
     * Index 0 is the person page and index 1 is the enterprise page; PagerAdapter and doSearch
     * both depend on this order and on both entries existing.
     */
    private val fragments: MutableList<BaseListFragment> = mutableListOf()
    private var moduleName = ""

    /**
     * Returns the instances already held in fragments instead of creating new ones, so searches
     * sent through fragments reach the pages shown. getItemCount is tabs.size, which is 2, so the
     * fallback branch is not reached.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@SearchDeadbeatActivity) {
        override fun getItemCount(): Int = tabs.size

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


    /**
     * This module id is sent with the history, delete and popular requests.
     */
    private var moduleId = "07"

    /**
     * Re-reads the field, so searchKey always matches the current text. Both pages get the same
     * key, and the result views replace history and popular.
     */
    private fun doSearch(): Boolean {
        searchKey = binding.etSearch.text.toString()
        binding.llTabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        fragments[0].doSearch(searchKey)
        fragments[1].doSearch(searchKey)
        return true
    }

    /**
     * An empty field and a one-character field both get the same toast. Returning true consumes
     * the keyboard action in every case, so "a" only shows the toast, while "ab" shows loading,
     * searches and hides the keyboard.
     */
    private fun editorAction(): Boolean {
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
        // Focus is cleared before the keyboard is hidden so the field does not pull the keyboard
        // back up.
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * Loading is dismissed here because history arrives as the reply to the request made in
     * initView.
     */
    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()
        var click: (String) -> Unit = {
            if (it.isNotEmpty()) {
                // Setting the text fires the TextWatcher, which searches when the entry has at
                // least two characters; the cursor is then moved to the end.
                binding.etSearch.setText(it)
                binding.etSearch.setSelection(it.length)
                showLoading()
            }
        }
        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = NewSearchHistoryAdapter(historyData, click)
            // The delete button is only wired when there is history to show.
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(2,moduleId)
            }
        }
    }

    /**
     * Only the history section is hidden; the tabs and popular views are left as they are.
     */
    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }

    private var bottommoredialog: BaseBottomMoreDialog? = null
    /**
     * Filled in initView with the WeChat and back-home entries that the dialog lists.
     */
    private var list_more_1: MutableList<FeaturesConfig.Config> = mutableListOf()


}
