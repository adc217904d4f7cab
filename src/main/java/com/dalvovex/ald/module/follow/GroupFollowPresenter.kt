/*
 * Binds the group-follow view to BasePresenter and adds no behaviour of its own.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.BasePresenter

class GroupFollowPresenter(v: GroupFollowContract.V) : BasePresenter<GroupFollowContract.V>(v), GroupFollowContract.P {
}
