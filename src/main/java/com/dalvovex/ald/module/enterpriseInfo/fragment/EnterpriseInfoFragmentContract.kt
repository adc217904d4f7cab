/*
 * Declares the view and presenter roles for the enterprise info fragment. The presenter keeps
 * loaded data (info, contacts, risk tracking, tip messages) in nullable properties. Its request
 * methods report back through Kotlin function callbacks, some with no arguments and some carrying
 * statistics, ids or feature lists.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.enterpriseInfo.EntFeatureConfigNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityPrestatistics
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityRiskTracking
import com.dalvovex.ald.module.features.FeaturesEntity

interface EnterpriseInfoFragmentContract {

    /**
     * The view holds a mutable feature config and takes prestatistics through addCount.
     */
    interface V : IView {
        var configNew: EntFeatureConfigNew
        fun addCount(entityPrestatistics: EntityPrestatistics)
    }

    interface P : IPresenter<V> {
        var info: EntityEntInfoNew?
        var maptipmsg:String?
        var propertytipmsg:String?
        var list: EntityEntContact?
        var entityRiskTracking:EntityRiskTracking?
        fun requestservicefuction(type: String, callBack: (List<FeaturesEntity>) -> Unit)
        fun requestContactInformation(entityId: String, callBack:()->Unit)
        /**
         * The click flags are nullable Ints, so null is a state distinct from every set value.
         */
        var clickRiskFlag: Int?
        var clickpropertyFlag: Int?
        var clickmapFlag: Int?
        fun requestRiskData(entityId: String,callBack:()->Unit)
        fun requestMenuTree(type: Int)
        fun isWatched(entityid: String): Boolean
        fun requestInfo(entityid: String, name: String, callBack: () -> Unit)
        fun requestAddMonitoring(name: String, entityId: String)
        /**
         * Deletion is keyed by name alone, and the callback receives a monitor id.
         */
        fun requestDeleteMonitoring(name:String,callBack:(monitorId:Int)->Unit)
        fun verifyClueSingle(type: Int, entityId: Long, name: String?, callback: (Int, String) -> Unit)
        fun requestPrestatistics(entityid: String, name: String, callBack: (statistics: EntityPrestatistics) -> Unit)
        fun getCustomerEquityMap()
        fun getCustomerEquityFindproperty()
        fun addcancelOneFollow(entityId:Long,callBack:()->Unit)
        /**
         * The callback delivers a monitor id as an Int and a verify id as a Long.
         */
        fun getClueMonitorInfo(entityId: String, entityType: Int, callBack: (monitorid: Int, verifyid: Long) -> Unit)
    }
}
