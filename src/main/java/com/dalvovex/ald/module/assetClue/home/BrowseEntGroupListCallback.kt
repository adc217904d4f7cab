/*
 * Asks the fragment's handler to show the group list by posting MSG_SHOW_GROUP with the monitor
 * list id as a string, but only while the fragment is still added.
 */
package com.dalvovex.ald.module.assetClue.home

import android.os.Message

class BrowseEntGroupListCallback(
    private val fragment: ClueHomeFragment,
    private val monitorListId: Long
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            fragment.handler.sendMessage(
                Message().apply {
                    what = ClueHomeFragment.MSG_SHOW_GROUP
                    obj = monitorListId.toString()
                }
            )
        }
    }
}
