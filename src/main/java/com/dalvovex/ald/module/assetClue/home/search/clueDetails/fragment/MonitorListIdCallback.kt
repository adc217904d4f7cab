package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import android.os.Message

internal class MonitorListIdCallback(
    private val fragment: ClueFragment,
    private val monitorListId: Long
) : Function0<Unit> {

    override fun invoke() {
        // Skips a detached fragment, where requireActivity would throw; MSG_SHOW_GROUP carries the
        // monitor list id as text.
        if (fragment.isAdded) {
            val msg = Message()
            msg.what = ClueFragment.MSG_SHOW_GROUP
            msg.obj = "$monitorListId"
            fragment.handler.sendMessage(msg)
        }
    }
}
