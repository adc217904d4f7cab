/*
 * Ties the relationship search screen to its presenter; the screen's commit button calls the
 * view's toFront.
 */
package com.dalvovex.ald.module.search.relationship

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView

interface SearchRelationshipContract {
    interface P : IPresenter<V>
    interface V : IView{
        fun toFront()
    }
}
