/*
 * Marks the shown person as followed and refreshes the follow button; a null personData only
 * refreshes.
 */
package com.dalvovex.ald.module.personInfo.fragment

internal class FollowCallback(private val fragment: PersonInfoDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.personData?.follow = true
        fragment.refreshFollowBtn()
    }
}
