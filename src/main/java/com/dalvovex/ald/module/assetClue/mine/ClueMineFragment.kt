/*
 * Shows the asset clue monitoring page built from a view binding, and displays a VIP icon based on
 * the user's combo info. createView inflates the binding, and initView then fills the header and
 * name and wires the buttons that open the settings and collect activities. The header's "more"
 * button opens a bottom dialog with two entries: a WeChat applet and a return to home. The
 * presenter is built with this fragment as its view and, on start, sends cached or fetched combo
 * info back through onComboInfo. That callback writes to the binding, so the binding has to be
 * inflated first.
 */
package com.dalvovex.ald.module.assetClue.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.LayoutClueMonitorSettingBinding
import com.dalvovex.ald.module.assetClue.mine.collect.ClueCollectActivity
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetClueActivity
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class ClueMineFragment: BaseFragment(), ClueMineContract.V{

    /**
     * Built at field initialisation with this fragment as its view, so mPresenter is never
     * null.
     */
    override val mPresenter: ClueMineContract.P = ClueMinePresenter(this)


    /**
     * This is assigned only in createView, so reading it earlier from initView or onComboInfo
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutClueMonitorSettingBinding

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutClueMonitorSettingBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        binding.viewHeadTop.titleTxet.text="财产线索监控"
        binding.viewHeadTop.titleGoback.setOnClickListener {
            activity?.finish()
        }

        binding.viewHeadTop.headRightMore2.visibility=View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility=View.VISIBLE

        // list_more_1 is a field, so each run of initView appends both entries again.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)

        //更多事件
        binding.viewHeadTop.headRightMore2.setOnClickListener(View.OnClickListener {
            // The dialog is built on the first tap and reused after that. Its callback picks an
            // action by comparing the chosen config's name with the two entries added above.
            if (bottommoredialog == null) {
                bottommoredialog =
                    BaseBottomMoreDialog(requireActivity(), {
                        if (it.name == FeaturesConfig.bottom_wechat_chroma.name) {
                            Weixin.goApplet("")
                        } else if (it.name == FeaturesConfig.bottom_back_home_black.name) {
                            backhome()
                        }
                    })
            }
            bottommoredialog?.show("", ArrayList(), list_more_1, ArrayList())
        })

        binding.tvName.text = User.username

        binding.btnSetting.setOnClickListener {
            startActivity(Intent(activity, SettingAssetClueActivity::class.java))
        }

        binding.btnCollect.setOnClickListener {
            startActivity(Intent(activity, ClueCollectActivity::class.java))
        }

    }


    /**
     * This is initialised when the fragment is constructed, so it already exists when initView
     * adds to it, even though it is declared later in the class.
     */
    private var list_more_1: MutableList<FeaturesConfig.Config> = ArrayList() //更多页面

    private var bottommoredialog: BaseBottomMoreDialog? = null

    /**
     * Dismissing does nothing if the dialog was never built, because the safe call skips it.
     */
    fun backhome() {        //关闭菜单
        bottommoredialog?.dismiss()
        //返回首页
        AppManager.backToMain(requireActivity(), "0")
    }


    override fun onComboInfo(info: EntityComboInfo?) {
        // A null info and an unknown identity both fall to else, which gives the same icon as "1".
        // For example, "2" gives vip_1, while null or "9" gives vip_0.
        val icon = when (info?.userIdentity) {
            "1" -> R.mipmap.icon_monitor_setting_vip_0
            "2" -> R.mipmap.icon_monitor_setting_vip_1
            "3" -> R.mipmap.icon_monitor_setting_vip_2
            else -> R.mipmap.icon_monitor_setting_vip_0
        }
        binding.iconVip.setImageResource(icon)

    }
}
