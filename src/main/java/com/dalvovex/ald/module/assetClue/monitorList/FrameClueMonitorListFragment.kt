/*
 * Shows the asset-clue monitoring screen: a header with back and a more menu, a three-tab pager of
 * list fragments, and a button that opens the add-monitor screen. createView must run before
 * initView, which wires all of these through the inflated binding.
 */
package com.dalvovex.ald.module.assetClue.monitorList

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.LayoutClueMonitorFrameBinding
import com.dalvovex.ald.module.assetClue.addcluemonitor.AddClueMonitorActivity
import com.dalvovex.ald.module.assetClue.monitorList.fragment.ClueMonitorListFragment
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

/**
 * 线索监控
 */
class FrameClueMonitorListFragment : BaseFragment(), FrameClueMonitorListContract.V {

    lateinit var binding: LayoutClueMonitorFrameBinding
    override val mPresenter: FrameClueMonitorListContract.P = FrameClueMonitorListPresenter(this)
    /**
     * Tab labels (all, enterprise, person). Their count also sets the pager's page count, so a new
     * label needs a matching createFragment case.
     */
    private val tabs = arrayOf("全部", "企业", "人员")
    private lateinit var mediator: TabLayoutMediator
    private var bottommoredialog:BaseBottomMoreDialog?=null
    /**
     * initView fills this with two menu entries; it appends items rather than replacing them.
     */
    private var list_more_1: MutableList<FeaturesConfig.Config> = mutableListOf()

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutClueMonitorFrameBinding.inflate(inflater)
        return binding.root
    }


    override fun initView() {
        binding.viewHeadTop.titleTxet.text = "财产线索监控"
        binding.viewHeadTop.titleGoback.setOnClickListener {
            activity?.let {
                it.finish()
            }
        }

        binding.viewHeadTop.headRightMore2.visibility=View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility=View.VISIBLE

        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)

        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is created on the first tap and reused on later taps. Its callback
            // matches the chosen item by name against the two configured entries.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(requireActivity()) {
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
            bottommoredialog?.let {
                it.show("", mutableListOf(), list_more_1, mutableListOf())
            }
        }


        //ViewPager2和TabLayout联动
        binding.pager.isUserInputEnabled = true
        binding.pager.setAdapter(PagerAdapter())
        // The third argument, true, makes the mediator refresh the tabs when the adapter's data
        // changes. Each tab takes its label from tabs by pager position.
        mediator = TabLayoutMediator(binding.tabLayout, binding.pager, true) { tab, position ->
            tab.text = tabs[position]
        }
        mediator.attach()

        binding.flAddClueMonitor.setOnClickListener {
            startActivity(Intent(requireActivity(), AddClueMonitorActivity::class.java))
        }
    }

    /**
     * Dismisses the dialog if it has been built, then passes "0" to AppManager to return to the
     * main screen.
     */
    internal fun backhome() {
        bottommoredialog?.let {
            it.dismiss()
        }
        AppManager.backToMain(requireActivity(),"0")
    }



    private inner class PagerAdapter :
        FragmentStateAdapter(this@FrameClueMonitorListFragment) {

        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Each page gets a ClueMonitorListFragment built with its own position, 0 to 2. Other
         * positions are not requested while getItemCount returns tabs.size.
         */
        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 ->
                    return ClueMonitorListFragment(0)

                1 ->
                    return ClueMonitorListFragment(1)

                2 ->
                    return ClueMonitorListFragment(2)

                else ->
                    return Fragment()
            }
        }
    }


}
