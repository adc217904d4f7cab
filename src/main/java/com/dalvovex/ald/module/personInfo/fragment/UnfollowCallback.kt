/*
 * Marks the shown person as unfollowed and refreshes the follow button; a null personData only
 * refreshes.
 */
package com.dalvovex.ald.module.personInfo.fragment

internal class UnfollowCallback(private val fragment: PersonInfoDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.personData?.follow = false
        fragment.refreshFollowBtn()
    }
}
