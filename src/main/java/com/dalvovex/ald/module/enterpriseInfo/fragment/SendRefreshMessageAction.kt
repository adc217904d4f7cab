package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.os.Message

internal class SendRefreshMessageAction(private val fragment: EnterpriseInfoFragment) : () -> Unit {
    override fun invoke() {
        // Skip when detached, since requireActivity throws if not added.
        if (fragment.isAdded) {
            val message = Message()
            message.what = EnterpriseInfoFragment.MSG_REFRESH_RISKVIEW
            // The fragment's one handler, whose messages are removed in its onDestroy.
            fragment.obtainHandler().sendMessage(message)
        }
    }
}
