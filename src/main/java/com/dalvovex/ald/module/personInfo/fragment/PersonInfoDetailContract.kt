/*
 * Declares the view and presenter for the person detail page. The view must redraw a risk tracking
 * block. The presenter loads the profile and feature lists, changes follow and monitor state, and
 * requests the menu tree, and the async calls return results through callbacks. The presenter also
 * keeps mutable page state, such as the person number, name, company, entity id and click flags,
 * which callers read and write between calls.
 */
package com.dalvovex.ald.module.personInfo.fragment

import android.content.DialogInterface
import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.personInfo.entity.EntityPersonInfo

interface PersonInfoDetailContract {
    interface V: IView {
        override fun showLoading(listener: DialogInterface.OnCancelListener) {
            super.showLoading(listener)
        }
        fun refreshRiskView(data: EntityRiskTracking)
    }
    interface P: IPresenter<V> {
        override fun getView(): V? = super.getView()

        fun requestPersonalprofileboss(callback: (EntityPersonInfo) -> Unit)
        fun requestservicefuction(type:String,callBack: (List<FeaturesEntity>) -> Unit)
        fun addcancelOneFollow(entityId:Long,callBack: () -> Unit)
        fun requestDeleteMonitoring(name:String,callBack: (code: Int) -> Unit)
        /**
         * Answers synchronously, unlike the callback-based requests above.
         */
        fun isWatched(personnumber: String):Boolean
        fun requestMenuTree(type: Int)

        /**
         * Every state property is a nullable var, so callers must handle null before they use one.
         */
        var personnumber:String?
        var name:String?
        var company:String?
        var logoColor: String?
        var maptipmsg:String?
        var propertytipmsg:String?
        var entityId:String?
        var position:Int?
        var clickRiskFlag:Int?
        var clickpropertyFlag:Int?
        var clickmapFlag:Int?
    }
}
