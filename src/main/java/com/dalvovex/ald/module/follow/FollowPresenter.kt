/*
 * Presenter for FollowContract that adds nothing beyond BasePresenter's behaviour.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.BasePresenter

class FollowPresenter(v: FollowContract.V) : BasePresenter<FollowContract.V>(v), FollowContract.P
