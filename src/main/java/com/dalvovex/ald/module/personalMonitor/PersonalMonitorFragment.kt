/*
 * Shows the personal account page and handles navigation from it to other screens. createView
 * inflates the layout binding, and initView then wires the tap handlers. initView draws the user
 * header and VIP banner once, then subscribes to the FlowBus keys "Login.update" and
 * "ComboManager.info" so each is redrawn when those events fire. onResume redraws the user header
 * every time the page returns, and for org accounts it redraws again after org data is fetched.
 * Most navigation helpers check LoginManager.isLogin() first and send a logged-out user to login
 * instead of opening the target screen.
 */
package com.dalvovex.ald.module.personalMonitor

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.Constants
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemBannerPageBinding
import com.dalvovex.ald.databinding.LayoutPagePersonalMonitorBinding
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.contact.ContactActivity
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.feedback.FeedbackSubmitActivity
import com.dalvovex.ald.module.follow.FollowActivity
import com.dalvovex.ald.module.history.HistoryActivity
import com.dalvovex.ald.module.invoice.InvoiceListActivity
import com.dalvovex.ald.module.invoice.InvoiceTitleListActivity
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.main.entity.EntityBanner
import com.dalvovex.ald.module.monitor.msg.MonitorMsgActivity
import com.dalvovex.ald.module.order.OrderActivity
import com.dalvovex.ald.module.org.OrgCenterActivity
import com.dalvovex.ald.module.qr.QRScanActivity
import com.dalvovex.ald.module.search.SearchPortalActivity
import com.dalvovex.ald.module.setting.SettingActivity
import com.dalvovex.ald.module.setting.about.SettingAboutActivity
import com.dalvovex.ald.module.setting.account.SettingAccountActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.module.verify.VerifyActivity
import java.util.Timer

//个人监控
class PersonalMonitorFragment : BaseFragment(), PersonalMonitorContract.V {
    /**
     * Assigned in createView, and initView, initVip and initUserInfo all read it, so those calls
     * rely on createView having run first, or lateinit access throws.
     */
    lateinit var binding: LayoutPagePersonalMonitorBinding
    override val mPresenter: PersonalMonitorPresenter = PersonalMonitorPresenter(this)

    private var bannerTimer: Timer? = null


    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutPagePersonalMonitorBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        binding.userIcon.setOnClickListener {
            toLogin()
        }
        binding.bannerVip.setOnClickListener {
            toVipBuy()
        }
        binding.viewReport.setOnClickListener { toMyReport() }
        binding.viewMonitor.setOnClickListener { toOrder() }
        binding.tvOrgManage.setOnClickListener { toOrgCenter() }

