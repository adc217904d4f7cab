/*
 * Takes an order string through Alipay payment and then checks the payment with the server before
 * showing the result. The blocking SDK call runs on a new thread, and the outcome is handled back
 * on the UI thread. A "9000" status starts a two-second timer that posts the SDK result map to the
 * verification endpoint. A "success" reply broadcasts Purchase.success, refreshes the token and
 * opens the success screen. Any other outcome shows a toast.
 */
package com.dalvovex.ald.module.purchase.alipay

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.alipay.sdk.app.PayTask
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.purchase.PurchaseSuccessActivity
import com.dalvovex.ald.module.purchase.entity.EntityVerify
import com.dalvovex.ald.module.user.LoginManager
import kotlinx.coroutines.MainScope
import retrofit2.Call
import java.util.Timer
import java.util.TimerTask

object Alipay {

    private var callbackCall: Call<*>? = null

    /**
     * orderInfo goes unchanged to PayTask.payV2, and context serves as the SDK's activity and as
     * the target for dialogs, toasts and navigation.
     */
    fun doPurchase(context: BaseActivity, orderInfo: String) {

        val runnable = Runnable {

            val alipay = PayTask(context)
            val result = alipay.payV2(orderInfo, false)

            val resultStatus = result["resultStatus"]
            val resultStr = result["result"]
            val memo = result["memo"]

            // The SDK result arrives on the worker thread, so loading and toast calls are switched
            // back to the UI thread.
            context.runOnUiThread {
                context.dismissLoading()
                // Only the status "9000" leads to server verification, and every other value, null
                // included, takes the toast branch.
                if (resultStatus == "9000") {

                    context.showLoading("支付校验中", false)

                    // Give the server time to receive the Alipay notification before verifying
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // Cancelling inside the task makes the timer fire once and lets its
                            // thread end.
                            timer.cancel()
                            // Tags the SDK result map so the posted body carries the channel along
                            // with resultStatus, result and memo.
                            result["paychannel"] = "ALIPAY"
                            HttpApi.post(
                                "/pay/paynotify/paynotifyResult/100",
                                result,
                                object :
                                    EntityCallback<EntityVerify>(EntityVerify::class.java) {
                                    override fun onResult(
                                        code: Int,
                                        result: EntityVerify?,
                                        msg: String?
                                    ) {
                                        // Here result is the parsed EntityVerify, not the SDK map,
                                        // and a null reply counts as failure.
                                        if (result?.result == "success") {
                                            FlowBus.with<Any?>("Purchase.success").post(MainScope(), null)

                                            LoginManager.refreshToken()

                                            context.showToast("支付成功！")
                                            val intent =
                                                Intent(
                                                    context,
                                                    PurchaseSuccessActivity::class.java
                                                )
                                                    .setAction(Intent.ACTION_VIEW)
                                            // The extra is added only when the reply has items,
                                            // serialized to a JSON string.
                                            result?.items?.let {
                                                intent.putExtra(
                                                    "orderData",
                                                    JSON.toJSONString(it)
                                                )
                                            }
                                            context.startActivity(intent)
                                            // The purchase screen is closed after the success
                                            // screen starts.
                                            AppManager.finishActivity(ComboBuyDynamicActivity::class.java)
                                        } else {
                                            context.showToast("支付验证失败")
                                        }
                                    }

                                    override fun onComplete() {
                                        // Closes the verification dialog shown before the timer
                                        // started.
                                        context.dismissLoading()
                                    }
                                })
                        }
                    }, 2000)
                } else {
                    context.showToast("$resultStatus:$memo")
                }
            }
        }
        // payV2 blocks until the payment flow ends, so each call runs it on its own new thread.
        Thread(runnable).start()

    }
}
