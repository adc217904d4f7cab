/*
 * Binds the list screen to its presenter: the view only redraws when asked, and the presenter runs
 * paged searches and exposes rows and total for the view to read.
 */
package com.dalvovex.ald.module.home.lectureRoomList

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.home.entity.EntityLectureRoom

interface LectureRoomListContract {
    interface V : IView {
        fun refreshList(isLoadMore: Boolean)
    }

    interface P : IPresenter<V> {
        fun doSearch(isLoadMore: Boolean)

        var info: MutableList<EntityLectureRoom>?
        var total: String?
    }
}
