package com.dalvovex.ald.module.main

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dalvovex.ald.Constants
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutMainBinding
import com.dalvovex.ald.module.home.HomeFragment
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.mainMonitor.MainMonitorContract
import com.dalvovex.ald.module.mainMonitor.MainMonitorPresenter
import com.dalvovex.ald.module.monitor.main.DueDiligenceMainFragment
import com.dalvovex.ald.module.monitor.main.MonitorFragment
import com.dalvovex.ald.module.personal.PersonalFragment
import com.dalvovex.ald.module.qr.QRLoginActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.ViewTool
import com.king.camera.scan.CameraScan

/**
 * Main screen of the query edition: home, monitor, due diligence and mine pages.
 * The extra "jump_action" ("0", "1", "2", "monitor.report") picks the page, also on a new intent.
 */
open class MainActivity : BaseActivity(), MainMonitorContract.V {

    override val mPresenter: MainMonitorContract.P = MainMonitorPresenter(this)

    lateinit var binding: LayoutMainBinding

    private lateinit var tabs: Array<View>

    /**
     * Bottom tab titles, in page order.
     */
    open val titles = arrayOf("首页", "监控", "尽调", "我的")

    /**
     * The pages of "jump_action" "1" (monitoring) and "monitor.report".
     */
    open val monitorPage = 1
    open val reportPage = 1

    open fun createPage(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> MonitorFragment()
        2 -> DueDiligenceMainFragment()
        else -> PersonalFragment()
    }

    override fun initView() {
        binding = LayoutMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tabs = arrayOf(binding.tabHome, binding.tabMonitor, binding.tabInv, binding.tabPersonal)
        binding.navHomeText.text = titles[0]
        binding.navMonitorText.text = titles[1]
        binding.navInvText.text = titles[2]
        binding.navPersonalText.text = titles[3]
        binding.navHomeIcon.setImageResource(R.drawable.icon_main_bottom_tab_1)
        binding.navMonitorIcon.setImageResource(R.drawable.icon_main_bottom_tab_2)
        binding.navInvIcon.setImageResource(R.drawable.icon_main_bottom_tab_3)
        binding.navPersonalIcon.setImageResource(R.drawable.icon_main_bottom_tab_4)

        binding.viewMain.isUserInputEnabled = false
        binding.viewMain.offscreenPageLimit = tabs.size
        binding.viewMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = createPage(position)
        }
        binding.viewMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                ViewTool.setSelection(tabs[position], tabs)
            }
        })
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { switchTable(index) } }

        FlowBus.with<Unit?>(LoginManager.EVENT_LOGIN_UPDATE).register(this) { mPresenter.requestOnLogin() }
        mPresenter.requestOnInit()
        HttpManager.getPermissionInfo()
        mPresenter.requestOnLogin()
        jump(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        jump(intent)
    }

    private fun jump(intent: Intent?) {
        when (intent?.getStringExtra("jump_action")) {
            "0" -> switchTable(0)
            "1" -> switchTable(monitorPage)
            "2" -> switchTable(2)
            "monitor.report" -> switchTable(reportPage)
        }
    }

    fun switchTable(index: Int) {
        binding.viewMain.setCurrentItem(index, false)
    }

    /**
     * Opens the monitoring page.
     */
    fun toMonitor(type: String?) {
        switchTable(monitorPage)
    }

    /**
     * Request SCAN_QR is the QR scan started by the pages; its text is the web login's uuid.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.RequestCode.SCAN_QR && resultCode == RESULT_OK) {
            data?.getStringExtra(CameraScan.SCAN_RESULT)?.let { mPresenter.requestQRLogin(it) }
        }
    }

    override fun toQRLogin(uuid: String) {
        startActivity(Intent(this, QRLoginActivity::class.java).putExtra("uuid", uuid))
    }
}
