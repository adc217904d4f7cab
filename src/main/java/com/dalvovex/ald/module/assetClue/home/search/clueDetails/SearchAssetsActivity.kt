/*
 * Shows one subject on two pages, clue and status, which share the single DataBean parsed from the
 * "itemData" extra and sit in a ViewPager2 that changes page only through the two tab buttons. A
 * bottom "more" dialog offers two actions and is built on first tap. When a "type" extra is
 * present, the presenter logs a browse-history entry. Monitor-status events update the shared bean
 * and are re-posted under a second key.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutAssetsBinding
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.AssetsStatusFragment
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.ClueFragment
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EventMonitorAddRefresh
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin
import kotlinx.coroutines.MainScope

class SearchAssetsActivity : BaseActivity(), SearchAssetsContract.V {
    override val mPresenter: SearchAssetsContract.P = SearchAssetsPresenter(this)


    private lateinit var binding: LayoutAssetsBinding
    override fun initView() {
        binding = LayoutAssetsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
        // Stays empty when the extra is missing, which skips the history call below.
        type = intent?.extras?.getString("type") ?: ""
        itemData = JSON.parseObject(
            intent.extras?.getString("itemData"),
            EntityClueEntPerNew.DataBean::class.java
        )
        binding.pager.adapter = PagerAdapter()
        // Swiping is off, so pages change only through setTab, keeping tab highlight and page in
        // step.
        binding.pager.isUserInputEnabled = false
        binding.tabClue.setOnClickListener { setTab(0) }
        binding.tabStatus.setOnClickListener { setTab(1) }
        // currentTab starts null, so this first call always applies tab 0.
        setTab(0)


        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)

        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        // The dialog is created once and reused on later taps.
        binding.headRightMore2.setOnClickListener {
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(activity) {
                    when (it.name) {
                        FeaturesConfig.bottom_wechat_chroma.name -> Weixin.goApplet("")

                        FeaturesConfig.bottom_back_home_black.name -> backhome()
                    }

                }
            }

            bottommoredialog?.show("", listOf(), list_more_1, listOf())
        }


        // type must hold an integer string such as "2", sent as subjectType 2, because toInt
        // throws otherwise, while a null subjectId is sent as 0.
        if (type.isNotEmpty()) {
            mPresenter
                .addBrowseHistory(
                    itemData.subjectId ?: 0L,
                    itemData.subjectName ?: "",
                    type.toInt()
                )
        }

        // Writes the new status into the same itemData object both pages hold, then forwards the
        // event under EVENT_REFRESH_MONITOR_STATUS for listeners on that key.
        FlowBus.with<EventMonitorAddRefresh>("EVENT_ADD_MONITOR_REFRSH").register(this@SearchAssetsActivity) {
            itemData.monitor = it.status
            FlowBus.with<EventMonitorAddRefresh>(EVENT_REFRESH_MONITOR_STATUS).post(
                MainScope(),
                it
            )
        }
    }

    /**
     * Has a fixed count of 2: position 0 builds a ClueFragment, and any other position builds the
     * status page, both getting the same itemData reference.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this@SearchAssetsActivity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int) : Fragment {
            return when (position) {
                0 -> ClueFragment(itemData)
                else -> AssetsStatusFragment(itemData)
            }
        }
    }

    private var currentTab: Int? = null
    /**
     * A repeat tap on the current tab does nothing, and a tab other than 0 or 1 leaves both
     * highlights unchanged but still moves the pager.
     */
    private fun setTab(tab: Int) {
        if (tab != currentTab) {
            when (tab) {
                0 -> {
                    binding.tabClue.isSelected = true
                    binding.tabStatus.isSelected = false
                }

                1 -> {
                    binding.tabClue.isSelected = false
                    binding.tabStatus.isSelected = true
                }
            }
            binding.pager.currentItem = tab
            currentTab = tab
        }
    }

    private var bottommoredialog: BaseBottomMoreDialog? = null;

    private val list_more_1 = mutableListOf<FeaturesConfig.Config>()//底部dialog数据

    /**
     * Closes the dialog before returning to the main screen with "0".
     */
    fun backhome() {
        bottommoredialog?.dismiss()
        AppManager.backToMain(activity, "0")
    }

    private var type = ""
    /**
     * Placeholder until initView replaces it with the parsed extra.
     */
    private var itemData = EntityClueEntPerNew.DataBean()
    private val EVENT_REFRESH_MONITOR_STATUS = "EVENT_REFRESH_MONITOR_STATUS"

}
