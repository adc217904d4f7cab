/*
 * Sends a MSG_SHOW_GROUP message to the fragment's handler, carrying the monitor list id as text.
 */
package com.dalvovex.ald.module.assetClue.home

import android.os.Message

/**
 * 监控列表ID消息发送类
 */
internal class SendMonitorListIdMessage(
    private val fragment: ClueHomeFragment,
    private val monitorListId: Long
) : Function0<Unit> {
    override fun invoke() {
        // Skipped when the fragment is not added to an activity.
        if (fragment.isAdded) {
            val msg = Message()
            msg.what = ClueHomeFragment.MSG_SHOW_GROUP
            msg.obj = monitorListId.toString()
            fragment.handler.sendMessage(msg)
        }
    }
}
