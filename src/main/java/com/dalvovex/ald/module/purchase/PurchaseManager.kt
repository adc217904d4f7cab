/*
 * Places purchase orders with the backend and starts payment. requestOrder and requestOrderSingle
 * post the order fields as JSON. When the reply carries a non-empty paynumber, they pass it to
 * processOrder, which requests an H5 payment page address and starts LongRunningService with the
 * order number. Each request first shows a non-cancelable loading dialog, and a success flag in
 * its callback decides whether onComplete dismisses it. requestOrderInfoDetail fetches an order's
 * orderstate for a caller-supplied callback. EVENT_SUCCESS is the FlowBus key that
 * DebugPurchaseCallback posts to after a verified payment.
 */
package com.dalvovex.ald.module.purchase

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppConfig
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.purchase.alipay.Alipay
import com.dalvovex.ald.module.purchase.entity.EntityComboOrder
import com.dalvovex.ald.module.purchase.service.LongRunningService

object PurchaseManager {
  const val EVENT_SUCCESS = "Purchase.success"
  const val EVENT_POST_MSG = "Purchase.post.msg"
  const val EVENT_EDIT_PHONE = "Purchase.edit.phone"

  /**
   * friendphone and accountcount are sent only when non-null. Every other field always goes into
   * the body, falling back to defaults such as ordertype 1, quantity 1 and monthlong 1.
   */
  fun requestOrder(context: BaseActivity, type: PayMethod, customernumber: String, phone: String,
    combonumber: Any, ordertype: Int = 1, usertype: Int = 1, friendphone: String? = null,
    accountcount: Int? = null, quantity: Int = 1, businessType: Int = 1, monthlong: Int = 1,
    pushmsflag : Int = 0) {

    // linkedMapOf keeps insertion order, so the JSON body lists the fields in the order they are
    // put.
    val data = linkedMapOf<String, Any>().apply {
      put("customernumber", customernumber)
      put("combonumber", combonumber)
      put("ordertype", ordertype)
      put("usertype", usertype)
      friendphone?.let { put("friendphone", it) }
      accountcount?.let { put("accountcount", it) }
      put("quantity", quantity)
      put("phonenumber", phone)
      put("businessType", businessType)
      put("monthlong", monthlong)
      put("pushmsflag", pushmsflag)
    }

    if(data.isNotEmpty()) {
      context.showLoading(cancelable = false)
      HttpApi.postJson("/operation/customerorder/addorder", JSON.toJSONString(data),
        object : EntityCallback<EntityComboOrder>(EntityComboOrder::class.java) {
          // Set only after processOrder has been started, so onComplete leaves the dialog alone
          // while lklpay shows its own loading dialog for the next request.
          var success = false
          override fun onResult(code: Int, result: EntityComboOrder?, msg: String?) {
            // A non-200 code skips all handling, leaving success false, so the only visible effect
            // is onComplete dismissing the dialog.
            if (200 == code) {
              val paynumber = result?.paynumber  //支付单号
              val ordernumber = result?.ordernumber  //订单号
              // isNullOrEmpty treats a missing paynumber and an empty one alike: both show the
              // failure toast and leave success false.
              if (paynumber.isNullOrEmpty()) {
                context.showToast("订单信息获取失败")
              } else {
                processOrder(context, paynumber, ordernumber, type)
                success = true
              }
            }
          }

          override fun onComplete() {
            if (!success) context.dismissLoading()
          }
        })
    }
  }

  //按实体下单
  fun requestOrderSingle(context: BaseActivity, type: PayMethod, customernumber: String,
    phone: String, combonumber: Any, ordertype: Int = 4, quantity: Int = 1,
    usertype: Int = 1, entityId: String, entityName: String) {

    // Order tied to a single entity: usertype is sent under the entityType key, and ordertype
    // defaults to 4 instead of 1.
    val data = linkedMapOf<String, Any>().apply {
      put("customernumber", customernumber)
      put("combonumber", combonumber)
      put("ordertype", ordertype)
      put("phonenumber", phone)
      put("entityId", entityId)
      put("entityType", usertype)
      put("entityName", entityName)
      put("quantity", quantity)
    }

    if(data.isNotEmpty()) {
      context.showLoading(cancelable = false)
      // The reply is handled the same way as in requestOrder: a non-empty paynumber goes on to
      // processOrder and keeps the loading dialog up.
      HttpApi.postJson("/operation/customerorder/addorder-single", JSON.toJSONString(data),
        object : EntityCallback<EntityComboOrder>(EntityComboOrder::class.java) {
          var success = false
          override fun onResult(code: Int, result: EntityComboOrder?, msg: String?) {
            if (200 == code) {
              val paynumber = result?.paynumber  //支付单号
              val ordernumber = result?.ordernumber  //订单号
              if (paynumber.isNullOrEmpty()) {
                context.showToast("订单信息获取失败")
              } else {
                processOrder(context, paynumber, ordernumber, type)
                success = true
              }
            }
          }

          override fun onComplete() {
            if (!success) context.dismissLoading()
          }
        })
    }
  }

