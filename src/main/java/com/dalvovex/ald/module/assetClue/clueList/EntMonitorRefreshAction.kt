/*
 * When invoked, it sends MSG_REFRESH_LIST with the monitorListId as a string to the fragment's
 * handler. Nothing is sent if the fragment is no longer added.
 */
package com.dalvovex.ald.module.assetClue.clueList

import android.os.Message

class EntMonitorRefreshAction(
    private val fragment: ClueListFragment,
    private val monitorListId: Long
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            val mes = Message()
            mes.what = ClueListFragment.MSG_REFRESH_LIST
            mes.obj = monitorListId.toString()
            fragment.handler
                .sendMessage(mes)
        }
    }
}
