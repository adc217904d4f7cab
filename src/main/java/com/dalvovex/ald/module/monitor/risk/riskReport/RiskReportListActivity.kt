/*
 * Shows the customer's risk reports, grouped into tabs, and offers a purchase popup. A fetch
 * starts in onCreate and again on every Login.update event. The presenter then fills info and
 * calls refreshInfo, which switches between the empty view and the list and builds a TabAdapter.
 * Selecting a tab loads that group's items into the ReportAdapter on listContent. Each report row
 * gets a generate or buy label, and an extra advert row can be added at the end. BuyPopup, once
 * shown for a report item, keeps its own price, count, combo and payment state and places an order
 * through PurchaseManager.
 */
package com.dalvovex.ald.module.monitor.risk.riskReport

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemReportListItemBinding
import com.dalvovex.ald.databinding.ItemReportTabBinding
import com.dalvovex.ald.databinding.LayoutReportBuyPopBinding
import com.dalvovex.ald.databinding.LayoutRiskReportListBinding
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.report.entity.EntityReportList
import com.dalvovex.ald.module.user.User

import java.text.DecimalFormat

class RiskReportListActivity : BaseActivity(), RiskReportListContract.V {
    private lateinit var binding: LayoutRiskReportListBinding
    /**
     * The presenter is built in the constructor with this view, so it already exists when onCreate
     * calls requestInfo.
     */
    override val mPresenter: RiskReportListContract.P = RiskReportListPresenter(this)
    private var buyPopup: BuyPopup? = null
    val memberSet = LinkedHashSet<String>();

    var reportNum:String? = null
    var currentReport: EntityReportList.Item? = null
    var remain = 0
    override fun initView() {
        binding = LayoutRiskReportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One popup is created per activity and reused; show resets its state each time.
        buyPopup = BuyPopup()
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnMyReport.setOnClickListener { toMyReport() }
        // Any Login.update event fetches the list again, because the request depends on the
        // current User.customerNumber.
        FlowBus.with<Boolean?>("Login.update").register(this) {
            mPresenter.requestInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The response callback calls refreshInfo, which reads binding, so initView must have run
        // before the response arrives.
        mPresenter.requestInfo()
    }

    override fun refreshInfo() {
        // A null list (never loaded) and an empty list both show the empty placeholder instead of
        // the list.
        if (mPresenter.info.isNullOrEmpty()) {
            binding.listContent.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
            return
        }
        binding.listContent.visibility = View.VISIBLE
        binding.viewEmpty.visibility = View.GONE
        // Selecting the first tab is what fills listContent with that group's reports.
        val adapter = TabAdapter(mPresenter.info!!)
        if (mPresenter.info?.isNotEmpty() == true) {
            adapter.setList(0)
        }
    }

    override fun toMyReport() {
    }

    inner class TabAdapter(data: List<EntityReportList>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A JSON round trip copies the groups, so toggling select here does not change the
         * presenter's info objects.
         */
        var data: List<EntityReportList> =
            JSON.parseArray(JSON.toJSONString(data), EntityReportList::class.java)
        /**
         * Index of the selected tab; it is null until the first setList call.
         */
        var current: Int? = null
        fun setList(pos: Int) {
            // Selecting the current tab again does nothing; otherwise the old tab is cleared and
            // redrawn before the new one is marked.
            if (current == null || pos != current) {
                current?.let {
                    data[it].select = false
                    notifyItemChanged(it)
                }
                val item = data[pos]
                item.select = true
                notifyItemChanged(pos)
                current = pos
                // The report adapter is created on the first selection and reused afterwards, with
                // its data and showAdv replaced and every row rebound.
                val adapter = binding.listContent.adapter as ReportAdapter?
                if (adapter == null) {
                    binding.listContent.adapter = ReportAdapter(item.items, item.showAdv)
                } else {
                    adapter.data = item.items
                    adapter.showAdv = item.showAdv
                    adapter.notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemReportTabBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, so the tab index stays correct after the
                // holder is recycled.
                setList(holder.bindingAdapterPosition)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemReportTabBinding.bind(holder.itemView)
            val item = data[position]
            binding.root.isSelected = item.select
            binding.root.text = item.name
        }
    }

    inner class ReportAdapter(var data: List<EntityReportList.Item>, var showAdv: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemReportListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // Every row, the advert row included, opens MonitorRiskReportActivity with the
                // same fixed name extra.
                val intent = Intent(parent.context, MonitorRiskReportActivity::class.java)
                intent.putExtra("name", "风险报告")
                startActivity(intent)
            }
            return holder
        }

        override fun getItemCount(): Int {
            // With showAdv one row is appended at the end: 3 reports give 4 rows, and position 3
            // is the advert.
            return if (showAdv) data.size + 1 else data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemReportListItemBinding.bind(holder.itemView)
            // Each branch sets every visibility because the same holders are recycled between
            // report rows and the advert row.
            if (!showAdv || position != itemCount - 1) {
                val item = data[position]
                binding.root.visibility = View.VISIBLE
                binding.viewAdv.visibility = View.GONE
                binding.btnAdv.visibility = View.GONE
                binding.viewNormal.visibility = View.VISIBLE
                binding.viewBtn.visibility = View.VISIBLE
                binding.tvCover.text = item.forshort
                binding.tvName.text = item.reportname
                binding.tvDesc.text = item.desc
                val state = item.state
                // sellprice is divided by 100 for display, so under the 0.## pattern 1990 shows as
                // 19.9 and 2000 as 20.
                val price = item.sellprice
                var name = "生成报告"
                // The buy label replaces the generate label only when a price exists and the item
                // has state 0 or a count below 1. A null state by itself does not switch the
                // label.
                if (price != null && ((state != null && state == 0) || item.count < 1)) {
                    name = "购买报告 ￥${
                        DecimalFormat("0.##").format(price.toDouble() / 100)
                    }"
                }
                binding.btnGenerate.text = name
            } else {
                binding.root.visibility = View.VISIBLE
                binding.viewAdv.visibility = View.VISIBLE
                binding.btnAdv.visibility = View.VISIBLE
                binding.viewNormal.visibility = View.GONE
                binding.viewBtn.visibility = View.GONE
            }
        }
    }