  //获取支付页面地址并打开
  fun lklpay(context: BaseActivity, paynumber: String) {
    val data = linkedMapOf<String, Any>().apply {
      put("paynumber", paynumber)
    }
    if (data.isNotEmpty()) {
      context.showLoading(cancelable = false)
      HttpApi.postJson("/pay/pay/lklpay", JSON.toJSONString(data),
        object : StringCallback() {
          var success = false
          override fun onResult(code: Int, result: String?, msg: String?) {
            if (200 == code) {
              // The reply body is parsed as a JSON object, and its "h5" field is the payment page
              // address handed to AppManager.toFront.
              val h5Url = JSON.parseObject(result).getString("h5")
              AppManager.toFront(context as Activity, h5Url)
            }
          }

          override fun onComplete() {
            if (!success) context.dismissLoading()
          }
        })
    }
  }

  fun processOrder(
    context: BaseActivity,
    paynumber: String,
    ordernumber: String?,
    payMethod: PayMethod
  ) {
    ///拉卡拉下单
    lklpay(context, paynumber)
    /**
     * 启动LongRunningService，传入订单号
     */
    val intent = Intent(context, LongRunningService::class.java)
    // ordernumber may be null here when the order reply had no ordernumber field.
    intent.putExtra("ordernumber", ordernumber)
    context.startService(intent)
  }

  /**
   * Asks the backend for an Alipay payment form with paychannel "ALIPAY" and orgnumber "100". When
   * AppConfig.config.debugPurchase is set, it routes to debugPurchase instead of
   * Alipay.doPurchase.
   */
  private fun processAlipay(context: BaseActivity, paynumber: String) {
    val data = linkedMapOf<String, Any>()
    data["paychannel"] = "ALIPAY"
    data["paynumber"] = paynumber
    data["orgnumber"] = "100"

    context.showLoading(cancelable = false)
    HttpApi.post("/pay/pay/payAppPayment", data,
      object : EntityCallback<String>(String::class.java) {
        var success = false
        override fun onResult(code: Int, result: String?, msg: String?) {
          Log.d("processAlipay", result.toString())
          // The safe call covers a null parse result. A reply without a "form" field also gives
          // null and is handled as an abnormal order.
          val formData = JSON.parseObject(result)?.getString("form")

          if (formData == null) {
            context.showToast("订单信息异常")
            // The dialog is dismissed here because this callback's onComplete does nothing.
            context.dismissLoading()
          } else {
            if(AppConfig.config.debugPurchase) {
              debugPurchase(context, paynumber, PayMethod.ALIPAY)
            } else {
              Alipay.doPurchase(context, formData)
              context.dismissLoading()
              success = true
            }
          }
        }

        override fun onComplete() {
        }
      })
  }

  //处理微信支付
  private fun processWx(context: BaseActivity) {

  }

  //支付调试
  private fun debugPurchase(context: BaseActivity?, paynumber: String?, payMethod: PayMethod?) {
    // Only shows a failure toast. The paynumber and payMethod arguments are not read.
    context?.showToast("支付失败")
  }

  fun requestOrderInfoDetail(ordernumber: String?, callback: (String) -> Unit) {
    HttpApi.get("/operation/customerorder/detail",
      mapOf("ordernumber" to ordernumber),
      object : StringCallback() {
        override fun onResult(code: Int, result: String?, msg: String?) {
          // Only a 200 reply reaches the callback; on any other code the caller is never called
          // back.
          if (200 == code) {
            val orderstate = JSON.parseObject(result).getString("orderstate")
            callback.invoke(orderstate)
          }
        }

        override fun onComplete() {
        }
      })
  }
}
