package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import android.os.Message

internal class PersonMonitorListIdCallback(
    private val fragment: ClueFragment,
    private val monitorListId: Long
) : Function0<Unit> {

    override fun invoke() {
        // Skips a detached fragment, where requireActivity would throw; message 1003 carries the
        // monitor list id as text.
        if (fragment.isAdded) {
            val toBusinessDetail = Message()
            toBusinessDetail.what = 1003
            toBusinessDetail.obj = "$monitorListId"
            fragment.handler.sendMessage(toBusinessDetail)
        }
    }
}
