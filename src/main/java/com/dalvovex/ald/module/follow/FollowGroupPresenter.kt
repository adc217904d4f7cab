/*
 * Redraws at once when FollowManager already holds groups; otherwise asks it to fetch them first.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.BasePresenter

class FollowGroupPresenter(v: FollowGroupContract.V) : BasePresenter<FollowGroupContract.V>(v), FollowGroupContract.P {
    override fun requestList() {
        if (FollowManager.groupList == null) FollowManager.requestGroup()
        else view?.refreshList()
    }
}
