/*
 * Pairs the contact view, which receives contact info, with a presenter that adds nothing to
 * IPresenter.
 */
package com.dalvovex.ald.module.contact

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.contact.entity.EntityContactUs

interface ContactContract {
    interface P : IPresenter<V>
    interface V : IView {
        fun refreshContactInfo(entity: EntityContactUs?)
    }
}
