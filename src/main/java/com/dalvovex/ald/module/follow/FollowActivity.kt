/*
 * Hosts two follow lists, for enterprises and people, as ViewPager2 tabs beneath a title bar that
 * can swap with a search bar. initView builds the fragments before binding tabs, because the
 * adapter hands out those same instances, then gives each fragment an empty search. Search state
 * reaches the fragments over FlowBus: "Follow.subject.search" carries 0 when the bar opens and 1
 * when it closes, and "Follow.subject.search.string" carries the typed keyword. Page changes
 * update currentIndex, which picks the tab name shown in the search hint.
 */
package com.dalvovex.ald.module.follow

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutFollowBinding
import com.dalvovex.ald.widget.FollowSettingDialog
import kotlinx.coroutines.MainScope

class FollowActivity : BaseActivity(), FollowContract.V, TabBindPage {
    private var imm: InputMethodManager? = null

    /**
     * The presenter is created when the activity object is constructed, with the activity itself
     * as its view.
     */
    override val mPresenter: FollowContract.P = FollowPresenter(this)
    private lateinit var binding: LayoutFollowBinding
    override fun initView() {
        binding = LayoutFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.viewTitle.titleGoback.setOnClickListener { finish() }
        binding.viewTitle.titleTxet.text = "我的关注"
        binding.viewTitle.headRightMoreBlack.visibility = View.VISIBLE
        binding.viewTitle.headRightSearchBlack.visibility = View.VISIBLE
        binding.viewTitle.viewTitle.visibility = View.VISIBLE
        binding.viewSearch.viewSearch.visibility = View.GONE
        binding.viewTitle.headRightSearchBlack.setOnClickListener {
            toSearch()
        }
        binding.viewTitle.headRightMoreBlack.setOnClickListener {
            toMore()
        }

        // The type passed in (1 or 2) must match the tab order in tabs; each callback only resets
        // its tab's label to the plain tab name.
        fragments.add(FollowEnterpriseFragment(1) {
            binding.tabLayout.getTabAt(0)?.text = tabs[0]
        })
        fragments.add(FollowEnterpriseFragment(2) {
            binding.tabLayout.getTabAt(1)?.text = tabs[1]
        })
        // The fragments must already be in the list here, since PagerAdapter.createFragment reads
        // fragments[0] and fragments[1].
        tabBindPage(tabs, binding.tabLayout, binding.viewPager, PagerAdapter())

        // With a limit of tabs.size (2), the page next to the visible one is also created and
        // kept.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.tabLayout.setScrollPosition(currentIndex, 0f, true)
        binding.viewPager.setCurrentItem(currentIndex)
        binding.viewPager.registerOnPageChangeCallback(doppelgangerPageChangeCallback)
        // The loop indexes fragments by tab index, so the list needs at least tabs.size entries.
        for (i in tabs.indices) {
            fragments[i].doSearch("")
        }

        // Closing the search clears the text, which fires afterTextChanged with an empty value, so
        // the hint is reset and no keyword is posted.
        binding.viewSearch.btnSearch.setOnClickListener {
            binding.viewTitle.viewTitle.visibility = View.VISIBLE
            binding.viewSearch.viewSearch.visibility = View.GONE
            binding.viewSearch.etSearch.text.clear()
            FlowBus.with<Int>("Follow.subject.search").post(MainScope(), 1)
        }

        binding.viewSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each non-empty edit posts the full current text, so listeners search as the user
            // types.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.viewSearch.etSearch.hint = "请输入" + tabs[currentIndex] + "名称"
                } else {
                    if (s.length >= 1) {
                        FlowBus.with<String>("Follow.subject.search.string").post(MainScope(), s.toString())
                    }
                }
            }
        })
        binding.viewSearch.etSearch.setOnClickListener {
            editorAction()
        }
        // Returning true from editorAction consumes every editor action, so the default IME
        // handling does not run.
        binding.viewSearch.etSearch.setOnEditorActionListener { v, actionId, event ->
            editorAction()
        }
    }

    private fun toSearch() {
        binding.viewSearch.viewSearch.visibility = View.VISIBLE
        binding.viewTitle.viewTitle.visibility = View.GONE
        FlowBus.with<Int>("Follow.subject.search").post(MainScope(), 0)
        binding.viewSearch.etSearch.hint = "请输入" + tabs[currentIndex] + "名称"
    }

    /**
     * Empty text posts "" on the keyword channel so listeners drop the filter; otherwise the
     * keyboard is hidden and the text typed so far stands as the search.
     */
    private fun editorAction(): Boolean {
        if (binding.viewSearch.etSearch.text == null || binding.viewSearch.etSearch.text?.isEmpty() == true) {
            FlowBus.with<String>("Follow.subject.search.string").post(MainScope(), "")
        } else {
            if (binding.viewSearch.etSearch.getText().length < 1) {
                showToast("请输入至少两个关键字")
            } else {
                hideInputMethod()
            }
        }
        return true
    }

    private fun hideInputMethod() {
        binding.viewSearch.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.viewSearch.etSearch.windowToken, 0)
    }

    private fun toMore() {
        // The dialog reports a choice index: 0 opens AddFollowActivity, 1 opens
        // GroupFollowActivity, 2 shows a toast, and any other value does nothing.
        val dialog = FollowSettingDialog(activity) {
            when (it) {
                0 -> {
                    val intent = Intent(activity, AddFollowActivity::class.java)
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(activity, GroupFollowActivity::class.java)
                    startActivity(intent)
                }
                2 -> {
                    showToast("敬请期待")
                }
            }
        }
        dialog.showDialog()
    }


    /**
     * Array order sets page order and hint text, e.g. index 1 produces the hint for the people
     * tab.
     */
    private val tabs = arrayOf("企业", "人员")

    private val fragments = ArrayList<BaseListFragment>()

    /**
     * Stays 0 through initView, since the page callback is registered after the first
     * setCurrentItem.
     */
    private var currentIndex = 0 //页面索引

    ///ViewPager2监听页面切换，更新搜索框提示
    private val doppelgangerPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                binding.viewPager.currentItem = position
                // The hint is refreshed only while the search bar is shown; toSearch sets it when
                // the bar opens.
                if (binding.viewSearch.viewSearch.visibility == View.VISIBLE) {
                    binding.viewSearch.etSearch.hint = "请输入" + tabs[currentIndex] + "名称"
                }

            }
        }

    // 需要ViewPager2管理Fragment，所以需要适配器FragmentStateAdapter
    private inner class PagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount() = tabs.size
        /**
         * Positions above 1 cannot occur because getItemCount returns tabs.size, which is 2.
         */
        override fun createFragment(position: Int) = when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            else -> Fragment()
        }
    }
}
