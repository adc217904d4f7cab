/*
 * Runs the personal page: it inflates the page layout, wires each row and button to a navigation
 * helper, and fills the user header, the VIP card and an auto-scrolling banner from LoginManager,
 * User, ComboManager and BannerManager. initView does the first fill and registers FlowBus
 * listeners on "Login.update" and "ComboManager.info", so later changes re-run initUserInfo and
 * initVip. onResume refreshes the unread dot, combo info and org info each time the page comes
 * back. Most navigation helpers share one guard: with no logged-in user they call toLogin and
 * return before opening their screen. The presenter supplies the distributor flag, the partner
 * number and the Weixin binding flag.
 */
package com.dalvovex.ald.module.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.Constants
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemBannerPageBinding
import com.dalvovex.ald.databinding.LayoutPagePersonalBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.contact.ContactActivity
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.follow.FollowActivity
import com.dalvovex.ald.module.history.HistoryActivity
import com.dalvovex.ald.module.invoice.InvoiceListActivity
import com.dalvovex.ald.module.invoice.InvoiceTitleListActivity
import com.dalvovex.ald.module.main.BannerManager
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.module.main.entity.EntityBanner
import com.dalvovex.ald.module.notify.NotifyCenterActivity
import com.dalvovex.ald.module.notify.NotifyManager
import com.dalvovex.ald.module.order.OrderActivity
import com.dalvovex.ald.module.org.OrgCenterActivity
import com.dalvovex.ald.module.qr.QRScanActivity
import com.dalvovex.ald.module.report.ReportOwnedActivity
import com.dalvovex.ald.module.search.report.entrance.SearchReportEntranceActivity
import com.dalvovex.ald.module.servicecenter.FeedbackFirstActivity
import com.dalvovex.ald.module.servicecenter.ServiceCenterActivity
import com.dalvovex.ald.module.setting.SettingActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.module.verify.VerifyActivity
import com.dalvovex.ald.module.wxshare.WXNoticeActivity
import com.dalvovex.ald.module.wxshare.WXWelActivity
import com.dalvovex.ald.module.wxshare.dialog.ShareQrCodeDialog
import com.dalvovex.ald.module.wxshare.dialog.WXRecommendDialog
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.wxapi.Weixin
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class PersonalFragment : BaseFragment(), PersonalContract.V {
    private val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Sets the distributor row label from mPresenter.isDistributor; only the exact string "1"
     * picks the first text, and any other value picks the second.
     */
    override fun onGetchnnelpartnerinfo() {
        if (mPresenter.isDistributor == "1") {
            binding.tvDistributor.text = "分销中心"
        } else {
            binding.tvDistributor.text = "加入分销"
        }
    }

    /**
     * Presenter for this view; toDistributor, toWelcome and toWxNotice read isDistributor,
     * partnernumber and the binding flag from it, so they see whatever it last loaded.
     */
    override val mPresenter = PersonalPresenter(this)
    /**
     * Assigned in createView; every other method reads it, so none of them may run before the view
     * is created.
     */
    lateinit var binding: LayoutPagePersonalBinding
    /**
     * Timer that advances the banner every 5 seconds; initBanner cancels the old one before
     * replacing it, and onDestroy cancels the last one.
     */
    var bannerTimer: Timer? = null
    /**
     * Inflates the page layout and keeps the binding for the rest of the fragment.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutPagePersonalBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Several views share a target: viewAlert and viewMonitor both call toMonitor, tvOrgManage and
     * viewOrg both call toOrgCenter, and viewSetting and btnSetting both call toSetting.
     */
    override fun initView() {
        binding.userIcon.setOnClickListener { v -> toLogin() }
        // The three VIP entry points call AppManager.toVipBuy with no tag, with "gift" and with
        // "group".
        binding.bannerVip.setOnClickListener{
            activity?.let { AppManager.toVipBuy(it) }
        }
        binding.viewGift.setOnClickListener{
            activity?.let { AppManager.toVipBuy(it, "gift") }
        }
        binding.viewPack.setOnClickListener{
            activity?.let { AppManager.toVipBuy(it, "group") }
        }
        binding.viewFeedback.setOnClickListener {
            toFeedback()
        }
        binding.viewEnterprise.setOnClickListener {
            toEntVerify()
        }
        binding.viewContact.setOnClickListener {
            toContact()
        }
        binding.viewInvoiceTitle.setOnClickListener {
            toInvoiceTitle()
        }
        binding.viewInvoiceList.setOnClickListener {
            toInvoiceList()
        }
        binding.viewFollow.setOnClickListener {
            toFollow()
        }
        binding.viewHistory.setOnClickListener {
            toHistory()
        }
        binding.viewMyOrder.setOnClickListener {
            toOrder()
        }
        binding.viewAlert.setOnClickListener {
            toMonitor()
        }
        binding.viewInv.setOnClickListener {
            toDueDiligence()
        }
        binding.viewReport.setOnClickListener {
            toReport()
        }
        binding.viewMonitor.setOnClickListener {
            toMonitor()
        }
        binding.btnScan.setOnClickListener {
            toScan()
        }
        binding.tvOrgManage.setOnClickListener {
            toOrgCenter()
        }
        binding.viewDownload.setOnClickListener {
            toDocument()
        }
        binding.btnNotify.setOnClickListener {
            toNotify()
        }
        binding.viewSetting.setOnClickListener {
            toSetting()
        }
        binding.viewReportSub.setOnClickListener {
            toMyReport()
        }
        binding.viewWelcome.setOnClickListener {
            toWelcome()
        }
        binding.viewShareCode.setOnClickListener {
            toShareCode()
        }
        binding.viewRecommend.setOnClickListener {
            toShareFriend()
        }
        binding.viewOrg.setOnClickListener {
            toOrgCenter()
        }
        binding.viewWx.setOnClickListener {
            toWxNotice()
        }
        binding.viewService.setOnClickListener {
            toServiceCenter()
        }
        binding.btnSetting.setOnClickListener {
            toSetting()
        }
        binding.btnScan.setOnClickListener {
            toScan()
        }
        binding.tvUsername.setOnClickListener {
            isToLogin()
        }
        binding.viewDistributor.setOnClickListener {
            toDistributor()
        }
        //初始化用户信息
        initUserInfo()
        // The fragment is passed as the owner of this listener; each "Login.update" event redraws
        // the header.
        FlowBus.with<Any?>("Login.update").register(this) {
            //当用户信息变更时同步刷新
            initUserInfo()
        }
         // initVip runs after initUserInfo, so for a logged-out user both write the same fallback
         // texts, and initVip then also sets the VIP card.
         initVip()
        initBanner()
        // Each "ComboManager.info" event redraws the VIP card and identity badge from the cached
        // combo info.
        FlowBus.with<Any?>("ComboManager.info").register(this) {
            initVip()
        }
        binding.llBottomTel.setOnClickListener { toPhoneCall() }
        binding.llBottomEmail.setOnClickListener { toEmail() }
        binding.tvBeian.setOnClickListener { toBeian() }
    }

    /**
     * toLogin also returns early when a user is logged in, so this behaves the same as the header
     * icon's direct toLogin call.
     */
    private fun isToLogin() { //点击了用户名,看登录没有 没有登录跳转登录界面
        if (!LoginManager.isLogin()) toLogin()
    }

    /**
     * The number dialed is whatever tvBottomTel shows, and toEmail likewise uses tvBottomEmail's
     * text, so the layout text is the actual target.
     */
    private fun toPhoneCall() { //呼叫客服
        AppManager.externalDial(binding.tvBottomTel.text.toString())
    }

    private fun toEmail() { //跳转邮箱
        AppManager.externalEmail(binding.tvBottomEmail.text.toString())
    }

    /**
     * Nothing happens when the fragment is detached, because activity is then null.
     */
    private fun toBeian() { //备案跳转
        val url = "https://beian.miit.gov.cn/#/Integrated/index"
        activity?.let { AppManager.toFront(it, url) }
    }

    /**
     * After the login guard, camera permission is requested through AppManager's current activity
     * before either front-end page opens: the distribution-center path when isDistributor is "1",
     * otherwise the distribution-add path. Both pass the customer number under "customernumber",
     * or an empty string when User has none. If there is no current activity, nothing happens.
     */
    private fun toDistributor() { //加入渠道商
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        AppManager.getCurrentActivity()
            ?.runWithPermissions(
                arrayOf(
                    Manifest.permission.CAMERA
                ), "相机使用说明", "为了给您提拍照功能，我们需要访问您的相机权限功能。"
            ) {
                if (mPresenter.isDistributor == "1") {
                    val params: MutableList<Pair<String, Any>> = mutableListOf()
                    params.add(Pair("customernumber", User.getCustomerNumber() ?: ""))
                    activity?.let { AppManager.toFront(it,"/distribution-service/distribution-center", params) }
                } else {
                    val params: MutableList<Pair<String, Any>> = mutableListOf()
                    params.add(Pair("customernumber", User.getCustomerNumber() ?: ""))
                    activity?.let { AppManager.toFront(it,"/distribution-service/distribution-add", params) }
                }
            }
    }

    private fun toDocument() { //我下载的
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, DocumentActivity::class.java))
    }

    /**
     * Opens without a login check, as toContact and toOrder also do.
     */
    private fun toSetting() { //设置
        startActivity(Intent(activity, SettingActivity::class.java))
    }

    /**
     * Redraws the VIP card and identity badge from ComboManager's cached combo info. A combonumber
     * above 0 counts as an active combo and shows the renewal texts, the end date and the VIP
     * image; null info or 0 hides the date and the image. For a logged-in user, userIdentity "1",
     * "2" or "3" then picks the badge. Within "2" and "3", accounttype 1 uses personal icons and
     * hides viewOrg, while 2 and 3 use org icons and show viewOrg. Example: identity "3" with
     * accounttype 2 shows icon_org_svip and viewOrg.
     */
    private fun initVip() {
        val comboInfo = ComboManager.getComboInfo()
        binding.tvVipName.text = comboInfo?.comboname ?: "会员中心"
        if ((comboInfo?.combonumber ?: 0) > 0) {
            binding.tvVipBonus.text = "已享40+项企业VIP权益"
            binding.tvBannerVip.text = "立即续费"
            binding.vipDate.text = comboInfo?.endtime + "到期"
            binding.vipDate.visibility = View.VISIBLE
            binding.viewVipImg.visibility = View.VISIBLE
        } else {
            binding.tvVipBonus.text = "开通SVIP 享 40 项特权"
            binding.tvBannerVip.text = "开通SVIP"
            binding.vipDate.visibility = View.GONE
            binding.viewVipImg.visibility = View.GONE
        }

        // The identity branches run after the combo branch, so where both touch the same view, the
        // identity branch's setting is the one that stays.
        if (LoginManager.isLogin()) {
            when(comboInfo?.userIdentity){
                "1" -> {
                    binding.userTypeTv.text = "普通会员"
                    binding.userTypeTv.visibility = View.VISIBLE
                    binding.viewOrg.visibility = View.GONE
                }
                "2" -> when(comboInfo?.accounttype){
                    1 -> {
                        binding.tvOrgManage.visibility = View.GONE
                        binding.userTypeTv.text = "VIP会员"
                        binding.userTypeTv.visibility = View.GONE
                        binding.viewVipImg.visibility = View.VISIBLE
                        binding.viewVipImg.setBackgroundResource(R.mipmap.icon_personal_vip)
                        binding.viewOrg.visibility = View.GONE
                    }
                    2 -> {
                        binding.userTypeTv.visibility = View.GONE
                        binding.viewVipImg.visibility = View.VISIBLE
                        // The org name comes from User's cached org info; a null org info or
                        // firmname leaves only the prefix.
                        binding.tvNameOrg.text = "企业团队：${User.getOrgInfo()?.firmname ?: ""}"
                        binding.viewVipImg.setBackgroundResource(R.mipmap.icon_org_vip)
                        binding.viewOrg.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.userTypeTv.visibility = View.GONE
                        binding.viewVipImg.visibility = View.VISIBLE
                        binding.tvNameOrg.text = "企业团队：${User.getOrgInfo()?.firmname ?: ""}"
                        binding.viewVipImg.setBackgroundResource(R.mipmap.icon_org_vip)
                        binding.viewOrg.visibility = View.VISIBLE
                    } else -> {
                    binding.viewOrg.visibility = View.GONE
                }
                }
                "3" -> when(comboInfo?.accounttype){
                    1 -> {
                        binding.userTypeTv.visibility = View.GONE
                        binding.viewVipImg.visibility = View.VISIBLE
                        binding.viewVipImg.setBackgroundResource(R.mipmap.icon_personal_svip)
                        binding.viewOrg.visibility = View.GONE
                    }
                    2 -> {
                        binding.userTypeTv.visibility = View.GONE
                        binding.viewVipImg.visibility = View.VISIBLE
                        binding.viewVipImg.setBackgroundResource(R.mipmap.icon_org_svip)
                        binding.viewOrg.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.userTypeTv.visibility = View.GONE
                        binding.viewVipImg.visibility = View.VISIBLE
                        binding.viewVipImg.setBackgroundResource(R.mipmap.icon_org_svip)
                        binding.viewOrg.visibility = View.VISIBLE
                    } else -> {
                    binding.viewOrg.visibility = View.GONE
                }
                }
                else -> {
                    binding.tvBannerVip.text = "开通会员"
                    binding.userTypeTv.visibility = View.GONE
                    binding.viewOrg.visibility = View.GONE
                }
            }
        }else{
            binding.tvUsername.text = "未登记/注册"
            binding.registerDate.visibility = View.GONE
            binding.tvBannerVip.text = "开通会员"
            binding.userTypeTv.visibility = View.GONE
            binding.viewOrg.visibility = View.GONE
        }
    }

    /**
     * Fetches the banner list inside lifecycleScope, then touches views only inside withStarted,
     * that is, once the lifecycle is at least STARTED. A null or empty list hides banner2.
     * Otherwise the adapter reports Int.MAX_VALUE items, and paging starts near the middle so the
     * user can swipe both ways.
     */
    private fun initBanner() {
        lifecycleScope.launch {
            val list = BannerManager.getBannerList()
            lifecycle.withStarted {
                if (list?.isNotEmpty() == true) {
                    binding.banner2.visibility = View.VISIBLE
                    binding.banner2.adapter = BannerAdapter(list)
                    // The start is rounded down to a multiple of the list size so it maps to the
                    // first banner: with 4 banners, 1073741823 % 4 = 3, so i = 1073741820, and
                    // 1073741820 % 4 = 0.
                    var i = Int.MAX_VALUE / 2
                    i -= i % list.size
                    binding.banner2.setCurrentItem(i, false)
                    // Cancelling first keeps a repeated initBanner call from leaving two timers
                    // advancing the pager.
                    bannerTimer?.cancel()
                    bannerTimer = Timer().also {
                        // The task runs on the Timer's own thread, so it posts the page change
                        // through lifecycleScope.launch rather than touching the view directly.
                        // The post-increment passes index before advancing it, so the first tick
                        // (after 5000 ms) sends position i and each later tick sends one more,
                        // with smooth scrolling.
                        it.schedule(object : TimerTask() {
                            private var index = i
                            override fun run() {
                                lifecycleScope.launch { binding.banner2.setCurrentItem(index++) }
                            }
                        }, 5000, 5000)
                    }
                } else {
                    binding.banner2.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fakes an endless list: getItemCount is Int.MAX_VALUE and each position wraps with position %
     * data.size. For example, position 1073741825 with 4 banners shows data[1]. data must be
     * non-empty, which initBanner checks before creating the adapter.
     */
    inner class BannerAdapter(val data: List<EntityBanner>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Inflates with the fragment's layoutInflater and wraps the root in an anonymous
         * ViewHolder; onBindViewHolder re-binds the layout from itemView each time.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(
                ItemBannerPageBinding.inflate(layoutInflater, parent, false).root
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemBannerPageBinding.bind(holder.itemView)
            // Every banner opens the same VIP purchase page, whichever banner is shown.
            binding.root.setOnClickListener {
                activity?.let { it1 -> AppManager.toVipBuy(it1) }
            }
            val item = data[position % data.size]
            // Glide loads item.banner straight into the item's root view, which is the page's
            // image.
            Glide.with(binding.root).load(item.banner).into(binding.root)
        }

        override fun getItemCount() = Int.MAX_VALUE
    }

    /**
     * Each return to the page refreshes the unread dot and, only when logged in, requests fresh
     * combo info and redraws the VIP card in its callback. For org admins the header waits for
     * User.requestOrgInfo so the org data is current; otherwise it is redrawn at once.
     */
    override fun onResume() {
        super.onResume()
        checkNotifyUnread()
        if (LoginManager.isLogin()) ComboManager.requestInfo { initVip() }
        if (ComboManager.isUserOrgAdmin()) {
            User.requestOrgInfo { initUserInfo() }
        } else {
            initUserInfo()
        }
    }

    /**
     * Shows the dot when any type in NotifyManager's cached list has an unread count above 0; a
     * null list or null counts leave it hidden.
     */
    private fun checkNotifyUnread() {
        var red = false
        NotifyManager.getTypeInfo()?.forEach {
            if (it.unread ?: 0 > 0) red = true
        }
        binding.iconNotifyPoint.visibility = if (red) View.VISIBLE else View.GONE
    }

    private fun toNotify() { //我的消息
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, NotifyCenterActivity::class.java))
    }

    /**
     * The cast requires the host to be MainActivity; this hands over to its toMonitor with null.
     */
    private fun toMonitor() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        (requireActivity() as MainActivity).toMonitor(null)
    }

    /**
     * Like toMonitor, this requires a MainActivity host and calls its switchTable with 2.
     */
    private fun toDueDiligence() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        (requireActivity() as MainActivity).switchTable(2)
    }

    /**
     * For a logged-in user, counts the days from createdate to today with DateTool in FORM_SIMPLY
     * format. A null, empty or literal "null" createdate is passed as an empty string. A negative
     * count hides the register-date line; otherwise the count is formatted into
     * text_register_date. The username is shown masked by hidePhoneNumber.
     */
    private fun initUserInfo() {
        if (LoginManager.isLogin()) {
            val time = if (User.getData()?.userinfo?.createdate.isNullOrEmpty() || User.getData()?.userinfo?.createdate == "null") {
                ""
            } else {
                User.getData()?.userinfo?.createdate
            }
            val different = DateTool.getDaysBetweenDates(DateTool.FORM_SIMPLY, time,DateTool.currentTimeFormat(DateTool.FORM_SIMPLY))
            if (different < 0 ){
                binding.registerDate.visibility = View.GONE
            }else{
                binding.registerDate.visibility = View.VISIBLE
                binding.registerDate.text =
                    String.format(resources.getString(R.string.text_register_date), different)
            }

            binding.tvUsername.text = hidePhoneNumber(User.getUsername())
        } else {
            binding.tvUsername.text = "未登记/注册"
            binding.registerDate.visibility = View.GONE
            binding.tvBannerVip.text = "开通会员"
            binding.userTypeTv.visibility = View.GONE
            binding.viewOrg.visibility = View.GONE
        }
    }

    /**
     * Null or strings shorter than 9 characters come back unchanged. Otherwise characters 3 to 8
     * become six asterisks, so the length is kept: "abcdefghijk" gives "abc******jk", and a
     * 9-character input keeps only its first three characters.
     */
    private fun hidePhoneNumber(phoneNumber: String?): String? {
        // the first 3 and everything from index 9 stay visible
        if (phoneNumber == null || phoneNumber.length < 9) {
            return phoneNumber
        }
        val areaCode = phoneNumber.substring(0, 3)
        val lastDigits = phoneNumber.substring(9)
        return areaCode + "******" + lastDigits
    }
    /**
     * Passes the name of FeaturesConfig.YI_JIAN_BAO_GAO as "searchType", so the entrance screen
     * receives the enum's name as a string.
     */
    private fun toReport() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        val intent = Intent(activity, SearchReportEntranceActivity::class.java)
        intent.putExtra("searchType", FeaturesConfig.YI_JIAN_BAO_GAO.name)
        startActivity(intent)
    }

    /**
     * Returns early when a user is already logged in, so callers can invoke it without checking
     * first.
     */
    private fun toLogin() {
        if (LoginManager.isLogin()) return
        AppManager.toLogin(requireActivity())
    }

    /**
     * Unlike the other guarded helpers, this also shows a toast after starting the login flow.
     */
    private fun toFeedback() { //反馈
        if (!LoginManager.isLogin()) {
            toLogin()
            showToast("请先登录")
            return
        }
        startActivity(Intent(activity, FeedbackFirstActivity::class.java))
    }

    private fun toEntVerify(){//企业认证
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, VerifyActivity::class.java))
    }

    private fun toContact() { //联系我们
        startActivity(Intent(activity, ContactActivity::class.java))
    }

    private fun toInvoiceList() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, InvoiceListActivity::class.java))
    }

    private fun toInvoiceTitle() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        // The intent carries the action "check" for InvoiceTitleListActivity.
        startActivity(Intent(activity, InvoiceTitleListActivity::class.java).setAction("check"))
    }

    private fun toFollow() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, FollowActivity::class.java))
    }

    private fun toHistory() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(activity, HistoryActivity::class.java))
    }

    private fun toOrder() {
        startActivity(Intent(activity, OrderActivity::class.java))
    }

    /**
     * The scanner is started from the host activity with startActivityForResult, so the SCAN_QR
     * result goes to the activity's onActivityResult, not to this fragment's.
     */
    private fun toScan() {
        if (!LoginManager.isLogin()){
            toLogin()
            return
        }
        AppManager.getCurrentActivity()?.runWithPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            "相机使用说明",
            "为了给您提供扫码功能，我们需要访问您的相机权限功能。"
        ) {
            val intent =
                Intent(activity, QRScanActivity::class.java).setAction(Intent.ACTION_VIEW)
            requireActivity().startActivityForResult(intent, Constants.RequestCode.SCAN_QR)
        }
    }

    private fun toMyReport() {
        if (!LoginManager.isLogin()) { //没有登录
            toLogin()
            return
        }
        startActivity(Intent(requireActivity(), ReportOwnedActivity::class.java))
    }

    private fun toOrgCenter() {
        if (!LoginManager.isLogin()) { //没有登录
            toLogin()
            return
        }
        startActivity(Intent(requireActivity(), OrgCenterActivity::class.java))
    }

    private fun toWelcome() {
        if (!LoginManager.isLogin()) { //没有登录
            toLogin()
            return
        }
        val intent = Intent(requireActivity(), WXWelActivity::class.java)
        // Forwards the presenter's partnernumber as the "partnernumber" extra.
        intent.putExtra("partnernumber",mPresenter.partnernumber)
        startActivity(intent)
    }

    private fun toShareFriend() {
        if (!LoginManager.isLogin()) { //没有登录
            toLogin()
            return
        }
        // The dialog opens only when User has a customer number; otherwise the click does nothing.
        User.getCustomerNumber()?.let { WXRecommendDialog(it,activity).show() }
    }

    private fun toShareCode() {
        if (!LoginManager.isLogin()) { //没有登录
            toLogin()
            return
        }
        // Both the customer number and the masked username must be non-null, and the name shown in
        // the dialog is the same masked form used in the header.
        val customNumber = User.getCustomerNumber()
        val name = hidePhoneNumber(User.getUsername())
        if (customNumber!=null&&name!=null){
            ShareQrCodeDialog(customNumber,name,activity).show()
        }
    }

    private fun toWxNotice() {
        if (!LoginManager.isLogin()) { //没有登录
            toLogin()
            return
        }
        // The presenter returns a binding flag in this callback. 0 opens the Weixin applet share
        // page when the client is installed, with the access token and customer number in its
        // query, or shows a toast otherwise. 1 opens WXNoticeActivity. Any other value does
        // nothing.
        mPresenter.requireWXBindingFlag {
            when (it) {
                0 -> {
                    if (AppManager.isWeChatInstalled(requireActivity())) {
                        val path =
                            "/pages/share/index?Authorization=${User.getAccessToken()}&customNumber=${User.getCustomerNumber()}"
                        Weixin.goApplet(path)
                    } else {
                        showToast("未安装微信客户端")
                    }
                }
                1 -> {
                    startActivity(Intent(requireActivity(), WXNoticeActivity::class.java))
                }
            }
        }
    }

    private fun toServiceCenter() {
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        startActivity(Intent(requireActivity(), ServiceCenterActivity::class.java))
    }

    /**
     * Only ORG_UPDATE with RESULT_OK is acted on, and it reopens the org center through the usual
     * login guard.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constants.RequestCode.ORG_UPDATE -> if (resultCode == Activity.RESULT_OK)  toOrgCenter()
        }
    }

    /**
     * Stops the banner timer so its task no longer posts page changes after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerTimer?.cancel()
    }
}
