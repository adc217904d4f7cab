/*
 * Sets follow status to 2, then refreshes the button even when info is null.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

class FollowCallback(private val fragment:EnterpriseInfoFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.mPresenter.info?.followInfo?.followStatus = 2
        fragment.refreshFollowBtn()
    }

}
