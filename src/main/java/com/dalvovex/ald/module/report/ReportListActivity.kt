/*
 * Shows report categories for one entity, each with a nested list of reports, and lets the user
 * preview, buy or generate a report. Data comes from the presenter: requestInfo runs on every
 * resume and on the "Login.update" bus event, and refreshInfo rebuilds the category list from
 * mPresenter.info. Generating a type 2 report takes two steps. The click stores reportNum, opens
 * the staff panel and calls requestMember; onMemberCallback fills the panel, taps collect names in
 * memberSet, and onMemberConfirm sends them with reportNum. A successful onProcessCallback opens
 * DocumentActivity and finishes this screen.
 */
package com.dalvovex.ald.module.report

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemReportDetailManagerBinding
import com.dalvovex.ald.databinding.ItemReportListItemBinding
import com.dalvovex.ald.databinding.ItemReportTypeListItemBinding
import com.dalvovex.ald.databinding.LayoutReportBuyPopBinding
import com.dalvovex.ald.databinding.LayoutReportListBinding
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.report.entity.EntityMember
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.ViewTool
import java.text.DecimalFormat

class ReportListActivity : BaseActivity(), ReportListContract.V {
    /**
     * Staff names picked in the selection panel, keyed by name, so two staff with the same name
     * count as one entry. It is cleared when the panel is dismissed, when a new member list
     * arrives and after a confirm that gets sent.
     */
    val memberSet = mutableSetOf<String>()
    override val mPresenter: ReportListContract.P = ReportListPresenter(this)
    private lateinit var binding: LayoutReportListBinding
    private var buyPopup: BuyPopup? = null
    override fun initView() {
        binding = LayoutReportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to "" and -1; these values are only passed on to the
        // single-purchase screen in btnHandle.
        moduleId = intent.getStringExtra("moduleId") ?: ""
        entityId = intent.getStringExtra("entityId") ?: ""
        entityName = intent.getStringExtra("entityName") ?: ""
        type = intent.getIntExtra("type", -1)
        when (mPresenter.reportType) {
            ReportListContract.REPORT_ENTERPRISE -> {
                binding.tvTitle.text = "企业报告"
            }
            ReportListContract.REPORT_EXECUTIVES -> {
                binding.tvTitle.text = "董监高报告"
            }
            ReportListContract.REPORT_DUE_DILIGENCE -> {
                binding.tvTitle.text = "尽调报告"
            }
            ReportListContract.REPORT_STOCK -> {
                binding.tvTitle.text = "股权报告"
            }
            ReportListContract.REPORT_RISK -> {
                binding.tvTitle.text = "风险报告"
            }
            else -> {
                binding.tvTitle.text = "一键报告"
            }
        }
        buyPopup = BuyPopup()
        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.btnMyReport.setOnClickListener {
            toMyReport()
        }
        // Tapping the panel's background closes it and throws away the names picked so far.
        binding.viewSelect.setOnClickListener {
            memberSet.clear()
            it.visibility = View.GONE
        }
        // A login change reloads the list, so items can show a different authflag without leaving
        // the screen.
        FlowBus.with<Boolean?>("Login.update").register(this) {
            mPresenter.requestInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, so the list reflects purchases made on other
        // screens.
        mPresenter.requestInfo()
    }

    override fun toMyReport() {
        startActivity(DocumentActivity::class.java)
    }

    /**
     * Only success is handled; on failure the screen stays as it is with no message.
     */
    override fun onProcessCallback(success: Boolean) {
        if (success) {
            showToast("报告生成成功")
            toMyReport()
            finish()
        }
    }

    private var moduleId = ""
    private var entityId = ""
    private var entityName = ""
    private var type = -1
    var currentReport: EntityReportList.Item? = null

    //用于生产报告时的id
    var reportNum: String? = null

    /**
     * The confirm listener is rebound on each call, so it always acts on the item whose button was
     * tapped last. The member list arrives later through onMemberCallback.
     */
    private fun showMemberSelect(item: EntityReportList.Item) {
        binding.tvSelectTitle.text = "选择董监高"
        binding.viewSelect.visibility = View.VISIBLE
        mPresenter.requestMember()
        binding.btnSelectConfirm.setOnClickListener {
            onMemberConfirm(item)
        }
        refreshCount()
    }

    /**
     * With nothing picked the panel stays open with a toast. Otherwise it closes, and if reportNum
     * or User.phone is null it returns without sending and keeps the picks. The process kind is
     * fixed at 2 to match the generate branch that opened the panel.
     */
    private fun onMemberConfirm(item: EntityReportList.Item) {
        if (memberSet.size == 0) {
            showToast("请选择董监高")
        } else {
            binding.viewSelect.visibility = View.GONE
            val biz = this.reportNum ?: return
            val phone = User.phone ?: return
            mPresenter.requestProcess(2, biz, phone, *memberSet.toTypedArray())
            memberSet.clear()
        }
    }

    /**
     * Called when the panel opens and after every toggle; it resets the counter colour and the
     * confirm label.
     */
    fun refreshCount() {
        binding.tvSelectCount
            .setTextColor(getColor(R.color._333))
        binding.btnSelectConfirm.text = "确 认 选 择"
    }

    /**
     * A null or empty result shows the empty view. Categories with no items are filtered out, so
     * if every category is empty the list is visible but has no rows.
     */
    override fun refreshInfo() {
        val data = mPresenter.info
        if (data.isNullOrEmpty()) {
            binding.listType.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            binding.listType.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE
            val temp = data.filter { it.items.isNotEmpty() }
            binding.listType.adapter = ReportTypeAdapter(temp)
        }
    }

    /**
     * A fresh member list replaces the adapter, so earlier picks are dropped to keep memberSet in
     * step with what is shown.
     */
    override fun onMemberCallback(info: MutableList<EntityMember.Item>) {
        memberSet.clear()
        binding.listSelect.adapter = ManagerAdapter(info)
    }

    inner class ManagerAdapter(val data: MutableList<EntityMember.Item>) :
        RecyclerView.Adapter<ManagerHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagerHolder {
            val binding = ItemReportDetailManagerBinding.inflate(layoutInflater, parent, false)
            val holder = ManagerHolder(binding.root)
            // The row's selected state and the item's flag are flipped together without rebinding,
            // and the name is added or removed to match.
            binding.root.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                it.isSelected = !item.selected
                item.selected = !item.selected
                if (!item.selected) {
                    memberSet.remove(item.staff_name.toString())
                } else {
                    memberSet.add(item.staff_name.toString())
                }
                refreshCount()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ManagerHolder, position: Int) {
            val binding = ItemReportDetailManagerBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvName.text = item.staff_name
            binding.tvIcon.text = item.staff_name?.get(0).toString()
            ViewTool.setBackcolorRandom(binding.tvIcon)
            binding.tvRole.text = item.position_name
            binding.iconCheck.isSelected = item.selected
        }
    }

