/*
 * Receives callbacks from the Getui push SDK. A transmitted message is parsed as JSON, and its
 * title and content are shown as a notification through NotifyManager. A received client id is
 * stored in User.cid, and the other callbacks only log. pushGtShow and pushGtClick send feedback
 * for a notification to the SDK using a task id and a message id; nothing in this class calls
 * them.
 */
package com.dalvovex.ald.getui

import android.content.Context
import android.util.Log
import androidx.annotation.MainThread

import com.alibaba.fastjson2.JSON
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.tencent.bugly.crashreport.CrashReport
import com.dalvovex.ald.module.notify.NotifyManager
import com.dalvovex.ald.module.user.User

/**
 *
 * <pre>
 * desc: 来自个推厂商的数据交互 集成IntentService 创建推送服务
 * </pre>
 */
class GTIntentServiceImpl : GTIntentService() {
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        Log.d("GETUI", "onReceiveServicePid = $pid")
    }

    /**
     * Payload bytes are decoded as UTF-8, so data is null when msg or its payload is null.
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        // 处理透传消息
        var data = msg?.payload?.decodeToString()
        Log.d("GETUI", "receiver payload = $data")
        context?.let {
            // Any exception from parsing or showing the notification, including a null or
            // malformed payload, is logged and reported through Bugly's CrashReport, so it does
            // not escape this callback.
            try {
                val jsonObject = JSON.parseObject(data)
                // Missing keys fall back to empty strings, and the whole payload string is passed
                // on as well.
                val title = jsonObject.getString("msgtitle") ?: ""
                val content = jsonObject.getString("msgcontent") ?: ""
                NotifyManager.makeFrontNotify(it, title, content, data.toString())
            } catch (e: Exception) {
                Log.e("onReceiveMessageData", "推送消息解析失败", e)
                CrashReport.postCatchedException(e)
            }
        }


        msg?.taskId
        msg?.messageId
    }

    override fun onReceiveClientId(context: Context?, clientid: String?) {
        Log.e("GETUI", "onReceiveClientId -> clientid = $clientid")
        // A null client id returns early and leaves the stored cid unchanged.
        User.cid = clientid ?: return
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        Log.e("GETUI", "onReceiveOnlineState -> online = $online")
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        Log.e("GETUI", "onReceiveCommandResult -> cmdMessage = $cmdMessage")
    }

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        Log.d("GETUI", "onNotificationMessageArrived-title:${msg?.title},content:${msg?.content}")
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        Log.d("GETUI", "onNotificationMessageClicked:$msg")
    }


    /**
     * 通知展示上报
     */
    @MainThread
    fun pushGtShow(
        context: Context?,
        taskid: String?,
        messageid: String?
    ): Boolean {
        Log.d("GETUI", "pushGtShow:$taskid")
        // Returns the boolean result the SDK gives for sending this feedback.
        return PushManager.getInstance().sendFeedbackMessage(
            context, taskid, messageid, 60001
        )
    }

    /**
     * 通知点击上报
     */
    @MainThread
    fun pushGtClick(
        context: Context?,
        taskid: String?,
        messageid: String?
    ): Boolean {
        Log.d("GETUI", "pushGtClick:$taskid")
        return PushManager.getInstance().sendFeedbackMessage(
            context, taskid, messageid, 60002
        )
    }
}
