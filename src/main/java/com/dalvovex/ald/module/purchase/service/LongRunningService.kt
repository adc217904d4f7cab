/*
 * Polls the payment status of the order number passed in the start intent on a timer, and stops
 * when the order reports paid or the tries run out. onStartCommand hands the extra to timeLoop2.
 * That method schedules a TimerTask to run first after DELAY ms and then every PERIOD ms. Each
 * tick lowers a shared counter and requests the order detail. A result of "1" refreshes the token,
 * posts it on the "Purchase.success" bus, cancels the timer and stops the service. Each start
 * command builds its own timer and counter.
 */
package com.dalvovex.ald.module.purchase.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.module.purchase.PurchaseManager
import com.dalvovex.ald.module.user.LoginManager
import kotlinx.coroutines.MainScope
import java.util.Timer
import java.util.TimerTask

class LongRunningService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Null when the intent or its extras are missing; it is passed on to the request
        // unchanged.
        val ordernumber = intent?.extras?.getString("ordernumber")
        timeLoop2(ordernumber)

        return super.onStartCommand(intent, flags, startId)
    }

    private fun timeLoop2(ordernumber: String?) {
        // 用于计数循环次数
        var count = 20
        // 创建定时器
        var mTimer: Timer? = Timer()

        // 创建定时器任务
        var mTimerTask: TimerTask? = null
        mTimerTask = object: TimerTask() {
            override fun run() {
                // The counter drops before the check, so starting from 20 it sends 19 requests.
                // With DELAY 100 and PERIOD 3000 the 20th tick, at about 57.1 s, ends polling.
                count--
                if (count > 0) {
                    PurchaseManager.requestOrderInfoDetail(ordernumber) {
                        Log.d("http","count =" + count)
                        // Only "1" counts as paid; any other result leaves the timer polling.
                        if (it=="1") {
                            LoginManager.refreshToken()
                            FlowBus.with<Any>("Purchase.success").post(MainScope(), it)
                            mTimer?.cancel()
                            Log.d("http", "支付成功 取消轮询")
                            stopSelf()
                        }
                    }
                } else {
                    Log.d("http", "次数用尽 取消轮询")
                    mTimer?.cancel()
                    mTimerTask?.cancel()
                    mTimer = null
                    mTimerTask = null
                    stopSelf()
                }
            }
        }
        mTimer?.schedule(mTimerTask, DELAY.toLong(), PERIOD.toLong())
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