    /**
     * One row per category, each hosting its own nested ReportAdapter; a null category name falls
     * back to a fixed title.
     */
    inner class ReportTypeAdapter(var data: List<EntityReportList>) :
        RecyclerView.Adapter<ReportTypeHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeHolder {
            val binding = ItemReportTypeListItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ReportTypeHolder(binding.root)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ReportTypeHolder, position: Int) {
            val binding = ItemReportTypeListItemBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvTypeName.text = item.name
            binding.listContent.adapter =
                ReportAdapter(item.items, item.showAdv, item.name ?: "报告名称")
        }
    }

    /**
     * When showAdv is set, one extra advert row follows the reports. For example, with 3 items the
     * count is 4 and position 3 is the advert, which has no entry in data.
     */
    inner class ReportAdapter(
        var data: List<EntityReportList.Item>,
        var showAdv: Boolean,
        var itemName: String
    ) :
        RecyclerView.Adapter<ReportHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder {
            val binding = ItemReportListItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ReportHolder(binding.root)
            binding.btnPreview.setOnClickListener {
                // Taps on the advert row are ignored, because data has no element at that index.
                holder.bindingAdapterPosition.let {
                    if (showAdv && it == itemCount - 1) return@setOnClickListener
                }
                val item = data[holder.bindingAdapterPosition]
                AppManager.pdfPreView(getActivity(), item.templatepath, item.reportname ?: "")
            }
            binding.btnGenerate.setOnClickListener {
                holder.bindingAdapterPosition.let {
                    if (showAdv && it == itemCount - 1) return@setOnClickListener
                }
                val item = data[holder.bindingAdapterPosition]
                // authflag 0: reportType 1 or 2 offers purchase options in a dialog, 3 dials the
                // number from resources, and other values do nothing. authflag 1 generates the
                // report. Any other authflag does nothing.
                if (item.authflag == 0) {
                    when (item.reportType) {
                        1, 2 -> {
                            // The single-purchase option is always listed. The member-service
                            // option is inserted at index 0 unless userIdentity is "3". With
                            // identity "1" the list is [member, single]; with "3" it is [single],
                            // so the same index can mean different options.
                            val noticeList = mutableListOf<String>("单次购买权益")
                            if (User.data?.userIdentity != "3") noticeList.add(
                                0,
                                "购买会员服务"
                            )
                            MonitorAddInterceptDialog(this@ReportListActivity).show(
                                "购买服务",
                                "您的报告生成数量已达上限，建议开通会员套餐或通过单次购买的方式获得更多监控权益。",
                                noticeList
                            ) {
                                // The dialog returns the chosen index, which is passed with
                                // item.type; a null type makes the choice do nothing.
                                item.type?.let { it1 -> btnHandle(it, noticeList, it1) }
                            }
                        }
                        3 -> {
                            AppManager.externalDial(resources.getString(R.string.text_tel))
                        }
                    }
                } else if (item.authflag == 1) {
                    // reportNum is kept in a field because the member flow uses it later in
                    // onMemberConfirm. A missing number or phone ends the click, though reportNum
                    // is assigned before the phone check.
                    reportNum = item.reportnumber ?: return@setOnClickListener
                    val phone = User.phone ?: return@setOnClickListener
                    // Type 2 needs staff names first, so it opens the picker. Every other type is
                    // generated at once, using the type as the process kind.
                    when(item.type ?: return@setOnClickListener){
                        2 -> {
                            currentReport = item
                            showMemberSelect(item)
                        }
                        else -> {
                            mPresenter.requestProcess(
                                item.type ?: return@setOnClickListener,
                                reportNum!!,
                                phone
                            )
                        }
                    }
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            // Adds the trailing advert slot only when showAdv is true.
            return if (showAdv) data.size + 1 else data.size
        }

        override fun onBindViewHolder(holder: ReportHolder, position: Int) {
            val binding = ItemReportListItemBinding.bind(holder.itemView)
            // Holders are reused between advert and report rows, so each branch sets the
            // visibility of every view it touches.
            if (showAdv && position == itemCount - 1) {
                binding.root.visibility = View.VISIBLE
                binding.viewAdv.visibility = View.VISIBLE
                binding.btnAdv.visibility = View.VISIBLE
                binding.viewNormal.visibility = View.GONE
                binding.viewBtn.visibility = View.GONE
            } else {
                val item = data[position]
                binding.root.visibility = View.VISIBLE
                binding.viewAdv.visibility = View.GONE
                binding.btnAdv.visibility = View.GONE
                binding.viewNormal.visibility = View.VISIBLE
                binding.viewBtn.visibility = View.VISIBLE
                binding.tvCover.text = item.forshort
                binding.tvName.text = item.reportname
                binding.tvDesc.text = item.desc
                // The label follows the same branches as the click handler: purchase for
                // reportType 1 or 2, contact for 3, and generate otherwise or when authorized.
                binding.btnGenerate.text =
                    if (item.authflag == 0) when (item.reportType) {
                        1, 2 -> {
                            "购买报告"
                        }
                        3 -> {
                            "联系客服"
                        }
                        else -> "生成报告"
                    } else "生成报告"
            }
        }
    }

    //询问购买类型
    fun btnHandle(position: Int, btnStringList: List<String>, reportType: Int) {
        // The current activity only guards the member purchase. The single purchase uses this
        // activity and the intent extras read in initView. The index points into the same list the
        // dialog showed.
        val activity = AppManager.getCurrentActivity() ?: return
        if (btnStringList[position] == "购买会员服务") AppManager.toVipBuy(activity)
        else AppManager.toSingleVipBuy(
            this@ReportListActivity,
            moduleId = moduleId,
            entityId = entityId,
            moduleType = type,
            reportType = reportType,
            entityName = entityName
        )
    }


    //购买弹窗
    private inner class BuyPopup : PopupWindow(this@ReportListActivity) {
        /**
         * Full-screen purchase popup with a quantity stepper and pay method. Its fields are reset
         * on every show call.
         */
        val popBinding: LayoutReportBuyPopBinding = LayoutReportBuyPopBinding.inflate(layoutInflater)
        var price: Double = 0.0
        var count = 0
        var payType: PayMethod = PayMethod.ALIPAY
        var combo: Int? =null
        /**
         * Clears both buttons and then selects one; a PayMethod other than the two listed leaves
         * neither selected.
         */
        private fun refreshPayType() {
            popBinding.btnPayWx.isSelected = false
            popBinding.btnPayAlipay.isSelected = false
            when (payType) {
                PayMethod.ALIPAY -> {
                    popBinding.btnPayAlipay.isSelected = true
                }
                PayMethod.WX -> {
                    popBinding.btnPayWx.isSelected = true
                }
                else -> {}
            }
        }

        /**
         * "0.##" drops trailing zeros and rounds to two places. For example, price 19.9 and count
         * 3 show "19.9 × 3 =  " and "￥59.7", which also hides the floating-point product
         * 59.699999….
         */
        private fun refreshCalc() {
            popBinding.tvCount.text = count.toString()
            popBinding.tvPriceMath.text = "${DecimalFormat("0.##").format(price)} × $count =  "
            popBinding.tvPriceTotal.text = "￥${DecimalFormat("0.##").format(price * count)}"
        }

        /**
         * sellprice is divided by 100, so 1990 becomes 19.9. A null sellprice or combonumber
         * returns without showing. Count goes back to 1 and payment to ALIPAY each time.
         */
        fun show(item: EntityReportList.Item) {
            val priceLong = item.sellprice
            if (priceLong != null) {
                this.price = priceLong.toDouble() / 100
            } else return
            this.combo = item.combonumber ?: return
            this.count = 1
            this.payType = PayMethod.ALIPAY
            popBinding.tvName.text = item.reportname
            popBinding.tvDesc.text = item.desc
            popBinding.tvPrice.text = DecimalFormat("0.##").format(price)
            refreshCalc()
            refreshPayType()
            showAtLocation(binding.root, Gravity.NO_GRAVITY, 0, 0)
        }

        /**
         * A missing customer number, phone or combo returns early, leaving the popup open with no
         * order placed. Otherwise the popup closes right after the request is made.
         */
        private fun onOk() {
            val id = User.customerNumber ?: return
            val phone = User.phone ?: return
            PurchaseManager.requestOrder(this@ReportListActivity,payType,id,phone, combo?: return, quantity = count)
            dismiss()
        }

        /**
         * The transparent background and focusable flag let outside taps and back close the popup.
         * Both fades last 100 ms.
         */
        init {
            contentView = popBinding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            val ifd = Fade(Fade.IN)
            ifd.duration = 100
            enterTransition = ifd
            val ofd = Fade(Fade.OUT)
            ofd.duration = 100
            exitTransition = ofd
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isFocusable = true
            // Minus stops at 1 and plus has no upper bound; both redraw the totals.
            popBinding.btnMinus.setOnClickListener { if (count > 1) count-- ;refreshCalc() }
            popBinding.btnPlus.setOnClickListener { count++ ;refreshCalc()}
            popBinding.btnOk.setOnClickListener { onOk() }
            // The empty listener on viewContent makes it consume taps, so only taps outside the
            // content reach the root and dismiss.
            popBinding.root.setOnClickListener { dismiss() }
            popBinding.btnClose.setOnClickListener { dismiss() }
            popBinding.viewContent.setOnClickListener { }
            count = 1
        }
    }
}
