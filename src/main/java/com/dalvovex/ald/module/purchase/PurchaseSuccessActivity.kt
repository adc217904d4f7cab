/*
 * Shows the purchase result screen. initView inflates the layout and wires the buttons to close
 * the screen or move on to the order or invoice list. It fills in the business name and paid
 * amount from the order the presenter parsed out of the launching intent.
 */
package com.dalvovex.ald.module.purchase

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutPurchaseResultBinding
import com.dalvovex.ald.module.invoice.InvoiceListActivity
import com.dalvovex.ald.module.order.OrderActivity
import java.text.DecimalFormat

/**
 * 购买成功结果页面
 */
open class PurchaseSuccessActivity : BaseActivity(), PurchaseSuccessContract.V {

  override val mPresenter: PurchaseSuccessContract.P = PurchaseSuccessPresenter(this)

  private lateinit var binding: LayoutPurchaseResultBinding

  override fun initView() {
    binding = LayoutPurchaseResultBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.btnBack.setOnClickListener { finish() }
    binding.btnConfirm.setOnClickListener { finish() }
    binding.btnOrder.setOnClickListener {
      startActivity(OrderActivity::class.java)
      finish()
    }
    binding.btnInvoice.setOnClickListener {
      startActivity(InvoiceListActivity::class.java)
      finish()
    }

    // Without an orderData extra, order stays null, so the title and amount keep their layout
    // defaults.
    mPresenter.order?.apply {
      binding.tvTitle.text = business
      binding.tvPaid.text = "￥" + DecimalFormat("0.##").format(amount / 100)
    }
  }
}
