package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.app.Activity
import android.os.Message

internal class SendRefreshMessageAction(private val fragment: EnterpriseInfoFragment) : () -> Unit {
    override fun invoke() {
        // Skip when detached, since requireActivity throws if not added.
        if (fragment.isAdded) {
            val message = Message()
            message.what = 1001
            // A new MyHandler is built for every send.
            fragment.MyHandler(fragment.requireActivity() as Activity).sendMessage(message)
        }
    }
}
