/*
 * Sets follow status to 1; a null info skips the write, yet the button still refreshes.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

class UnfollowCallback(private val fragment:EnterpriseInfoFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.mPresenter.info?.followInfo?.followStatus = 1
        fragment.refreshFollowBtn()
    }

}
