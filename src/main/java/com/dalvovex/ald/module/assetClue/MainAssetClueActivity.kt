/*
 * Hosts the asset-clue section as a four-page ViewPager2 driven by a custom bottom tab bar. Pages
 * change only through tab taps, the "position" intent extra at start, or the bus event. Tab taps
 * and the event go through the page property, whose setter highlights the tab and scrolls the
 * pager. The pager's page-change callback then highlights the tab for the final position. initView
 * must run before page is set, because the setter and setTagSelected read the binding and the tab
 * map it creates.
 */
package com.dalvovex.ald.module.assetClue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutMainBinding
import com.dalvovex.ald.module.assetClue.clueList.ClueListFragment
import com.dalvovex.ald.module.assetClue.home.ClueHomeFragment
import com.dalvovex.ald.module.assetClue.mine.ClueMineFragment
import com.dalvovex.ald.module.assetClue.monitorList.FrameClueMonitorListFragment
import com.dalvovex.ald.tools.ViewTool

class MainAssetClueActivity : BaseActivity(),
    MainAssetClueContract.V {

    private lateinit var binding: LayoutMainBinding
    /**
     * Keys are the PAGE_* indices and the map size is the pager's item count. Adding a page means
     * adding an entry here and a case in createFragment.
     */
    private lateinit var tabs: Map<Int, View>

    override val mPresenter = MainAssetCluePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun initView() {
        binding = LayoutMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tabs = hashMapOf(
            MainAssetClueContract.PAGE_HOME to binding.tabHome,
            MainAssetClueContract.PAGE_MONITOR to binding.tabMonitor,
            MainAssetClueContract.PAGE_INV to binding.tabInv,
            MainAssetClueContract.PAGE_PERSONAL to binding.tabPersonal
        )

        binding.navHomeText.text = "财产线索"
        binding.navMonitorText.text = "线索监控"
        binding.navInvText.text = "监控列表"
        binding.navPersonalText.text = "我的"

        binding.navHomeIcon.setImageResource(R.drawable.icon_main_bottom_tab_1)
        binding.navMonitorIcon.setImageResource(R.drawable.icon_main_bottom_tab_2)
        binding.navInvIcon.setImageResource(R.drawable.icon_main_bottom_tab_3)
        binding.navPersonalIcon.setImageResource(R.drawable.icon_main_bottom_tab_4)

        // Swiping is disabled, so the only ways to change page are the ones wired below.
        binding.viewMain.isUserInputEnabled = false
        // With four pages, a limit of 4 keeps every created page alive, so switching tabs does not
        // recreate fragments.
        binding.viewMain.offscreenPageLimit = 4

        binding.viewMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                val fragment: Fragment? = when (position) {
                    MainAssetClueContract.PAGE_HOME -> {
                        // The keyword falls back to the placeholder text when there are no extras
                        // or no "search_key" entry.
                        val keyWord = intent?.extras?.getString("search_key") ?: "请输入企业名、人名"
                        ClueHomeFragment(keyWord)
                    }
                    MainAssetClueContract.PAGE_MONITOR -> ClueListFragment()
                    MainAssetClueContract.PAGE_INV -> FrameClueMonitorListFragment()
                    MainAssetClueContract.PAGE_PERSONAL -> ClueMineFragment()
                    else -> null
                }
                // The else branch yields an empty Fragment so the return is non-null, although
                // itemCount 4 only produces positions 0–3.
                return fragment ?: Fragment()
            }
        }

        // This keeps the highlighted tab in step with the pager, including jumps made by
        // setCurrentItem directly.
        binding.viewMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTagSelected(position)
            }
        })

        binding.tabHome.setOnClickListener { switchTable(MainAssetClueContract.PAGE_HOME) }
        binding.tabMonitor.setOnClickListener { switchTable(MainAssetClueContract.PAGE_MONITOR) }
        binding.tabInv.setOnClickListener { switchTable(MainAssetClueContract.PAGE_INV) }
        binding.tabPersonal.setOnClickListener { switchTable(MainAssetClueContract.PAGE_PERSONAL) }

        // A missing key or missing extras both give 0. Values 0–3 move the pager straight to that
        // page, and other values leave it on the first item. This path bypasses the page setter.
        // For example, position 2 scrolls to PAGE_INV and onPageSelected highlights tabInv, while
        // page still reads 0.
        val position = intent?.extras?.getInt("position") ?: 0
        when (position) {
            0 -> binding.viewMain.setCurrentItem(MainAssetClueContract.PAGE_HOME, true)
            1 -> binding.viewMain.setCurrentItem(MainAssetClueContract.PAGE_MONITOR, true)
            2 -> binding.viewMain.setCurrentItem(MainAssetClueContract.PAGE_INV, true)
            3 -> binding.viewMain.setCurrentItem(MainAssetClueContract.PAGE_PERSONAL, true)
        }

        // 收到事件后切换到监控列表页
        FlowBus.with<String>("EVENT_GO_MONITOR_LIST").register(this) {
            // This goes through switchTable, so the setter both highlights the tab and scrolls the
            // pager.
            switchTable(MainAssetClueContract.PAGE_INV)
        }
    }

    /**
     * The PAGE_* constants equal 0–3, so this maps each one to itself; for example PAGE_INV (2)
     * sets page = 2. An unknown index changes nothing.
     */
    fun switchTable(index: Int) {
        when (index) {
            MainAssetClueContract.PAGE_HOME -> page = 0
            MainAssetClueContract.PAGE_MONITOR -> page = 1
            MainAssetClueContract.PAGE_INV -> page = 2
            MainAssetClueContract.PAGE_PERSONAL -> page = 3
        }
    }

    private fun setTagSelected(position: Int) {
        // 设置 Tab
        val ig = tabs[position] ?: return
        ViewTool.setSelection(ig, tabs.values.toTypedArray())
    }

    /**
     * The order is highlight, then scroll, then store. Assigning before initView fails on the
     * uninitialized binding.
     */
    override var page: Int = 0
        set(value) {
            setTagSelected(value)
            binding.viewMain.setCurrentItem(value, true)
            field = value
        }

    override fun handleInsets(insets: WindowInsets): WindowInsets {
        // 底部导航栏手势操作区高度
        val gesutreInsetsBottom = insets.systemWindowInsetBottom
        // The gap takes the bottom inset height only when it is positive; otherwise the layout's
        // own height stays.
        if (gesutreInsetsBottom > 0) {
            binding.viewBottomGap.layoutParams.height = gesutreInsetsBottom
        }
        return super.handleInsets(insets)
    }

    companion object {
        const val CODE_LOGIN = 0x01
    }
}
