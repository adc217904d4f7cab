/*
 * Collects shared helpers for list taps and for an asset-equity choice flow. listEnventHandle
 * turns short horizontal touches on a RecyclerView into clicks on one given holder.
 * assetClueIntercept first queries equity options, then shows them in a dialog, and finally
 * requests the chosen one before calling back.
 */
package com.dalvovex.ald.tools

import android.app.Activity
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialogNew

import kotlin.math.abs

object CommonMethods {
    /**
     * 列表事件处理
     */
    fun listEnventHandle(list: RecyclerView, holder: RecyclerView.ViewHolder) {
        var downX = 0F
        var upX = 0F

        // Returning false leaves every event unconsumed, so the list still scrolls. Any touch that
        // moves less than 10 px in x clicks this one holder's itemView, wherever it landed.
        list.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) downX = event.x
            if (event.action == MotionEvent.ACTION_UP) {
                upX = event.x

                if (abs(upX - downX) < 10) {
                    holder.itemView.performClick()
                }
            }
            false
        }
    }

    /**
     * 查询客户资产权益，弹窗处理
     */
    fun assetClueIntercept(activity: Activity, entityId: String?, name: String?, callback: ()->Unit){
        // If either argument is null, nothing is queried and callback never runs.
        if (null != entityId && null != name) {
            // idx indexes the same list the dialog shows, and a null comboitemkey is sent as an
            // empty string. callback runs only from the completion lambda of the second request.
            ComboManager.qryEquityComboList(entityId, name, 8) { entityInterceptDialogBtnList ->
                MonitorAddInterceptDialogNew(activity).show("\u9009\u62e9\u6743\u76ca", "\u8bf7\u9009\u62e9\u60a8\u5bf9\u300c$name\u300d\u8981\u4f7f\u7528\u7684\u8d22\u4ea7\u67e5\u770b\u6743\u76ca\uff1a", entityInterceptDialogBtnList) { idx ->
                    ComboManager.getCustomerEquityFindproperty(entityId, name, entityInterceptDialogBtnList[idx].comboitemkey ?: "") { callback() }
                }
            }
        }
    }
}
