/*
 * Defines the home screen contract: the presenter requests workbench features, lecture rooms and
 * news, and the view receives each result through its own callback.
 */
package com.dalvovex.ald.module.home

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.home.entity.EntityLectureRoom
import com.dalvovex.ald.module.home.entity.EntityNews

interface HomeContract {
    interface V : IView {
        fun onShowFeatures(info: List<FeaturesEntity>)

        fun onLectureRoom(info: List<EntityLectureRoom>)

        fun onNews(info: List<EntityNews>?)
    }

    interface P : IPresenter<V> {

        var infoLectureRoom: List<EntityLectureRoom>?

        var infoNews: List<EntityNews>?

        fun requestWorkbench()

        /**
         * Calling without an argument requests page 1.
         */
        fun requestLectureRoom(page: Int = 1)

        fun requestNews(page: Int = 1)

    }
}
