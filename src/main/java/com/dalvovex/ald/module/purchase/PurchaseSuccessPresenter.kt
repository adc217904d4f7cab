/*
 * Parses the "orderData" JSON extra of the launching intent into EntityVerify.Items and keeps it
 * in order for the view to read. A null intent or a missing extra leaves order null.
 */
package com.dalvovex.ald.module.purchase

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.purchase.entity.EntityVerify

class PurchaseSuccessPresenter(v: PurchaseSuccessContract.V) :
  BasePresenter<PurchaseSuccessContract.V>(v), PurchaseSuccessContract.P {

  override var order: EntityVerify.Items? = null

  override fun onCreate(intent: Intent?) {
    super.onCreate(intent)
    val orderData = intent?.extras?.getString("orderData")
    if (null != orderData) {
      order = JSON.parseObject(orderData, EntityVerify.Items::class.java)
    }
  }
}
