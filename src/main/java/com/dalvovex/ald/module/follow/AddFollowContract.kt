/*
 * Connects the add-follow screen and its presenter. The view requests enterprises by keyword, and
 * the presenter answers with a list or an error message.
 */
package com.dalvovex.ald.module.follow

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.follow.entity.EntityAddFollowList

interface AddFollowContract {
    interface P : IPresenter<V>{
        fun getEnterpriseList(searchkey: String)
    }

    interface V : IView{
        fun onRefreshList(info: MutableList<EntityAddFollowList>)

        fun onFailed(string: String)

    }
}
