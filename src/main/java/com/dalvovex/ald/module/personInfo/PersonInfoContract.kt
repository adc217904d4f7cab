/*
 * Defines the view/presenter pair for the person screen. The view adds nothing to IView. The
 * presenter holds the person's editable fields and two requests that deliver a partner entity or a
 * profile entity through callbacks.
 */
package com.dalvovex.ald.module.personInfo

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.personInfo.entity.EntityPersonInfo
import com.dalvovex.ald.module.personInfo.entity.EntityPersonPartner

interface PersonInfoContract {
    interface V : IView
    interface P : IPresenter<V> {
        var name: String?
        var company: String?
        var entityId: String?
        var personnumber: String?

        var position: Int?
        var logoColor: String?

        fun requestEnterpriseMultiDetails(callback: (EntityPersonPartner) -> Unit)

        fun requestPersonalprofileboss(callback: (EntityPersonInfo) -> Unit)
    }

}