    private inner class BuyPopup internal constructor() :
        PopupWindow(this@RiskReportListActivity) {
        val popBinding: LayoutReportBuyPopBinding =
            LayoutReportBuyPopBinding.inflate(layoutInflater)
        /**
         * Unit price after sellprice is divided by 100.
         */
        var price: Double = 0.0
        /**
         * combonumber of the shown item; onOk places no order while it is null.
         */
        var combo: Int? = null
        var count: Int = 1
        var payType: PayMethod = PayMethod.ALIPAY

        init {
            contentView = popBinding.root
            // The popup fills the screen with a transparent background, so its own root acts as
            // the backdrop whose taps dismiss it.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            val enterFade = Fade(Fade.IN)
            enterFade.duration = 100
            enterTransition = enterFade
            val exitFade = Fade(Fade.OUT)
            exitFade.duration = 100
            exitTransition = exitFade
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isFocusable = true
            popBinding.btnMinus.setOnClickListener {
                // count never goes below 1, while plus has no upper limit.
                if (count > 1) {
                    count--
                }
                refreshCalc()
            }
            popBinding.btnPlus.setOnClickListener {
                count++
                refreshCalc()
            }
            popBinding.btnOk.setOnClickListener {
                onOk()
            }
            popBinding.root.setOnClickListener {
                dismiss()
            }
            popBinding.btnClose.setOnClickListener {
                dismiss()
            }
            // This empty listener makes the content area consume taps, so they never reach the
            // root's dismiss handler.
            popBinding.viewContent.setOnClickListener {}
        }

        private fun refreshPayType() {
            popBinding.btnPayWx.isSelected = false
            popBinding.btnPayAlipay.isSelected = false
            // Only the button matching WX or ALIPAY is selected; any other PayMethod leaves both
            // cleared.
            when (payType) {
                PayMethod.WX -> popBinding.btnPayWx.isSelected = true
                PayMethod.ALIPAY -> popBinding.btnPayAlipay.isSelected = true
                else -> {

                }
            }
        }

        private fun refreshCalc() {
            popBinding.tvCount.text = count.toString()
            popBinding.tvPriceMath.text =
                DecimalFormat("0.##").format(price) + " × " + count + " =  "
            popBinding.tvPriceTotal.text = "￥" + DecimalFormat("0.##").format(price * count)
        }

        private fun onOk() {
            // Without a customer number or a phone, a tap does nothing and the popup stays open.
            val cNum = User.customerNumber ?: return
            val phone = User.phone ?: return
            if (combo != null) {
                PurchaseManager.requestOrder(
                    this@RiskReportListActivity, payType, cNum, phone, combo!!, quantity = count
                )
                // The popup closes only after an order request has been placed.
                dismiss()
            }
        }

        fun show(item: EntityReportList.Item) {
            // A missing sellprice returns before any state changes. A missing combonumber returns
            // after price is already updated, and the popup is not shown.
            val pr = item.sellprice ?: return
            price = pr.toDouble() / 100
            combo = item.combonumber ?: return
            // Each show starts again from one unit and Alipay.
            count = 1
            payType = PayMethod.ALIPAY
            popBinding.tvName.text = item.reportname
            popBinding.tvDesc.text = item.desc
            popBinding.tvPrice.text = DecimalFormat("0.##").format(price)
            refreshCalc()
            refreshPayType()
            // The popup is anchored at 0,0 on the activity root and, being MATCH_PARENT, covers
            // the window.
            showAtLocation(binding.root, Gravity.NO_GRAVITY, 0, 0)
        }


    }
}
