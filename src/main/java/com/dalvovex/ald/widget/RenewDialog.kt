/*
 * A bottom-anchored renewal dialog that lists combos in a RecyclerView, keeps one selected, and
 * derives the total price and new expiry date from that selection. show() must run first: it
 * inflates the binding, stores the combo info, and builds a padded copy of the list. It then
 * selects the first row, which calls setCombo and refreshCalc to fill the price and date views.
 * The purchase button requests an Alipay order only while the agreement box is checked.
 */
package com.dalvovex.ald.widget

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.databinding.ItemBuyComboBinding
import com.dalvovex.ald.databinding.LayoutRenewDialogBinding
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList.ComboItem
import com.dalvovex.ald.module.purchase.PayMethod
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.DateTool
import java.text.DecimalFormat

class RenewDialog(var activity: BaseActivity) : Dialog(activity) {

    private lateinit var binding: LayoutRenewDialogBinding
    private var comboInfo: EntityComboInfo? = null
    /**
     * Sell price of the selected combo, written by setCombo and multiplied by the account count in
     * refreshCalc.
     */
    var price: Double = 0.0

    inner class ComboAdapter(val data: List<ComboItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Index in data of the selected row, or null before any selection.
         */
        var curPos: Int? = null

        fun selectItem(pos: Int) {
            if (pos >= itemCount) return
            // Tapping the selected row again does nothing, so setCombo does not run twice.
            if (null != curPos && pos == curPos) return

            val curBean = data[pos]
            // Disabled placeholder rows cannot be selected, and the previous selection stays.
            if (!curBean.enable) return

            // Clears the old row's flag and rebinds both rows, so only one row shows the selected
            // state.
            curPos?.let { last ->
                data[last].select = false
                notifyItemChanged(last)
            }
            curBean.select = true
            notifyItemChanged(pos)
            setCombo(curBean)
            curPos = pos
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val vb = ItemBuyComboBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(vb.root) {}

            // The price text auto-sizes between 20 and 33 sp in 1 sp steps.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                vb.tvVipPrize, 20, 33, 1, TypedValue.COMPLEX_UNIT_SP
            )

            vb.root.setOnClickListener {
                // The position is read when the click happens, so it matches the row's current
                // place in the list.
                selectItem(holder.bindingAdapterPosition)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder keeps no binding, so one is bound again to the existing item view on each
            // bind.
            val vb = ItemBuyComboBinding.bind(holder.itemView)
            val bean = data[position]
            vb.root.isSelected = bean.select
            vb.root.isEnabled = bean.enable
            if (bean.select) {
                vb.imgItemSelectBottom.visibility = View.VISIBLE
            } else {
                vb.imgItemSelectBottom.visibility = View.GONE
            }
            if (bean.enable) {
                vb.root.alpha = 1f
                // The pattern drops trailing zeros: 12.50 shows as "12.5" and 30.0 shows as "30".
                val prize = DecimalFormat("0.##").format(bean.sellprice)
                vb.tvVipPrize.text = prize
                vb.tvVipTitle.text = bean.comboname ?: "-"
                vb.tvVipDesc.text = "低至${bean.minconsumption}元/一天"
            } else {
                vb.root.alpha = 0.3f
                vb.tvVipPrize.text = "-"
                vb.tvVipTitle.text = "-"
                vb.tvVipDesc.text = "-"
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.let {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the full width and
            // wraps its content height.
            it.width = -1
            it.height = -2
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimBottom)
    }

    fun show(typename: String, comboList: List<ComboItem>, info: EntityComboInfo, phone: String) {
        // The binding is created here, not in onCreate, so setCombo and refreshCalc work only
        // after show has run.
        binding = LayoutRenewDialogBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        binding.tvTeam.text = typename
        binding.tvTeam.isSelected = true
        binding.tvAccount.text = phone
        binding.tvAmount.text = info.accountcount.toString()

        binding.viewClose.setOnClickListener {
            dismiss()
        }

        binding.btnPurchase.setOnClickListener {
            if (binding.btnAgreement.isChecked) {
                val cusNum = User.customerNumber ?: ""
                val phoneTmp = User.phone ?: ""
                // The order uses the combo number from the info passed to show, not from the
                // selected row. If that number is null, no order is made, but the dialog still
                // closes.
                comboInfo?.combonumber?.let {
                    PurchaseManager.requestOrder(
                        activity, PayMethod.ALIPAY, cusNum, phoneTmp,
                        it, ordertype = 2, accountcount = comboInfo?.accountcount
                    )
                }
                dismiss()
            } else {
                (activity as IView).showToast("请先阅读并同意《问道云会员服务协议》")
            }
        }

        binding.llAgreement.setOnClickListener {
            binding.btnAgreement.isChecked = !binding.btnAgreement.isChecked
        }

        // This must be set before selectItem(0) below, because setCombo reads comboInfo.
        this.comboInfo = info

        // With an empty list no adapter is set, and the price and expiry views stay unfilled.
        if (comboList.isNotEmpty()) {
            val fillList = ArrayList<ComboItem>()
            // The JSON round trip makes new ComboItem objects, so the select and enable flags
            // changed here do not touch the caller's list.
            JSON.parseArray(JSON.toJSONString(comboList), ComboItem::class.java)?.let {
                fillList.addAll(it)
            }
            // Pads the list to three rows: with one combo, two disabled placeholders are added.
            if (fillList.size < 3) {
                for (i in 1..(3 - fillList.size)) {
                    val bean = ComboItem()
                    bean.enable = false
                    fillList.add(bean)
                }
            }
            val adapter = ComboAdapter(fillList)
            binding.listCombo.adapter = adapter
            // Placeholders go after the real combos, so row 0 is a real combo. It gets selected if
            // its enable flag is set.
            adapter.selectItem(0)
        }
        super.show()
    }

    private fun setCombo(combo: ComboItem) {
        price = combo.sellprice
        refreshCalc()
        // For example, a daylong of 2 adds 63,072,000,000 ms, which is 730 days past the stored
        // end time.
        if (combo.daylong != null) {
            // daylong is counted in years of 365 days
            val end = comboInfo?.endtime?.let { DateTool.FORM_SIMPLY.parse(it) }
                ?.time?.plus(combo.daylong!! * 31536000000L)
            binding.tvExpire.text = DateTool.FORM_SIMPLY.format(end)
        } else {
            binding.tvExpire.text = "-"
        }
    }

    private fun refreshCalc() {
        // A missing account count is treated as 0, so the total becomes 0.
        val count = comboInfo?.accountcount ?: 0
        // With a price of 12.5 and a count of 4, this gives "12.5 × 4=", "¥50" and "50". Here the
        // Double is printed without formatting, so 30.0 shows as "30.0".
        val str1 = "$price × ${count}="
        val p = price * count
        val str2 = DecimalFormat("0.##").format(p)
        val str3 = "¥$str2"

        binding.tvPriceCalc.text = str1
        binding.tvPriceTotal.text = str3
        binding.tvBuyPrize.text = str2
    }

}