        // Unlike the other gates, this one tests User.phone rather than LoginManager.isLogin(),
        // and on failure it only shows a toast instead of opening login.
        binding.clMineUserManager.setOnClickListener {
            if(User.phone == null)
            {
                showToast("请先登录")
                return@setOnClickListener
            }
            (activity as BaseActivity).startActivity(SettingAccountActivity::class.java)
        }
        binding.clMineSeting.setOnClickListener {
            if (!LoginManager.isLogin()) {
                showToast("请先登录")
                return@setOnClickListener
            }
            (activity as BaseActivity).startActivity(MonitorMsgActivity::class.java)
        }
        binding.clMineUserAgreement.setOnClickListener {

        }
        binding.clMineAboutUs.setOnClickListener {
            (activity as BaseActivity).startActivity(SettingAboutActivity::class.java)
        }
        // Draws the header immediately, then registers with this fragment as owner so each later
        // "Login.update" event redraws it.
        initUserInfo()
        FlowBus.with<String?>("Login.update").register(this) {
            initUserInfo()
        }
        // initVip and initUserInfo both write tvBannerVip, ivBg and iconVip, so whichever runs
        // last decides how those views look.
        initVip()
        FlowBus.with<Any?>("ComboManager.info").register(this) {
            initVip()
        }
    }

    //跳转到我的报告
    private fun toDocument() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, DocumentActivity::class.java))
    }

    //设置
    private fun toSetting() {
        startActivity(Intent(activity, SettingActivity::class.java))
    }

    /**
     * Fills the VIP banner from ComboManager's cached combo info, falling back to the title "会员中心"
     * when there is none.
     */
    private fun initVip() {
        val comboInfo = ComboManager.getComboInfo()
        val comboname = comboInfo?.comboname ?: "会员中心"
        binding.tvVipName.text = comboname

        // Only a positive combonumber counts as VIP; null info, a null count or a count of 0 (for
        // example) all take the non-VIP branch and its default background.
        if(comboInfo != null && comboInfo.combonumber != null && comboInfo.combonumber!! > 0) {
            // endtime is inserted through its string form, with no date formatting applied.
            binding.tvVipBonus.text = "已享40+项企业VIP权益，${comboInfo.endtime}到期"
            binding.tvBannerVip.text = "立即续费"
            binding.ivBg.setImageResource(R.mipmap.personal_bg_vip)
            binding.iconVip.visibility = View.VISIBLE
        } else {
            binding.tvVipBonus.text = "VIP 40 项特权基础上 额外享受 17 项特权"
            binding.tvBannerVip.text = "开通VIP"
            binding.ivBg.setImageResource(R.mipmap.personal_bg)
            binding.iconVip.visibility = View.GONE
        }
    }

    /**
     * onResume calls only initUserInfo, not initVip, so a logged-out user on return always sees
     * the non-VIP banner text, background and icon set by initUserInfo's else branch.
     */
    override fun onResume() {
        super.onResume()
        initUserInfo()
        // For org accounts the header is drawn twice: first with whatever org info is cached, then
        // again from requestOrgInfo's callback once fresh data arrives.
        if (User.isUserOrgAccount()) {
            User.requestOrgInfo {
                initUserInfo()
            }
        }
    }

    //前往监控
    private fun toMonitor() {

        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        (requireActivity() as MainActivity).toMonitor(null)


    }

    /**
     * Makes the banner appear endless by reporting Int.MAX_VALUE items and mapping each position
     * back into data by modulo. data must be non-empty, since position % 0 throws.
     */
    inner class BannerAdapter(val data: List<EntityBanner>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Uses the enclosing fragment's layoutInflater, which is possible because this is an
            // inner class.
            val binding = ItemBannerPageBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rebinds from itemView on each call instead of caching the binding in the holder.
            val binding = ItemBannerPageBinding.bind(holder.itemView)
            // With 3 banners, position 7 maps to 7 % 3 = 1, the second banner.
            val item = data[position % data.size]
            // into(binding.root) compiles only because the item layout's root is an ImageView.
            Glide.with(binding.root)
                .load(item.banner)
                .into(binding.root)

        }

        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }
    }

    //刷新用户信息，未登录时隐藏个人信息
    private fun initUserInfo() {
        // Login state here is judged by User.data, not by LoginManager.isLogin().
        if (User.data != null) {
            binding.tvUsername.text = User.username
            if (User.isUserOrgAccount()) {
                binding.viewRankPerson.visibility = View.GONE
                binding.viewRankOrg.visibility = View.VISIBLE
                // Shows an empty firm name until User.orgInfo has been loaded.
                binding.tvNameOrg.text = "企业团队：" + (User.orgInfo?.firmname ?: "")
                // The org-management entry is visible only to org admins; other org members do not
                // see it.
                if (User.isUserOrgAdmin()) {
                    binding.tvOrgManage.visibility = View.VISIBLE
                } else {
                    binding.tvOrgManage.visibility = View.GONE
                }

            } else {
                binding.viewRankPerson.visibility = View.VISIBLE
                binding.viewRankOrg.visibility = View.GONE
            }
        } else {
            binding.tvUsername.text = "点击头像登录"
            binding.viewRankPerson.visibility = View.GONE
            binding.viewRankOrg.visibility = View.GONE
            binding.tvBannerVip.text = "开通VIP"
            binding.ivBg.setImageResource(R.mipmap.personal_bg)
            binding.iconVip.visibility = View.GONE


        }
    }

    //一键报告
    private fun toReport() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        val intent = Intent(activity, SearchPortalActivity::class.java)
        intent.putExtra("searchType", FeaturesConfig.YI_JIAN_BAO_GAO.name)
        startActivity(intent)
    }

    //登录
    private fun toLogin() {
        // Does nothing when already logged in, so tapping the avatar after login has no effect.
        if (LoginManager.isLogin()) return
        AppManager.toLogin(requireActivity())
    }

    //购买会员
    private fun toVipBuy(type: String = "vip") {
        val intent = Intent(activity, ComboBuyDynamicActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    //反馈
    private fun toFeedback() {
        // Here both the login screen and a toast are shown, unlike the other gates, which only
        // redirect.
        if (!LoginManager.isLogin()) {
            toLogin()
            showToast("请先登录")
            return
        }
        startActivity(Intent(activity, FeedbackSubmitActivity::class.java))
    }

    //企业认证
    private fun toEntVerify() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, VerifyActivity::class.java))
    }

    //联系我们
    private fun toContact() {
        startActivity(Intent(activity, ContactActivity::class.java))
    }

    //跳转到 发票列表
    private fun toInvoiceList() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, InvoiceListActivity::class.java))
    }

    //跳转到发票抬头
    private fun toInvoiceTitle() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }

        // Sets the intent action to "check" on the invoice-title list intent.
        startActivity(
            Intent(activity, InvoiceTitleListActivity::class.java).setAction(
                "check"
            )
        )
    }

    //用户的关注页面
    private fun toFollow() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, FollowActivity::class.java))
    }

    //跳转到查询历史
    private fun toHistory() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, HistoryActivity::class.java))
    }

    //跳转到我的订单
    private fun toOrder() {
        // There is no login gate here, unlike most of the other navigation helpers.
        startActivity(Intent(activity, OrderActivity::class.java))
    }

    //扫码
    private fun toScan() {

        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }

        val intent =
            Intent(activity, QRScanActivity::class.java).setAction(Intent.ACTION_VIEW)
        // Launched through the activity, so the SCAN_QR result is delivered to the host activity's
        // onActivityResult rather than to this fragment's.
        requireActivity().startActivityForResult(intent, Constants.RequestCode.SCAN_QR)
    }

    //我的报告
    private fun toMyReport() {

        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }

        // requireActivity() throws when the fragment is detached, instead of passing a null
        // context to the Intent.
        startActivity(Intent(requireActivity(), DocumentActivity::class.java))
    }

    //跳转到机构中心
    private fun toOrgCenter() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(requireActivity(), OrgCenterActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful ORG_UPDATE result reopens the org center, and toOrgCenter re-checks
        // login before doing so.
        if (requestCode == Constants.RequestCode.ORG_UPDATE && resultCode == Activity.RESULT_OK) {
            toOrgCenter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerTimer?.cancel()
    }
}
